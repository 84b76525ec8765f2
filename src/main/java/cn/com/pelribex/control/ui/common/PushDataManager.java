/*
 * Holds process-wide refresh state in one lazily created instance: a load flag and a list of
 * strings, both public and changed directly by callers. clearList empties the list and
 * restIsLoadFlag sets the flag back to true, its starting value.
 */
package cn.com.pelribex.control.ui.common;

import java.util.LinkedList;

public class PushDataManager {

    public boolean isLoadFlag = true;

    public LinkedList<String> refreshData = new LinkedList<>();

    private static PushDataManager mInstance;

    private PushDataManager() {

    }

    public static PushDataManager getInstance() {
        if (mInstance == null) {
            synchronized (PushDataManager.class) {
                // The second check inside the lock stops a waiting thread from creating another
                // instance.
                if (mInstance == null) {
                    mInstance = new PushDataManager();
                }
            }
        }
        return mInstance;
    }

    public void clearList() {
        refreshData.clear();
    }

    public void restIsLoadFlag() {
        this.isLoadFlag = true;
    }
}

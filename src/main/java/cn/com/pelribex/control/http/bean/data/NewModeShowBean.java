/*
 * Holds a push-service flag and an untyped list of items.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewModeShowBean implements Serializable {
    private boolean isPushService;
    private List<Object> list;

    /**
     * Returns a copy, so edits leave the stored list alone; a null stored list makes this throw
     * NullPointerException.
     */
    public List<Object> getList() {
        return new ArrayList<>(list);
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public boolean isPushService() {
        return isPushService;
    }

    public void setPushService(boolean pushService) {
        isPushService = pushService;
    }
}

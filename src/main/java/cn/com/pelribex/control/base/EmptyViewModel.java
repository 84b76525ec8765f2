/*
 * BaseViewModel subclass with no members of its own, leaving only the base LiveData and
 * subscriptions.
 */
package cn.com.pelribex.control.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class EmptyViewModel extends BaseViewModel {

    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }

}

/*
 * Adds no state or behaviour beyond BaseViewModel; it only passes the Application to the base
 * constructor.
 */
package cn.com.pelribex.control.ui.main.setting.remind;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.base.BaseViewModel;

public class RemindViewModel extends BaseViewModel {

    public RemindViewModel(@NonNull Application application) {
        super(application);
    }

}

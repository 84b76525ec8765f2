/*
 * Adds no state or behaviour to BaseViewModel beyond passing the Application up, giving the about
 * screen its own view-model type.
 */
package cn.com.pelribex.control.ui.main.setting.about_device;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.base.BaseViewModel;

public class AboutDeviceViewModel extends BaseViewModel{
    public AboutDeviceViewModel(@NonNull Application application) {
        super(application);
    }
}

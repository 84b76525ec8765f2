/*
 * ViewModel base that receives the shared MainViewModel from AbsMainFragment.initViewModel; the
 * field stays null before that call.
 */
package cn.com.pelribex.control.base;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.ui.main.show.MainViewModel;

public abstract class AbsMainViewModel extends EmptyViewModel {
    protected MainViewModel mainViewModel;

    public AbsMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }
}

/*
 * Base ViewModel with LiveData that screens observe for a loading dialog, toast tips and confirm
 * dialogs, plus a CompositeDisposable for Rx subscriptions and a shared scheduler provider.
 * Subclasses post values, and BaseBindingActivity or BaseBindingFragment turn them into UI.
 */
package cn.com.pelribex.control.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.utils.schedulers.BaseSchedulerProvider;
import cn.com.pelribex.control.utils.schedulers.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    protected Application application;

    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<String> showTip = new MutableLiveData<>();
    public MutableLiveData<String> showConfirm = new MutableLiveData<>();
    public MutableLiveData<String> closeConfirm = new MutableLiveData<>();


    protected CompositeDisposable mComposite;
    protected BaseSchedulerProvider mSchedulerProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        mComposite = new CompositeDisposable();
        mSchedulerProvider = SchedulerProvider.getInstance();
    }

    public void destroy() {
        if (mComposite != null) {
            // clear disposes current subscriptions but leaves the composite usable, so new ones
            // can be added after destroy.
            mComposite.clear();
        }
    }
    protected void showLoading() {
        // postValue can be called from any thread; observers get the value on the main thread.
        showLoading.postValue(true);
    }

    protected void hideLoading() {
        showLoading.postValue(false);
    }

    protected void close(String msg) {
        closeConfirm.postValue(msg);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (mComposite != null) {
            mComposite.clear();
        }
    }



}

/*
 * Sends one registration request with an empty parameter object through the shared client. On
 * success it stores the shop and version fields from the response and then publishes the
 * comparison result. Errors are shown through showTip.
 */
package cn.com.pelribex.control.ui.main.setting.basic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.response.ConnectResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.PushConstants;

/**
 * Runs the connection test and reports through versionChanged whether the protocol version changed.
 */
public class BasicSettingViewModel extends BaseViewModel {

     /**
      * Observers that become active later still receive the last posted value, as LiveData replays
      * its latest value.
      */
     public MutableLiveData<Boolean> versionChanged=new MutableLiveData<>();
    public BasicSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void testConnect(){
        // mComposite and showLoading come from BaseViewModel and are handed to NormalObservable
        // with the subscription.
        RequestClient.getInstance().getService().regdev(new BaseRequestParam<>()).compose(new ApplySchedulers().applyDataSchedulers())
                .subscribe(new NormalObservable<ConnectResponse>(mComposite,showLoading) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; the exception message is then shown as the
                        // tip.
                        super.onError(e);
                        e.printStackTrace();
                        showTip.setValue(e.getMessage());
                    }

                    @Override
                    public void onNext(ConnectResponse response) {
                        showTip.setValue("连接成功");
                        // Every field is saved before versionChanged is set, so observers that
                        // reload the screen read the new values.
                        SettingPreference.setShopId(response.getShopId());
                        SettingPreference.setShopName(response.getShopName());
                        SettingPreference.setProtocolVersion(response.getProtocolVersion());
                        SettingPreference.setCyVersion(response.getCyVersion());
                        SettingPreference.setServePlayerUrlFlag(response.isServePlayerUrlFlag());
                        // Compares against the version recorded by the fragment, which must be
                        // non-null here. For example, a recorded "2" and a response of "3" give
                        // true and the screen reloads. Matching versions give false, and nothing
                        // reloads even though the other fields were just saved.
                        versionChanged.setValue(!PushConstants.currentProtocolVersion.equals(response.getProtocolVersion()));
                    }
                });
    }
}

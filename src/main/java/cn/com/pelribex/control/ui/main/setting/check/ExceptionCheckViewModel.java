/*
 * Backs the diagnostics screen with calls to the network and the feedback library. Results go back
 * through LiveData. updateResponse and cyUpdateResponse carry the two version checks, and the
 * inherited showTip and showLoading carry messages and progress. Every subscription is registered
 * in the base class's mComposite, so all of them are held in one place.
 */
package cn.com.pelribex.control.ui.main.setting.check;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.request.AppUpdateRequest;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.CheckExceptionRequest;
import cn.com.pelribex.control.http.bean.response.AppUpdateResponse;
import cn.com.pelribex.control.http.bean.response.BaseResponse;
import cn.com.pelribex.control.http.normal.KcRequestClient;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.SettingPreference;

import com.pelribex.logfeedback.FeedBackInfo;
import com.pelribex.logfeedback.FeedbackException;
import com.pelribex.logfeedback.LoggerUtils;
import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppData;
import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppVersion;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExceptionCheckViewModel extends BaseViewModel {

    /**
     * Filled only by checkAppVersion, with the response's data field.
     */
    public MutableLiveData<AppUpdateResponse> updateResponse = new MutableLiveData<>();

    /**
     * Filled only by checkAppVersionNew, and only with a non-empty list, so observers can read
     * index 0.
     */
    public MutableLiveData<List<CheckCy7AppData>> cyUpdateResponse = new MutableLiveData<>();

    public ExceptionCheckViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkAppVersion() {
        try{
            // The request fields are fixed values. The catch handles only exceptions thrown while
            // the call is built and subscribed; errors that arrive later go to the observer
            // instead.
            AppUpdateRequest request = new AppUpdateRequest("0","0","kitchen","V1.0.0.0.320");
            KcRequestClient.getmInstance().getService()
                    .chekAppVersion(request)
                    .compose(new ApplySchedulers().applySchedulers())
                    .subscribe(new NormalObservable<BaseResponse<AppUpdateResponse>>(mComposite,null) {
                        @Override
                        public void onNext(BaseResponse<AppUpdateResponse> bodyBaseResponse) {
                            // postValue works from any thread, and observers receive the value on
                            // the main thread.
                            updateResponse.postValue(bodyBaseResponse.getData());
                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void checkAppVersionNew(){

        CheckCy7AppVersion checkCy7AppVersion = new CheckCy7AppVersion();
        KcRequestClient.getmInstance().getService().checkCy7AppVersion(checkCy7AppVersion)
                .compose(new ApplySchedulers().applySchedulers())
                .subscribe(new NormalObservable<BaseResponse<List<CheckCy7AppData>>>(mComposite,null) {
                    @Override
                    public void onNext(BaseResponse<List<CheckCy7AppData>> response) {
                        // A list that ListUtil reports as non-empty is posted. Otherwise no update
                        // data is published, and a tip is shown instead.
                        if(ListUtil.isNotEmpty(response.getData())){
                            cyUpdateResponse.postValue(response.getData());
                        }else{
                            showTip.postValue("未获取到更新信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Adds nothing of its own; error handling is left entirely to
                        // NormalObservable.
                        super.onError(e);
                    }
                });
    }

    public void checkException() {
        // The request is built from the stored KDS plan, the guest point info and the takeout
        // flag, then wrapped in BaseRequestParam as its params.
        CheckExceptionRequest request = new CheckExceptionRequest();
        request.setKdsPlanId(SettingPreference.getKDSInfo());
        request.setPointIds(SettingPreference.getGuestPointInfo());
        request.setSupportThreePartyTakeout(SettingPreference.isShowTakeOut());
        BaseRequestParam<CheckExceptionRequest> params = new BaseRequestParam<>();
        params.setParams(request);
        RequestClient.getInstance().getService().checkcondition(params)
                .compose(new ApplySchedulers().applyNullSchedulers())
                .subscribe(new NormalObservable<String>(mComposite,showLoading) {
                    @Override
                    public void onNext(String result) {
                        // setValue is allowed only on the main thread, so this depends on
                        // applyNullSchedulers delivering results there.
                        showTip.setValue(result);
                    }
                });

    }

    public void uploadRecord() {
        // Loading is shown before the upload starts; onNext and onError each hide it again.
        showLoading();
        // The upload runs on the io scheduler, and callbacks come back on the main thread so
        // setValue can be used. The feedback info carries the app version, shop name and device id
        // from preferences.
        LoggerUtils.uploadFeedback(new FeedBackInfo("10000000000", BuildConfig.VERSION_NAME, SettingPreference.getShopName(), "厨房控菜", SettingPreference.getDevID(), "问题日志")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to mComposite so it is held with the model's other subscriptions.
                        mComposite.add(d);
                    }

                    @Override
                    public void onNext(Object s) {
                        // Local logs are deleted only after an upload succeeds, so a failed upload
                        // keeps them for another try.
                        LoggerUtils.deleteAll();
                        showTip.setValue("上传成功");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A FeedbackException shows its own message; any other error shows a
                        // generic failure text.
                        if(e instanceof FeedbackException){
                            showTip.setValue(e.getMessage());
                        }else{
                            showTip.setValue("上传失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Holds the settings screen state. showIndex tells SettingActivity which tab to show, and
 * lineIndex carries the same number for data binding. settingConfigFlg reports how the save
 * request ended. Each goTo method sets both fields to one number from 1 to 7, matching the
 * activity's index constants. The constructor selects 1, so the basic tab is the starting state.
 */
package cn.com.pelribex.control.ui.main.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.request.SettingConfigRequest;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;

public class SettingViewModel extends BaseViewModel {

    /**
     * Written with setValue, so the goTo methods must run on the main thread.
     */
    public MutableLiveData<Integer> showIndex = new MutableLiveData<>();
    public ObservableField<Integer> lineIndex = new ObservableField<>();
    /**
     * True after a successful save, false after an error; the activity closes on either.
     */
    public MutableLiveData<Boolean> settingConfigFlg = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
        goToBasic();
    }

    public void goToBasic(){
        showIndex.setValue(1);
        lineIndex.set(1);
    }

    /**
     * 个别设置
     */
    public void goToBinding(){
        showIndex.setValue(2);
        lineIndex.set(2);
    }

    /**
     * 点餐品项
     */
    public void goToItem(){
        showIndex.setValue(3);
        lineIndex.set(3);
    }

    /**
     * 异常审查
     */
    public void goToCheck(){
        showIndex.setValue(4);
        lineIndex.set(4);
    }

    /**
     * 切换功能
     */
    public void goToChange(){
        showIndex.setValue(5);
        lineIndex.set(5);
    }

    /**
     * 时间提醒
     */
    public void goToRemind(){
        showIndex.setValue(6);
        lineIndex.set(6);
    }

    /**
     * 关于本机
     */
    public void goToAboutDevice(){
        showIndex.setValue(7);
        lineIndex.set(7);
    }

    /**
     * Sends a freshly constructed SettingConfigRequest on the schedulers from ApplySchedulers and
     * reports the outcome through settingConfigFlg. postValue may be called from any thread, so
     * the callbacks do not depend on which thread they arrive on.
     */
    public void saveSetting(){

        //保存设置参数
        RequestClient.getInstance().getService().saveSettingsConfig(new SettingConfigRequest())
                .compose(new ApplySchedulers().applyNullSchedulers())
                .subscribe(new NormalObservable<String>(mComposite, null) {
                    @Override
                    public void onError(Throwable e) {
                        settingConfigFlg.postValue(false);
                    }

                    @Override
                    public void onNext(String data) {
                        settingConfigFlg.postValue(true);
                    }
                });

    }

}

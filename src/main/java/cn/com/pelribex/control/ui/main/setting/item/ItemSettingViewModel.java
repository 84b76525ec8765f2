/*
 * Loads the KDS plan list once, when the view model is created, and publishes it through the info
 * LiveData after marking as selected every plan whose id equals the id returned by
 * SettingPreference.getKDSInfo.
 */
package cn.com.pelribex.control.ui.main.setting.item;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.data.KdsBean;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.response.KDSInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.SettingPreference;

public class ItemSettingViewModel extends BaseViewModel{
   public MutableLiveData<KDSInfoResponse> info = new MutableLiveData<>();

    /**
     * Starting the request in the constructor ties it to the view model's lifetime, so a fragment
     * re-created while the same view model is retained reuses info instead of fetching again.
     */
    public ItemSettingViewModel(@NonNull Application application) {
        super(application);
        getKdsInfo();
    }

    private void getKdsInfo() {
        RequestClient.getInstance().getService()
                .kdsplanlist(new BaseRequestParam<>())
                .compose(new ApplySchedulers().applyDataSchedulers())
                .subscribe(new NormalObservable<KDSInfoResponse>(mComposite, showLoading) {
                    @Override
                    public void onNext(KDSInfoResponse response) {
                        // A null or empty list skips the marking, but the response is still
                        // published, so observers still receive it.
                        if(response.getKdsPlanList()!=null&&response.getKdsPlanList().size()>0){
                            for (KdsBean bean : response.getKdsPlanList()) {
                                if(bean.getId()==SettingPreference.getKDSInfo()){
                                    bean.setAlreadySelected(true);
                                }
                            }
                        }
                        info.setValue(response);
                    }
                });
    }
}

/*
 * Loads the point list once, when the view model is constructed, and publishes it through info.
 * convertGuestInfo first groups the response by appending each point to its matching area and
 * copying the area name onto it. Then, in onNext, points whose ids are in the stored guest point
 * list are ticked before the value is set. The fragment therefore sees the restored ticks on its
 * first observation.
 */
package cn.com.pelribex.control.ui.main.setting.guest;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.data.AreaPointBean;
import cn.com.pelribex.control.http.bean.data.OrderPointBean;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.response.BaseResponse;
import cn.com.pelribex.control.http.bean.response.GuestInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.SettingPreference;

/**
 * 叫号叫单设置界面
 */
public class GuestBindingViewModel extends BaseViewModel {

    public GuestBindingViewModel(@NonNull Application application) {
        super(application);
        getGuestInfo();
    }

    /**
     * Holds the loaded response. The fragment reads its area and point lists and changes their
     * flags in place.
     */
    public MutableLiveData<GuestInfoResponse> info = new MutableLiveData<>();

    /**
     * A point is added to every area whose id matches its own, and unmatched points stay only in
     * the flat list. Because it appends to the existing area point lists, running it twice on one
     * response would duplicate entries.
     */
    private BaseResponse<GuestInfoResponse> convertGuestInfo(BaseResponse<GuestInfoResponse> info) {
        for (AreaPointBean area : info.getData().getAreaList()) {
            for (OrderPointBean guest : info.getData().getPointList()) {
                if (area.getAreaId() == guest.getAreaId()) {
                    guest.setAreaName(area.getAreaName());
                    area.getPointList().add(guest);
                }
            }
        }
        return info;
    }

    private void getGuestInfo() {
        RequestClient.getInstance().getService().pointlist(new BaseRequestParam<>())
                .map(info -> convertGuestInfo(info))
                .compose(new ApplySchedulers().applyDataSchedulers())
                .subscribe(new NormalObservable<GuestInfoResponse>(mComposite, showLoading) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(GuestInfoResponse response) {
                        // Each stored id is compared with every point. Ids with no matching point
                        // are ignored.
                        if (SettingPreference.getGuestPointInfo() != null && SettingPreference.getGuestPointInfo().size() > 0) {
                            for (Long pointCode : SettingPreference.getGuestPointInfo()) {
                                for (OrderPointBean guest : response.getPointList()) {
                                    if (guest.getPointId() == pointCode) {
                                        guest.setAlreadyChecked(true);
                                    }
                                }
                            }
                        }
                        // The value is set only after the ticks are restored.
                        info.setValue(response);
                    }

                });
    }
}

/*
 * A bound service that polls the server for display order data and pushes changed results onto
 * RxBus. A client binds, gets the service through OrderBinder and calls startLooper. Each tick
 * fires a getdisplaydata request, every 60 seconds with auto paging on and every 5 seconds
 * otherwise. The isOrderReceive flag skips ticks while a request is still outstanding. A response
 * whose displayDataCode differs from the stored one is wrapped in the shared PushData with index 3
 * and sent. cancelLooper or onDestroy stops the loop.
 */
package cn.com.pelribex.control.ui.main.show;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.ShowOrderInfoRequest;
import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.RxBus;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GetOrderService extends Service {

    private OrderBinder binder;

    /**
     * A single PushData instance is reused for every push, so subscribers get the same object each
     * time with its fields overwritten.
     */
    private PushData data;

    private Disposable keepDisposable;

    private int LOOPER_TIME;

    /**
     * True while no request is in flight; the interval filter drops every tick while it is false.
     */
    private boolean isOrderReceive = true;

    public class OrderBinder extends Binder {
        public GetOrderService getService() {
            return GetOrderService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new OrderBinder();
        data = new PushData();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // A display may go without calling cancelLooper; the loop still ends with the service.
        cancelLooper();
        super.onDestroy();
    }


    public void setOrderRefresh(ShowOrderInfoResponse orderInfo) {
        data.setDataIndex(3);
        data.setOrderInfo(orderInfo);
        LogWriter.getInstance().log("ShowOrderInfoResponse 轮循刷新 开始推送--------->");
        RxBus.getInstance().send(data);
    }

    /**
     * 轮询--
     */
    public void keepGetOrder() {
        // Disposing any previous loop first keeps repeated calls, including the retry from
        // onError, from running two loops at once.
        if (keepDisposable != null) {
            keepDisposable.dispose();
            keepDisposable = null;
        }
        // The initial delay equals the period, so the first request waits a full period: with auto
        // paging on, nothing is fetched for the first 60 seconds.
        LOOPER_TIME = SettingPreference.isAutoPage() ? 60 : 5;
        Observable.interval(LOOPER_TIME, LOOPER_TIME, TimeUnit.SECONDS)
                .filter(s -> {
                    LogWriter.getInstance().log("isOrderReceive--------->" + isOrderReceive);
                    return isOrderReceive;
                }).flatMap(aLong -> {
                    // The flag is cleared before the request goes out, so overlapping ticks are
                    // filtered until onNext or onError sets it back.
                    isOrderReceive = false;
                    BaseRequestParam<ShowOrderInfoRequest> param = new BaseRequestParam<>();
                    ShowOrderInfoRequest showOrderInfo = new ShowOrderInfoRequest();
                    param.setParams(showOrderInfo);
                    return RequestClient.getInstance().getService().getdisplaydata(param);
                })
                .compose(new ApplySchedulers().applyDataSchedulers())
                .subscribe(new Observer<ShowOrderInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                keepDisposable = d;
            }

            @Override
            public void onNext(ShowOrderInfoResponse orderInfo) {
                isOrderReceive = true;
                if (orderInfo != null) {
                    String displayDataCode = orderInfo.getDisplayDataCode();
                    // Only a non-null code that differs from the stored one triggers a refresh; an
                    // equal code is ignored and a null code never refreshes.
                    if (displayDataCode != null && !displayDataCode.equals(SettingPreference.getOrderMd5())) {
                        LogWriter.getInstance().log("开始刷新界面");
                        Constants.currentState = false;
                        setOrderRefresh(orderInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                isOrderReceive = true;
                // An error ends this subscription, so the loop restarts from scratch and reads a
                // fresh period from the preference.
                keepGetOrder();
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * 外部取消执行轮询任务
     */
    public void cancelLooper() {
        // The disposable is not cleared here; keepGetOrder disposes it again before starting a new
        // loop. A request disposed in flight never answers, so the receive flag is reset here.
        if (null != keepDisposable) keepDisposable.dispose();
        isOrderReceive = true;
    }

    /**
     * 开始轮循
     */
    public void startLooper() {
        keepGetOrder();
    }
}

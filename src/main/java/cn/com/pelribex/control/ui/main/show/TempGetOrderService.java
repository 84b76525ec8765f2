/*
 * Polls the server for display data on a timer while a screen is bound to it, and pushes new data
 * over RxBus. startLooper builds an interval whose period depends on the protocol version and the
 * auto-page setting. Each tick goes through only while isOrderReceive is true. The tick clears
 * that flag and calls the order endpoint or the point endpoint depending on the current show mode.
 * A reply or an error sets the flag again, so at most one fetch is in flight at a time. A reply is
 * pushed only when its display code is non-null and differs from the stored code. cancelLooper and
 * onDestroy dispose the ticker and any pending fetch.
 */
package cn.com.pelribex.control.ui.main.show;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.com.pelribex.control.http.ResponseFlatMap;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.ShowOrderInfoRequest;
import cn.com.pelribex.control.http.bean.request.ShowPointInfoRequest;
import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.RxBus;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 类描述：轮循获取订单数据的服务
 */
public class TempGetOrderService extends Service {

    /**
     * A single PushData object is reused for every push. Each refresh sets only the index and the
     * matching info field, so an order push still carries the last point info, and the reverse.
     */
    private PushData data;
    private TempOrderBinder binder;
    /**
     * The three intervals are in seconds, because keepGetOrder passes them with TimeUnit.SECONDS.
     */
    private final int AUTO_PAGE_TIME = 30;
    private final int TWO_MINUTE = 120;
    private final int NOT_AUTO_TIME = 3;
    /**
     * Set again on each keepGetOrder call, so a setting change takes effect the next time the loop
     * is started.
     */
    private int LOOPER_TIME;
    private Intent orderIntent;
    private Intent pointOrderIntent;
    /**
     * Starts true so that the first tick is allowed to fetch.
     */
    private boolean isOrderReceive = true;
    private Disposable keepDisposable;
    private Disposable orderDisposable;
    private Disposable pointDisposable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns the binder made in onCreate, which lets a bound client get this instance and
        // call startLooper or cancelLooper on it directly.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new TempOrderBinder();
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

    public class TempOrderBinder extends Binder {
        public TempGetOrderService getService() {
            return TempGetOrderService.this;
        }
    }

    /**
     * 获取订单信息，按当前显示模式选择接口
     */
    private void getOrderData() {
        // Mode 1 uses the order endpoint; any other value, including unset ones, uses the point
        // endpoint.
        if (Constants.currentShowModelIndex == 1) {
            getOrderModelData();
        } else {
            getPointModelData();
        }
    }

    /**
     * 订单模式的获取
     */
    private void getOrderModelData() {
        BaseRequestParam<ShowOrderInfoRequest> param = new BaseRequestParam<>();
        ShowOrderInfoRequest request = new ShowOrderInfoRequest();
        param.setParams(request);
        RequestClient.getInstance().getService().getdisplaydata(param)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .subscribe(new Observer<ShowOrderInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposable = d;
                    }

                    @Override
                    public void onNext(ShowOrderInfoResponse response) {
                        // Reopens the gate whether or not the data changed, so the next tick can
                        // fetch again.
                        isOrderReceive = true;
                        String md5 = response.getDisplayDataCode();
                        // The stored code is read here but never written by this service, so the
                        // comparison uses whatever value was last saved elsewhere.
                        if (md5 != null && !md5.equals(SettingPreference.getOrderMd5())) {
                            LogWriter.getInstance().log("开始刷新界面");
                            Constants.currentState = false;
                            setOrderRefresh(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isOrderReceive = true;
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点精模式的拉取
     */
    private void getPointModelData() {
        BaseRequestParam<ShowPointInfoRequest> param = new BaseRequestParam<>();
        ShowPointInfoRequest request = new ShowPointInfoRequest();
        param.setParams(request);
        RequestClient.getInstance().getService().getdisplaydatabypoint(param)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .subscribe(new Observer<ShowPointInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pointDisposable = d;
                    }

                    @Override
                    public void onNext(ShowPointInfoResponse response) {
                        isOrderReceive = true;
                        String md5 = response.getDisplayDataCode();
                        if (md5 != null && !md5.equals(SettingPreference.getOrderMd5())) {
                            LogWriter.getInstance().log("开始刷新界面");
                            Constants.currentState = false;
                            setPointRefresh(response);
                        }
                        // Set on every successful point reply, including unchanged ones, but not
                        // on error.
                        PushDataManager.getInstance().isLoadFlag = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isOrderReceive = true;
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 订单刷新
     */
    public void setOrderRefresh(ShowOrderInfoResponse orderInfo) {
        // Index 3 marks an order-mode refresh and 4 a point-mode refresh, and receivers tell the
        // two payloads apart by it.
        this.data.setDataIndex(3);
        data.setOrderInfo(orderInfo);
        LogWriter.getInstance().log("ShowOrderInfoResponse 轮循刷新 开始推送--------->");
        RxBus.getInstance().send(data);

    }

    /**
     * 点精刷新
     */
    public void setPointRefresh(ShowPointInfoResponse orderInfo) {
        this.data.setDataIndex(4);
        data.setPointInfo(orderInfo);
        LogWriter.getInstance().log("ShowPointInfoResponse 轮循刷新 开始推送--------->");
        RxBus.getInstance().send(data);
    }


    /**
     * SDK 26 以上为广播指定接收组件
     */
    private void setAndroidVersionO(Intent intent) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            intent.setComponent(new ComponentName(getPackageName(), "cn.com.pelribex.control.receiver.OrderReceiver"));
        }
    }

    /**
     * 开始轮循检测
     */
    public void startLooper() {
        keepGetOrder();
    }

    /**
     * 取消后台的轮循检测
     */
    public void cancelLooper() {
        // Stops the ticker and any pending fetch. A disposed fetch never answers, so the receive
        // gate is reopened here for the next startLooper.
        if (keepDisposable != null) {
            keepDisposable.dispose();
        }
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        if (pointDisposable != null) {
            pointDisposable.dispose();
        }
        isOrderReceive = true;
    }

    /**
     * 轮循去取订单信息，请求之前先判断上一次是否已返回数据
     */
    public void keepGetOrder() {
        // Disposing the old ticker first means a restart never leaves two intervals running. The
        // gate is not reset here, so if a fetch is still pending, the new ticker waits for it.
        if (keepDisposable != null && !keepDisposable.isDisposed()) {
            keepDisposable.dispose();
        }
        //协议版本3以上两分钟轮询，否则按是否自动翻页决定间隔
        if (ProtocalVersion.isBeyond3()) {
            LOOPER_TIME = TWO_MINUTE;
        } else {
            // Example: with a protocol below 3 and auto-page on, the period is 30 s; with
            // auto-page off, it is 3 s. From protocol 3 up, it is always 120 s.
            LOOPER_TIME = SettingPreference.isAutoPage() ? AUTO_PAGE_TIME : NOT_AUTO_TIME;
        }
        // The first tick comes one full period after the start and not at once, so no data is
        // fetched for LOOPER_TIME seconds.
        Observable.interval(LOOPER_TIME, LOOPER_TIME, TimeUnit.SECONDS)
                .filter(l -> {
                    LogWriter.getInstance().log("isOrderReceive--------->" + isOrderReceive);
                    return this.isOrderReceive;
                })//过滤，只有上一次请求已返回时才发起新请求
                .compose(new ApplySchedulers().applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        keepDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Closed before the request is sent, so ticks that arrive while it is
                        // pending are dropped by the filter above.
                        isOrderReceive = false;
                        getOrderData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Restarts the loop by building a fresh interval, which also reads the
                        // period settings again.
                        keepGetOrder();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

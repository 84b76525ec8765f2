/*
 * Keeps a WebSocket push channel open for bound clients and turns its messages into UI updates
 * posted on RxBus. A client binds, gets the service through PushOrderBinder and calls
 * startWebSocketConnect. flatSocketNew reduces each socket event to at most one text message, and
 * onNext parses that message with one of two push protocols. Order or point pushes can start an
 * HTTP pull that repeats while PushDataManager's queue keeps filling. One PushData instance is
 * changed and re-sent for every post, and its dataIndex tells which kind of post it is.
 */
package cn.com.pelribex.control.ui.point;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.ResponseFlatMap;
import cn.com.pelribex.control.http.bean.data.CyPushData;
import cn.com.pelribex.control.http.bean.data.CyPushSpeechData;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.ConfirmWebSocketRequest;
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
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.log.DebugLog;

import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketInfo;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class GetPushDataService extends Service {
    /**
     * Subscription to the socket stream; setWsConfig disposes it before a new connect, so only the
     * latest socket subscription stays live.
     */
    private Disposable socketDisposable;
    /**
     * The single event object used for every RxBus post; each setter overwrites its own fields,
     * and fields not set in a call keep their earlier values, so a later post still carries them.
     */
    private PushData data;
    private PushOrderBinder binder;

    private Disposable orderDisposable;
    private Disposable pointDisposable;
    /**
     * Ping timer subscription; countTimeToSendPing disposes any earlier one before starting, so
     * timers from this service do not stack.
     */
    private Disposable timeDisposable;
    private String webSocketUrl;//WebSocket连接地址

    /**
     * Time of the last text frame from the server, pong or not; it starts at construction, so the
     * first timer check measures from then.
     */
    private long pongCurrentTime = System.currentTimeMillis();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new PushOrderBinder();
        data = new PushData();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // The socket, its ping timer and any pull end with the service.
        cancelNetRequest();
        super.onDestroy();
    }


    /**
     * 链接服务端连接模块
     */
    public void startWebSocketConnect() {
        // Must run before get(), because it also disposes the previous socket subscription.
        setWsConfig(); //设置Socket配置参数
        webSocketUrl = getWsUrl();
        DebugLog.e("webSocketUrl------------>" + webSocketUrl);
        LogWriter.getInstance().log("webSocketUrl------------>" + webSocketUrl);
        LogWriter.getInstance().log("-----推送调用Start-----");
        RxWebSocket.get(webSocketUrl, 16L, TimeUnit.SECONDS)
                .flatMap(this::flatSocketNew)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        socketDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // Read on every message, so a changed setting picks which parser runs
                        // first without a reconnect.
                        boolean servePlayerUrlFlag = SettingPreference.isServePlayerUrlFlag();
                        LogWriter.getInstance().log("servePlayerUrlFlag:" + servePlayerUrlFlag);
                        //代表存了一条订单信息,刷新数据
                        PushDataManager.getInstance().refreshData.add("PushAction");
                        // Whichever protocol is preferred is tried first. If parsing or handling
                        // throws, for example on a missing pushAction, the other parser is tried.
                        // A message that neither reads is logged and dropped.
                        if (servePlayerUrlFlag){
                            try {
                                //先判断是不是新版协议
                                pcyNewPushDataSend(s);
                            } catch (Exception e) {
                                try {
                                    cyPushDataSend(s);
                                } catch (Exception e1) {
                                    LogWriter.getInstance().log("推送消息无法解析:" + s);
                                }
                            }
                        }else {
                            try {
                                //先判断是不是旧版协议
                                cyPushDataSend(s);
                            } catch (Exception e) {
                                try {
                                    pcyNewPushDataSend(s);
                                } catch (Exception e1) {
                                    LogWriter.getInstance().log("推送消息无法解析:" + s);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Index 2 tells subscribers the link is down.
                        setConnectState(2);
                        DebugLog.e("webSocketError------------>" + e.getMessage());
                        LogWriter.getInstance().log("webSocketError--------->" + e.getMessage());
                        // Clearing isSocketConnect here makes the first event of the next
                        // connection take the open branch in flatSocketNew again.
                        cancelNetRequest();
                        // Reconnects at once, with no delay, unless the URL contains the host
                        // literal tested here; in that case the service stays disconnected until
                        // startWebSocketConnect is called again.
                        if (!getWsUrl().contains("127.0.0.1")) {
                            startWebSocketConnect();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps one socket event to an inner observable that emits the server text at most once and
     * then completes. The branches are checked in order, so while isSocketConnect is false the
     * first event counts as the open, whatever its kind.
     */
    private Observable<String> flatSocketNew(WebSocketInfo info) {
        return Observable.create(emitter -> {
            if (!PushConstants.isSocketConnect) {  //第一次进入 会进来这里
                DebugLog.e("onOpen------------>" + info.isOnOpen());
                // The first ping and the timer start here rather than in startWebSocketConnect, so
                // both begin only once the library reports an event.
                RxWebSocket.asyncSend(webSocketUrl,"ping");
                PushConstants.isSocketConnect = true;
                countTimeToSendPing();
                LogWriter.getInstance().log("onOpen------------>");
                //如果重连成功便拉去一次数据
                String orderRefresh = "{\"pushAction\":\"refresh\",\"data\":null,\"currentTimeMillis\":\"1691571091339\"}";
                // Runs a built-in refresh push through the new-protocol handler, so subscribers
                // get an index 5 post after every connect; its JSON carries no uuid or
                // sessionPosId fields.
                pcyNewPushDataSend(orderRefresh);
            } else if (info.isOnReconnect()) {   //假如没连接成功会重连
                DebugLog.e("onReconnect------------>" + info.isOnReconnect());
                setConnectState(2);
                LogWriter.getInstance().log("onReconnect------------>");
                SettingPreference.setOrderMd5("");//清空本地MD5，重连后强制刷新
                // Queues a marker so that the next pull after a reconnect passes the refreshData
                // size check.
                PushDataManager.getInstance().refreshData.add("[onReconnect]");
            } else if (info.getString() != null ) {
                // Any text counts as a sign of life, pong included, and restarts the ten-second
                // silence window that countTimeToSendPing checks.
                pongCurrentTime = System.currentTimeMillis();
                setConnectState(1);
                String webSocketInfo = info.getString();
                LogWriter.getInstance().log("WebSocketInfo:" + webSocketInfo);
                //无论何时当返回PONG时认为连接状态通畅
                if (!info.getString().equals("pong")) {
                    // Pongs stop here; all other text reaches onNext.
                    emitter.onNext(webSocketInfo);
                }
            }
            // Every event completes its inner observable, so flatMap keeps none of them.
            emitter.onComplete();

        });
    }

    /**
     * 每五秒发送一次ping 如果超过十秒没收到消息 重新连接WebSocket
     */
    public void countTimeToSendPing() {
        // Disposing first keeps a second open from running two timers at once.
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        // First tick comes after five seconds; the filter drops ticks while the socket is marked
        // closed.
        Observable.interval(5, TimeUnit.SECONDS)
                .filter(x -> PushConstants.isSocketConnect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        RxWebSocket.asyncSend(webSocketUrl,"ping");
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: last text at t=0, then ticks at 5 s (gap 5, keep going) and 10
                        // s (gap 10, reconnect). The ping sent just above is not waited for.
                        if (currentTimeMillis - pongCurrentTime >= 10 * 1000) {
                            DebugLog.e("我进来了！！");
                            LogWriter.getInstance().log("onReconnect------------>start");
                            setConnectState(2);
                            // Resetting the stamp gives the new connection a fresh ten-second
                            // window once its own timer starts.
                            pongCurrentTime = currentTimeMillis;
                            cancelNetRequest();
                            startWebSocketConnect();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /*设置socket配置*/
    private void setWsConfig() {
        DebugLog.e("setWsConfig------------>");
        if (socketDisposable != null) {
            socketDisposable.dispose();
            socketDisposable = null;
        }
        // Sets the library's reconnect interval to ten seconds and turns its logging off.
        Config config = new Config.Builder()
                .setShowLog(false)                    //show  log
                .setReconnectInterval(10, TimeUnit.SECONDS)   // reconnect interval
                .build();
        RxWebSocket.setConfig(config);
    }

    private void setAndroidVersionO(Intent intent) {
        // The check is strictly above O, so API 26 itself is excluded; on later levels the intent
        // is addressed to the named receiver class in this package.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            intent.setComponent(new ComponentName(getPackageName(), "cn.com.pelribex.control.receiver.OrderReceiver"));
        }
    }

    /**
     * This class posts 1 when text arrives and 2 on errors, reconnects and silence timeouts.
     */
    public void setConnectState(int state) {
        data.setDataIndex(state);
        RxBus.getInstance().send(data);
    }

    public void setOrderRefresh(ShowOrderInfoResponse response) {
        // Index 3 carries order-mode data; the response replaces any earlier one on the shared
        // object.
        data.setDataIndex(3);
        data.setOrderInfo(response);
        RxBus.getInstance().send(data);
    }

    public void setPointRefresh(ShowPointInfoResponse response) {
        //点餐模式
        data.setDataIndex(4);
        data.setPointInfo(response);
        RxBus.getInstance().send(data);
    }

    /**
     * Stops every subscription this class holds and clears isSocketConnect; each field is nulled
     * after disposal, so a second call does nothing more.
     */
    public void cancelNetRequest() {
        PushConstants.isSocketConnect = false;
        if (orderDisposable != null) {
            orderDisposable.dispose();
            orderDisposable = null;
        }
        if (pointDisposable != null) {
            pointDisposable.dispose();
            pointDisposable = null;
        }
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        if (socketDisposable != null) {
            socketDisposable.dispose();
            socketDisposable = null;
        }
    }

    private void getOrderData() {
        // Mode 1 pulls order data; any other mode value pulls point data.
        if (Constants.currentShowModelIndex == 1) {
            getOrderModelData();
        } else {
            getPointModelData();
        }
    }

    /**
     * 获取PCY数据模型
     */
    public void getOrderModelData() {
        // The flag and the queue live in the PushDataManager singleton, so other code that uses it
        // shares them.
        boolean isLoadFlag = PushDataManager.getInstance().isLoadFlag;
        LinkedList refreshData = PushDataManager.getInstance().refreshData;
        LogWriter.getInstance().log("isLoadFlag:" + isLoadFlag + "refreshData" + new Gson().toJson(refreshData));
        // Only one request runs at a time. isLoadFlag is cleared and the queue emptied here, and
        // pushes arriving while the request runs fill the queue again.
        if (isLoadFlag && refreshData.size() >= 1) {
            PushDataManager.getInstance().isLoadFlag = false;
            refreshData.clear();
            BaseRequestParam<ShowOrderInfoRequest> baseRequestParam = new BaseRequestParam<>();
            ShowOrderInfoRequest showOrderInfoRequest = new ShowOrderInfoRequest();
            baseRequestParam.setParams(showOrderInfoRequest);
            RequestClient
                    .getInstance()
                    .getService()
                    .getdisplaydata(baseRequestParam)
                    .compose(new ApplySchedulers().applySchedulers())
                    .flatMap(ResponseFlatMap::result)
                    .subscribe(new Observer<ShowOrderInfoResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            orderDisposable = d;
                        }

                        @Override
                        public void onNext(ShowOrderInfoResponse response) {
                            // The server's code is compared with the stored MD5; clearing that MD5
                            // on reconnect makes the next response count as changed.
                            String displayDataCode = response.getDisplayDataCode();
                            String orderMd5 = SettingPreference.getOrderMd5();
                            LogWriter.getInstance().log("Md5值服务端：" + displayDataCode + "____本地：" + orderMd5);
                            // On a change this class leaves isLoadFlag false; only the equal-code
                            // and error paths set it again here.
                            if (!displayDataCode.equals(orderMd5)) {
                                //当两个MD5值不相等的时候。才进行刷新操作
                                setOrderRefresh(response);
                            } else {
                                callOrderModelData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // After an error, another request runs only if new pushes were queued
                            // in the meantime; with an empty queue the size check ends it.
                            callOrderModelData();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 递归调用数据模型
     */
    private void callOrderModelData() {
        // Re-arm the flag, then call again. The loop stops once no push has arrived since the
        // request began.
        PushDataManager.getInstance().isLoadFlag = true;
        // Example: a push queues one item, and a request starts and clears it; a second push
        // arrives while it runs; an unchanged code calls here, the queue holds one item, so a
        // second request runs; if that one also matches and nothing new came in, the size check
        // stops with the flag set to true.
        getOrderModelData();
    }

    /**
     * 获取PCYByPoint数据模型
     */
    public void getPointModelData() {
        // Same gate and loop as getOrderModelData, against the point endpoint, posting index 4 on
        // a change.
        boolean isLoadFlag = PushDataManager.getInstance().isLoadFlag;
        LinkedList refreshData = PushDataManager.getInstance().refreshData;
        LogWriter.getInstance().log("isLoadFlag:" + isLoadFlag + "refreshData" + new Gson().toJson(refreshData));
        if (isLoadFlag && refreshData.size() >= 1) {
            PushDataManager.getInstance().isLoadFlag = false;
            refreshData.clear();

            BaseRequestParam<ShowPointInfoRequest> baseRequestParam = new BaseRequestParam<>();
            ShowPointInfoRequest showPointInfoRequest = new ShowPointInfoRequest();
            baseRequestParam.setParams(showPointInfoRequest);
            RequestClient
                    .getInstance()
                    .getService()
                    .getdisplaydatabypoint(baseRequestParam)
                    .compose(new ApplySchedulers().applySchedulers())
                    .flatMap(ResponseFlatMap::result)
                    .subscribe(new Observer<ShowPointInfoResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            pointDisposable = d;
                        }

                        @Override
                        public void onNext(ShowPointInfoResponse response) {
                            String displayDataCode = response.getDisplayDataCode();
                            String orderMd5 = SettingPreference.getOrderMd5();
                            LogWriter.getInstance().log("[GetPushDataService]Md5值服务端：" + displayDataCode + "____本地：" + orderMd5);
                            if (!displayDataCode.equals(orderMd5)) {
                                //当两个MD5值不相等的时候。才进行刷新操作
                                setPointRefresh(response);
                            } else {
                                callPointModelData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            callPointModelData();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * CY PCYNEW
     * 递归调用数据模型
     */
    private void callPointModelData() {
        // Sets the shared flag again; the next call only sends a request if pushes were queued
        // since the last request began.
        PushDataManager.getInstance().isLoadFlag = true;
        getPointModelData();
    }

    /**
     * 处理服务端推送下来的消息提示
     */
    private void cyPushDataSend(String s) {
        Gson gson = new Gson();
        // A parse failure or a missing pushAction throws here, which makes onNext try the other
        // parser.
        CyPushData cyPushData = gson.fromJson(s, CyPushData.class);
        if (cyPushData.getPushAction().equals("settingChange")) {
            //设置参数变更，仅点餐模式(类型=2)下通知刷新
            if (Constants.currentShowModelIndex == 2) {
                data.setDataIndex(6);
                RxBus.getInstance().send(data);
            }
        } else {
            /*确认消息消费的接口*/
            confirmWebSocket(cyPushData.getUuid(),cyPushData.getSessionPosId());
            // The push is stored before the pull, so the later index 3 or 4 post carries it too.
            data.setCyPushData(cyPushData);
            getOrderData();
        }
    }

    /**
     * 处理服务端推送下来的消息提示
     */
    private void pcyNewPushDataSend(String s) {
        Gson gson = new Gson();
        CyPushSpeechData cyPushSpeechData = gson.fromJson(s, CyPushSpeechData.class);
        // Unlike cyPushDataSend, settingChange posts index 6 in every display mode.
        if (cyPushSpeechData.getPushAction().equals("settingChange")) {
            //设置参数变更
            data.setDataIndex(6);
        } else {
            /*确认消息消费的接口*/
            confirmWebSocket(cyPushSpeechData.getUuid(),cyPushSpeechData.getSessionPosId());
            data.setCyPushSpeechData(cyPushSpeechData);
            data.setDataIndex(5);
        }
        // Sent on both branches, so each message this method parses gives exactly one post.
        RxBus.getInstance().send(data);
    }

    /**
     *  确认消息消费的接口
     */
    private void confirmWebSocket(String uuid,String sessionPosId) {
        // Returns only when both ids are null; if just one is missing, the confirmation is still
        // sent.
        if (uuid == null && sessionPosId == null) return;
        // Confirmation goes out only on the protocol versions tested here; its reply and any error
        // are ignored.
        if (ProtocalVersion.isBeyond9() || ProtocalVersion.isBeyond7_3()){
            ConfirmWebSocketRequest confirmWebSocketRequest = new ConfirmWebSocketRequest(uuid,sessionPosId);
            RequestClient
                    .getInstance()
                    .getService()
                    .confirmWebSocket(confirmWebSocketRequest)
                    .compose(new ApplySchedulers().applyNullSchedulers())
                    .subscribe(new NormalObservable<String>(null, null) {

                        @Override
                        public void onNext(String o) {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * 根据版本获取webSocket的url
     *
     * @return 返回Url地址
     */
    private String getWsUrl() {
        //创建WebSocket连接地址 /cy7/websocket/androidbigscreenwebsocketserver向后再添加一个/devId
        String url = SettingPreference.getBaseUrl() + "/cy7/websocket/androidbigscreenwebsocketserver";

        //版本7.5.58.202.1不追加devId
        if (
                (ProtocalVersion.isBeyond9() && !"7.5.58.202.1".equals(SettingPreference.getCyVersion()))
                        || ProtocalVersion.isBeyond7_3()
        ) {
            // Example: base B and device id D give
            // B/cy7/websocket/androidbigscreenwebsocketserver/D; when neither version test passes,
            // the path ends without a device id.
            url = url + "/" + SettingPreference.getDevID();
        }

        return url;

    }

    /**
     * Returned by onBind; clients use it to reach this instance and call public methods such as
     * startWebSocketConnect.
     */
    public class PushOrderBinder extends Binder {
        public GetPushDataService getPushDataService() {
            return GetPushDataService.this;
        }
    }
}

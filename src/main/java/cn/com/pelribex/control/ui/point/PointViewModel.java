/*
 * Loads the point-screen order data from the server or from push messages, keeps the latest
 * response in orderInfo, and rebuilds the shown order, danmu, right-corner and voice lists from it
 * into LiveData fields. Each load path runs the same chain: orderInfoModel.pointConvertInfo, then
 * showCountTimeItem to rebuild the lists, then a voiceModel call for voice URLs, then setInfoList
 * or setServeInfoList to publish. A once-a-minute timer started by startToGetData reruns the
 * rebuild from the stored orderInfo without any request. The shared PushDataManager.isLoadFlag
 * gates polling: pushGetData proceeds only while it is true and clears it for the time a request
 * is in flight, and each completion path sets it back. A display data code kept in
 * SettingPreference lets a server response through only when it differs from the code stored last.
 */
package cn.com.pelribex.control.ui.point;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.ResponseFlatMap;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.PointChartBean;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.SettingConfigRequest;
import cn.com.pelribex.control.http.bean.request.ShowPointInfoRequest;
import cn.com.pelribex.control.http.bean.response.ShowPointColorResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.ui.common.OrderInfoModel;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.common.VoiceBean;
import cn.com.pelribex.control.ui.common.VoiceModel;
import cn.com.pelribex.control.ui.point.bean.RightSpecialBean;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class PointViewModel extends BaseViewModel {
    /**
     * Latest accepted response, read by showCountTimeItem on every rebuild. It is set by the
     * pushGetData filter, by saveOrderInfo in autoRefreshData, and by getPointData and
     * getClickPointData. While it is null, a rebuild publishes empty lists.
     */
    private ShowPointInfoResponse orderInfo;
    /**
     * Only stored by setContext and returned by getContext; nothing in this class reads it.
     */
    private Context context;

    /**
     * 设置接口返回
     */
    public MutableLiveData<Boolean> saveSettingsConfigFlag = new MutableLiveData<>();

    /**
     * 推送手动刷新
     */
    public MutableLiveData<Boolean> refreshGetPushData = new MutableLiveData<>();

    /**
     * 菜品的倒计时显示 list
     */
    public MutableLiveData<List<Object>> pointList = new MutableLiveData<>();

    /**
     * 弹幕集合
     */
    public MutableLiveData<List<String>> danMuList = new MutableLiveData<>();


    /**
     * 右上角显示的全部
     */
    public MutableLiveData<List<RightSpecialBean>> rightSpecialList = new MutableLiveData<>();


    /**
     * 在线语音
     */
    public MutableLiveData<List<String>> onlineVoiceList = new MutableLiveData<>();

    /**
     * 本地语音播放路径
     */
    public MutableLiveData<List<VoiceBean>> localVoiceList = new MutableLiveData<>();

    /**
     * 图表统计
     */
    public MutableLiveData<PointChartBean> pointChart = new MutableLiveData<>();

    /**
     * Posted only by getProductDeptInfo, and only when the response reports customization enabled
     * as 1.
     */
    public MutableLiveData<List<ShowPointColorResponse.CallUpProductDeptInfo>> callUpProductDeptInfos = new MutableLiveData<>();

    //显示的菜品集合
    private List<Object> orderList = new ArrayList<>();
    //弹幕集合
    private Vector<KitchenControlDetailBean> danMuBeanList = new Vector<>();


    /**
     * Subscription of the minute timer, captured in onSubscribe so that refreshPointListTime and
     * reset can stop it.
     */
    private Disposable timeDisposable;
    /**
     * Converts responses and computes timers for groups and details; also owns the time-piece
     * LiveData and its disposable.
     */
    private final OrderInfoModel orderInfoModel = new OrderInfoModel();
    /**
     * Holds the speak, group-voice and detail-voice lists that the rebuild fills and the publish
     * methods read.
     */
    private final VoiceModel voiceModel = new VoiceModel();
    private final PointViewFilterModel filterModel = new PointViewFilterModel();

    public PointViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 添加外卖数据显示
     */
    private void addTakeOutOrder(List<KitchenControlGroupBean> kitchenControlBsList) {
        // Only called when isFixedShowPoint is set, so these order type 6 groups come first in
        // orderList, ahead of the list returned by screenOrderAllCallUp.
        for (KitchenControlGroupBean groupBean : kitchenControlBsList) {
            if (groupBean.getOrderType() == 6) {
                orderList.add(groupBean);
            }
        }
    }


    /**
     * 唤起轮询请求数据
     */
    private void callPushGetData() {
        // Ends every poll. Setting the flag before the call lets pushGetData pass its first check,
        // so notifications queued while the request ran are fetched next. If nothing was queued,
        // the flag stays true and polling waits for the next push.
        PushDataManager.getInstance().isLoadFlag = true;
        pushGetData();
    }


    /**
     * 播放在线语音
     */
    private void playerOnLineVoice() {
        // Unlike setInfoList, this path empties the list after publishing it. setValue delivers to
        // active observers before it returns, so they still see the URLs.
        List<String> speakList = voiceModel.getSpeakList();
        if (ListUtil.isNotEmpty(speakList)) {
            onlineVoiceList.setValue(speakList);
            speakList.clear();
        }
    }


    /**
     * 处理点菜屏数据
     */
    private void processPointData() {

        // Hands over the orderList instance itself, which showCountTimeItem clears and refills on
        // every rebuild.
        pointList.setValue(orderList);

        // With no flagged details, empty lists are set, so the danmu and right-corner panels drop
        // the items they showed.
        boolean showRightSpecialItems = SettingPreference.isShowRightSpecialItems();
        if (PushConstants.isUseDanMu || showRightSpecialItems) {

            // Converted once and shared by both panels, so the danmu text and the right-corner
            // items come from the same flagged details.
            List<RightSpecialBean> rightSpecialBeans = filterModel.convertToRsb(danMuBeanList);

            if (PushConstants.isUseDanMu) {
                danMuList.setValue(filterModel.convertToDanMuRemindMerge(rightSpecialBeans));
            }

            if (showRightSpecialItems) {
                rightSpecialList.setValue(rightSpecialBeans);
            }
        }

    }


    /**
     * 拉取点菜屏数据
     */
    private void pushGetData() {
        // Reads the gate and the queue that push handling fills; both are logged before either is
        // checked.
        boolean isLoadFlag = PushDataManager.getInstance().isLoadFlag;
        LinkedList refreshData = PushDataManager.getInstance().refreshData;
        LogWriter.getInstance().log("-----推送调用---pushGetData-----"  + "isLoadFlag:" + isLoadFlag);
        LogWriter.getInstance().log("refreshData" + new Gson().toJson(refreshData));

        // False means a request is still in flight; its completion will call back through
        // callPushGetData.
        if (!isLoadFlag) {
            return;
        }
        // Nothing queued means no push is waiting, so no request is sent.
        if (refreshData.size() < 1) {
            return;
        }
        //置为false，确保请求执行期间不会重复执行
        PushDataManager.getInstance().isLoadFlag = false;

        //清空存放的集合数据
        if (ListUtil.isNotEmpty(PushDataManager.getInstance().refreshData)) {
            PushDataManager.getInstance().refreshData.clear();
        }
        //填充数据
        BaseRequestParam<ShowPointInfoRequest> request = new BaseRequestParam<>();
        request.setParams(new ShowPointInfoRequest());
        // Data flows as follows: request, unwrap with ResponseFlatMap, drop unchanged data,
        // convert, rebuild the lists, collect voice URLs, publish. Publishing uses
        // setServeInfoList, which also empties the online speak list.
        RequestClient.getInstance().getService()
                .getdisplaydatabypoint(request)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .filter(response -> {
                    String newMd5 = response.getDisplayDataCode();
                    String oldMd5 = SettingPreference.getOrderMd5();
                    LogWriter.getInstance()
                            .log("Md5值服务端【pushGetData】：" + newMd5 + "____本地：" + oldMd5);
                    // A changed code is stored at once, and the response goes into orderInfo for
                    // showCountTimeItem to read further down the chain.
                    if (!oldMd5.equals(newMd5)) {
                        SettingPreference.setOrderMd5(newMd5);
                        orderInfo = response;
                        return true;
                    } else {
                        LogWriter.getInstance().log("-----推送调用End[pushGetData]-----");
                        // A filtered response never reaches onNext, which otherwise restarts the
                        // loop. Restarting here keeps isLoadFlag from staying false.
                        callPushGetData();
                        return false;
                    }
                })
                .switchMap(response -> orderInfoModel.pointConvertInfo(response))
                .switchMap(response -> showCountTimeItem())
                .switchMap(response -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                    @Override
                    public void onNext(List<String> urlList) {
                        voiceModel.addAllSpeakList(urlList);
                        // After publishing, the loop is restarted so that pushes which arrived
                        // during this request are fetched.
                        setServeInfoList();
                        LogWriter.getInstance().log("-----推送调用End[pushGetData]-----");
                        callPushGetData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restarts the loop after a failed request as well, so one error does not
                        // leave the flag false and stop polling.
                        callPushGetData();
                    }
                });
    }

    /**
     * Disposing before subscribing again means a second startToGetData does not leave two timers
     * running.
     */
    private void refreshPointListTime() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }

        // An initial delay of 0 gives one immediate recalculation, then one every minute. Timers
        // are recomputed from orderInfo without a network request, on the main thread like every
        // other rebuild. Any earlier timer is disposed first, so only one runs.
        Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong ->
                        showCountTimeItem()
                )
                .flatMap(response ->
                        voiceModel.getVoiceList()
                )
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here instead of from the subscribe return value, because this
                        // Observer-based subscribe returns nothing.
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(List<String> urlList) {
                        voiceModel.addAllSpeakList(urlList);
                        // Uses setInfoList, which leaves the online speak list in place. A tick
                        // therefore republishes URLs still in it instead of emptying it.
                        setInfoList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // By RxJava rules an error ends the interval, so timing stops until
                        // refreshPointListTime runs again. The tip asks the user to upload logs.
                        e.printStackTrace();
                        LogWriter.getInstance().log("计时器计时失败" + e.getMessage());
                        showTip.setValue("计时器计时失败，请上传日志");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 设置文字/语音信息
     */
    private void setInfoList() {
        // Order and list panels are published first, then one of two voice paths is chosen. The
        // online URL list is used when the protocol says so. Otherwise a combined local list is
        // published, but only if at least one of the four remind switches is on.
        processPointData();

        //使用在线语音URL播放
        if (ProtocalVersion.isOnLineVoiceUrl()) {
            List<String> speakList = voiceModel.getSpeakList();
            if (ListUtil.isNotEmpty(speakList)) {
                onlineVoiceList.setValue(speakList);
            }
        } else if (PushConstants.overtimeVoiceRemind
                || PushConstants.hurryVoiceRemind
                || PushConstants.callUpVoiceRemind
                || PushConstants.warningVoiceRemind) {
            localVoiceList.setValue(voiceModel.combineVoiceList());
        }

    }


    /**
     * Used only by the push poll. It publishes the online speak list and then clears it, without
     * checking ProtocalVersion.isOnLineVoiceUrl as setInfoList does.
     */
    private void setServeInfoList() {
        processPointData();

        playerOnLineVoice();
    }


    /**
     * 核心监听：计算菜品计时、弹幕和语音提醒，刷新显示的菜品集合
     */
    private Observable<Boolean> showCountTimeItem() {
        // Mutates the shared orderList, danMuBeanList and voice lists. Every caller runs it on the
        // main thread, so two rebuilds never overlap and the published lists are not changed
        // while the screen reads them.
        return Observable.create(e -> {
            // All three collections are rebuilt from scratch on each pass, so items that are no
            // longer in orderInfo disappear.
            orderList.clear();
            danMuBeanList.clear();
            voiceModel.clearGroupAndDetailVoiceList();
            if (orderInfo != null) {
                List<KitchenControlGroupBean> kitchenControlBsList = orderInfo.getKitchenControlBsList();
                // Iteration below runs over the groups returned by countTimeGroupList, not the raw
                // response list. The loop-voice step at the end uses the same groups.
                List<KitchenControlGroupBean> groupBeans = orderInfoModel.countTimeGroupList(kitchenControlBsList);

                for (KitchenControlGroupBean groupBean : groupBeans) {
                    List<KitchenControlDetailBean> detailBeanList = groupBean.getKitchenControlItemBeanList();
                    // Only groups with details get naming, sorting and the priority check. This is
                    // what keeps detailBeans.get(0) below from running on an empty group.
                    if (!detailBeanList.isEmpty()) {
                        for (KitchenControlDetailBean detailBean : detailBeanList) {
                            // Point area 10 names each detail from the group's source name plus
                            // its sn; for example "A" and 12 give "A12". Every other area uses the
                            // group name.
                            if (groupBean.getPointAreaId() == 10) {
                                detailBean.setGroupOrderName(groupBean.getDeFromName() + groupBean.getSn());
                            } else {
                                detailBean.setGroupOrderName(groupBean.getName());
                            }
                            //根据协议字段再进行处理
                            detailBean.setGroupPointCode(groupBean.getPointCode());
                            // A null point id becomes 0. Any other value is parsed as a long, so a
                            // non-numeric id throws inside Observable.create and reaches the
                            // subscriber's onError; for the timer, that ends it.
                            detailBean.setGroupPointId(groupBean.getPointId() == null ? 0 : Long.parseLong(groupBean.getPointId()));
                            detailBean.setGroupPointAreaId(groupBean.getPointAreaId());
                            detailBean.setGroupDeFromIndex(groupBean.getDeFrom());
                            detailBean.setOpenTimeTemp(groupBean.getOpenTimeTemp());
                            // Each detail is refreshed from its group and its speak state set back
                            // to 0 before detailReckonTime computes its timing.
                            detailBean.setCanyinSpeckState(0);
                            orderInfoModel.detailReckonTime(detailBean);
                        }

                        // Danmu and detail-voice lists are filled in sorted order. Detail voice is
                        // collected only for protocols beyond 3.1.
                        List<KitchenControlDetailBean> detailBeans = orderInfoModel.sortOrderList(detailBeanList);
                        for (KitchenControlDetailBean detailBean : detailBeans) {
                            if (filterModel.isNeedToDanMuRemind(detailBean)) {
                                danMuBeanList.add(detailBean);
                            }
                            if (ProtocalVersion.isBeyond3_1()) {
                                if (voiceModel.isNeedToVoiceRemind(detailBean)) {
                                    voiceModel.getDetailVoiceList().add(detailBean);
                                }
                            }
                        }

                        // 当优先级不相同的时候，更改优先级
                        if (groupBean.getGroupPriorityState() != detailBeans.get(0).getPriorityState()) {
                            orderInfoModel.setOrderStateChange(groupBean);
                            voiceModel.setVoiceCanPlay(groupBean);
                        }

                        // Runs for every group that has details, whether or not the state changed.
                        filterModel.setNormalGroupAllOrPart(groupBean);
                    }

                    // 菜品级别醒目提醒
                    if (!ProtocalVersion.isOnLineVoiceUrl()) {
                        if (groupBean.getGroupPriorityState() == FoodConstants.OVERTIME
                                || groupBean.getGroupPriorityState() == FoodConstants.HURRY
                                || groupBean.getGroupPriorityState() == FoodConstants.WARNING
                                || groupBean.getGroupServeWayCallUp().equals("1")) {
                            voiceModel.getGroupVoiceList().add(groupBean);
                        }
                    }

                }

                List<Object> objectList;
                // Both branches call queryEnablePointOrder before screenOrderAllCallUp. They
                // differ only in adding the type 6 groups first and in the true or false flag
                // passed.
                if (PushConstants.isFixedShowPoint) {
                    //处理外卖数据
                    addTakeOutOrder(orderInfo.getKitchenControlBsList());
                    filterModel.queryEnablePointOrder(orderInfo);

                    objectList = filterModel.screenOrderAllCallUp(true, orderInfo);
                } else {
                    filterModel.queryEnablePointOrder(orderInfo);
                    objectList = filterModel.screenOrderAllCallUp(false, orderInfo);
                }

                // Appended after any type 6 groups already added.
                orderList.addAll(objectList);

                //循环语音处理
                if (ProtocalVersion.isBeyond8()) {
                    // Loop voice gets every detail of every counted group, including the details
                    // of groups that were skipped as empty above.
                    List<Object> loopList = new ArrayList<>();
                    for (KitchenControlGroupBean groupBean : groupBeans) {
                        loopList.addAll(groupBean.getKitchenControlItemBeanList());
                    }
                    voiceModel.processLoopVoice(loopList);
                }
                // Posted, so the chart is handed on at the main looper's next pass.
                pointChart.postValue(orderInfo.getKitchenControlBsChart());
            } else if (ProtocalVersion.isBeyond8()) {
                // With no data, the voice loop is cleared so earlier reminders stop repeating.
                VoiceLoopUtils.getInstance().clearVoiceLoop();
            }
            LogWriter.getInstance().log("-----菜品计时显示[pushGetData]-----");
            // The emitted value is only a trigger; the next step ignores it and calls voiceModel.
            e.onNext(true);
            e.onComplete();
        });
    }

    /**
     * Handles one push. A speech push, index 5 with server playback on, plays the pushed voice and
     * then tries a poll. Any other push carries display data and is applied without a request.
     */
    public void autoRefreshData(PushData pushData) {
        //是否是语音播报
        if (SettingPreference.isServePlayerUrlFlag() && pushData.getDataIndex() == 5) {
            if (pushData.getCyPushSpeechData() != null && ListUtil.isNotEmpty(pushData.getCyPushSpeechData().getData())) {
                // Its URLs are published through playerOnLineVoice, which empties the speak list
                // afterwards.
                voiceModel.getServerVoiceList(pushData.getCyPushSpeechData())
                        .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                            @Override
                            public void onNext(List<String> urlList) {
                                voiceModel.addAllSpeakList(urlList);
                                LogWriter.getInstance().log("AutoRefreshData【当前语音播放集合】---->" + new Gson().toJson(voiceModel.getSpeakList()));
                                playerOnLineVoice();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }

            //唤起轮询请求数据
            pushGetData();
            return;
        }

        ShowPointInfoResponse pointInfo = pushData.getPointInfo();

        // Nothing to show, so the gate is reopened for the next poll.
        if (pointInfo == null) {
            PushDataManager.getInstance().isLoadFlag = true;
            return;
        }

        //处理数据
        orderInfoModel.pointConvertInfo(pointInfo)
                .compose(new ApplySchedulers().applySchedulers())
                //数据保存
                .map(new OrderInfoSaveFunction(this))
                .flatMap(response -> showCountTimeItem())
                .flatMap(response -> voiceModel.getPushDataVoices(pushData, 2))
                .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                    @Override
                    public void onNext(List<String> list) {
                        // Storing the pushed code makes a later poll that returns the same data
                        // stop at the filter in pushGetData.
                        SettingPreference.setOrderMd5(pushData.getPointInfo().getDisplayDataCode());
                        PushConstants.isOnlineVoiceIsPlaying = false;
                        Constants.currentState = true;
                        //播放语音
                        voiceModel.addAllSpeakList(list);
                        setInfoList();
                        // Reopened only after the lists have been published, so a poll cannot
                        // start halfway through.
                        PushDataManager.getInstance().isLoadFlag = true;
                        LogWriter.getInstance().log("客位模式主界面刷新完毕");
                        //通知刷新完成
                        refreshGetPushData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogWriter.getInstance().log("品相模式异常----->" + e.getMessage());
                        // A failed push must reopen the gate too, or no later poll would run.
                        PushDataManager.getInstance().isLoadFlag = true;
                    }

                });
    }

    @Override
    public void destroy() {
        // Timers are stopped before the base class tears down its own state.
        reset();
        super.destroy();
    }

    /**
     * Runs the same chain as getPointData, but clears the stored code first. It sets isLoadFlag
     * back to true only when the response is filtered out or delivered, not on error.
     */
    public void getClickPointData() {
        LogWriter.getInstance().log("点击了手动刷新");
        SettingPreference.setOrderMd5("");
        //填充数据
        BaseRequestParam<ShowPointInfoRequest> request = new BaseRequestParam<>();
        request.setParams(new ShowPointInfoRequest());
        RequestClient.getInstance().getService()
                .getdisplaydatabypoint(request)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .filter(response -> {
                    String newMd5 = response.getDisplayDataCode();
                    String oldMd5 = SettingPreference.getOrderMd5();

                    if (!oldMd5.equals(newMd5)) {
                        SettingPreference.setOrderMd5(newMd5);
                        return true;
                    } else {
                        PushDataManager.getInstance().isLoadFlag = true;
                        return false;
                    }
                })
                .flatMap(response -> {
                    // The server timestamp starts the time piece before the response is converted.
                    orderInfoModel.timePieceRunning(response.getTimestamp());
                    return orderInfoModel.pointConvertInfo(response);
                })
                .flatMap(response -> {
                    orderInfo = response;
                    // Voice state is reset against the new group list before the rebuild refills
                    // the voice lists.
                    voiceModel.restVoice(orderInfo.getKitchenControlBsList());
                    return showCountTimeItem();
                })
                .flatMap(response -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                    @Override
                    public void onNext(List<String> list) {
                        PushDataManager.getInstance().isLoadFlag = true;
                        voiceModel.addAllSpeakList(list);
                        setInfoList();
                    }
                });

    }

    public Context getContext() {
        return context;
    }

    /**
     * First load, started by startToGetData. The gate is reopened on every response that arrives,
     * whether or not its code changed.
     */
    public void getPointData() {
        //填充数据
        BaseRequestParam<ShowPointInfoRequest> request = new BaseRequestParam<>();
        request.setParams(new ShowPointInfoRequest());
        RequestClient.getInstance().getService()
                .getdisplaydatabypoint(request)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .filter(response -> {
                    PushDataManager.getInstance().isLoadFlag = true;
                    String newMd5 = response.getDisplayDataCode();
                    String oldMd5 = SettingPreference.getOrderMd5();

                    if (!oldMd5.equals(newMd5)) {
                        SettingPreference.setOrderMd5(newMd5);
                        return true;
                    }
                    return false;
                })
                //格式转换
                .flatMap(response -> {
                    // The server timestamp starts the time piece before the response is converted.
                    orderInfoModel.timePieceRunning(response.getTimestamp());
                    return orderInfoModel.pointConvertInfo(response);
                })
                //计时
                .flatMap(response -> {
                    // Here orderInfo is the converted response. The voice state is reset before
                    // the rebuild.
                    orderInfo = response;
                    voiceModel.restVoice(orderInfo.getKitchenControlBsList());
                    return showCountTimeItem();
                })
                //处理播放的语音
                .flatMap(response -> voiceModel.getVoiceList())
                //订阅
                .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                    @Override
                    public void onNext(List<String> list) {
                        //播放语音
                        voiceModel.addAllSpeakList(list);
                        setInfoList();
                        PushDataManager.getInstance().isLoadFlag = true;
                    }

                });
    }

    /**
     * The customization switch is saved whatever its value. Mappings are posted only when it
     * equals 1, so observers keep their last mappings otherwise.
     */
    public void getProductDeptInfo() {
        RequestClient.getInstance().getService()
                .getproductdeptinfo(new BaseRequestParam<>())
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .subscribe(new NormalObservable<ShowPointColorResponse>(mComposite, null) {
                    @Override
                    public void onNext(ShowPointColorResponse response) {
                        SettingPreference.setIsEnableProductCustomization(response.getIsEnableProductCustomization());
                        if (response.getIsEnableProductCustomization() == 1) {
                            //编号映射
                            callUpProductDeptInfos.postValue(response.getCallUpProductDeptInfos());
                        }

                    }
                });
    }

    /**
     * Exposes the LiveData of orderInfoModel directly, so observers see whatever the time piece
     * started by timePieceRunning posts.
     */
    public MutableLiveData<String> getTimePieceLiveData() {
        return orderInfoModel.getTimePiece();
    }

    /**
     * Stops both timers, then empties the shown order list and the filter's right list.
     * timeDisposable is not set to null here; the next refreshPointListTime disposes it again
     * before starting.
     */
    public void reset() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }

        if (orderInfoModel != null && orderInfoModel.getTimePieceDisposable() != null) {
            orderInfoModel.getTimePieceDisposable().dispose();
        }

        orderList.clear();
        filterModel.clearRightList();
    }

    /**
     * Sends the request only when server playback is on. Success and error both post true, so
     * observers go on either way.
     */
    public void saveSetting() {
        if (SettingPreference.isServePlayerUrlFlag()) {
            RequestClient.getInstance().getService()
                    .saveSettingsConfig(new SettingConfigRequest())
                    .compose(new ApplySchedulers().applyNullSchedulers())
                    .subscribe(new NormalObservable<String>(mComposite, null) {
                        @Override
                        public void onNext(String s) {
                            saveSettingsConfigFlag.postValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            saveSettingsConfigFlag.postValue(true);
                        }

                    });
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 开始获取数据
     */
    public void startToGetData() {
        getPointData();
        refreshPointListTime();
    }


    /**
     * 刷新数据
     */
    public void startToRefreshDataState() {

        // Rebuilds from the stored orderInfo without a network request. showLoading is handed to
        // the subscriber and set to false once the lists are published.
        orderInfoModel.pointConvertInfo(orderInfo)
                .compose(new ApplySchedulers().applySchedulers())
                //计时
                .flatMap(response -> showCountTimeItem())
                .flatMap(response -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, showLoading) {
                    @Override
                    public void onNext(List<String> list) {
                        showLoading.postValue(false);
                        //播放语音
                        voiceModel.addAllSpeakList(list);
                        setInfoList();
                    }

                });
    }

    /**
     * Returns its argument unchanged, so the map step in autoRefreshData passes the same response
     * on to the rebuild.
     */
    public ShowPointInfoResponse saveOrderInfo(ShowPointInfoResponse orderInfo) {
        this.orderInfo = orderInfo;
        return orderInfo;
    }
}

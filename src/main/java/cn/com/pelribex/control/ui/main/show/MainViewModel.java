/*
 * Drives a kitchen order display: it pulls order data from the server (on start, on manual refresh
 * and when pushes queue up in PushDataManager) or takes it from a push, converts it through
 * OrderInfoModel, caches it in orderInfo and rebuilds the display and voice lists from that cache
 * in showCountTimeItem. pageToOne then publishes the lists to the LiveData chosen by
 * Constants.modeShowIndex (1, 2 or 3) and hands voice text to onlineVoiceList or localVoiceList. A
 * one-minute timer repeats the rebuild so elapsed times stay current. PushDataManager.isLoadFlag
 * gates pulls: pushGetData closes it and the load paths reopen it.
 */
package cn.com.pelribex.control.ui.main.show;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.ResponseFlatMap;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.Mode3Bean;
import cn.com.pelribex.control.http.bean.data.NewModeShowBean;
import cn.com.pelribex.control.http.bean.data.PushData;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.request.SettingConfigRequest;
import cn.com.pelribex.control.http.bean.request.ShowOrderInfoRequest;
import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.ui.common.OrderInfoModel;
import cn.com.pelribex.control.ui.common.PushDataManager;
import cn.com.pelribex.control.ui.common.VoiceBean;
import cn.com.pelribex.control.ui.common.VoiceModel;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.utils.log.DebugLog;
import cn.com.pelribex.control.utils.voice.VoiceLoopUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Owns the cached response, the rebuilt lists and the timer; the rebuild and publish steps share
 * these lists, so they must run in order on one thread.
 */
public class MainViewModel extends BaseViewModel {

    /**
     * Posted true by saveSetting whether the request succeeds or fails, so an observer learns only
     * that the call finished.
     */
    public MutableLiveData<Boolean> saveSettingsConfigFlag = new MutableLiveData<>();
    //记录是否刷新成功
    public MutableLiveData<Boolean> refreshGetPushData=new MutableLiveData<>();

    //普通 自定义通用
    public NewModeShowBean newModeShowBean;
    /**
     * Receives the reused newModeShowBean in display mode 1 only; the bean wraps orderList itself,
     * not a copy.
     */
    public MutableLiveData<NewModeShowBean> info = new MutableLiveData<>();

    //超时
    public MutableLiveData<List<KitchenControlDetailBean>> overtime1 = new MutableLiveData<>();
    /**
     * overtime1 above gets details in the warning band [leftOvertime, rightOvertime) and this one
     * gets details at or past rightOvertime; both are set only in display mode 2.
     */
    public MutableLiveData<List<KitchenControlDetailBean>> overtime2 = new MutableLiveData<>();
    /**
     * Mode 3 output; the posted value is the mode3Beans instance itself, which later rebuilds
     * clear and refill in place.
     */
    public MutableLiveData<List<Mode3Bean>> infoMode3 = new MutableLiveData<>();

    //云端语音
    public MutableLiveData<List<String>> onlineVoiceList = new MutableLiveData<>();
    //本地语音
    public MutableLiveData<List<VoiceBean>> localVoiceList = new MutableLiveData<>();

    /**
     * One Mode3Bean per shown group, built by processMode3Data from orderMode3List and cleared by
     * clearList before each rebuild.
     */
    private final List<Mode3Bean> mode3Beans = new ArrayList<>();

    /**
     * One minute in milliseconds; filterOvertimeList subtracts it from a detail's show time before
     * converting to minutes.
     */
    private final long MILLIMINUTE = 60000;

    // 计时刷新，时间片最小单位为分钟，因此页面刷新也以分钟为单位，刷新频率1分钟
    private Disposable timeDisposable;
    /**
     * Final combined order shown in modes 1 and 2: the normal, paused and waiting buckets below,
     * appended in that order, each group followed by its filtered details, hence the Object
     * element type.
     */
    private final List<Object> orderList = new ArrayList<>(); //未排序适用于 普通 自定义通用
    /**
     * Groups whose state is FoodConstants.STOP, each followed by its details; rebuilt on every
     * pass.
     */
    private final List<Object> orderStopList = new ArrayList<>(); //暂停适用于 普通 自定义通用
    /**
     * Groups whose state is FoodConstants.WAIT, each followed by its details.
     */
    private final List<Object> orderWaitList = new ArrayList<>(); //待上适用于 普通 自定义通用
    /**
     * Groups in any other state, each followed by its details; these go first in orderList.
     */
    private final List<Object> orderNormalList = new ArrayList<>(); //未排序适用于 普通 自定义通用

    /**
     * Sorts groups and details, converts responses, computes elapsed time and tracks state changes
     * for each rebuild.
     */
    private final OrderInfoModel orderInfoModel = new OrderInfoModel();
    /**
     * Holds the group, detail and speak queues; clearList empties its group and detail queues each
     * pass, not the speak list.
     */
    private final VoiceModel voiceModel = new VoiceModel();
    /**
     * Removes details that should not be shown; a group whose details are all removed is left out
     * of the display.
     */
    private final MainViewFilterModel filterModel = new MainViewFilterModel();
    //组类列表
    private List<KitchenControlGroupBean> orderMode3List = new LinkedList<>();
    /**
     * Last response the rebuild works from. clickRefresh and pushGetData store the raw server
     * response here, while getOrderInfo and autoRefreshData store the converted one.
     */
    private ShowOrderInfoResponse orderInfo;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Runs at the start of each rebuild because showCountTimeItem only appends; orderInfo itself
     * is kept.
     */
    private void clearList() {
        //清空所有数据
        orderList.clear();
        orderStopList.clear();
        orderWaitList.clear();
        orderNormalList.clear();
        voiceModel.clearGroupAndDetailVoiceList();
        orderMode3List.clear();
        mode3Beans.clear();
    }

    //获取“超、警”订单子订单列表
    private void filterOvertimeList(List<Object> orderList) {
        //“超、警”实体类列表
        List<KitchenControlDetailBean> orderLessWarningList = new ArrayList<>();
        // The thresholds are re-read from SettingPreference on each call, so a settings change
        // shows at the next refresh.
        List<KitchenControlDetailBean> orderOvertimeList = new ArrayList<>();
        //获取设置页面时间
        Constants.leftOvertime = SettingPreference.getLeftOvertime();
        Constants.rightOvertime = SettingPreference.getRightOvertime();
        // Only detail beans are sorted into the bands; group beans in the same list are skipped.
        for (Object object : orderList) {
            if (object instanceof KitchenControlDetailBean) {
                KitchenControlDetailBean detailBean = (KitchenControlDetailBean) object;
                // The show time less one minute is converted to minutes. With leftOvertime 10 and
                // rightOvertime 15, a value of 12 lands in the warning list, 15 or more in the
                // overtime list and 9 in neither.
                long detailTime = TimeUtils.conToMinute(detailBean.getDetailShowTime() - MILLIMINUTE);
                if (detailTime >= Constants.leftOvertime && detailTime < Constants.rightOvertime) {
                    orderLessWarningList.add(detailBean);
                }
                if (detailTime >= Constants.rightOvertime) {
                    orderOvertimeList.add(detailBean);
                }
            }
        }
        // setValue must run on the main thread; both lists are replaced with new instances on
        // every call, empty ones included.
        overtime1.setValue(orderLessWarningList);
        overtime2.setValue(orderOvertimeList);
    }

    /**
     * Reopens the gate before calling pushGetData, which would otherwise return at once.
     * pushGetData then requests again only if new pushes were queued during the last load, so this
     * loop ends once the queue stays empty.
     */
    private void processGetMianData() {
        //处理拉取的数据
        LogWriter.getInstance().log("-----推送调用-----[pushGetDataRepeat]");
        PushDataManager.getInstance().isLoadFlag = true;
        pushGetData();
    }

    /**
     * Hands the pending speak list to the view and empties it so the same text is not spoken
     * twice.
     */
    private  void  playerOnLineVoice(){
        List<String> textToSpeechList = voiceModel.getSpeakList();
        if (ListUtil.isNotEmpty(textToSpeechList)) {
            // Active observers receive the list during setValue, before the clear below empties
            // the same instance.
            onlineVoiceList.setValue(textToSpeechList);
            textToSpeechList.clear();
        }
    }

    /**
     * 发送 false 并结束
     */
    private Observable<Boolean> nextFalse() {
        // Emits a single false and completes, for a chain that should continue with a negative
        // result.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    //处理展示3
    private void processMode3Data() {
        // Only display mode 3 needs grouped cards; other modes leave orderMode3List and mode3Beans
        // empty.
        if (Constants.modeShowIndex != 3)
            return;
        // orderList holds only groups that kept at least one shown detail, so groups without shown
        // details get no card.
        for (Object orderObj : orderList) {
            if (orderObj instanceof KitchenControlGroupBean) {
                orderMode3List.add((KitchenControlGroupBean) orderObj);
            }
        }
        for (KitchenControlGroupBean groupBean : orderMode3List) {
            Mode3Bean mode3Bean = new Mode3Bean();
            mode3Bean.setName(groupBean.getName());
            mode3Bean.setGroupShowTime(groupBean.getGroupShowTime());
            mode3Bean.setGroupStopFlag(groupBean.getGroupStopFlag());
            mode3Bean.setSaleTypeId(groupBean.getSaleTypeId());
            mode3Bean.setGroupPriorityState(groupBean.getGroupPriorityState());
            mode3Bean.setDeFromName(groupBean.getDeFromName());
            mode3Bean.setSn(groupBean.getSn());
            mode3Bean.setServeWayName(groupBean.getServerWayName());
            mode3Bean.setServingNum(groupBean.getServingNum());
            mode3Bean.setUnServingNum(groupBean.getUnServingNum());
            // This is the group's full detail list, not the filtered one used for orderList.
            List<KitchenControlDetailBean> detailList = groupBean.getKitchenControlItemBeanList();
            //展示3订单备注只取第一个备注
            if (ListUtil.isNotEmpty(detailList)) {
                mode3Bean.setRemark(detailList.get(0).getRemark());
            }
            // Details are split into rows with Constants.mode3Row for the card layout.
            mode3Bean.setMap(ListUtil.groupList(detailList, Constants.mode3Row));
            mode3Beans.add(mode3Bean);
        }
    }


    /**
     * isServer is passed through to the mode 1 bean so the view can tell a push refresh from a
     * pull or timer refresh.
     */
    private void processOrderData(boolean isServer) {
        if (Constants.modeShowIndex == 2) { //"超"、"警"两种颜色时显示滚动布局
            //生成超警列表
            filterOvertimeList(orderList);
        } else {
            //非“超”、“警”两种颜色时显示滚动布局
            Constants.isStartToPage = false;
            // Leaving mode 2 resets paging to the first page; mode 2 keeps its current page.
            Constants.currentPage = 1;
            if (Constants.modeShowIndex == 1) {
                // The bean is created once and reused, so mode 1 observers always get the same
                // object with a new list.
                if (newModeShowBean == null) {
                    newModeShowBean = new NewModeShowBean();
                }
                newModeShowBean.setPushService(isServer);
                newModeShowBean.setList(orderList);
                info.postValue(newModeShowBean);
            } else if (Constants.modeShowIndex == 3) {
                infoMode3.postValue(mode3Beans);
            }
        }
    }

    /**
     * 每分钟刷新订单列表 统计超时计时 吧运行中的订单加入语音队列
     */
    private void refreshOrderListTime() {
        //每分钟刷新一次，通知组时间和详情时间，刷新超时、警告时间
        if (timeDisposable != null) {
            // Disposing the old timer keeps a second call from doubling the ticks.
            timeDisposable.dispose();
            timeDisposable = null;
        }
        // Only one timer may run, so the previous subscription is disposed above. The first tick
        // fires at once, then every 60 seconds. interval emits on RxJava's computation scheduler;
        // observeOn moves each tick to the main thread, so showCountTimeItem rebuilds the shared
        // lists there, like every other rebuild, never while the views use them, and the setValue
        // calls in pageToOne run there too.
        Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> showCountTimeItem()).flatMap(aBoolean ->
                        voiceModel.getVoiceList())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored for the next refreshOrderListTime and for
                        // reset; mComposite does not hold it.
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(List<String> textToSpeechList) {
                        //吧运行中的订单加入语音队列
                        voiceModel.addAllSpeakList(textToSpeechList);
                        // false marks a timer refresh, not a push.
                        pageToOne(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the interval for good; ticks resume only when
                        // refreshOrderListTime runs again, as startGetData does.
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
     * 统计超时计时 吧运行中的订单加入语音队列
     */
    private Observable<Boolean> showCountTimeItem() {
        // Rebuilds every display and voice list from whatever response was cached last in
        // orderInfo, not from the upstream value. That is why clearList runs first: the code below
        // only appends. It always emits true once, even with no orders, so the chain downstream
        // still runs and the views get empty lists. A group whose point id is not numeric makes
        // Long.parseLong throw, which ends the subscriber with onError. Every caller runs it on
        // the main thread, so two passes never overlap.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //清空所有数据
                clearList();
                // With no cached response or no groups, the lists stay empty and on protocol 8 and
                // later the looping voice is stopped.
                if (orderInfo == null || ListUtil.isEmpty(orderInfo.getKitchenControlBsList())) {
                    //无订单时清空循环语音
                    if (ProtocalVersion.isBeyond8())
                        VoiceLoopUtils.getInstance().clearVoiceLoop();
                } else {
                    //订单排序
                    List<KitchenControlGroupBean> sortedGroupList = new ArrayList<>(orderInfoModel.sortGroupList(orderInfo.getKitchenControlBsList()));
                    // Sorted into a new list so the loop below does not depend on the list in the
                    // cached response.
                    for (KitchenControlGroupBean groupBean : sortedGroupList) {
                        List<KitchenControlDetailBean> detailBeanList = groupBean.getKitchenControlItemBeanList();
                        // A group with no details is not shown but can still enter the group voice
                        // queue below.
                        if (!detailBeanList.isEmpty()) {//有子订单的只显示组
                            //循环给每个详情订单添加组订单属性
                            for (KitchenControlDetailBean orderBean : detailBeanList) {
                                //自定义展示，组名展示为插座号+流水号
                                if (groupBean.getPointAreaId() == 10) {
                                    // Point area 10 is named from the DeFrom name plus the serial
                                    // number instead of the group name.
                                    orderBean.setGroupOrderName(groupBean.getDeFromName() + groupBean.getSn());
                                } else {
                                    orderBean.setGroupOrderName(groupBean.getName());
                                }
                                //根据规则计时
                                orderBean.setGroupPointCode(groupBean.getPointCode());
                                // The point id arrives as a string; a non-numeric value throws
                                // here and fails the whole rebuild.
                                orderBean.setGroupPointId(Long.parseLong(groupBean.getPointId()));
                                orderBean.setGroupPointAreaId(groupBean.getPointAreaId());
                                orderBean.setGroupSaleTypeId(groupBean.getSaleTypeId());
                                orderBean.setGroupSN(groupBean.getSn());
                                orderBean.setGroupDeFromName(groupBean.getDeFromName());
                                orderBean.setGroupDeFromIndex(groupBean.getDeFrom());
                                orderBean.setGroupCallUpType(groupBean.getRefreshType());
                                //将组计时时间传到子项中，以便于显示布菜状态 和是否需要语音播报
                                orderBean.setOpenTimeTemp(groupBean.getOpenTimeTemp());
                                // The speak state is reset before detailReckonTime recomputes
                                // timing, so each pass starts from 0.
                                orderBean.setCanyinSpeckState(0);
                                // Group values copied above must already be set, since this call
                                // works from them.
                                orderInfoModel.detailReckonTime(orderBean);
                            }
                            // 过滤子项 如果子项都没有就不显示父项
                            List<KitchenControlDetailBean> kitchenControlDetailBeans = filterModel.filterSpecialOrder(orderInfoModel.sortOrderList(detailBeanList));
                            //需要过滤出新下的子订单播放语音队列，自己叫号需要添加到语音队列进行合成播放
                            if (ProtocalVersion.isOnLineVoiceUrl()) {
                                // Only with online voice are new details queued for synthesis; the
                                // local path uses the group queue instead.
                                for(KitchenControlDetailBean bean:kitchenControlDetailBeans){
                                   if(voiceModel.isNeedToVoiceRemind(bean)) {
                                       voiceModel.getDetailVoiceList().add(bean);
                                   }
                                }
                            }
                            //判断组有子订单没有显示设置
                            if (!ListUtil.isEmpty(kitchenControlDetailBeans)) {
                                // The first filtered detail serves as the reference state; a
                                // mismatch records the state change and allows the reminder voice
                                // for this group.
                                if (groupBean.getGroupPriorityState() != kitchenControlDetailBeans.get(0).getPriorityState()) {//判断组订单与子项订单是否同一状态
                                    orderInfoModel.setOrderStateChange(groupBean);
                                    voiceModel.setVoiceCanPlay(groupBean);//存入提醒播放语音
                                }
                                // Only the group's own state picks the bucket; details follow
                                // their group whatever their own state.
                                if (groupBean.getGroupPriorityState() == FoodConstants.STOP) {//暂停
                                    orderStopList.add(groupBean);
                                    orderStopList.addAll(kitchenControlDetailBeans);
                                } else if (groupBean.getGroupPriorityState() == FoodConstants.WAIT) {//待上
                                    orderWaitList.add(groupBean);
                                    orderWaitList.addAll(kitchenControlDetailBeans);
                                } else {
                                    orderNormalList.add(groupBean);
                                    orderNormalList.addAll(kitchenControlDetailBeans);
                                }
                            }
                        }
                        //语音队列 非合成播放才有语音队列
                        if (!ProtocalVersion.isOnLineVoiceUrl()) {
                            // Groups in overtime, hurry or warning state, or with call-up "1", are
                            // queued for local voice.
                            if (groupBean.getGroupPriorityState() == FoodConstants.OVERTIME || groupBean.getGroupPriorityState() == FoodConstants.HURRY || groupBean.getGroupPriorityState() == FoodConstants.WARNING || groupBean.getGroupServeWayCallUp().equals("1")) {//超、警、催菜、桌台叫号
                                voiceModel.getGroupVoiceList().add(groupBean);
                            }
                        }
                    }
                    //orderList添加需要显示组的列表
                    orderList.addAll(orderNormalList);
                    // Paused groups follow normal ones and waiting groups come last.
                    orderList.addAll(orderStopList);
                    orderList.addAll(orderWaitList);
                    // Loop voice needs both protocol 8 and later and online voice, and reads the
                    // finished orderList.
                    if (ProtocalVersion.isBeyond8() && ProtocalVersion.isOnLineVoiceUrl()) {
                        // 所有详情组合小项两个语音播放集合的合集
                        voiceModel.processLoopVoice(orderList);
                    }
                    // Must run after orderList is filled because it reads the groups from it.
                    processMode3Data();
                }
                LogWriter.getInstance().log("-----菜品计时显示结束...-----");
                // Emitted even with no orders, so downstream steps run and views receive empty
                // lists.
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    /**
     * 推送数据刷新
     */
    public void autoRefreshData(PushData pushData) {
        // With server playback on, a push of data index 5 carries speech; it is queued for
        // playback and a pull is then requested through the gate instead of using the push's order
        // data.
        if (SettingPreference.isServePlayerUrlFlag() && pushData.getDataIndex() == 5) {
            //服务端下发的语音数据
            if (pushData.getCyPushSpeechData() != null && ListUtil.isNotEmpty(pushData.getCyPushSpeechData().getData())) {
                // The result is subscribed here on its own, separate from the pull below, so
                // speech and data refresh do not wait for each other.
                voiceModel.getServerVoiceList(pushData.getCyPushSpeechData())
                        .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                            @Override
                            public void onNext(List<String> textToSpeechList) {
                                voiceModel.addAllSpeakList(textToSpeechList);
                                LogWriter.getInstance().log("AutoRefreshData【当前语音播放集合】---->" + new Gson().toJson(voiceModel.getSpeakList()));
                                playerOnLineVoice();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
            // Runs even when the push held no speech, so an index-5 push always tries a pull.
            pushGetData();
            return;
        }
        // A push with no order data does nothing but reopen the gate for later pulls.
        if (pushData.getOrderInfo() == null) {
            PushDataManager.getInstance().isLoadFlag = true;
            return;
        }
        // The converted response is cached before the rebuild, because showCountTimeItem reads
        // orderInfo rather than its input.
        orderInfoModel.orderConvertInfo(pushData.getOrderInfo())
                .compose(new ApplySchedulers().applySchedulers())
                .map(this::cacheOrderInfo)
                .flatMap(response -> showCountTimeItem())
                .flatMap(aBoolean -> voiceModel.getPushDataVoices(pushData, 1))
                .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                    @Override
                    public void onError(Throwable e) {
                        // The full stack trace goes into the log file since the user sees no
                        // message on this path.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        e.printStackTrace(new PrintStream(stream));
                        String stackTrace = stream.toString();
                        LogWriter.getInstance().log("客位模式主界面异常" + e.getMessage() + "-->" + stackTrace);
                        // Reopening the gate on failure keeps later pushes from being blocked.
                        PushDataManager.getInstance().isLoadFlag = true;
                    }

                    @Override
                    public void onNext(List<String> textToSpeechList) {
                        // Storing the push's code makes a following pull with the same code skip
                        // the rebuild.
                        SettingPreference.setOrderMd5(pushData.getOrderInfo().getDisplayDataCode());
                        PushConstants.isOnlineVoiceIsPlaying = false;
                        Constants.currentState = true;
                        voiceModel.addAllSpeakList(textToSpeechList);
                        // true marks this as a push refresh for the mode 1 view.
                        pageToOne(true);
                        LogWriter.getInstance().log("客位模式主界面刷新完毕");
                        LogWriter.getInstance().log("-----推送调用End-----");
                        PushDataManager.getInstance().isLoadFlag = true;
                        // Tells the view that a push refresh finished; failures post nothing.
                        refreshGetPushData.postValue(true);
                    }
                });
    }

    /**
     * 手动刷新数据
     */
    public void clickRefresh() {
        //清空md5，允许更新
        SettingPreference.setOrderMd5("");
        // The stored code was cleared above, so the filter below takes the new response unless its
        // code equals the cleared value.
        BaseRequestParam<ShowOrderInfoRequest> baseRequestParam = new BaseRequestParam<>();
        ShowOrderInfoRequest orderInfoRequest = new ShowOrderInfoRequest();
        baseRequestParam.setParams(orderInfoRequest);
        RequestClient.getInstance().getService().getdisplaydata(baseRequestParam).compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .filter(response -> {
                    // On a new code the raw response is cached and its code stored before
                    // conversion; on a match the chain ends here and only the gate is reopened.
                    if (!(SettingPreference.getOrderMd5()).equals(response.getDisplayDataCode())) {
                        orderInfo = response;
                        SettingPreference.setOrderMd5(response.getDisplayDataCode());
                        return true;
                    } else {
                        PushDataManager.getInstance().isLoadFlag = true;
                        return false;
                    }
                }).flatMap(orderInfoPushBean -> orderInfoModel.orderConvertInfo(orderInfoPushBean))
                .flatMap(shareOrderInfoBean -> showCountTimeItem()).flatMap(flag -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, showLoading) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer can handle loading and
                        // messages before the gate is reopened.
                        super.onError(e);
                        e.printStackTrace();
                        PushDataManager.getInstance().isLoadFlag = true;
                    }

                    @Override
                    public void onNext(List<String> textToSpeechList) {
                        //吧运行中的订单加入语音队列
                        voiceModel.addAllSpeakList(textToSpeechList);
                        // false: a pull is treated like a timer refresh for the mode 1 view.
                        pageToOne(false);
                        //手动刷新和开始服务刷新成功之后，允许其它的推送刷新
                        PushDataManager.getInstance().isLoadFlag = true;

                    }
                });

    }


    /**
     * reset stops the timers before the base class clears its own state.
     */
    @Override
    public void destroy() {
        reset();
        super.destroy();
    }

    /***
     * 系统初始化完成，开始进行服务
     */
    public void getOrderInfo() {
        // Initial pull after startup; besides filling the display, it also syncs the time offset
        // and resets voice records.
        BaseRequestParam<ShowOrderInfoRequest> requestParam = new BaseRequestParam<>();
        ShowOrderInfoRequest orderInfoRequest = new ShowOrderInfoRequest();
        requestParam.setParams(orderInfoRequest);
        RequestClient.getInstance().getService().getdisplaydata(requestParam)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(ResponseFlatMap::result)
                .filter(response -> {//计时偏差时间
                    // The server timestamp feeds the time piece before the skip test, so the
                    // offset updates even when the data is unchanged.
                    orderInfoModel.timePieceRunning(response.getTimestamp());
                    // An unchanged code is skipped only once this view model shows data: a code
                    // stored by an earlier run must not leave a new display empty. As onNext never
                    // runs then, the load gate is reopened here.
                    if (orderInfo != null && SettingPreference.getOrderMd5().equals(response.getDisplayDataCode())) {
                        DebugLog.e("getOrderInfo>>>>just1");
                        PushDataManager.getInstance().isLoadFlag = true;
                        return false;
                    } else
                        return true;
                }).flatMap(orderInfoPushBean -> orderInfoModel.orderConvertInfo(orderInfoPushBean))
                .flatMap(response -> {
                    // The converted response is cached here, inside the chain, so the rebuild that
                    // follows sees it.
                    DebugLog.e("getOrderInfo>>>>just2");
                    orderInfo = response;
                    //重置记录的语音列表和订单状态列表
                    voiceModel.restVoice(response.getKitchenControlBsList());
                    // restVoice runs before the rebuild so state-change and voice records start
                    // from the new order list.
                    return showCountTimeItem();
                }).flatMap(aBoolean -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, showLoading) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PushDataManager.getInstance().isLoadFlag = true;
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<String> textToSpeechList) {
                        // Hidden explicitly here in addition to whatever the base observer does
                        // with showLoading.
                        showLoading.postValue(false);
                        //处理获取完数据后的业务
                        //吧运行中的订单加入语音队列
                        voiceModel.addAllSpeakList(textToSpeechList);
                        // The code is stored only after a successful rebuild, so a failed load is
                        // not skipped by the next call.
                        SettingPreference.setOrderMd5(orderInfo.getDisplayDataCode());

                        pageToOne(false);
                        //手动刷新和开始服务刷新成功之后，允许其它的推送刷新
                        PushDataManager.getInstance().isLoadFlag = true;
                    }
                });
    }


    /**
     * Exposes the time piece text held by OrderInfoModel; this view model does not set it.
     */
    public MutableLiveData<String> getTimePieceLiveData() {
        return orderInfoModel.getTimePiece();
    }

    /**
     * 刷新完毕 告诉页面开始显示 出现超警3的切换页
     */
    public void pageToOne(boolean isServer) {
        //处理展示信息
        processOrderData(isServer);
        // With online voice, pageToOneServer runs processOrderData again with isServer true, so
        // the display is published twice in that case.
        if (ProtocalVersion.isOnLineVoiceUrl()) {
            //判断需要手动播放语音
            pageToOneServer();
        } else {
            //本地播放
            if (PushConstants.overtimeVoiceRemind || PushConstants.hurryVoiceRemind || PushConstants.callUpVoiceRemind || PushConstants.warningVoiceRemind) {
                // Local voice is combined only when at least one reminder setting is on; otherwise
                // localVoiceList keeps its last value.
                List<VoiceBean> voiceList = voiceModel.combineVoiceList();
                localVoiceList.setValue(voiceList);
            }
        }
    }


    //添加判断推送成功之后要判断推送是否有语音数据要播放的自动播放
    public void pageToOneServer() {
        // Always marks the refresh as a push, whatever the caller was.
        processOrderData(true);
        //获取到播放语音集合
        playerOnLineVoice();
    }

    /**
     * Pulls once per batch of queued pushes; the gate keeps two pulls from running at the same
     * time.
     */
    public void pushGetData() {
        //判断是否有拉取数据未完成
        boolean isLoadFlag = PushDataManager.getInstance().isLoadFlag;
        LinkedList<String> refreshData = PushDataManager.getInstance().refreshData;
        LogWriter.getInstance().log("-----推送调用-----[pushGetData]");
        // Proceeds only if no load is running and at least one push is queued.
        if (isLoadFlag && refreshData.size() >= 1) {
            //关闭请求
            PushDataManager.getInstance().isLoadFlag = false;
            if (ListUtil.isNotEmpty(PushDataManager.getInstance().refreshData)) {
                // All queued pushes are dropped because one pull covers them.
                PushDataManager.getInstance().refreshData.clear();
            }
            BaseRequestParam<ShowOrderInfoRequest> requestParam = new BaseRequestParam<>();
            ShowOrderInfoRequest orderInfoRequest = new ShowOrderInfoRequest();
            requestParam.setParams(orderInfoRequest);
            RequestClient.getInstance().getService().getdisplaydata(requestParam)
                    .compose(new ApplySchedulers().applySchedulers())
                    .flatMap(ResponseFlatMap::result)
                    .filter(response -> {
                        LogWriter.getInstance().log("[pushGetData]Md5值服务端：" + response.getDisplayDataCode() + "____本地：" + SettingPreference.getOrderMd5());
                        // A new code caches the raw response and stores it; the same code ends the
                        // chain and restarts the loop through processGetMianData so pushes queued
                        // meanwhile are not lost.
                        if (!(SettingPreference.getOrderMd5()).equals(response.getDisplayDataCode())) {
                            orderInfo = response;
                            SettingPreference.setOrderMd5(response.getDisplayDataCode());
                            return true;
                        } else {
                            LogWriter.getInstance().log("-----推送调用End-----[pushGetData]");
                            processGetMianData();
                            return false;
                        }
                    }).flatMap(orderInfoPushBean -> orderInfoModel.orderConvertInfo(orderInfoPushBean))
                    .flatMap(shareOrderInfoBean -> showCountTimeItem()).flatMap(flag -> voiceModel.getVoiceList())
                    .subscribe(new NormalObservable<List<String>>(mComposite, null) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LogWriter.getInstance().log("-----推送调用End-----[pushGetData]" + e.getMessage());
                            // Failures also loop, so a push queued during a failed pull is still
                            // served.
                            processGetMianData();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<String> textToSpeechList) {
                            LogWriter.getInstance().log("-----推送调用End-----[pushGetData]");
                            //吧运行中的订单加入语音队列
                            voiceModel.addAllSpeakList(textToSpeechList);
                            // pageToOneServer is used instead of pageToOne, so the local voice
                            // step is skipped on this path.
                            pageToOneServer();
                            LogWriter.getInstance().log("客位模式主界面刷新完毕[pushGetData]");
                            // Called after the display is updated, so a queued push starts the
                            // next pull only once this one is shown.
                            processGetMianData();
                        }
                    });

        }
    }

    /**
     * Stops both timers and empties the display lists; orderInfo and the stored code are kept.
     */
    public void reset() {
        if (timeDisposable != null)
            timeDisposable.dispose();
        if (orderInfoModel != null && orderInfoModel.getTimePieceDisposable() != null)
            orderInfoModel.getTimePieceDisposable().dispose();
        orderList.clear();
        orderMode3List.clear();
        mode3Beans.clear();
    }

    /**
     * 将语音播放状态传给服务器
     */
    public void saveSetting() {
        // Sends the setting only when server playback is on; otherwise nothing is posted.
        if (SettingPreference.isServePlayerUrlFlag()) {
            RequestClient.getInstance().getService().saveSettingsConfig(new SettingConfigRequest())
                    .compose(new ApplySchedulers().applyNullSchedulers())
                    .subscribe(new NormalObservable<String>(mComposite, null) {
                        @Override
                        public void onError(Throwable e) {
                            saveSettingsConfigFlag.postValue(true);
                        }

                        @Override
                        public void onNext(String s) {
                            saveSettingsConfigFlag.postValue(true);
                        }
                    });
        }

    }

    /**
     * The timer's first tick fires at once and may run before the pull returns, rebuilding from
     * whatever orderInfo holds then.
     */
    public void startGetData() {
        //获取订单信息
        getOrderInfo();
        //刷新计时显示超时警告等
        refreshOrderListTime();
    }


    /**
     * Reconverts and redisplays the cached response without a request, the gate or a code check.
     */
    public void startToRefreshDataState(){
        orderInfoModel.orderConvertInfo(orderInfo)
                .compose(new ApplySchedulers().applySchedulers())
                .flatMap(response -> showCountTimeItem())
                .flatMap(aBoolean -> voiceModel.getVoiceList())
                .subscribe(new NormalObservable<List<String>>(mComposite, showLoading) {
                                   @Override
                                   public void onNext(List<String> textToSpeechList) {
                                       voiceModel.addAllSpeakList(textToSpeechList);
                                       pageToOne(false);
                                   }
                               }
                );
    }

    /**
     * Used as a map step so the converted response is cached before showCountTimeItem reads it;
     * the value is passed on unchanged.
     */
    public ShowOrderInfoResponse cacheOrderInfo(ShowOrderInfoResponse orderInfo) {
        LogWriter.getInstance().log("客位模式正在刷新中。。。。。。");
        this.orderInfo = orderInfo;
        return orderInfo;
    }
}

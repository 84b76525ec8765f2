/*
 * Keeps a running copy of the server clock, ticked once a second and published as a formatted
 * string through LiveData, and uses that clock to work out how long each dish group and dish has
 * been waiting. It also builds display names and counts, assigns each dish a priority state and
 * sorts groups and dishes for display. timePieceRunning should be called first, since the convert
 * methods measure elapsed time against currentTime, which is 0 until then. The convert methods and
 * the sort methods change the beans they are given in place.
 */
package cn.com.pelribex.control.ui.common;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;
import cn.com.pelribex.control.utils.DoubleUtil;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.MathUtils;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OrderInfoModel {
    /**
     * One minute in milliseconds, 60 * 1000 = 60000; used as the step for elapsed-time counters.
     */
    private final long MILLIMINUTE = 60 * 1000L;
    private SimpleDateFormat simpleDateFormat;//时间装换

    /**
     * Updated once a second on the main thread with currentTime in the format set in
     * timePieceRunning.
     */
    private MutableLiveData<String> timePiece = new MutableLiveData<>();

    /**
     * Set from the value passed to timePieceRunning, then raised by 1000 ms on each tick.
     */
    private long currentTime;//服务器当前时间

    private Disposable timePieceDisposable;//时间销毁

    //存放各分组或菜品的预警时间和超标时间
    private HashMap<String, Long> waringAndOverTimeMap = new HashMap<>();

    /**
     * 获取分组累计时间，
     */
    private void groupReckonTime(KitchenControlGroupBean itemBean) {
        // Groups whose first dish has not been called up keep their time; every other group gains
        // one minute per call.
        if (itemBean.getFirstFoodCallUpTime() == null)
            return;
        itemBean.setGroupShowTime(itemBean.getGroupShowTime() + MILLIMINUTE);
    }

    //标记菜品数量
    private void markItemCount(KitchenControlDetailBean orderBean) {
        StringBuilder countMark = new StringBuilder();
        // Exact float comparison: a quantity of exactly 1 shows "无", anything else shows "*"
        // followed by MathUtils.orderQty of the quantity.
        if (orderBean.getLastQty() != 1.0f) {
            countMark.append("*")
                    .append(MathUtils.orderQty(orderBean.getLastQty()));
            orderBean.setShowCount(countMark.toString());
        } else {
            orderBean.setShowCount("无");
        }
    }

    //标记名字
    private void markItemName(KitchenControlDetailBean orderBean, boolean isDone) {
        // The name is built in order: an optional merge tag, then the size in parentheses, then
        // the dish name, then a quantity suffix.
        StringBuilder nameMark = new StringBuilder();
        //临时菜品
        if (orderBean.getTempItemName() != null) {
            // Temporary dishes skip the merge, size and package parts and show only "[临]" plus the
            // temporary name.
            nameMark.append("[临]");
            nameMark.append(orderBean.getTempItemName());
        } else {
            //如果是合单菜品
            if (isDone && !TextUtils.isEmpty(orderBean.getMergeItemName())) {
                nameMark.append("[");
                //合单套餐菜品展示
                if (orderBean.getMergeSizeId() != null && orderBean.getMergeSizeId() != -1) {
                    nameMark.append("(");
                    nameMark.append(orderBean.getMergeSizeName());
                    nameMark.append(")");
                }
                nameMark.append(orderBean.getMergeItemName());
                nameMark.append("]");
            }
            // A size name of "-" means no size and is left out.
            if (!orderBean.getSizeName().equals("-")) {
                nameMark.append("(");
                nameMark.append(orderBean.getSizeName());
                nameMark.append(")");
            }
            // pkgFlg 2 marks the package itself with "[套]", pkgFlg 1 shows the package item name,
            // and any other value shows the plain item name.
            if (orderBean.getPkgFlg() == 2) {
                nameMark.append("[套]");
                nameMark.append(orderBean.getItemName());
            } else if (orderBean.getPkgFlg() == 1) {
                nameMark.append(orderBean.getPkgItemName());
            } else {
                nameMark.append(orderBean.getItemName());
            }
        }
        // With a nonzero remaining quantity and no unknown quantity, the suffix is " *" plus the
        // remaining quantity, omitted when it is exactly 1.
        if (orderBean.getLastQty() != 0.0f && orderBean.getCoUnknowQty() == 0.0f) {
            if (orderBean.getLastQty() != 1.0f) {
                nameMark.append(" *");
                nameMark.append(MathUtils.orderQty(orderBean.getLastQty()));
            } else {
                nameMark.append("");
            }
        } else {
            // Otherwise the suffix is the original minus remaining quantity, for example origQty 3
            // and lastQty 0 give " *" plus MathUtils.orderQtyD(3); a difference of 0 or less adds
            // nothing.
            double subF = DoubleUtil.subF(orderBean.getOrigQty(), orderBean.getLastQty());
            if (subF > 0) {
                nameMark.append(" *");
                nameMark.append(MathUtils.orderQtyD(subF));
            } else {
                nameMark.append("");
            }
        }
        orderBean.setShowName(nameMark.toString());
    }

    /**
     * 预警和超标时间戳
     */
    private void waringAndOverTimeStamp(KitchenControlDetailBean orderBean) {
        // Keyed by dish id and state, so one dish can hold separate stamps for WARNING and
        // OVERTIME.
        String orderKey = orderBean.getScId() + "_" + orderBean.getPriorityState();
        long currentTimeStamp = System.currentTimeMillis();
        // The first time a key is seen, the current device time is stored; later calls reuse it,
        // so the stamp keeps the moment the dish first entered that state.
        if (!waringAndOverTimeMap.containsKey(orderKey)) {
            waringAndOverTimeMap.put(orderKey, currentTimeStamp);
            if (orderBean.getPriorityState() == FoodConstants.WARNING) {
                orderBean.setWaringTimeTimeStamp(currentTimeStamp);
            } else if (orderBean.getPriorityState() == FoodConstants.OVERTIME) {
                orderBean.setOverTimeTimeStamp(currentTimeStamp);
            }
        } else {
            if (orderBean.getPriorityState() == FoodConstants.WARNING) {
                orderBean.setWaringTimeTimeStamp(waringAndOverTimeMap.get(orderKey));
            } else if (orderBean.getPriorityState() == FoodConstants.OVERTIME) {
                orderBean.setOverTimeTimeStamp(waringAndOverTimeMap.get(orderKey));
            }
        }

    }

    /**
     * 出餐排序时，累计每分组出餐时间
     */
    public List<KitchenControlGroupBean> countTimeGroupList(List<KitchenControlGroupBean> kitchenControlBsListTemp) {
        // Mutates and returns the caller's own list: each group gains a minute, and the list is
        // sorted in place by the group beans' natural order only when PointSortRule is 2.
        for (KitchenControlGroupBean itemBean : kitchenControlBsListTemp) {
            groupReckonTime(itemBean);
        }
        if (PushConstants.PointSortRule == 2) {
            Collections.sort(kitchenControlBsListTemp);
        }
        return kitchenControlBsListTemp;
    }

    /**
     * 累计每道菜的时间
     */
    public void detailReckonTime(KitchenControlDetailBean orderBean) {
        // Dishes not yet called up, or paused with stopFlg 1, keep their time.
        if (orderBean.getCallUpTime() == null || orderBean.getStopFlg() == 1)
            return;
        // A dish that was paused and is running again has its time rebuilt from the call-up time
        // and pause interval before the minute is added, so the paused span is handled by
        // TimeUtils.compareToCancelTime rather than by plain counting.
        if (orderBean.getStopTimeTimeStamp() != 0 && orderBean.getStopFlg() == 0) {
            long pauseTime = TimeUtils.compareToCancelTime(currentTime, orderBean.getCallUpTimeTimeStamp(), orderBean.getStopIntervalTime());
            orderBean.setDetailShowTime((pauseTime + MILLIMINUTE));
        } else {
            orderBean.setDetailShowTime((orderBean.getDetailShowTime() + MILLIMINUTE));
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public MutableLiveData<String> getTimePiece() {
        return timePiece;
    }

    public Disposable getTimePieceDisposable() {
        return timePieceDisposable;
    }


    /**
     * 推送要显示的套餐数据
     */
    public Observable<ShowOrderInfoResponse> orderConvertInfo(ShowOrderInfoResponse orderInfo) {
        // The work runs on subscription, on whatever scheduler the subscriber picks, and emits the
        // same orderInfo object once after changing it in place.
        return Observable.create(emitter -> {
            // Merge names are shown only when ProtocalVersion.isBeyond10 returns true.
            boolean showMergeName = ProtocalVersion.isBeyond10();
            // isDemoMode returns true, so this branch runs on every call.
            if (isDemoMode()) {//如果是品项模式
                List<KitchenControlGroupBean> kitchenControlBsList = orderInfo.getKitchenControlBsList();
                if (kitchenControlBsList != null && kitchenControlBsList.size() > 0) {
                    for (KitchenControlGroupBean itemBean : kitchenControlBsList) {
                        //品项首菜叫起 时间总和
                        if (itemBean.getFirstFoodCallUpTime() != null) {
                            // A group's time runs from its first call-up when it has one,
                            // otherwise from its open time.
                            itemBean.setGroupShowTime(TimeUtils.compareToServerTime(
                                    currentTime, itemBean.getFirstFoodCallUpTimeTimeStamp()));
                        } else {
                            itemBean.setGroupShowTime(TimeUtils.compareToServerTime(
                                    currentTime, itemBean.getOpenTimeTemp()));
                        }
                        List<KitchenControlDetailBean> kitchenControlItemBeanList = itemBean.getKitchenControlItemBeanList();
                        if (kitchenControlItemBeanList != null && kitchenControlItemBeanList.size() >= 1) {
                            for (KitchenControlDetailBean orderBean : kitchenControlItemBeanList) {
                                //标记菜品名称
                                markItemName(orderBean, showMergeName);
                                //标记菜品数量
                                markItemCount(orderBean);
                                // Names and counts are set for every dish; only dishes that are
                                // called up and not paused get a display time.
                                if (orderBean.getCallUpTime() == null || orderBean.getStopFlg() == 1) {
                                    continue;
                                }
                                // A nonzero stop timestamp means the dish was paused before, so
                                // the pause interval is taken into account; otherwise the time is
                                // simply server time minus call-up time.
                                if (orderBean.getStopTimeTimeStamp() != 0) {
                                    long pauseTime = TimeUtils.compareToCancelTime(currentTime, orderBean.getCallUpTimeTimeStamp(), orderBean.getStopIntervalTime());
                                    orderBean.setDetailShowTime(pauseTime);
                                } else {
                                    //摇铃时的时间总和
                                    orderBean.setDetailShowTime(TimeUtils.compareToServerTime(
                                            currentTime, orderBean.getCallUpTimeTimeStamp()));
                                }
                            }
                        }
                    }
                }
            }
            LogWriter.getInstance().log("-----品项模式菜品转换结束...-----");
            emitter.onNext(orderInfo);
            emitter.onComplete();
        });
    }

    /**
     * 客位模式推送的菜品数据下沉
     */
    public Observable<ShowPointInfoResponse> pointConvertInfo(ShowPointInfoResponse pointInfo) {
        return Observable.create(emitter -> {
            // Unlike orderConvertInfo, names and counts are not rebuilt here.
            if (isDemoMode() && pointInfo.getKitchenControlBsList() != null) {
                List<KitchenControlGroupBean> kitchenControlBsList = pointInfo.getKitchenControlBsList();
                //菜品时间累计
                if (kitchenControlBsList != null && kitchenControlBsList.size() > 0) {
                    for (KitchenControlGroupBean itemBean : kitchenControlBsList) {
                        // Groups without a first call-up keep whatever group time they already
                        // had.
                        if (itemBean.getFirstFoodCallUpTime() != null) {
                            itemBean.setGroupShowTime(TimeUtils.compareToServerTime(
                                    currentTime, itemBean.getFirstFoodCallUpTimeTimeStamp()));
                        }
                        List<KitchenControlDetailBean> kitchenControlItemBeanList = itemBean.getKitchenControlItemBeanList();
                        if (kitchenControlItemBeanList != null && kitchenControlItemBeanList.size() >= 1) {
                            for (KitchenControlDetailBean orderBean : kitchenControlItemBeanList) {
                                if (orderBean.getCallUpTime() == null || orderBean.getStopFlg() == 1) {
                                    continue;
                                }
                                if (orderBean.getStopTimeTimeStamp() != 0) {
                                    long pauseTime = TimeUtils.compareToCancelTime(
                                            currentTime, orderBean.getCallUpTimeTimeStamp(), orderBean.getStopIntervalTime());
                                    orderBean.setDetailShowTime(pauseTime);
                                } else {
                                    orderBean.setDetailShowTime(TimeUtils.compareToServerTime(
                                            currentTime, orderBean.getCallUpTimeTimeStamp()));
                                }
                            }
                        }
                    }
                }
            }
            LogWriter.getInstance().log("-----客位模式菜品转换结束...-----");
            emitter.onNext(pointInfo);
            emitter.onComplete();
        });
    }

    public void setOrderStateChange(KitchenControlGroupBean itemBean) {
        // Copies the state of the first dish onto the group, so the list must hold at least one
        // dish: an empty list throws IndexOutOfBoundsException.
        KitchenControlDetailBean orderBean = itemBean.getKitchenControlItemBeanList().get(0);
        //品项缓存优先级状态
        itemBean.setGroupPriorityState(orderBean.getPriorityState());
        itemBean.setGroupStopFlag(orderBean.getStopFlg());
        itemBean.setGroupStopIntervalTime(orderBean.getStopIntervalTime());
        itemBean.setGroupStopTimeTimeStamp(orderBean.getStopTimeTimeStamp());
        itemBean.setServerWayName(orderBean.getServeWayName());
        itemBean.setGroupServeWayCallUp(orderBean.getServeWayCallUp());
    }


    /**
     * 品项模式分组排序
     */
    public List<KitchenControlGroupBean> sortGroupList(List<KitchenControlGroupBean> kitchenControlBsListTemp) {
        // Sorts a copy, so the caller's list keeps its order, but the group beans are shared and
        // still gain the minute.
        ArrayList<KitchenControlGroupBean> groupList = new ArrayList<>(kitchenControlBsListTemp);
        for (KitchenControlGroupBean itemBean : groupList) {
            groupReckonTime(itemBean);
        }
        Collections.sort(groupList);
        return groupList;
    }

    /**
     * 品项排序
     */
    public List<KitchenControlDetailBean> sortOrderList(List<KitchenControlDetailBean> kitchenControlBsListTemp) {
        // A null or empty list is returned as is.
        if (kitchenControlBsListTemp != null && kitchenControlBsListTemp.size() > 0) {
            if (isDemoMode()) {
                for (KitchenControlDetailBean orderBean : kitchenControlBsListTemp) {
                    // Later checks overwrite earlier ones, so the final state follows this
                    // precedence: done (99) over OVERTIME over HURRY over URGENT over WARNING over
                    // SLOW_UP over STOP, START or NORMAL; dishes never called up get WAIT unless
                    // done.
                    if (orderBean.getCallUpTime() != null) {
                        //暂停
                        if (orderBean.getStopFlg() == 1) {
                            orderBean.setPriorityState(FoodConstants.STOP);
                        } else if (orderBean.getServeWayCallUp().equals("1")) {
                            orderBean.setPriorityState(FoodConstants.START);
                        } else {
                            orderBean.setPriorityState(FoodConstants.NORMAL);
                        }
                        //等叫
                        if (orderBean.getServeWayId() == 2) {
                            orderBean.setPriorityState(FoodConstants.SLOW_UP);
                        }
                        //预警
                        boolean timeOver = TimeUtils.conToMinute(orderBean.getDetailShowTime() - MILLIMINUTE) >= orderBean.getWarnTime();
                        // A warnTime of -1 turns the warning off whatever timeOver says.
                        if (orderBean.getWarnTime() != -1 && timeOver) {
                            orderBean.setPriorityState(FoodConstants.WARNING);
                            waringAndOverTimeStamp(orderBean);
                        }
                        //包厢
                        if (orderBean.getServeWayId() == 3) {
                            orderBean.setPriorityState(FoodConstants.URGENT);
                        }
                        //加急
                        if (orderBean.getHastenFlg() > 0 && orderBean.getStopFlg() == 0) {
                            orderBean.setPriorityState(FoodConstants.HURRY);
                        }
                        //超时
                        boolean isTimeOut = TimeUtils.conToMinute(orderBean.getDetailShowTime() - MILLIMINUTE) >= orderBean.getStandardTime();
                        if (orderBean.getStandardTime() != -1 && isTimeOut) {
                            orderBean.setPriorityState(FoodConstants.OVERTIME);
                            waringAndOverTimeStamp(orderBean);
                        }
                    } else {
                        //未摇铃
                        orderBean.setPriorityState(FoodConstants.WAIT);
                    }
                    // Finished dishes get 99 after every other rule so they sort last.
                    if (orderBean.getKitchenFlg() == 3) {
                        //划菜完成 优先级放到最后面
                        orderBean.setPriorityState(99);
                    }
                }
            }
            //未启用自定义排序时排序
            if (!Constants.IS_ENABLE_CUSTOM_SORT) {
                // Sorted in place by the dish beans' natural order, which reads the priority
                // states set above.
                Collections.sort(kitchenControlBsListTemp);
            }
        }
        return kitchenControlBsListTemp;
    }

    //每秒累加当前时间并更新显示
    public void timePieceRunning(long currentTime) {
        // Stops the previous ticker first; otherwise two tickers would each add 1000 ms per
        // second.
        if (timePieceDisposable != null) {
            timePieceDisposable.dispose();
            timePieceDisposable = null;
        }
        // The formatter is rebuilt on each restart and shared with the tick handler below.
        simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        this.currentTime = currentTime;
        LogWriter.getInstance().log("系统时间为------>" + TimeUtils.stampToDate(System.currentTimeMillis()));
        LogWriter.getInstance().log("系统时间戳为------>" + System.currentTimeMillis());
        LogWriter.getInstance().log("当前时间为------>" + simpleDateFormat.format(this.currentTime));
        LogWriter.getInstance().log("当前时间戳为------>" + this.currentTime);
        // First tick after one second, then every second; each adds exactly 1000 ms instead of
        // reading a clock, so currentTime drifts with the timer.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the next timePieceRunning call, or a caller through
                        // getTimePieceDisposable, can stop this ticker.
                        timePieceDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn, which LiveData.setValue
                        // requires.
                        OrderInfoModel.this.currentTime += 1000;
                        timePiece.setValue(simpleDateFormat.format(OrderInfoModel.this.currentTime));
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

    /**
     * Returns true unconditionally, so every isDemoMode branch runs.
     */
    private boolean isDemoMode() {
        return true;
    }

}

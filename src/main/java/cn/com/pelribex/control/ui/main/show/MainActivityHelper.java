/*
 * Keeps a snapshot of saved settings in static fields of PushConstants and Constants, and compares
 * the saved settings with that snapshot to tell the caller what kind of refresh a change needs.
 * initNormalData and initOrderColorValue load the snapshot. isNeedToReCreate, isNeedToReLoadData
 * and isSystemStateChange each return true as soon as one watched setting differs from its
 * snapshot field. setVoicePlayState reads the same differences, so it only gives useful flags if
 * it runs before the snapshot is reloaded. Called after initNormalData with no setting changed in
 * between, every flag it sets is false.
 */
package cn.com.pelribex.control.ui.main.show;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.PushConstants;

/**
 * Has only static methods and holds no state of its own; all state lives in the PushConstants and
 * Constants fields it reads and writes.
 */
public class MainActivityHelper {

    /**
     * 初始化数据
     */
    public static void initNormalData() {
        // Written on every call, so after initialization the stored version name always equals
        // this build's version name.
        SettingPreference.setAppVersionName(BuildConfig.VERSION_NAME);

        // Per-voice on/off switches. The check methods below compare these same fields, so a
        // setting that changes after this point shows up as a difference until the next call.
        PushConstants.overtimeVoiceRemind = SettingPreference.getIsUseOvertimeVoice();
        PushConstants.overTimeVoiceLoop = SettingPreference.getIsUserOverTimeVoiceLoop();
        PushConstants.warningVoiceRemind = SettingPreference.getIsUseWarningVoice();
        PushConstants.warningVoiceLoop = SettingPreference.getIsUserWarningVoiceLoop();
        PushConstants.hurryVoiceRemind = SettingPreference.getIsUseHurryVoice();
        PushConstants.callUpVoiceRemind = SettingPreference.getIsUseStartVoice();
        PushConstants.atOnceVoiceRemind = SettingPreference.getIsUseAtOnceVoice();
        PushConstants.addOrderVoiceRemind = SettingPreference.getIsAddOrderVoice();
        PushConstants.upperQiVoiceRemind = SettingPreference.getIsUpperQiVoice();
        PushConstants.chargebackVoiceRemind = SettingPreference.getIsChargebackVoice();
        PushConstants.stopFoodVoiceRemind = SettingPreference.getIsStopFoodVoice();

        // Repeat and loop values for each voice, taken from the same settings the voice checks
        // read, so they start out equal.
        PushConstants.overtimeVoiceRemindTimes = SettingPreference.getOvertimeVoiceTimes();
        PushConstants.overtimeVoiceLoopTimes = SettingPreference.getOvertimeVoiceLoopTimes();
        PushConstants.overtimeVoiceLoopCount = SettingPreference.getOvertimeVoiceLoopCount();
        PushConstants.warningVoiceRemindTimes = SettingPreference.getWarningVoiceTimes();
        PushConstants.warningVoiceLoopTimes = SettingPreference.getWarningVoiceLoopTimes();
        PushConstants.warningVoiceLoopCount = SettingPreference.getWarningVoiceLoopCount();
        PushConstants.hurryVoiceRemindTimes = SettingPreference.getHurryVoiceTimes();
        PushConstants.callUpVoiceRemindTimes = SettingPreference.getStartVoiceTimes();
        PushConstants.atOnceVoiceRemindTimes = SettingPreference.getAtOnceVoiceTimes();
        PushConstants.addOrderVoiceRemindTimes = SettingPreference.getAddOrderTimes();
        PushConstants.upperQiVoiceRemindTimes = SettingPreference.getUpperQiTimes();
        PushConstants.chargebackVoiceRemindTimes = SettingPreference.getChargebackTimes();
        PushConstants.stopFoodVoidRemindTimes = SettingPreference.getStopFoodTimes();

        //初始化两个kds的超时时间
        Constants.leftOvertime = SettingPreference.getLeftOvertime();
        // The KDS overtime limits stored here are what isSystemStateChange compares against; a
        // changed limit is reported there, not by isNeedToReCreate.
        Constants.rightOvertime = SettingPreference.getRightOvertime();

        //初始化界面数据
        Constants.pointData = SettingPreference.getGuestPointInfoString();
        // pointData and kdsData are the snapshot that isNeedToReLoadData compares against to
        // decide whether the body data must be fetched again.
        Constants.kdsData = SettingPreference.getKDSInfo();

        //初始化基地址
        PushConstants.connectUrl = SettingPreference.getBaseUrl();

        //3元素的初始化值
        PushConstants.orderDisplayStatus = SettingPreference.getOrderDisplayStatus();
        // Only the column count is watched by isNeedToReCreate; a changed row count alone does not
        // trigger a recreate through that check.
        Constants.mode3Col = SettingPreference.getMode3Col();
        Constants.mode3Row = SettingPreference.getMode3Row();
        PushConstants.isServePlayerUrlFlag = SettingPreference.isServePlayerUrlFlag();

        // Also read back by isNeedToReLoadData, so toggling custom sort reloads the data and does
        // not recreate the screen.
        Constants.IS_ENABLE_CUSTOM_SORT = SettingPreference.isEnableCustomSort();
    }

    /**
     * 初始化设置的显示颜色数据
     */
    public static void initOrderColorValue() {
        // Snapshot for processIsOrderBgColor. That method calls getIndex on each of these fields,
        // so it relies on this having stored them first.
        PushConstants.orderOvertimeColorRecourse = SettingPreference.getOrderOvertimeColorRecourse();
        PushConstants.orderHurryColorRecourse = SettingPreference.getOrderHurryColorRecourse();
        PushConstants.orderUrgentColorRecourse = SettingPreference.getOrderUrgentColorRecourse();
        PushConstants.orderEarlyWaringColorRecourse = SettingPreference.getOrderEarlyWaringColorRecourse();
        PushConstants.orderStartColorRecourse = SettingPreference.getOrderStartColorRecourse();
        PushConstants.orderSlowStartColorRecourse = SettingPreference.getOrderSlowStartColorRecourse();
        PushConstants.orderStopFoodColorRecourse = SettingPreference.getOrderStopFoodColorRecourse();
        PushConstants.orderWaitColorRecourse = SettingPreference.getOrderWaitColorRecourse();
        PushConstants.orderMethodColorRecourse = SettingPreference.getOrderMethodColorRecourse();
        PushConstants.isCustomMethodColor = SettingPreference.isCustomMethodColor();
    }

    /**
     * 有些界面的设置改变和Model界面改变了，所以需要重新设置界面
     */
    public static boolean isNeedToReCreate() {
        // Layout-level changes that need the screen rebuilt. The overtime and warning loop counts
        // are checked only here; isSystemStateChange leaves them out. Several snapshot fields used
        // here, such as currentTextMode and playerStatus, are not written in this file.
        if (SettingPreference.getSizeModel() != Constants.currentTextMode
                || SettingPreference.isAutoPage() != Constants.isAutoPage
                || SettingPreference.getModeIndex() != Constants.modeShowIndex
                || !SettingPreference.getBaseUrl().equals(PushConstants.connectUrl)//地址发生变化
                || SettingPreference.getPlayerStatus() != Constants.playerStatus //切换了播放器
                || SettingPreference.getMode3Col() != Constants.mode3Col //如果是3屏，切换了列
                || SettingPreference.isServePlayerUrlFlag() != PushConstants.isServePlayerUrlFlag
                || SettingPreference.getOvertimeVoiceLoopTimes() != PushConstants.overtimeVoiceLoopTimes //超时语音循环发生了变化
                || SettingPreference.getOvertimeVoiceLoopCount() != PushConstants.overtimeVoiceLoopCount
                || SettingPreference.getWarningVoiceLoopTimes() != PushConstants.warningVoiceLoopTimes //预警语音循环发生了变化
                || SettingPreference.getWarningVoiceLoopCount() != PushConstants.warningVoiceLoopCount
                || SettingPreference.getOrderDisplayStatus() != PushConstants.orderDisplayStatus //订单显示状态发生变化
                || SettingPreference.getShowTaocan() != Constants.TAOCAN_IS_SHOW //套餐显示设置发生变化
                || SettingPreference.getShowRefund() != Constants.REFUND_IS_SHOW //退款显示设置发生变化
        ) {
            return true;
        }
        return false;
    }

    /**
     * body界面的改变需要重新加载数据
     */
    public static boolean isNeedToReLoadData() {
        // Changes that only need the order data reloaded. pointData is compared by content with
        // equals, so an equal string stored as a new object counts as no change.
        if (SettingPreference.isDemoMode() != Constants.isDemoMode
                || !SettingPreference.getGuestPointInfoString().equals(Constants.pointData)
                || SettingPreference.getKDSInfo() != Constants.kdsData
                || SettingPreference.isEnableCustomSort() != Constants.IS_ENABLE_CUSTOM_SORT) {
            return true;
        }
        return false;
    }

    /**
     * 处理系统里常规的参数，改变之后产生直接的改变
     */
    public static boolean isSystemStateChange() {
        // Settings that can take effect without a rebuild. The show-only-special and show-category
        // flags are refreshed by MainViewFilterModel.filterSpecialOrder, so a change is reported
        // here only until that filter next runs. Because || short-circuits, processIsOrderBgColor
        // is called only when every earlier pair matches.
        if (SettingPreference.getAutoPageTime() != Constants.pageTime
                || SettingPreference.getShowSpecialOrder() != Constants.isOnlyShowSpecial
                || SettingPreference.getShowOvertime() != Constants.isShowOvertime
                || SettingPreference.getShowWarning() != Constants.isShowWarning
                || SettingPreference.getShowUrgent() != Constants.isShowUrgent
                || SettingPreference.getShowHurry() != Constants.isShowHurry
                || SettingPreference.getLeftOvertime() != Constants.leftOvertime
                || SettingPreference.getRightOvertime() != Constants.rightOvertime
                || SettingPreference.getIsUseOvertimeVoice() != PushConstants.overtimeVoiceRemind
                || SettingPreference.getOvertimeVoiceTimes() != PushConstants.overtimeVoiceRemindTimes
                || SettingPreference.getIsUserOverTimeVoiceLoop() != PushConstants.overTimeVoiceLoop
                || SettingPreference.getIsUseHurryVoice() != PushConstants.hurryVoiceRemind
                || SettingPreference.getHurryVoiceTimes() != PushConstants.hurryVoiceRemindTimes
                || SettingPreference.getIsUseStartVoice() != PushConstants.callUpVoiceRemind
                || SettingPreference.getStartVoiceTimes() != PushConstants.callUpVoiceRemindTimes
                || SettingPreference.getIsUseAtOnceVoice() != PushConstants.atOnceVoiceRemind
                || SettingPreference.getAtOnceVoiceTimes() != PushConstants.atOnceVoiceRemindTimes
                || SettingPreference.getIsAddOrderVoice() != PushConstants.addOrderVoiceRemind
                || SettingPreference.getAddOrderTimes() != PushConstants.addOrderVoiceRemindTimes
                || SettingPreference.getIsUseWarningVoice() != PushConstants.warningVoiceRemind
                || SettingPreference.getWarningVoiceTimes() != PushConstants.warningVoiceRemindTimes
                || SettingPreference.getWarningVoiceLoopTimes() != PushConstants.warningVoiceLoopTimes
                || SettingPreference.getIsUserWarningVoiceLoop() != PushConstants.warningVoiceLoop
                || SettingPreference.getIsUpperQiVoice() != PushConstants.upperQiVoiceRemind
                || SettingPreference.getUpperQiTimes() != PushConstants.upperQiVoiceRemindTimes
                || SettingPreference.getIsChargebackVoice() != PushConstants.chargebackVoiceRemind
                || SettingPreference.getChargebackTimes() != PushConstants.chargebackVoiceRemindTimes
                || SettingPreference.getIsStopFoodVoice() != PushConstants.stopFoodVoiceRemind
                || SettingPreference.getStopFoodTimes() != PushConstants.stopFoodVoidRemindTimes
                || processIsOrderBgColor()) {
            return true;
        }
        return false;
    }

    /**
     * 订单背景颜色处理发生变化(不属于状态，属于设置)
     */
    public static boolean processIsOrderBgColor() {
        // Colors are compared by getIndex and not by object, so a newly loaded color object with
        // the same index counts as unchanged. Example: saved overtime color index 2 and snapshot
        // index 2 give no change; switching the saved index to 5 makes this true.
        return SettingPreference.getOrderOvertimeColorRecourse().getIndex() != PushConstants.orderOvertimeColorRecourse.getIndex()
                || SettingPreference.getOrderHurryColorRecourse().getIndex() != PushConstants.orderHurryColorRecourse.getIndex()
                || SettingPreference.getOrderUrgentColorRecourse().getIndex() != PushConstants.orderUrgentColorRecourse.getIndex()
                || SettingPreference.getOrderEarlyWaringColorRecourse().getIndex() != PushConstants.orderEarlyWaringColorRecourse.getIndex()
                || SettingPreference.getOrderStartColorRecourse().getIndex() != PushConstants.orderStartColorRecourse.getIndex()
                || SettingPreference.getOrderSlowStartColorRecourse().getIndex() != PushConstants.orderSlowStartColorRecourse.getIndex()
                || SettingPreference.getOrderStopFoodColorRecourse().getIndex() != PushConstants.orderStopFoodColorRecourse.getIndex()
                || SettingPreference.getOrderWaitColorRecourse().getIndex() != PushConstants.orderWaitColorRecourse.getIndex()
                || SettingPreference.getOrderMethodColorRecourse().getIndex() != PushConstants.orderMethodColorRecourse.getIndex()
                || SettingPreference.isCustomMethodColor() != PushConstants.isCustomMethodColor;
    }

    /**
     * 设置语音播放状态：相关语音设置发生变化时需要播放
     */
    public static void setVoicePlayState() {
        // Each voice is flagged for playing when its on/off switch or its repeat count differs
        // from the snapshot. Example: the snapshot holds hurry on with 2 times, and the user saves
        // 3 times, so hurryVoicePlay becomes true while voices that did not change stay false.
        // Loop settings and the at-once, chargeback and stop-food voices are not considered here.
        PushConstants.overtimeVoicePlay = SettingPreference.getIsUseOvertimeVoice() != PushConstants.overtimeVoiceRemind
                || SettingPreference.getOvertimeVoiceTimes() != PushConstants.overtimeVoiceRemindTimes;
        PushConstants.warningVoicePlay = SettingPreference.getIsUseWarningVoice() != PushConstants.warningVoiceRemind
                || SettingPreference.getWarningVoiceTimes() != PushConstants.warningVoiceRemindTimes;
        PushConstants.hurryVoicePlay = SettingPreference.getIsUseHurryVoice() != PushConstants.hurryVoiceRemind
                || SettingPreference.getHurryVoiceTimes() != PushConstants.hurryVoiceRemindTimes;
        PushConstants.callUpVoicePlay = SettingPreference.getIsUseStartVoice() != PushConstants.callUpVoiceRemind
                || SettingPreference.getStartVoiceTimes() != PushConstants.callUpVoiceRemindTimes;
        PushConstants.upperQiVoicePlay = SettingPreference.getIsUpperQiVoice() != PushConstants.upperQiVoiceRemind
                || SettingPreference.getUpperQiTimes() != PushConstants.upperQiVoiceRemindTimes;
        PushConstants.addOrderVoicePlay = SettingPreference.getIsAddOrderVoice() != PushConstants.addOrderVoiceRemind
                || SettingPreference.getAddOrderTimes() != PushConstants.addOrderVoiceRemindTimes;
    }
}

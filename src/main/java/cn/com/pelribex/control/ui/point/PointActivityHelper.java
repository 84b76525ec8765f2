/*
 * Copies saved settings from SettingPreference into static fields of PushConstants and Constants,
 * then compares the saved values with those cached fields to decide how much a screen must redo
 * after settings change. initNormalData and initOrderColorValue fill the cache. isNeedToReCreate,
 * isNeedToReLoadData, isNeedToRefresh and setVoicePlayState read the gap between the saved values
 * and that cache. Those checks are only meaningful while the cache still holds the earlier values,
 * so they must run before the init methods copy the new values over. setGroupTextSize picks a
 * text-size theme from the cached grid size, and setMargins is a standalone layout helper.
 */
package cn.com.pelribex.control.ui.point;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.PushConstants;

/**
 * Holds no state of its own; every method is static and works only through SettingPreference and
 * the static fields of PushConstants and Constants.
 */
public class PointActivityHelper {

    /**
     * Writes the build's version name back into preferences, then copies the current settings into
     * the static cache that the isNeedTo checks use as their baseline. Some fields those checks
     * compare are not written here, such as Constants.isDemoMode, modePointShowIndex,
     * playerStatus, TAOCAN_IS_SHOW and REFUND_IS_SHOW, so their baseline is whatever was last
     * stored in them.
     */
    public static void initNormalData(){
        SettingPreference.setAppVersionName(BuildConfig.VERSION_NAME);
        PushConstants.rowCount = SettingPreference.getPointModelRowCount();
        PushConstants.colCount = SettingPreference.getPointModelColCount();
        PushConstants.pointCodeIndex = SettingPreference.isShowPointCode();
        PushConstants.pointNameIndex = SettingPreference.isShowPointName();
        PushConstants.orderCountIndex = SettingPreference.isShowOrderCount();
        PushConstants.isFixedShowPoint = SettingPreference.isFixedShowPoint();
        PushConstants.isUseDanMu = SettingPreference.IsUseChat();
        PushConstants.chatPosition = SettingPreference.getPositionChat();
        PushConstants.chatTextSize = SettingPreference.getSizeChat();
        PushConstants.overtimeVoiceRemind = SettingPreference.getIsUseOvertimeVoice();
        PushConstants.overtimeVoiceLoopTimes = SettingPreference.getOvertimeVoiceLoopTimes();
        PushConstants.overtimeVoiceLoopCount = SettingPreference.getOvertimeVoiceLoopCount();
        PushConstants.overTimeVoiceLoop = SettingPreference.getIsUserOverTimeVoiceLoop();
        PushConstants.warningVoiceLoop = SettingPreference.getIsUserWarningVoiceLoop();
        PushConstants.warningVoiceLoopTimes = SettingPreference.getWarningVoiceLoopTimes();
        PushConstants.warningVoiceLoopCount = SettingPreference.getWarningVoiceLoopCount();
        PushConstants.warningVoiceRemindTimes = SettingPreference.getWarningVoiceTimes();
        PushConstants.warningVoiceRemind = SettingPreference.getIsUseWarningVoice();
        PushConstants.hurryVoiceRemind = SettingPreference.getIsUseHurryVoice();
        PushConstants.callUpVoiceRemind = SettingPreference.getIsUseStartVoice();
        PushConstants.atOnceVoiceRemind = SettingPreference.getIsUseAtOnceVoice();
        PushConstants.addOrderVoiceRemind = SettingPreference.getIsAddOrderVoice();
        PushConstants.upperQiVoiceRemind = SettingPreference.getIsUpperQiVoice();
        PushConstants.chargebackVoiceRemind = SettingPreference.getIsChargebackVoice();
        PushConstants.stopFoodVoiceRemind = SettingPreference.getIsStopFoodVoice();
        PushConstants.overtimeVoiceRemindTimes = SettingPreference.getOvertimeVoiceTimes();
        PushConstants.warningVoiceRemindTimes = SettingPreference.getWarningVoiceTimes();
        PushConstants.hurryVoiceRemindTimes = SettingPreference.getHurryVoiceTimes();
        PushConstants.callUpVoiceRemindTimes = SettingPreference.getStartVoiceTimes();
        PushConstants.atOnceVoiceRemindTimes = SettingPreference.getAtOnceVoiceTimes();
        PushConstants.addOrderVoiceRemindTimes =SettingPreference.getAddOrderTimes();
        PushConstants.upperQiVoiceRemindTimes = SettingPreference.getUpperQiTimes();
        PushConstants.chargebackVoiceRemindTimes = SettingPreference.getChargebackTimes();
        PushConstants.stopFoodVoidRemindTimes = SettingPreference.getStopFoodTimes();
        PushConstants.showMakeTime = SettingPreference.isShowMakeTime();
        PushConstants.showOrderTime = SettingPreference.isShowOrderTime();
        PushConstants.showPeopleQty = SettingPreference.isShowPeopleQty();
        PushConstants.isFirstStartCookTime = SettingPreference.getIsFirstStartCookTime();
        PushConstants.isPointAllStart = SettingPreference.isShowOrderAllCallUp();
        PushConstants.itemWaitPointVis = SettingPreference.getItemWaitPointVis();
        // pointData and kdsData are the baseline for isNeedToReLoadData, so a data reload is only
        // detected against the values copied here.
        Constants.pointData = SettingPreference.getGuestPointInfoString();
        Constants.kdsData = SettingPreference.getKDSInfo();
        // isNeedToReCreate compares this URL with equals, so it stays the baseline for a rebuild
        // until this method runs again.
        PushConstants.connectUrl = SettingPreference.getBaseUrl();
        Constants.pageTime = SettingPreference.getAutoPageTime();
        Constants.isAutoPage = SettingPreference.isAutoPage();
        PushConstants.PointSortRule  = SettingPreference.getPointSortRule();
        PushConstants.isShowRightSpecialItems = SettingPreference.isShowRightSpecialItems();
        PushConstants.isShowRightPanel = SettingPreference.isShowRightPanel();
        PushConstants.isShowRightChart = SettingPreference.isShowRightChart();
        PushConstants.isServePlayerUrlFlag = SettingPreference.isServePlayerUrlFlag();
    }
    /**
     * Caches the six colour settings. isNeedToRefresh compares them by getIndex rather than by
     * reference, so a new object from preferences with the same index counts as unchanged. If
     * these fields were never assigned and are still null, isNeedToRefresh throws
     * NullPointerException when it dereferences them.
     */
    public static void initOrderColorValue(){
        PushConstants.notStartColorRecourse = SettingPreference.notStartColorRecourse();
        PushConstants.startColorRecourse = SettingPreference.startColorRecourse();
        PushConstants.allStartColorRecourse = SettingPreference.allStartColorRecourse();
        PushConstants.overtimeColorRecourse = SettingPreference.overtimeColorRecourse();
        PushConstants.earlyWarningColorRecourse = SettingPreference.earlyWarningColorRecourse();
        PushConstants.BookColorRecourse = SettingPreference.bookColorRecourse();
    }

    /**
     * Returns true when a setting that changes the screen's structure differs from its cached
     * copy. These settings are grid rows and columns, auto paging, the point display mode, the
     * right-side panels, the server URL, the player settings, the overtime voice loop, the sort
     * rule and the two show flags. The || chain stops at the first difference, so later getters
     * are not called once one differs.
     */
    public static boolean isNeedToReCreate() {
        return SettingPreference.getPointModelColCount() != PushConstants.colCount
                || SettingPreference.getPointModelRowCount() != PushConstants.rowCount
                || SettingPreference.isAutoPage() != Constants.isAutoPage
                || SettingPreference.getPointModeIndex() != Constants.modePointShowIndex
                || SettingPreference.isShowRightSpecialItems() != PushConstants.isShowRightSpecialItems
                || SettingPreference.isShowRightPanel() != PushConstants.isShowRightPanel
                || SettingPreference.isShowRightChart() != PushConstants.isShowRightChart
                || !SettingPreference.getBaseUrl().equals(PushConstants.connectUrl)
                || SettingPreference.getPlayerStatus() != Constants.playerStatus
                || SettingPreference.isServePlayerUrlFlag() != PushConstants.isServePlayerUrlFlag
                || SettingPreference.getOvertimeVoiceLoopTimes() != PushConstants.overtimeVoiceLoopTimes
                || SettingPreference.getOvertimeVoiceLoopCount() != PushConstants.overtimeVoiceLoopCount
                || SettingPreference.getPointSortRule() != PushConstants.PointSortRule
                || SettingPreference.getShowTaocan() != Constants.TAOCAN_IS_SHOW
                || SettingPreference.getShowRefund() != Constants.REFUND_IS_SHOW;
    }

    /**
     * Returns true when the data source settings differ from the cache: demo mode, the guest point
     * info string or the KDS info. Demo mode is also checked by isNeedToRefresh, so a demo mode
     * change makes both return true.
     */
    public static boolean isNeedToReLoadData() {
        return SettingPreference.isDemoMode() != Constants.isDemoMode
                ||!SettingPreference.getGuestPointInfoString().equals(Constants.pointData)
                || SettingPreference.getKDSInfo() != Constants.kdsData;
    }

    /**
     * Returns true when a display-only setting differs from its cache. These cover the fixed point
     * display, the order colours, which point and order fields are shown, the chat overlay, the
     * per-type voice reminders and their repeat counts, and the time and people fields. The result
     * tells the caller that the current layout can be kept and only redrawn.
     */
    public static boolean isNeedToRefresh() {
        return SettingPreference.isFixedShowPoint() != PushConstants.isFixedShowPoint
                || SettingPreference.startColorRecourse().getIndex() != PushConstants.startColorRecourse.getIndex()
                || SettingPreference.allStartColorRecourse().getIndex() != PushConstants.allStartColorRecourse.getIndex()
                || SettingPreference.notStartColorRecourse().getIndex() != PushConstants.notStartColorRecourse.getIndex()
                || SettingPreference.overtimeColorRecourse().getIndex() != PushConstants.overtimeColorRecourse.getIndex()
                || SettingPreference.earlyWarningColorRecourse().getIndex() != PushConstants.earlyWarningColorRecourse.getIndex()
                || SettingPreference.bookColorRecourse().getIndex() != PushConstants.BookColorRecourse.getIndex()
                || SettingPreference.isShowPointCode() != PushConstants.pointCodeIndex
                || SettingPreference.isShowPointName() != PushConstants.pointNameIndex
                || SettingPreference.isShowOrderCount() != PushConstants.orderCountIndex
                || SettingPreference.isFixedShowPoint() != PushConstants.isFixedShowPoint
                || SettingPreference.isShowOrderAllCallUp() != PushConstants.isPointAllStart//是否显示整单起菜
                || SettingPreference.getItemWaitPointVis() !=PushConstants.itemWaitPointVis // 叫起之后显示(料理流程)
                || SettingPreference.isDemoMode() != Constants.isDemoMode
                || SettingPreference.IsUseChat() != PushConstants.isUseDanMu
                || SettingPreference.getSizeChat() != PushConstants.chatTextSize
                || SettingPreference.getPositionChat() != PushConstants.chatPosition
                || SettingPreference.getIsUseHurryVoice() != PushConstants.hurryVoiceRemind
                || SettingPreference.getIsUseOvertimeVoice() != PushConstants.overtimeVoiceRemind
                || SettingPreference.getIsUserOverTimeVoiceLoop() != PushConstants.overTimeVoiceLoop
                || SettingPreference.getIsUserWarningVoiceLoop() != PushConstants.warningVoiceLoop
                || SettingPreference.getIsUseStartVoice() != PushConstants.callUpVoiceRemind
                || SettingPreference.getIsUseAtOnceVoice() != PushConstants.atOnceVoiceRemind
                || SettingPreference.getIsUseWarningVoice() != PushConstants.warningVoiceRemind
                || SettingPreference.getOvertimeVoiceTimes() != PushConstants.overtimeVoiceRemindTimes
                || SettingPreference.getWarningVoiceTimes() != PushConstants.warningVoiceRemindTimes
                || SettingPreference.getHurryVoiceTimes() != PushConstants.hurryVoiceRemindTimes
                || SettingPreference.getStartVoiceTimes() != PushConstants.callUpVoiceRemindTimes
                || SettingPreference.getAtOnceVoiceTimes() != PushConstants.atOnceVoiceRemindTimes
                || SettingPreference.getIsAddOrderVoice() != PushConstants.addOrderVoiceRemind
                || SettingPreference.getAddOrderTimes() != PushConstants.addOrderVoiceRemindTimes
                || SettingPreference.getIsUpperQiVoice() != PushConstants.upperQiVoiceRemind
                || SettingPreference.getUpperQiTimes() != PushConstants.upperQiVoiceRemindTimes
                || SettingPreference.getIsFirstStartCookTime() != PushConstants.isFirstStartCookTime
                || SettingPreference.isShowMakeTime() != PushConstants.showMakeTime
                || SettingPreference.isShowOrderTime() != PushConstants.showOrderTime
                || SettingPreference.isShowPeopleQty() != PushConstants.showPeopleQty
                || SettingPreference.getIsChargebackVoice() != PushConstants.chargebackVoiceRemind
                || SettingPreference.getChargebackTimes() != PushConstants.chargebackVoiceRemindTimes
                || SettingPreference.getIsStopFoodVoice() != PushConstants.stopFoodVoiceRemind
                || SettingPreference.getStopFoodTimes() != PushConstants.stopFoodVoidRemindTimes;
    }

    /**
     * Chooses a text-size theme from the cached grid size, so initNormalData must have run for it
     * to see the current rows and columns. On Android a theme set with setTheme only affects views
     * inflated after the call. For example, 4×4=16 gives textSize_Five, 5×6=30 gives
     * textSize_Four, 8×8=64 gives textSize_Three, 10×10=100 gives textSize_Two and 10×11=110 gives
     * textSize_One. A zero row or column count gives 0 and falls into the first branch.
     */
    public static void setGroupTextSize(Context context) {
        int currentCount = PushConstants.colCount * PushConstants.rowCount;
        // Each limit is inclusive and matches a square grid of 4, 6, 8 or 10 cells a side; a
        // bigger grid gets a lower-numbered style.
        if (currentCount <= 16)
            context.setTheme(R.style.textSize_Five);
        else if (currentCount <= 36)
            context.setTheme(R.style.textSize_Four);
        else if (currentCount <= 64)
            context.setTheme(R.style.textSize_Three);
        else if (currentCount <= 100)
            context.setTheme(R.style.textSize_Two);
        else
            context.setTheme(R.style.textSize_One);
    }

    /**
     * Values are in pixels, as ViewGroup.MarginLayoutParams.setMargins expects.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // When the view has no layout params, or params without margins, the check fails and the
        // method does nothing, with no error.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Changing the params object alone does not move the view; requestLayout makes the new
            // margins take effect on the next layout pass.
            view.requestLayout();
        }
    }

    /**
     * Sets a play flag for six reminder types: overtime, warning, hurry, call-up, upperQi and
     * add-order. Each flag is true when either the saved enable flag or the saved repeat count
     * differs from the cache. The at-once, chargeback and stop-food reminders get no such flag
     * here. It must run before initNormalData copies the new values, because afterwards every
     * comparison is equal and all six flags become false.
     */
    public static void setVoicePlayState() {
        // Example: if overtime voice is now enabled in preferences but the cache still holds
        // false, the flag becomes true. If both the flag and the count match, it is set to false
        // even if it was true before, because each call overwrites the flag.
        PushConstants.overtimeVoicePlay = SettingPreference.getIsUseOvertimeVoice() != PushConstants.overtimeVoiceRemind
                ||SettingPreference.getOvertimeVoiceTimes() != PushConstants.overtimeVoiceRemindTimes;
        PushConstants.warningVoicePlay = SettingPreference.getIsUseWarningVoice() != PushConstants.warningVoiceRemind
                ||SettingPreference.getWarningVoiceTimes() != PushConstants.warningVoiceRemindTimes;
        PushConstants.hurryVoicePlay = SettingPreference.getIsUseHurryVoice() != PushConstants.hurryVoiceRemind
                ||SettingPreference.getHurryVoiceTimes() != PushConstants.hurryVoiceRemindTimes;
        PushConstants.callUpVoicePlay= SettingPreference.getIsUseStartVoice() !=PushConstants.callUpVoiceRemind
      ||SettingPreference.getStartVoiceTimes() != PushConstants.callUpVoiceRemindTimes;
        PushConstants.upperQiVoicePlay = SettingPreference.getIsUpperQiVoice() != PushConstants.upperQiVoiceRemind
                || SettingPreference.getUpperQiTimes() != PushConstants.upperQiVoiceRemindTimes;
        PushConstants.addOrderVoicePlay = SettingPreference.getIsAddOrderVoice() != PushConstants.addOrderVoiceRemind
                || SettingPreference.getAddOrderTimes() != PushConstants.addOrderVoiceRemindTimes;
    }
}

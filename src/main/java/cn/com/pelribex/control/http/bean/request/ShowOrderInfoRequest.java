/*
 * Builds the order query parameters from stored settings as each instance is created. Field
 * initialisers read the plan id, point ids, takeout flag, show hours, stored MD5 data code and
 * custom sort flag from SettingPreference, and they stamp the current time. The constructor body
 * then turns Constants.TAOCAN_IS_SHOW and Constants.REFUND_IS_SHOW into 1 or 0. Setters let a
 * caller override these values. Because timestamp and dataCode are captured at construction, a
 * reused instance keeps the old values unless setTimestamp or setDataCode is called.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import java.util.List;

/**
 * 请求获取网格显示餐单参数
 */

public class ShowOrderInfoRequest {
    /**
     * 套餐下主品 1显示 0不显示
     */
    private int displayFeastPkgItem;
    /**
     * 是否显示退款餐单 1显示 0 不显示
     */
    private int displayCancelOrder;
    /**
     * 厨显方案id
     */
    private long kdsPlanId = SettingPreference.getKDSInfo();
    //取餐点Id
    private List<Long> pointIds = SettingPreference.getGuestPointInfo();
    //是否支持三方外卖 (true为支持，false为不支持)
    private boolean isSupportThreePartyTakeout = SettingPreference.isShowTakeOut();

    /**
     * 单位：小时 餐单显示时长，0表示显示所有
     */
    private int showHours = SettingPreference.getShowTime();
    /**
     * 请求参数签名-13位毫秒级时间戳
     */
    private long timestamp = System.currentTimeMillis();
    /***
     * 请求参数签名-前几次返回的显示标签字符串 MD5加密
     */
    private String dataCode = SettingPreference.getOrderMd5();

    /**
     * 是否开启大屏自由排序功能
     */
    private boolean isEnableCustomSortOfBigScreen = SettingPreference.isEnableCustomSort();

    /**
     * Both flags become ints rather than booleans. For example, TAOCAN_IS_SHOW true gives
     * displayFeastPkgItem 1, and REFUND_IS_SHOW false gives displayCancelOrder 0.
     */
    public ShowOrderInfoRequest() {
    /*套餐设置*/
        if (Constants.TAOCAN_IS_SHOW) {
            displayFeastPkgItem = 1;
        } else {
            displayFeastPkgItem = 0;
        }
    /*退款设置*/
        if (Constants.REFUND_IS_SHOW) {
            displayCancelOrder = 1;
        } else {
            displayCancelOrder = 0;
        }
    }

    /**
     * Returns the value read from SettingPreference.getOrderMd5 at construction, or whatever
     * setDataCode stored later.
     */
    public String getDataCode() {
        return dataCode;
    }

    public int getDisplayCancelOrder() {
        return displayCancelOrder;
    }

    public int getDisplayFeastPkgItem() {
        return displayFeastPkgItem;
    }

    public long getKdsPlanId() {
        return kdsPlanId;
    }

    public List<Long> getPointIds() {
        return pointIds;
    }

    public int getShowHours() {
        return showHours;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnableCustomSortOfBigScreen() {
        return isEnableCustomSortOfBigScreen;
    }

    public boolean isSupportThreePartyTakeout() {
        return isSupportThreePartyTakeout;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDisplayCancelOrder(int displayCancelOrder) {
        this.displayCancelOrder = displayCancelOrder;
    }

    public void setDisplayFeastPkgItem(int displayFeastPkgItem) {
        this.displayFeastPkgItem = displayFeastPkgItem;
    }

    public void setEnableCustomSortOfBigScreen(boolean enableCustomSortOfBigScreen) {
        isEnableCustomSortOfBigScreen = enableCustomSortOfBigScreen;
    }

    public void setKdsPlanId(long kdsPlanId) {
        this.kdsPlanId = kdsPlanId;
    }

    public void setPointIds(List<Long> pointIds) {
        this.pointIds = pointIds;
    }

    public void setShowHours(int showHours) {
        this.showHours = showHours;
    }

    public void setSupportThreePartyTakeout(boolean supportThreePartyTakeout) {
        isSupportThreePartyTakeout = supportThreePartyTakeout;
    }

    /**
     * Overrides the construction-time value, for example to re-stamp an instance that is reused
     * for a later call.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

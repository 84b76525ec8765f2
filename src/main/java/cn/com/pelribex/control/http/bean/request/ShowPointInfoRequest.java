/*
 * Builds point query parameters from the same settings snapshot as ShowOrderInfoRequest, minus the
 * custom sort flag. Field initialisers read the plan id, point ids, takeout flag, show hours and
 * stored MD5 data code from SettingPreference, and they stamp the current time. The constructor
 * then sets displayFeastPkgItem from Constants.TAOCAN_IS_SHOW. displayCancelOrder does not follow
 * Constants.REFUND_IS_SHOW here.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import java.util.List;

/**
 * 请求获取分层显示餐单参数
 */

public class ShowPointInfoRequest {
    /**
     * 套餐下主品 1显示 0不显示
     */
    private int displayFeastPkgItem;
    /**
     * 是否显示退款餐单 1显示 0 不显示
     */
    private int displayCancelOrder = 0;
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
     * displayCancelOrder is set to 0 both by its initialiser and in this body, so a new instance
     * reports 0 until setDisplayCancelOrder changes it.
     */
    public ShowPointInfoRequest() {
    /*套餐设置*/
        if (Constants.TAOCAN_IS_SHOW) {
            displayFeastPkgItem = 1;
        } else {
            displayFeastPkgItem = 0;
        }
    /*退款设置*/
            displayCancelOrder = 0;
    }

    /**
     * 请求参数签名-13位毫秒级时间戳
     */
    private long timestamp = System.currentTimeMillis();
    /**
     * 请求参数签名-前几次返回的显示标签字符串 MD5加密
     */
    private String dataCode = SettingPreference.getOrderMd5();

    /**
     * timestamp and dataCode are declared after the constructor, but Java runs every field
     * initialiser before the constructor body, so both are already set when the constructor runs
     * and when any getter is called.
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Generic envelope that pairs request-specific params of type T with device fields common to each
 * call. devId and shopId are read from SettingPreference, and devType is set to "bigScreen", as
 * each instance is created. A changed setting therefore only reaches requests built afterwards.
 * params stays null until setParams is called, and the object passed in is stored by reference.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.utils.SettingPreference;

public class BaseRequestParam<T> {
    private String devId = SettingPreference.getDevID();
    /**
     * Defaults to the build's version code, the same value SettingConfigRequest assigns.
     */
    private int appVersionCode = BuildConfig.VERSION_CODE;
    private String devType = "bigScreen";
    private int shopId = SettingPreference.getShopId();
    private T params;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public T getParams() {
        return params;
    }

    public int getShopId() {
        return shopId;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}

/*
 * Holds a device id and a picture code. The device id is read from SettingPreference once, when
 * each instance is created, so a later change to the stored id does not reach an existing
 * instance.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.utils.SettingPreference;

public class BaseRequest {
    /**
     * devId : xxxx
     * picCode : xxxx
     */

    private String devId = SettingPreference.getDevID();
    /**
     * Starts as an empty string, not null, until setPicCode is called.
     */
    private String picCode = "";

    public String getDevId() {
        return devId;
    }

    public String getPicCode() {
        return picCode;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }
}

/*
 * Groups up to four payload objects (a speech push, a plain push, order info and point info) with
 * an int dataIndex. Each reference stays null until its setter is called, and dataIndex starts at
 * 0. The class only stores and returns what callers set, with no checks or copies, so the caller
 * decides which payloads a given instance carries.
 */
package cn.com.pelribex.control.http.bean.data;

import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;

public class PushData {
    private CyPushSpeechData cyPushSpeechData;
    private CyPushData cyPushData;
    private ShowOrderInfoResponse orderInfo;
    private ShowPointInfoResponse pointInfo;
    /**
     * Defaults to 0 when never set, so a real index of 0 cannot be told apart from an unset one.
     */
    private int dataIndex;

    public CyPushData getCyPushData() {
        return cyPushData;
    }

    public CyPushSpeechData getCyPushSpeechData() {
        return cyPushSpeechData;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public ShowOrderInfoResponse getOrderInfo() {
        return orderInfo;
    }

    public ShowPointInfoResponse getPointInfo() {
        return pointInfo;
    }

    public void setCyPushData(CyPushData cyPushData) {
        this.cyPushData = cyPushData;
    }

    public void setCyPushSpeechData(CyPushSpeechData cyPushSpeechData) {
        this.cyPushSpeechData = cyPushSpeechData;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public void setOrderInfo(ShowOrderInfoResponse orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPointInfo(ShowPointInfoResponse pointInfo) {
        this.pointInfo = pointInfo;
    }
}

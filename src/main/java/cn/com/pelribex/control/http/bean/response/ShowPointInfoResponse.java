/*
 * Serializable holder for a display data code, a chart object, three lists, and a server time in
 * text and long form. The three lists start as empty ArrayLists and the chart starts null. Each
 * setter swaps in the given reference without copying it.
 */
package cn.com.pelribex.control.http.bean.response;

import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.PointChartBean;
import cn.com.pelribex.control.http.bean.data.PointOrderInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing this object also writes the chart and every list element, so PointChartBean,
 * PointOrderInfoBean, KitchenControlGroupBean and whatever showList holds must all be
 * serializable.
 */
public class ShowPointInfoResponse implements Serializable {

    private String displayDataCode;
    /**
     * No initializer, so getKitchenControlBsChart returns null until its setter runs.
     */
    private PointChartBean kitchenControlBsChart;
    private List<KitchenControlGroupBean> kitchenControlBsList = new ArrayList<>();
    private List<PointOrderInfoBean> pointInfoList = new ArrayList<>();

    private String serverTime;
    /**
     * Typed as List<Object>, so any element type is accepted here.
     */
    private List<Object> showList = new ArrayList<>();
    private long timestamp;

    public String getDisplayDataCode() {
        return displayDataCode;
    }

    public PointChartBean getKitchenControlBsChart() {
        return kitchenControlBsChart;
    }

    /**
     * The list getters return the stored list itself, so edits made by a caller change this
     * object.
     */
    public List<KitchenControlGroupBean> getKitchenControlBsList() {
        return kitchenControlBsList;
    }

    public List<PointOrderInfoBean> getPointInfoList() {
        return pointInfoList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public List<Object> getShowList() {
        return showList;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDisplayDataCode(String displayDataCode) {
        this.displayDataCode = displayDataCode;
    }

    public void setKitchenControlBsChart(PointChartBean kitchenControlBsChart) {
        this.kitchenControlBsChart = kitchenControlBsChart;
    }

    public void setKitchenControlBsList(List<KitchenControlGroupBean> kitchenControlBsList) {
        this.kitchenControlBsList = kitchenControlBsList;
    }

    public void setPointInfoList(List<PointOrderInfoBean> pointInfoList) {
        this.pointInfoList = pointInfoList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setShowList(List<Object> showList) {
        this.showList = showList;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}

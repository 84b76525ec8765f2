/*
 * Holds a shop id and name, a type, a period and a list of ReportBean entries, all through plain
 * accessors.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.http.bean.data.ReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传日志请求数据
 */

public class UploadRequest {
    /**
     * Integer, so it can be null when unset, unlike the int shopId in BaseRequestParam.
     */
    private Integer shopId;
    private String shopName;
    private String type;
    private String period;
    /**
     * Starts as an empty list, so entries can be added through getReportDatas without calling the
     * setter first; setReportDatas replaces the list by reference.
     */
    private List<ReportBean> reportDatas = new ArrayList<>();

    public String getPeriod() {
        return period;
    }

    public List<ReportBean> getReportDatas() {
        return reportDatas;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setReportDatas(List<ReportBean> reportDatas) {
        this.reportDatas = reportDatas;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Wraps two lists, area entries and point entries; each starts empty and is replaced as a whole by
 * its setter.
 */
package cn.com.pelribex.control.http.bean.response;

import cn.com.pelribex.control.http.bean.data.AreaPointBean;
import cn.com.pelribex.control.http.bean.data.OrderPointBean;

import java.util.ArrayList;
import java.util.List;

public class GuestInfoResponse {
    private List<AreaPointBean> areaList = new ArrayList<>();
    private List<OrderPointBean> pointList = new ArrayList<>();

    /**
     * Returns the held list itself, so a caller's edits show up here; it is null only if a setter
     * was given null.
     */
    public List<AreaPointBean> getAreaList() {
        return areaList;
    }

    public List<OrderPointBean> getPointList() {
        return pointList;
    }

    public void setAreaList(List<AreaPointBean> areaList) {
        this.areaList = areaList;
    }

    public void setPointList(List<OrderPointBean> pointList) {
        this.pointList = pointList;
    }
}

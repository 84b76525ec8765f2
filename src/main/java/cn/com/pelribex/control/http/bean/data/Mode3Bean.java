/*
 * Carries what one order card shows: detail beans grouped in a map under integer keys, plus the
 * serial number, name, remark, serving way, delivery platform, sale type, and served and unserved
 * quantities. It also holds the show time, priority and stop codes that KitchenControlGroupBean
 * carries. Every member is a plain getter and setter except mPage, which is a public field read
 * and written directly.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Vector;

public class Mode3Bean implements Serializable {
    /**
     * Serializing this bean serializes the map too, so the Map implementation and the detail beans
     * inside its Vectors must be serializable.
     */
    private Map<Integer, Vector<KitchenControlDetailBean>> map;
    private String sn;//流水号
    /**
     * Public and mutable, so callers read and write it without accessors; every new bean starts on
     * page 1.
     */
    public int mPage = 1;

    private String name;
    private String remark;//备注
    private String serveWayName;//上菜方式名
    private String deFromName;//外卖平台
    private int saleTypeId;//1、堂食；2、外卖
    private BigDecimal unServingNum;//未上菜数量
    private BigDecimal servingNum;//已上菜数量
    /**
     * Stays -1 until set, the same default KitchenControlGroupBean uses for its groupShowTime.
     */
    private long groupShowTime = -1;//桌台需要显示出来的时间
    /**
     * This field and groupStopFlag default to 0, which matches none of the listed codes until a
     * setter runs.
     */
    private int groupPriorityState;//桌子优先级 1、etc 2、保留（新订单） 3、普通（默认） 4、叫起
    private int groupStopFlag;//桌子的阻塞状态 1.阻塞 2.工作中[默认]

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public Map<Integer, Vector<KitchenControlDetailBean>> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Vector<KitchenControlDetailBean>> map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServeWayName() {
        return serveWayName;
    }

    public void setServeWayName(String serveWayName) {
        this.serveWayName = serveWayName;
    }

    public String getDeFromName() {
        return deFromName;
    }

    public void setDeFromName(String deFromName) {
        this.deFromName = deFromName;
    }

    public int getSaleTypeId() {
        return saleTypeId;
    }

    public void setSaleTypeId(int saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    public BigDecimal getUnServingNum() {
        return unServingNum;
    }

    public void setUnServingNum(BigDecimal unServingNum) {
        this.unServingNum = unServingNum;
    }

    public BigDecimal getServingNum() {
        return servingNum;
    }

    public void setServingNum(BigDecimal servingNum) {
        this.servingNum = servingNum;
    }

    public long getGroupShowTime() {
        return groupShowTime;
    }

    public void setGroupShowTime(long groupShowTime) {
        this.groupShowTime = groupShowTime;
    }

    public int getGroupPriorityState() {
        return groupPriorityState;
    }

    public void setGroupPriorityState(int groupPriorityState) {
        this.groupPriorityState = groupPriorityState;
    }

    public int getGroupStopFlag() {
        return groupStopFlag;
    }

    public void setGroupStopFlag(int groupStopFlag) {
        this.groupStopFlag = groupStopFlag;
    }
}

/*
 * Holds request parameters built around points: a single pointId, several id lists, a refresh
 * type, an optional plan id and a list of point and order-source pairs. Every field is read and
 * written through plain accessors with no validation. List fields keep the caller's reference and
 * stay null until set, while pointId and refreshType fall back to 0.
 */
package cn.com.pelribex.control.http.bean.data;

import java.util.List;

/**
 * 请求的参数
 */
public class VoiceData {
    /**
     * pointIdList :
     * smallClassIdList :
     * bigClassIdList :
     * itemIdList :
     * refreshType :
     */
    private long pointId;
    private List<Long> pointIdList;
    private List<Long> smallClassIdList;
    private List<Long> bigClassIdList;
    private List<Long> itemIdList;
    private int refreshType;
    /**
     * Long, unlike the primitive pointId, so it is null when no plan has been set.
     */
    private Long kdsPlanId;

    /***取餐点信息*/
    private List<PointAndOrderData> points;

    public List<Long> getBigClassIdList() {
        return bigClassIdList;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public Long getKdsPlanId() {
        return kdsPlanId;
    }

    public long getPointId() {
        return pointId;
    }

    public List<Long> getPointIdList() {
        return pointIdList;
    }

    public List<PointAndOrderData> getPoints() {
        return points;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public List<Long> getSmallClassIdList() {
        return smallClassIdList;
    }

    public void setBigClassIdList(List<Long> bigClassIdList) {
        this.bigClassIdList = bigClassIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public void setKdsPlanId(Long kdsPlanId) {
        this.kdsPlanId = kdsPlanId;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setPointIdList(List<Long> pointIdList) {
        this.pointIdList = pointIdList;
    }

    public void setPoints(List<PointAndOrderData> points) {
        this.points = points;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public void setSmallClassIdList(List<Long> smallClassIdList) {
        this.smallClassIdList = smallClassIdList;
    }

    /***
     * 取餐点及订单来源
     */
    public class PointAndOrderData {
        /**
         * PointAndOrderData is declared as a non-static inner class, so each instance needs an
         * enclosing VoiceData to be created (outer.new PointAndOrderData()); both of its fields
         * default to 0.
         */
        private long pointId;
        private int orderFrom;

        public int getOrderFrom() {
            return orderFrom;
        }

        public long getPointId() {
            return pointId;
        }

        public void setOrderFrom(int orderFrom) {
            this.orderFrom = orderFrom;
        }

        public void setPointId(long pointId) {
            this.pointId = pointId;
        }
    }
}

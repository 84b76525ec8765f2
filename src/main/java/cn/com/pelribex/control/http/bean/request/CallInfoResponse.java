/*
 * Holds two lists of Item entries, each pairing a long id with a code string. The lists are
 * package-private fields read and written through plain accessors, and they stay null until set.
 */
package cn.com.pelribex.control.http.bean.request;

import java.util.List;

/**
 * 待取/待叫餐单 取餐号bean
 */
public class CallInfoResponse {

    /**
     * 待取餐单
     */
    List<Item> calledList;
    /**
     * 待叫餐单
     */
    List<Item> makeList;

    public List<Item> getCalledList() {
        return calledList;
    }

    public List<Item> getMakeList() {
        return makeList;
    }

    public void setMakeList(List<Item> makeList) {
        this.makeList = makeList;
    }

    public void setCalledList(List<Item> calledList) {
        this.calledList = calledList;
    }

    /**
     * Static nested, so an Item can be created without a CallInfoResponse instance; bsiId reads 0
     * when unset.
     */
    public static class Item {

        /**
         * 业务流水ID
         */
        private long bsiId;
        /**
         * 取餐号
         */
        private String orderCode;

        public long getBsiId() {
            return bsiId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setBsiId(long bsiId) {
            this.bsiId = bsiId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }

}

/*
 * Serializable holder for a product customization setting, a server time in text and long form,
 * and a list of per-product entries of the nested CallUpProductDeptInfo type. Each entry carries a
 * color string, product and sort fields, creator and modifier fields, and three int flags, all set
 * and read through plain accessors with no checks. Unlike the lists in the other response classes
 * here, this list starts null.
 */
package cn.com.pelribex.control.http.bean.response;

import java.io.Serializable;
import java.util.List;

public class ShowPointColorResponse implements Serializable {

    /**
     * Kept as an int, not a boolean, and read through getIsEnableProductCustomization; it is 0
     * until set.
     */
    private int isEnableProductCustomization;// 是否开启商品自定义
    private String serverTime;
    private long timestamp;
    /**
     * No initializer, so getCallUpProductDeptInfos returns null until setCallUpProductDeptInfos
     * runs, and callers must check for null before iterating.
     */
    private List<CallUpProductDeptInfo> callUpProductDeptInfos;

    public List<CallUpProductDeptInfo> getCallUpProductDeptInfos() {
        return callUpProductDeptInfos;
    }

    public int getIsEnableProductCustomization() {
        return isEnableProductCustomization;
    }

    public String getServerTime() {
        return serverTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCallUpProductDeptInfos(List<CallUpProductDeptInfo> callUpProductDeptInfos) {
        this.callUpProductDeptInfos = callUpProductDeptInfos;
    }

    public void setIsEnableProductCustomization(int isEnableProductCustomization) {
        this.isEnableProductCustomization = isEnableProductCustomization;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Being a static nested class, entries can be created without an outer instance, and because
     * it implements Serializable the outer list serializes along with them.
     */
    public static class CallUpProductDeptInfo implements Serializable {

        private int belongShopId;
        /**
         * Stored as given; no color format is parsed or checked here.
         */
        private String color;
        private int createShopId;
        private String createTime;
        private String creatorId;
        /**
         * delflg, downloadFlg and uploadFlg are plain ints with no allowed range enforced here;
         * each is 0 until set.
         */
        private int delflg;
        private int downloadFlg;
        private String id;
        private String modifierId;
        private String modifyTime;
        private String productId;
        private String productName;
        private String sortName;

        /**
         * sortOrder is 0 until set, the same value an explicit 0 gives, so this field alone cannot
         * show whether it was set.
         */
        private int sortOrder;
        /**
         * Because the getter is isDesc() and the setter is setDesc, bean introspection sees a
         * property named desc, while tools that bind by field name see isDesc.
         */
        private boolean isDesc;
        private int uploadFlg;

        public int getBelongShopId() {
            return belongShopId;
        }

        public String getColor() {
            return color;
        }

        public int getCreateShopId() {
            return createShopId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public int getDelflg() {
            return delflg;
        }

        public int getDownloadFlg() {
            return downloadFlg;
        }

        public String getId() {
            return id;
        }

        public String getModifierId() {
            return modifierId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSortName() {
            return sortName;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public int getUploadFlg() {
            return uploadFlg;
        }

        public boolean isDesc() {
            return isDesc;
        }

        public void setBelongShopId(int belongShopId) {
            this.belongShopId = belongShopId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateShopId(int createShopId) {
            this.createShopId = createShopId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDelflg(int delflg) {
            this.delflg = delflg;
        }

        /**
         * Assigns the field without "this.", which works only because the parameter is named desc
         * rather than isDesc.
         */
        public void setDesc(boolean desc) {
            isDesc = desc;
        }

        public void setDownloadFlg(int downloadFlg) {
            this.downloadFlg = downloadFlg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setUploadFlg(int uploadFlg) {
            this.uploadFlg = uploadFlg;
        }
    }
}

/*
 * Holds four strings fixed by the constructor, with no getters or setters.
 */
package cn.com.pelribex.control.http.bean.request;

public class AppUpdateRequest {

    private String appType;
    private String centerId;
    private String shopId;
    private String versionCode;

    /**
     * Argument order is centerId, shopId, appType, versionCode, which differs from the field
     * order.
     */
    public AppUpdateRequest(String centerId,String shopId,String appType,String versionCode){
        this.centerId=centerId;
        this.shopId=shopId;
        this.appType=appType;
        this.versionCode=versionCode;

    }
}

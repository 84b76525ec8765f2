/*
 * Holds three strings from registration, two version strings and a shop name. Each stays null
 * until its setter runs, with no defaults or conversions.
 */
package cn.com.pelribex.control.http.bean.request;

/**
 * 大屏幕注册返回参数bean
 */
public class RegResponse {
    private String cyVersion;
    private String protocolVersion;
    private String shopName;

    public String getCyVersion() {
        return cyVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCyVersion(String cyVersion) {
        this.cyVersion = cyVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

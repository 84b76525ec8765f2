/*
 * Holds the values of a connect reply: two version strings, a shop id and name, and one flag, each
 * behind a plain getter and setter.
 */
package cn.com.pelribex.control.http.bean.response;

public class ConnectResponse {
    private String cyVersion;
    private String protocolVersion;
    private int shopId;
    private String shopName;
    /**
     * Set to false explicitly, which matches the Java default; the strings start null and shopId
     * starts 0 until their setters run.
     */
    private boolean servePlayerUrlFlag = false;

    public String getCyVersion() {
        return cyVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isServePlayerUrlFlag() {
        return servePlayerUrlFlag;
    }

    public void setCyVersion(String cyVersion) {
        this.cyVersion = cyVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setServePlayerUrlFlag(boolean servePlayerUrlFlag) {
        this.servePlayerUrlFlag = servePlayerUrlFlag;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

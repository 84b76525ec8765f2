// Stand-in for the private log-feedback library (com.pelribex.logfeedback), which no registry
// here serves. Written from its callers: the six fields sent with the logs by
// LoggerUtils.uploadFeedback, named after the call in ExceptionCheckViewModel and the model
// cn.com.pelribex.dbi.model.LogFeedBack.
package com.pelribex.logfeedback;

public class FeedBackInfo {

    private final String code;
    private final String version;
    private final String shopName;
    private final String appName;
    private final String devId;
    private final String content;

    public FeedBackInfo(String code, String version, String shopName, String appName,
                        String devId, String content) {
        this.code = code;
        this.version = version;
        this.shopName = shopName;
        this.appName = appName;
        this.devId = devId;
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAppName() {
        return appName;
    }

    public String getDevId() {
        return devId;
    }

    public String getContent() {
        return content;
    }
}

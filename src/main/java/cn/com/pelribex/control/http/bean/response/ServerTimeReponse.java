/*
 * Holds a text serverTime and a long timestamp; nothing here derives one from the other, so each
 * must be set on its own.
 */
package cn.com.pelribex.control.http.bean.response;

public class ServerTimeReponse {

    private String serverTime;
    private long timestamp;

    public String getServerTime() {
        return serverTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

package cn.com.pelribex.control.http.bean.request;

/****
 * 确认socket所属的请求参数
 */
public class ConfirmWebSocketRequest {
    private String sessionPosId;
    private String socketUuid;

    /**
     * Takes socketUuid first and sessionPosId second, the reverse of the field order, and routes
     * both values through the setters.
     */
    public ConfirmWebSocketRequest(String socketUuid, String sessionPosId) {
        setSocketUuid(socketUuid);
        setSessionPosId(sessionPosId);
    }

    public String getSessionPosId() {
        return sessionPosId;
    }

    public String getSocketUuid() {
        return socketUuid;
    }

    public void setSessionPosId(String sessionPosId) {
        this.sessionPosId = sessionPosId;
    }

    public void setSocketUuid(String socketUuid) {
        this.socketUuid = socketUuid;
    }
}

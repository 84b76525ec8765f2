/*
 * Holds a push message whose data is a single VoiceData, along with a timestamp kept as a string,
 * an action, a session position id and a uuid, each with a getter and a setter.
 */
package cn.com.pelribex.control.http.bean.data;

/**
 * 调取语音入参封装
 * 
 */
public class CyPushData {
  /**
   * Stored as text rather than a long, so no numeric conversion happens here.
   */
  private String currentTimeMillis;
  private VoiceData data;
  private String pushAction;
  private String sessionPosId;
  private String uuid;
  
  public String getCurrentTimeMillis() {
    return currentTimeMillis;
  }
  
  public VoiceData getData() {
    return data;
  }
  
  public String getPushAction() {
    return pushAction;
  }
  
  public String getSessionPosId() {
    return sessionPosId;
  }
  
  public String getUuid() {
    return uuid;
  }
  
  public void setCurrentTimeMillis(String currentTimeMillis) {
    this.currentTimeMillis = currentTimeMillis;
  }
  
  public void setData(VoiceData data) {
    this.data = data;
  }
  
  public void setPushAction(String pushAction) {
    this.pushAction = pushAction;
  }
  
  public void setSessionPosId(String sessionPosId) {
    this.sessionPosId = sessionPosId;
  }
  
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}

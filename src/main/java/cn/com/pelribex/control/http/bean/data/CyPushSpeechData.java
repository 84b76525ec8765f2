/*
 * Holds a push message whose data is a list of SpeechData entries, each naming a device, an item,
 * a business code, a list of ids and a speech path. The outer class and SpeechData both implement
 * Serializable, so a whole message can be serialized as long as the lists it holds are
 * serializable too.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;
import java.util.List;

/**
 * 云端推送 - 播报语音
 * 
 */
public class CyPushSpeechData implements Serializable {
  private String currentTimeMillis;
  /**
   * Starts as null because no default list is created, so callers must check it before iterating.
   */
  private List<SpeechData> data;
  private String pushAction;
  private String sessionPosId;
  private String uuid;
  
  public String getCurrentTimeMillis() {
    return currentTimeMillis;
  }
  
  public List<SpeechData> getData() {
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
  
  public void setData(List<SpeechData> data) {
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
  
  /**
   * Static nested, so an entry holds no reference to an outer message and can be built or
   * serialized on its own.
   */
  public static class SpeechData implements Serializable {
    private int busiCode;
    private String devId;
    private long itemId;
    /**
     * Also null until setKscIdList is called.
     */
    private List<Long> kscIdList;
    private String speechPath;
  
    public int getBusiCode() {
      return busiCode;
    }
  
    public String getDevId() {
      return devId;
    }
  
    public long getItemId() {
      return itemId;
    }
  
    public List<Long> getKscIdList() {
      return kscIdList;
    }
  
    public String getSpeechPath() {
      return speechPath;
    }
  
    public void setBusiCode(int busiCode) {
      this.busiCode = busiCode;
    }
  
    public void setDevId(String devId) {
      this.devId = devId;
    }
  
    public void setItemId(long itemId) {
      this.itemId = itemId;
    }
  
    public void setKscIdList(List<Long> kscIdList) {
      this.kscIdList = kscIdList;
    }
  
    public void setSpeechPath(String speechPath) {
      this.speechPath = speechPath;
    }
  }
}

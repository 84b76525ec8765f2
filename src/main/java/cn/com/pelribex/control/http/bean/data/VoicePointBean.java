/*
 * Tracks one point's state across updates. The constructor fixes pointId and the current state
 * key, while lastState and the played flag start at 0 and false and change only through their
 * setters. setCurrentState writes currentStateKey, the same value getCurrentStateKey returns.
 */
package cn.com.pelribex.control.http.bean.data;

/***
 * 记录各个取餐点之前和当前的状态
 */

public class VoicePointBean {
    private String pointId;
    private int lastState;  //上次的状态
    private String currentStateKey;
    private boolean isPlayed;

    public VoicePointBean(String pointId, String currentStateKey) {
        this.pointId = pointId;
        this.currentStateKey = currentStateKey;
    }

    public String getCurrentStateKey() {
        return currentStateKey;
    }

    public int getLastState() {
        return lastState;
    }

    public String getPointId() {
        return pointId;
    }


    public boolean isPlayed() {
        return isPlayed;
    }

    public void setCurrentState(String currentStateKey) {
        this.currentStateKey = currentStateKey;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }
}

/*
 * Serializable holder for a display data code, a server time in text and long form, and two lists.
 * Both lists start as empty ArrayLists, so their getters return non-null unless a setter was
 * passed null.
 */
package cn.com.pelribex.control.http.bean.response;

import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also writes every list element, so each element must itself be
 * serializable or writing fails with NotSerializableException.
 */
public class ShowOrderInfoResponse implements Serializable {

    private String displayDataCode;

    private String serverTime;
    private long timestamp;
    private List<KitchenControlGroupBean> kitchenControlBsList = new ArrayList<>();
    /**
     * Typed as List<Object>, so nothing here limits the element types it can hold.
     */
    private List<Object> showList = new ArrayList<>();

    public String getDisplayDataCode() {
        return displayDataCode;
    }

    public List<KitchenControlGroupBean> getKitchenControlBsList() {
        return kitchenControlBsList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public List<Object> getShowList() {
        return showList;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDisplayDataCode(String displayDataCode) {
        this.displayDataCode = displayDataCode;
    }

    public void setKitchenControlBsList(List<KitchenControlGroupBean> kitchenControlBsList) {
        this.kitchenControlBsList = kitchenControlBsList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setShowList(List<Object> showList) {
        this.showList = showList;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

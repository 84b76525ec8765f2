/*
 * Carries the parameters of one entry in SynthesisBatchRequest's list. Primitive and wrapper
 * fields are mixed: busiCode, orderFrom and saveFile fall back to 0 or false when never set, while
 * the Long, Boolean, String and List fields stay null. A receiver can therefore tell an unset id
 * from a real one only for the wrapper fields.
 */
package cn.com.pelribex.control.http.bean.data;

import java.util.List;

/**
 * 合成语音播报数据bean
 */

public class SpeckBean {
    private int busiCode;
    private Long itemId;
    private Long classId;
    private boolean saveFile;
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this bean.
     */
    private List<Long> kscIdList;
    private Long pointId;
    /**
     * Boolean rather than boolean, so it has three states: null when unset, true or false.
     */
    private Boolean includeItemName;
    private int orderFrom;
    private Long mergeItemId;
    private String pointCode;

    public int getBusiCode() {
        return busiCode;
    }

    public Long getClassId() {
        return classId;
    }

    public Boolean getIncludeItemName() {
        return includeItemName;
    }

    public Long getItemId() {
        return itemId;
    }

    public List<Long> getKscIdList() {
        return kscIdList;
    }

    public Long getMergeItemId() {
        return mergeItemId;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public String getPointCode() {
        return pointCode;
    }

    public Long getPointId() {
        return pointId;
    }

    public boolean isSaveFile() {
        return saveFile;
    }

    public void setBusiCode(int busiCode) {
        this.busiCode = busiCode;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setIncludeItemName(Boolean includeItemName) {
        this.includeItemName = includeItemName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setKscIdList(List<Long> kscIdList) {
        this.kscIdList = kscIdList;
    }

    public void setMergeItemId(Long mergeItemId) {
        this.mergeItemId = mergeItemId;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public void setSaveFile(boolean saveFile) {
        this.saveFile = saveFile;
    }
}

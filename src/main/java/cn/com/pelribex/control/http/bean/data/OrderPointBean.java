/*
 * Describes one selectable point: its type, area and point identifiers and names, display name,
 * code, sale type, pinyin and a checked flag. The class has only plain getters and setters, and
 * unlike the neighbouring beans it is not Serializable.
 */
package cn.com.pelribex.control.http.bean.data;

public class OrderPointBean {
    private long typeId;
    private String typeName;
    private long areaId;
    private String areaName;
    /**
     * Stored as a long here, while KitchenControlGroupBean.getPointId returns a String ("0" when
     * unset), so matching the two needs a conversion.
     */
    private long pointId;
    private String pointName;
    private String displayName;
    private String pointCode;
    /**
     * Stored apart from saleTypeName; nothing here keeps the id and the name consistent.
     */
    private int saleTypeId;
    /**
     * Defaults to false; only setAlreadyChecked changes it.
     */
    private boolean isAlreadyChecked;

    private String saleTypeName;
    /**
     * Not derived from pointName or displayName here; it stays null unless a caller sets it.
     */
    private String pinyin;

    public long getTypeId() {
        return typeId;
    }

    public int getSaleTypeId() {
        return saleTypeId;
    }

    public void setSaleTypeId(int saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public long getPointId() {
        return pointId;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isAlreadyChecked() {
        return isAlreadyChecked;
    }

    public void setAlreadyChecked(boolean alreadyChecked) {
        isAlreadyChecked = alreadyChecked;
    }


}

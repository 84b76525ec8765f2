/*
 * Describes one point for order display: string id, name, display name, pinyin, code, area and
 * type ids, an occupied flag, a booking flag and the KitchenControlGroupBean of the order on it.
 * It has plain getters and setters only, and serializing it carries the group bean along.
 */
package cn.com.pelribex.control.http.bean.data;

import java.io.Serializable;

public class PointOrderInfoBean implements Serializable{
    private String id;   //节点id
    private String name; //节点名称
    private String displayName;
    private String pinyin;
    private String code;
    /**
     * These ids are Strings, whereas OrderPointBean stores areaId and typeId as long.
     */
    private String areaId; //区域id
    private String typeId; //分类id
    private boolean enable;//点位是否被占用
    private boolean bookPoint;
    /**
     * Null until set; nothing here fills it from the point's other fields.
     */
    private KitchenControlGroupBean groupBean;

    public KitchenControlGroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(KitchenControlGroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public boolean isBookPoint() {
        return bookPoint;
    }

    public void setBookPoint(boolean bookPoint) {
        this.bookPoint = bookPoint;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors spell displayname with a lower-case n, so code that looks these methods up by
     * name must use that spelling.
     */
    public String getDisplayname() {
        return displayName;
    }

    public void setDisplayname(String displayName) {
        this.displayName = displayName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

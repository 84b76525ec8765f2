/*
 * Data holder for one KDS scheme. Id, code, name and brand name have no setters here, and the
 * selection flag is the only value the app can change.
 */
package cn.com.pelribex.control.http.bean.data;

/**
 * 出品方案(KDS)
 */
public class KdsBean {

    private long id;

    private String code;

    private String name;

    private String brandName;

    /**
     * Selection flag, false until set.
     */
    private boolean alreadySelected;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isAlreadySelected() {
        return alreadySelected;
    }

    public void setAlreadySelected(boolean alreadySelected) {
        this.alreadySelected = alreadySelected;
    }
}

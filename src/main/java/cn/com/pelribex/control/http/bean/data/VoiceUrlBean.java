/*
 * Holds a business code, a list of Long ids and a file name with plain accessors; busiCode reads 0
 * and the other two read null until set, and the list is kept by reference.
 */
package cn.com.pelribex.control.http.bean.data;

import java.util.List;

public class VoiceUrlBean {
    private int busiCode;
    private List<Long> kscIdList;
    private String fileName;

    public int getBusiCode() {
        return busiCode;
    }

    public String getFileName() {
        return fileName;
    }

    public List<Long> getKscIdList() {
        return kscIdList;
    }

    public void setBusiCode(int busiCode) {
        this.busiCode = busiCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setKscIdList(List<Long> kscIdList) {
        this.kscIdList = kscIdList;
    }
}

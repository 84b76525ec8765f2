/*
 * Wraps a list of SpeckBean entries; getDataList and setDataList read and write
 * speechSynthesisParamList and keep the caller's list reference.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.http.bean.data.SpeckBean;

import java.util.List;

public class SynthesisBatchRequest {
    private List<SpeckBean> speechSynthesisParamList;

    public List<SpeckBean> getDataList() {
        return speechSynthesisParamList;
    }

    public void setDataList(List<SpeckBean> dataList) {
        this.speechSynthesisParamList = dataList;
    }

}

/*
 * Wraps one list of KdsBean entries, which starts empty; the getter returns that same list and the
 * setter replaces the reference.
 */
package cn.com.pelribex.control.http.bean.response;

import cn.com.pelribex.control.http.bean.data.KdsBean;

import java.util.ArrayList;
import java.util.List;

public class KDSInfoResponse {
    private List<KdsBean> kdsPlanList = new ArrayList<>();

    public List<KdsBean> getKdsPlanList() {
        return kdsPlanList;
    }

    public void setKdsPlanList(List<KdsBean> kdsPlanList) {
        this.kdsPlanList = kdsPlanList;
    }
}

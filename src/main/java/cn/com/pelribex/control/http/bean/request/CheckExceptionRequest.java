/*
 * Holds point ids, a plan id and a takeout flag, all set by the caller. Unlike
 * ShowOrderInfoRequest, it reads nothing from SettingPreference, so a fresh instance has null
 * pointIds, kdsPlanId 0 and the flag false.
 */
package cn.com.pelribex.control.http.bean.request;

import java.util.List;

public class CheckExceptionRequest{
    private List<Long> pointIds;
    private long kdsPlanId;
    private boolean isSupportThreePartyTakeout;

    public long getKdsPlanId() {
        return kdsPlanId;
    }

    public List<Long> getPointIds() {
        return pointIds;
    }

    public boolean isSupportThreePartyTakeout() {
        return isSupportThreePartyTakeout;
    }

    public void setKdsPlanId(long kdsPlanId) {
        this.kdsPlanId = kdsPlanId;
    }

    public void setPointIds(List<Long> pointIds) {
        this.pointIds = pointIds;
    }

    public void setSupportThreePartyTakeout(boolean supportThreePartyTakeout) {
        isSupportThreePartyTakeout = supportThreePartyTakeout;
    }
}

/*
 * Holds one dish line of a kitchen bill as a serializable bean, mostly plain getters and setters
 * filled from outside. The getters getGroupOrderFrom, getCanyinSpeckState and getServeWayName work
 * out their value from other fields and write it back into their own field, so a value stored
 * through the matching setter can be replaced on the next get. Grouping keys join the point code,
 * priority state, spec ID, call-up type, ssType and a trimmed call-up time with underscores.
 * Natural ordering uses priorityState alone, and getShowIndex also reads a stored display setting
 * from SettingPreference.
 */
package cn.com.pelribex.control.http.bean.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;

import java.io.Serializable;

/**
 * 账单详情，每个菜品
 */

public class KitchenControlDetailBean implements Comparable<KitchenControlDetailBean>, Serializable {

    /**
     * Selects the branch in getGroupOrderFrom: 9 and 10 have their own rules, and every other
     * value, including the default 0, gives 1.
     */
    private long groupPointAreaId; //点餐区位

    public long getGroupPointAreaId() {
        return groupPointAreaId;
    }

    public void setGroupPointAreaId(long groupPointAreaId) {
        this.groupPointAreaId = groupPointAreaId;
    }

    // 区位 9 按销售类型区分来源, 区位 10 取 groupDeFromIndex, 其他区位为 1
    public int getGroupOrderFrom() {
        // Area 9 picks from groupSaleTypeId, e.g. sale type 3 gives 4 and an unlisted type such as
        // 7 gives 2; area 10 copies groupDeFromIndex. The result is written into groupOrderFrom
        // before it is returned, so whatever setGroupOrderFrom stored is replaced on every call.
        if (groupPointAreaId == 9) {
            switch (groupSaleTypeId) {
                case 2:
                    groupOrderFrom = 5;
                    break;
                case 3:
                    groupOrderFrom = 4;
                    break;
                case 4:
                    groupOrderFrom = 6;
                    break;
                default:
                    groupOrderFrom = 2;
                    break;
            }
        } else if (groupPointAreaId == 10) {
            groupOrderFrom = groupDeFromIndex;
        } else {
            groupOrderFrom = 1;
        }
        return groupOrderFrom;
    }

    /**
     * A value stored here lasts only until getGroupOrderFrom runs, since that getter recomputes
     * and overwrites the field.
     */
    public void setGroupOrderFrom(int groupOrderFrom) {
        this.groupOrderFrom = groupOrderFrom;
    }

    /**
     * Only getGroupOrderFrom and setGroupOrderFrom touch this field, and the getter rebuilds it on
     * each call.
     */
    private int groupOrderFrom; //分组后的订单来源

    public String getGroupPointCode() {
        return groupPointCode;
    }

    public void setGroupPointCode(String groupPointCode) {
        this.groupPointCode = groupPointCode;
    }

    private String groupPointCode;

    public long getGroupPointId() {
        return groupPointId;
    }

    public void setGroupPointId(long groupPointId) {
        this.groupPointId = groupPointId;
    }

    private long groupPointId;

    public int getGroupDeFromIndex() {
        return groupDeFromIndex;
    }

    public void setGroupDeFromIndex(int groupDeFromIndex) {
        this.groupDeFromIndex = groupDeFromIndex;
    }

    /**
     * Copied as the order source by getGroupOrderFrom when groupPointAreaId is 10; no other area
     * reads it there.
     */
    private int groupDeFromIndex;

    public String getGroupDeFromName() {
        return groupDeFromName;
    }

    public void setGroupDeFromName(String groupDeFromName) {
        this.groupDeFromName = groupDeFromName;
    }

    private String groupDeFromName;

    public String getGroupOrderName() {
        return groupOrderName;
    }

    public void setGroupOrderName(String groupOrderName) {
        this.groupOrderName = groupOrderName;
    }

    /**
     * Used as the target name inside the remark built by getRemarkContent.
     */
    private String groupOrderName; //分组后, 标题

    @Override
    public int compareTo(@NonNull KitchenControlDetailBean bean) {
        // Orders ascending by priorityState only, so state 1 sorts before state 2 and so on; two
        // items with the same state compare as 0 whatever their other fields, and a stable sort
        // such as Collections.sort leaves them in their input order.
        return (this.priorityState == bean.getPriorityState()) ? 0 : ((this.priorityState > bean.getPriorityState()) ? 1 : -1);
    }

    public String getDetailCodeState() {
        // Joins point code, priority state and callUpTime with its last four characters dropped,
        // so items whose times differ only in those characters share a key; e.g. point "A", state
        // 2 and time "abcdefgh" give "A_2_abcd". callUpTime must be non-null and at least four
        // characters long, or the substring call throws.
        return groupPointCode + "_" + priorityState + "_" + callUpTime.substring(0, callUpTime.length() - 4);
    }

    //detailCodeState 后附加 ssType
    public String getDetailCodeStateSsType() {
        // Same key as getDetailCodeState with ssType appended, so items with ssType 0 and 1 land
        // in separate groups even at the same point, state and time.
        return groupPointCode + "_" + priorityState + "_" + callUpTime.substring(0, callUpTime.length() - 4) + "_" + ssType;
    }

    /**
     * 用于按点位、规格和优先级分组处理
     */
    public String getDetailPriorityKey() {
        // Unlike the time-based keys this one does not read callUpTime, so it works while
        // callUpTime is null; the same spec at the same point gets separate keys for different
        // states.
        return groupPointCode + "_" + scId + "_" + priorityState;
    }

    //按叫起类型、点位和叫起时间分组的键
    public String getCallUpClassKey() {
        // Leads with callUpType instead of priorityState, e.g. type 2, point "A" and time
        // "abcdefgh" give "2_A_abcd"; it has the same callUpTime length precondition as
        // getDetailCodeState.
        return callUpType + "_" + groupPointCode + "_" + callUpTime.substring(0, callUpTime.length() - 4);
    }

    public int getKitchenFlg() {
        return kitchenFlg;
    }

    public void setKitchenFlg(int kitchenFlg) {
        this.kitchenFlg = kitchenFlg;
    }

    private int kitchenFlg; //是否是厨房盘点的数据

    /**
     * Appended to the key from getDetailCodeStateSsType; stays 0 when never set.
     */
    private int ssType = 0; //0:默认单品电子机, 1:版块电子机

    public int getSsType() {
        return ssType;
    }

    public void setSsType(int ssType) {
        this.ssType = ssType;
    }

    //0:未转状态, 1:正常单(转一菜), 2:团购网络(转巡菜)
    private int discFlg;

    public int getDiscFlg() {
        return discFlg;
    }

    public void setDiscFlg(int discFlg) {
        this.discFlg = discFlg;
    }

    //获取单据中某次点单的,点单方式名称;不传值,不展示
    private String methodText;
    /**
     * Returned by getRemarkContent, either alone or after the source-point prefix.
     */
    private String methodTextAndRemark; //最终备注内容
    private long itemId; // 单品ID;不传值,不展示
    private float coUnknowQty; //CO数量；(Co菜品时,该值有意义)
    private Long mergeBigClassId; //合并菜品后的大类ID;不传值,不展示
    private Long mergeItemId;//合并菜品后的主单品ID;不传值,不展示
    private String mergeItemCode;

    public String getMethodText() {
        return methodText;
    }

    public void setMethodText(String methodText) {
        this.methodText = methodText;
    }

    public String getMergeItemCode() {
        return mergeItemCode;
    }

    public void setMergeItemCode(String mergeItemCode) {
        this.mergeItemCode = mergeItemCode;
    }

    private String mergeItemName;//合并菜品后的主单品名称;不传值,不展示
    private Long mergeScId;//合并菜品后的主规格ID;不传值,不展示
    private Long mergeSizeId;//合并菜品后的主单位ID;不传值,不展示
    private String mergeSizeName;
    private Long mergeSmallClassId; //合并菜品后的小类ID;不传值,不展示
    /**
     * Read by getDetailCodeState, getDetailCodeStateSsType and getCallUpClassKey, which all drop
     * its last four characters, so those calls need it set to a string of at least four
     * characters.
     */
    private String callUpTime; //叫起时间
    private String showCount;
    private long callUpTimeTimeStamp;
    private long bigClassId;//菜品大类ID;不传值,不展示
    private String bigClassName;//菜品大类名字;不传值,不展示
    /**
     * Forms the leading part of the key from getCallUpClassKey.
     */
    private int callUpType;//叫号时的状态,1.开餐叫起小单,2.售卖中叫起小单,3.散台转结后单独叫起小单;不传值,不展示
    private long cancelStopTimeTimeStamp;//取消停菜操作的时间;不传值,不展示
    private int pkgFlg;//标记此菜是否系统赠送;不传值,不展示
    private long createTimeForTimeStamp;
    private String createTime; //下单时间
    private long detailShowTime = 0;
    private float lastQty;//还未制作数量;不传值,不展示
    private float origQty;//制作总份数
    private String productDeptName;//厨房部门的名字;不传值,不展示
    private String remark;//备注
    /**
     * Middle part of the key from getDetailPriorityKey.
     */
    private long scId;//规格ID
    /**
     * getServeWayName maps 0 to 3 to fixed names; other values get no mapped name.
     */
    private int serveWayId;//上菜方式类型，0-即起，1-叫起，2-慢起，3-加急，不传值,不展示
    private String serveWayName;
    /**
     * getShowIndex calls equals on this against "1", so it must be set before that method runs.
     */
    private String serveWayCallUp;//是否需要叫起

    private String showName;
    private String unitName;//菜品单位;不传值,不展示
    private String tempItemName;//临时菜品名字;不传值,不展示
    private int hastenFlg;//加急标记;不传值,不展示
    private String hastenTime;//加急时间;不传值,不展示
    private long hastenTimeForTimeStamp;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public float getCoUnknowQty() {
        return coUnknowQty;
    }

    public void setCoUnknowQty(float coUnknowQty) {
        this.coUnknowQty = coUnknowQty;
    }

    public Long getMergeBigClassId() {
        return mergeBigClassId;
    }

    public void setMergeBigClassId(Long mergeBigClassId) {
        this.mergeBigClassId = mergeBigClassId;
    }

    public Long getMergeItemId() {
        return mergeItemId;
    }

    public void setMergeItemId(Long mergeItemId) {
        this.mergeItemId = mergeItemId;
    }

    public String getMergeItemName() {
        return mergeItemName;
    }

    public void setMergeItemName(String mergeItemName) {
        this.mergeItemName = mergeItemName;
    }

    public Long getMergeScId() {
        return mergeScId;
    }

    public void setMergeScId(Long mergeScId) {
        this.mergeScId = mergeScId;
    }

    public Long getMergeSizeId() {
        return mergeSizeId;
    }

    public void setMergeSizeId(Long mergeSizeId) {
        this.mergeSizeId = mergeSizeId;
    }

    public String getMergeSizeName() {
        return mergeSizeName;
    }

    public void setMergeSizeName(String mergeSizeName) {
        this.mergeSizeName = mergeSizeName;
    }

    public Long getMergeSmallClassId() {
        return mergeSmallClassId;
    }

    public void setMergeSmallClassId(Long mergeSmallClassId) {
        this.mergeSmallClassId = mergeSmallClassId;
    }

    public long getBigClassId() {
        return bigClassId;
    }

    public String getCallUpTime() {
        return callUpTime;
    }

    public void setCallUpTime(String callUpTime) {
        this.callUpTime = callUpTime;
    }

    public void setBigClassId(long bigClassId) {
        this.bigClassId = bigClassId;
    }

    public String getBigClassName() {
        return bigClassName;
    }

    public void setBigClassName(String bigClassName) {
        this.bigClassName = bigClassName;
    }

    public long getCallUpTimeTimeStamp() {
        return callUpTimeTimeStamp;
    }

    public void setCallUpTimeTimeStamp(long callUpTimeTimeStamp) {
        this.callUpTimeTimeStamp = callUpTimeTimeStamp;
    }

    public int getCallUpType() {
        return callUpType;
    }

    public void setCallUpType(int callUpType) {
        this.callUpType = callUpType;
    }

    public long getCancelStopTimeTimeStamp() {
        return cancelStopTimeTimeStamp;
    }

    public void setCancelStopTimeTimeStamp(long cancelStopTimeTimeStamp) {
        this.cancelStopTimeTimeStamp = cancelStopTimeTimeStamp;
    }

    public int getCanyinSpeckState() {
        // The value 14 is kept as is and never remapped from priorityState; any other value is
        // rebuilt from priorityState below and stored back into canyinSpeckState.
        if (canyinSpeckState == 14) {
            return canyinSpeckState;
        } else {
            // States without a case here (3, 7, 8, 9, 10 or any other) leave canyinSpeckState as
            // it was, which is the last set or mapped value, or 0 if none; e.g. priorityState 4
            // yields 5, and a later priorityState 3 still yields 5.
            switch (priorityState) {
                case 1:
                    //等叫
                    canyinSpeckState = 6;
                    break;
                case 2:
                    //售卖
                    canyinSpeckState = 7;
                    break;
                case 4:
                    //已停
                    canyinSpeckState = 5;
                    break;
                case 5:
                    //已上
                    canyinSpeckState = 13;
                    break;
                case 6:
                    //已起
                    canyinSpeckState = 8;
                    break;

            }
        }
        return canyinSpeckState;
    }

    public void setCanyinSpeckState(int canyinSpeckState) {
        this.canyinSpeckState = canyinSpeckState;
    }

    /**
     * Written both by its setter and by getCanyinSpeckState, so its value depends on when that
     * getter last ran.
     */
    private int canyinSpeckState; //已转相应状态时，对应的最终状态

    public int getPkgFlg() {
        return pkgFlg;
    }

    public void setPkgFlg(int pkgFlg) {
        this.pkgFlg = pkgFlg;
    }

    public long getCreateTimeForTimeStamp() {
        return createTimeForTimeStamp;
    }

    public void setCreateTimeForTimeStamp(long createTimeForTimeStamp) {
        this.createTimeForTimeStamp = createTimeForTimeStamp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDetailShowTime() {
        return detailShowTime;
    }

    public void setDetailShowTime(long detailShowTime) {
        this.detailShowTime = detailShowTime;
    }

    public float getLastQty() {
        return lastQty;
    }

    public void setLastQty(float lastQty) {
        this.lastQty = lastQty;
    }

    public float getOrigQty() {
        return origQty;
    }

    public void setOrigQty(float origQty) {
        this.origQty = origQty;
    }

    public String getProductDeptName() {
        return productDeptName;
    }

    public void setProductDeptName(String productDeptName) {
        this.productDeptName = productDeptName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkContent() {
        // With no source point name the combined remark is returned alone; otherwise it is
        // prefixed with source name, 转, group title and a bar, e.g. "A", "B" and remark "r" give
        // "A转B|r". String concatenation renders a null groupOrderName or methodTextAndRemark as
        // "null".
        if (TextUtils.isEmpty(sourcePointName)) {
            return methodTextAndRemark;
        } else {
            return sourcePointName + "转" + groupOrderName + "|" + methodTextAndRemark;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getScId() {
        return scId;
    }

    public void setScId(long scId) {
        this.scId = scId;
    }

    public int getServeWayId() {
        return serveWayId;
    }

    public void setServeWayId(int serveWayId) {
        this.serveWayId = serveWayId;
    }

    public String getServeWayName() {
        // On protocol versions past 6 a non-empty name set from outside is returned unchanged;
        // otherwise the name is derived from serveWayId.
        if (ProtocalVersion.isBeyond6() && !TextUtils.isEmpty(serveWayName)) {
            return serveWayName;
        } else {
            // This mapping overwrites serveWayName for IDs 0 to 3, so on older protocol versions,
            // or when the stored name is empty, a name given through the setter is replaced for
            // those IDs.
            switch (serveWayId) {
                case 0:
                    serveWayName = "即起";
                    break;
                case 1:
                    serveWayName = "叫起";
                    break;
                case 2:
                    serveWayName = "慢起";
                    break;
                case 3:
                    serveWayName = "加急";
                    break;

            }
            // For an ID outside 0 to 3 nothing is assigned, so the stored name comes back
            // unchanged, which is null if it was never set.
            return serveWayName;
        }
    }

    public void setServeWayName(String serveWayName) {
        this.serveWayName = serveWayName;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTempItemName() {
        return tempItemName;
    }

    public void setTempItemName(String tempItemName) {
        this.tempItemName = tempItemName;
    }

    public int getHastenFlg() {
        return hastenFlg;
    }

    public void setHastenFlg(int hastenFlg) {
        this.hastenFlg = hastenFlg;
    }

    public String getHastenTime() {
        return hastenTime;
    }

    public void setHastenTime(String hastenTime) {
        this.hastenTime = hastenTime;
    }

    public long getHastenTimeForTimeStamp() {
        return hastenTimeForTimeStamp;
    }

    public void setHastenTimeForTimeStamp(long hastenTimeForTimeStamp) {
        this.hastenTimeForTimeStamp = hastenTimeForTimeStamp;
    }

    //显示位置: 未叫起时为 0, 其他为 4
    public int getShowIndex() {
        int finalIndex = 4;
        // Returns 0 only when all three hold: kitchenFlg is not 3, serveWayCallUp is "1", and the
        // stored order display setting is 1; e.g. kitchenFlg 3 gives 4 even when the other two are
        // met.
        if (kitchenFlg != 3 && serveWayCallUp.equals("1") && SettingPreference.getOrderDisplayStatus() == 1) {//(上菜) 未叫起状态
            finalIndex = 0;
        }
        return finalIndex;
    }

    private String sizeName; //规格名称

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public int getPriorityState() {
        return priorityState;
    }

    public void setPriorityState(int priorityState) {
        this.priorityState = priorityState;
    }

    private int warnTime; //菜品超时时间
    private long kscId;
    /**
     * Drives compareTo, most of the grouping keys and the mapping in getCanyinSpeckState.
     */
    private int priorityState; //当前菜品的实际状态 1、等叫 2、售卖中 3、暂停上菜 4、已停 5、已上  6、已起 7、已退 8、拆单 9、转巡菜 10、转一菜
    private int standardTime;
    private int stopFlg; //暂停状态标记  0：未暂停上菜  1：暂停上菜
    private String stopTime; //暂停时间
    private long stopTimeTimeStamp;
    private long waringTimeTimeStamp;
    private String pkgItemName; //套餐名称,子菜品通过此字段标识隶属于哪个套餐数据

    public long getKscId() {
        return kscId;
    }

    public void setKscId(long kscId) {
        this.kscId = kscId;
    }

    public int getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(int warnTime) {
        this.warnTime = warnTime;
    }

    public int getStandardTime() {
        return standardTime;
    }

    public void setStandardTime(int standardTime) {
        this.standardTime = standardTime;
    }

    public int getStopFlg() {
        return stopFlg;
    }

    public void setStopFlg(int stopFlg) {
        this.stopFlg = stopFlg;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public long getStopTimeTimeStamp() {
        return stopTimeTimeStamp;
    }

    public void setStopTimeTimeStamp(long stopTimeTimeStamp) {
        this.stopTimeTimeStamp = stopTimeTimeStamp;
    }

    public long getWaringTimeTimeStamp() {
        return waringTimeTimeStamp;
    }

    public void setWaringTimeTimeStamp(long waringTimeTimeStamp) {
        this.waringTimeTimeStamp = waringTimeTimeStamp;
    }

    public long getOverTimeTimeStamp() {
        return overTimeTimeStamp;
    }

    public void setOverTimeTimeStamp(long overTimeTimeStamp) {
        this.overTimeTimeStamp = overTimeTimeStamp;
    }

    private long overTimeTimeStamp;

    public String getPkgItemName() {
        return pkgItemName;
    }

    public void setPkgItemName(String pkgItemName) {
        this.pkgItemName = pkgItemName;
    }

    private String itemName;//未去掉周期菜标记的菜品名称

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getGroupCallUpType() {
        return groupCallUpType;
    }

    public void setGroupCallUpType(int groupCallUpType) {
        this.groupCallUpType = groupCallUpType;
    }

    private int groupCallUpType; //分组

    public String getSmallClassName() {
        return smallClassName;
    }

    public void setSmallClassName(String smallClassName) {
        this.smallClassName = smallClassName;
    }

    private String smallClassName;

    public long getSmallClassId() {
        return smallClassId;
    }

    public void setSmallClassId(long smallClassId) {
        this.smallClassId = smallClassId;
    }

    private long smallClassId;

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    private long sortOrder;

    public long getStopIntervalTime() {
        return stopIntervalTime;
    }

    public void setStopIntervalTime(long stopIntervalTime) {
        this.stopIntervalTime = stopIntervalTime;
    }

    private long stopIntervalTime;

    public boolean isPlayedState() {
        return playedState;
    }

    public void setPlayedState(boolean playedState) {
        this.playedState = playedState;
    }
    private boolean playedState; //是否已经播放过

    public String getMethodTextAndRemark() {
        return methodTextAndRemark;
    }

    public void setMethodTextAndRemark(String methodTextAndRemark) {
        this.methodTextAndRemark = methodTextAndRemark;
    }


    public Long getOpenTimeTemp() {
        return openTimeTemp;
    }

    public void setOpenTimeTemp(Long openTimeTemp) {
        this.openTimeTemp = openTimeTemp;
    }

    private Long openTimeTemp;

    public String getMergeItemPinyin() {
        return mergeItemPinyin;
    }

    public void setMergeItemPinyin(String mergeItemPinyin) {
        this.mergeItemPinyin = mergeItemPinyin;
    }

    private String mergeItemPinyin;

    /**
     * When non-empty, getRemarkContent puts this name and groupOrderName in front of the remark.
     */
    private String sourcePointName;

    public String getSourcePointName() {
        return sourcePointName;
    }

    public void setSourcePointName(String sourcePointName) {
        this.sourcePointName = sourcePointName;
    }

    public boolean isEnableMutiSize() {
        return enableMutiSize;
    }

    public void setEnableMutiSize(boolean enableMutiSize) {
        this.enableMutiSize = enableMutiSize;
    }

    private boolean enableMutiSize; //是否允许切换规格

    public String getServeWayCallUp() {
        return serveWayCallUp;
    }

    public void setServeWayCallUp(String serveWayCallUp) {
        this.serveWayCallUp = serveWayCallUp;
    }

    public int getGroupSaleTypeId() {
        return groupSaleTypeId;
    }

    public void setGroupSaleTypeId(int groupSaleTypeId) {
        this.groupSaleTypeId = groupSaleTypeId;
    }

    /**
     * Read only by getGroupOrderFrom, and only when groupPointAreaId is 9: 2 maps to 5, 3 to 4, 4
     * to 6, anything else to 2.
     */
    private int groupSaleTypeId;

    public String getGroupSN() {
        return groupSN;
    }

    public void setGroupSN(String groupSN) {
        this.groupSN = groupSN;
    }

    private String groupSN;
}

/*
 * Turns kitchen-control item details for a table or reservation point into display text and
 * filtered point lists. convertToRsb runs a two-stage grouping: groupScId buckets detail beans,
 * getProcessQuantity turns each bucket into one RightSpecialBean from its last entry, and
 * groupRsb/getRightSpecialBeans merge those by name, type or status and trimmed time into labelled
 * lines. The danmu methods build one text line per item or merged bean and pack them three per
 * popup string. The remaining methods link reservation points to their groups and filter which
 * groups or points are shown, depending on the PushConstants switches.
 */
package cn.com.pelribex.control.ui.point;

import android.text.TextUtils;

import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.PointOrderInfoBean;
import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;
import cn.com.pelribex.control.ui.point.bean.RightSpecialBean;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.MathUtils;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class PointViewFilterModel {
    /**
     * Rebuilt by each groupScId call; it holds only the grouping from the most recent call.
     */
    private Map<String, List<KitchenControlDetailBean>> groupScIdMap;
    /**
     * Rebuilt by each groupRsb call, keyed by name, then call-up type or status, then trimmed
     * create time.
     */
    private Map<String, List<RightSpecialBean>> groupRsbMap;
    /**
     * Replaced by each getProcessQuantity call; it is that call's return value, with one bean per
     * detail group.
     */
    private List<RightSpecialBean> rightSpecialBeanList;
    /**
     * Replaced by each getRightSpecialBeans call; it is the same list convertToRsb sorts and
     * returns, so clearRightList empties the list a caller last received.
     */
    private List<RightSpecialBean> listRightNew; // 同一姓名，同一叫起，归到一组显示

    /**
     *   根据scid而得
     *   1:超时；2:催菜；8:停菜；4:预警；6：起菜
     */
    private List<RightSpecialBean> getProcessQuantity(List<KitchenControlDetailBean> listOfData) {
        // Builds one RightSpecialBean per group from groupScId, and every group adds exactly one
        // bean. The last detail in a group supplies the name, status, call-up type, package flag
        // and times. The group's size supplies the quantity. The iteration order follows the
        // ConcurrentHashMap key set, so the order of the output is not tied to the order of the
        // input.
        String str = null;
        rightSpecialBeanList = null;
        rightSpecialBeanList = new ArrayList<>();
        RightSpecialBean rightSpe = null;
        KitchenControlDetailBean listLast = null;
        boolean vFlag= false;
        // When this is false, the merged-item "[...]" prefix below is never added, even if a merge
        // item name is present.
        vFlag= ProtocalVersion.isBeyond10();
        Map<String,List<KitchenControlDetailBean>> mapScId= groupScId(listOfData);
        for(String key :  mapScId.keySet()){
            rightSpe = new RightSpecialBean();
            List<KitchenControlDetailBean> childListScId = mapScId.get(key);
            if (childListScId.size()>=1){
                listLast = childListScId.get(childListScId.size() - 1);
                rightSpe.setName(listLast.getGroupOrderName());
                rightSpe.setStatus(listLast.getPriorityState());
                rightSpe.setCallUpType(listLast.getCallUpType());
                rightSpe.setPkgFlg(listLast.getPkgFlg() != 0);
                // 操作时间
                str = listLast.getCallUpTime();
                // Drops the last four characters of the call-up time text, which needs at least
                // four characters. groupRsb keys on this trimmed value, so beans whose times
                // differ only in those characters fall into the same display line.
                str = str.substring(0, str.length() - 4);
                long callUpTimeTimeStamp = listLast.getCallUpTimeTimeStamp();
                // The operation timestamp and create time come from the field that matches the
                // status. Hurry and stop use their own time only when its text is non-empty and
                // otherwise fall back to the call-up time. Overtime and warning set only the
                // timestamp, so their create time stays unset here.
                switch (listLast.getPriorityState()) {
                    case FoodConstants.OVERTIME:
                        rightSpe.setOperationTimeForTimeStamp(listLast.getOverTimeTimeStamp());
                        break;
                    case FoodConstants.WARNING:
                        rightSpe.setOperationTimeForTimeStamp(listLast.getWaringTimeTimeStamp());
                        break;
                    case FoodConstants.HURRY:
                        String hastenTime = listLast.getHastenTime();
                        if (!TextUtils.isEmpty(hastenTime)) {
                            rightSpe.setOperationTimeForTimeStamp(listLast.getHastenTimeForTimeStamp());
                            rightSpe.setCreateTime(hastenTime.substring(0, hastenTime.length() - 4));
                        } else {
                            rightSpe.setOperationTimeForTimeStamp(callUpTimeTimeStamp);
                            rightSpe.setCreateTime(str);
                        }
                        break;
                    case FoodConstants.STOP:
                        String stopTime = listLast.getStopTime();
                        if (!TextUtils.isEmpty(stopTime)) {
                            rightSpe.setOperationTimeForTimeStamp(listLast.getStopTimeTimeStamp()); //stop_time
                            rightSpe.setCreateTime(stopTime.substring(0, stopTime.length() - 4));
                        } else {
                            rightSpe.setOperationTimeForTimeStamp(callUpTimeTimeStamp); //callupTime
                            rightSpe.setCreateTime(str);
                        }
                        break;
                    default:
                        rightSpe.setOperationTimeForTimeStamp(callUpTimeTimeStamp);
                        rightSpe.setCreateTime(str);
                        break;
                }

                StringBuilder contentBuilder = new StringBuilder();
                if (vFlag && !TextUtils.isEmpty(listLast.getMergeItemName())){
                    contentBuilder.append("[");
                    // With no merge size (null or -1), only the merged item name goes inside the
                    // brackets, for example "[X]". Otherwise the result looks like "[(S)X]".
                    if (listLast.getMergeSizeId() == null || listLast.getMergeSizeId() == -1) {
                    }else{
                        contentBuilder.append("(");
                        contentBuilder.append(listLast.getMergeSizeName());
                        contentBuilder.append(")");
                    }
                    contentBuilder.append(listLast.getMergeItemName());
                    contentBuilder.append("]");
                }
                // A size name of "-" means the size is left out. Otherwise it is shown in
                // parentheses before the item name.
                if (!listLast.getSizeName().equals("-")) {
                    contentBuilder.append("(");
                    contentBuilder.append(listLast.getSizeName());
                    contentBuilder.append(")");  //【规格】
                }
                contentBuilder.append(listLast.getItemName());

                // Only started items use the class, department or whole-order texts. Every other
                // status shows the item text with a quantity.
                if (listLast.getPriorityState() == FoodConstants.START){
                    if (listLast.getCallUpType() == 9){
                        StringBuilder content3Builder = new StringBuilder();
                        // Gathers distinct small-class names across the whole group for call-up
                        // type 9. The distinctness test is a substring search over the text built
                        // so far, so a name that already appears inside that text is not appended
                        // again.
                        for (int i = 0; i < childListScId.size(); i++){
                            KitchenControlDetailBean kitchenControlDetailBean = childListScId.get(i);
                            String smallClassName = kitchenControlDetailBean.getSmallClassName();
                            if(!TextUtils.isEmpty(smallClassName)&&!content3Builder.toString().contains(smallClassName)) {
                                content3Builder.append(smallClassName).append(",");
                            }
                        }
                        // Removes the trailing comma. If no name was appended, setContent is
                        // skipped and the content stays unset.
                        if(!TextUtils.isEmpty(content3Builder)){
                            rightSpe.setContent(content3Builder.substring(0,content3Builder.length()-1)); //mul-String
                        }
                    }else if (listLast.getCallUpType() == 10){
                        // Call-up type 10 does the same as type 9, but with big-class names.
                        StringBuilder content3Builder = new StringBuilder();
                        for (int i = 0; i < childListScId.size(); i++){
                            KitchenControlDetailBean kitchenControlDetailBean = childListScId.get(i);
                            String bigClassName = kitchenControlDetailBean.getBigClassName();
                            if(!TextUtils.isEmpty(bigClassName) && !content3Builder.toString().contains(bigClassName)){
                                content3Builder.append(bigClassName).append(",");
                            }
                        }
                        if(!TextUtils.isEmpty(content3Builder)){
                            rightSpe.setContent(content3Builder.substring(0,content3Builder.length()-1)); //mul-String
                        }

                    }else if (listLast.getCallUpType() == 11){
                        // 叫起方式 11:全单起菜
                        rightSpe.setContent(""); // 全单起菜
                    }else if (listLast.getCallUpType() == 22){
                        // Call-up type 22 does the same, with product department names.
                        StringBuilder content3Builder = new StringBuilder();
                        for (int i = 0; i < childListScId.size(); i++){
                            KitchenControlDetailBean kitchenControlDetailBean = childListScId.get(i);
                            String dept = kitchenControlDetailBean.getProductDeptName();
                            if(!TextUtils.isEmpty(dept) && !content3Builder.toString().contains(dept)){
                                content3Builder.append(dept).append(",");
                            }
                        }
                        if(!TextUtils.isEmpty(content3Builder)){
                            rightSpe.setContent(content3Builder.substring(0,content3Builder.length()-1)); //mul-String
                        }
                    }else{
                        // Single-item start: the quantity is MathUtils.orderQty of the number of
                        // details in the group. For example, 3 details of "(L)Soup" give
                        // "(L)Soup×" followed by orderQty(3).
                        rightSpe.setContent(contentBuilder + "×" + MathUtils.orderQty(childListScId.size())); // 单品起菜
                    }
                }else{
                    // For non-start statuses the group key ignores call-up type, so all details
                    // sharing an scId are counted together under the last one's status.
                    rightSpe.setContent(contentBuilder.toString() + "×" + MathUtils.orderQty(childListScId.size())); // 超时，催菜，预警，停菜
                }
            }
            rightSpecialBeanList.add(rightSpe);
        }
        return rightSpecialBeanList;
    }

    // 按名称、状态和时间分组归类,并且拼接一行
    private List<RightSpecialBean> getRightSpecialBeans(List<RightSpecialBean> list3RightSpecialBeans) {

        // Merges the per-group beans into display lines whose content is a one-character status
        // label, a tab, an optional "[套]", and the member contents joined by commas.
        String str;
        Map<String,List<RightSpecialBean>> mapRsbGroup = null;
        mapRsbGroup  = groupRsb(list3RightSpecialBeans);

        RightSpecialBean bean  = null;
        listRightNew = null;
        listRightNew= new ArrayList<>();
        for(String key: mapRsbGroup.keySet()){

            List<RightSpecialBean> childListRsb =  mapRsbGroup.get(key);
            bean = new RightSpecialBean();
            StringBuilder sb = new StringBuilder();
            for (RightSpecialBean rightSpecialBean : childListRsb) {
                // Every member is appended with a trailing comma, which is removed at the end. For
                // a started group of type 9, 10 or 11, the loop stops after the first member, so
                // only its text is kept.
                sb.append(rightSpecialBean.getContent()).append(",");
                // 起菜且按小类、大类或全单叫起时只取第一条
                if ((rightSpecialBean.getStatus() == FoodConstants.START) &&
                        (rightSpecialBean.getCallUpType() == 9 || rightSpecialBean.getCallUpType() == 10 || rightSpecialBean.getCallUpType() == 11)) {
                    break;
                }
            }
            // The last member supplies name, status and times. The merged bean carries no call-up
            // type or package flag of its own, because those only shape its content here.
            RightSpecialBean rightSpecialBeanLast = childListRsb.get(childListRsb.size() - 1);
            bean.setName(rightSpecialBeanLast.getName());
            bean.setStatus(rightSpecialBeanLast.getStatus());
            bean.setCreateTime(rightSpecialBeanLast.getCreateTime());
            bean.setOperationTimeForTimeStamp(rightSpecialBeanLast.getOperationTimeForTimeStamp());

            // Maps the status to the label character that convertToDanMuRemindMerge later strips
            // with substring(1).
            if (rightSpecialBeanLast.getStatus() == FoodConstants.OVERTIME) {
                str = "超";
            } else if (rightSpecialBeanLast.getStatus() == FoodConstants.WARNING) {
                str = "警";
            } else if (rightSpecialBeanLast.getStatus() == FoodConstants.HURRY) {
                str = "催";
            } else if (rightSpecialBeanLast.getStatus() == FoodConstants.STOP) {
                str = "停";
            } else {
                str = "起";
            }
            // A whole-order start gets the fixed content "起菜", which convertToDanMuRemindMerge
            // recognises by exact match.
            if (rightSpecialBeanLast.getCallUpType() == 11 && (rightSpecialBeanLast.getStatus() == FoodConstants.START)) {
                // 全单起菜只显示起菜
                bean.setContent("起菜");
            } else {
                if(rightSpecialBeanLast.isPkgFlg()){
                    // sb always holds at least one "content," entry, so removing its last
                    // character is always possible. For example, members "A×1" and "B×2" with the
                    // overtime status give "超\tA×1,B×2".
                    bean.setContent(str + "\t" + "[套]"  + (sb.substring(0, sb.length() - 1)));
                }else{
                    bean.setContent(str + "\t" + (sb.substring(0, sb.length() - 1)));
                }
                }
            listRightNew.add(bean);
        }
        return listRightNew;
    }

    /**
     * Started beans group by name, call-up type and trimmed create time. All other beans group by
     * name, status and trimmed create time, so each key becomes one line in getRightSpecialBeans.
     */
    private Map<String, List<RightSpecialBean>> groupRsb(List<RightSpecialBean> list3RightSpecialBeans) {
        String groupKey = null;
        groupRsbMap = null;
        groupRsbMap = new ConcurrentHashMap<>();
        for (RightSpecialBean rsb : list3RightSpecialBeans) {
            String createTime = rsb.getCreateTime();
            if(rsb.getStatus() == FoodConstants.START) {
                groupKey = rsb.getName()+"_"+ rsb.getCallUpType()+"_"+createTime;
            }else{
                groupKey = rsb.getName()+"_"+ rsb.getStatus()+"_"+createTime;
            }
            if (groupRsbMap.containsKey(groupKey)) {
                groupRsbMap.get(groupKey).add(rsb);
            } else {
                List<RightSpecialBean> childList = new ArrayList<>();
                childList.add(rsb);
                groupRsbMap.put(groupKey, childList);
            }
        }
        return groupRsbMap;
    }
    /**
     *  按scId分组
     */
    private Map<String, List<KitchenControlDetailBean>> groupScId(List<KitchenControlDetailBean> listOfData) {

        // A detail's bucket depends on its state. A started item with call-up type 9, 10 or 22
        // groups by its call-up class key, so many scIds can share one bucket. Any other started
        // item groups by scId and call-up type. A non-started item groups by scId alone,
        // regardless of its exact status.
        String groupKey = null;
        groupScIdMap = null;
        groupScIdMap = new ConcurrentHashMap<>();
        for (KitchenControlDetailBean k: listOfData
        ) {
            if(k.getPriorityState() == FoodConstants.START){
                if(k.getCallUpType() == 9 || k.getCallUpType() == 10 || k.getCallUpType() == 22){
                    groupKey = k.getCallUpClassKey();
                }else{
                    groupKey = k.getScId()+"_"+ k.getCallUpType();
                }
            }else{
                groupKey = k.getScId()+"_";
            }

            if(groupScIdMap.containsKey(groupKey)) {
                groupScIdMap.get(groupKey).add(k);
            } else{
                List<KitchenControlDetailBean> childList = new ArrayList<>();
                childList.add(k);
                groupScIdMap.put(groupKey, childList);
            }
        }
        return groupScIdMap;
    }

    /**
     * 处理弹幕提醒
     */
    protected List<String> convertToDanMuRemind(Vector<KitchenControlDetailBean> listOfData){
        // One line per detail: group order name, then item name, then the status word, with no
        // separators. Any state not listed falls through to "起菜".
        Vector<String> danMuContentList = new Vector<>();
        for(KitchenControlDetailBean d: listOfData){
            StringBuilder sb = new StringBuilder();
            sb.append(d.getGroupOrderName());
            sb.append(d.getItemName());
            if (d.getPriorityState() == FoodConstants.OVERTIME) {
                sb.append("超时");
            } else if (d.getPriorityState() == FoodConstants.HURRY) {
                sb.append("催菜");
            } else if (d.getPriorityState() == FoodConstants.WARNING) {
                sb.append("预警");
            } else if (d.getPriorityState() == FoodConstants.STOP) {
                sb.append("停菜");
            } else {
                sb.append("起菜");
            }
            danMuContentList.add(sb.toString());
        }
        return processDanMu(danMuContentList);
    }


    /**
     * 处理弹幕提醒
     */
    public List<String> convertToDanMuRemindMerge(List<RightSpecialBean> listOfData){
        // Works on the merged beans from getRightSpecialBeans. substring(1) removes the leading
        // status character but keeps the tab. For example, "停\tA×1" becomes the name followed by
        // "\tA×1停菜". Whole-order starts become the name followed by "起菜".
        Vector<String> danMuContentList = new Vector<>();
        for(RightSpecialBean r: listOfData){
            StringBuilder sb = new StringBuilder();
            sb.append(r.getName());
            if("起菜".equals(r.getContent())){
                sb.append("起菜");
            }else{
                String substring = r.getContent().substring(1);
                if (r.getStatus() == FoodConstants.OVERTIME) {
                    sb.append(substring).append("超时");
                } else if (r.getStatus() == FoodConstants.WARNING) {
                    sb.append(substring).append("预警");
                } else if (r.getStatus() == FoodConstants.HURRY) {
                    sb.append(substring).append("催菜");
                } else if (r.getStatus() == FoodConstants.STOP) {
                    sb.append(substring).append("停菜");
                } else {
                    sb.append(substring).append("起菜");
                }
            }
            danMuContentList.add(sb.toString());
        }
        return processDanMu(danMuContentList);
    }


    /**
     * 每三条弹幕合并为一条
     */
    private List<String> processDanMu(Vector<String> danMuContentList){
        // Packs lines three per string, joined by newlines, and the leftover one or two lines form
        // a final shorter string. For example, 7 lines give sum=2 and yushu=1, so the result is
        // [0,1,2], [3,4,5] and [6]. An empty input gives an empty list.
        List<String>  listDanMuResult = new Vector<>();
        // 取模
        int sum = danMuContentList.size() / 3;
        int yushu = danMuContentList.size() % 3;
        for (int i = 0; i < sum * 3; i+=3){
            listDanMuResult.add(danMuContentList.get(i)+ "\n"+danMuContentList.get(i+1)+ "\n"+danMuContentList.get(i+2)+"");
        }
        if (yushu == 1){
            listDanMuResult.add(danMuContentList.get(sum * 3));
        }else if (yushu == 2){
            listDanMuResult.add(danMuContentList.get(sum * 3)+ "\n"+danMuContentList.get(sum * 3 + 1));
        }
        return listDanMuResult;
    }

    /**
     * 转换为右侧显示用的bean
     */
    protected List<RightSpecialBean> convertToRsb(List<KitchenControlDetailBean> listOfData) {
        // An empty input returns a fresh list without touching listRightNew. Otherwise the
        // returned list is listRightNew itself, sorted in place by RightSpecialBean's own
        // ordering.
        if(!listOfData.isEmpty()){
            // 1.按scid分组
            List<RightSpecialBean> list3RightSpecialBeans = getProcessQuantity(listOfData);
            // 2.按名称、状态分组
            List<RightSpecialBean> problemList = getRightSpecialBeans(list3RightSpecialBeans); // 拼接name+content+operationTime+status
            Collections.sort(problemList);
            return problemList;
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * 清空数据
     */
    public void clearRightList() {
        // Clears the shared list in place rather than replacing it, so any caller still holding
        // the list from convertToRsb sees it empty.
        if(!ListUtil.isEmpty(listRightNew)){
            listRightNew.clear();
        }
    }
    public boolean isNeedToDanMuRemind(KitchenControlDetailBean bean){
        // True for the five states that get a danmu line; any other state, such as the normal or
        // wait states used below, returns false.
        return (bean.getPriorityState() == FoodConstants.OVERTIME) || (bean.getPriorityState() == FoodConstants.HURRY) || (bean.getPriorityState() == FoodConstants.WARNING) || (bean.getPriorityState() == FoodConstants.START) || (bean.getPriorityState() == FoodConstants.STOP) ;
    }

    /**
     * 1.为订座关联有菜品的单子，
     * 2.也可设置是否是订座和订座名称
     * @param showPointInfoResponse  请求订座后的数据源报文
     */
    protected void queryEnablePointOrder(ShowPointInfoResponse showPointInfoResponse) {
        // Pairs each point with every group whose pointId equals its id, skipping groups that have
        // no items. A matched group takes the point's booking flag and display name, and the point
        // keeps a link to the group. If several groups match one point, the last one stays linked.
        List<PointOrderInfoBean> arrayList = showPointInfoResponse.getPointInfoList();
        List<KitchenControlGroupBean> kitchenControlBsList = showPointInfoResponse.getKitchenControlBsList();
        for (PointOrderInfoBean pointOrderInfoBean: arrayList) {
            for (KitchenControlGroupBean kitchenControlGroupBean: kitchenControlBsList) {
                if(!kitchenControlGroupBean.getKitchenControlItemBeanList().isEmpty()){ //订座存在已结账，所以不需要显示，需要过滤
                    if(kitchenControlGroupBean.getPointId().equals(pointOrderInfoBean.getId())){
                        kitchenControlGroupBean.setBookPoint(pointOrderInfoBean.isBookPoint());
                        kitchenControlGroupBean.setBookName(pointOrderInfoBean.getDisplayname());
                        pointOrderInfoBean.setGroupBean(kitchenControlGroupBean);
                    }
                }
            }
        }
    }

    /**
     * 分别在是否订座的情况下过滤全叫
     * @param pointOrder
     * @param showPointInfoResponse
     */
    protected List<Object> screenOrderAllCallUp(boolean pointOrder, ShowPointInfoResponse showPointInfoResponse) {
        // The result mixes types: linked groups are added as KitchenControlGroupBean, and points
        // without a group are added as the PointOrderInfoBean itself. A NORMAL group is dropped
        // when PushConstants.isPointAllStart is set, a WAIT group is dropped when itemWaitPointVis
        // is set, and any other group is always kept.
        List<Object> pointInfoList = new ArrayList<>();
        if(pointOrder) {
            List<PointOrderInfoBean> arrayList = showPointInfoResponse.getPointInfoList();
            for (PointOrderInfoBean pointOrderInfoBean: arrayList) {
                KitchenControlGroupBean kitchenControlGroupBean = pointOrderInfoBean.getGroupBean();
                // The group is only set when queryEnablePointOrder ran first on the same response
                // and found a match.
                if(kitchenControlGroupBean != null){
                    if (kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.NORMAL) { // 全部起菜
                        if (!PushConstants.isPointAllStart) {
                            pointInfoList.add(kitchenControlGroupBean);
                        }
                    }else if(kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.WAIT){
                        if(!PushConstants.itemWaitPointVis){
                            pointInfoList.add(kitchenControlGroupBean);
                        }
                    }else{
                        pointInfoList.add(kitchenControlGroupBean);
                    }
                }else{
                    pointInfoList.add(pointOrderInfoBean);
                }
            }
        }else{
            // Without reservation mode, the same state filter is applied directly to every group
            // in the response.
            List<KitchenControlGroupBean> kitchenControlBsList = showPointInfoResponse.getKitchenControlBsList();
            for (KitchenControlGroupBean kitchenControlGroupBean: kitchenControlBsList) {
                if(kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.NORMAL){
                    if (!PushConstants.isPointAllStart) {
                        pointInfoList.add(kitchenControlGroupBean);
                    }
                }else if(kitchenControlGroupBean.getGroupPriorityState() == FoodConstants.WAIT){
                    if(!PushConstants.itemWaitPointVis){
                        pointInfoList.add(kitchenControlGroupBean);
                    }
                }else{
                    pointInfoList.add(kitchenControlGroupBean);
                }
            }
        }

        return pointInfoList;
    }

    /**
     * 分别在是否订座情况下完整过滤可以显示的等菜
     */
    protected List<Object> screenOrderWait(boolean pointOrder, ShowPointInfoResponse showPointInfoResponse) {
        // Groups in the STOP state, and points without a group, are always kept. For other groups,
        // the entry is added once, on its first WAIT item, and only when itemWaitPointVis is set.
        // Otherwise it is left out. In reservation mode the point is added, not its group.
        List<Object> pointInfoList = new ArrayList<>();
        if(pointOrder){
            List<PointOrderInfoBean> arrayList = showPointInfoResponse.getPointInfoList();
            for (PointOrderInfoBean pointOrderInfoBean: arrayList) {
                KitchenControlGroupBean kitchenControlGroupBean = pointOrderInfoBean.getGroupBean();
                if (kitchenControlGroupBean != null && kitchenControlGroupBean.getGroupPriorityState() != FoodConstants.STOP) {
                    List<KitchenControlDetailBean> kitchenControlItemBeanList = kitchenControlGroupBean.getKitchenControlItemBeanList();
                    for (KitchenControlDetailBean k: kitchenControlItemBeanList
                    ) {
                        if(k.getPriorityState() == FoodConstants.WAIT){
                            if(PushConstants.itemWaitPointVis){
                                pointInfoList.add(pointOrderInfoBean);
                                break;
                            }
                        }
                    }
                }else{
                    pointInfoList.add(pointOrderInfoBean);
                }
            }

        }else{
            // Without reservation mode, the same rule is applied to the response's groups, and the
            // group itself is added.
            List<KitchenControlGroupBean> kitchenControlBsList = showPointInfoResponse.getKitchenControlBsList();
            for (KitchenControlGroupBean kitchenControlGroupBean: kitchenControlBsList) {
                if(kitchenControlGroupBean.getGroupPriorityState() != FoodConstants.STOP) {
                    List<KitchenControlDetailBean> kitchenControlItemBeanList = kitchenControlGroupBean.getKitchenControlItemBeanList();
                    for (KitchenControlDetailBean k: kitchenControlItemBeanList
                    ) {
                        if(k.getPriorityState() == FoodConstants.WAIT){
                            if(PushConstants.itemWaitPointVis){
                                pointInfoList.add(kitchenControlGroupBean);
                                break;
                            }
                        }
                    }
                }else{
                    pointInfoList.add(kitchenControlGroupBean);
                }
            }
        }
        return pointInfoList;
    }

    /**
     * Sets allNormalOrder to false as soon as an item is waiting or stopped, and to true when no
     * item is. An empty item list leaves the flag unchanged.
     */
    protected void setNormalGroupAllOrPart(KitchenControlGroupBean kitchenControlGroupBean) {
        List<KitchenControlDetailBean> kitchenControlItemBeanList = kitchenControlGroupBean.getKitchenControlItemBeanList();
        for (KitchenControlDetailBean k: kitchenControlItemBeanList
        ) {
            if(k.getPriorityState() == FoodConstants.WAIT || k.getPriorityState() == FoodConstants.STOP){
                kitchenControlGroupBean.setAllNormalOrder(false);
                break;
            }else{
                kitchenControlGroupBean.setAllNormalOrder(true);
            }
        }
    }
}

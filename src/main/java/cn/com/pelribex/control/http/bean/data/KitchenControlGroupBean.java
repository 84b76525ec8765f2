package cn.com.pelribex.control.http.bean.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One table's order as shown on the kitchen screen, with its dish detail list. Sorting uses
 * groupShowTime, latest first (see compareTo).
 */
public class KitchenControlGroupBean implements Comparable<KitchenControlGroupBean>, Serializable
{
	private String bookName;//预订名
	private String openTime;//开台时间，显示格式为（HH:MM）
	private String createTime;// 下单时间
	private long createTimeForTimeStamp;
	private long openTimeTemp;//开台时间时间戳
	private String orderCode;//订单号
	private int orderType;//订单类型，0、正常订单  1、撤单
	private String pointCode;//来源点位编号
	private String pointId;//来源点位id
	/**
	 * Defaults to the string "-1" rather than null, so callers can compare it without a null
	 * check.
	 */
	private String groupServeWayCallUp = "-1";//默认-1
	private String name;//主标题
	private String displayName;//副标题
	private String typeName;//副标题分组名
	private String upTimeStr;// 上菜时间
	private BigDecimal unServingNum;//未上菜数量
	private int saleTypeId;//销售类型
	private String saleTypeName;//销售类型名称
	private BigDecimal servingNum;//已上菜数量
	private int dinnerMode;//用餐模式(1:自助，2:点餐)
	private int refreshType;//刷新类型：0刷新所有；1只新增；
	private long groupStopIntervalTime;//转为工作状态时间差
	/**
	 * An int flag, not a boolean. This class never interprets its value.
	 */
	private int isTeam;//是否为合并订单
	private long groupStopTimeTimeStamp;//变为阻塞状态的时间戳
	private int groupStopFlag;//桌子的阻塞状态 1.阻塞 2.工作中[默认]
	/**
	 * -1 means not set. compareTo puts larger times first, so tables without a show time sort
	 * after every table that has one.
	 */
	private long groupShowTime = -1;//桌台需要显示出来的时间
	private int groupPriorityState;//桌子优先级 1、etc 2、保留（新订单） 3、普通（默认） 4、叫起
	private int peopleQty;//人数
	private boolean isDesignates;//点餐是否为指定点餐
	private boolean isContinuedBill;//是否是连台订单
	private float servedQty;//总上菜数量
	private int deFrom;//外卖来源（1、百度外卖；2、饿了么外卖；3、美团外卖）
	private String deFromName;//外卖平台
	/**
	 * Inverted flag: true means the announcement has not been played yet. New instances start as
	 * not played.
	 */
	private boolean PlayedState = true;  //false则播放过   true未播放
	private int orderFrom;//桌台订单来源
	private long pointAreaId;//来源点位区域ID
	private String showName;//显示名称
	private String showPointCode;//显示的点位编号
	private String firstFoodCallUpTime;//第一个叫起单品的ID
	private String firstFoodCallUpTimeStr;//第一个叫起单品的订单时间
	private long firstFoodCallUpTimeTimeStamp;//第一个叫起菜品的订单时间戳
	private String sn;//流水号
	private int state;//订单状态。0：未完成；1：已经完成
	private String productDeptColor;//部门颜色 单品，已上菜品状态展示会有所不同
	private String settleTime;//结单时间（主要给其他界面的状态判断使用）
	private boolean isBookPoint;//屏幕是否为预订屏
	private boolean isAllNormalOrder;//是否为全部正常单
	private String teamName;//多屏合并后的桌台名称
	private String serverWayName;//上菜方式名称

	/**
	 * Starts as an empty list, but setKitchenControlItemBeanList can replace it with any list,
	 * null included.
	 */
	private List<KitchenControlDetailBean> kitchenControlItemBeanList = new ArrayList<>();

	public KitchenControlGroupBean()
	{
		super();
	}
	public String getOrderCode()
	{
		return orderCode;
	}

	/**
	 * @注释 :设置orderCode
	 * @param orderCode
	 *            the value to set orderCode
	 */
	public void setOrderCode(String orderCode)
	{
		this.orderCode = orderCode;
	}

	/**
	 * @注释 :获取orderType
	 * @return the value of orderType
	 */
	public int getOrderType()
	{
		return orderType;
	}

	/**
	 * @注释 :设置orderType
	 * @param orderType
	 *            the value to set orderType
	 */
	public void setOrderType(int orderType)
	{
		this.orderType = orderType;
	}

	/**
	 * @注释 :获取pointCode
	 * @return the value of pointCode
	 */
	public String getPointCode()
	{
		return pointCode;
	}

	/**
	 * @注释 :设置pointCode
	 * @param pointCode
	 *            the value to set pointCode
	 */
	public void setPointCode(String pointCode)
	{
		this.pointCode = pointCode;
	}

	/**
	 * @注释 :获取 groupShowTime
	 * 
	 * @return the groupShowTime
	 */
	public long getGroupShowTime()
	{
		return groupShowTime;
	}

	/**
	 * @注释 :设置 groupShowTime
	 * 
	 * @param groupShowTime
	 *            the groupShowTime to set
	 */
	public void setGroupShowTime(long groupShowTime)
	{
		this.groupShowTime = groupShowTime;
	}

	/**
	 * @注释 :获取 name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @注释 :设置name
	 * @param name
	 *            the value to set name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @注释 :获取 displayName
	 */
	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * @注释 :设置displayName
	 * @param displayName
	 *            the value to set displayName
	 */
	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	/**
	 * @注释 :获取 typeName
	 */
	public String getTypeName()
	{
		return typeName;
	}

	/**
	 * @注释 :设置typeName
	 * @param typeName
	 *            the value to set typeName
	 */
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	public int getGroupPriorityState()
	{
		return groupPriorityState;
	}

	public void setGroupPriorityState(int groupPriorityState)
	{
		this.groupPriorityState = groupPriorityState;
	}

	public int getGroupStopFlag()
	{
		return groupStopFlag;
	}

	public void setGroupStopFlag(int groupStopFlag)
	{
		this.groupStopFlag = groupStopFlag;
	}

	/**
	 * @注释 :获取upTimeStr
	 * @return the value of upTimeStr
	 */
	public String getUpTimeStr()
	{
		return upTimeStr;
	}

	/**
	 * @注释 :设置upTimeStr
	 * @param upTimeStr
	 *            the value to set upTimeStr
	 */
	public void setUpTimeStr(String upTimeStr)
	{
		this.upTimeStr = upTimeStr;
	}

	/**
	 * @注释 :获取unServingNum
	 * @return the value of unServingNum
	 */
	public BigDecimal getUnServingNum()
	{
		return unServingNum;
	}

	/**
	 * @注释 :设置unServingNum
	 * @param unServingNum
	 *            the value to set unServingNum
	 */
	public void setUnServingNum(BigDecimal unServingNum)
	{
		this.unServingNum = unServingNum;
	}

	/**
	 * @注释 :获取servingNum
	 * @return the value of servingNum
	 */
	public BigDecimal getServingNum()
	{
		return servingNum;
	}

	/**
	 * @注释 :设置servingNum
	 * @param servingNum
	 *            the value to set servingNum
	 */
	public void setServingNum(BigDecimal servingNum)
	{
		this.servingNum = servingNum;
	}

	public int getSaleTypeId()
	{
		return saleTypeId;
	}

	public void setSaleTypeId(int saleTypeId)
	{
		this.saleTypeId = saleTypeId;
	}

	public String getSaleTypeName()
	{
		return saleTypeName;
	}

	public void setSaleTypeName(String saleTypeName)
	{
		this.saleTypeName = saleTypeName;
	}

	/**
	 * @注释 :获取kitchenControlItemBeanList
	 * @return the value of kitchenControlItemBeanList
	 */
	public List<KitchenControlDetailBean> getKitchenControlItemBeanList()
	{
		// Returns the stored list itself, so adding or removing items changes this bean.
		return kitchenControlItemBeanList;
	}

	/**
	 * @注释 :设置kitchenControlItemBeanList
	 * @param kitchenControlItemBeanList
	 *            the value to set kitchenControlItemBeanList
	 */
	public void setKitchenControlItemBeanList(List<KitchenControlDetailBean> kitchenControlItemBeanList)
	{
		this.kitchenControlItemBeanList = kitchenControlItemBeanList;
	}

	public int getDinnerMode()
	{
		return dinnerMode;
	}

	public void setDinnerMode(int dinnerMode)
	{
		this.dinnerMode = dinnerMode;
	}

	public int getRefreshType()
	{
		return refreshType;
	}

	public void setRefreshType(int refreshType)
	{
		this.refreshType = refreshType;
	}

	public long getCreateTimeForTimeStamp()
	{
		return createTimeForTimeStamp;
	}

	public void setCreateTimeForTimeStamp(long createTimeForTimeStamp)
	{
		this.createTimeForTimeStamp = createTimeForTimeStamp;
	}

	/**
	 * @return 转为工作状态的时间差
	 */
	public long getGroupStopIntervalTime()
	{
		return groupStopIntervalTime;
	}

	/**
	 * 设置转为工作状态的时间差
	 * 
	 * @param groupStopIntervalTime
	 */
	public void setGroupStopIntervalTime(long groupStopIntervalTime)
	{
		this.groupStopIntervalTime = groupStopIntervalTime;
	}

	/**
	 * @return 变为阻塞状态的时间戳
	 */
	public long getGroupStopTimeTimeStamp()
	{
		return groupStopTimeTimeStamp;
	}

	/**
	 * @param groupStopTimeTimeStamp
	 *            变为阻塞状态的时间戳
	 */
	public void setGroupStopTimeTimeStamp(long groupStopTimeTimeStamp)
	{
		this.groupStopTimeTimeStamp = groupStopTimeTimeStamp;
	}

	public int getIsTeam()
	{
		return isTeam;
	}

	/**
	 * 设置是否为合并订单
	 * 
	 * @param isTeam
	 */
	public void setIsTeam(int isTeam)
	{
		this.isTeam = isTeam;
	}

	public int getPeopleQty()
	{
		return peopleQty;
	}

	public void setPeopleQty(int peopleQty)
	{
		this.peopleQty = peopleQty;
	}

	public boolean isDesignates()
	{
		return isDesignates;
	}

	public void setDesignates(boolean isDesignates)
	{
		this.isDesignates = isDesignates;
	}

	public boolean isContinuedBill()
	{
		return isContinuedBill;
	}

	public void setContinuedBill(boolean isContinuedBill)
	{
		this.isContinuedBill = isContinuedBill;
	}
	public String getServerWayName()
	{
		return serverWayName;
	}
	public void setServerWayName(String serverWayName)
	{
		this.serverWayName = serverWayName;
	}

	/**
	 * @return 总上菜数量
	 */
	public float getServedQty()
	{
		return servedQty;
	}

	/**
	 * @param servedQty
	 *            总上菜数量
	 */
	public void setServedQty(float servedQty)
	{
		this.servedQty = servedQty;
	}

	/**
	 * @return 来源点位id，未设置时为"0"
	 */
	public String getPointId()
	{
		// Only null maps to "0". An empty string is returned as is.
		return pointId == null ? "0" : pointId;
	}

	/**
	 * @param pointId
	 *            来源点位id
	 */
	public void setPointId(String pointId)
	{
		this.pointId = pointId;
	}

	/**
	 * @return the attribute value {@link #openTime}.
	 */
	public String getOpenTime()
	{
		return openTime;
	}

	/**
	 * @param openTime
	 *            the attribute value {@link #openTime} to set.
	 */
	public void setOpenTime(String openTime)
	{
		this.openTime = openTime;
	}

	/**
	 * @return openTimeTemp开台时间时间戳
	 */
	public long getOpenTimeTemp()
	{
		return openTimeTemp;
	}

	/**
	 * @注释 :设置openTimeTemp开台时间时间戳
	 * @param openTimeTemp
	 *            the value to set openTimeTemp开台时间时间戳
	 */
	public void setOpenTimeTemp(long openTimeTemp)
	{
		this.openTimeTemp = openTimeTemp;
	}

	public int getDeFrom() {
		return deFrom;
	}

	public void setDeFrom(int deFrom) {
		this.deFrom = deFrom;
	}

	/**
	 * @return the attribute value {@link #bookName}.
	 */
	public String getBookName()
	{
		return bookName;
	}

	/**
	 * @param bookName
	 *            the attribute value {@link #bookName} to set.
	 */
	public void setBookName(String bookName)
	{
		this.bookName = bookName;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}

	public boolean isPlayedState() {
		return PlayedState;
	}

	public void setPlayedState(boolean playedState) {
		PlayedState = playedState;
	}

	public String getDeFromName() {
		return deFromName;
	}

	public void setDeFromName(String deFromName) {
		this.deFromName = deFromName;
	}

	/**
	 * @return 不知叫起菜品几份，但是至少表明叫了一份
	 */
	public String getGroupServeWayCallUp()
	{
		return groupServeWayCallUp;
	}

	/**
	 * @param groupServeWayCallUp
	 *            不知叫起菜品几份，但是至少表明叫了一份
	 */
	public void setGroupServeWayCallUp(String groupServeWayCallUp)
	{
		this.groupServeWayCallUp = groupServeWayCallUp;
	}

	/**
	 * Derived on every call from pointAreaId, saleTypeId and deFrom, then written into orderFrom,
	 * so any stored value is overwritten and there is no setter. Example: area 9 with sale type 4
	 * gives 6, area 10 with deFrom 3 gives 3, and any other area gives 1.
	 */
	public int getOrderFrom()
	{
		if (pointAreaId==9L)
		{
			// In area 9, only sale types 2, 3 and 4 get their own codes (5, 4 and 6). Every other
			// sale type gives 2.
			switch (saleTypeId)
			{
			case 3:
				orderFrom=4;
				break;
			case 4:
				orderFrom=6;
				break;
			case 2:
				orderFrom=5;
				break;
			default:
				orderFrom=2;
				break;
			}
		}else if (pointAreaId==10L)
		{
			orderFrom = deFrom;
		}
		else
		{
			orderFrom=1;
		}

		return orderFrom;
	}

	public long getPointAreaId() {
		return pointAreaId;
	}

	public void setPointAreaId(long pointAreaId) {
		this.pointAreaId = pointAreaId;
	}

	/**
	 * Recomputed on every call and cached in showName. Sale type 3 joins platform name and serial
	 * number (e.g. "X" and "12" give "X12"), but only when both are non-empty. Sale type 4 uses
	 * the serial number alone if it is non-empty. Otherwise the main title is used, which may be
	 * null.
	 */
	public String getShowName()
	{
		switch (getSaleTypeId())
		{
		case 3:
			if (!TextUtils.isEmpty(getSn())&&!TextUtils.isEmpty(getDeFromName())){
				showName=getDeFromName()+getSn();
			}else {
				showName = getName();
			}
			break;
		case 4:
			if (!TextUtils.isEmpty(getSn())){
				showName=getSn();
			}else {
				showName =getName();
			}
			break;
		default:
			showName = getName();
			break;
		}
		return showName;
	}

	/**
	 * Sale type 3 shows no point code, as an empty string rather than null. All other sale types
	 * return pointCode unchanged, null included.
	 */
	public String getShowPointCode() {
		if (getSaleTypeId()==3){
			showPointCode="";
		}else {
			showPointCode = getPointCode();
		}
		return showPointCode;
	}

	public String getFirstFoodCallUpTime() {
		return firstFoodCallUpTime;
	}

	public void setFirstFoodCallUpTime(String firstFoodCallUpTime) {
		this.firstFoodCallUpTime = firstFoodCallUpTime;
	}

	/**
	 * Returns 0 for equal show times, so a sort keeps tied tables in their given order.
	 */
	@Override
	public int compareTo(KitchenControlGroupBean another)
	{
		// 显示时间较晚的桌台排在前面，时间相同时保持原顺序
		return Long.compare(another.getGroupShowTime(), this.getGroupShowTime());
	}

	public long getFirstFoodCallUpTimeTimeStamp() {
		return firstFoodCallUpTimeTimeStamp;
	}

	public void setFirstFoodCallUpTimeTimeStamp(long firstFoodCallUpTimeTimeStamp) {
		this.firstFoodCallUpTimeTimeStamp = firstFoodCallUpTimeTimeStamp;
	}

	public String getFirstFoodCallUpTimeStr() {
		return firstFoodCallUpTimeStr;
	}

	public void setFirstFoodCallUpTimeStr(String firstFoodCallUpTimeStr) {
		this.firstFoodCallUpTimeStr = firstFoodCallUpTimeStr;
	}
	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getProductDeptColor() {
		return productDeptColor;
	}

	public void setProductDeptColor(String productDeptColor) {
		this.productDeptColor = productDeptColor;
	}
	public String getSettleTime() {
		return settleTime;
	}

	public void setSettleTime(String settleTime) {
		this.settleTime = settleTime;
	}
	public boolean isBookPoint() {
		return isBookPoint;
	}

	public void setBookPoint(boolean bookPoint) {
		isBookPoint = bookPoint;
	}
	public boolean isAllNormalOrder() {
		return isAllNormalOrder;
	}

	public void setAllNormalOrder(boolean allNormalOrder) {
		isAllNormalOrder = allNormalOrder;
	}
	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}

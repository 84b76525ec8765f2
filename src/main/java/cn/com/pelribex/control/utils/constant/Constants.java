/*
 * Mutable static fields used as app-wide settings: display and voice modes, paging layout,
 * overtime values and visibility flags. Any code may read or assign them, and their values live
 * only in memory. playerStatus is the only field loaded from SettingPreference, and only when the
 * class first loads.
 */
package cn.com.pelribex.control.utils.constant;

import cn.com.pelribex.control.utils.SettingPreference;

public class Constants {

	/**
	 * Starts true until code assigns it.
	 */
	public static boolean currentState = true; 
	
	public static int currentShowModelIndex = 1; 
	
	/**定义当前语音模式
	 * 0 轻声模式   广播
	 * 1 静音模式       ×
	 * 2 播放二维码声音
	 * 3 普通模式   传统播报
	 * 4 专业模式   影音分离
	 * 5 预留模式    音频播放
	 * 6 在线声音
	 * 7 自定义声音
	 **/
	public static int currentTextMode = 6; 
	/**
	 * 语音播报名字 '传统模式老版本'
	 */
	public static String SPEECH_INFO = "speechInfo";
	public static String ALL_DEV_ID = "allDevId";
	public static boolean IS_ENABLE_CUSTOM_SORT = false;//1、到单须排序 。2、叫号功能 。    如果有一个打开此此变量为 true
	public static boolean TAOCAN_IS_SHOW = false;
	public static boolean REFUND_IS_SHOW = false;
	public static boolean isShowUrgent=false;
	public static boolean isShowWarning=false;
	public static boolean isShowHurry=false;
	public static boolean isShowOvertime=false;
	public static boolean isOnlyShowSpecial=false;
	public static long kdsData=0;
	/**
	 * Read from SettingPreference once at class load; later preference changes reach it only if
	 * code assigns it again.
	 */
	public static int playerStatus=SettingPreference.getPlayerStatus();
	public static int getDisplayDataTime=500;// 播放数据接口时间
	public static int getPointDataTime=100;//语音点的获取时间
	public static int modePointShowIndex=1;
	public static int modeShowIndex=1;
	public static int pageType=1;
	public static int leftOvertime=20;
	public static int rightOvertime=30;
	/**
	 * Together with mode3Row, this gives 4 × 15 = 60 cells per page.
	 */
	public static int mode3Col=4;//一页固定4列
	public static int mode3Row=15;//一页固定15行
	public static int sumColumn = 0;
	/**
	 * Pages count from 1.
	 */
	public static int currentPage = 1;
	public static int pageTime = 10;
	public static boolean isAutoPage = false;
	public static boolean isDemoMode = false;
	public static boolean isStartToPage = false;
	/**
	 * Null until assigned.
	 */
	public static String pointData;
}

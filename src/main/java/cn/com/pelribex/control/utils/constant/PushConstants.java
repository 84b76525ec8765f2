/*
 * Holds the push-management screen settings as public static fields that any code in the process
 * can read and reassign; none are synchronized. The version title and every ColorSelectedBean
 * field get their value from SettingPreference once, during class initialization, and keep it
 * until code assigns a new one. All other fields start from the literal defaults written here.
 */
package cn.com.pelribex.control.utils.constant;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.utils.SettingPreference;

/**
 * 推送管理界面的参数管理类
 */

public class PushConstants {

    /**
     * 推送管理界面 --系统信息 界面
     */
    //版本信息
    public static String mainBottomTitle = "厨房控菜版本-" + BuildConfig.VERSION_NAME + "，餐饮协议版本-" + SettingPreference.getProtocolVersion();
    //连接url
    public static String connectUrl;
    //socket是否建立连接
    public static boolean isSocketConnect = false;

    /**
     * 推送管理界面 --布局设置 界面
     */
    public static int rowCount = 10;//行数
    /**
     * Both grid sizes start at 10, and because they are non-final statics, a change made anywhere
     * is seen by every later reader.
     */
    public static int colCount = 10;//列数
    /**
     * The three position codes step down from 1 for top through 0 for centre to -1 for bottom, and
     * chatPosition below holds one of these ints.
     */
    public static final int POSITION_TOP = 1;
    public static final int POSITION_CENTER = 0;
    public static final int POSITION_BOTTOM = -1;
    /**
     * Each layout display flag starts false, so these options stay off until code sets them.
     */
    public static boolean pointCodeIndex = false;//档口号
    public static boolean pointNameIndex = false;//档口名
    public static boolean orderCountIndex = false;//等待数
    public static boolean isFixedShowPoint = false;//总是显示档口
    public static boolean isPointAllStart = false;//档口菜全开才显示
    public static boolean itemWaitPointVis = false; //显示待制作的档口名称

    /**
     * 推送管理界面 --状态颜色 界面
     */

    //当前设置的协议版本
    public static String currentProtocolVersion = "1.1.2";
    //菜品切换颜色
    public static ColorSelectedBean startColorRecourse = SettingPreference.startColorRecourse();
    //客单已开启颜色
    public static ColorSelectedBean allStartColorRecourse = SettingPreference.allStartColorRecourse();
    //客单未开启颜色
    public static ColorSelectedBean notStartColorRecourse = SettingPreference.notStartColorRecourse();
    //客单超时颜色
    public static ColorSelectedBean overtimeColorRecourse = SettingPreference.overtimeColorRecourse();
    //客单预警颜色
    public static ColorSelectedBean earlyWarningColorRecourse= SettingPreference.earlyWarningColorRecourse();
    //客单预定颜色
    public static ColorSelectedBean BookColorRecourse = SettingPreference.bookColorRecourse();

    /**
     * 推送管理界面 --独立展示 界面
     */
    //弹幕字体大小可选值
    public static final float CHAT_TEXTSIZE_50 = 50.0F;
    /**
     * The selectable subtitle sizes step by 10 from 50 to 70.
     */
    public static final float CHAT_TEXTSIZE_60 = 60.0F;
    public static final float CHAT_TEXTSIZE_70 = 70.0F;
    public static boolean isUseDanMu = false;//是否使用独立弹幕
    /**
     * Starts at 0, which matches none of the three CHAT_TEXTSIZE values.
     */
    public static float chatTextSize = 0;//弹幕字体大小
    /**
     * The default 0 equals POSITION_CENTER, so the centre position applies until another code is
     * stored.
     */
    public static int chatPosition = 0;//弹幕位置
    /**
     * The Remind switches all default to false, while the Play switches starting below default to
     * true, so the two groups begin in opposite states.
     */
    public static boolean overtimeVoiceRemind =false;//超时客单是否语音提示
    public static boolean overTimeVoiceLoop =false;//超时客单语音循环提醒
    public static boolean warningVoiceRemind =false;//预警客单是否语音提示
    public static boolean warningVoiceLoop =false;//预警客单语音循环提醒
    public static boolean hurryVoiceRemind=false;//紧急客单语音提醒
    public static boolean callUpVoiceRemind=false;//催单语音提醒
    public static boolean atOnceVoiceRemind=false;//马上语音提醒
    public static boolean addOrderVoiceRemind=false;//加单语音提醒
    public static boolean upperQiVoiceRemind=false;//挂起客单语音提醒
    public static boolean chargebackVoiceRemind=false;//撤单语音提醒
    public static boolean stopFoodVoiceRemind=false;//退菜语音提醒
    /**
     * Per its own comment, true means the announcement is spoken and false means it is skipped.
     */
    public static boolean overtimeVoicePlay=true;//超时客单播报 --true:播报，false：不播报
    public static boolean warningVoicePlay =true;//预警客单播报 --true:播报，false：不播报
    public static boolean hurryVoicePlay=true;//紧急客单播放
    public static boolean callUpVoicePlay=true;//催单播放
    public static boolean upperQiVoicePlay=true;//挂起播报
    public static boolean addOrderVoicePlay=true;//加单播报
    /**
     * Every loop and reminder count starts at 0.
     */
    public static int overtimeVoiceLoopTimes =0;//超时客单循环播放次数
    public static int warningVoiceLoopTimes =0;//预警客单循环播放次数
    public static int overtimeVoiceRemindTimes=0;//超时客单语音提醒次数
    public static int warningVoiceRemindTimes=0;//预警客单语音提醒次数
    public static int hurryVoiceRemindTimes=0;//紧急语音提醒次数
    public static int callUpVoiceRemindTimes=0;//催单语音提醒次数
    public static int atOnceVoiceRemindTimes=0;//马上语音提醒次数
    public static int addOrderVoiceRemindTimes=0;//加单语音提醒次数
    public static int upperQiVoiceRemindTimes=0;//挂起客单语音提醒
    public static int chargebackVoiceRemindTimes=0;//撤单语音提醒
    public static int stopFoodVoidRemindTimes=0;//退菜语音提醒
    /**
     * These two counters have no initializer, so Java gives them 0, the same start value as the
     * explicit counts above.
     */
    public static int overtimeVoiceLoopCount;//播放循环次数
    public static int warningVoiceLoopCount;

    /**
     * 推送管理 --显示设置 界面
     */
    //等叫文字大小
    public static final float WAIT_CALL_TEXTSIZE_HUGE = 28.0F;
    /**
     * The huge wait-call size of 28 is 10 larger than the normal size of 18.
     */
    public static final float WAIT_CALL_TEXTSIZE_NORMAL = 18.0F;
    //分组文字大小
    public static int GroupTextSize =0;
    //档口排序规则
    public static int PointSortRule =1;
    //在线人数定时语音播报时候播放
    public static boolean isOnlineVoiceIsPlaying = false;
    //是否默认显示右侧包房订单(客单详情)
    public static boolean isShowRightSpecialItems = false;
    //是否显示右侧控制面板
    public static boolean isShowRightPanel = false;
    //是否显示右侧在线人数表
    public static boolean isShowRightChart = false;
    //开机初次制作时间为 00:00
    public static boolean isFirstStartCookTime = false;

    /**
     * 客单详情 显示设置
     */
    public static int firstVoice = 1;//首呼语音/首呼备注：1-备注，0-语音
    /**
     * The detail-view fields for make time, order time and people count all start false.
     */
    public static boolean showMakeTime = false;//是否显示制作时间
    public static boolean showOrderTime = false;//是否显示下单时间
    public static boolean showPeopleQty = false;//是否显示人数
    /**
     * 客流状态
     */
    //当前选择客单状态
    public static int orderDisplayStatus = 0;//0-- 全部 ，1--紧急，2--开启，3--超时，4--预警，5--挂起
    // 客单状态显示颜色
    public static ColorSelectedBean orderOvertimeColorRecourse = SettingPreference.getOrderOvertimeColorRecourse();
    /**
     * Like the other color fields, each value is read from SettingPreference only when the class
     * is first initialized, so a later preference change is not picked up unless this field is
     * reassigned.
     */
    public static ColorSelectedBean orderHurryColorRecourse= SettingPreference.getOrderHurryColorRecourse();
    public static ColorSelectedBean orderUrgentColorRecourse = SettingPreference.getOrderUrgentColorRecourse();
    public static ColorSelectedBean orderEarlyWaringColorRecourse= SettingPreference.getOrderEarlyWaringColorRecourse();
    public static ColorSelectedBean orderStartColorRecourse = SettingPreference.getOrderStartColorRecourse();
    public static ColorSelectedBean orderSlowStartColorRecourse = SettingPreference.getOrderSlowStartColorRecourse();
    public static ColorSelectedBean orderStopFoodColorRecourse = SettingPreference.getOrderStopFoodColorRecourse();
    public static ColorSelectedBean orderWaitColorRecourse = SettingPreference.getOrderWaitColorRecourse();
    public static ColorSelectedBean orderMethodColorRecourse = SettingPreference.getOrderMethodColorRecourse();
    /**
     * Starts false and does not change unless code assigns it.
     */
    public static boolean isCustomMethodColor = false;
    public static boolean isServePlayerUrlFlag = false;// 餐饮端状态 true--状态开启
}

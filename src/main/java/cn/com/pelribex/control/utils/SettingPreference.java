/*
 * Keeps the app's settings in one shared key-value store and exposes each setting as a static
 * getter and setter pair around a single string key. Each getter passes a coded default, which is
 * returned whenever its key holds no value. Most settings are plain ints, longs, floats, booleans
 * or strings; guest points and every color setting are kept as JSON text and turned back into
 * objects on read, with the color defaults read from string resources. getBaseUrl builds on getIp,
 * and getDevID falls back to a generated id when none is saved. The class holds no state besides
 * the shared store and the application context.
 */
package cn.com.pelribex.control.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.com.pelribex.control.MyApplication;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.utils.constant.ConfParams;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * All members are static, so callers use the class directly; a getter and its setter must name the
 * same key string, and renaming a key makes values saved under the old name unreadable through
 * these methods.
 */
public class SettingPreference {
    /**获取 数据存储对象**/
    private static SpUtils sp = SpUtils.getInstance(MyApplication.getInstance(), "cy7");
    /**
     * Used only by the color getters, to read their default JSON from string resources; like sp it
     * comes from MyApplication.getInstance() during class initialisation, so that instance has to
     * exist before any method here is called.
     */
    private static Context context = MyApplication.getInstance();

    /**************************************************************************************************/
    /**
     * 小程序平台服务器地址
     **/
    public static String getPlatformBaseUrl(){
        // Returns a fixed address on every call without reading the store, so no setter in this
        // class can change it.
        return "https://platform.example";
    }
    /**是否启用商品定制**/
    public static void setIsEnableProductCustomization(int EnableProductCustomization) {
        // This flag is an int rather than a boolean; the getter reports 0 until a value has been
        // saved.
        sp.put("isEnableProductCustomization", EnableProductCustomization, true);
    }
    public static int isEnableProductCustomization() {
        return  sp.getInt("isEnableProductCustomization",0);
    }

    /**获取服务器地址**/
    public static String getIp() {
        return sp.getString("Ip", "127.0.0.1");
    }
    /**设置服务器地址**/
    public static void setIp(String ip) {
        // Saved with the two-argument put, as in setDevID, setOpenLogging and setPlayOrderName;
        // every other setter passes true as a third argument. The value is stored untrimmed; only
        // getBaseUrl's concatenation path trims it.
        sp.put("Ip", ip);
    }
    /**获取后台服务端口**/
    public static String getBaseUrl() {
        // When FormatUtils.judgeContainsStr accepts the stored value, that value is returned
        // exactly as saved, with no trim and no port added.
        if (FormatUtils.judgeContainsStr(getIp())){//判断是否已经拼接过就不在拼接
            return getIp();
        }
        return "http://" + getIp().trim() + ":" + ConfParams.PORT;
    }

    /**获取当前设备ID**/
    public static String getDevID() {
        // TextUtils.isEmpty treats both a missing (null) value and an empty string as unset.
        String str = sp.getString("DevID");
        // A generated id is returned but not written back by this method, so while the key stays
        // empty every call runs DeviceIdUtils.createDeviceId again; keeping it requires a call to
        // setDevID.
        return TextUtils.isEmpty(str) ? DeviceIdUtils.createDeviceId() : str;
    }
    /**设置当前设备ID**/
    public static void setDevID(String DevID) {
        sp.put("DevID", DevID);
    }
    public static Map<String, ?> getSp() {
        // Exposes every stored entry as returned by SpUtils.getAll, keyed by the strings used
        // throughout this class.
        return sp.getAll();
    }
    /**获取KDS设备号**/
    public static long getKDSInfo() {
        // The device number is a long with default 0, so callers see 0 before setKDSInfo has run.
        return sp.getLong("kds_info", 0);
    }
    public static void setKDSInfo(long deviceId) {
        sp.put("kds_info", deviceId, true);
    }

    public static void clear() {
        sp.clear();
    }
    /**获取APP版本**/
    public static String getAppVersionName() {
        // Reads only the stored name, not the installed package's version, so it reports 1.1.0
        // until setAppVersionName runs.
        return sp.getString("app_version_name", "1.1.0");//默认是1.1.0
    }
    public static void setAppVersionName(String appVersionName) {
        sp.put("app_version_name", appVersionName, true);
    }
    /**保存协议版本号**/
    public static void setProtocolVersion(String ProtocolVersion) {
        sp.put("ProtocolVersion", ProtocolVersion, true);
    }
    public static String getProtocolVersion() {
        // The protocol version falls back to 1.1.6, whereas getCyVersion below falls back to an
        // empty string.
        return sp.getString("ProtocolVersion", "1.1.6");
    }
    public static void setCyVersion(String CyVersion) {
        sp.put("CyVersion", CyVersion, true);
    }
    public static String getCyVersion() {
        return sp.getString("CyVersion", "");
    }
    /**记录外卖屏上次推送时间**/
    public static void setPushCurrentTime(long pushTime) {
        sp.put("push_current_time", pushTime, true);
    }
    public static long getPushCurrentTime() {
        // A long with default 0L; the unit is whatever the caller passed to setPushCurrentTime, as
        // nothing here converts it.
        return sp.getLong("push_current_time", 0L);
    }
    /**记录订单md5值**/
    public static void setOrderMd5(String md5) {
        sp.put("order_md5", md5, true);
    }
    public static String getOrderMd5() {
        // The empty default means a non-empty digest compared against it never matches before the
        // first setOrderMd5.
        return sp.getString("order_md5", "");
    }

    /**模式类型**/
    public static int getModeIndex() {
        // The mode index falls back to 1, as do getShowModelIndex and getPointModeIndex; the
        // meaning of each index lies with the callers.
        return sp.getInt("mode_index", 1);
    }

    public static void setModeIndex(int index) {
        sp.put("mode_index", index, true);
    }
    /**二排屏电器让叫模式类型**/
    public static int getShowModelIndex() {
        return sp.getInt("show_model_index", 1);
    }

    public static void setShowModelIndex(int index) {
        sp.put("show_model_index", index, true);
    }
    /**二排屏电器让叫显示时间，默认为8秒**/
    public static int getShowTime() {
        // Any stored int is returned as is, including 0 or a negative number, since no range is
        // checked on read or write.
        return sp.getInt("show_time", 8);
    }

    public static void setShowTime(int showTime) {
        sp.put("show_time", showTime, true);
    }
    /**是否开启日志**/
    public static boolean isOpenLogging() {
        // A saved choice wins on every API level; only the fallback differs, so with the key
        // absent an API 21 device gets false while an API 26 device gets true.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)//<23
            return sp.getBoolean("is_open_logging", false);//6.0以下默认关闭
        else return sp.getBoolean("is_open_logging", true);//默认开启
    }

    public static void setOpenLogging(boolean isOpenLogging) {
        sp.put("is_open_logging", isOpenLogging);
    }
    /**是否显示订单时间**/
    public static boolean isShowOrderTime() {
        // Order time display falls back to true while people count below falls back to false; each
        // has its own key and can be set independently.
        return sp.getBoolean("order_time", true);
    }

    public static void setShowOrderTime(boolean isShowOrderTime) {
        sp.put("order_time", isShowOrderTime, true);
    }
    /**是否显示订单人数**/
    public static boolean isShowPeopleQty() {
        return sp.getBoolean("people_qty", false);
    }

    public static void setShowPeopleQty(boolean isShowPeopleQty) {
        sp.put("people_qty", isShowPeopleQty, true);
    }
    /**是否显示制作时间**/
    public static boolean isShowMakeTime() {
        return sp.getBoolean("make_time", true);
    }
    public static void setShowMakeTime(boolean isShowMakeTime) {
        sp.put("make_time", isShowMakeTime, true);
    }
    /**是否首次开始计算制作时间**/
    public static boolean getIsFirstStartCookTime() {
        // Falls back to false, so this state stays off until setFirstStartCookTime(true) is
        // called.
        return sp.getBoolean("first_start_cook_time", false);
    }

    public static void setFirstStartCookTime(boolean isFirst) {
        sp.put("first_start_cook_time", isFirst, true);
    }
    /**大排板屏订单显示样式，默认是1**/
    public static int getOrderDisplayStatus() {
        return sp.getInt("order_display_status", 1);
    }
    public static void setOrderDisplayStatus(int orderDisplayStatus) {
        sp.put("order_display_status", orderDisplayStatus, true);
    }
    /**大排板屏订单显示外卖**/
    public static boolean isShowTakeOut() {//是否显示外卖订单
        return sp.getBoolean("take_out_show", false);
    }

    public static void setShowTakeOut(boolean isShowTakeOut) {
        sp.put("take_out_show", isShowTakeOut, true);
    }
    /**大排板屏是否显示点位名称，默认显示**/
    public static boolean isShowPointName() {
        // Point name falls back to shown while point code below falls back to hidden; with
        // separate keys both can be on at once.
        return sp.getBoolean("is_show_point_name", true);
    }

    public static void setShowPointName(boolean isShowPointName) {
        sp.put("is_show_point_name", isShowPointName, true);
    }
    /**大排板屏是否显示点位号**/
    public static boolean isShowPointCode() {
        return sp.getBoolean("is_show_point_code", false);
    }

    public static void setShowPointCode(boolean isShowPointCode) {
        sp.put("is_show_point_code", isShowPointCode, true);
    }
    /**大排板屏点位排序规则**/
    public static int getPointSortRule() {
        // The sort rule is an int code with default 1; no check limits it to known rules.
        return sp.getInt("point_sort_rule", 1);
    }

    public static void setPointSortRule(int pointSortRule) {
        sp.put("point_sort_rule", pointSortRule, true);
    }
    /**大排板屏点位是否固定显示，默认不是**/
    public static boolean isFixedShowPoint() {
        return sp.getBoolean("is_fixed_show_point", false);
    }

    public static void setFixedShowPoint(boolean isFixed) {
        sp.put("is_fixed_show_point", isFixed, true);
    }
    /**大排板屏是否显示右侧点位**/
    public static boolean isShowRightPanel() {
        // The right-side flags here and below (panel, chart, special items, wait point) are
        // separate keys that each fall back to false; nothing in this class ties the chart or item
        // flags to the panel flag.
        return sp.getBoolean("is_right_panel", false);
    }

    public static void setRightPanel(boolean isShowRightPanel) {
        sp.put("is_right_panel", isShowRightPanel, true);
    }
    /**大排板屏右侧是否显示图表**/
    public static boolean isShowRightChart() {
        return sp.getBoolean("is_right_chart", false);
    }

    public static void setShowRightChart(boolean isShowRightChart) {
        sp.put("is_right_chart", isShowRightChart, true);
    }
    /**大排板屏是否显示右侧特殊订单**/
    public static boolean isShowRightSpecialItems() {
        return sp.getBoolean("is_right_special_items", false);
    }

    public static void setShowRightSpecialItems(boolean isShowRightSpecialItems) {
        sp.put("is_right_special_items", isShowRightSpecialItems, true);
    }
    /**大排板屏右侧等待/特殊菜 点位是否显示**/
    public static boolean getItemWaitPointVis() {
        return sp.getBoolean("item_wait_point_vis", false);
    }

    public static void setItemWaitPointVis(boolean bool) {
        sp.put("item_wait_point_vis", bool, true);
    }
    /**大排板屏单个点位的宽，默认8**/
    public static int getPointModelColCount() {
        // Column and row counts both fall back to 8, so an unconfigured point model is 8 by 8; the
        // setters store any int.
        return sp.getInt("point_model_col_count", 8);
    }

    public static void setPointModelColCount(int colCount) {
        sp.put("point_model_col_count", colCount, true);
    }
    /**大排板屏单个点位的高，默认8**/
    public static int getPointModelRowCount() {
        return sp.getInt("point_model_row_count", 8);
    }

    public static void setPointModelRowCount(int rowCount) {
        sp.put("point_model_row_count", rowCount, true);
    }
    /**默认点位模式**/
    public static int getPointModeIndex() {
        return sp.getInt("point_mode_index", 1);
    }

    public static void setPointModeIndex(int showModelIndex) {
        sp.put("point_mode_index", showModelIndex, true);
    }
    /**大排板屏是否显示催餐**/
    public static boolean getShowHurry() {
        // The hurry, overtime, refund, Taocan, special, warning and urgent display flags each fall
        // back to false, so with no saved values none of them is shown.
        return sp.getBoolean("show_hurry", false);
    }

    public static void setShowHurry(boolean isShowHurry) {
        sp.put("show_hurry", isShowHurry, true);
    }
    /**大排板屏是否显示超时**/
    public static boolean getShowOvertime() {
        return sp.getBoolean("show_overtime", false);
    }

    public static void setShowOvertime(boolean isShowOvertime) {
        sp.put("show_overtime", isShowOvertime, true);
    }
    /**大排板屏是否显示退菜**/
    public static boolean getShowRefund() {
        // The key is show_item_refund rather than a name matching the method; getter and setter
        // must keep the same spelling.
        return sp.getBoolean("show_item_refund", false);
    }

    public static void setShowRefund(boolean isShowRefund) {
        sp.put("show_item_refund", isShowRefund, true);
    }
    /**大排板屏是否显示套餐**/
    public static boolean getShowTaocan() {
        return sp.getBoolean("show_item_taocan", false);
    }

    public static void setShowTaocan(boolean isShowTaocan) {
        sp.put("show_item_taocan", isShowTaocan, true);
    }
    /**大排板屏是否显示特殊订单*/
    public static boolean getShowSpecialOrder() {
        return sp.getBoolean("show_special", false);
    }

    public static void setShowSpecialOrder(boolean isShowSpecialOrder) {
        sp.put("show_special", isShowSpecialOrder, true);
    }
    /*是否显示预警订单*/
    public static boolean getShowWarning() {
        return sp.getBoolean("show_warning", false);
    }

    public static void setShowWarning(boolean isShowWarning) {
        sp.put("show_warning", isShowWarning, true);
    }
    /**大排板屏是否显示紧急订单**/
    public static boolean getShowUrgent() {
        return sp.getBoolean("show_urgent", false);
    }
    public static void setShowUrgent(boolean isShowUrgent) {
        sp.put("show_urgent", isShowUrgent, true);
    }

    /**会员积分逻辑**/
    /**保存顾客积分信息**/
    public static void setGuestPointInfo(String guestPointInfo) {
        // Stores the string verbatim; for getGuestPointInfo to parse it, it must be a JSON array
        // of whole numbers.
        sp.put("guest_point", guestPointInfo, true);
    }
    /**获取顾客积分信息**/
    public static List<Long> getGuestPointInfo() {
        // With nothing saved the default [] is parsed, an empty JSON array.
        String guestInfo = sp.getString("guest_point","[]");
        // The anonymous TypeToken subclass keeps the List<Long> element type at runtime, so Gson
        // builds Long entries instead of its default number type for untyped values.
        return JsonUtils.parseJson(guestInfo, new TypeToken<List<Long>>() {
        });
    }
    /**获取顾客积分信息string**/
    public static String getGuestPointInfoString() {
        // Returns the same raw text the list getter parses, including the [] default, without
        // parsing it.
        return sp.getString("guest_point","[]");
    }

    /******************************************************商铺信息*******************************************************************/
    /**获取商铺id**/
    public static int getShopId() {
        // Shop id reads as 0 before setShopId runs; note the keys shop_id and shopName use
        // different styles and must be kept as written.
        return sp.getInt("shop_id", 0);
    }
    /**保存商铺id**/
    public static void setShopId(int shopId) {
        sp.put("shop_id", shopId, true);
    }
    /**获取商铺名称**/
    public static String getShopName() {
        return sp.getString("shopName", "");
    }
    /**保存商铺名称**/
    public static void setShopName(String shopName) {
        sp.put("shopName", shopName, true);
    }

    /******************************************************另开页逻辑*******************************************************************/
    /**
     * 是否自动另开页
     **/
    public static boolean isAutoPage() {
        // Auto page falls back to off; once on, its interval falls back to 10 unless
        // setAutoPageTime saved another value.
        return sp.getBoolean("auto_page", false);
    }

    public static void setAutoPage(boolean isAutoPage) {
        sp.put("auto_page", isAutoPage, true);
    }

    /**
     * 另开页时间 默认10秒
     **/
    public static int getAutoPageTime() {
        return sp.getInt("auto_page_time", 10);
    }

    public static void setAutoPageTime(int value) {
        sp.put("auto_page_time", value, true);
    }

    /***************************************************此屏状态*********************************************************************************/
    public static int getPlayerStatus() {
        // Player status is an int code with default 1; the server URL flag below falls back to
        // false.
        return sp.getInt("sp_player_status", 1);
    }

    public static void setPlayerStatus(int type) {
        sp.put("sp_player_status", type, true);
    }

    public static boolean isServePlayerUrlFlag() {
        return sp.getBoolean("serve_player_url_flag", false);
    }

    public static void setServePlayerUrlFlag(boolean isFlag) {
        sp.put("serve_player_url_flag", isFlag, true);
    }

    /**
     * @return 点菜屏列数
     */
    public static int getMode3Col() {
        // Column and row defaults differ: 4 columns here and 15 rows in getMode3Row.
        return sp.getInt("sp_mode3_col", 4);
    }

    public static void setMode3Col(int col) {
        sp.put("sp_mode3_col", col, true);
    }

    /**
     * @return 点菜屏行数
     */
    public static int getMode3Row() {
        return sp.getInt("sp_mode3_row", 15);
    }

    public static void setMode3Row(int row) {
        sp.put("sp_mode3_row", row, true);
    }

    /**
     * 模式大小
     **/
    public static int getSizeModel() {
        // Size model falls back to 6; like the other int settings here it accepts any value.
        return sp.getInt("size_model", 6);
    }

    public static void setSizeModel(int size) {
        sp.put("size_model", size, true);
    }

    /**
     * WEB模式（会员）相关的配置
     **/

    /**
     * 是否需要显示小程序聊天窗口
     **/
    public static boolean IsUseChat() {
        return sp.getBoolean("chat_use", false);
    }

    public static void setUseChat(boolean isUseChat) {
        sp.put("chat_use", isUseChat, true);
    }

    /**
     * 小程序聊天窗口定位
     **/
    public static int getPositionChat() {
        // Chat position is an int code with default 1.
        return sp.getInt("position_chat", 1);
    }

    public static void setPositionChat(int position) {
        sp.put("position_chat", position, true);
    }

    /**
     * 小程序聊天窗口大小
     **/
    public static float getSizeChat() {
        // The only float setting in the class; the int literal 50 is widened to 50.0f as the
        // default.
        return sp.getFloat("size_chat", 50);
    }

    public static void setSizeChat(float value) {
        sp.put("size_chat", value, true);
    }

    /**********************************************************KDS配置相关的方法**********************************************************************/

    /**
     * 是否是演示模式
     **/
    public static boolean isDemoMode() {
        // Demo mode falls back to off.
        return sp.getBoolean("demo_mode", false);
    }

    public static void setDemoMode(boolean isDemo) {
        sp.put("demo_mode", isDemo, true);
    }

    /**
     * 获取KDS屏内容显示过滤时间
     **/
    public static int getLeftOvertime() {
        // Both thresholds are ints: the left one falls back to 20 and the right one to 30; nothing
        // here converts their unit.
        return sp.getInt("left_overtime", 20);
    }

    public static void setLeftOvertime(int overtime) {
        sp.put("left_overtime", overtime, true);
    }

    /**
     * 获取KDS屏剩余时间闪动时间
     **/
    public static int getRightOvertime() {
        return sp.getInt("right_overtime", 30);
    }

    public static void setRightOvertime(int overtime) {
        sp.put("right_overtime", overtime, true);
    }

    /**
     * 获取是否用打单开关
     **/
    public static boolean getIsUseStartVoice() {
        // Each voice prompt from here on pairs a boolean switch, default false, with an int count,
        // default 1; switch and count use different keys and are saved separately.
        return sp.getBoolean("use_start_voice", false);
    }

    public static void setUseStartVoice(boolean isUse) {
        sp.put("use_start_voice", isUse, true);
    }

    /**
     * 获取打单播报次数
     **/
    public static int getStartVoiceTimes() {
        // The key is start_voice_time in the singular while the method names say Times; anything
        // reading the store directly must use the key as written.
        return sp.getInt("start_voice_time", 1);
    }

    public static void setStartVoiceTimes(int times) {
        sp.put("start_voice_time", times, true);
    }

    /**
     * 获取是否用预警开关
     **/
    public static boolean getIsUseWarningVoice() {
        return sp.getBoolean("use_warning_voice", false);
    }


    public static void setUseWarningVoice(boolean isUse) {
        sp.put("use_warning_voice", isUse, true);
    }

    /**
     * 预警播报次数
     **/
    public static int getWarningVoiceTimes() {
        return sp.getInt("warning_voice_time", 1);
    }

    public static void setWarningVoiceTimes(int times) {
        sp.put("warning_voice_time", times, true);
    }

    /**
     * 超时播报开关
     **/
    public static boolean getIsUseOvertimeVoice() {
        return sp.getBoolean("use_overtime_voice", false);
    }


    public static void setUseOvertimeVoice(boolean isUse) {
        sp.put("use_overtime_voice", isUse, true);
    }

    /**
     * 设置超时播报次数
     **/
    public static int getOvertimeVoiceTimes() {
        return sp.getInt("overtime_voice_time", 1);
    }

    public static void setOvertimeVoiceTimes(int times) {
        sp.put("overtime_voice_time", times, true);
    }

    /**
     * 预警播报是否循环开关
     **/
    public static boolean getIsUserWarningVoiceLoop() {
        // Warning looping uses three keys: this switch, a loop count and an interval, the last two
        // both falling back to 1.
        return sp.getBoolean("user_warning_voice_loop", false);
    }


    public static void setUserWarningVoiceLoop(boolean isUse) {
        sp.put("user_warning_voice_loop", isUse, true);
    }

    /**
     * 预警播报循环次数
     **/
    public static int getWarningVoiceLoopCount() {
        return sp.getInt("warning_voice_loop_count", 1);
    }

    public static void setWarningVoiceLoopCount(int times) {
        sp.put("warning_voice_loop_count", times, true);
    }

    /**
     * 预警播报间隔时间
     **/
    public static int getWarningVoiceLoopTimes() {
        return sp.getInt("warning_voice_loop_times", 1);
    }

    public static void setWarningVoiceLoopTimes(int times) {
        sp.put("warning_voice_loop_times", times, true);
    }

    /**
     * 超时播报是否循环开关
     **/
    public static boolean getIsUserOverTimeVoiceLoop() {
        // Overtime looping mirrors the warning loop with its own three keys, so switching on one
        // loop leaves the other unchanged.
        return sp.getBoolean("user_overtime_voice_loop", false);
    }


    public static void setUserOverTimeVoiceLoop(boolean isUse) {
        sp.put("user_overtime_voice_loop", isUse, true);
    }

    /**
     * 超时播报循环次数
     **/
    public static int getOvertimeVoiceLoopCount() {
        return sp.getInt("overtime_voice_loop_count", 1);
    }

    public static void setOvertimeVoiceLoopCount(int times) {
        sp.put("overtime_voice_loop_count", times, true);
    }

    /**
     * 超时播报间隔时间
     **/
    public static int getOvertimeVoiceLoopTimes() {
        return sp.getInt("overtime_voice_loop_times", 1);
    }

    public static void setOvertimeVoiceLoopTimes(int times) {
        sp.put("overtime_voice_loop_times", times, true);
    }

    /**
     * 催餐播报开关
     **/
    public static boolean getIsUseHurryVoice() {
        return sp.getBoolean("use_hurry_voice", false);
    }


    public static void setUseHurryVoice(boolean isUse) {
        sp.put("use_hurry_voice", isUse, true);
    }

    /**
     * 催餐播报次数
     **/
    public static int getHurryVoiceTimes() {
        return sp.getInt("hurry_voice_time", 1);
    }

    public static void setHurryVoiceTimes(int times) {
        sp.put("hurry_voice_time", times, true);
    }

    /**
     * 即起播报开关
     **/
    public static boolean getIsUseAtOnceVoice() {
        // The at-once switch sits here but its count, getAtOnceVoiceTimes, is further down under
        // at_once_voice_time.
        return sp.getBoolean("use_at_once_voice", false);
    }


    public static void setUseAtOnceVoice(boolean isUse) {
        sp.put("use_at_once_voice", isUse, true);
    }


    /**
     * 加单播报次数
     **/
    public static int getAddOrderTimes() {
        // This count, under add_order_times, pairs with the switch getIsAddOrderVoice under
        // use_add_order_voice further down; each is read on its own.
        return sp.getInt("add_order_times", 1);
    }

    public static void setAddOrderTimes(int times) {
        sp.put("add_order_times", times, true);
    }

    /**
     * 退菜播报开关
     **/
    public static boolean getIsChargebackVoice() {
        return sp.getBoolean("chargeback_voice", false);
    }


    public static void setChargebackVoice(boolean isUse) {
        sp.put("chargeback_voice", isUse, true);
    }

    /**
     * 退菜播报次数
     **/
    public static int getChargebackTimes() {
        // The chargeback count is stored under charge_voice_time while its switch uses
        // chargeback_voice; the prefixes differ, so both strings must stay as they are.
        return sp.getInt("charge_voice_time", 1);
    }

    public static void setChargebackTimes(int times) {
        sp.put("charge_voice_time", times, true);
    }

    /**
     * 停菜播报开关
     **/
    public static boolean getIsStopFoodVoice() {
        return sp.getBoolean("stop_food_voice", false);
    }


    public static void setStopFoodVoice(boolean isUse) {
        sp.put("stop_food_voice", isUse, true);
    }

    /**
     * 停菜播报次数
     **/
    public static int getStopFoodTimes() {
        return sp.getInt("stop_food_voice_time", 1);
    }

    public static void setStopFoodTimes(int times) {
        sp.put("stop_food_voice_time", times, true);
    }

    /**
     * 设置加菜开关
     **/
    public static boolean getIsAddOrderVoice() {
        return sp.getBoolean("use_add_order_voice", false);
    }


    public static void setAddOrderVoice(boolean isUse) {
        sp.put("use_add_order_voice", isUse, true);
    }

    /**
     * 即起播报次数
     **/
    public static int getAtOnceVoiceTimes() {
        return sp.getInt("at_once_voice_time", 1);
    }

    public static void setAtOnceVoiceTimes(int times) {
        sp.put("at_once_voice_time", times, true);
    }

    /**
     * 设置上汽开关
     **/
    public static boolean getIsUpperQiVoice() {
        // The UpperQi switch and count follow the same false and 1 defaults as the other voice
        // prompts.
        return sp.getBoolean("use_upper_qi_voice", false);
    }


    public static void setUpperQiVoice(boolean isUse) {
        sp.put("use_upper_qi_voice", isUse, true);
    }

    /**
     * 上汽播报次数
     **/
    public static int getUpperQiTimes() {
        return sp.getInt("upper_qi_times", 1);
    }

    public static void setUpperQiTimes(int times) {
        sp.put("upper_qi_times", times, true);
    }

    /**
     * 超时色
     **/
    public static ColorSelectedBean overtimeColorRecourse() {
        // Reads the saved JSON, or the overtime_color_value string resource when nothing is saved,
        // and parses it into a ColorSelectedBean, so the resource text has to be valid JSON for
        // that class. Every color getter here works the same way with its own key and resource.
        return JsonUtils.parseJson(SettingPreference.sp.getString("overtime_color_value", context.getString(R.string.overtime_color_value)), ColorSelectedBean.class);
    }

    public static void setOvertimeColorRecourse(ColorSelectedBean bean) {
        // Serialises the bean with JsonUtils.createJson, so a bean written here parses back
        // through the matching getter.
        SettingPreference.sp.put("overtime_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 不开始色
     **/
    public static ColorSelectedBean notStartColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("not_start_color_value", context.getString(R.string.not_start_color_value)), ColorSelectedBean.class);
    }

    public static void setNotStartColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("not_start_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 开始色
     **/
    public static ColorSelectedBean startColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("start_color_value", context.getString(R.string.start_color_value)), ColorSelectedBean.class);
    }

    public static void setStartColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("start_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 全开色
     **/
    public static ColorSelectedBean allStartColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("all_start_color_value", context.getString(R.string.all_start_color_value)), ColorSelectedBean.class);
    }

    public static void setAllStartColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("all_start_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 预定订单色
     **/
    public static ColorSelectedBean bookColorRecourse() {
        // Key and resource share the name book_color_value but are separate lookups, so renaming
        // the key loses saved colors while the resource still supplies the default.
        return JsonUtils.parseJson(SettingPreference.sp.getString("book_color_value", context.getString(R.string.book_color_value)), ColorSelectedBean.class);
    }

    public static void setBookColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("book_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 预警色
     **/
    public static ColorSelectedBean earlyWarningColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("early_warning_color_value", context.getString(R.string.early_warning_color_value)), ColorSelectedBean.class);
    }

    public static void setEarlyWarningColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("early_warning_color_value", JsonUtils.createJson(bean), true);
    }

    /****=============================================订单颜色设置===============================================*/
    /**
     * 订单等待色
     **/
    public static ColorSelectedBean getOrderWaitColorRecourse() {
        // The order colors use the same JSON pattern as those above but distinct keys prefixed
        // order_, so each group is stored apart from the other.
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_wait_color_value", context.getString(R.string.order_wait_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderWaitColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_wait_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单开始色
     **/
    public static ColorSelectedBean getOrderStartColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_start_color_value", context.getString(R.string.order_start_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderStartColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_start_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单慢起色
     **/
    public static ColorSelectedBean getOrderSlowStartColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_slow_start_color_value", context.getString(R.string.order_slow_start_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderSlowStartColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_slow_start_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单预警色
     **/
    public static ColorSelectedBean getOrderEarlyWaringColorRecourse() {
        // Key and resource are spelled order_early_waring_color_value; getter and setter agree on
        // this spelling, which keeps saved values readable.
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_early_waring_color_value", context.getString(R.string.order_early_waring_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderEarlyWaringColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_early_waring_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单超时色
     **/
    public static ColorSelectedBean getOrderOvertimeColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_overtime_color_value", context.getString(R.string.order_overtime_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderOvertimeColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_overtime_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单催餐色
     **/
    public static ColorSelectedBean getOrderHurryColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_hurry_color_value", context.getString(R.string.order_hurry_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderHurryColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_hurry_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单急单色
     **/
    public static ColorSelectedBean getOrderUrgentColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_urgent_color_value", context.getString(R.string.order_urgent_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderUrgentColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_urgent_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单停菜色
     **/
    public static ColorSelectedBean getOrderStopFoodColorRecourse() {
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_stop_food_color_value", context.getString(R.string.order_stop_food_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderStopFoodColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_stop_food_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 订单方色
     **/
    public static ColorSelectedBean getOrderMethodColorRecourse() {
        // Read from JSON like the other colors; isCustomMethodColor below is a separate boolean,
        // default false, under its own key.
        return JsonUtils.parseJson(SettingPreference.sp.getString("order_method_color_value", context.getString(R.string.order_method_color_value)), ColorSelectedBean.class);
    }

    public static void setOrderMethodColorRecourse(ColorSelectedBean bean) {
        SettingPreference.sp.put("order_method_color_value", JsonUtils.createJson(bean), true);
    }

    /**
     * 是否使用自定义的方色
     **/
    public static boolean isCustomMethodColor() {
        return sp.getBoolean("custom_method_color", false);
    }

    public static void setCustomMethodColor(boolean customMethodColor) {
        sp.put("custom_method_color", customMethodColor, true);
    }

    /**
     * 是否开启自定义显示规则的功能,默认关闭
     **/
    public static boolean isEnableCustomSort() {
        // Getter and setter names differ, the setter adding OfBigScreen, but both use
        // is_enable_custom_sort.
        return sp.getBoolean("is_enable_custom_sort", false);
    }

    public static void setEnableCustomSortOfBigScreen(boolean enableCustomSort) {
        sp.put("is_enable_custom_sort", enableCustomSort, true);
    }

    /*********================大屏点位是否变色============***/
    public static boolean isUsePointColorChange() {
        // The key reads is_user_color_change while the methods say UsePointColorChange; both
        // methods share that key.
        return sp.getBoolean("is_user_color_change", false);
    }

    public static void setUsePointColorChange(boolean isOpen) {
        sp.put("is_user_color_change", isOpen, true);
    }

    /**
     * 大排板叫单方式
     **/
    public static boolean isShowOrderAllCallUp() {
        // Call-up mode falls back to false, whereas the order count display below falls back to
        // true.
        return sp.getBoolean("is_show_order_all_call_up", false);
    }

    public static void setShowOrderAllCallUp(boolean isShowOrderAllCallUp) {
        sp.put("is_show_order_all_call_up", isShowOrderAllCallUp, true);
    }

    /**
     * 大排板是否显示订单数量
     **/
    public static boolean isShowOrderCount() {
        return sp.getBoolean("is_show_order_count", true);
    }

    public static void setShowOrderCount(boolean isShowOrderCount) {
        sp.put("is_show_order_count", isShowOrderCount, true);
    }

    /**
     *看板屏是否播报订单名称
     **/
    public static boolean isPlayOrderName() {
        // Falls back to false; setPlayOrderName writes the same key.
        return sp.getBoolean("is_play_order_name", false);
    }

    /**
     * Written with the two-argument put.
     */
    public static void setPlayOrderName(boolean isPlayOrderName) {
        sp.put("is_play_order_name", isPlayOrderName);
    }

}

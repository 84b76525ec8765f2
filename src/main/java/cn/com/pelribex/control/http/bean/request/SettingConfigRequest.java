/*
 * Builds a snapshot of display settings from SettingPreference when an instance is created. Field
 * initialisers run first, in declaration order. They read the device id, mode, duration, flags,
 * KDS id and point ids. displayMode inverts the stored index: index 1 gives 0 and any other index
 * gives 1. The constructor body then builds specialStatusList, sets the version code and picks
 * displayFeastPkgItem. Nothing is re-read later, so a changed setting needs a new instance. Only
 * getters are offered, and there are none for displayFeastPkgItem or appVersionCode.
 */
package cn.com.pelribex.control.http.bean.request;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;

import java.util.ArrayList;
import java.util.List;

public class SettingConfigRequest {
    private String devId = SettingPreference.getDevID();
    /**
     * 大屏幕显示模式  0-网格显示 1-自由排序
     */
    private int displayMode = SettingPreference.getShowModelIndex() == 1 ? 0 : 1;
    /**
     * 餐单显示时长：当餐单完成时间小于这个时间，则不在显示屏上显示
     */
    private int displayDuration = SettingPreference.getShowTime();
    /**
     * 是否显示外卖餐单（缺省为false）
     */
    private boolean displayTakeoutOder = SettingPreference.isShowTakeOut();
    /**
     * Boxed Long, so it holds whatever getKDSInfo returns, including null, without unboxing.
     */
    private Long kdsId = SettingPreference.getKDSInfo();
    /**
     * 取餐点ID数组,传空的话代表全部取餐点
     */
    private List<Long> pointIdList = SettingPreference.getGuestPointInfo();

    /**
     * 是否显示特殊状态餐单项(全局开关)
     */
    private boolean displaySpecialtatusitem = SettingPreference.getShowSpecialOrder();
    private boolean includeItemName = SettingPreference.isPlayOrderName();
    private List<String> specialStatusList;
    private String devType = "bigScreen"; //设备类型
    /**
     * 是否展示 套餐下主品 1 显示 0 不显示
     */
    private int displayFeastPkgItem;

    public SettingConfigRequest() {
        // Codes are appended in the fixed order 002, 003, 004, 001. With only the overtime and
        // hurry flags on, the list becomes ["002", "001"]. When getShowSpecialOrder is false, the
        // list stays null. When it is true but every sub-flag is off, the list is empty.
        if (SettingPreference.getShowSpecialOrder()) {
            List<String> tmpSpecialStatuList = new ArrayList<>();
            if (SettingPreference.getShowOvertime()) {
                tmpSpecialStatuList.add("002");
            }
            if (SettingPreference.getShowWarning()) {
                tmpSpecialStatuList.add("003");
            }
            if (SettingPreference.getShowUrgent()) {
                tmpSpecialStatuList.add("004");
            }
            if (SettingPreference.getShowHurry()) {
                tmpSpecialStatuList.add("001");
            }
            specialStatusList = tmpSpecialStatuList;
        }
        // The field is declared below the constructor but has no initialiser, so the version code
        // set here is the value that stays.
        appVersionCode = BuildConfig.VERSION_CODE;
        // Follows Constants.TAOCAN_IS_SHOW as read during construction: 1 when true, 0 when false.
        if (Constants.TAOCAN_IS_SHOW) {
            displayFeastPkgItem = 1;
        } else {
            displayFeastPkgItem = 0;
        }
    }

    private int appVersionCode;//app版本号

    public String getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public Long getKdsId() {
        return kdsId;
    }

    public List<Long> getPointIdList() {
        return pointIdList;
    }

    public List<String> getSpecialStatusList() {
        return specialStatusList;
    }

    public boolean isDisplaySpecialtatusitem() {
        return displaySpecialtatusitem;
    }

    public boolean isDisplayTakeoutOder() {
        return displayTakeoutOder;
    }

    public boolean isIncludeItemName() {
        return includeItemName;
    }
}

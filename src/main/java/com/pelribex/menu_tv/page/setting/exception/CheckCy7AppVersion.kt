/*
 * Pairs a shop id with an app type; shopId defaults to SettingPreference's shop id as text, read
 * at each construction, appType to "kitchen".
 */
package com.pelribex.menu_tv.page.setting.exception

import cn.com.pelribex.control.utils.SettingPreference

data class CheckCy7AppVersion(
    var shopId: String? = SettingPreference.getShopId().toString(),
    var appType: String? = "kitchen"

    )

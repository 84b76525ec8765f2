/*
 * Mutable value holder for version, type, download and update fields, all defaulting to empty
 * strings or zero.
 */
package com.pelribex.menu_tv.page.setting.exception

data class CheckCy7AppData(
    var id: String = "",
    var versionName: String = "",
    var versionCode: String = "",
    var appType: String = "",
    var downloadUrl: String = "",
    var versionNum: String = "",
    var updateType: Int = 0,
    var allShopTag: Int = 0,


    )

@file:JvmName("HeaderUtils")

package com.obvazo.passenger.util

import android.os.Build
import com.obvazo.passenger.BuildConfig
import java.util.Date
import java.util.UUID

/** Values the app sends as request headers and web-view cookies (appVersion, Channel, hlang, hcountry, ksessionId, User-Agent). */
fun HD_hlang(): String = SharedPreference.SETTING_LANGUAGE.orEmpty()

fun HD_hcountry(): String = SharedPreference.SETTING_COUNTRY_CODE.orEmpty()

fun HD_appVersion(): String = BuildConfig.VERSION_NAME

fun HD_appVersionCode(): String = BuildConfig.VERSION_CODE.toString()

fun HD_osVersion(): String = Build.VERSION.RELEASE.orEmpty()

fun HD_Channel(): String = "android"

fun HD_pushUUID(): String? = SharedPreference.PUSHPIA_UUID

fun HD_userAgent(): String = "ObvaZo Mobile App/" + HD_appVersion() + " (" + Build.MODEL + ") Android"

fun HD_Timestamp(): String = createSimpleDateFormat("yyyyMMddHHmmss").format(Date())

/** One session id for the life of the process, until ResetksessionId makes a new one. */
private var ksessionId: String = UUID.randomUUID().toString()

fun HD_ksessionId(): String = ksessionId

fun ResetksessionId() {
    ksessionId = UUID.randomUUID().toString()
}

/** Whether the user agreed to the cookie of this code (AC, PC, MC …); an unknown or null code is not agreed. */
fun String?.isCookieAgree(): Boolean =
    this != null && SharedPreference.cookieAgreeList?.firstOrNull { it?.cookieCd == this }?.isAgree == true

/** Stores the user's choice for one cookie code in the per-server agreement list. */
fun setCookieAgree(cookieCd: String?, isAgree: Boolean) {
    val list = SharedPreference.cookieAgreeList ?: return
    list.firstOrNull { it?.cookieCd == cookieCd }?.isAgree = isAgree
    SharedPreference.COOKIE_AGREE_LIST = com.google.gson.Gson().toJson(list)
}

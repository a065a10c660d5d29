package com.obvazo.passenger.util

import com.obvazo.passenger.lib.WearVO

/** The phone's sign-in for the watch app; null when no member is signed in (the watch then signs out). */
fun getUserLoginInfoForWearable(): WearVO.UserLoginInfo? {
    val accessToken = SharedPreference.secretT
    if (accessToken.isNullOrEmpty()) return null
    return WearVO.UserLoginInfo().apply {
        hasLoggedIn = true
        this.accessToken = accessToken
        refreshToken = SharedPreference.secretRT
        expiresInterval = SharedPreference.secretEX ?: 0
        timestamp = System.currentTimeMillis()
        language = SharedPreference.SETTING_LANGUAGE
    }
}

package com.obvazo.passenger.util

import android.util.Base64
import com.google.gson.JsonParser
import com.obvazo.passenger.data.rest.login.RefreshInfo

/** A token is refreshed once less than this is left of it. */
private const val REFRESH_BEFORE_SECONDS = 5 * 60

/**
 * Reads the access token's expiry (its JWT exp claim, else iat + expiresIn): expired, and due for a refresh
 * (under five minutes left). Null when there is no token or it can't be read; callers then refresh.
 */
fun getAccessTokenRefreshInfo(accessToken: String?, expiresIn: Int): RefreshInfo? {
    val claims = accessToken?.split('.')?.getOrNull(1) ?: return null
    val json = try {
        JsonParser.parseString(String(Base64.decode(claims, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))).asJsonObject
    } catch (e: Exception) {
        return null
    }
    val exp = json.get("exp")?.asLong ?: json.get("iat")?.asLong?.plus(expiresIn) ?: return null
    val left = exp - System.currentTimeMillis() / 1000
    return RefreshInfo(left <= 0, left < REFRESH_BEFORE_SECONDS)
}

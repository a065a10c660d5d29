/*
 * Gson model for one cookie entry; its order field arrives as a nullable string, not a number.
 */
package com.obvazo.passenger.data.rest.etc

import com.google.gson.annotations.SerializedName

data class GdprCookieData(
    @SerializedName("contents")
    val contents: String?,
    @SerializedName("cookieCd")
    val cookieCd: String?,
    @SerializedName("cookieNm")
    val cookieNm: String?,
    @SerializedName("cookieOrdr")
    val cookieOrdr: String?
)

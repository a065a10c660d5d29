/*
 * Gson model for the top-level GDPR response, nesting the cookie, button and code lists beside its
 * id, dates, device code and banner text; every field is nullable.
 */
package com.obvazo.passenger.data.rest.etc

import com.google.gson.annotations.SerializedName

data class GdprData(
    @SerializedName("changedDate")
    val changedDate: String?,
    @SerializedName("cookieData")
    val cookieData: List<GdprCookieData>?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("deviceCd")
    val deviceCd: String?,
    @SerializedName("gdprBtnData")
    val gdprBtnData: List<GdprBtnData>?,
    @SerializedName("gdprId")
    val gdprId: Int?,
    @SerializedName("txtAgreeBanner")
    val txtAgreeBanner: String?,
    @SerializedName("cookieCode")
    val cookieCode: List<GdprCookieCode>?,
)

/*
 * Gson model for one cookie code entry, carrying its name, type, integer order and change date,
 * all nullable.
 */
package com.obvazo.passenger.data.rest.etc

import com.google.gson.annotations.SerializedName

data class GdprCookieCode(
    @SerializedName("code")
    val code: String?,
    @SerializedName("codeName")
    val codeName: String?,
    @SerializedName("codeType")
    val codeType: String?,
    @SerializedName("codeOrder")
    val codeOrder: Int?,
    @SerializedName("changedDate")
    val changedDate: String?,
)

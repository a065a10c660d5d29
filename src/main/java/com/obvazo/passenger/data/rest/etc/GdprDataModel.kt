/*
 * Gson maps this GDPR response with its result code and message; version stays settable after
 * parsing.
 */
package com.obvazo.passenger.data.rest.etc

import com.google.gson.annotations.SerializedName

data class GdprDataModel(
    @SerializedName("gdprData") val gdprData: GdprData?,
    @SerializedName("resultCode") val resultCode: String?,
    @SerializedName("resultMessage") val resultMessage: String?,
    var version: String? = null
)

/*
 * One log entry, which Gson writes under the JSON keys given by each SerializedName annotation.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

/**
 * Only ksessionId and datetime have no defaults; os defaults to "Android" and the rest to empty
 * strings.
 */
data class LogModel(
    @SerializedName("ksessionId") val ksessionId: String?,
    @SerializedName("datetime") val datetime: String?,
    @SerializedName("os") val os: String? = "Android",
    @SerializedName("deviceId") val deviceId: String? = "",
    @SerializedName("view") val view: String? = "",
    @SerializedName("api") val api: String? = "",
    @SerializedName("data") val data: String? = "",
    @SerializedName("message") val message: String? = "",
)

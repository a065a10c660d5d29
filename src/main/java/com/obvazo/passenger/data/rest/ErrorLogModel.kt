/*
 * Error report that Gson turns into JSON under the listed keys.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass ksessionId and datetime; os defaults to Android and the rest to empty strings.
 */
data class ErrorLogModel(
    @SerializedName("ksessionId")
    val ksessionId: String?,
    @SerializedName("datetime")
    val datetime: String?,
    @SerializedName("os")
    val os: String? = "Android",
    @SerializedName("deviceId")
    val deviceId: String? = "",
    @SerializedName("view")
    val view: String? = "",
    @SerializedName("api")
    val api: String? = "",
    @SerializedName("exception")
    val exception: String? = "",
    @SerializedName("message")
    val message: String? = ""
)

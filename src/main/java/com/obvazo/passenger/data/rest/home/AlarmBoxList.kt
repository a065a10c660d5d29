/*
 * Holds one alarm-box entry that Gson maps from JSON, binding each field by its SerializedName
 * key.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * message, url, date and fixYn are non-null; receiveYn, dtlDate and code are nullable with a null
 * default.
 */
data class AlarmBoxList(
    @SerializedName("message")
    val message: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("fixYn")
    val fixYn: String,
    @SerializedName("receiveYn")
    val receiveYn: String? = null,
    @SerializedName("dtlDate")
    val dtlDate: String? = null,
    @SerializedName("code")
    val code: String? = null
)

/*
 * Gson-mapped response that wraps a nullable list of NoticeBox entries together with a result code
 * and message.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

data class NoticeBoxOutVO(
    @SerializedName("noticeBoxList")
    val noticeBoxList: List<NoticeBox>? = null,
    @SerializedName("resultCode")
    val resultCode: String? = null,
    @SerializedName("resultMessage")
    val resultMessage: String? = null
)

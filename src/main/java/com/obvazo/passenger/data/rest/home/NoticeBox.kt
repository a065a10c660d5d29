/*
 * Gson-mapped notice entry in which every JSON-bound value, including dates, Yn flags and the
 * elapsed-day count, arrives as a nullable string.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

data class NoticeBox(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("linkOpenTypeCd")
    val linkOpenTypeCd: String? = null,
    @SerializedName("linkUrlAddress")
    val linkUrlAddress: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("noticeBoxCatCd")
    val noticeBoxCatCd: String? = null,
    @SerializedName("noticeBoxCatNm")
    val noticeBoxCatNm: String? = null,
    @SerializedName("paxHpNoticeBoxId")
    val paxHpNoticeBoxId: String? = null,
    @SerializedName("receiveDate")
    val receiveDate: String? = null,
    @SerializedName("receiveYn")
    var receiveYn: String? = null,
    @SerializedName("regDate")
    val regDate: String? = null,
    @SerializedName("skypassMemberNumber")
    val skypassMemberNumber: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("startDateElapsedDays")
    val startDateElapsedDays: String? = null,
    @SerializedName("topFixYn")
    val topFixYn: String? = null,
    @SerializedName("urlTypeCd")
    val urlTypeCd: String? = null,
    var isPushNotice: Boolean = false
)

/*
 * Describes one app alert record that Gson fills from JSON, matching each field to the key in its
 * SerializedName annotation.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so the display start and end datetimes, codes such as
 * generalUrgencyCd and paxMobileAppOsCd, and versionCtrlYn stay raw text for callers to parse.
 */
data class AppAlertsItem(
    @SerializedName("createdByV")
    val createdByV: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("displayEndDatetime")
    val displayEndDatetime: String,
    @SerializedName("displayStartDatetime")
    val displayStartDatetime: String,
    @SerializedName("generalUrgencyCd")
    val generalUrgencyCd: String,
    @SerializedName("lastUpdateDate")
    val lastUpdateDate: String,
    @SerializedName("lastUpdatedByV")
    val lastUpdatedByV: String,
    @SerializedName("noticeExplain")
    val noticeExplain: String,
    @SerializedName("overBelowCd")
    val overBelowCd: String,
    @SerializedName("paxMobileAppOsCd")
    val paxMobileAppOsCd: String,
    @SerializedName("versionCtrlYn")
    val versionCtrlYn: String,
    @SerializedName("versionNm")
    val versionNm: String
)

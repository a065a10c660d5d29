package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * Holds two version/explanation pairs, updated and latest, and any of them may be null.
 */
data class AppVersionItem(
    @SerializedName("paxMobileAppOsCd")
    val paxMobileAppOsCd: String?,       // OS 코드
    @SerializedName("updatedVersionName")
    val updatedVersionName: String?,   // 업데이트 버전명
    @SerializedName("versionExplain")
    val versionExplain: String?, // 업데이트 설명
    @SerializedName("latestVersionName")
    val latestVersionName: String?,    // 최신 버전명
    @SerializedName("latestVersionExplain")
    val latestVersionExplain: String?  // 최신 버전 설명
)

/*
 * Holds one service guide banner entry decoded by Gson from a home REST response, with JSON keys
 * bound to properties through @SerializedName. Most fields come in parallel Web and App variants
 * for placement, copy, move URL and image, next to language-specific copies, display dates and
 * click-tracking names. Every field is a String except priority, the only nullable one.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-arg constructor; Gson then allocates the
 * object without running it, so a missing key leaves even a non-null String property null.
 * bannerOrder and the dates stay strings, so direct comparison is lexical, putting "10" before
 * "2".
 */
data class ServiceGuideItem(
    @SerializedName("serviceGuideManageNo") val serviceGuideManageNo: String,    // 서비스가이드관리번호
    @SerializedName("bannerName") val bannerName: String,	                   // 배너명
    @SerializedName("displayPositionWeb") val displayPositionWeb: String,	// 노출위치(Web)
    @SerializedName("displayPositionApp") val displayPositionApp: String,	// 노출위치(App)
    @SerializedName("appMainCopyByLang") val appMainCopyByLang: String,	// 메인카피(App, 언어별)
    @SerializedName("appSubCopyByLang") val appSubCopyByLang: String,	// 서브카피(App, 언어별)
    @SerializedName("mainCopy") val mainCopy: String,	// 메인카피
    @SerializedName("mainCopyByLang") val mainCopyByLang: String,	// 메인카피(언어별)
    @SerializedName("subCopyByLang") val subCopyByLang: String,	// 서브카피(언어별)
    @SerializedName("webMoveUrlTypeCode") val webMoveUrlTypeCode: String,	// 이동URL유형(Web)
    @SerializedName("webMoveUrlNewPopCode") val webMoveUrlNewPopCode: String,	// 이동URL새창(Web)
    @SerializedName("webMoveUrl") val webMoveUrl: String,	// 이동URL(Web)
    @SerializedName("webMoveUrlByLang") val webMoveUrlByLang: String,	// 이동URL언어별(Web)
    @SerializedName("appMoveUrlTypeCode") val appMoveUrlTypeCode: String,	// 이동URL유형(App)
    @SerializedName("appMoveUrlNewPopCode") val appMoveUrlNewPopCode: String,	// 이동URL새창(App)
    @SerializedName("appMoveUrl") val appMoveUrl: String,	// 이동URL(App)
    @SerializedName("appMoveUrlByLang") val appMoveUrlByLang: String,	// 이동URL언어별(App)
    @SerializedName("displayCode") val displayCode: String,	// 전시코드
    @SerializedName("displayStartDate") val displayStartDate: String,	// 전시시작일자
    @SerializedName("displayEndDate") val displayEndDate: String,	// 전시종료일자
    @SerializedName("dataClickName") val dataClickName: String,	// 데이터클릭명
    @SerializedName("dataClickArea") val dataClickArea: String,	// 데이터클릭영역
    @SerializedName("bannerOrder") val bannerOrder: String,	// 배너순서
    @SerializedName("webImgUrl") val webImgUrl: String,	// 이미지URL(Web)
    @SerializedName("webImgUrlAltByLang") val webImgUrlAltByLang: String,	// 이미지URL대체텍스트(Web)
    @SerializedName("appImgUrl") val appImgUrl: String,	// 이미지URL(App)
    @SerializedName("appImgUrlAltByLang") val appImgUrlAltByLang: String,	// 이미지URL대체텍스트(App)
    @SerializedName("priority") val priority: Int? = null	// 노출 우선순위 (higher first)
)

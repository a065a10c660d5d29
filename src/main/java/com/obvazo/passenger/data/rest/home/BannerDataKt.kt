/*
 * Picks the first banner for a location code that is switched on and inside its display window,
 * checking start before end. Null comes back when nothing matches or a date fails to parse.
 */
@file:JvmName("BannerDataKt")

package com.obvazo.passenger.data.rest.home

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun BannerData.findValidEccData(): MainBanner? {
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // A return inside this inline forEach leaves the whole function, so the first match in
        // list order wins.
        mainBannerList?.forEach { banner ->
            if (banner.bannerLocationCd == "U-ECC" &&
                banner.bannerDisplaySttsCd == "Y") {

                // 게시 기간 안에 있는지 확인 (종료일은 시작일이 유효할 때만 확인)
                val startValid = sdf.parse(banner.displayStartDate).time <= Date().time
                // Parsed dates fall at midnight, so the start day counts fully and the end day is
                // excluded.
                val endValid = startValid && sdf.parse(banner.displayEndDate).time > Date().time

                if (startValid && endValid) {
                    return banner
                }
            }
        }
    } catch (e: Exception) {
        // One unparsable date ends the whole scan, so later banners are not checked.
        e.printStackTrace()
    }
    return null
}

fun BannerData.findValidEvtData(): MainBanner? {
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        mainBannerList?.forEach { banner ->
            if (banner.bannerLocationCd == "U-EVT" &&  // 이벤트 배너 위치 코드
                banner.webUpperBannerLocationCd == "U" &&
                banner.bannerDisplaySttsCd == "Y") {

                // 게시 기간 안에 있는지 확인 (종료일은 시작일이 유효할 때만 확인)
                val startValid = sdf.parse(banner.displayStartDate).time <= Date().time
                val endValid = startValid && sdf.parse(banner.displayEndDate).time > Date().time

                val textNotEmpty = !banner.appBannerMainTextContents.isNullOrEmpty()

                if (startValid && endValid && textNotEmpty) {
                    return banner
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

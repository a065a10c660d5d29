/*
 * Holds the banner list, display settings and result fields, all defaulting to null.
 */
package com.obvazo.passenger.data.rest.home

data class BannerData(
    val resultCode: String? = null,
    val resultMessage: String? = null,
    val mainBannerList: List<MainBanner>? = null,
    val mainBannerDisplay: MainBannerDisplay? = null
)

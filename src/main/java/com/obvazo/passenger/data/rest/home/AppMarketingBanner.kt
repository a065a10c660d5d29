/*
 * Models a marketing banner response from JSON, with a result code and message.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, including the ServiceGuideItem list.
 */
data class AppMarketingBanner(
    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("resultMessage")
    val resultMessage: String?,
    @SerializedName("serviceGuideList")
    val serviceGuideList: List<ServiceGuideItem>?
)

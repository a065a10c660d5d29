/*
 * Wraps the marketing advertisement list read by Gson, which may be null.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

data class AppMarketingListResponse(
    @SerializedName("marketingAdvertiseList")
    val marketingAdvertiseList: List<AppMarketingItem>?
)

/*
 * Describes one travel guide entry whose message, link URL and URL-loading flag stay mutable after
 * the object is built.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

/**
 * Typed as Any?, etcInfo keeps whatever JSON shape Gson reads, such as a map or a number.
 */
data class TravelGuide(
    val categoryCode: String,
    val categoryItemCode: String,
    val travelGuideCode: String,
    val travelGuideName: String,
    var travelGuideMsg: String?,
    val domYn: Boolean,
    val offlineYn: Boolean,
    var linkUrl: String?,
    val personalInfoYn: String,
    val buttonYn: Boolean?,
    val iconPath: String?,
    @SerializedName("etcInfo") val etcInfo: Any?,
    var isUrlLoadingSuccess: Boolean = false
)

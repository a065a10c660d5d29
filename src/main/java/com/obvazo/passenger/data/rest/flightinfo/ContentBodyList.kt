/*
 * Gson reads the contentBodyList JSON array into a list of ContentBody entries.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class ContentBodyList(
    @SerializedName("contentBodyList")
    val contentBodyList: List<ContentBody>
)

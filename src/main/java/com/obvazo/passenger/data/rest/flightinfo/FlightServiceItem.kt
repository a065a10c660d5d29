/*
 * Gson-mapped response envelope that pairs a ContentBodyList payload under "data" with a result
 * code and message.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class FlightServiceItem(
    @SerializedName("data") val data: ContentBodyList,
    @SerializedName("resultCode") val resultCode: String?,
    @SerializedName("message") val message: String?
)

/*
 * Holds the resultCode and resultMsg values Gson maps from JSON; either may be null when absent.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class ParkingAvailabilityHeader(
    @SerializedName("resultCode") val resultCode: String?,
    @SerializedName("resultMsg") val resultMsg: String?
)

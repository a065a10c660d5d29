/*
 * Holds one airport's wait-time record as Gson parses it from JSON, with each property filled from
 * the key named in its SerializedName annotation.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including the durations and update time, so callers must
 * handle null and parse these values themselves.
 */
data class WaitTimeItem(
    @SerializedName("airport")
    val airport: String?,
    @SerializedName("operatingStatus")
    val operatingStatus: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("avgCheckInToIdCheckTime")
    val avgCheckInToIdCheckTime: String?,
    @SerializedName("avgIdCheckToSecurityTime")
    val avgIdCheckToSecurityTime: String?,
    @SerializedName("avgSecurityToBoardingTime")
    val avgSecurityToBoardingTime: String?,
    @SerializedName("avgBoardingToDepartureTime")
    val avgBoardingToDepartureTime: String?,
    @SerializedName("totalWaitTime")
    val totalWaitTime: String?
)

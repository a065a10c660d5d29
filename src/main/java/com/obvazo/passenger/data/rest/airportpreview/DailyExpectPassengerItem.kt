/*
 * Gson fills this value from one JSON record of expected passenger counts, matching each field by
 * its serialized name.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so counts stay text and absent keys give null.
 */
data class DailyExpectPassengerItem(
    @SerializedName("airport")
    val airport: String?,
    @SerializedName("expectedGroupPassengerCount")
    val expectedGroupPassengerCount: String?,
    @SerializedName("expectedPassengerCount")
    val expectedPassengerCount: String?,
    @SerializedName("typeOfFlight")
    val typeOfFlight: String?,
    @SerializedName("congestYn")
    val congestYn: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("hour")
    val hour: String?,
    @SerializedName("depArrType")
    val depArrType: String?,
)

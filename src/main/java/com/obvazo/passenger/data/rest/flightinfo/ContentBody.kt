/*
 * Gson maps the JSON keys keyText and contentsData to a text and a list of FlightService entries.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class ContentBody(
    @SerializedName("keyText")
    val keyText: String,
    @SerializedName("contentsData")
    val contentsData: List<FlightService>
)

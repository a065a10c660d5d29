/*
 * Holds the result code and message Gson reads from a domestic flight-status response; either may
 * be null.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class DomesticFlightStatusHeader(
    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("resultMsg")
    val resultMsg: String?,
)

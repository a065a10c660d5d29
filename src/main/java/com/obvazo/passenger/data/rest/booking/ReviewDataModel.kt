/*
 * Maps a booking review payload for Gson; every field is nullable, so absent JSON keys leave
 * nulls.
 */
package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys pin the JSON names, so renaming a property keeps the wire format.
 */
data class ReviewDataModel(
    @SerializedName("pnrNumber") val pnrNumber: String?,
    @SerializedName("domestic") val domestic: Boolean?,
    @SerializedName("departureAirport") val departureAirport: String?,
    @SerializedName("arrivalAirport") val arrivalAirport: String?,
    @SerializedName("flightDate") val flightDate: String?,
    @SerializedName("ticketCategoryCode") val ticketCategoryCode: String?
)

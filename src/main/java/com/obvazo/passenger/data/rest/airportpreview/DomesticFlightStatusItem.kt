/*
 * Holds one flight entry Gson reads from a domestic flight-status response, with every field kept
 * as a nullable string, so callers parse and check values themselves.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class DomesticFlightStatusItem(
    @SerializedName("flightNumber")
    val flightNumber: String?,
    @SerializedName("airlineEnName")
    val airlineEnName: String?,
    @SerializedName("airlineKorName")
    val airlineKorName: String?,
    @SerializedName("airport")
    val airport: String?,
    @SerializedName("arrivedAirportEngName")
    val arrivedAirportEngName: String?,
    @SerializedName("arrivedAirportKorName")
    val arrivedAirportKorName: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("std")
    val std: String?,
    @SerializedName("etd")
    val etd: String?,
    @SerializedName("io")
    val io: String?,
    @SerializedName("line")
    val line: String?,
    @SerializedName("rmkEng")
    val rmkEng: String?,
    @SerializedName("rmkKor")
    val rmkKor: String?,
    @SerializedName("gate")
    val gate: String?
)

/*
 * Holds one flight record read from JSON by Gson, with every value kept as a nullable String, so
 * times and numbers are not parsed or checked here. Each @SerializedName gives the exact JSON key,
 * so a property may be renamed (gatenumber becomes gateNumber) without changing the wire format.
 * Any key missing from the response leaves its property null, so callers must handle null for
 * every field.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all twenty properties, so two records
 * match only if every field, including each null, is equal.
 */
data class FlightInfo(
    @SerializedName("typeOfFlight")
    val typeOfFlight: String?,

    @SerializedName("airline")
    val airline: String?,

    @SerializedName("flightId")
    val flightId: String?,

    @SerializedName("scheduleDateTime")
    val scheduleDateTime: String?,

    @SerializedName("estimatedDateTime")
    val estimatedDateTime: String?,

    @SerializedName("airport")
    val airport: String?,

    @SerializedName("gatenumber")
    val gateNumber: String?,

    @SerializedName("carousel")
    val carousel: String?,

    @SerializedName("exitnumber")
    val exitNumber: String?,

    @SerializedName("remark")
    val remark: String?,

    @SerializedName("codeshare")
    val codeShare: String?,

    @SerializedName("masterflightid")
    val masterFlightId: String?,

    @SerializedName("airportCode")
    val airportCode: String?,

    @SerializedName("chkinrange")
    val chkinrange: String?,

    @SerializedName("cityCode")
    val cityCode: String?,

    @SerializedName("terminalId")
    val terminalId: String?,

    @SerializedName("firstopover")
    val firstStopOver: String?,

    @SerializedName("secstopover")
    val secondStopOver: String?,

    @SerializedName("thistopover")
    val thirdStopOver: String?,

    @SerializedName("elapsetime")
    val elapsedTime: String?
)

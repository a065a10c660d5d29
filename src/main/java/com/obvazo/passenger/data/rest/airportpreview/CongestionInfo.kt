/*
 * Holds one congestion reading that Gson decodes from a JSON object by the SerializedName keys: a
 * date and time, eight per-hall values and four t2sum fields.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Every field stays a String, so callers must do any numeric parsing. Only the eight hall fields
 * are nullable, so JSON that lacks those keys still decodes to null. Gson fills the fields by
 * reflection and does not call this constructor.
 */
data class CongestionInfo (
    @SerializedName("adate") val adate: String,
    @SerializedName("atime") val atime: String,
    @SerializedName("arrivalHall1") val arrivalHall1: String?,
    @SerializedName("arrivalHall2") val arrivalHall2: String?,
    @SerializedName("departureHall1") val departureHall1: String?,
    @SerializedName("departureHall2") val departureHall2: String?,
    @SerializedName("arrivalHall1Congestion") val arrivalHall1Congestion: String?,
    @SerializedName("arrivalHall2Congestion") val arrivalHall2Congestion: String?,
    @SerializedName("departureHall1Congestion") val departureHall1Congestion: String?,
    @SerializedName("departureHall2Congestion") val departureHall2Congestion: String?,
    @SerializedName("t2sum1") val t2sum1: String,
    @SerializedName("t2sum2") val t2sum2: String,
    @SerializedName("t2sum3") val t2sum3: String,
    @SerializedName("t2sum4") val t2sum4: String
)

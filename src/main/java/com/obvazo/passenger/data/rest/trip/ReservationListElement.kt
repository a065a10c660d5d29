/*
 * Holds one reservation entry as Gson reads it from a JSON response, with each property bound to
 * the JSON key named in its @SerializedName annotation. Nullable properties mark keys the response
 * may omit or send as null, and the nested itinerary list and delay/cancel data are read into
 * their own types in the same pass. Gson does not enforce Kotlin nullability, so a key missing for
 * a non-null property can still leave null there.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every property listed here. Passenger counts
 * arrive as strings, so callers must parse them before doing arithmetic. Dates and times are
 * separate strings that must be combined to get a moment. A null itineraryList is not the same as
 * an empty one.
 */
data class ReservationListElement(

    @SerializedName("ackin")
    val ackin: String?,

    @SerializedName("adultCount")
    val adultCount: String,

    @SerializedName("aliasName")
    val aliasName: String?,

    @SerializedName("arrivalAirport")
    val arrivalAirport: String,

    @SerializedName("arrivalDate")
    val arrivalDate: String,

    @SerializedName("arrivalTime")
    val arrivalTime: String,

    @SerializedName("award")
    val award: Boolean,

    @SerializedName("bonusType")
    val bonusType: String?,

    @SerializedName("bookingClass")
    val bookingClass: String,

    @SerializedName("carrierCode")
    val carrierCode: String,

    @SerializedName("carrierNumber")
    val carrierNumber: String,

    @SerializedName("childCount")
    val childCount: String,

    @SerializedName("chkinStts")
    val chkinStts: String?,

    @SerializedName("departureAirport")
    val departureAirport: String,

    @SerializedName("departureDate")
    val departureDate: String,

    @SerializedName("departureTime")
    val departureTime: String,

    @SerializedName("domestic")
    val domestic: Boolean,

    @SerializedName("grpPnr")
    val grpPnr: String?,

    @SerializedName("infantCount")
    val infantCount: String,

    @SerializedName("isHL")
    val isHL: Boolean?,

    @SerializedName("isKL")
    val isKL: Boolean?,

    @SerializedName("isSA")
    val isSA: Boolean?,

    @SerializedName("officeId")
    val officeId: String,

    @SerializedName("operatingAirlineCode")
    val operatingAirlineCode: String?,

    @SerializedName("operatingAirlineFlightNumber")
    val operatingAirlineFlightNumber: String?,

    @SerializedName("reservationListStatus")
    val reservationListStatus: String,

    @SerializedName("reservationNumber")
    val reservationNumber: String,

    @SerializedName("reservationRecLoc")
    val reservationRecLoc: String,

    @SerializedName("ticketTimeLimit")
    val ticketTimeLimit: String?,

    @SerializedName("enKey")
    val enKey: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("itineraryList")
    val itineraryList: List<ItineraryListElement>?,

    @SerializedName("delayCancelData")
    val delayCancelData: DelayCancelData?,

    @SerializedName("dday")
    val dday: String?,

    @SerializedName("isServiceGuideAvailable")
    val isServiceGuideAvailable: Boolean?,
)

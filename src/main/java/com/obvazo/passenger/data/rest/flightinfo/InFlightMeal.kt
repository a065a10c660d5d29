/*
 * Holds one in-flight meal record as Gson reads it from JSON: route, flight number, booking class,
 * validity date ranges and menu text in English and Korean. Dates stay plain strings and are not
 * parsed here. Only isImageAvailable is a var, so it can be set after parsing.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and missing JSON
 * keys stay null. The last three properties lack SerializedName, so Gson matches them under its
 * field naming policy.
 */
data class InFlightMeal(
    @SerializedName("arrivalAirport")
    val arrivalAirport: String? = null,
    @SerializedName("bookingClass")
    val bookingClass: String? = null,
    @SerializedName("departureAirport")
    val departureAirport: String? = null,
    @SerializedName("displaySort")
    val displaySort: Int? = null,
    @SerializedName("effectiveFromDate")
    val effectiveFromDate: String? = null,
    @SerializedName("effectiveToDate")
    val effectiveToDate: String? = null,
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("foodClass")
    val foodClass: String? = null,
    @SerializedName("foodDescriptionEnglish")
    val foodDescriptionEnglish: String? = null,
    @SerializedName("foodDescriptionKorean")
    val foodDescriptionKorean: String? = null,
    @SerializedName("itemEffectiveFromDate")
    val itemEffectiveFromDate: String? = null,
    @SerializedName("itemEffectiveToDate")
    val itemEffectiveToDate: String? = null,
    @SerializedName("koreanMenu")
    val koreanMenu: String? = null,
    @SerializedName("mealSequence")
    val mealSequence: Int? = null,
    @SerializedName("mealType")
    val mealType: String? = null,
    @SerializedName("mealTypeDescription")
    val mealTypeDescription: String? = null,
    @SerializedName("svsCrs")
    val svsCrs: String? = null,
    val prmlItemCode: String? = null,
    val serviceCode: String? = null,
    var isImageAvailable: Boolean? = null
)

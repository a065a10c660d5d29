/*
 * Describes one airport as a JSON record that Gson maps field by field through the SerializedName
 * keys, each key spelled the same as its Kotlin property. Nested objects are read into a Currency,
 * a Country and two Award values, one from the "award" key and one from the "revenue" key.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

/**
 * Only cityCode and travelCountryCode are nullable and default to null; every other property is
 * non-null and has no default, so building one in Kotlin code requires all of them.
 */
data class AirportElement(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("bookAvailable")
    val bookAvailable: Long,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("timezoneGMT")
    val timezoneGMT: String,
    @SerializedName("familyServices")
    val familyServices: Boolean,
    @SerializedName("arrival")
    val arrival: Boolean,
    @SerializedName("departure")
    val departure: Boolean,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("awardOnline")
    val awardOnline: Boolean,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("award")
    val award: Award,
    @SerializedName("revenue")
    val revenue: Award,
    @SerializedName("country")
    val country: Country,
    @SerializedName("cityCode")
    val cityCode: String? = null,
    @SerializedName("travelCountryCode")
    val travelCountryCode: String? = null,
    @SerializedName("routemapAvailable")
    val routemapAvailable: Boolean,
    @SerializedName("skyteam")
    val skyteam: Boolean,
    @SerializedName("otherName")
    val otherName: String,
    @SerializedName("isRailroad")
    val isRailroad: Boolean,
)

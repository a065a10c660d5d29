/*
 * Models one element of the airport list that AirportInfoList deserializes with Gson, mapping each
 * JSON key of the same name to a String property. Codes, names, flags, time zone and coordinates
 * all stay strings, so callers must parse numeric or flag values themselves.
 */
package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a property
 * null at runtime despite its non-null Kotlin type.
 */
data class AirportInfoListElement(
    @SerializedName("airportCode") val airportCode : String,
    @SerializedName("airportName") val airportName : String,
    @SerializedName("airportEngName") val airportEngName : String,
    @SerializedName("airportType") val airportType : String,
    @SerializedName("cityCode") val cityCode : String,
    @SerializedName("cityName") val cityName : String,
    @SerializedName("areaCode") val areaCode : String,
    @SerializedName("areaName") val areaName : String,
    @SerializedName("countryCode") val countryCode : String,
    @SerializedName("countryName") val countryName : String,
    @SerializedName("ibeAirport") val ibeAirport : String,
    @SerializedName("ibeAwardAirport") val ibeAwardAirport : String,
    @SerializedName("staAirport") val staAirport : String,
    @SerializedName("serviceYn") val serviceYn : String,
    @SerializedName("timeZone") val timeZone : String,
    @SerializedName("gmtTime") val gmtTime : String,
    @SerializedName("latitude") val latitude : String,
    @SerializedName("longitude") val longitude : String,
    @SerializedName("dmgAirport") val dmgAirport : String,
    @SerializedName("dmgEmail") val dmgEmail : String,
    @SerializedName("hotelsDotCom") val hotelsDotCom : String
)

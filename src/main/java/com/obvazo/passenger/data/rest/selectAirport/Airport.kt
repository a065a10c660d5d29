/*
 * Holds one airport record read from JSON with Gson, where each property is filled from the JSON
 * key named in its SerializedName annotation, giving codes and names for the airport, area, city
 * and country plus several single-string flags.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

/**
 * Every property except airportList is a non-null String; airportList carries nested
 * LocationInfoList entries and is null when the class is built in Kotlin without that argument.
 */
data class Airport(
    @SerializedName("airportCode") val airportCode: String,
    @SerializedName("airportEngName") val airportEngName: String,
    @SerializedName("airportName") val airportName: String,
    @SerializedName("airportType") val airportType: String,
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("areaName") val areaName: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("cityName") val cityName: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("countryName") val countryName: String,
    @SerializedName("daYn") val daYn: String,
    @SerializedName("displayLocationDesc") val displayLocationDesc: String,
    @SerializedName("linemanageRegYn") val linemanageRegYn: String,
    @SerializedName("linemanageUSeYn") val linemanageUSeYn: String,
    @SerializedName("reYn") val reYn: String,
    @SerializedName("serviceYn") val serviceYn: String,
    @SerializedName("airportList") val airportList: List<LocationInfoList>? = null,
)

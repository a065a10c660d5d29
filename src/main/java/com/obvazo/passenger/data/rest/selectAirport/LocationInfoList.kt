/*
 * Holds one airport entry mapped from JSON through Gson, where each annotated key matches its
 * property name. It also has three properties with no SerializedName key: a reversing flag, a
 * RelatedSearchInfo pair and a FilteredBy value, all mutable with defaults.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

/**
 * airportCode, areaCode and airportName are the only parameters without defaults, so every Kotlin
 * construction must pass them. Most other keys are nullable vars defaulting to null and can be
 * changed after parsing. flowType is non-null, with an empty-string default.
 */
data class LocationInfoList(
    @SerializedName("airportCode") val airportCode: String,
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("airportName") val airportName: String,
    @SerializedName("airportEngName") var airportEngName: String? = null,
    @SerializedName("airportType") val airportType: String? = null,
    @SerializedName("areaName") var areaName: String? = null,
    @SerializedName("cityCode") var cityCode: String? = null,
    @SerializedName("cityName") var cityName: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("countryName") var countryName: String? = null,
    @SerializedName("daYn") var daYn : String? = null,
    @SerializedName("displayLocationDesc") var displayLocationDesc : String? = null,
    @SerializedName("linemanageRegYn") var linemanageRegYn : String? = null,
    @SerializedName("linemanageUSeYn") var linemanageUSeYn : String? = null,
    @SerializedName("reYn") var reYn : String? = null,
    @SerializedName("serviceYn") var serviceYn : String? = null,
    @SerializedName("flowType") val flowType : String = "",
    @SerializedName("upgradeYn") val upgradeYn : String? = null,

    var isReversing : Boolean = false,
    var relatedSearchInfo: RelatedSearchInfo? = null,
    var filteredBy: FilteredBy = FilteredBy.UNKNOWN
)

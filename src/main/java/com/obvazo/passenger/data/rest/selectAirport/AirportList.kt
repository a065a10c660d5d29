/*
 * Holds an airport-list response as two Gson-mapped lists: area entries and location info entries.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

data class AirportList (
    @SerializedName("areaList")
    val areaList: List<AreaList>,
    @SerializedName("locationInfoList")
    val locationInfoList: List<LocationInfoList>
)

/*
 * Gson-mapped area entry that pairs a code and name with an optional, mutable location list, null
 * until set.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

data class AreaList(
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    var locationInfoList: List<LocationInfoList>? = null,
)

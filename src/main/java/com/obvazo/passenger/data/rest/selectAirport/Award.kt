/*
 * Gson-mapped award record with a code, a name, a domestic flag and a nested RegionCode object.
 */
package com.obvazo.passenger.data.rest.selectAirport

import com.google.gson.annotations.SerializedName

data class Award(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("domestic")
    val domestic: Boolean,

    @SerializedName("regionCode")
    val regionCode: RegionCode
)

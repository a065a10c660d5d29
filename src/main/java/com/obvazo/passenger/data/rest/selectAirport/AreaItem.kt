/*
 * Holds one area entry whose fields are all nullable strings, with no SerializedName key
 * overrides.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class AreaItem (
    val airportCode: String?,
    val airportName: String?,
    val airportType: String?,
    val areaCode: String?,
    val linemanageRegYn: String?,
    val linemanageUSeYn: String?,
    val reYn: String?,
    val daYn: String?,
    val serviceYn: String?
    )

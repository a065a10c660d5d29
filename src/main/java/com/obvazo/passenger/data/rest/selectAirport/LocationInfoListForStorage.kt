/*
 * Holds one airport entry: airport code, area code and name are required, while the other fields
 * default to null and several stay mutable after creation.
 */
package com.obvazo.passenger.data.rest.selectAirport

import unnamed.STLwtr

/**
 * Equality and hashCode cover every constructor property, including the var fields, so changing
 * one alters the hash of an entry already stored in a set.
 */
data class LocationInfoListForStorage(
    val airportCode: String,
    val areaCode : String,
    val airportName: String,
    var airportEngName : String? = null,
    val airportType: String? = null,
    var areaName: String? =null,
    var cityCode : String? =null,
    var cityName : String? =null,
    var countryCode : String? =null,
    var countryName : String? = null,
    var daYn : String? = null,
    var displayLocationDesc : String? =null,
    var linemanageRegYn : String? =null,
    var linemanageUSeYn : String? =null,
    var reYn : String? =null,
    var serviceYn : String? =null,
    val flowType: String = STLwtr.STLwun(2039048016, 1971062391, byteArrayOf(), -628840038, -646243708, false),
    val upgradeYn: String? = null
)

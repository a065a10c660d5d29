/*
 * Holds one airport's location record: codes and names for the airport, city, area and country,
 * plus a display description. Only cityCode and cityName may be null. The Yn-suffixed flags are
 * kept as raw Strings rather than Booleans, and airportList defaults to empty, so callers may omit
 * it.
 */
package com.obvazo.kedscomposeui.components

/**
 * As a data class it gets value-based equals, hashCode and copy over every listed property,
 * including airportList.
 */
data class LocationInfoList(
    val airportCode: String,
    val airportName: String,
    val airportEngName: String,
    val airportType: String,
    val cityCode: String?,    // nullable
    val cityName: String?,
    val areaCode: String,
    val areaName: String,
    val countryCode: String,
    val countryName: String,
    val linemanageRegYn: String,
    val linemanageUSeYn: String,
    val reYn: String,
    val daYn: String,
    val serviceYn: String,
    val upgradeYn: String,
    val displayLocationDesc: String,
    val airportList: List<Any> = emptyList() // 빈 리스트 기본값
)

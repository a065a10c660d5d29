/*
 * Immutable weather record whose eight fields are all non-null strings, with no parsing.
 */
package com.obvazo.passenger.data.rest.trip

data class WeatherEtcInfo (
    val todate: String,
    val dow: String,
    val icon: String,
    val status: String,
    val maxTemp: String,
    val minTemp: String,
    val windDir: String,
    val windSpeed: String
)

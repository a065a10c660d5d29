/*
 * Holds one weather entry as eight required strings, with no parsing or unit conversion applied.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class ArrivalWeatherItem(
        val todate: String,
        val dow: String,
        val icon: String,
        val status: String,
        val maxTemp: String,
        val minTemp: String,
        val windDir: String,
        val windSpeed: String
)

/*
 * Holds departure and arrival area, city and country codes as plain strings.
 */
package com.obvazo.passenger.data.rest.booking

data class DepArrInfo(
    val arrAreaCode: String,
    val arrCityCode: String,
    val arrCountryCode: String,
    val depAreaCode: String,
    val depCityCode: String,
    val depCountryCode: String
)

/*
 * Plain country value with a code and a name; countryCode is optional and defaults to null.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class Country(
    val code: String,
    val name: String,
    val countryCode: String? = null,
)

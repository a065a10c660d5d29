/*
 * Immutable record pairing one code with its city, airport and nation names.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class TestSearch(
    val code: String,
    val city: String,
    val airport: String,
    val nation: String
)

/*
 * Pairs a departure airport code with an arrival airport code, both non-null.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class RelatedSearchInfo(val departureAirportCode : String, val arrivalAirportCode : String)

/*
 * Holds just an airport code and name, and equality compares both.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class SAirport(val airportCode : String, val airportName : String)

/*
 * Four filter kinds: airport or city code, airport or city name, country, plus UNKNOWN.
 */
package com.obvazo.passenger.data.rest.selectAirport

enum class FilteredBy {
    AIRPORT_OR_CITY_CODE, AIRPORT_OR_CITY_NAME, COUNTRY, UNKNOWN
}

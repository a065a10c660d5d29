/*
 * Holds a saved search's airports, dates, travelers, cabin class code and trip type; every field
 * is mutable, nullable and defaults to null.
 */
package com.obvazo.passenger.data.js

import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList

data class SavedSearchData (
    var airportList: List<LocationInfoList>? = null,
    var departureDate: Long? = null,
    var returnDate: Long? = null,
    var travelers: Passenger? = null,
    var cabinClassCode: String? = null,
    var tripType: String? = null
)

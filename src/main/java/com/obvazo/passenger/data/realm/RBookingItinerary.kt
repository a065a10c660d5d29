package com.obvazo.passenger.data.realm

import io.realm.RealmObject

/**
 * A recently searched route of one search screen (type); RealmManager keeps three per type.
 */
open class RBookingItinerary(
    var type: Int? = null,
    var useMileage: Boolean? = null,
    var departureAirportCode: String? = null,
    var departureAreaCode: String? = null,
    var departureAirportName: String? = null,
    var arrivalAirportCode: String? = null,
    var arrivalAreaCode: String? = null,
    var arrivalAirportName: String? = null,
    var searchDate: String? = null
) : RealmObject()

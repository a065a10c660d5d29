package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One segment of a stored reservation; embedded in ReservationListModel.itineraryList.
 */
@RealmClass(embedded = true)
open class ItineraryListModel(
    var segmentName: String? = null,
    var segmentType: String? = null,
    var carrierCode: String? = null,
    var carrierNumber: String? = null,
    var cabinClass: String? = null,
    var bookingClass: String? = null,
    var segmentStatus: String? = null,
    var departureAirport: String? = null,
    var arrivalAirport: String? = null,
    var departureDate: String? = null,
    var departureTime: String? = null,
    var arrivalDate: String? = null,
    var arrivalTime: String? = null,
    var dayChangeIndicator: String? = null,
    var travellerCount: String? = null,
    var operatingAirlineCode: String? = null,
    var flownYn: String? = null,
    var ackin: String? = null,
    var domestic: String? = null
) : RealmObject()

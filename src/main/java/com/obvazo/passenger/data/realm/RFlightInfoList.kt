package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A KE flight of a looked-up reservation; RealmManager.insertFlightInfo keys each row by a new UUID.
 */
open class RFlightInfoList(
    @PrimaryKey
    var uuid: String = "",
    var debug: String? = null,
    var userId: String? = null,
    var departureDate: String? = null,
    var reservationNumber: String? = null,
    var reservationRecLoc: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var departureAirport: String? = null,
    var arrivalAirport: String? = null,
    var departureTime: String? = null,
    var arrivalDate: String? = null,
    var arrivalTime: String? = null,
    var carrierCode: String? = null,
    var carrierNumber: String? = null,
    var flightNumber: String? = null,
    var aircraft: String? = null,
    var departureTerminal: String? = null,
    var arrivalTerminal: String? = null
) : RealmObject()

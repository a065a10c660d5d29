/*
 * Defines a Realm-persisted reservation record that stores flight legs, passenger counts, carrier
 * data and status as flat nullable fields keyed by a string id.
 */
package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm subclasses this class, so it stays open, and every parameter has a default so a
 * no-argument constructor exists. Records sharing an id count as one row, and an unset id is the
 * empty string.
 */
open class RReservationList(
    var debug: String? = null,
    @PrimaryKey
    var id: String = "",
    var userId: String? = null,
    var ackin: String? = null,
    var adultCount: String? = null,
    var aliasName: String? = null,
    var arrivalAirport: String? = null,
    var arrivalDate: String? = null,
    var arrivalTime: String? = null,
    var award: Boolean = false,
    var bookingClass: String? = null,
    var carrierCode: String? = null,
    var carrierNumber: String? = null,
    var childCount: String? = null,
    var chkinStts: String? = null,
    var departureAirport: String? = null,
    var departureDate: String? = null,
    var departureTime: String? = null,
    var domestic: Boolean = false,
    var grpPnr: String? = null,
    var infantCount: String? = null,
    var isHL: Boolean? = null,
    var officeId: String? = null,
    var operatingAirlineCode: String? = null,
    var operatingAirlineFlightNumber: String? = null,
    var reservationListStatus: String? = null,
    var reservationNumber: String? = null,
    var reservationRecLoc: String? = null,
    var ticketTimeLimit: String? = null,
    var enKey:String? = null,
    var firstName: String? = null,
    var lastName:String? = null,
    var isApp: Boolean? = null
) : RealmObject()

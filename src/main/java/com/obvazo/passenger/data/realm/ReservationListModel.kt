package com.obvazo.passenger.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A stored reservation of the trip lists, per environment (debug) and user (secretUI); the id is an
 * ObjectId string.
 */
open class ReservationListModel(
    var debug: String? = null,
    @PrimaryKey
    var id: String = "",
    var secretUI: String? = null,
    var ackin: String? = null,
    var adultCount: String? = null,
    var aliasName: String? = null,
    var arrivalAirport: String? = null,
    var arrivalDate: String? = null,
    var arrivalTime: String? = null,
    var award: Boolean = false,
    var bonusType: String? = null,
    var bookingClass: String? = null,
    var carrierCode: String? = null,
    var carrierNumber: String? = null,
    var childCount: String? = null,
    var chkinStts: String? = null,
    var departureAirport: String? = null,
    var departureDate: String? = null,
    var departureTime: String? = null,
    var domestic: Boolean = false,
    var grpPnr: Boolean = false,
    var infantCount: String? = null,
    var isHL: Boolean = false,
    var isKL: Boolean = false,
    var isSA: Boolean = false,
    var officeId: String? = null,
    var operatingAirlineCode: String? = null,
    var operatingAirlineFlightNumber: String? = null,
    var reservationListStatus: String? = null,
    var reservationNumber: String? = null,
    var reservationRecLoc: String? = null,
    var ticketTimeLimit: String? = null,
    var enKey: String? = null,
    var travelerFirstName: String? = null,
    var travelerLastName: String? = null,
    var departureDateTime: Date? = null,
    var arrivalDateTime: Date? = null,
    var isAppOnly: Boolean = false,
    var isRetrieve: Boolean = false,
    var itineraryList: RealmList<ItineraryListModel>? = null,
    var delayCancelData: DelayCancelDataModel? = null,
    var isServiceGuideAvailable: Boolean = false,
    var isRetrieveCheckIn: Boolean = false,
    var isStaffTicket: Boolean = false
) : RealmObject()

/*
 * Stores one boarding pass as a Realm object, keyed by a string id built at construction from the
 * ticket number, a value read from SharedPreference and the two airports. Date fields sit beside
 * separate string fields, and nothing here keeps the two in step.
 */
package com.obvazo.passenger.data.realm

import com.obvazo.passenger.util.SharedPreference
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class DeviceBoardingPassModel : RealmObject() {

    /**
     * Realm's primary key, so objects sharing an id are one record to Realm; it gets its value
     * only in the init block below.
     */
    @PrimaryKey
    var id: String
    var orderId: String = ""
    var firstName: String = ""
    var middleName: String? = ""
    var lastName: String = ""
    var seatNumber: String = ""
    var boardingGate: String = ""
    var departureAirport: String = ""
    var arrivalAirport: String = ""
    /**
     * Each Date defaults to the moment the object is constructed, not to an unset value.
     */
    var departureDateTime: Date = Date()
    var arrivalDateTime: Date = Date()
    var boardingDateTime: Date = Date()
    var strBoardingDateTime: String = ""
    var strDepartureDateTime: String = ""
    var strArrivalDateTime: String = ""
    var departureTerminal: String = ""
    var arrivalTerminal: String = ""
    var codeInfo: String = ""
    var airlineCode: String = ""
    var flightNumber: String = ""
    var documentType: String = ""
    var documentUrl: String? = ""
    var errorCode: String? = ""
    var errorMessage: String? = ""
    var barcodeStream: String? = ""
    var sequenceNumber: String = ""
    var companyCode: String = ""
    var cardNumber: String = ""
    var flightId: String = ""
    var cabin: String = ""
    var boardingGroup: String = ""
    var travelerId: String = ""
    var isElite: Boolean = false
    var tierLevel: String = ""
    var isPriority: Boolean = false
    var ticketNumber = ""
    var tsaPreCheck: Boolean = false
    var sds: Boolean = false

    var sdsServiceProvider: String? = ""
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null

    var loungeService: String = ""
    var journeyElementId: String = ""
    var realBoardingCode = ""
    var realBoardingNumber = ""

    var passengerTypeCode: String = ""
    var accompanyingTravelerId: String = ""

    var isInfantSeat: Boolean = false

    var debug: String? = null

    var webSiteId: String = ""

    var fastTrackText: String = ""

    var departureETDateTime: Date = Date()
    var strDepartureETDateTime: String = ""
    var arrivalETDateTime: Date = Date()
    var strArrivalETDateTime: String = ""

    var strDepartureDateTimeOnly: String = ""

    var originData: String = ""
    /**
     * Nullable, unlike the Date fields above, so a record may carry no update time.
     */
    var lastUpdate: Date? = null


    /**
     * Runs after every property initializer above, so ticketNumber and both airports still hold
     * their defaults here; setting them later does not rebuild id.
     */
    init {
        // Key made of ticket number, user secret and route, using the values set above
        id = "${ticketNumber}/${SharedPreference.secretUI}/$departureAirport/$arrivalAirport"
    }
}

/*
 * Holds the same ten required String fields as CallSMS in the same order, followed by three more
 * fields that callers may omit.
 */
package com.obvazo.passenger.data.rest

/**
 * depStationCode, sdsServiceProvider and ticketNumber have default values, so a caller can leave
 * them out.
 */
data class CallSMSForSCI(
    val orderId: String,
    val journeyElementId: String,
    val travelerId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val emailAccount: String,
    val language: String,
    val serviceType: String,
    val flightId: String,
    val depStationCode: String = "",
    val sdsServiceProvider: String = "",
    val ticketNumber: String = ""
)

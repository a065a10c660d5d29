/*
 * Bundles order, journey element, traveler, contact, language, service and flight details into one
 * value; all ten fields are non-null Strings and must be supplied.
 */
package com.obvazo.passenger.data.rest

data class CallSMS(
    val orderId: String,
    val journeyElementId: String,
    val travelerId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val emailAccount: String,
    val language: String,
    val serviceType: String,
    val flightId: String
)

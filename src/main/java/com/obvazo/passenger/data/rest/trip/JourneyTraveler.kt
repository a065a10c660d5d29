/*
 * Describes one journey traveler; every field is nullable, so absent values must be handled.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyTraveler(
    val passengerTypeCode: String?,
    val id: String?,
    val names: List<JourneyNameList>?,
    val dateOfBirth: String?,
    val gender: String?,
    val isPilgrimConfirmationProvided: Boolean?
)

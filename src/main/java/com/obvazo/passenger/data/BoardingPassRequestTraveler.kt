/*
 * One traveler's names and IDs; ticketNumber is empty unless supplied.
 */
package com.obvazo.passenger.data

data class BoardingPassRequestTraveler(
    val firstName: String,
    val lastName: String,
    val journeyElementId: String,
    val travelerId: String,
    val ticketNumber: String = ""
)

/*
 * Describes one traveler with identity, type code, Name entries, birth date, gender and two
 * optional flags; all nullable.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassTraveler constructor(
    val passengerTypeCode: String?,
    val id: String?,
    val name: List<Name>?,
    val dateOfBirth: String?,
    val gender: String?,
    val accompanyingTravelerId: String?,
    val isPilgrimConfirmationProvided: Boolean?,
    val isVoluntaryToSplitTravelers: Boolean?
)

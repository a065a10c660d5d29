/*
 * Describes a lounge with its location, invitation text and guest count; every field may be null.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassLounge constructor(
    val airport: String?,
    val description: String?,
    val invitationText: String?,
    val location: String?,
    val name: String?,
    val numberOfGuests: Int?
)

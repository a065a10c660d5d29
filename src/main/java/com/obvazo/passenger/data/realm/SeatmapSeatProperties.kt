/*
 * Describes one seat on a seat map: block, cabin, coordinates, seat number and type, availability
 * and restriction codes, and nested traveler seat details, all nullable.
 */
package com.obvazo.passenger.data.realm

data class SeatmapSeatProperties(

    val blockId: String?,

    val cabin: String?,

    val coordinates: SeatmapCoordinates?,

    val isInfantOnSeat: Boolean?,

    val reasonForRestrictionCodes: List<String>?,

    val seatAvailabilityStatus: String?,

    val seatCharacteristicsCodes: List<String>?,

    val seatNumber: String?,

    val seatType: String?,

    val travelers: SeatmapTravelerSeatInfo?
)

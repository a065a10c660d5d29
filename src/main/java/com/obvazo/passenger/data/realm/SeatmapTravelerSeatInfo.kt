/*
 * Holds the seat details nested under a seat's travelers field: availability, restriction and
 * characteristic codes, prices, media and pack-service ids; every field is nullable.
 */
package com.obvazo.passenger.data.realm

data class SeatmapTravelerSeatInfo(
    val id: String?,

    val isExempted: Boolean?,

    val media: List<RichMedia>?,

    val packServiceIds: List<String>?,

    val prices: Price?,

    val reasonForRestrictionCodes: List<String>?,

    val seatAvailabilityStatus: String?,

    val seatCharacteristicsCodes: List<String>?,
    val selectedPackServiceId: String?,

    val tid: String?
)

/*
 * Builds an empty ReservationDetail and adds lookups on a reservation. One finds a traveller's
 * tatoo number by name, one finds a segment's tatoo number by flight, departure and cabin, and one
 * joins a segment's estimated arrival date and time. Each lookup returns null when nothing
 * matches. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("ReservationDetailKt")

package com.obvazo.passenger.data.rest.trip

/**
 * Uses false, empty strings or an empty list only where the type is non-null, and null for every
 * nullable field.
 */
fun emptyReservationDetail(): ReservationDetail {
    return ReservationDetail(
        actionList = null,
        aliasName = null,
        award = false,
        contactPoint = null,
        contactPointList = null,
        domestic = false,
        flown = null,
        itineraryList = null,
        pnrCreateDate = null,
        pnrEtcInfo = null,
        pnrStatus = null,
        reservationNumber = "",
        reservationRecLoc = "",
        ticketLimitDate = null,
        ticketLimitOfficeId = null,
        ticketLimitTime = null,
        travellerList = listOf(),
        refundNDoc = null
    )
}

/**
 * Both parts of a name must be non-empty for that name to be tried; comparison ignores case. The
 * first matching traveller in list order wins.
 */
fun ReservationDetail.findPtTatooNumber(
    korFirstName: String?,
    korLastName: String?,
    engFirstName: String?,
    engLastName: String?
): String? {
    // A traveller matches on the English name or, failing that, on the Korean name
    return travellerList.filter {
        (!engFirstName.isNullOrEmpty() && !engLastName.isNullOrEmpty() &&
                it.engFirstName.equals(other = engFirstName, ignoreCase = true) == true &&
                it.engLastName.equals(other = engLastName, ignoreCase = true) == true) ||
                (!korFirstName.isNullOrEmpty() && !korLastName.isNullOrEmpty() &&
                        it.korFirstName.equals(other = korFirstName, ignoreCase = true) == true &&
                        it.korLastName.equals(other = korLastName, ignoreCase = true) == true)
    }.firstOrNull()?.ptTatooNumber
}

fun ReservationDetail.findStTatooNumber(
    carrierCode: String?,
    carrierNumber: String?,
    departureDate: String?,
    departureTime: String?,
    normalizedCabinClass: String?
): String? {
    // The cabin class is not required, so a null value is compared as given.
    if (carrierCode.isNullOrEmpty() || carrierNumber.isNullOrEmpty() ||
        departureDate.isNullOrEmpty() || departureTime.isNullOrEmpty()
    ) {
        return null
    }
    // Leading zeros of the flight number are ignored when comparing
    return itineraryList?.find {
        // Flight numbers "007" and "7" both trim to "7" and match.
        it.carrierCode == carrierCode &&
                it.carrierNumber.trimStart('0') ==
                carrierNumber.trimStart('0') &&
                it.departureDate == departureDate &&
                it.departureTime == departureTime &&
                com.obvazo.passenger.util.normalizedCabinClass(it.cabinClass) == normalizedCabinClass
    }?.stTatooNumber
}

fun ItineraryList.arrivalEstimatedDateTime(): String? {
    // Returns null when either part is null or empty.
    if (arrivalEstimatedDate.isNullOrEmpty() || arrivalEstimatedTime.isNullOrEmpty()) {
        return null
    }
    // Joins the two strings directly with no separator.
    return this.arrivalEstimatedDate +
            this.arrivalEstimatedTime
}

/*
 * Bundles a list of trip flight entries with an update timestamp and a language; every field
 * defaults to null.
 */
package com.obvazo.passenger.data.rest.trip

data class OfflineTripData(
    val tripFlightInfoList: List<TripFlightInfo>? = null,
    val lastUpdateDate: Long? = null,
    val lang: String? = null,
)

/*
 * Bundles a list of trip guide entries with an update timestamp and a language; every field
 * defaults to null.
 */
package com.obvazo.passenger.data.rest.trip

data class OfflineTripGuideData(
    val tripGuideInfoList: List<TripGuideInfo>? = null,
    val lastUpdateDate: Long? = null,
    val lang: String? = null,
)

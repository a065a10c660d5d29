/*
 * Search parameters keyed by departure and destination codes instead of bounds; only duration may
 * be null.
 */
package com.obvazo.passenger.data.js

data class SearchLowest(
    val tripType: String,
    val departureCode: String,
    val destinationCode: String,
    val cabin: String,
    val duration: String?,
    val fromSearchPage: Boolean
)

/*
 * Mirrors Search, but travelers are TravelerNR values and isBonusStandby (default false) replaces
 * domesticTransitCff, so every field is read-only.
 */
package com.obvazo.passenger.data.js

data class SearchNR(
    val bounds: List<Bounds>,
    val travelers: List<TravelerNR>,
    val flexPrice: Boolean,
    val upgradeSeat: Boolean,
    val isInternational: Boolean,
    val cabin: String,
    val flowType: String,
    val fromSearchPage: Boolean,
    val isBonusStandby: Boolean = false
)

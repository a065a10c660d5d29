/*
 * Flight search parameters with travelers as plain strings; domesticTransitCff alone is a var, so
 * it can be set after construction.
 */
package com.obvazo.passenger.data.js

data class Search(
    val bounds: List<Bounds>,
    val travelers: List<String>,
    val flexPrice: Boolean,
    val upgradeSeat: Boolean,
    val isInternational: Boolean,
    val cabin: String,
    val flowType: String,
    val fromSearchPage: Boolean,
    var domesticTransitCff: String = ""
)

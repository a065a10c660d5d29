/*
 * Reduced search parameters: bounds, trip type, upgrade flag and flow type, without travelers.
 */
package com.obvazo.passenger.data.js

data class SearchOption(
    val bounds: List<Bounds>,
    val tripType: String,
    val upgradeSeat: Boolean,
    val flowType: String
)

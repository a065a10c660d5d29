/*
 * Groups an integer on-time arrival figure with its calculation period and accuracy, all nullable.
 */
package com.obvazo.passenger.data.realm

data class FlightPerformanceIndicator(
    val calculationPeriod: String?,
    val dataAccuracy: String?,
    val onTimeArrival: Int?
)

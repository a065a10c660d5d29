/*
 * Immutable data class compared by value; only departureDate_app may be null, and every other
 * field is required.
 */
package com.obvazo.passenger.ui.barcode

data class BarcodeSegmentModel(
    val lastName: String,
    val firstName: String,
    val pnrCode: String,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureJulianDay: Long,
    val departureDate: String,
    val departureDate_app: String?,
)

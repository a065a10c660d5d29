/*
 * Holds the display-ready values for one trip: its final PNR status, airport names, date and time
 * texts, and the settings for one action button.
 */
package com.obvazo.passenger.ui.trip

/**
 * Each old text field pairs with a current one for departure date, arrival time and plus days;
 * buttonTextCode is the only field with a default, null when omitted.
 */
data class TripUiInfo(
    val finalPnrStatus: FinalPnrStatus,
    val statusText: String,

    val departureAirportName: String,
    val arrivalAirportName: String,
    val oldDepartureDateText: String,
    val oldArrivalTimeText: String,
    val oldPlusDaysText: String,

    val departureDateText: String,
    val arrivalTimeText: String,
    val plusDaysText: String,
    val buttonText: CharSequence,
    val buttonTextCode: Int? = null,
    val buttonType: Int,
    val isServiceGuideAvailableActually: Boolean,
    val staffTicketVisibility: Boolean
)

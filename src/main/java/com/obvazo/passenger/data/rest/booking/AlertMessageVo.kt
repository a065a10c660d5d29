/*
 * Carries an alert message's airports, trip and flow type, location and start date, all as plain
 * strings.
 */
package com.obvazo.passenger.data.rest.booking

/**
 * endDate may be null, and messageCategoryCode defaults to null when the constructor omits it.
 */
data class AlertMessageVo(
        val arrivalAirport: String,

        val departureAirport: String,

        val endDate: String?,

        val flowType: String,

        val messageCategoryCode: String? = null,

        val messageLocation: String,

        val startDate: String,

        val tripType: String
)

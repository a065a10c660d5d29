/*
 * Opening and closing date-time strings of a window, each nullable and left unparsed.
 */
package com.obvazo.passenger.data.rest.trip

data class EligibilityWindow(
        val openingDateAndTime: String?,
        val closingDateAndTime: String?
)

/*
 * Describes one entertainment program by type, title, description and URL, all of them required.
 */
package com.obvazo.passenger.data.rest.trip

data class EntertainmentEtcInfo(
        val programType: String,
        val programTitle: String,
        val programDesc: String,
        val programUrl: String
)

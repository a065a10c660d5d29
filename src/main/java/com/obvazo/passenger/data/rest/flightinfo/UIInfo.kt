/*
 * Display data with a header label plus scheduled, actual and real dates and times as strings.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class UIInfo(
    val headerLabel: String?,
    val scheduledTime: String?,
    val scheduledDate: String?,
    val actualTime: String?,
    val actualDate: String?,
    val realDate: String?,
    val realTime: String?
)

/*
 * Holds the inputs for a booking lookup by departure date and passenger name; the last four fields
 * default to null.
 */
package com.obvazo.passenger.data.my

data class SearchDetailItem(
    val departureDate: String,
    val lastName: String,
    val firstName: String,
    val reclocOrNumber: String,          // 예약 번호or Ticket 번호
    val direct: String? = null,
    val oalRloc: String? = null,
    val appSearch: Boolean? = null,
    val fromScan: Boolean? = null,
)

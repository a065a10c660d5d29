/*
 * Search result carrying an error message and schedule information, each of which may be null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class SearchFlightResult(
  val errorMessage: String?,
  val scheduleInformation: ScheduleInformation?
)

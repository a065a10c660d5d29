/*
 * Wraps a schedule's flight information, which may be null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class ScheduleInformation(
  val flightInformation: FlightInformation?
)

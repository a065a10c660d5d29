/*
 * Holds two flight status strings paired as one merged result.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class MergedFlightDetailsInfo(
  val flightStatus1: String?,
  val flightStatus2: String?
)

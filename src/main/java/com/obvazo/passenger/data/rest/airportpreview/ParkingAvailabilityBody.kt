/*
 * Wraps the parking availability payload found under the JSON key items, which may be absent and
 * so is nullable.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class ParkingAvailabilityBody(
  @SerializedName("items")
  val items: ParkingAvailabilityItems?,
)

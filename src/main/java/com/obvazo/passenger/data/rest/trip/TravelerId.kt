/*
 * Wraps a single id string that may be null when no identifier exists.
 */
package com.obvazo.passenger.data.rest.trip

data class TravelerId(
    val id: String?,
)

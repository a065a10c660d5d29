/*
 * Wraps a single nullable id string, which data-class equality compares by value.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyId (
	val id: String?
)

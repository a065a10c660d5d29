/*
 * Holds one checked bag's state, with its weight split into amount, unit and type strings.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * travelerIds defaults to an empty list, and its elements may be null.
 */
data class JourneyBaggage (
	val id: String?,
	val travelerIds: List<TravelerId?> = emptyList(),
	val status: String?,
	val acceptanceStatus: String?,
	val bagTagNumber: String?,
	val bagTagPrintStatus: String?,
	val weightAmount: String?,
	val weightUnit: String?,
	val weightType: String?
)

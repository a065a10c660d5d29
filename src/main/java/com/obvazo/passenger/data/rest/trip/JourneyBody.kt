/*
 * Mutable lookup fields for a journey; any of them may be null.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyBody(
	var departureDate: String?,
	var firstName: String?,
	var lastName: String?,
	var numericOrderId: String?,
	var eTicketNumber: String?,
	var orderId: String?
)

/*
 * Models one flight segment inside a cart, with its route, flight number, cabin and booking class,
 * departure and arrival times and seat count.
 */
package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * Date-times and seatCount are kept as strings, so callers must parse them before comparing or
 * counting.
 */
data class CartSegmentList(

	@field:SerializedName("segmentSeqNo")
	val segmentSeqNo: String,

	@field:SerializedName("cabinType")
	val cabinType: String,

	@field:SerializedName("departureAirport")
	val departureAirport: String,

	@field:SerializedName("flightNumber")
	val flightNumber: String,

	@field:SerializedName("arrivalAirport")
	val arrivalAirport: String,

	@field:SerializedName("bookingClass")
	val bookingClass: String,

	@field:SerializedName("departureDateTime")
	val departureDateTime: String,

	@field:SerializedName("arrivalDateTime")
	val arrivalDateTime: String,

	@field:SerializedName("seatCount")
	val seatCount: String
)

/*
 * Models one cart from that list: its sequence number, id, booking step, trip type and the flight
 * segments it contains.
 */
package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * Only cartAliasName is nullable; every other field is declared non-null.
 */
data class CartListElement(

	@field:SerializedName("cartSeqNumber")
	val cartSeqNumber: String,

	@field:SerializedName("cartId")
	val cartId: String,

	@field:SerializedName("cartAliasName")
	val cartAliasName: String?,

	@field:SerializedName("bookingStep")
	val bookingStep: String,

	@field:SerializedName("tripType")
	val tripType: String,

	@field:SerializedName("cartSegmentList")
	val cartSegmentList: List<CartSegmentList>
)

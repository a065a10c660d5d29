/*
 * Describes one itinerary segment as Gson reads it from JSON. Each property is bound to its key by
 * SerializedName, so renaming a Kotlin property leaves the wire key unchanged. Every value is a
 * nullable String, so a missing key gives null, and dates, times and counts stay unparsed text.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys exactly, including case, so each annotation must keep the payload's
 * spelling.
 */
data class ItineraryListElement(
	@SerializedName("segmentName") val segmentName: String?,
	@SerializedName("segmentType") val segmentType: String?,
	@SerializedName("carrierCode") val carrierCode: String?,
	@SerializedName("carrierNumber") val carrierNumber: String?,
	@SerializedName("cabinClass") val cabinClass: String?,
	@SerializedName("bookingClass") val bookingClass: String?,
	@SerializedName("segmentStatus") val segmentStatus: String?,
	@SerializedName("departureAirport") val departureAirport: String?,
	@SerializedName("arrivalAirport") val arrivalAirport: String?,
	@SerializedName("departureDate") val departureDate: String?,
	@SerializedName("departureTime") val departureTime: String?,
	@SerializedName("arrivalDate") val arrivalDate: String?,
	@SerializedName("arrivalTime") val arrivalTime: String?,
	@SerializedName("dayChangeIndicator") val dayChangeIndicator: String?,
	@SerializedName("travellerCount") val travellerCount: String?,
	@SerializedName("operatingAirlineCode") val operatingAirlineCode: String?,
	@SerializedName("flownYn") val flownYn: String?,
	@SerializedName("ackin") val ackin: String?,
	@SerializedName("domestic") val domestic: String?,
)

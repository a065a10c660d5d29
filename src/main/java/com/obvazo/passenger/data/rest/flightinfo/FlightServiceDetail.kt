/*
 * Pairs a nullable list of services with optional extra fields.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightServiceDetail(
	val flightServiceList: List<FlightServiceList>?,
	val downloadPdfAddr: String? = null,
	val imgUrl: String? = null,
	val isMultipleRoutes: Boolean? = null,
	val isAll: Boolean? = null
)

/*
 * Pairs a nullable name and location with a nullable FlightInfoSvcInfo value.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightInfoLoungeItem(
    val name: String?,
    val location: String?,
    val svcList: FlightInfoSvcInfo?
)

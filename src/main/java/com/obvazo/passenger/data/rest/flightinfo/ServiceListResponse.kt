/*
 * Response body holding an order id plus traveler services, names and flights, each keyed by
 * string.
 */
package com.obvazo.passenger.data.rest.flightinfo

import java.util.HashMap

data class ServiceListResponse(
    val orderId: String? = null,
    val travelerServiceMap: HashMap<String, AsTravelerApplyServiceMsOutVo>? = null,
    val nameMap: HashMap<String, AsNameInfoMsOutVo>? = null,
    val flightMap: HashMap<String, Flight>? = null
)

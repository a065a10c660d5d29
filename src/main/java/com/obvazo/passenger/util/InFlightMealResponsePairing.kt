/*
 * Combines an in-flight meal response and a service list response into one Pair, meal response
 * first. It is usable wherever a two-argument combiner function is expected.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsOutVo
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse

internal object InFlightMealResponsePairing :
    Function2<InFlightMealMsOutVo, ServiceListResponse, Pair<InFlightMealMsOutVo, ServiceListResponse>> {
    override fun invoke(
        inFlightMealResponse: InFlightMealMsOutVo,
        serviceListResponse: ServiceListResponse
    ): Pair<InFlightMealMsOutVo, ServiceListResponse> =
        Pair(inFlightMealResponse, serviceListResponse)
}

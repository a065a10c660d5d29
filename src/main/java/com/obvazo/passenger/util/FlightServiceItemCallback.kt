package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem

/**
 * Forwards each service item to callBack unchanged.
 */
internal class FlightServiceItemCallback(
    private val callBack: (FlightServiceItem) -> Unit
) : Function1<FlightServiceItem, Unit> {
    override fun invoke(it: FlightServiceItem) {
        callBack(it)
    }
}

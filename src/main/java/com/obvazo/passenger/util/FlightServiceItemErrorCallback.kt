/*
 * On error, passes null to the callback in place of an item, then prints the stack trace.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem

internal class FlightServiceItemErrorCallback(
    private val callBack: (FlightServiceItem?) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callBack(null)
        it.printStackTrace()
    }
}

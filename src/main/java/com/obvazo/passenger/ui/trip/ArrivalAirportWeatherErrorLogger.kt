/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.obvazo.passenger.ui.trip

object ArrivalAirportWeatherErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

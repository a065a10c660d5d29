package com.obvazo.passenger.ui.flightInfo

/**
 * 아무 동작도 하지 않는 콜백
 */

internal object FlightInfoSearchFragmentOnClick3 : () -> Unit {
    /**
     * Calling this has no effect; it stands where a callback is required.
     */
    override fun invoke() {
    }
}

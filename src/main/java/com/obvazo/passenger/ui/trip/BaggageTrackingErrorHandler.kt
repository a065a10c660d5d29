/*
 * On any tracking error, posts an empty list rather than an error value.
 */
package com.obvazo.passenger.ui.trip

class BaggageTrackingErrorHandler(
    private val viewModel: TripViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel._baggageTrackingResponse.postValue(emptyList())
    }
}

/*
 * Logs a baggage-processing error with Timber, then runs the completion callback so the caller
 * finishes either way.
 */
package com.obvazo.passenger.ui.trip

import timber.log.Timber

internal class BaggageInfoErrorHandler(
        private val onComplete: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error, "Failed to process baggage info")
        onComplete()
    }
}

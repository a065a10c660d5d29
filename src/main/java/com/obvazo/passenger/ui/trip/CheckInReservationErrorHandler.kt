/*
 * Handles a failed check-in reservation lookup: logs the error message under a tag, with a null
 * message logged as empty text, and posts false to the view model's loading flag.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.ui.base.BaseViewModel
import timber.log.Timber

internal class CheckInReservationErrorHandler(
        private val viewModel: BaseViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.tag("CHECKINRESER").d(error.message ?: "")
        TripCommonUtils.run { viewModel.loadingMutable }.postValue(false)
    }
}

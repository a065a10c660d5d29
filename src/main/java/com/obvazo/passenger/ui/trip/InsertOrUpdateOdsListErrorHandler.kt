/*
 * Handles a failed reservation-list update by logging it, clearing the optional loading flag and
 * running the optional completion callback, so the caller is released even on error.
 */
package com.obvazo.passenger.ui.trip

import androidx.lifecycle.MutableLiveData
import timber.log.Timber

internal class InsertOrUpdateOdsListErrorHandler(
        private val loading: MutableLiveData<Boolean>?,
        private val onComplete: (() -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.d("예약목록업데이트: insertOrUpdateODSList")
        loading?.postValue(false)
        onComplete?.invoke()
        Timber.d("[나의여행]API Exception발생 $error")
    }
}

/*
 * Handles a failed SMS send: logs the error message, marks the passed ShareResult unsuccessful and
 * reports that same instance through the callback.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.parcel.ShareResult

import timber.log.Timber

class SendSmsErrorCallback(private val shareResult: ShareResult, private val callback: (ShareResult) -> Unit) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        Timber.d("SENDSMS ${throwable.message}")
        with(shareResult) {
            isSuccess = false
        }
        callback.invoke(shareResult)
    }

}

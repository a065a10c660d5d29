/*
 * Handles a failed email send: logs the error message, sets isSuccess to false on the given
 * ShareResult, then hands that same instance to the callback.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.parcel.ShareResult

import timber.log.Timber

class SendEmailErrorCallback(private val shareResult: ShareResult, private val callback: (ShareResult) -> Unit) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        Timber.d("SENDEMAIL ERROR: ${throwable.message}")
        with(shareResult) {
            isSuccess = false
        }

        callback.invoke(shareResult)
    }

}

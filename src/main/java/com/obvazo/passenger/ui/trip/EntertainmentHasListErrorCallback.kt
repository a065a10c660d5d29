/*
 * On any failure, prints the stack trace and reports false, meaning no content, to the callback.
 */
package com.obvazo.passenger.ui.trip

internal class EntertainmentHasListErrorCallback(private val callbackHasContentData: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        callbackHasContentData.invoke(false)
    }
}

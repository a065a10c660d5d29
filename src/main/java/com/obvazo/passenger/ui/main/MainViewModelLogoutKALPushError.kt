/*
 * Logs a logout error at debug level under the [KALPUSH] tag, marked X.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

private object MainViewModelLogoutKALPushError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.d("[KALPUSH]logout X $error")
    }
}

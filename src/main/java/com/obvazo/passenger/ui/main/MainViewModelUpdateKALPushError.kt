/*
 * Logs an update error at debug level under the [KALPUSH] tag, marked X.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

private object MainViewModelUpdateKALPushError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.d("[KALPUSH]update X $error")
    }
}

/*
 * Error callback that only writes the failure to the debug log.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

internal object LoginKalPushErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.d("[KALPUSH]logout X $e")
    }
}

/*
 * Logs a code value info failure message at Timber error level.
 */
package com.obvazo.passenger.ui.trip

import timber.log.Timber

object CodeValueInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("CODE VALUE ${e.message}")
    }
}

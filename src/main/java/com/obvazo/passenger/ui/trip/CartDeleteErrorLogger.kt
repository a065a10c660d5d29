/*
 * Logs a cart delete failure message through Timber at error level.
 */
package com.obvazo.passenger.ui.trip

import timber.log.Timber

object CartDeleteErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("CART DELETE /E ${e.message}")
    }
}

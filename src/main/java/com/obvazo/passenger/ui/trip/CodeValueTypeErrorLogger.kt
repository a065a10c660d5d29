/*
 * Logs code value type failures with the same message as the info logger.
 */
package com.obvazo.passenger.ui.trip

import timber.log.Timber

object CodeValueTypeErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("CODE VALUE ${e.message}")
    }
}

/*
 * Logs the message of a failed read-mark call; nothing else changes.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

internal object ReadNoticeFailure : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.d("CallReadMark FAIL: ${error.message}")
    }
}

/*
 * Logs an error from adding a guest reservation; no state changes.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

internal object ReservationGuestInsertError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d("[앱전용] 비회원 오류 발생 $error")
    }
}

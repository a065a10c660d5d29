/*
 * Singleton no-argument function that logs one fixed BOOKING_ONE_WAY debug line, tagged Preview,
 * on each call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object DatePickerBottomLayoutPreviewBookingOneWayClick : () -> Unit {
    override fun invoke() {
        Log.d("Preview", "BOOKING_ONE_WAY onSelectButtonClick()")
    }
}

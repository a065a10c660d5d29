/*
 * Singleton no-argument function that logs one fixed BOOKING debug line, tagged Preview, on each
 * call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object DatePickerBottomLayoutPreviewBookingClick : () -> Unit {
    override fun invoke() {
        Log.d("Preview", "BOOKING onSelectButtonClick()")
    }
}

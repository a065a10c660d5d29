/*
 * Singleton no-argument function that logs one fixed BUTTON debug line, tagged Preview, on each
 * call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object DatePickerBottomLayoutPreviewButtonClick : () -> Unit {
    override fun invoke() {
        Log.d("Preview", "BUTTON onSelectButtonClick()")
    }
}

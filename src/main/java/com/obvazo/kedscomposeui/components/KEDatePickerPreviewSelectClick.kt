/*
 * Singleton no-argument function that logs one fixed debug line, tagged KEDatePickerPreview, on
 * each call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object KEDatePickerPreviewSelectClick : () -> Unit {
    override fun invoke() {
        Log.d("KEDatePickerPreview", "onSelectButtonClick()")
    }
}

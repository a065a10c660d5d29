/*
 * Singleton no-argument function that logs one fixed DEFAULT debug line, tagged Preview, on each
 * call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object DatePickerBottomLayoutPreviewDefaultClick : () -> Unit {
    override fun invoke() {
        Log.d("Preview", "DEFAULT onSelectButtonClick()")
    }
}

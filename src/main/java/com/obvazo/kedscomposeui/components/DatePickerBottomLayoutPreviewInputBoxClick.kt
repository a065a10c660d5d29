/*
 * Singleton no-argument function that logs one fixed INPUT_BOX debug line, tagged Preview, on each
 * call.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object DatePickerBottomLayoutPreviewInputBoxClick : () -> Unit {
    override fun invoke() {
        Log.d("Preview", "INPUT_BOX onSelectButtonClick()")
    }
}

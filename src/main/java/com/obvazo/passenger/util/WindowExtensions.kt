package com.obvazo.passenger.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.Window

/** A dialog window's background with the dialogs' side margin (20dp) around it. */
fun Window.setBackgroundInsetDrawable(drawable: Drawable) {
    val inset = (20 * context.resources.displayMetrics.density).toInt()
    setBackgroundDrawable(InsetDrawable(drawable, inset, 0, inset, 0))
}

package com.obvazo.passenger.util

import android.graphics.Paint
import android.widget.TextView

/** Draws a line through the text (an old, replaced date); the binding of fragment_home sets it. */
fun TextView.strikeThrough(strike: Boolean = true) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/** Text view extensions the data-binding classes call as FuncExtensionsKt (e.g. the SKYPASS card number). */
fun TextView.underline(isUnderline: Boolean = true) {
    paintFlags = if (isUnderline) paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

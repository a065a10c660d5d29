package com.obvazo.passenger.util

import android.graphics.Paint
import android.widget.TextView

/** Draws a line through the text (an old, replaced date); the binding of fragment_home sets it. */
fun TextView.strikeThrough(strike: Boolean = true) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

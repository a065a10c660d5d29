package com.obvazo.passenger.util

/** Text view extensions the data-binding classes call as FuncExtensionsKt (e.g. the SKYPASS card number). */
fun android.widget.TextView.underline(isUnderline: Boolean = true) {
    paintFlags = if (isUnderline) paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
    else paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
}

/*
 * Sets one typeface on both the measuring and drawing paints, so widths match what is drawn. Style
 * bits of the old face that the new one lacks are faked.
 */
package com.obvazo.passenger.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applies a Typeface to the text it spans (TypefaceSpan(Typeface) before API 28).
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the bits in the old style but not the new one. For example, an old BOLD_ITALIC
        // with a regular face fakes both bold and italic.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}

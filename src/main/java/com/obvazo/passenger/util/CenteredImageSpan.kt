/*
 * Draws an image span centred on the text's ascent-to-descent midpoint. getSize stretches the line
 * metrics around that centre, and draw moves the canvas to the same centre.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An ImageSpan drawn centred on the line's text instead of on its baseline.
 */
class CenteredImageSpan : ImageSpan {
    constructor(drawable: Drawable) : super(drawable)

    constructor(context: Context, @DrawableRes resourceId: Int) : super(context, resourceId)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val drHeight = rect.bottom - rect.top
            // Ascent is negative. For example, ascent -20 and descent 6 give a height of 26 and a
            // centre at -7, which is 7 above the baseline.
            val centerY = pfm.ascent + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // y is the baseline, so the midpoint offset minus half the drawable's height puts the
        // image's top where its centre meets the text's.
        val transY = y + (fm.descent + fm.ascent) / 2 - b.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}

/*
 * Draws a translucent overlay with a transparent circular hole at holePosition, whose x and y are
 * the centre and r the radius. The overlay is filled into an offscreen bitmap, the circle is
 * erased from it, and the bitmap is copied to the screen.
 */
package com.obvazo.passenger.ui.tutorial

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import com.obvazo.passenger.data.HolePosition

class HoleView : View {

    var holePosition: HolePosition = HolePosition(0f, 0f, 0f)
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null
    private var layer: Canvas? = null
    private val paint = Paint().apply { color = Color.parseColor("#BF000000") }
    private var holePaint: Paint = Paint().apply {
        color = Color.parseColor("#00000000")
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Created lazily because width and height are known only after layout, then reused on
            // later draws.
            if (bitmap == null) configureBitmap()
            layer?.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
            // CLEAR erases pixels in the offscreen bitmap, so the circle becomes see-through; the
            // refill above first hides any earlier hole.
            layer?.drawCircle(holePosition.x, holePosition.y, holePosition.r, holePaint)
            canvas.drawBitmap(bitmap!!, 0f, 0f, paint)
        } catch (e: Exception) {
        }
    }

    private fun configureBitmap() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        layer = Canvas(bitmap!!)
    }
}

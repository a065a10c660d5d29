/*
 * Draws a row of page-indicator dots over a horizontally paged RecyclerView. All dots are drawn in
 * the inactive color, centred as a group across the list's width. One dot is then redrawn in the
 * active color, and it slides toward the next dot as the first visible item scrolls away.
 * getItemOffsets pushes every item down to make room for the row. Both draw helpers share one
 * Paint, and each sets its own color before drawing, so the highlight always paints over the
 * inactive dots.
 */
package com.obvazo.passenger.ui.booking

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.max

class CircleIndicator : RecyclerView.ItemDecoration() {
    private val colorActive: Long = 0xFF767676
    private val colorInactive: Int = 0x4C767676

    /**
     * Dimensions below are in dp, converted to pixels with the system density; at density 2, for
     * example, 8 dp is 16 px.
     */
    private val DP = Resources.getSystem().displayMetrics.density
    private val mIndicatorHeight: Float = DP * 16

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth: Float = DP * 8

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength: Float = DP * 8
    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding: Float = DP * 8

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator: AccelerateDecelerateInterpolator =
        AccelerateDecelerateInterpolator()
    private val mPaint: Paint = Paint()

    /**
     * Runs after the property initializers above it, so mPaint already exists when it is
     * configured.
     */
    init {
        CirclePagerIndicatorDecoration()
    }

    /**
     * Configures the paint for stroked, anti-aliased indicators.
     */
    fun CirclePagerIndicatorDecoration() {
        mPaint.setStrokeWidth(mIndicatorStrokeWidth)
        mPaint.setStyle(Paint.Style.STROKE)
        mPaint.setAntiAlias(true)
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength =
            mIndicatorItemLength * itemCount
        // Gaps count one fewer than dots, and max keeps an empty adapter from giving a negative
        // gap.
        val paddingBetweenItems = (max(0, itemCount - 1)
                * mIndicatorItemPadding)
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example at density 2 with 3 items: dots take 3*16=48, gaps take 2*16=32, the total is
        // 80, and in a 400 px wide list the row starts at (400-80)/2=160.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        Timber.d("DD ${parent.height} // $mIndicatorHeight  ")
        // The row is drawn at a fixed y of 10 px, inside the top space reserved by getItemOffsets.
        drawInactiveIndicators(c, indicatorStartX, 10F, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition =
            layoutManager.findFirstVisibleItemPosition()
        // With no visible item only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width
        val right = activeChild.right
        // The child's left runs from 0 down to -width while it swipes out, so the raw fraction
        // runs from 0 to 1. For example, left=-100 and width=400 gives 0.25, which the
        // interpolator eases to about 0.146.
        val progress = mInterpolator
            .getInterpolation(left * -1 / width.toFloat())

        // on swipe the active item will be positioned from [-width, 0] // interpolate offset for smooth animation
        drawHighlights(c, indicatorStartX, 10F, activePosition, progress)
    }

    private fun drawInactiveIndicators(
        c: Canvas, indicatorStartX: Float,
        indicatorPosY: Float, itemCount: Int
    ) {
        mPaint.setColor(colorInactive.toInt())

        // width of item indicator including padding
        val itemWidth = (mIndicatorItemLength
                + mIndicatorItemPadding)
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawCircle(
                start, indicatorPosY,
                mIndicatorItemLength / 2f, mPaint
            )
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        mPaint.setColor(colorActive.toInt())

        // width of item indicator including padding
        val itemWidth = (mIndicatorItemLength
                + mIndicatorItemPadding)
        // Each dot sits one itemWidth further along, so position 2 at density 2 starts at
        // indicatorStartX+64.
        var highlightStart = indicatorStartX + (itemWidth
                * highlightPosition)
        if (progress == 0f) {
            c.drawCircle(
                highlightStart, indicatorPosY,
                mIndicatorItemLength / 2f, mPaint
            )
        } else {
            // Offsets the highlight from its own dot toward the next one by itemWidth*progress; a
            // progress of 0.146 with itemWidth 32 moves it about 4.7 px.
            val highlightEnd = (indicatorStartX + (itemWidth
                    * highlightPosition) + (mIndicatorItemLength
                    + mIndicatorItemPadding)
                    * progress)
            c.drawCircle(
                highlightEnd, indicatorPosY,
                mIndicatorItemLength / 2f, mPaint
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves twice the indicator height (32 dp) above every item so the dots do not cover
        // its content.
        outRect.top = (mIndicatorHeight * 2).toInt()
    }
}

/*
 * An image view implementing Checkable that shows expandImg when checked and closeImg otherwise,
 * and adds state_checked to its drawable state. setChecked changes only the state and the drawable
 * state. The image itself changes in setImage, which doRotateAnimation calls when its rotation
 * ends, so callers change the state first and then animate.
 */
package com.obvazo.passenger.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.obvazo.passenger.R

class CheckableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(
    context, attrs), Checkable {
    private var mChecked: Boolean = false
    private var closeImage: Int = 0
    private var expandImage: Int = 0

    init {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView)
        // The expand attribute sets the initial checked state, which defaults to false.
        mChecked = ta.getBoolean(R.styleable.CheckableImageView_expand, false)
        closeImage = ta.getResourceId(R.styleable.CheckableImageView_closeImg, 0)
        expandImage = ta.getResourceId(R.styleable.CheckableImageView_expandImg, 0)

        getAttrs(ta)
    }

    private fun getAttrs(a: TypedArray) {
        // mChecked already holds this value, so setChecked returns early; setImage below then
        // picks the initial image.
        isChecked = mChecked

        setImage()

        a.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the state_checked value merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again skips refreshDrawableState.
        if (mChecked == checked) {
            return
        }
        mChecked = checked
        refreshDrawableState()
    }

    fun setImage() {
        if (isChecked) {
            setImageResource(expandImage)
        } else {
            setImageResource(closeImage)
        }
    }

    fun doRotateAnimation() {
        val degrees: Float
        // Checked rotates by +180 and unchecked by -180. For example, after toggling to checked
        // the icon turns 180 degrees clockwise over 200 ms and then shows expandImg.
        if (mChecked) {
            degrees = 180f
        } else {
            degrees = -180f
        }
        animate().rotationBy(degrees).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Resetting rotation to 0 draws the new image upright, and the next rotationBy
                // starts again from 0.
                this@CheckableImageView.setRotation(0f)
                setImage()
            }
        })
    }

    companion object {

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}

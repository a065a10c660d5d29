/*
 * Replaces the hide-on-scroll slide of a bottom view with a width animation. Scrolling down
 * collapses the view to a square of its own height and hides its text child. Scrolling up shows
 * the text again and grows the view back to the widest width recorded. currentState holds the last
 * requested direction, and doingAnimation, set and cleared by animator listeners, makes slideUp
 * and slideDown skip the resize while one is running. The state still changes in that case, so a
 * direction requested mid-animation is not replayed later.
 */
package com.obvazo.passenger.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.obvazo.passenger.R

class ScrollAwareBehavior : HideBottomViewOnScrollBehavior<View> {
    private val STATE_SCROLLED_DOWN = 1
    private val STATE_SCROLLED_UP = 2
    private var currentState: Int = STATE_SCROLLED_UP
    private val duration: Long = 100L
    /**
     * Largest measured width seen by viewResize, which slideUp grows back to; it stays 0 until the
     * first resize.
     */
    private var originWidth: Int = 0
    internal var doingAnimation: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun isSlideUp(): Boolean = currentState == STATE_SCROLLED_UP
    private fun isSlideDown(): Boolean = currentState == STATE_SCROLLED_DOWN
    private fun updateCurrentState(state: Int) {
        currentState = state
    }

    private fun viewResize(v: View, oldW: Int, newW: Int) {
        if(originWidth < v.measuredWidth) originWidth = v.measuredWidth
        val va = ValueAnimator.ofInt(oldW, newW)
        va.addUpdateListener {
            v.layoutParams.width = it.animatedValue as Int
            // Reassigning layoutParams makes the view request a new layout at the animated width,
            // for example stepping from 300 down to 56 pixels over 100 ms.
            v.layoutParams = v.layoutParams
        }
        va.duration = duration
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        doingAnimation = true
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        doingAnimation = false
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
            }

            override fun onAnimationStart(animation: Animator) {
                doingAnimation = true
            }

            override fun onAnimationEnd(animation: Animator) {
                doingAnimation = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        va.start()
    }

    override fun slideUp(child: View) {
        // Returning before touching the state means repeated scroll events in one direction start
        // no new animation.
        if(isSlideUp()) return
        updateCurrentState(STATE_SCROLLED_UP)
        if(doingAnimation) return
        // The starting width is the height because slideDown left the view square.
        val iconHeight = child.measuredHeight
        val text = child.findViewById<View>(R.id.text)
        text?.let { it.visibility = View.VISIBLE }
        viewResize(child, iconHeight, originWidth)
    }

    override fun slideDown(child: View) {
        if(isSlideDown()) return
        updateCurrentState(STATE_SCROLLED_DOWN)
        if(doingAnimation) return
        val width = child.measuredWidth
        val imageSize = child.measuredHeight
        val text = child.findViewById<View>(R.id.text)
        text?.let { it.visibility = View.GONE }
        viewResize(child, width, imageSize)
    }
}

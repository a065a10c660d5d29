/*
 * Turns a bottom menu's scroll-driven hide and show into a width animation. Scrolling down
 * collapses the menu to a square of its own height and hides its R.id.text label; scrolling up
 * widens it back to the widest width it had and shows the label again. The parent behavior picks
 * the direction from nested-scroll deltas and calls slideDown or slideUp. This class adds triggers
 * that expand the menu again: reaching the bottom of the content, 100 ms after a nested scroll
 * stops, and the scroll target being unattached or detaching. currentState stops repeated calls,
 * and a true doingAnimation records the new state without resizing.
 */
package com.obvazo.passenger.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.obvazo.passenger.R
import java.lang.ref.WeakReference

class MyPageBottomMenuBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HideBottomViewOnScrollBehavior<View>(context, attrs) {

    /**
     * Length of every width animation, in milliseconds.
     */
    private val duration: Long = 100
    /**
     * Widest measuredWidth seen at the start of a resize, which is the expanded width slideUp
     * restores; it stays 0 until the first resize runs.
     */
    private var originWidth: Int = 0
    var doingAnimation: Boolean = false

    /**
     * Held weakly so the behavior does not keep the last scrolling view alive.
     */
    private var targetRef: WeakReference<View>? = null

    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type)
        // Only a new target installs a detach listener, so repeated scrolls of the same view do
        // not stack listeners.
        if (target != targetRef?.get()) {
            targetRef = WeakReference(target)
            if (!ViewCompat.isAttachedToWindow(target)) {
                slideUp(child)
            } else {
                // The listener removes itself on detach and then expands the menu, so the menu is
                // not left collapsed when that content goes away.
                target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        target.removeOnAttachStateChangeListener(this)
                        slideUp(child)
                    }
                })
            }
        }
    }

    private val STATE_SCROLLED_DOWN = 1
    private val STATE_SCROLLED_UP = 2
    /**
     * Starts expanded, so a slideUp before any slideDown returns at once.
     */
    private var currentState = STATE_SCROLLED_UP

    private fun isSlideUp() = currentState == STATE_SCROLLED_UP

    private fun isSlideDown() = currentState == STATE_SCROLLED_DOWN

    private fun updateCurrentState(state: Int) {
        currentState = state
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // The target may be a container, in which case the first ScrollingView among its children
        // is checked instead.
        val scrollingView: ScrollingView? = if (target is ScrollingView) {
            target
        } else {
            target.allChildren.firstOrNull { it is ScrollingView } as ScrollingView?
        }

        scrollingView?.let {
            if (it.isScrolledToBottom() == true) {
                // Posted so the expand runs on a later main-loop turn, after this scroll event has
                // been handled.
                Handler(Looper.getMainLooper()).postDelayed({ slideUp(child) }, 1)
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // Collapsing therefore lasts only while scrolling: 100 ms after any nested scroll stops,
        // the menu is expanded again.
        Handler(Looper.getMainLooper()).postDelayed({ slideUp(child) }, 100)
    }



    private fun viewResize(v: View, oldW: Int, newW: Int) {
        // On the first collapse this records the full width, e.g. 300, before the view shrinks.
        if (originWidth < v.measuredWidth) {
            originWidth = v.measuredWidth
        }

        // Each frame writes the interpolated width into the layout params, which forces a
        // relayout; e.g. 300 to 56 over 100 ms.
        ValueAnimator.ofInt(oldW, newW).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val lp = v.layoutParams
                lp.width = value
                v.layoutParams = lp
            }

            duration = this@MyPageBottomMenuBehavior.duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                    animation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            doingAnimation = true
                        }
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    animation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            doingAnimation = false
                        }
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }

            })

        }.start()
    }


    override fun slideUp(child: View) {
        if (isSlideUp()) return
        updateCurrentState(STATE_SCROLLED_UP)

        // The state has already changed here, so a skipped resize is not retried until the
        // opposite call arrives.
        if (doingAnimation) return
        val text = child.findViewById<View>(R.id.text)
        text?.visibility = View.VISIBLE
        // Starts from measuredHeight because a collapsed menu is as wide as it is tall; e.g.
        // height 56 widens back to originWidth 300.
        viewResize(child, child.measuredHeight, originWidth)
    }

    override fun slideDown(child: View) {
        if (isSlideDown()) return
        updateCurrentState(STATE_SCROLLED_DOWN)

        if (doingAnimation) return
        val text = child.findViewById<View>(R.id.text)
        text?.visibility = View.GONE
        // Shrinks the width to the height, e.g. 300 x 56 becomes 56 x 56.
        viewResize(child, child.measuredWidth, child.measuredHeight)
    }

}

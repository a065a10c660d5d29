/*
 * Shows an APNG raw resource through ApngDrawable and ties playback to a start request.
 * isStartRequested records whether playback is wanted, setApng applies it to each newly decoded
 * drawable, and window attach and detach resume or pause playback. XML attributes can supply the
 * initial resource and auto-start.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView

import com.obvazo.passenger.R
import com.linecorp.apng.ApngDrawable

class ApngImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var apngDrawable: ApngDrawable? = null
    var isStartRequested: Boolean = false
        private set(isStartRequested) {
            field = isStartRequested
        }
    var isRunning: Boolean = false
        private set

    init {
        // apngDrawable is still null here, so this assigns false.
        isRunning = apngDrawable?.isRunning ?: false

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ApngImageView)
        val rawResId = ta.getResourceId(R.styleable.ApngImageView_apng_rawRes, 0)
        // A resource id of 0 means the attribute was not given.
        if (rawResId != 0) {
            setApng(rawResId)
        }
        val startAnimation = ta.getBoolean(R.styleable.ApngImageView_startAnimation, false)
        if (startAnimation) {
            startAnimation()
        }
        ta.recycle()
    }

    fun setApng(@RawRes apng: Int) {
        // The previous drawable is stopped and recycled before it is replaced.
        apngDrawable?.stop()
        apngDrawable?.recycle()
        apngDrawable = ApngDrawable.decode(resources, apng)
        setImageDrawable(apngDrawable)
        // A startAnimation call made before any resource was set takes effect here.
        if (isStartRequested) {
            apngDrawable?.start()
        }
    }

    fun resetAnimation() {
        apngDrawable?.seekTo(0)
    }

    fun startAnimation() {
        isStartRequested = true
        apngDrawable?.start()
    }

    fun stopAnimation() {
        isStartRequested = false
        apngDrawable?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isStartRequested) {
            // Resumes only when a start was requested, so a view stopped with stopAnimation stays
            // still after it is reattached.
            if (apngDrawable?.isRunning == false) {
                apngDrawable?.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // isStartRequested is kept on detach, so onAttachedToWindow can resume playback.
        if (apngDrawable?.isRunning == true) {
            apngDrawable?.stop()
        }
        super.onDetachedFromWindow()
    }
}

/*
 * A SwitchCompat that sets fixed thumb and track drawables on creation and reads one XML boolean,
 * false by default, to choose whether the switch width is enforced.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import unnamed.R

class SwitchCompatExtension @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var enforceSwitchWidth: Boolean = false

    init {
        setThumbResource(R.drawable.switch_thumb_black_gray)
        setTrackResource(R.drawable.seslswitch_track_mtrl)

        // The styled attributes are recycled straight after the single read, so the TypedArray
        // goes back for reuse.
        context.obtainStyledAttributes(
            attrs, R.styleable.SwitchCompatExtension
        ).apply {
            enforceSwitchWidth = getBoolean(
                R.styleable.SwitchCompatExtension_enforceSwitchWidth, false
            )
            setEnforceSwitchWidth(enforceSwitchWidth)
        }.recycle()
    }
}

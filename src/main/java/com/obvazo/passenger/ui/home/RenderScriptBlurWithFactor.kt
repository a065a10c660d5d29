/*
 * RenderScript-based BlurView blur that needs a Context and reports the scale factor given at
 * construction.
 */
package com.obvazo.passenger.ui.home

import android.content.Context
import eightbitlab.com.blurview.RenderScriptBlur

class RenderScriptBlurWithFactor(private val factor: Float, context: Context) : RenderScriptBlur(context) {
    override fun scaleFactor(): Float {
        return factor
    }
}

/*
 * BlurView blur whose scale factor is the constructor value rather than the inherited one.
 */
package com.obvazo.passenger.ui.home

import eightbitlab.com.blurview.RenderEffectBlur

class RenderEffectBlurWithFactor(private val factor: Float) : RenderEffectBlur(){
    override fun scaleFactor(): Float {
        return factor
    }
}

package com.obvazo.kedscomposeui.typography

import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * KE Font Scale Manager
 * App-wide global font scaling manager
 * 
 * This manager allows users to scale all typography in the app from 100% to 200%.
 * Changes to the scale will be reflected app-wide when text components use it.
 * 
 * Usage:
 * ```
 * // Set font scale
 * KEFontScaleManager.setScale(1.5f) // 150%
 * 
 * // Get current scale
 * val currentScale = KEFontScaleManager.scale
 * 
 * // Reset to default
 * KEFontScaleManager.reset()
 * ```
 */
object KEFontScaleManager {
    
    /**
     * This is backed by Compose state, so composables reading scale recompose when it changes.
     */
    private val scaleState = mutableStateOf(1.0f)

    private var scaleValue: Float
        get() = scaleState.value
        set(value) {
            scaleState.value = value
        }
    
    /**
     * Get the current font scale
     * 
     * @return Current scale as Float (1.0 = 100%, 1.5 = 150%, 2.0 = 200%)
     */
    val scale: Float
        get() = scaleValue
    
    /**
     * Get the current scale as percentage
     * 
     * @return Scale percentage (100 = 100%, 150 = 150%, 200 = 200%)
     */
    val percent: Int
        get() = (scale * 100).roundToInt()
    
    /**
     * Set the font scale globally
     * 
     * Scale is clamped between 1.0 (100%) and 2.0 (200%)
     * 
     * @param newScale The new scale (1.0 to 2.0)
     */
    fun setScale(newScale: Float) {
        // Out-of-range input is clamped rather than rejected. For example, setPercent(250) yields
        // 2.0 and setPercent(50) yields 1.0.
        val coercedScale = newScale.coerceIn(
            MIN_SCALE,
            MAX_SCALE
        )
        // Writing only on a real change avoids invalidating readers when the same value is set
        // again.
        if (coercedScale != scaleValue) {
            scaleValue = coercedScale
        }
    }
    
    /**
     * Set the font scale from percentage
     * 
     * @param percent The scale percentage (100, 150, 200, etc.)
     */
    fun setPercent(percent: Int) {
        // Integer percent becomes a fraction, so 150 becomes 1.5f. Any value outside 100..200 is
        // then clamped by setScale.
        setScale(percent / 100f)
    }
    
    /**
     * Reset font scale to default (100%)
     */
    fun reset() {
        setScale(DEFAULT_SCALE)
    }

    /**
     * Create a snapshot of the current scale and percent.
     */
    fun payload(): KEFontScalePayload {
        // Percent is derived from scale by rounding, so 1.234f gives 123. The two fields therefore
        // always agree here.
        return KEFontScalePayload(scale = scale, percent = percent)
    }

    /**
     * Scale limits and default.
     */
    const val MIN_SCALE: Float = 1.0f
    const val MAX_SCALE: Float = 2.0f
    const val DEFAULT_SCALE: Float = 1.0f
}

package com.obvazo.kedscomposeui.typography

import kotlin.math.roundToInt

/**
 * Typography Scaling Engine
 * 
 * Scales font sizes with even-step quantization and per-size upper limits.
 */
object TypographyScaler {
    
    /**
     * Get maximum scale factor for a base font size based on tiers
     * 
     * Tiers:
     * - 11-16 → 185% max
     * - 18-21 → 175% max  
     * - 24-28 → 155% max
     * - 36-42 → 150% max
     * - Other → no limit
     * 
     * @param baseSize Base font size in scaled pixels (sp/dp)
     * @return Maximum scale factor or null if no limit applies
     */
    fun maxScaleFor(baseSize: Int): Double? = when (baseSize) {
        in 11..<17 -> 1.85
        in 18..<22 -> 1.75
        in 24..<29 -> 1.55
        in 36..<43 -> 1.50
        else -> null
    }
    
    /**
     * Get maximum allowed font size in sp after scaling and even quantization
     * 
     * @param baseSp Base font size in sp (scaled pixels)
     * @return Maximum scaled size in sp, or Int.MAX_VALUE if no limit applies
     */
    private fun maxSpFor(baseSp: Int): Int =
        maxScaleFor(baseSp)?.let { roundUpToEven((baseSp * it).roundToInt()) } ?: Int.MAX_VALUE
    
    /**
     * Compute scaled font size in sp:
     * 1) multiply by scale
     * 2) apply even-size rule (round up to even)
     * 3) clamp to font-size-specific maximum
     * 
     * @param baseSp Base font size in scaled pixels (sp/dp)
     * @param scaleFactor Scale factor (1.0 = 100%, 2.0 = 200%)
     * @return Scaled font size in sp
     */
    fun scaledSpFor(baseSp: Int, scaleFactor: Float): Int {
        // Example: 13sp at 1.5 gives 19.5, rounded to 20, already even. At 2.0 it gives 26, which
        // is capped at 24, since 13*1.85=24.05 rounds to 24.
        val rounded = roundUpToEven((baseSp * scaleFactor).roundToInt())
        // Sizes between tiers, such as 17, 22, 23 or 29–35, have no cap, and the limit becomes
        // Int.MAX_VALUE. Capped limits are themselves even, so the result stays even.
        val limit = maxSpFor(baseSp)
        return minOf(rounded, limit)
    }
    
    /**
     * Calculate scaling steps for a given base size and scale factor
     * 
     * @param baseSp Base font size in sp
     * @param scaleFactor Scale factor
     * @return ScalingSteps containing original, scaled, rounded, and final values
     */
    fun calculateScalingSteps(baseSp: Int, scaleFactor: Float): ScalingSteps {
        // This is kept unrounded as a Float so callers can show the raw product.
        val scaled = baseSp * scaleFactor
        val rounded = scaled.roundToInt()
        val even = roundUpToEven(rounded)
        val limit = maxSpFor(baseSp)
        // This matches scaledSpFor for the same inputs. The intermediate even value is not exposed
        // in ScalingSteps.
        val final = minOf(even, limit)
        
        return ScalingSteps(
            original = baseSp,
            scaled = scaled,
            rounded = rounded,
            final = final
        )
    }
    
    /**
     * Round up to even number (up-by-one rule)
     * 
     * Odd sizes are rounded up to the next even number.
     * 
     * @param roundedSp Rounded sp value
     * @return Even number (rounded up from odd)
     */
    fun roundUpToEven(roundedSp: Int): Int {
        // The bit test also treats negative odd values as odd, so -3 becomes -2.
        return if ((roundedSp and 1) != 0) roundedSp + 1 else roundedSp
    }
    
    /**
     * Represents calculation details for font size scaling
     * 
     * @property original Base font size in sp
     * @property scaled Scaled size in sp (unrounded)
     * @property rounded Rounded to whole number
     * @property final Final quantized value after even-rounding and limits
     */
    data class ScalingSteps(
        val original: Int,
        val scaled: Float,
        val rounded: Int,
        val final: Int
    )
}

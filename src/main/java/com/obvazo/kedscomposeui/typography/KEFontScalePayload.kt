/*
 * Holds a snapshot of the font scale as a factor and as the matching whole percent.
 */
package com.obvazo.kedscomposeui.typography

data class KEFontScalePayload(
    val scale: Float,
    val percent: Int
)

package com.obvazo.kedscomposeui.components

/**
 * KEDivider component style variations.
 *
 * - [LINE]: solid line
 * - [DASH]: dashed line
 */
enum class KEDividerStyle {
    /**
     * Adding a third style makes existing exhaustive when expressions fail to compile.
     */
    LINE,
    DASH
}

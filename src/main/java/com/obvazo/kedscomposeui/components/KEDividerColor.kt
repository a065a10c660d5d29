package com.obvazo.kedscomposeui.components

/**
 * KEDivider component color variations.
 */
enum class KEDividerColor {
    /**
     * Order sets ordinal values; reordering entries changes ordinal and compareTo results.
     */
    PRIMARY_LINE,
    HIGHLIGHT,
    TOP,
    PRIMARY_DASH,
    HIGHLIGHT_BLUE
}

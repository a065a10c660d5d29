package com.obvazo.kedscomposeui.extensions

/**
 * Enum representing the four line directions.
 */
enum class LineDirection {
    /**
     * Reordering these constants changes their ordinal and values() order.
     */
    LEFT, TOP, RIGHT, BOTTOM
}

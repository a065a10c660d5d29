package com.obvazo.kedscomposeui.components

/**
 * KEDivider component orientation variations.
 *
 * - [HORIZONTAL]: horizontal divider
 * - [VERTICAL]: vertical divider
 */
enum class KEDividerOrientation {
    /**
     * With only two values, an exhaustive when needs no else branch.
     */
    HORIZONTAL,
    VERTICAL
}

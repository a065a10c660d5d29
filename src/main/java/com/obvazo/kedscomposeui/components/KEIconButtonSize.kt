package com.obvazo.kedscomposeui.components

/**
 * Size variants for the KE Icon Button.
 */
enum class KEIconButtonSize {
    SMALL,

    LARGE
}

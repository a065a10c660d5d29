package com.obvazo.kedscomposeui.components

/**
 * Style variants for the KE Icon Button.
 */
enum class KEIconButtonStyle {
    GHOST,

    GHOST_INVERSE,

    LINED
}

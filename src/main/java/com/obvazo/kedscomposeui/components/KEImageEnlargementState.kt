package com.obvazo.kedscomposeui.components

/**
 * Interaction state of an enlargeable image.
 */
enum class KEImageEnlargementState {
    /** Normal state */
    DEFAULT,

    HOVERED,

    FOCUSED
}

package com.obvazo.kedscomposeui.components

/**
 * Expander 정렬 위치
 */
enum class ExpanderPosition {
    CENTER,
    LEFT,
    RIGHT
}

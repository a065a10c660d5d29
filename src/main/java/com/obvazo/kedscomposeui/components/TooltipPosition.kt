package com.obvazo.kedscomposeui.components

/**
 * Each entry pairs a vertical side, TOP or BOTTOM, with a horizontal alignment, giving six
 * combinations.
 */
enum class TooltipPosition {
    TOP_CENTER,     // 중앙 상단
    TOP_LEFT,       // 왼쪽 상단
    TOP_RIGHT,      // 오른쪽 상단
    BOTTOM_CENTER,  // 중앙 하단
    BOTTOM_LEFT,    // 왼쪽 하단
    BOTTOM_RIGHT    // 오른쪽 하단
}

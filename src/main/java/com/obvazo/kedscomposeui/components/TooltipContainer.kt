package com.obvazo.kedscomposeui.components

/**
 * 컨테이너 색상 정의
 */
enum class TooltipContainer {
    /**
     * Entry order sets each ordinal, so reordering changes any value derived from ordinal.
     */
    LIGHT_BLUE,    // Extra Light
    WHITE          // color-white
}

/*
 * Maps six menu-button placements onto Compose Alignment values at the start or end edge of the
 * top, center and bottom rows.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.Alignment

/**
 * A layout can apply the carried value directly; for example, BOTTOM_END.alignment is
 * Alignment.BottomEnd.
 */
enum class MenuButtonAlignment(val alignment: Alignment) {
    TOP_START(Alignment.TopStart),
    TOP_END(Alignment.TopEnd),
    CENTER_START(Alignment.CenterStart),
    CENTER_END(Alignment.CenterEnd),
    BOTTOM_START(Alignment.BottomStart),
    BOTTOM_END(Alignment.BottomEnd)
}

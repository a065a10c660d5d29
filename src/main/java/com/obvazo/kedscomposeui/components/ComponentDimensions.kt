/*
 * Each enum gives a component's named size variants as minimum sizes and paddings. The values
 * mostly come from the DT.Size tokens, with a few fixed dp widths. Only DialogFullDimensions and
 * TitleComponentDimensions turn themselves into KEComponentDimensions, filling the values they
 * lack with Size.size0. Callers of the other enums read the fields directly.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.DT.Size
import com.obvazo.kedscomposeui.foundation.KEComponentDimensions

// Size sets of the components, in the shape of KEComponentDimensions (see FABDimensions).

enum class DialogAlertDimensions(val minWidth: Dp, val maxWidth: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    /**
     * The alert dialog gets a fixed width range of 280 to 335 dp instead of a single minimum. This
     * enum has no toComponentDimensions, so callers use these fields as they are.
     */
    COMPACT(minWidth = 280.dp, maxWidth = 335.dp, horizontalPadding = Size.size20, verticalPadding = Size.size24),
}

enum class DialogFullDimensions(val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT(horizontalPadding = Size.size20, verticalPadding = Size.size24);

    /**
     * Both minimums are Size.size0, so this set limits the full dialog only through its paddings.
     */
    fun toComponentDimensions() = KEComponentDimensions(
        minWidth = Size.size0, minHeight = Size.size0, horizontalPadding = horizontalPadding, verticalPadding = verticalPadding,
    )
}

enum class TitleComponentDimensions(val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT(minHeight = Size.size48, horizontalPadding = Size.size16, verticalPadding = Size.size12);

    /**
     * Only minWidth is zeroed here. COMPACT therefore gives a minimum height of Size.size48 with
     * 16 horizontal and 12 vertical padding tokens.
     */
    fun toComponentDimensions() = KEComponentDimensions(
        minWidth = Size.size0, minHeight = minHeight, horizontalPadding = horizontalPadding, verticalPadding = verticalPadding,
    )
}

enum class ExpanderDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT(minWidth = 280.dp, minHeight = Size.size48, horizontalPadding = Size.size16, verticalPadding = Size.size12),
    /**
     * Every WIDE value is larger than its COMPACT one, for example a minimum width of 400 dp
     * instead of 280 dp and Size.size60 instead of Size.size48 for height.
     */
    WIDE(minWidth = 400.dp, minHeight = Size.size60, horizontalPadding = Size.size24, verticalPadding = Size.size16),
}

enum class LinkGroupLogoDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT_LOGO(minWidth = Size.size48, minHeight = Size.size48, horizontalPadding = Size.size8, verticalPadding = Size.size8),
    WIDE_LOGO(minWidth = Size.size64, minHeight = Size.size64, horizontalPadding = Size.size12, verticalPadding = Size.size12),
    /**
     * The _LABLE entries are taller than they are wide: 64 by 80 for compact and 80 by 96 for
     * wide. The logo-only entries are square.
     */
    COMPACT_LOGO_LABLE(minWidth = Size.size64, minHeight = Size.size80, horizontalPadding = Size.size8, verticalPadding = Size.size8),
    WIDE_LOGO_LABLE(minWidth = Size.size80, minHeight = Size.size96, horizontalPadding = Size.size12, verticalPadding = Size.size12),
}

enum class LinkLogoDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT(minWidth = Size.size40, minHeight = Size.size40, horizontalPadding = Size.size8, verticalPadding = Size.size8),
    WIDE(minWidth = Size.size48, minHeight = Size.size48, horizontalPadding = Size.size12, verticalPadding = Size.size12),
}

/**
 * Menu tabs carry only minimum sizes, with no paddings.
 */
enum class MenuTabDimensions(val minWidth: Dp, val minHeight: Dp) {
    COMPACT_SM(minWidth = Size.size48, minHeight = Size.size48),
    COMPACT_LG(minWidth = Size.size64, minHeight = Size.size60),
    WIDE(minWidth = Size.size80, minHeight = Size.size64),
}

enum class RadioGroupButtonDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    COMPACT(minWidth = Size.size80, minHeight = Size.size40, horizontalPadding = Size.size16, verticalPadding = Size.size8),
    WIDE(minWidth = Size.size96, minHeight = Size.size48, horizontalPadding = Size.size20, verticalPadding = Size.size12),
}

enum class RadioGroupIconDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    /**
     * SM and MD share the Size.size2 padding and differ only in their square minimum size, 20 or
     * 24.
     */
    SM(minWidth = Size.size20, minHeight = Size.size20, horizontalPadding = Size.size2, verticalPadding = Size.size2),
    MD(minWidth = Size.size24, minHeight = Size.size24, horizontalPadding = Size.size2, verticalPadding = Size.size2),
}

enum class SwitchButtonDimensions(val minWidth: Dp, val minHeight: Dp, val horizontalPadding: Dp, val verticalPadding: Dp) {
    /**
     * The entries run from large to small: LG is 48 by 28 with a padding of 3, SM is 36 by 20 with
     * a padding of 2.
     */
    LG(minWidth = Size.size48, minHeight = Size.size28, horizontalPadding = Size.size3, verticalPadding = Size.size3),
    SM(minWidth = Size.size36, minHeight = Size.size20, horizontalPadding = Size.size2, verticalPadding = Size.size2),
}

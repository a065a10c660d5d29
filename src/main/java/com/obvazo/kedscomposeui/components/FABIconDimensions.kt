package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import com.obvazo.kedscomposeui.constants.DT.Size
import com.obvazo.kedscomposeui.foundation.KEComponentDimensions

/**
 * FAB 아이콘 변형별 크기 설계 토큰
 *
 * @property minWidth 최소 너비
 * @property maxWidth 최대 너비
 * @property minHeight 최소 높이
 * @property maxHeight 최대 높이
 * @property horizontalPadding 좌우 패딩
 * @property verticalPadding 상하 패딩
 *
 * @see [Size]
 */
internal enum class FABIconDimensions(
    val minWidth: Dp,
    val maxWidth: Dp = Dp(Float.MAX_VALUE),
    val minHeight: Dp,
    val maxHeight: Dp = Dp(Float.MAX_VALUE),
    val horizontalPadding: Dp,
    val verticalPadding: Dp
) {
    /**
     * Compact FAB 아이콘 (24dp x 24dp)
     */
    COMPACT(
        minWidth = Size.size24,
        maxWidth = Size.size24,
        minHeight = Size.size24,
        maxHeight = Size.size24,
        horizontalPadding = Size.size0,
        verticalPadding = Size.size0
    ),

    /**
     * Wide FAB 아이콘 (32dp x 32dp)
     */
    WIDE(
        minWidth = Size.size32,
        maxWidth = Size.size32,
        minHeight = Size.size32,
        maxHeight = Size.size32,
        horizontalPadding = Size.size0,
        verticalPadding = Size.size0
    );

    /**
     * KEComponentDimensions 타입으로 변환
     */
    fun toComponentDimensions(): KEComponentDimensions {
        // Both entries set min equal to max and use zero padding, so the icon is a fixed square
        // that fills its box. The sizes match the space inside FABDimensions: 24 for COMPACT and
        // 32 for WIDE. Change both sides together.
        return KEComponentDimensions(
            minWidth = minWidth,
            maxWidth = maxWidth,
            minHeight = minHeight,
            maxHeight = maxHeight,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        )
    }
}

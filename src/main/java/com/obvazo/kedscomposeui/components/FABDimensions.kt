package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import com.obvazo.kedscomposeui.constants.DT.Size
import com.obvazo.kedscomposeui.foundation.KEComponentDimensions

/**
 * FAB 변형별 크기 설계 토큰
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
internal enum class FABDimensions(
    val minWidth: Dp,
    val maxWidth: Dp = Dp(Float.MAX_VALUE),
    val minHeight: Dp,
    val maxHeight: Dp = Dp(Float.MAX_VALUE),
    val horizontalPadding: Dp,
    val verticalPadding: Dp
) {
    /**
     * Compact FAB (48dp x 48dp)
     */
    COMPACT(
        minWidth = Size.size48,
        maxWidth = Size.size48,
        minHeight = Size.size48,
        maxHeight = Size.size48,
        horizontalPadding = Size.size12,
        verticalPadding = Size.size12
    ),

    /**
     * Wide FAB (64dp x 64dp)
     */
    WIDE(
        minWidth = Size.size64,
        maxWidth = Size.size64,
        minHeight = Size.size64,
        maxHeight = Size.size64,
        horizontalPadding = Size.size16,
        verticalPadding = Size.size16
    );

    /**
     * KEComponentDimensions 타입으로 변환
     */
    fun toComponentDimensions(): KEComponentDimensions {
        // Each token is copied one-to-one. Both entries set min equal to max, so the FAB is a
        // fixed square. Padding leaves room for the icon: 48 - 2×12 = 24 for COMPACT and 64 - 2×16
        // = 32 for WIDE.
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

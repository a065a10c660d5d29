/*
 * Draws a compact call-to-action button labeled for viewing a promotion, centered within the
 * enclosing Box.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * 버튼 컨텐츠
 */
@Composable
fun BoxScope.KENudgeButtonContent() {
    // Modifier.align is only available in BoxScope, so this must be called inside a Box's content.
    KEButton(
        title = "프로모션 보기",
        onClick = { },
        type = KEButtonType.CTA,
        layout = KEComponentLayout.COMPACT,
        modifier = Modifier.align(Alignment.Center)
    )
}

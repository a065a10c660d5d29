/*
 * Shows a new-notification message as white text in the small body style.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * 새 알림 컨텐츠
 */
@Composable
fun KENudgeLambda3() {
    // The style uses the same DT bodySm lookup as the other nudge texts, so they all render alike.
    Text(
        text = "새 알림입니다. 띠링띠링",
        color = Color.White,
        style = FontStyleExtension
            .getFontStyles(DT)
            .bodySm
            .toTextStyle()
    )
}

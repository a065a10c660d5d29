/*
 * Shows a notice that settings can be changed, as white text in the small body style.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * 설정 변경 알림 컨텐츠
 */
@Composable
fun KENudgeLambda2() {
    // The text is white, so it relies on the surrounding container to provide a contrasting
    // background.
    Text(
        text = "설정을 변경할 수 있습니다",
        color = Color.White,
        style = FontStyleExtension
            .getFontStyles(DT)
            .bodySm
            .toTextStyle()
    )
}

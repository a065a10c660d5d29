/*
 * Shows a promotion-in-progress notice as white text in the small body style.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * 프로모션 카드 컨텐츠
 */
@Composable
fun KENudgeLambda1() {
    // The style takes the bodySm entry of the DT font styles and converts it into a Compose
    // TextStyle.
    Text(
        text = "프로모션이 진행 중입니다. 지금 바로 확인해보세요!",
        color = Color.White,
        style = FontStyleExtension
            .getFontStyles(DT)
            .bodySm
            .toTextStyle()
    )
}

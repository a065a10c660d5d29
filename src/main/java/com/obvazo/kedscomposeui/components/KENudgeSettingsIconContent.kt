/*
 * Draws the settings icon as a ghost-style icon button, centered within the enclosing Box.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.R

/**
 * 설정 아이콘 컨텐츠
 */
@Composable
fun BoxScope.KENudgeSettingsIconContent() {
    // Alignment.Center places the button in the middle of whichever Box calls this extension.
    KEIconButton(
        iconResId = R.drawable.kds_icons_setting,
        onClick = { },
        style = KEIconButtonStyle.GHOST,
        modifier = Modifier.align(Alignment.Center)
    )
}

/*
 * Draws the notification icon as a lined-style icon button, centered within the enclosing Box.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.R

/**
 * 알림 아이콘 컨텐츠
 */
@Composable
fun BoxScope.KENudgeNotificationIconContent() {
    // The BoxScope receiver is required because Modifier.align exists only there, so callers must
    // invoke this inside a Box.
    KEIconButton(
        iconResId = R.drawable.kds_icons_notification,
        onClick = { },
        style = KEIconButtonStyle.LINED,
        modifier = Modifier.align(Alignment.Center)
    )
}

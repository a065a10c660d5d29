/*
 * Draws a fixed-height row of up to three equal-width tappable labels, each shown only when its
 * flag is true and each sending taps to its own callback. BoardingPassShareButtons builds each
 * button's styled, weighted, clickable Modifier and passes it with a Text label into ShareButton,
 * which fills the row height and centers the label. Visible buttons split the width evenly, so
 * hiding one widens the rest. All state stays with the caller through the flags and callbacks.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The three callbacks have no defaults, so a caller must pass each one even when its flag hides
 * that button.
 */
@Composable
fun BoardingPassShareButtons(
    modifier: Modifier = Modifier,
    showSamsungWallet: Boolean = true,
    showKakaoTalk: Boolean = true,
    showDownload: Boolean = true,
    onSamsungWalletClick: () -> Unit,
    onKakaoTalkClick: () -> Unit,
    onDownloadClick: () -> Unit
) {
    // Height is fixed at 40dp, and spacedBy puts 8dp only between visible children: on a
    // 360dp-wide row with all three shown, each gets (360 - 16) / 3 ≈ 114.7dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // interactionSource and indication are null, so a tap shows no ripple or pressed state,
        // while Role.Button still marks the element as a button for accessibility services.
        if (showSamsungWallet) {
            ShareButton(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = Color.Black,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        role = Role.Button,
                        onClick = onSamsungWalletClick
                    )
            ) {
                // Every label uses 14sp text with a 17.64sp line height, 1.26 times the font size.
                Text(
                    text = "삼성월렛 저장",
                    fontSize = 14.sp,
                    lineHeight = 17.64.sp,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
        // White fill with black text, the reverse of the first button's colors.
        if (showKakaoTalk) {
            ShareButton(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        role = Role.Button,
                        onClick = onKakaoTalkClick
                    )
            ) {
                Text(
                    text = "카카오톡 공유",
                    fontSize = 14.sp,
                    lineHeight = 17.64.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Same styling as the second button; only the label and the callback differ.
        if (showDownload) {
            ShareButton(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        role = Role.Button,
                        onClick = onDownloadClick
                    )
            ) {
                Text(
                    text = "다운로드",
                    fontSize = 14.sp,
                    lineHeight = 17.64.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Shows all three buttons with no-op callbacks.
 */
@Preview
@Composable
private fun BoardingPassShareButtonsPreview() {
    BoardingPassShareButtons(
        showSamsungWallet = true,
        showKakaoTalk = true,
        showDownload = true,
        onSamsungWalletClick = {},
        onKakaoTalkClick = {},
        onDownloadClick = {}
    )
}

/**
 * The clip is added after the caller's modifiers, so it bounds only the centered content, while
 * the background keeps its own 10dp rounded shape. fillMaxHeight takes the parent row's 40dp.
 */
@Composable
private fun ShareButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(10.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

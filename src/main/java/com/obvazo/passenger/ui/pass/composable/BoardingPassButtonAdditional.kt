/*
 * Draws the extra action row under a boarding pass: the left composable shows a ghost "Ticket"
 * button with a left arrow, and the right one can show an underlined lounge service link with an
 * optional tooltip and a ghost "Timeline" button. The right side works out every visibility flag
 * and text once, in a remembered RightButtonState, from the item, the state's branchId and the
 * lounge entry for the current page. Taps go either to the caller's onClick or, for the lounge
 * link, to the view model's openLoungeLink.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.components.KEButton
import com.obvazo.kedscomposeui.components.KEButtonStyle
import com.obvazo.kedscomposeui.components.KEButtonType
import com.obvazo.kedscomposeui.components.KETooltip
import com.obvazo.kedscomposeui.components.TooltipPosition
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.isKindOfBoardingPass

import timber.log.Timber

import unnamed.BoardingPassChecks
import unnamed.BoardingPassState
import unnamed.BoardingPassViewModel
import unnamed.LoungeInfoUtil

@Composable
fun BoardingPassButtonAdditionalLeft(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The content alignment is CenterStart, but the button sets its own CenterEnd alignment, so it
    // sits at the right edge with a minimum row height of 29dp.
    Box(
        modifier
            .fillMaxWidth()
            .heightIn(29.dp)
            .padding(start = 8.dp),
        Alignment.CenterStart
    ) {
        // With no onClick given, the button still renders, but tapping it does nothing.
        KEButton(
            "Ticket",
            modifier = Modifier.align(Alignment.CenterEnd),
            leadingIconResId = R.drawable.kds_icons_arrow_left,
            type = KEButtonType.SMALL_BTN,
            size = KEComponentSize.SMALL,
            style = KEButtonStyle.GHOST,
            onClick = {
                onClick?.invoke()
            },
        )
    }
}

@PreviewLightDark
@Composable
private fun BoardingPassButtonAdditionalLeftPreview() {
    BoardingPassButtonAdditionalLeft()
}

@Composable
fun BoardingPassButtonAdditionalRight(
    modifier: Modifier = Modifier,
    viewModel: BoardingPassViewModel? = null,
    boardingPassState: BoardingPassState,
    item: DeviceBoardingPassModel? = null,
    pageIndex: Int = 0,
    onClick: (() -> Unit)? = null,
) {
    val branchId = boardingPassState.branchId
    // The derived state is rebuilt when the lounges object or pageIndex changes. A null entry for
    // this page gives null lounge info, which later hides the tooltip.
    val parsedLoungeInfo = remember(boardingPassState.lounges, pageIndex) {
        derivedStateOf {
            boardingPassState.lounges[pageIndex]?.let { LoungeInfoUtil.toLoungeInfo(it) }
        }
    }

    // Logs once per distinct parsed value, so the log shows which lounge data each page ended up
    // with.
    LaunchedEffect(parsedLoungeInfo.value) {
        Timber.d("BoardingPassButtonAdditionalRight parsedLoungeInfo(pageIndex:$pageIndex): ${parsedLoungeInfo.value}")
    }

    // The key is the derived-state holder itself, not its value, so this block runs again only
    // when item, branchId or that holder (lounges or pageIndex) changes.
    val state = remember(item, branchId, parsedLoungeInfo) {
        // With no item the Timeline button defaults to visible. With an item, all three checks
        // must pass, and the operating airline code must equal "KE".
        val showTimeline = item?.let { LoungeInfoUtil.isLoungeBranch(branchId, it) && it.isKindOfBoardingPass && it.operatingAirlineCode == "KE" } ?: true
        val loungeServiceLabel = item?.loungeService ?: "Accessible Lounge"

        // tooltip text, whether the lounge service link shows, whether the tooltip shows
        val (loungeTooltipText, showLoungeService, isLoungeTooltipShow) = when {
            // Any failing guard hides both the link and the tooltip. For example, branchId 0, a
            // lounge-excluded item or an empty loungeService all give ("", false, false).
            item == null || !item.isKindOfBoardingPass || branchId == 0 || BoardingPassChecks.isLoungeExcluded(item) || item.loungeService.isEmpty() -> Triple("", false, false)
            item.loungeService.isNotEmpty() -> {
                val title = parsedLoungeInfo.value?.title
                val subtitle = parsedLoungeInfo.value?.subtitle
                when {
                    // Both title and subtitle are needed for the tooltip. A title "A" and subtitle
                    // "B" give the text "A\nB". If either is missing, the link still shows, but
                    // without a tooltip.
                    subtitle != null && title != null -> Triple("$title\n$subtitle", true, true)
                    else -> Triple("", true, false)
                }
            }
            else -> Triple("", true, false)
        }
        RightButtonState(
            showTimeline,
            showLoungeService,
            loungeServiceLabel,
            isLoungeTooltipShow,
            loungeTooltipText
        )
    }

    // Does nothing when either item or viewModel is null, so the link can be tapped safely in
    // previews.
    val onClickLoungeLink: () -> Unit = {
        Timber.d("onClickLoungeLink()")
        item?.let { viewModel?.openLoungeLink(item) }
    }

    // When both flags are false, nothing is emitted, so the row takes no space at all.
    if (state.showLoungeService || state.showTimelineButton) {
        Box(
            modifier.fillMaxWidth().heightIn(29.dp),
            Alignment.CenterStart
        ) {
            if (state.showLoungeService) {
                // Accessibility description for the tooltip icon, built from the same label the
                // link shows.
                val tooltipDescription = "${state.loungeServiceLabel} 정보 상세보기"
                Row(
                    Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The link has no ripple (indication is null) but still reports Role.Button to
                    // accessibility services.
                    Text(
                        state.loungeServiceLabel,
                        style = DT.fontStyles.bodySm.toTextStyle(),
                        color = DT.Color.text.title,
                        textDecoration = TextDecoration.Underline,
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            role = Role.Button,
                            onClick = onClickLoungeLink
                        )
                    )

                    // Gated on the text rather than on isLoungeTooltipShow. The two agree, because
                    // non-empty text is produced only in the branch that sets that flag to true.
                    if (state.loungeTooltipText.isNotEmpty()) {
                        KETooltip(
                            modifier = Modifier,
                            position = TooltipPosition.TOP_CENTER,
                            layout = KEComponentLayout.WIDE,
                            iconDescription = tooltipDescription,
                            content = {
                                Text(
                                    state.loungeTooltipText,
                                    style = DT.fontStyles.bodySm.toTextStyle(),
                                    color = DT.Color.text.body,
                                )
                            }
                        )
                    }
                }
            }
            // Aligned CenterEnd, so it can share the Box with the start-aligned lounge link.
            if (state.showTimelineButton) {
                KEButton(
                    "Timeline",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    trailingIconResId = R.drawable.kds_icons_arrow_right,
                    type = KEButtonType.SMALL_BTN,
                    size = KEComponentSize.SMALL,
                    style = KEButtonStyle.GHOST,
                    onClick = {
                        onClick?.invoke()
                    },
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun BoardingPassButtonAdditionalRightPreview() {
    // No item is passed, so showTimeline falls back to true and the lounge link stays hidden.
    BoardingPassButtonAdditionalRight(boardingPassState = BoardingPassState(), pageIndex = 0)
}

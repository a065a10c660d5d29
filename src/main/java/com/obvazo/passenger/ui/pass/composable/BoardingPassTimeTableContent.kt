/*
 * Renders one row of a boarding pass timeline. The row has a timeline pin on the left. Beside the
 * pin it shows a title, one or two times, an optional secondary text or link, and an optional
 * notice bar. BoardingPassTimeTableContent takes every value through its constructor and draws
 * them when invoked as a composable, so the caller builds an instance and calls it like a
 * function. Optional parts appear only when their text is non-null, and the TimeTableType value
 * decides whether the secondary text is plain or a clickable link.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.components.KELinkIconSpec
import com.obvazo.kedscomposeui.components.KELink
import com.obvazo.kedscomposeui.components.KENoticeBar
import com.obvazo.kedscomposeui.components.NoticeBarContainer
import com.obvazo.kedscomposeui.components.NoticeBarStatus
import com.obvazo.kedscomposeui.components.NoticeBarType
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentSize

import unnamed.ResourceIds

/**
 * All display values are immutable constructor properties and no Compose state is held here, so
 * each call of invoke draws purely from what was passed in. commonTextModifier is shared by both
 * time texts and the plain sub text.
 */
class BoardingPassTimeTableContent(
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val topContentPadding: Dp,
    private val bottomContentPadding: Dp,
    private val pinType: TimelinePinType,
    private val titleDescription: String,
    private val title: String,
    private val titleColor: Color,
    private val titleTextStyle: TextStyle,
    private val noticeBarText: String?,
    private val subText: String?,
    private val timeTextSecond: String?,
    private val commonTextModifier: Modifier,
    private val timeText: String,
    private val subTextColor: Color,
    private val type: TimeTableType,
    private val onClick: () -> Unit
) {

    /**
     * Because invoke is an operator function, an instance is drawn by writing instance() inside
     * another composable.
     */
    @Composable
    operator fun invoke() {
        // The outer padding is applied before fillMaxWidth and the inner one after, so both add up
        // vertically. For example, with topPadding 6.dp and topContentPadding 4.dp the content
        // starts 6 + 8 + 4 = 18.dp below the row's top edge. Children are spaced 12.dp apart
        // horizontally and aligned to the top.
        Row(
            modifier = Modifier
                .padding(
                    top = topPadding,
                    bottom = bottomPadding
                )
                .fillMaxWidth()
                .padding(
                    top = 8.dp + topContentPadding,
                    bottom = 8.dp + bottomContentPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The pin's appearance follows pinType, and the pin sits to the left of the text
            // column.
            BoardingPassTimelinePin(
                pinType = pinType
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is fixed at 24.dp tall and centered vertically inside that height.
                // Screen readers hear titleDescription instead of the visible title, because
                // clearAndSetSemantics replaces the text's own semantics.
                Text(
                    text = title,
                    modifier = Modifier
                        .height(24.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clearAndSetSemantics {
                            contentDescription = titleDescription
                        },
                    color = titleColor,
                    style = titleTextStyle
                )

                // 두번째 시간이 있으면 기존 시간에 취소선이 있음
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // When a second time is given it is drawn first, to the left of timeText,
                        // with 4.dp between them.
                        if (timeTextSecond != null) {
                            Text(
                                text = timeTextSecond,
                                modifier = commonTextModifier
                                    .clearAndSetSemantics {
                                        contentDescription = timeTextSecond
                                    },
                                color = subTextColor,
                                style = FontStyleExtension.getFontStyles(DT)
                                    .bodyXs
                                    .toTextStyle()
                            )
                        }

                        // timeText is always drawn and is struck through only when timeTextSecond
                        // is present. Its content description is the plain time string, replacing
                        // the default text semantics.
                        Text(
                            text = timeText,
                            modifier = commonTextModifier
                                .clearAndSetSemantics {
                                    contentDescription = timeText
                                },
                            color = subTextColor,
                            style = FontStyleExtension.getFontStyles(DT)
                                .bodyXs
                                .toTextStyle(),
                            textDecoration = if (timeTextSecond != null) TextDecoration.LineThrough else TextDecoration.None
                        )
                    }

                    // The separator and the secondary text exist only when subText is non-null;
                    // otherwise the time row ends after the times.
                    if (subText != null) {
                        // A middle dot, centered in an 18.dp-high box with 8.dp on each side,
                        // separates the times from subText. Its semantics are cleared, so screen
                        // readers skip it.
                        Text(
                            text = "\u00b7",
                            modifier = Modifier
                                .height(18.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .padding(horizontal = 8.dp)
                                .clearAndSetSemantics { },
                            color = ColorExtensions.getText(DT.Color).bodySecondary,
                            style = FontStyleExtension.getFontStyles(DT)
                                .bodyXs
                                .toTextStyle()
                        )
                        // For any type other than DEFAULT or LINK the branch is empty, so only the
                        // separator is drawn after the times.
                        when (type) {
                            TimeTableType.DEFAULT -> {
                                // The plain sub text keeps its default semantics, so screen
                                // readers read subText as shown.
                                Text(
                                    text = subText,
                                    modifier = commonTextModifier,
                                    color = subTextColor,
                                    style = FontStyleExtension.getFontStyles(DT)
                                        .bodyXs
                                        .toTextStyle()
                                )
                            }

                            // LINK shows subText as a small link with a size20 leading icon tinted
                            // like the text. Tapping it calls the onClick passed to the
                            // constructor, and this is the only place that callback is used.
                            TimeTableType.LINK -> {
                                KELink(
                                    leadingIcon = KELinkIconSpec(
                                        resId = ResourceIds.DrawableResources.linkIcon,
                                        size = DT.Size.size20,
                                        tint = subTextColor
                                    ),
                                    linkText = subText,
                                    layoutSize = KEComponentSize.SMALL,
                                    textStyle = FontStyleExtension.getFontStyles(DT)
                                        .bodyXs
                                        .toTextStyle(),
                                    textColor = subTextColor,
                                    onClick = { onClick() }
                                )
                            }

                            else -> {}
                        }
                    }
                }

                // The notice bar sits below the title and time rows, separated from them by 4.dp,
                // and spans the full column width.
                if (noticeBarText != null) {
                    // clearAndSetSemantics comes first in the modifier chain, so the noticeBarText
                    // description covers the whole bar, including its top padding.
                    KENoticeBar(
                        modifier = Modifier
                            .clearAndSetSemantics {
                                contentDescription = noticeBarText
                            }
                            .padding(
                                top = 4.dp
                            )
                            .fillMaxWidth(),
                        type = NoticeBarType.BASIC,
                        status = NoticeBarStatus.POSITIVE_SM,
                        container = NoticeBarContainer.CONTAINER_200,
                        text = noticeBarText
                    )
                }
            }
        }
    }
}

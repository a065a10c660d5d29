/*
 * Draws a rounded card whose header row opens and closes a content section, plus the bullet
 * notices shown inside it for a boarding pass. BoardingPassExpander keeps the open state itself,
 * flips it on each header click and then tells the caller the new value through onExpandedChange.
 * ExpanderContent adds a divider and padding around whatever content is passed in. NoticeContent
 * reads a DeviceBoardingPassModel and decides which NoticeItem bullets to show, followed by a
 * sequence and code line. A null item shows every bullet and fixed sample code text.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.isKindOfBoardingPass

import unnamed.AirportChecks
import unnamed.ResourceIds

@Composable
fun BoardingPassExpander(
    modifier: Modifier = Modifier,
    title: String = stringResource(ResourceIds.Strings.defaultTitle),
    isInitiallyExpanded: Boolean = false,
    useAnimation: Boolean = false,
    onExpandedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // remember has no key, so isInitiallyExpanded is read only on first composition and later
    // changes to it are ignored; the caller only learns of toggles through onExpandedChange.
    var isExpanded by remember { mutableStateOf(isInitiallyExpanded) }
    // The target is 180 when expanded, which turns the down arrow upside down, and
    // animateFloatAsState eases between 0 and 180 on each toggle.
    val rotation by animateFloatAsState(targetValue = if (isExpanded) 180f else 0f)

    // 접근성 : Title + 확장 상태
    val state = stringResource(
        if (isExpanded) ResourceIds.Strings.collapse
        else ResourceIds.Strings.expand
    )
    // While the card is expanded the collapse string is joined to the title, and the expand string
    // while it is collapsed, giving for example "title, state" as one spoken phrase.
    val contentDesc = "$title, $state"
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFD0D0D0), RoundedCornerShape(12.dp))
            .background(Color.White)
    ) {
        // Header
        Row(
            modifier = Modifier
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the child Text and icon, so a
                    // screen reader announces the header once, as a button using contentDesc.
                    contentDescription = contentDesc
                    role = Role.Button
                }
                .fillMaxWidth()
                .background(Color(0xFFD9DBE1))
                .clickable(interactionSource = null, indication = null) {
                    // The state is flipped before the callback runs, so onExpandedChange receives
                    // the new value; the clickable above has a null indication, so no ripple is
                    // drawn.
                    isExpanded = !isExpanded
                    onExpandedChange(isExpanded)
                }
                .padding(horizontal = 24.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = DT.Color.text.label,
                style = DT.fontStyles.bodySm.toTextStyle(),
            )

            // contentDescription is null because the header's merged semantics already describe
            // the state.
            KEIcons(
                modifier = Modifier.rotate(rotation),
                resId = R.drawable.kds_icons_arrow_down,
                tint = Color(0xFF00256C),
                contentDescription = null
            )
        }

        // Content
        if (useAnimation) {
            // Content stays composed while the exit fade and shrink play, then leaves composition
            // when they finish.
            AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                ExpanderContent(content = content)
            }
        } else {
            // Without animation the content leaves composition as soon as the card closes, so any
            // remembered state inside it is lost.
            if (isExpanded) {
                ExpanderContent(content = content)
            }
        }
    }
}

/**
 * The preview starts expanded and passes a null item, so every notice and the sample code line
 * appear.
 */
@Preview(name = "BoardingPassExpander - Collapsed")
@Composable
fun BoardingPassExpanderCollapsedPreview() {
    Box(Modifier.padding(16.dp)) {
        BoardingPassExpander(
            isInitiallyExpanded = true,
            useAnimation = false,
            onExpandedChange = {}
        ) {
            NoticeContent(item = null)
        }
    }
}

@Composable
private fun ExpanderContent(
    content: @Composable () -> Unit
) {
    Column {
        Divider(thickness = 1.dp, color = Color(0xFFD0D0D0))
        Box(
            modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 24.dp)
        ) {
            content()
        }
    }
}

@Composable
fun NoticeContent(modifier: Modifier = Modifier, item: DeviceBoardingPassModel?) {
    // The null defaults (true, true, true and false) make a missing item show all bullets.
    val isKe = item?.let { it.operatingAirlineCode == "KE" } ?: true
    // This is a plain substring test, so a seat such as "32A(EXIT)" counts as an exit row.
    val isExit = item?.seatNumber?.contains("(EXIT)") ?: true
    val isKindOf = item?.let { isKindOfBoardingPass(it) } ?: true
    val isSds = item?.sds ?: false

    // SDS is checked before the same-airport test, so an SDS pass always gets the SDS notice even
    // when AirportChecks.isSameAirport returns true.
    val passNoticeText = when {
        item == null -> stringResource(ResourceIds.Strings.passNotice)
        item.sds ->  stringResource(ResourceIds.Strings.sdsNotice)
        AirportChecks.isSameAirport(item.departureAirport, item.arrivalAirport) -> stringResource(ResourceIds.Strings.domesticNotice)
        else -> stringResource(ResourceIds.Strings.passNotice)
    }

    // A null item uses fixed sample values; otherwise a sequence number of 7 gives "Sec NO 7"
    // followed by codeInfo on the next line.
    val codeSequenceText = if (item == null) {
        "Sec NO ${"007"}\n${"1651/13NOV/Y/Web/M/PEK"}"
    } else {
        "Sec NO ${item.sequenceNumber}\n${item.codeInfo}"
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // KE Notice
        if (isKe) {
            NoticeItem(text = stringResource(ResourceIds.Strings.obvaZoNotice))
        }

        // Exit notice
        if (isExit) {
            NoticeItem(text = stringResource(ResourceIds.Strings.exitRowNotice))
        }

        // Pass/Domestic/SDS Notice
        if (isKindOf) {
            NoticeItem(text = passNoticeText)
        }

        // Additional notices, not shown for SDS
        if (!isSds) {
            // These three bullets are shown or hidden together, only by the SDS flag.
            NoticeItem(text = stringResource(ResourceIds.Strings.noticeOne))
            NoticeItem(text = stringResource(ResourceIds.Strings.noticeTwo))
            NoticeItem(text = stringResource(ResourceIds.Strings.noticeThree))
        }
        
        // Divider above the code sequence
        Divider(
            modifier = Modifier.padding(top = 12.dp, bottom = 20.dp),
            color = colorResource(ResourceIds.ColorIds.divider)
        )
        
        // Code sequence
        Text(
            text = codeSequenceText,
            style = DT.fontStyles.bodySm.toTextStyle(),
            color = colorResource(ResourceIds.ColorIds.label)
        )
    }
}

@Composable
fun NoticeItem(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 22dp box height matches the text's 22sp line height, so the 4dp dot centres on the
        // first line even when the text wraps.
        Box(
            modifier = Modifier
                .height(22.dp)
                .padding(end = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(colorResource(ResourceIds.ColorIds.label))
            )
        }
        // weight(1f) gives the text the width left after the dot, so long notices wrap instead of
        // overflowing the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = DT.fontStyles.bodySm.toTextStyle().copy(lineHeight = 22.sp),
            color = DT.Color.text.label,
        )
    }
}

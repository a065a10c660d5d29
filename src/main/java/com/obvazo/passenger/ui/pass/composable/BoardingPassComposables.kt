/*
 * Stateless Compose pieces for a boarding pass screen: a background panel tinted by seat class, a
 * member-class tag above a passenger name, an expiry banner, a three-state timeline pin and an
 * underlined text link. Each one maps an enum, flag or argument to design-token colors, font
 * styles or drawable resource ids and draws the result. None of them holds state or calls another,
 * so the caller arranges them and supplies any click handling. Most of them come with a preview
 * that renders them using sample values.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import com.obvazo.passenger.ui.pass.screen.MemberClass
import com.obvazo.passenger.ui.pass.screen.SeatClass

import unnamed.ResourceIds

// Boarding Pass Background
@Composable
fun BoardingPassBackground(
    modifier: Modifier = Modifier,
    seatClass: SeatClass = SeatClass.ECONOMY
) {
    // This `when` has no `else` branch and is used as an expression, so it must cover every
    // SeatClass value; adding a new seat class will not compile until a color is added here.
    val backgroundColor = when (seatClass) {
        SeatClass.ECONOMY -> DT.Color.fill.surface.primary
        SeatClass.PREMIUM -> DT.Color.fill.surface.premiumOn
        SeatClass.PRESTIGE -> DT.Color.fill.surface.prestige
        SeatClass.FIRST -> DT.Color.fill.surface.first
    }

    // The height is fixed at 356dp. The empty `clearAndSetSemantics` removes this box and its
    // children from the accessibility tree, so the background is purely decorative.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .height(356.dp)
            .clearAndSetSemantics { }
    ) {
        // 이코노미 배경 예외 처리
        if (seatClass == SeatClass.ECONOMY) {
            // Only ECONOMY draws an image over the solid color. `matchParentSize` sizes the image
            // to the 356dp box, and Crop scales it to cover the box, trimming any overflow around
            // the center.
            Image(
                painter = painterResource(ResourceIds.DrawableResources.ECONOMY_BACKGROUND),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows only the ECONOMY case, the one variant that also draws the image.
 */
@Preview
@Composable
fun BoardingPassBackgroundPreview() {
    BoardingPassBackground(seatClass = SeatClass.ECONOMY)
}

// Skypass or Class UI
@Composable
fun BoardingPassInfo_SkypassClassUI(
    modifier: Modifier = Modifier,
    layoutSize: KEComponentSize = KEComponentSize.SMALL,
    memberClass: MemberClass = MemberClass.PASSENGER,
    name: String = "HONG GILDONG",
) {
    // Sets an 18dp minimum height for the label row. The label's own fixed height, chosen further
    // down, can make the row taller.
    val sharedModifier = Modifier.heightIn(min = 18.dp)
    // `dotSize` and `dotPadding` are declared without values and assigned inside each `when`
    // branch; Kotlin's definite-assignment check makes every branch set both.
    val dotSize: Dp
    val dotPadding: Dp

    // The `when` sets the dot sizes as a side effect and returns a font token, which `toTextStyle`
    // then converts. For example, LARGE gives a 12dp dot, a 4dp gap and bodySmBold.
    val textStyle =
        when (layoutSize) {
            KEComponentSize.SMALL -> {
                dotSize = 10.dp
                dotPadding = 4.dp
                DT.fontStyles.bodyXsBold
            }
            KEComponentSize.LARGE -> {
                dotSize = 12.dp
                dotPadding = 4.dp
                DT.fontStyles.bodySmBold
            }
        }.toTextStyle()

    // With SMALL, the 18dp label height matches the row's minimum. With LARGE, the 21dp height is
    // larger than that minimum, so the row grows to 21dp.
    val nameTextHeight = when (layoutSize) {
        KEComponentSize.SMALL -> 18.dp
        KEComponentSize.LARGE -> 21.dp
    }

    // Merging descendants lets a screen reader announce the class label and the name as one node.
    Column(
        modifier =
            modifier.semantics(mergeDescendants = true) { },
    ) {
        Row(
            modifier = sharedModifier,
            horizontalArrangement = Arrangement.spacedBy(dotPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot is drawn only when the member class has a non-null `dotColor`. `spacedBy`
            // adds gaps only between children, so without a dot the label starts at the row's edge
            // with no gap.
            memberClass.dotColor?.let { dotColor ->
                Box(
                    modifier =
                        Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(dotColor),
                )
            }
            // The label text comes from the member class's string resource, and its color is set
            // per class.
            Text(
                text = stringResource(memberClass.classTextId),
                modifier = Modifier.height(nameTextHeight),
                color = memberClass.textColor,
                style = textStyle,
            )
        }
        // The name line always uses bodyMd and the label color, whatever `layoutSize` is.
        Text(
            text = name,
            color = DT.Color.text.label,
            style = DT.fontStyles.bodyMd.toTextStyle(),
        )
    }
}

/**
 * Places SMALL and LARGE side by side for five member classes. `weight(1f)` splits each row's
 * width evenly between the two.
 */
@Preview
@Composable
private fun SkypassClassUIPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row {
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.SMALL,
                memberClass = MemberClass.PASSENGER,
            )
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.LARGE,
                memberClass = MemberClass.PASSENGER,
            )
        }
        Row {
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.SMALL,
                memberClass = MemberClass.SKYPASS,
            )
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.LARGE,
                memberClass = MemberClass.SKYPASS,
            )
        }
        Row {
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.SMALL,
                memberClass = MemberClass.MORNING_CALM,
            )
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.LARGE,
                memberClass = MemberClass.MORNING_CALM,
            )
        }
        Row {
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.SMALL,
                memberClass = MemberClass.MORNING_CALM_PREMIUM,
            )
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.LARGE,
                memberClass = MemberClass.MORNING_CALM_PREMIUM,
            )
        }
        Row {
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.SMALL,
                memberClass = MemberClass.MILLION_MILER,
            )
            BoardingPassInfo_SkypassClassUI(
                modifier = Modifier.weight(1f),
                layoutSize = KEComponentSize.LARGE,
                memberClass = MemberClass.MILLION_MILER,
            )
        }
    }
}

// Status Banner
@Composable
fun BoardingPassStatusBanner(
    modifier: Modifier = Modifier,
    isExpired: Boolean = false,
    text: String = "USED",
    backgroundColor: Color = DT.Color.fill.surface.negative,
    textColor: Color = DT.Color.text.accent,
) {
    // 1. Expired 확인
    if (isExpired) {
        // 2. 공통 스타일 정의
        val bannerModifier =
            modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(backgroundColor)
                .wrapContentHeight(Alignment.CenterVertically)

        // Nothing is emitted when `isExpired` is false, so the banner takes no space. In the
        // modifier, the background is applied while the height is still 30dp, so it fills the
        // whole strip. The `wrapContentHeight` that follows lets the text keep its own height,
        // centered vertically in the strip.
        val textStyle = DT.fontStyles.bodyMd.toTextStyle()

        // 3. 단일 Text 컴포저블 반환
        Text(
            text = text,
            modifier = bannerModifier,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

/**
 * `isExpired` must be true here, otherwise the preview renders nothing.
 */
@Preview
@Composable
fun BoardingPassStatusBannerPreview() {
    BoardingPassStatusBanner(
        isExpired = true,
    )
}

// Timeline Pin
@Composable
fun BoardingPassTimelinePin(type: TimelinePinType = TimelinePinType.PRE) {
    // This `when` covers every TimelinePinType and picks one drawable per state; it takes no other
    // styling input.
    val iconResId =
        when (type) {
            TimelinePinType.PRE -> ResourceIds.DrawableResources.TIMELINE_PIN_PRE
            TimelinePinType.CURRENT -> ResourceIds.DrawableResources.TIMELINE_PIN_CURRENT
            TimelinePinType.NEXT -> ResourceIds.DrawableResources.TIMELINE_PIN_NEXT
        }

    // The icon is drawn at a fixed 24dp with no tint argument passed.
    KEIcons(
        modifier = Modifier.size(24.dp),
        resId = iconResId,
    )
}

@Preview
@Composable
fun BoardingPassTimelinePinPreview() {
    // Renders all three pin states in one row for comparison.
    Row {
        BoardingPassTimelinePin(type = TimelinePinType.PRE)
        BoardingPassTimelinePin(type = TimelinePinType.CURRENT)
        BoardingPassTimelinePin(type = TimelinePinType.NEXT)
    }
}

// KELinkLocal
@Composable
fun KELinkLocal(
    text: String = "",
    iconResId: Int? = ResourceIds.DrawableResources.LINK_ARROW,
    iconColor: Color = DT.Color.text.bodySecondary,
    onClick: (() -> Unit)? = null,
) {
    // Passing null for both `interactionSource` and `indication` means a tap shows no ripple. The
    // row stays clickable even when `onClick` is null; a tap then does nothing.
    Row(
        modifier =
            Modifier.clickable(interactionSource = null, indication = null) { onClick?.invoke() }
                .heightIn(min = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Passing a null `iconResId` drops the icon, which would otherwise appear before the text;
        // by default it shows the link arrow.
        if (iconResId != null) {
            KEIcons(
                modifier = Modifier,
                resId = iconResId,
                tint = iconColor,
            )
        }
        // The text also takes `iconColor` and is always underlined. `align(CenterVertically)`
        // overrides the row's Top alignment for the text only, so the icon stays at the top while
        // the text is centered.
        Text(
            text = text,
            modifier = Modifier
                .heightIn(min = 20.dp)
                .align(Alignment.CenterVertically),
            color = iconColor,
            textDecoration = TextDecoration.Underline,
            style = DT.fontStyles.bodyXs.toTextStyle(),
        )
    }
}

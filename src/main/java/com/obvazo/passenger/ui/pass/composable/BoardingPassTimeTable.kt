/*
 * Draws one row of a vertical boarding-pass timeline: a content column plus a timeline graphic
 * sized to match it. Position, pin type and padding arguments set spacing, text style and colours
 * before layout starts. A SubcomposeLayout measures the content first, then composes the timeline
 * from the measured content height, so the timeline follows the content and not the reverse. The
 * preview stacks six rows to show TOP, MIDDLE and BOTTOM rows across the PRE, CURRENT and NEXT pin
 * types.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * Callers set position per row: TOP for the first row, BOTTOM for the last and MIDDLE for the
 * rest, because padding and timeline height depend on it.
 */
@Composable
fun BoardingPassTimeTableItem(
    modifier: Modifier = Modifier,
    title: String = "",
    timeText: String = "00:00",
    timeTextSecond: String? = null,
    subText: String? = null,
    noticeBarText: String? = null,
    type: TimeTableType = TimeTableType.DEFAULT,
    pinType: TimelinePinType = TimelinePinType.PRE,
    position: TimeTablePosition = TimeTablePosition.TOP,
    contentPadding: Dp = 16.dp,
    onClick: (() -> Unit?)? = null,
) {
    // Read outside the layout lambda so the measured pixel height can be turned back into Dp for
    // the timeline.
    val density = LocalDensity.current

    // Only the two ends of the list get 20.dp of outer space; a MIDDLE row gets none on either
    // side.
    val topPadding = if (position == TimeTablePosition.TOP) 20.dp else 0.dp
    val bottomPadding = if (position == TimeTablePosition.BOTTOM) 20.dp else 0.dp

    // Inner spacing is split between neighbours. With contentPadding 16.dp, a MIDDLE row gets 8.dp
    // above and 8.dp below, so two adjacent rows add up to 16.dp. The TOP row drops its top half
    // and the BOTTOM row drops its bottom half.
    val topContentPadding = if (position == TimeTablePosition.TOP) 0.dp else (contentPadding / 2)
    val bottomContentPadding = if (position == TimeTablePosition.BOTTOM) 0.dp else (contentPadding / 2)

    // Only the CURRENT step is bold; PRE and NEXT share the regular body style.
    val style = when (pinType) {
        TimelinePinType.CURRENT -> FontStyleExtension.getFontStyles(DT).bodyMdBold.toTextStyle()
        else -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
    }

    // This when covers all three pin types with no else branch, so a new pin type forces a colour
    // choice here and for the sub text below.
    val titleTextColor = when (pinType) {
        TimelinePinType.CURRENT -> ColorExtensions.getText(DT.Color).body
        TimelinePinType.PRE -> ColorExtensions.getText(DT.Color).bodySecondary
        TimelinePinType.NEXT -> ColorExtensions.getText(DT.Color).label
    }

    val subTextTextColor = when (pinType) {
        TimelinePinType.CURRENT, TimelinePinType.NEXT -> ColorExtensions.getText(DT.Color).label
        TimelinePinType.PRE -> ColorExtensions.getText(DT.Color).bodySecondary
    }

    // Fixed 18.dp line height with the text centred vertically inside it, shared by several text
    // lines of the content.
    val commonModifier = Modifier.height(18.dp).wrapContentHeight(vertical = Alignment.CenterVertically)

    // accessibility description: phase of the step followed by the title
    val timeTableDescription = when (pinType) {
        // One prefix per pin type, joined to the title to form the text read by screen readers.
        TimelinePinType.CURRENT -> "현재 단계, "
        TimelinePinType.PRE -> "이전 단계, "
        TimelinePinType.NEXT -> "다음 단계, "
    } + title

    // Subcomposition is needed because the timeline's height is known only after the content has
    // been measured.
    SubcomposeLayout(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
    ) { constraints ->
        // content
        val contentPlaceable = subcompose("content") {
            // The content is measured with the incoming constraints, so it decides the row's width
            // and height.
            TimeTableContentPlaceable(
                topPadding,
                bottomPadding,
                topContentPadding,
                bottomContentPadding,
                pinType,
                timeTableDescription,
                title,
                titleTextColor,
                style,
                noticeBarText,
                subText,
                timeTextSecond,
                commonModifier,
                timeText,
                subTextTextColor,
                type,
                onClick,
            )
        }.first().measure(constraints)

        // timeline: as tall as the content, except for the last item
        var timelineHeight = with(density) { contentPlaceable.height.toDp() }
        // Other rows copy the content height, so content 120 px tall at density 2 gives a 60.dp
        // timeline. The last row ignores the content height and uses a fixed 20.dp instead.
        if (position == TimeTablePosition.BOTTOM) {
            timelineHeight = 20.dp
        }

        // Measured with empty Constraints, so the timeline takes the size it asks for and is not
        // limited by the row.
        val timelinePlaceable = subcompose("timeline") {
            TimelinePlaceable(
                timelineHeight,
            )
        }.first().measure(Constraints())

        // set placeable Position
        layout(width = contentPlaceable.width, height = contentPlaceable.height) {
            // The row reports only the content's size, so the timeline adds no width or height of
            // its own.
            placeTimeline(timelinePlaceable, contentPlaceable)
        }
    }
}

/**
 * Shows a sample journey in one Column, with the same 16.dp padding for every row.
 */
@Composable
fun BoardingPassTimeTableItemPreview() {
    val horizontalPadding = 16.dp

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first row is TOP and shows both time texts and a sub text.
        BoardingPassTimeTableItem(
            title = "Airport arrival",
            timeText = "07:45",
            timeTextSecond = "07:45",
            subText = "Terminal 2",
            type = TimeTableType.DEFAULT,
            pinType = TimelinePinType.PRE,
            position = TimeTablePosition.TOP,
            contentPadding = horizontalPadding,
        )
        // Shows a notice bar with a two-line text instead of a sub text.
        BoardingPassTimeTableItem(
            title = "Bag drop off",
            timeText = "08:10",
            timeTextSecond = "08:20",
            noticeBarText = "New York/John F. Kennedy Airport checked baggage has been loaded onto flight KE081.\n<b>Baggage claim number KE180000002</b>",
            type = TimeTableType.DEFAULT,
            pinType = TimelinePinType.PRE,
            position = TimeTablePosition.MIDDLE,
            contentPadding = horizontalPadding,
        )
        // A LINK type row among the earlier PRE steps.
        BoardingPassTimeTableItem(
            title = "Miler club lounge",
            timeText = "08:50",
            subText = "Opposite gate 23(4F)",
            type = TimeTableType.LINK,
            pinType = TimelinePinType.PRE,
            position = TimeTablePosition.MIDDLE,
            contentPadding = horizontalPadding,
        )
        // The only CURRENT row, so its title is drawn bold.
        BoardingPassTimeTableItem(
            title = "Boarding",
            timeText = "09:15",
            subText = "Gate 234",
            type = TimeTableType.DEFAULT,
            pinType = TimelinePinType.CURRENT,
            position = TimeTablePosition.MIDDLE,
            contentPadding = horizontalPadding,
        )
        // A row with neither sub text nor second time.
        BoardingPassTimeTableItem(
            title = "Closed gate",
            timeText = "09:40",
            type = TimeTableType.DEFAULT,
            pinType = TimelinePinType.NEXT,
            position = TimeTablePosition.MIDDLE,
            contentPadding = horizontalPadding,
        )
        // The last row is BOTTOM, so its timeline is fixed at 20.dp whatever its content height.
        BoardingPassTimeTableItem(
            title = "Arrival",
            timeText = "19:30",
            subText = "Terminal 1",
            type = TimeTableType.DEFAULT,
            pinType = TimelinePinType.NEXT,
            position = TimeTablePosition.BOTTOM,
            contentPadding = horizontalPadding,
        )
    }
}

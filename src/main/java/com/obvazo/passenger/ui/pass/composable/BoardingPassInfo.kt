/*
 * Renders one labelled value cell for a boarding pass: an optional small label, the value line or
 * lines, and an optional delay notice, all stacked in a Column. The caller's modifier is first
 * given an optional merged content description and then a clickable that has no ripple. The layout
 * argument sets the label's height and text style. strikeThroughVertical picks between two value
 * arrangements. Whenever textSecond is present, the main value is struck through so that the two
 * values read as old and new. A private preview shows the supported combinations side by side.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions.getText
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.getFontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

import unnamed.AnnotatedStringFactory
import unnamed.R

/**
 * Draws the cell from its arguments alone and holds no state, so each recomposition rebuilds it
 * from what the caller passes in.
 */
@Composable
fun BoardingPassInfoItem(
    modifier: Modifier = Modifier,
    lable: String? = null,
    text: String = "",
    annotatedText: AnnotatedString? = null,
    textSecond: String? = null,
    textColor: Color = getText(DT.Color).label,
    textStyle: TextStyle? = getFontStyles(DT).bodyMd.toTextStyle(),
    contentDescription: String? = null,
    textDecoration: TextDecoration = TextDecoration.None,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    strikeThroughVertical: Boolean = true,
    isDelay: Boolean = false,
    delayText: String = stringResource(id = R.string.delay),
    delayTextStyle: TextStyle = getFontStyles(DT).bodyMdBold.toTextStyle(),
    onClick: (() -> Unit)? = null
) {
    // The item stays clickable without ripple even when no click handler is given
    val baseModifier = modifier
        .contentDescription(contentDescription)
        .clickable(
            interactionSource = null,
            indication = null,
            role = if (onClick != null) Role.Button else null,
            onClick = { onClick?.invoke() }
        )
    // The label line gets a fixed height, 18dp for COMPACT and NONE and 21dp for WIDE, and
    // wrapContentHeight centres the text vertically inside that box, so labels line up across
    // cells whatever the font's own line height.
    val labelLayoutModifier = when (layout) {
        KEComponentLayout.COMPACT, KEComponentLayout.NONE ->
            Modifier.height(18.dp).wrapContentHeight(Alignment.CenterVertically)
        KEComponentLayout.WIDE ->
            Modifier.height(21.dp).wrapContentHeight(Alignment.CenterVertically)
    }
    // NONE is handled the same as COMPACT here and above, so both when expressions must be kept in
    // step if a layout value is added.
    val labelTextStyle = when (layout) {
        KEComponentLayout.COMPACT, KEComponentLayout.NONE -> getFontStyles(DT).bodyXs
        KEComponentLayout.WIDE -> getFontStyles(DT).bodySm
    }.toTextStyle()

    // Converts the column alignment into a text alignment for the main value; any alignment other
    // than Start, End or CenterHorizontally yields null, which leaves Text at its default
    // alignment. It is used only for the main value in the vertical arrangement, not for
    // textSecond or the horizontal arrangement.
    val alignConverter: TextAlign? = when (horizontalAlignment) {
        Alignment.Start -> TextAlign.Start
        Alignment.End -> TextAlign.End
        Alignment.CenterHorizontally -> TextAlign.Center
        else -> null
    }
    // Every value line and the delay line sit in a fixed 24dp box, vertically centred, so stacked
    // values keep an even rhythm.
    val textHeight = Modifier
        .height(24.dp)
        .wrapContentHeight(Alignment.CenterVertically)

    // The Column's horizontalAlignment positions the label, the value block and the delay line, so
    // an End-aligned cell pushes all three to the right edge.
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        // The label is left out entirely when null rather than drawn empty, which removes its 18dp
        // or 21dp line and the 2dp gap after it.
        if (lable != null) {
            // The label always uses the label colour and TextAlign.Right, whatever textColor or
            // horizontalAlignment the caller passes.
            Text(
                text = lable,
                modifier = labelLayoutModifier,
                color = getText(DT.Color).label,
                textAlign = TextAlign.Right,
                style = labelTextStyle
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // true stacks textSecond above the main value; false puts them on one row with
            // textSecond first. Example: textSecond "10:30" and text "10:00" give "10:30" over a
            // struck "10:00" in the first case, and "10:30  ~~10:00~~" in the second.
            if (strikeThroughVertical) {
                // This branch ignores textColor and textStyle: every line uses the label colour
                // and bodyMd.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                    // The second value keeps the caller's textDecoration and does not get
                    // alignConverter.
                    if (textSecond != null) {
                        Text(
                            text = textSecond,
                            modifier = textHeight,
                            color = getText(DT.Color).label,
                            textDecoration = textDecoration,
                            style = getFontStyles(DT).bodyMd.toTextStyle()
                        )
                    }
                    // annotatedText takes priority over text, so text is not drawn at all when an
                    // annotated string is given.
                    if (annotatedText != null) {
                        Text(
                            text = annotatedText,
                            modifier = textHeight,
                            color = getText(DT.Color).label,
                            textDecoration = if (textSecond != null) TextDecoration.LineThrough else textDecoration,
                            textAlign = alignConverter,
                            style = getFontStyles(DT).bodyMd.toTextStyle()
                        )
                    } else {
                        // text is drawn even when it is the empty default, which still reserves
                        // its 24dp line.
                        Text(
                            text = text,
                            modifier = textHeight,
                            color = getText(DT.Color).label,
                            textDecoration = if (textSecond != null) TextDecoration.LineThrough else textDecoration,
                            textAlign = alignConverter,
                            style = getFontStyles(DT).bodyMd.toTextStyle()
                        )
                    }
                }
            }
            else {
                // In the horizontal arrangement annotatedText is never shown, and textColor and
                // textStyle apply to both values. A null textStyle falls back to bodyMd.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    if (textSecond != null) {
                        Text(
                            text = textSecond,
                            modifier = textHeight,
                            color = textColor,
                            textDecoration = textDecoration,
                            style = textStyle ?: getFontStyles(DT).bodyMd.toTextStyle()
                        )
                    }
                    // Same strike rule as the vertical arrangement: LineThrough whenever
                    // textSecond is non-null, otherwise the caller's decoration.
                    Text(
                        text = text,
                        modifier = textHeight,
                        color = textColor,
                        textDecoration = if (textSecond != null) TextDecoration.LineThrough else textDecoration,
                        style = textStyle ?: getFontStyles(DT).bodyMd.toTextStyle()
                    )
                }
            }
        }
        // The delay notice comes after the value block in the Column and is drawn in the negative
        // colour with its own style.
        if (isDelay) {
            Text(
                text = delayText,
                modifier = textHeight,
                color = getText(DT.Color).negative,
                style = delayTextStyle
            )
        }
    }
}

/**
 * With a description, clearAndSetSemantics drops the semantics of the nested Texts and exposes
 * only this one description, so accessibility services read the cell as a single item. With null,
 * the modifier is returned unchanged and each Text is read on its own.
 */
private fun Modifier.contentDescription(contentDescription: String?): Modifier {
    return if (contentDescription != null) clearAndSetSemantics { this.contentDescription = contentDescription }
    else this
}

/**
 * Each pair sets a COMPACT, Start-aligned cell beside a WIDE, End-aligned one, each with weight
 * 1f, so both halves share the row width equally.
 */
@Preview(showBackground = true)
@Composable
private fun BoardingPassInfoItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "- text")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight is available here because the call sits inside a Row's scope.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "10:30",
                textSecond = null,
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start,
                strikeThroughVertical = true,
                isDelay = false
            )
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "10:30",
                textSecond = null,
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.WIDE,
                horizontalAlignment = Alignment.End,
                strikeThroughVertical = true,
                isDelay = false
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(text = "- link")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onClick is non-null here, so the cell gets the Button role; TextDecoration.Underline
            // marks the value as a link.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "Textlink",
                textSecond = null,
                textDecoration = TextDecoration.Underline,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start,
                strikeThroughVertical = true,
                isDelay = false,
                onClick = {}
            )
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "Textlink",
                textSecond = null,
                textDecoration = TextDecoration.Underline,
                layout = KEComponentLayout.WIDE,
                horizontalAlignment = Alignment.End,
                strikeThroughVertical = true,
                isDelay = false,
                onClick = {}
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(text = "- passenger")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Passenger",
                text = "HONG GILDONG",
                textSecond = null,
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start,
                strikeThroughVertical = true,
                isDelay = false
            )
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Passenger",
                text = "HONG GILDONG",
                textSecond = null,
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.WIDE,
                horizontalAlignment = Alignment.End,
                strikeThroughVertical = true,
                isDelay = false
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(text = "- strike-through")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isDelay adds the delay string under the value while the underline stays, because no
            // textSecond forces LineThrough.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "10:00",
                textSecond = null,
                textDecoration = TextDecoration.Underline,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start,
                strikeThroughVertical = true,
                isDelay = true
            )
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Passenger",
                text = "10:30",
                textSecond = null,
                textDecoration = TextDecoration.Underline,
                layout = KEComponentLayout.WIDE,
                horizontalAlignment = Alignment.End,
                strikeThroughVertical = true,
                isDelay = true
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(text = "- strike-through-vertical")
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both values are given with strikeThroughVertical true, so textSecond appears on top
            // and text below it, struck through.
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Label",
                text = "Mon, Jul 00, 0000",
                annotatedText = null,
                textSecond = "Mon, Jul 00, 0000",
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.COMPACT,
                horizontalAlignment = Alignment.Start,
                strikeThroughVertical = true,
                isDelay = false
            )
            BoardingPassInfoItem(
                modifier = Modifier.weight(1f),
                lable = "Passenger",
                text = "Mon, Jul 00, 0000",
                annotatedText = null,
                textSecond = "Mon, Jul 00, 0000",
                textDecoration = TextDecoration.None,
                layout = KEComponentLayout.WIDE,
                horizontalAlignment = Alignment.End,
                strikeThroughVertical = true,
                isDelay = false
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(text = "- strike-through-vertical")
        // Horizontal variant with no label: the output begins directly with "10:30" followed by a
        // struck "10:00" on the same row.
        BoardingPassInfoItem(
            lable = null,
            text = "10:00",
            textSecond = "10:30",
            textDecoration = TextDecoration.None,
            layout = KEComponentLayout.COMPACT,
            horizontalAlignment = Alignment.Start,
            strikeThroughVertical = false,
            isDelay = false
        )

        Spacer(Modifier.height(8.dp))

        Text(text = "- 터미널 I 경우")
        // text is empty and annotatedText carries the value, so the annotated string is shown. The
        // fixed 100dp width with CenterHorizontally centres the label and value, and
        // alignConverter gives TextAlign.Center.
        BoardingPassInfoItem(
            modifier = Modifier.width(100.dp),
            lable = "터미널",
            text = "",
            annotatedText = AnnotatedStringFactory.create("I"),
            textSecond = null,
            textDecoration = TextDecoration.None,
            layout = KEComponentLayout.COMPACT,
            horizontalAlignment = Alignment.CenterHorizontally,
            strikeThroughVertical = true,
            isDelay = false
        )
    }
}

/*
 * Draws a screen heading as a material3 Text whose style is picked from a heading level, a layout
 * and a type, with optional underline and click handling, and marks it as an accessibility
 * heading. Each call builds its click and semantics modifiers afresh and chains them after the
 * caller's modifier, so no state is kept between calls. Two previews show every level from H1 to
 * H6 in compact and wide layouts, one for the default type and one for the dialog type.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * With the defaults of Int.MAX_VALUE lines and Clip overflow, the text wraps with no line limit,
 * so overflow only matters once the caller sets maxLines.
 */
@Composable
fun KEHeading(
    modifier: Modifier = Modifier,
    title: String,
    textColor: Color = ColorExtensions.getText(DT.Color).title,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    styleLevel: KEHeadingStyleLevel = KEHeadingStyleLevel.H1,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    type: KEHeadingType = KEHeadingType.DEFAULT,
    isUnderlined: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // mergeDescendants is false, so these semantics stay on this node. contentDescription makes
    // screen readers announce the title, and heading() lets heading navigation stop here.
    val headingSemantics = Modifier.semantics(mergeDescendants = false) {
        contentDescription = title
        heading()
    }

    // When onClick is null the plain Modifier adds nothing, so the text gets no ripple and no
    // click action in its semantics.
    val clickModifier =
        if (onClick != null)
            Modifier.clickable(onClick = { onClick() })
        else
            Modifier

    // Modifiers apply in order, so padding passed in the caller's modifier sits outside the
    // clickable area. The copied style always sets textDecoration, which replaces any decoration
    // the level style carries with either Underline or None.
    Text(
        modifier = modifier.then(clickModifier).then(headingSemantics),
        text = title,
        color = textColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = styleLevel.toTextStyle(layout = layout, type = type)
            .copy(textDecoration = if (isUnderlined) TextDecoration.Underline else TextDecoration.None)
    )
}


/**
 * Both annotations render the same function: one on a Pixel 4 frame with a background, one with
 * the ko locale.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true, name = "실물 기기")
@Preview(
    locale = "ko",
)
@Composable
fun KEHeadingPreview() {
    // The unnamed arguments fill the Column's vertical arrangement (Top) and horizontal alignment
    // (Start).
    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // The plain Text labels are not headings, so they use the default Text style.
        Text("- Heading Compact")
        KEHeading(title = "Heading H1 ", styleLevel = KEHeadingStyleLevel.H1)
        KEHeading(title = "Heading H2", styleLevel = KEHeadingStyleLevel.H2)
        KEHeading(title = "Heading H3", styleLevel = KEHeadingStyleLevel.H3)
        KEHeading(title = "Heading H4", styleLevel = KEHeadingStyleLevel.H4)
        KEHeading(title = "Heading H5", styleLevel = KEHeadingStyleLevel.H5)
        KEHeading(title = "Heading H6", styleLevel = KEHeadingStyleLevel.H6)

        // Padding on an empty Spacer adds 10dp on each side, so the gap between the groups is 20dp
        // tall.
        Spacer(Modifier.padding(10.dp))
        Text("- Heading Wide")
        // Only layout changes to WIDE here, and type stays DEFAULT, so this group can be compared
        // level by level with the compact group above.
        KEHeading(
            title = "Heading H1 ",
            styleLevel = KEHeadingStyleLevel.H1,
            layout = KEComponentLayout.WIDE
        )
        KEHeading(
            title = "Heading H2",
            styleLevel = KEHeadingStyleLevel.H2,
            layout = KEComponentLayout.WIDE
        )
        KEHeading(
            title = "Heading H3",
            styleLevel = KEHeadingStyleLevel.H3,
            layout = KEComponentLayout.WIDE
        )
        KEHeading(
            title = "Heading H4",
            styleLevel = KEHeadingStyleLevel.H4,
            layout = KEComponentLayout.WIDE
        )
        KEHeading(
            title = "Heading H5",
            styleLevel = KEHeadingStyleLevel.H5,
            layout = KEComponentLayout.WIDE
        )
        KEHeading(
            title = "Heading H6",
            styleLevel = KEHeadingStyleLevel.H6,
            layout = KEComponentLayout.WIDE
        )
    }
}

/**
 * Same preview setup as above, applied to the dialog variants.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true, name = "다이얼로그 실물 기기")
@Preview(
    locale = "ko",
)
@Composable
fun KEHeadingDialogPreview() {
    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Text("- Heading DialogCompact")
        // With type DIALOG and the default COMPACT layout, toTextStyle picks the dialog style at
        // compact size.
        KEHeading(
            title = "Heading H1 ",
            styleLevel = KEHeadingStyleLevel.H1,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H2",
            styleLevel = KEHeadingStyleLevel.H2,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H3",
            styleLevel = KEHeadingStyleLevel.H3,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H4",
            styleLevel = KEHeadingStyleLevel.H4,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H5",
            styleLevel = KEHeadingStyleLevel.H5,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H6",
            styleLevel = KEHeadingStyleLevel.H6,
            type = KEHeadingType.DIALOG
        )

        // This repeats the 20dp gap before the wide group.
        Spacer(Modifier.padding(10.dp))
        Text("- Heading DialogWide")
        // Setting both WIDE and DIALOG covers the last combination of layout and type, so the two
        // previews together show all four.
        KEHeading(
            title = "Heading H1 ",
            styleLevel = KEHeadingStyleLevel.H1,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H2",
            styleLevel = KEHeadingStyleLevel.H2,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H3",
            styleLevel = KEHeadingStyleLevel.H3,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H4",
            styleLevel = KEHeadingStyleLevel.H4,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H5",
            styleLevel = KEHeadingStyleLevel.H5,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
        KEHeading(
            title = "Heading H6",
            styleLevel = KEHeadingStyleLevel.H6,
            layout = KEComponentLayout.WIDE,
            type = KEHeadingType.DIALOG
        )
    }
}

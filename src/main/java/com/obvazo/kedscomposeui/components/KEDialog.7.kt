package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles

/**
 * Style values for dialog action buttons.
 */
internal class ClickStyle {
    /**
     * These are plain Ints rather than an enum, so any Int parameter meant for them also accepts
     * values outside 0 to 2.
     */
    companion object {
            /**
             * Default style for neutral or cancel actions.
             */
            val DEFAULT = 0

            /**
             * Primary style for positive or confirm actions.
             */
            val PRIMARY = 1

            /**
             * Destructive style for delete, remove, or clear actions.
             */
            val DESTRUCTIVE = 2
        }
}

/**
 * Private helper composable for rendering the dialog title section.
 *
 * Displays an optional title with optional back and/or close navigation buttons.
 * Layout adapts based on which navigation elements are present:
 * - Back button on the left
 * - Title in the middle (takes available space)
 * - Close button on the right
 *
 * @param modifier Modifier to apply to the title layout container
 * @param title Optional title text to display (if null, shows empty space)
 * @param textAlign Text alignment of the title (defaults to CENTER)
 * @param onClickBack Optional callback for back button click (shows kds_icons_back if provided)
 * @param onClickClose Optional callback for close button click (shows kds_icons_close if provided)
 */
@Composable
private fun DialogTitleLayout(
    modifier: Modifier = Modifier,
    title: String? = null,
    textAlign: TextAlign = TextAlign.Center,
    onClickBack: (()->Unit)? = null,
    onClickClose: (()->Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Optional back navigation button
        if(onClickBack != null){
            // This is shown only when onClickBack is set. The fixed 24 size leaves the rest of the
            // row to the weighted title.
            KEIconButton(
                modifier = Modifier.size(DT.Size.size24),
                type = KEIconButtonStyle.GHOST,
                icon = R.drawable.kds_icons_back,
                onClickContent = onClickBack,
                contentDescription = "뒤로가기"
            )
        }

        // Title text - weighted to fill available space
        if(title != null)
            // Both branches take weight(1f), so the close button stays at the right edge whether
            // or not there is a title. Without the Spacer, the close button would sit right after
            // the back button.
            KEHeading(
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // This marks the title as a heading for accessibility services. Long
                        // titles stop at two lines and end with an ellipsis.
                        heading()
                    },
                text = title,
                textAlign = textAlign,
                style = KEHeadingStyleLevel.H4,
                overflow = TextOverflow.Ellipsis,
                maxLine = 2
            )
        else
            Spacer(modifier = Modifier.weight(1f))

        // Optional close button
        if(onClickClose != null)
            // The close icon matches the back icon's size and style so both ends of the row stay
            // balanced.
            KEIconButton(
                modifier = Modifier.size(DT.Size.size24),
                type = KEIconButtonStyle.GHOST,
                icon = R.drawable.kds_icons_close,
                onClickContent = onClickClose,
                contentDescription = "닫기"
            )
    }
}

/**
 * Private helper composable for rendering the dialog content section.
 *
 * Displays the main body text content of the dialog with configurable text alignment.
 * The content text is styled using the design system's bodyMd typography.
 *
 * **Layout Characteristics**:
 * - Takes full available width within parent container
 * - Text color matches the design system body color
 * - Font style uses bodyMd (body medium) typography
 * - Supports left, center, or right text alignment
 *
 * @param modifier Modifier to apply to the content layout container
 * @param contentText The text content to display in the dialog body
 * @param textAlign Text alignment within the content area (defaults to LEFT)
 */
@Composable
private fun DialogContentLayout(
    modifier : Modifier = Modifier,
    contentText: String,
    textAlign: TextAlign = TextAlign.Left
){
    // fillMaxWidth is added after the caller's modifier so textAlign has the whole row width to
    // align within. A short text sized to its own width would show no visible alignment.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = contentText,
        color = DT.Color.text.body,
        style = DT.fontStyles.bodyMd.toTextStyle(),
        textAlign = textAlign
    )
}

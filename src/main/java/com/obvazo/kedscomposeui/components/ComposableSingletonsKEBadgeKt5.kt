/*
 * Renders three positive badges with a check mark as the trailing icon. The small and medium
 * badges ask for a tooltip anchored top right that shows a short body-styled message, and the
 * large one passes a description line instead of a tooltip. Each icon is loaded from a drawable
 * resource through ImageVector.vectorResource, which is composable and so is called inside these
 * composable functions. Colours and type styles come from tokens evaluated within the
 * ColorExtensions and FontStyleExtension scopes.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * Positive badge samples with a check icon, with a tooltip or a description.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt5 {
    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge_Type-ActionsSmall`() {
        // Sets showTooltip to true together with a TOP_RIGHT position and a tooltip lambda that
        // draws body-coloured text in the bodySm style.
        KEBadge(
            showTooltip = true,
            text = "Badges that indicate flight status Badges that indicate",
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            tooltipPosition = TooltipPosition.TOP_RIGHT,
            trailingIcon = ImageVector.vectorResource(id = R.drawable.kds_icons_checked),
            tooltipContent = {
                Text(
                    text = "This is a sample message for the tooltip.",
                    style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
                    color = with(ColorExtensions) { DT.Color.text.body }
                )
            },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge_Type-ActionsMedium`() {
        // Identical to the Small call apart from BadgeSize.MEDIUM, including the tooltip message
        // and its bodySm style converted with toTextStyle.
        KEBadge(
            showTooltip = true,
            text = "Badges that indicate flight status Badges that indicate",
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            tooltipPosition = TooltipPosition.TOP_RIGHT,
            trailingIcon = ImageVector.vectorResource(id = R.drawable.kds_icons_checked),
            tooltipContent = {
                Text(
                    text = "This is a sample message for the tooltip.",
                    style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
                    color = with(ColorExtensions) { DT.Color.text.body }
                )
            },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge_Type-ActionsLarge`() {
        // The large sample passes no showTooltip, tooltipPosition or tooltipContent, so those take
        // KEBadge's defaults. It supplies a description string alongside the text and keeps the
        // same check icon and positive colours.
        KEBadge(
            text = "Badges that indicate flight status Badges that indicate",
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            trailingIcon = ImageVector.vectorResource(id = R.drawable.kds_icons_checked),
            description = "A description of the specific flight state A description of the specific",
        )
    }
}

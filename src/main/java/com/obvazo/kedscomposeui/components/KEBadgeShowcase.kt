/*
 * Renders a fixed catalogue of KEBadge variants: four rows, each with a small, a medium and a
 * large badge sharing one icon and one background/text colour pairing. The rows go from positive
 * colours with the checked icon, to secondary, warning and negative pairings with the arrival-time
 * icon. Small and medium badges get an empty tooltip lambda, are marked expandable and in most
 * cases get a tooltip position. Large badges take subtext instead of tooltip arguments. No state
 * is held, and the rows emit in source order.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

internal val KEBadgeShowcase = @Composable {
    // SpaceBetween pins the first badge to the start, the last to the end and centres the middle
    // one in the leftover width. CenterVertically lines up the three sizes, whose heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colour tokens are read inside the ColorExtensions scope so its extension members resolve
        // on DT.Color. The same pattern repeats for every badge below.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_checked),
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            tooltipMessage = {},
            isTooltipExpandable = true,
            tooltipPosition = TooltipPosition.BOTTOM_LEFT
        )
        // Same pairing as the small badge, but with the tooltip anchored bottom-centre, so this
        // row shows two different tooltip positions.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_checked),
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            tooltipMessage = {},
            isTooltipExpandable = true,
            tooltipPosition = TooltipPosition.BOTTOM_CENTER
        )
        // The large variant passes subtext and no tooltip arguments, so KEBadge uses its own
        // defaults for those.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_checked),
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            textColor = with(ColorExtensions) { DT.Color.text.positive },
            subtext = "description"
        )
    }
    // This row swaps in the arrival-time icon with a secondary surface and body text. Rows three
    // and four keep this icon and change only the colours.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rows two to four each anchor the small badge's tooltip at TOP_LEFT.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.body },
            tooltipMessage = {},
            isTooltipExpandable = true,
            tooltipPosition = TooltipPosition.TOP_LEFT
        )
        // tooltipPosition is omitted here, unlike in row one, so this medium badge falls back to
        // KEBadge's default position. Rows three and four repeat this.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.body },
            tooltipMessage = {},
            isTooltipExpandable = true
        )
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.body },
            subtext = "description"
        )
    }
    // Same layout as row two, but with warning text over the secondary surface.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
            tooltipMessage = {},
            isTooltipExpandable = true,
            tooltipPosition = TooltipPosition.TOP_LEFT
        )
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
            tooltipMessage = {},
            isTooltipExpandable = true
        )
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
            subtext = "description"
        )
    }
    // Last row uses negative tokens for both background and text. It is the only row after the
    // first where both colours come from the same status family.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
            tooltipMessage = {},
            isTooltipExpandable = true,
            tooltipPosition = TooltipPosition.TOP_LEFT
        )
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
            tooltipMessage = {},
            isTooltipExpandable = true
        )
        // Closes the last row with the large variant, again with subtext in place of tooltip
        // arguments.
        KEBadge(
            text = "Label",
            trailingIcon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
            subtext = "description"
        )
    }
}

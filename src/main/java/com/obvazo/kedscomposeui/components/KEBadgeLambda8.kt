/*
 * Lays out three sample KEBadge calls that share the same text, secondary surface fill, body text
 * colour and arrival-time vector icon. They differ in size and extras. The small and medium badges
 * enable tooltips whose content comes from KEBadgeLambda14 and KEBadgeLambda15. The large badge
 * passes a changeIcon string instead.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

@Composable
internal fun KEBadgeLambda16() {
    // The small badge shows its tooltip at BOTTOM_RIGHT. The tooltip body is a composable lambda,
    // not a plain string.
    KEBadge(
        text = "Badges that indicate flight status Badges that indicate",
        size = BadgeSize.SMALL,
        background = with(ColorExtensions) { DT.Color.fill }.surface.secondary,
        textColor = with(ColorExtensions) { DT.Color.text }.body,
        icon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        hasTooltip = true,
        tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
        tooltipText = { KEBadgeLambda14() }
    )
    // The medium badge uses the same setup as the small one but places its tooltip at TOP_RIGHT.
    KEBadge(
        text = "Badges that indicate flight status Badges that indicate",
        size = BadgeSize.MEDIUM,
        background = with(ColorExtensions) { DT.Color.fill }.surface.secondary,
        textColor = with(ColorExtensions) { DT.Color.text }.body,
        icon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        hasTooltip = true,
        tooltipPosition = TooltipPosition.TOP_RIGHT,
        tooltipText = { KEBadgeLambda15() }
    )
    // The large badge omits hasTooltip and tooltipPosition, so KEBadge's declared defaults apply
    // to both.
    KEBadge(
        text = "Badges that indicate flight status Badges that indicate",
        size = BadgeSize.LARGE,
        background = with(ColorExtensions) { DT.Color.fill }.surface.secondary,
        textColor = with(ColorExtensions) { DT.Color.text }.body,
        icon = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        changeIcon = "A description of the specific flight state A description of the specific"
    )
}

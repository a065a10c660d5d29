/*
 * Emits six KEBadge calls in two groups of three, one group using the positive text colour and the
 * other the body text colour. Each group runs through BadgeSize.SMALL, MEDIUM and LARGE with the
 * same label. Only the SMALL badge in each group sets showTooltip and a tooltip position, taking
 * its tooltip body from KEBadgeSampleText35 or KEBadgeSampleText36.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * The lambda opens no container of its own, so the six badges are arranged by whatever layout the
 * caller invokes it in. Swapping a tooltip sample changes only that badge's tooltip text.
 */
internal val KEBadgeShowcase37: @Composable () -> Unit = {
    KEBadge(
        label = "LabBadges that indicate user status Badges that indicatel",
        size = BadgeSize.SMALL,
        contentColor = with(ColorExtensions) { DT.Color.text.positive },
        tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
        showTooltip = true,
        tooltipContent = KEBadgeSampleText35
    )

    KEBadge(
        label = "LabBadges that indicate user status Badges that indicatel",
        size = BadgeSize.MEDIUM,
        contentColor = with(ColorExtensions) { DT.Color.text.positive }
    )

    KEBadge(
        label = "LabBadges that indicate user status Badges that indicatel",
        size = BadgeSize.LARGE,
        contentColor = with(ColorExtensions) { DT.Color.text.positive }
    )

    KEBadge(
        label = "Badges that indicate user status Badges that indicate",
        size = BadgeSize.SMALL,
        contentColor = with(ColorExtensions) { DT.Color.text.body },
        tooltipPosition = TooltipPosition.TOP_RIGHT,
        showTooltip = true,
        tooltipContent = KEBadgeSampleText36
    )

    KEBadge(
        label = "Badges that indicate user status Badges that indicate",
        size = BadgeSize.MEDIUM,
        contentColor = with(ColorExtensions) { DT.Color.text.body }
    )

    KEBadge(
        label = "Badges that indicate user status Badges that indicate",
        size = BadgeSize.LARGE,
        contentColor = with(ColorExtensions) { DT.Color.text.body }
    )
}

/*
 * Renders three negative-coloured badges on the negative surface background, in small, medium and
 * large size. The small and medium badges share a long label and the arrival-time icon. Their
 * tooltips get their bodies by calling KEBadgeLambda14 and KEBadgeLambda15. The large badge has a
 * short label, the cancel icon and only a tooltip string.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

// Negative-coloured sample badges in small, medium and large size.
internal object ComposableSingletonsKEBadgeKt15 {
  val content: @Composable () -> Unit = {
    with(ColorExtensions) {
      // Unlike the medium badge, this tooltip is anchored BOTTOM_RIGHT. Its content is a fresh
      // lambda wrapping a call rather than a stored object property.
      KEBadge(
        label = "Badges that indicate flight status Badges that indicate",
        size = BadgeSize.SMALL,
        backgroundColor = DT.Color.fill.surface.negative,
        labelTextColor = DT.Color.text.negative,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        isTooltipEnabled = true,
        tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
        tooltipContent = { KEBadgeLambda14() },
      )
      KEBadge(
        label = "Badges that indicate flight status Badges that indicate",
        size = BadgeSize.MEDIUM,
        backgroundColor = DT.Color.fill.surface.negative,
        labelTextColor = DT.Color.text.negative,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        isTooltipEnabled = true,
        tooltipPosition = TooltipPosition.TOP_RIGHT,
        tooltipContent = { KEBadgeLambda15() },
      )
      // It sets tooltipText without isTooltipEnabled, the same pattern as the large badge in
      // ComposableSingletonsKEBadgeKt11.
      KEBadge(
        label = "항공편취소",
        size = BadgeSize.LARGE,
        backgroundColor = DT.Color.fill.surface.negative,
        labelTextColor = DT.Color.text.negative,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_cancel),
        tooltipText = "Flight cancellations and alternative flights due to aircraft operation conditions",
      )
    }
  }
}

/*
 * Renders three warning-coloured badges that share one label, background and text colour and
 * differ in size, icon and tooltip setup. The small and medium badges enable a top-right tooltip
 * whose body is a lambda held by another object in this package. The large badge passes only a
 * tooltip string.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

// Warning-coloured sample badges in small, medium and large size.
internal object ComposableSingletonsKEBadgeKt11 {
  /**
   * Kept as a val on an object, so the lambda is built once when the object initialises, and every
   * reader gets that same instance.
   */
  val content: @Composable () -> Unit = {
    with(ColorExtensions) {
      // The tooltip body is ComposableSingletonsKEBadgeKt12.content; the medium badge below uses
      // the identically written Kt13 lambda.
      KEBadge(
        label = "Confirm with the operating company",
        size = BadgeSize.SMALL,
        backgroundColor = DT.Color.fill.surface.secondary,
        labelTextColor = DT.Color.text.warning,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        isTooltipEnabled = true,
        tooltipPosition = TooltipPosition.TOP_RIGHT,
        tooltipContent = ComposableSingletonsKEBadgeKt12.content,
      )
      KEBadge(
        label = "Confirm with the operating company",
        size = BadgeSize.MEDIUM,
        backgroundColor = DT.Color.fill.surface.secondary,
        labelTextColor = DT.Color.text.warning,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        isTooltipEnabled = true,
        tooltipPosition = TooltipPosition.TOP_RIGHT,
        tooltipContent = ComposableSingletonsKEBadgeKt13.content,
      )
      // It sets no isTooltipEnabled or tooltipContent, only tooltipText, and swaps in the cancel
      // icon.
      KEBadge(
        label = "Confirm with the operating company",
        size = BadgeSize.LARGE,
        backgroundColor = DT.Color.fill.surface.secondary,
        labelTextColor = DT.Color.text.warning,
        iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_cancel),
        tooltipText = "Departure/arrival information not received from the operating company",
      )
    }
  }
}

/*
 * Renders a fixed sample sheet of KEBadge composables: eight horizontal rows, each with the same
 * "Label" text and arrival-time icon at SMALL, MEDIUM and LARGE sizes. Each row differs from the
 * others only in its fill and text color tokens from DT.Color, so the sheet compares each color
 * pairing across every size. Badges within a row are spaced by DT.Size.size8 and centered
 * vertically. Only the first row sets containerDesc. All values are constants, so the output never
 * varies between compositions.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT

val KEBadgeLambda1: (@Composable () -> Unit) = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // The first row pairs positive fill with positive text, with sizes growing from SMALL to
        // LARGE left to right. CenterVertically lines up the three badges of different heights on
        // their centers. spacedBy adds size8 only between neighbours, not before the first badge
        // or after the last.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.positive,
            textColor = DT.Color.text.positive,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            containerDesc = "예약목록",
        )
        // The containerDesc strings are not uniform across this row. The first and third badges'
        // values differ only by a space, so code that compares these strings exactly would treat
        // them as distinct.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.positive,
            textColor = DT.Color.text.positive,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            containerDesc = "항공편 현황",
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.positive,
            textColor = DT.Color.text.positive,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
            containerDesc = "예약 목록",
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // No badge from this row onward passes containerDesc, so these badges get whatever KEBadge
        // does when that argument is left out. This row uses the positiveOn token for both fill
        // and text.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.positiveOn,
            textColor = DT.Color.text.positiveOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        // Apart from badgeSize, every argument here is identical to its row neighbours; only the
        // size steps change within a row.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.positiveOn,
            textColor = DT.Color.text.positiveOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.positiveOn,
            textColor = DT.Color.text.positiveOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // Secondary fill with body text. The next row keeps body text but switches to tertiary
        // fill, so the two rows differ only in surface color.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // Tertiary surface with body text, the second neutral pairing.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.body,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // The fill tokens in this sheet are positive, positiveOn, secondary, tertiary, negative
        // and negativeOn; there is no warning fill. The warning rows therefore reuse the neutral
        // secondary and tertiary surfaces and change only the text color.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.warning,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.warning,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.secondary,
            textColor = DT.Color.text.warning,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // warningOn text on tertiary fill. This is the same surface as the body-text row above,
        // with only the text token swapped.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.warningOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.warningOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.tertiary,
            textColor = DT.Color.text.warningOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // The negative fill and text pair mirrors the first row's positive pair, so the two can be
        // compared directly.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.negative,
            textColor = DT.Color.text.negative,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.negative,
            textColor = DT.Color.text.negative,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.negative,
            textColor = DT.Color.text.negative,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
    ) {
        // The last row uses the negativeOn pair, mirroring the second row's positiveOn pair. To
        // add another color variant, copy one Row block whole and change only its fillColor and
        // textColor tokens. Keep the SMALL, MEDIUM, LARGE order so columns stay comparable across
        // rows.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.SMALL,
            fillColor = DT.Color.fill.surface.negativeOn,
            textColor = DT.Color.text.negativeOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time)
        )
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.MEDIUM,
            fillColor = DT.Color.fill.surface.negativeOn,
            textColor = DT.Color.text.negativeOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
        // The final LARGE badge closes the last row. Nothing follows it, so the lambda emits
        // exactly twenty-four badges in eight rows.
        KEBadge(
            text = "Label",
            badgeSize = BadgeSize.LARGE,
            fillColor = DT.Color.fill.surface.negativeOn,
            textColor = DT.Color.text.negativeOn,
            iconImageVector = ImageVector.vectorResource(R.drawable.kds_icons_arrival_time),
        )
    }
}

/*
 * Emits two KEBadge calls in order, SMALL then LARGE, with the same text, BOOKING_STATE style and
 * badgeText, so the pair differs only in size.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable

/**
 * Because invoke is an operator, callers write KEBadgeMinimumFare42() to emit both badges.
 */
internal object KEBadgeMinimumFare42 {
    @Composable
    operator fun invoke() {

        KEBadge(text = "Минимальный тариф", size = BadgeSize.SMALL, badgeStyle = BadgeStyle.BOOKING_STATE, badgeText = "항공권 예매"
        )
        KEBadge(text = "Минимальный тариф", size = BadgeSize.LARGE, badgeStyle = BadgeStyle.BOOKING_STATE, badgeText = "항공권 예매")

    }
}

/*
 * Emits two KEBadge calls in order, SMALL then LARGE, sharing the same text, BOOKING_STATE style
 * and badgeText, so only the size varies.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable

/**
 * Because invoke is an operator, callers write KEBadgeLowestPrice41() to emit both badges.
 */
internal object KEBadgeLowestPrice41 {
    @Composable
    operator fun invoke() {
        KEBadge(text = "Lowest Price", size = BadgeSize.SMALL, badgeStyle = BadgeStyle.BOOKING_STATE, badgeText = "항공권 예매")

        KEBadge(text = "Lowest Price", size = BadgeSize.LARGE, badgeStyle = BadgeStyle.BOOKING_STATE, badgeText = "항공권 예매")

    }
}

/*
 * Enumerates fifteen badge statuses; most come in pairs with an _ON variant, while CAUTION,
 * PRESTIGE and PREMIUM have no pair.
 */
package com.obvazo.kedscomposeui.components

enum class BadgeStatus {
    POSITIVE,
    POSITIVE_ON,
    NEUTRAL_POSITIVE,
    NEUTRAL_POSITIVE_ON,
    NEUTRAL_NEGATIVE,
    NEUTRAL_NEGATIVE_ON,
    NEGATIVE,
    NEGATIVE_ON,
    NONE,
    NONE_ON,
    HIGHLIGHT,
    HIGHLIGHT_ON,
    CAUTION,
    PRESTIGE,
    PREMIUM
}

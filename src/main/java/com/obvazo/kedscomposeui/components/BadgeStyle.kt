/*
 * Lists four badge styles as a plain enum with no fields or behavior attached.
 */
package com.obvazo.kedscomposeui.components

enum class BadgeStyle {
    BASIC,
    USING_STATE,
    BOOKING_STATE,
    EXTRA
}

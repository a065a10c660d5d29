/*
 * Lists five booking tool states, among them disabled, read-only and error, as a plain enum.
 */
package com.obvazo.kedscomposeui.components

enum class BookingToolState {
    ENABLED,
    FOCUSED,
    DISABLED,
    READONLY,
    ERROR
}

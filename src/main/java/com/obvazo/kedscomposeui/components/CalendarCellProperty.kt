/*
 * Lists the thirteen states a calendar cell can take; being internal, it can only be referenced
 * inside this module.
 */
package com.obvazo.kedscomposeui.components

internal enum class CalendarCellProperty {
    DEFAULT,
    TODAY,
    SELECTED,
    HOLIDAY,
    PERIOD_HOLIDAY,
    SUNDAY,
    PERIOD_SDUNDAY,
    PERIOD,
    PERIOD_EMPTY,
    SELECTED_START,
    SELECTED_END,
    SELECTED_MULTI,
    NONE
}

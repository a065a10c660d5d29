/*
 * Lists the date picker states: ENABLED, FOCUSED and DISABLED, plus PEAK_SEASON.
 */
package com.obvazo.kedscomposeui.components

enum class DatePickerState {
    ENABLED,
    FOCUSED,
    DISABLED,
    PEAK_SEASON
}

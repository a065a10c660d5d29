/*
 * Lists five date-picker variants, from DEFAULT to BOOKING_ONE_WAY.
 */
package com.obvazo.kedscomposeui.components

enum class DatePickerDataType {
    DEFAULT,
    BOOKING,
    BUTTON,
    INPUT_BOX,
    BOOKING_ONE_WAY
}

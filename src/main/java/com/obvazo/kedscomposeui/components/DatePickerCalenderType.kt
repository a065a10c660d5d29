/*
 * Offers two calendar modes for the date picker, SINGLE or DOUBLE.
 */
package com.obvazo.kedscomposeui.components

enum class DatePickerCalenderType {
    SINGLE,
    DOUBLE
}

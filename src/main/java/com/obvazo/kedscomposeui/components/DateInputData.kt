/*
 * Holds what a date input displays, plus its click handler, with a default for every field. Unlike
 * ClassData, errorMessage here defaults to non-null text.
 */
package com.obvazo.kedscomposeui.components

data class DateInputData(
    val state: BookingToolState = BookingToolState.ENABLED,
    val type: DateInputType = DateInputType.DEFAULT,
    val departureDateValue: String = "",
    val isSelectDate: Boolean = false,
    val errorMessage: String? = "Error message",
    val onClick: () -> Unit = {},
    val titleText: String = "Departure Date",
    val showTitle: Boolean = true
)

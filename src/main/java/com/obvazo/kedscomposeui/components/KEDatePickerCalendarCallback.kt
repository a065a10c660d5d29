/*
 * Singleton function taking one Calendar that ignores it and returns Unit.
 */
package com.obvazo.kedscomposeui.components

import java.util.Calendar

private object KEDatePickerCalendarCallback : (Calendar) -> Unit {
    override fun invoke(availableStartDate: Calendar) = Unit
}

/*
 * Singleton function taking one Calendar that discards it and returns Unit.
 */
package com.obvazo.kedscomposeui.components

import java.util.Calendar

private object KEDatePickerSecondCalendarCallback : (Calendar) -> Unit {
    override fun invoke(availableEndDate: Calendar) = Unit
}

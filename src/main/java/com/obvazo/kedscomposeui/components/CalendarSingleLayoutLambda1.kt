/*
 * Does nothing; it takes a Calendar and discards it.
 */
package com.obvazo.kedscomposeui.components

import java.util.Calendar

internal object CalendarSingleLayoutLambda1: Function1<Calendar, Unit> {
    override fun invoke(p1: Calendar) { }
}

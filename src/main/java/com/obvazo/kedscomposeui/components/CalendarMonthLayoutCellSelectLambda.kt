/*
 * Binds one cell's date to the shared selection callback as a no-argument click action, so each
 * cell reports its own Calendar.
 */
package com.obvazo.kedscomposeui.components

import java.util.Calendar

internal class CalendarMonthLayoutCellSelectLambda(
    private val onCellSelectedEvent: (Calendar) -> Unit,
    private val cellCalendar: Calendar
) : Function0<Unit> {

    /**
     * Reports the selected cell's date.
     */
    override fun invoke() {
        onCellSelectedEvent(cellCalendar)
    }
}

/*
 * Emits the cells in order: firstDayOfWeek blank cells, one cell per day from 1 to lastDayOfMonth,
 * then emptyCells blanks. For each day it clones calendarInstance, sets that day at midnight, and
 * asks stateSetting and propertySetting for the cell's look. The FlowRow places cells in sequence,
 * so the leading blanks decide where day 1 appears. For example, firstDayOfWeek 3, lastDayOfMonth
 * 30 and emptyCells 2 give 35 cells in total.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * FlowRow content of CalendarMonthLayout: leading empty cells, one cell per
 * day of the month, then trailing empty cells.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class CalendarMonthLayoutFlowRowContent(
    private val firstDayOfWeek: Int,
    private val lastDayOfMonth: Int,
    private val calendarInstance: GregorianCalendar,
    private val cellWidth: Dp,
    private val stateSetting: (Calendar) -> DatePickerState,
    private val propertySetting: (Calendar) -> CalendarCellProperty,
    private val emptyCells: Int,
    private val onCellSelectedEvent: (Calendar) -> Unit
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(
        FlowRow: FlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip only when bit 16 is set, bits 1 and 64 are clear, and the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                2030343525, changed, -1,
                "com.obvazo.kedscomposeui.components.CalendarMonthLayout.<anonymous>.<anonymous>.<anonymous> (KEDatePicker.kt:957)"
            )
        }

        // Empty slots before the first day of the month
        composer.startReplaceGroup(1524942513)
        // A count of zero or less draws no leading blanks.
        repeat(firstDayOfWeek) {
            EmptyCellDayLayout(cellWidth, composer, 0)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1524942648)
        for (day in 1..lastDayOfMonth) {
            // Cloning leaves the shared calendarInstance untouched and gives each cell its own
            // date. The time fields are zeroed so no time of day is carried over.
            val date = (calendarInstance.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            DatePickerCalendarCell(
                Modifier
                    .width(cellWidth)
                    .height(48.dp),
                text = day.toString(),
                state = stateSetting.invoke(date),
                stateProperties = propertySetting.invoke(date),
                onCellSelected = CalendarMonthLayoutCellSelectLambda(onCellSelectedEvent, date),
                composer = composer,
                changed = 0,
                flags = 0
            )
        }
        composer.endReplaceGroup()

        // Now fill in any remaining empty slots at the end of the month
        repeat(emptyCells) {
            EmptyCellDayLayout(cellWidth, composer, 0)
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

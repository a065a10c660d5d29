/*
 * Draws one entry of an indexed lazy list as a month calendar. When the entry is January and
 * dividers are on, a year header and a 24 dp spacer come first. The lazy list calls it with a
 * scope, index, composer and change bits. It first decides whether it can skip, then draws inside
 * trace markers and replace groups.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.extensions.month
import com.obvazo.kedscomposeui.extensions.year

import java.util.Calendar

/**
 * The constructor values are captured once and passed unchanged to every month, so all months
 * share the holidays, peak days, selected range and callbacks.
 */
internal class CalendarDoubleLayoutItemsIndexedContent(
    private val items: List<Any?>,
    private val isYearDivider: Boolean,
    private val roundTrip: Boolean,
    private val holidays: List<CalendarInfo>?,
    private val peakDays: List<CalendarInfo>?,
    private val selectedStartDate: Calendar?,
    private val selectedEndDate: Calendar?,
    private val onSelectedStartDate: (Calendar) -> Unit,
    private val onSelectedEndDate: (Calendar) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")

        var dirty = changed
        // If the caller left the scope bits unset, ask the composer and record 4 for changed or 2
        // for unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same check for the index, recording 32 for changed or 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // The 0x93 mask keeps bits 1, 2, 16 and 128. A result of 146 means scope unchanged (2),
        // index unchanged (16), bit 128 set and bit 1 clear, so the previous output is reused.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                dirty, -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
            )
        }

        // Every element must be a Calendar or this cast throws, and the index must lie within
        // items.
        val item = items[index] as Calendar
        composer.startReplaceGroup(-326060616)
        val month = item.month()
        val year = item.year()
        composer.startReplaceGroup(-326060467)
        // A year header precedes each January when dividers are enabled
        if (month == 1 && isYearDivider) {
            YearHeader(year, composer, 0)
            Spacer(Modifier.height(24.dp), composer, 6)
        }
        composer.endReplaceGroup()

        CalendarMonthLayout(
            Modifier,
            item,
            item.formatYearMonth(),
            roundTrip,
            false,
            false,
            null,
            holidays,
            peakDays,
            selectedStartDate,
            selectedEndDate,
            onSelectedStartDate,
            onSelectedEndDate,
            null,
            composer,
            1224736838,
            8,
            8304
        )
        // Closes the outer group opened before reading the month. The inner header group was
        // closed first, so the groups nest correctly.
        composer.endReplaceGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

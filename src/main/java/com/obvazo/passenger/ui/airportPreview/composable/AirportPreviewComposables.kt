/*
 * Holds reusable composable content for the airport preview package.
 */
package com.obvazo.passenger.ui.airportPreview.composable

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.extensions.KEIcons

object AirportPreviewComposables {

    /**
     * Kept as a value so it can be passed where a composable slot is expected; draws the calendar
     * drawable at 24 dp.
     */
    val calendarIcon: @Composable () -> Unit = {
        KEIcons(Modifier.size(24.dp), R.drawable.kds_icons_calendar)
    }

}

/*
 * Draws the same calendar drawable through KEIcons at 24 dp, first running decodeWithTwoKeys and
 * converting its text with toInt.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.extensions.KEIcons
import unnamed.StringDecoder

internal object CalendarIconLambdaB {
    @Composable
    fun content() {
        // Parsed value is discarded
        StringDecoder.decodeWithTwoKeys(-329340316, -439067693, byteArrayOf(-120), false).toInt()
        // Runs only after that toInt call returns; a NumberFormatException there skips this icon.
        KEIcons(
            modifier = Modifier
                .size(24.dp),
            resId = R.drawable.kds_icons_calendar,
        )
    }
}

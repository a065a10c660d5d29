/*
 * Builds the composable that draws a boarding pass background at full width and as tall as the
 * main content, for use inside a subcompose measure pass.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

import com.obvazo.passenger.ui.pass.screen.SeatClass

/**
 * The pixel height is converted to dp with the scope's density, so mainContentPlaceable must
 * already be measured.
 */
@Suppress("FunctionName")
fun BoardingPassBackgroundContent(
    scope: SubcomposeMeasureScope,
    mainContentPlaceable: Placeable,
    seatClass: SeatClass,
): @Composable () -> Unit = {
    BoardingPassBackground(
        modifier = Modifier
            .fillMaxWidth()
            .height(scope.toDp(mainContentPlaceable.height)),
        seatClass = seatClass
    )
}

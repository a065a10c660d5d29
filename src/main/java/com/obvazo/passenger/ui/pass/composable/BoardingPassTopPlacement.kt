/*
 * Places the background and then the main content at the origin, so the main content draws over
 * the background.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.ui.layout.Placeable

@Suppress("FunctionName")
fun BoardingPassTopPlacement(
    backgroundPlaceable: Placeable,
    mainContentPlaceable: Placeable,
): Placeable.PlacementScope.() -> Unit = {
    backgroundPlaceable.placeRelative(0, 0)
    mainContentPlaceable.placeRelative(0, 0)
}

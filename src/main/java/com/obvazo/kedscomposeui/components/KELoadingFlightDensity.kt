/*
 * Returns 10 dp rounded to whole pixels under the held density, whatever Int it receives.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class KELoadingFlightDensity(private val density: Density) : (Int) -> Int {
    override fun invoke(value: Int): Int = with(density) { 10.dp.roundToPx() }
}

/*
 * Stores the bubble's bounds in root coordinates into shared state on each layout callback,
 * replacing the earlier rectangle so readers see the current position.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal class BubbleBoundsChanged(
    private val bubbleBoundsInRoot: MutableState<Rect>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        bubbleBoundsInRoot.value = coordinates.boundsInRoot()
    }
}

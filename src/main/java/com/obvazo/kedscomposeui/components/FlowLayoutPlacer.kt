/*
 * Places each child at its stored offset inside a placement scope, in list order. All positions
 * come precomputed in the list, and nothing is measured here.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

private class FlowLayoutPlacer(
    private val placeables: List<Pair<IntOffset, Placeable>>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for ((offset, placeable) in placeables) {
            with(scope) {
                placeable.place(offset.x, offset.y)
            }
        }
    }
}

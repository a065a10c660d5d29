/*
 * When invoked, it flips a boolean state so readers of that state are invalidated, and it marks
 * the inline constraint set dirty so its constraints are rebuilt on the next measure.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class KEImageCarouselRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the state forces a remeasure of the constraint layout
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}

/*
 * Measures the constraint layout's children through a Measurer against the inline-DSL constraint
 * set. It returns that size along with a ConstraintLayoutPlacement, which places the children in
 * the same order.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    /**
     * Reading contentTracker links remeasure to content recomposition, because
     * ConstraintLayoutContent writes it. Reading remeasureRequesterState lets any writer of that
     * state force a remeasure.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states makes measurement observe them.
        contentTracker.value
        // The size computed by the Measurer becomes this layout's width and height.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables),
        )
    }
}

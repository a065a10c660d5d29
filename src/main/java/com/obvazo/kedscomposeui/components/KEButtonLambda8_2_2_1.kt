package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Internal functional type for () -> Unit lambda expressions.
 */
private typealias KEButtonLambda8_2_2_1 = () -> Unit

/**
 * Click handler that toggles the disabled state of the second button.
 */
private fun KEButtonLambda8_2_2_1(sec2DisabledState: MutableState<Boolean>): KEButtonLambda8_2_2_1 = {
    var sec2Disabled by sec2DisabledState
    sec2Disabled = !sec2Disabled
}

package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Internal functional type for () -> Unit lambda expressions.
 */
private typealias KEButtonLambda8_1_2_1 = () -> Unit

/**
 * Click handler that toggles the disabled state of the first button.
 */
private fun KEButtonLambda8_1_2_1(sec1DisabledState: MutableState<Boolean>): KEButtonLambda8_1_2_1 = {
    var sec1Disabled by sec1DisabledState
    sec1Disabled = !sec1Disabled
}

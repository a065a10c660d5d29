/*
 * A callback that flips cta2Disabled on each invoke, alternating true and false across repeated
 * calls.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsKEButton4Lambda221(
    @JvmField val cta2Disabled: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        cta2Disabled.value = !cta2Disabled.value
    }
}

/*
 * A callback that negates the Boolean in the held state on every invoke, so successive calls
 * alternate it.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsKEButton4Lambda121(
    @JvmField val cta1Disabled: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        cta1Disabled.value = !cta1Disabled.value
    }
}

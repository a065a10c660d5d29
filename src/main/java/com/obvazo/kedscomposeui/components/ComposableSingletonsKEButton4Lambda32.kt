/*
 * A singleton no-op callback: invoking it changes nothing and returns Unit.
 */
package com.obvazo.kedscomposeui.components

internal object ComposableSingletonsKEButton4Lambda32 : Function0<Unit> {
    override fun invoke() {
    }
}

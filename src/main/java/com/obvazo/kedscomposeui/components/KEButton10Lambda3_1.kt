/*
 * A no-argument singleton callback whose invoke performs no work when called.
 */
package com.obvazo.kedscomposeui.components

internal object KEButton10Lambda3_1 : () -> Unit {
    override fun invoke() {

    }
}

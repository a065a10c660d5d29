/*
 * Supplies a reusable no-argument callback whose invocation does nothing at all.
 */
package com.obvazo.kedscomposeui.components

internal object KENavigationBarMenuTabNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}

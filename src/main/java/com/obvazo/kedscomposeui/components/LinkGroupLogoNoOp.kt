/*
 * A shared no-argument action whose invoke has no effect and returns Unit.
 */
package com.obvazo.kedscomposeui.components

internal object LinkGroupLogoNoOp: () -> Unit {
    override fun invoke() {}
}

package com.obvazo.passenger.ui.pass

/**
 * Zero-argument action whose invocation does nothing and returns Unit.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

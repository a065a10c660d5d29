/*
 * Stateless singleton callback with no arguments that does nothing when invoked.
 */
package com.obvazo.passenger.ui.main

internal object SleepAccountNoopAction : () -> Unit {
    override fun invoke() {}
}

/*
 * Second stateless no-op callback, behaving the same as SleepAccountNoopAction.
 */
package com.obvazo.passenger.ui.main

internal object SleepAccountNoopAction2 : () -> Unit {
    override fun invoke() {}
}

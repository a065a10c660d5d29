/*
 * Wraps a completion callback so it can be invoked with Unit.
 */
package com.obvazo.passenger.ui.trip

internal class BaggageInfoCompleteHandler(
        private val onComplete: () -> Unit
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        onComplete()
    }
}

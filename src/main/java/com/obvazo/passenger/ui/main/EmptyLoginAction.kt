package com.obvazo.passenger.ui.main

/**
 * No-op callback for callers that require a Function0.
 */
internal object EmptyLoginAction : Function0<Unit> {
    override fun invoke() {
        // No action needed
    }
}

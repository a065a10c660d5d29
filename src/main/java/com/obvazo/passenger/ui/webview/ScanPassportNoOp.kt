/*
 * A single shared function object that does nothing, for callbacks needing no action.
 */
package com.obvazo.passenger.ui.webview

internal object ScanPassportNoOp : () -> Unit{
    override fun invoke() {
        // Intentionally empty
    }
}

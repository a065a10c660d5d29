/*
 * Error handler that discards every throwable it receives and does nothing.
 */
package com.obvazo.passenger.ui.pass

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}

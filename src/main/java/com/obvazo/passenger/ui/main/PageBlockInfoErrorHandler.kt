/*
 * Error callback for page-block info requests that discards the error.
 */
package com.obvazo.passenger.ui.main

internal object PageBlockInfoErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Errors are ignored
    }
}

/*
 * Adapts a lambda into a lifecycle Observer that passes each changed value straight to it.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AirportPreviewObserver(val handler: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override val functionDelegate = handler
    override fun equals(other: Any?): Boolean {
        return when {
            // Equal only to observers that are also function adapters wrapping the same handler,
            // and hashCode follows that handler too.
            other !is Observer<*> || other !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}

/*
 * Stateless singleton callback with no arguments whose invoke has no effect.
 */
package com.obvazo.passenger.ui.main

internal object PermissionsResultNoopAction : () -> Unit {
    override fun invoke() {}
}

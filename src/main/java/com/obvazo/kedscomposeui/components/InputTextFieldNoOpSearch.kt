/*
 * Search callback that ignores the query string and does nothing.
 */
package com.obvazo.kedscomposeui.components

internal object InputTextFieldNoOpSearch : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

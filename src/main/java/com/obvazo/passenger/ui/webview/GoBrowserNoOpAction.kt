/*
 * A do-nothing callback for places that need some action but want none.
 */
package com.obvazo.passenger.ui.webview

object GoBrowserNoOpAction : () -> Unit {
    override fun invoke() {}
}

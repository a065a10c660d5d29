/*
 * An empty callback that ignores its invocation, for slots that need some action.
 */
package com.obvazo.passenger.ui.webview

object SaveSamsungWalletNoOpAction : () -> Unit {
    override fun invoke() {}
}

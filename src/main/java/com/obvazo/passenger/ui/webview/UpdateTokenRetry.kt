/*
 * A single shared callable that calls WebViewFragment.updateToken each time it is invoked.
 */
package com.obvazo.passenger.ui.webview

private object UpdateTokenRetry : () -> Unit {
    override fun invoke() {
        WebViewFragment.updateToken()
    }
}

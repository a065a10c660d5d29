/*
 * Casts the possibly null receiver to WebViewFragment and calls safePopBackStack; throws on null
 * or any other type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment?.closeWebView() {
    val webViewFragment = this as WebViewFragment
    webViewFragment.safePopBackStack()
}

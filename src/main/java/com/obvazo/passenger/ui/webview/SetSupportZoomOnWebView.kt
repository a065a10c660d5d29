/*
 * Casts the receiver to WebViewFragment and passes isZoom to setSupportZoom; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setSupportZoomOnWebView(isZoom: Boolean) {
    val webViewFragment = this as WebViewFragment
    webViewFragment.setSupportZoom(isZoom)
}

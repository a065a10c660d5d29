/*
 * Casts the receiver to WebViewFragment and passes title to updateTitle; throws if it is another
 * type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setWebviewTitleOnWebView(title: String) {
    val webViewFragment = this as WebViewFragment
    webViewFragment.updateTitle(title)
}

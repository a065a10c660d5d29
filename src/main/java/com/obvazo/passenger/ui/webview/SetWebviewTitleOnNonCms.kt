/*
 * Casts the receiver to NonCMSWebViewFragment and passes title to updateTitle; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setWebviewTitleOnNonCms(title: String) {
    val nonCMSWebViewFragment = this as NonCMSWebViewFragment
    nonCMSWebViewFragment.updateTitle(title)
}

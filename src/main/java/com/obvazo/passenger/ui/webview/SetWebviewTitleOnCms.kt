/*
 * Casts the receiver to CMSWebViewFragment and passes title to updateTitle; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setWebviewTitleOnCms(title: String) {
    val cmsWebViewFragment = this as CMSWebViewFragment
    cmsWebViewFragment.updateTitle(title)
}

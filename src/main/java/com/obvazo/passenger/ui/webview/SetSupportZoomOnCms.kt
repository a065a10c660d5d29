/*
 * Casts the receiver to CMSWebViewFragment and passes isZoom to setSupportZoom; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setSupportZoomOnCms(isZoom: Boolean) {
    val cmsWebViewFragment = this as CMSWebViewFragment
    cmsWebViewFragment.setSupportZoom(isZoom)
}

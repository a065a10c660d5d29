/*
 * Casts the receiver to PopupWebViewFragment and passes isZoom to setSupportZoom; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setSupportZoomOnPopup(isZoom: Boolean) {
    val popupWebViewFragment = this as PopupWebViewFragment
    popupWebViewFragment.setSupportZoom(isZoom)
}

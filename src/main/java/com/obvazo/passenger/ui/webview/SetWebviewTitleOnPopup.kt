/*
 * Casts the receiver to PopupWebViewFragment and passes title to updateTitle; throws if it is
 * another type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment.setWebviewTitleOnPopup(title: String) {
    val popupWebViewFragment = this as PopupWebViewFragment
    popupWebViewFragment.updateTitle(title)
}

/*
 * Casts the possibly null receiver to PopupWebViewFragment and calls safePopBackStack; throws on
 * null or any other type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment?.closePopup() {
    val popupWebViewFragment = this as PopupWebViewFragment
    popupWebViewFragment.safePopBackStack()
}

/*
 * Casts the possibly null receiver to NonCMSWebViewFragment and calls safePopBackStack; throws on
 * null or any other type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment?.closeNonCMS() {
    val nonCMSWebViewFragment = this as NonCMSWebViewFragment
    nonCMSWebViewFragment.safePopBackStack()
}

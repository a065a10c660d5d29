/*
 * Casts the possibly null receiver to CMSWebViewFragment and calls safePopBackStack; throws on
 * null or any other type.
 */
package com.obvazo.passenger.ui.webview

internal fun BaseWebViewFragment?.closeCMS() {
    val cmsWebViewFragment = this as CMSWebViewFragment
    cmsWebViewFragment.safePopBackStack()
}

/*
 * Turns zoom support on or off in a WebViewFragment; null or another fragment type makes the cast
 * throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updateWebViewZoom(frag: Fragment?, isZoom: Boolean) {
    (frag as WebViewFragment).setSupportZoom(isZoom)
}

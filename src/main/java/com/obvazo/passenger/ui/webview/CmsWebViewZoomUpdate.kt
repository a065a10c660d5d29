/*
 * Turns zoom support on or off in a CMSWebViewFragment; null or another fragment type makes the
 * cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updateCmsWebViewZoom(frag: Fragment?, isZoom: Boolean) {
    (frag as CMSWebViewFragment).setSupportZoom(isZoom)
}

/*
 * Turns zoom support on or off in a PopupWebViewFragment; null or another fragment type makes the
 * cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updatePopupWebViewZoom(frag: Fragment?, isZoom: Boolean) {
    (frag as PopupWebViewFragment).setSupportZoom(isZoom)
}

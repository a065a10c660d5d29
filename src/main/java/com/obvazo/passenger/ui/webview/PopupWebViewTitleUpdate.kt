/*
 * Passes the new title to a PopupWebViewFragment; any other fragment type makes the cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updatePopupWebViewTitle(frag: Fragment, title: String) {
    (frag as PopupWebViewFragment).updateTitle(title)
}

/*
 * Passes the new title to a WebViewFragment; any other fragment type makes the cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updateWebViewTitle(frag: Fragment, title: String) {
    (frag as WebViewFragment).updateTitle(title)
}

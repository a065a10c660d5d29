/*
 * Passes the new title to a NonCMSWebViewFragment; any other fragment type makes the cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updateNonCmsWebViewTitle(frag: Fragment, title: String) {
    (frag as NonCMSWebViewFragment).updateTitle(title)
}

/*
 * Passes the new title to a CMSWebViewFragment; any other fragment type makes the cast throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun updateCmsWebViewTitle(frag: Fragment, title: String) {
    (frag as CMSWebViewFragment).updateTitle(title)
}

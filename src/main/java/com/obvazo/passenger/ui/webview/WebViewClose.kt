/*
 * Pops a WebViewFragment off its back stack; a null or differently typed fragment makes the cast
 * throw.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

fun closeWebView(frag: Fragment?) {
    frag as WebViewFragment
    frag.safePopBackStack()
}

/*
 * Runs the optional onDetachAction callback after each detach from its host.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.Fragment

open class BaseWebViewFragment : Fragment() {

    var onDetachAction: (() -> Unit)? = null

    override fun onDetach() {
        super.onDetach()
        onDetachAction?.invoke()
    }
}

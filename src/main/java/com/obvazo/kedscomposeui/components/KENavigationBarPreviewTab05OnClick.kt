/*
 * A no-argument click handler that writes one debug log line under a fixed tag.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

internal object KENavigationBarPreviewTab05OnClick : () -> Unit {
    override fun invoke(): Unit {
        Log.d("KENavigationBarPreview", "TabData05 onClick")
    }
}

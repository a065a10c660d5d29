/*
 * Passes the clicked URL string, prefixed with a fixed label, to showToast on the context.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarBasicPreviewUrlClick11(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String): Unit {
        context.showToast("click url:" + url)
    }
}

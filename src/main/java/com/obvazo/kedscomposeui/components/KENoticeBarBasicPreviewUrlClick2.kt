/*
 * Hands the clicked URL, prefixed with a fixed label, to the context's showToast helper on each
 * call.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarBasicPreviewUrlClick2(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String): Unit {
        context.showToast("click url:" + url)
    }
}

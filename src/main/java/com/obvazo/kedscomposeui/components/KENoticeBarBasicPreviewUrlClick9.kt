/*
 * Passes every clicked URL string, prefixed with a fixed label, to the context's showToast helper.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarBasicPreviewUrlClick9(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String): Unit {
        context.showToast("click url:" + url)
    }
}

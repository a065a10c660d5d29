/*
 * Hands each clicked URL, with a fixed label in front, to the context's showToast helper.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarBasicPreviewUrlClick6(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String): Unit {
        context.showToast("click url:" + url)
    }
}

/*
 * Passes each clicked URL string, behind a fixed label, to the showToast helper of the context.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarBasicPreviewUrlClick13(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String): Unit {
        context.showToast("click url:" + url)
    }
}

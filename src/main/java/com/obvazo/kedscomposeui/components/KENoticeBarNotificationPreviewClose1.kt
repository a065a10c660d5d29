/*
 * Passes one fixed close message to the context's showToast helper on each invocation.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarNotificationPreviewClose1(
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        context.showToast("close clicked")
    }
}

/*
 * Passes a fixed close message to the context's showToast helper every time it is invoked.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarNotificationPreviewClose7(
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        context.showToast("close clicked")
    }
}

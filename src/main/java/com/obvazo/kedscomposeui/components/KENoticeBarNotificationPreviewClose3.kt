/*
 * Passes a fixed close message to showToast on the held context whenever it is invoked.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarNotificationPreviewClose3(
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        context.showToast("close clicked")
    }
}

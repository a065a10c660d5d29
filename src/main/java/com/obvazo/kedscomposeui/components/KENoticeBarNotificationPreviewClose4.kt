/*
 * On every call, one fixed close message goes to the context's showToast helper.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context

internal class KENoticeBarNotificationPreviewClose4(
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        context.showToast("close clicked")
    }
}

/*
 * A no-argument callable that confirms the JsResult it holds when invoked.
 */
package com.obvazo.passenger.ui.webview

import android.webkit.JsResult

private class PopupJsAlertConfirmFirst(
    private val result: JsResult
) : () -> Unit {
    override fun invoke() {
        result.confirm()
    }
}

/*
 * Adapts a WebView JavaScript dialog result into a plain callback that confirms the dialog when
 * run.
 */
package com.obvazo.passenger.ui.webview

import android.webkit.JsResult

class JsAlertConfirmAction(private val result: JsResult) : () -> Unit {
  override fun invoke() {
    result.confirm()
  }
}

/*
 * Shared no-op callback, passed where an action is required but nothing should happen.
 */
package com.obvazo.passenger.ui.webview

object WebViewEmptyAction : () -> Unit {
  override fun invoke() {
    // Empty action
  }
}

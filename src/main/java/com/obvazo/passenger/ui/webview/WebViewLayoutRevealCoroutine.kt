/*
 * Suspending task that waits 30 seconds, then hides the fragment's layout and shows a timeout
 * alert whose action does nothing.
 */
package com.obvazo.passenger.ui.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.DialogHelper
import unnamed.ResourceIds
import unnamed.ViewUtils

class WebViewLayoutRevealCoroutine(
  private val fragment: WebViewFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // After 30 seconds, hide the layout and show the alert dialog
    delay(30000)
    fragment.binding.layout.run {
      ViewUtils.setVisible(this, false)
      // A detached fragment has no context, so the alert is skipped while the layout still gets
      // hidden.
      fragment.context?.let { context ->
        val message = fragment.resources.getString(ResourceIds.string.timeout_message)
        DialogHelper.showAlert(context, message, WebViewEmptyAction)?.show()
      }
    }
  }
}

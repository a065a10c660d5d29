/*
 * A no-argument callable that calls goHome on the MainActivity it holds.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.ui.main.MainActivity

private class GoHomeAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.goHome()
    }
}

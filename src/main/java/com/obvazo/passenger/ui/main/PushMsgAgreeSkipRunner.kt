package com.obvazo.passenger.ui.main

/**
 * Reports result -1 to the web view without changing push settings.
 */
internal class PushMsgAgreeSkipRunner(
    private val activity: MainActivity,
    private val webviewType: String,
) {
    suspend fun run() {
        // Only the web view is notified; the stored push preference stays unchanged.
        activity.webFragmentRunScript(webviewType, "javascript:resultAgreeToReceivePush(-1);", null)
    }
}

package com.obvazo.passenger.ui.main

import com.obvazo.passenger.util.SharedPreference

/**
 * Turns marketing push on and reports result 2 to the web view.
 */
internal class PushMsgAgreeEnableRunner(
    private val activity: MainActivity,
    private val webviewType: String,
) {
    suspend fun run() {
        // Written first, so the preference stays true even if a later call throws.
        SharedPreference.SETTING_PUSH_MARKETING = true
        activity.updatePushState("Y", "Y")
        activity.webFragmentRunScript(webviewType, "javascript:resultAgreeToReceivePush(2);", null)
    }
}

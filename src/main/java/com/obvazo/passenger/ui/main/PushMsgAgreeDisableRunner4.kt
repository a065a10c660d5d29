package com.obvazo.passenger.ui.main

import com.obvazo.passenger.util.SharedPreference

/**
 * Turns marketing push off and reports result 1 to the web view.
 */
internal class PushMsgAgreeDisableRunner4(
    private val activity: MainActivity,
    private val webviewType: String,
) {
    suspend fun run() {
        // Written first, so the preference stays false even if a later call throws.
        SharedPreference.SETTING_PUSH_MARKETING = false
        activity.updatePushState("Y", "N")
        activity.webFragmentRunScript(webviewType, "javascript:resultAgreeToReceivePush(1);", null)
    }
}

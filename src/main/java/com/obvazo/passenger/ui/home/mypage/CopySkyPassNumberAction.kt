/*
 * Copies the value of SharedPreference.secretSN to the system clipboard as plain text labelled
 * "skypassNumber". It then pushes event 335, asks the tab to show its copy popup and records an
 * analytics click, in that order.
 */
package com.obvazo.passenger.ui.home.mypage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.pushQMEvent

private class CopySkyPassNumberAction(private val tab: SkyPassFragmentInMypageTab) : () -> Unit {
    override fun invoke() {
        val clipboard = tab.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("skypassNumber", SharedPreference.secretSN)
        clipboard.setPrimaryClip(clip)
        pushQMEvent(335, "GNB_My Page_SKYPASS Card_Copy")
        tab.numberCopyPopup()
        GoogleAnalyticsTools.clickEvent("SKYPASS Number Copy", "My_SKYPASS")
    }
}

/*
 * Decides whether a WebView should pop up the marketing-consent dialog. The checks run in order
 * and any failure returns early. The URL must contain the coupon path, no dialog from an earlier
 * call may still be showing, the seven-day snooze must have passed, a non-empty token and push
 * must be enabled, and marketing push must not be agreed yet.
 */
@file:JvmName("MarketingDialogFragmentKt")

package com.obvazo.passenger.ui.webview

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getActivity
import com.obvazo.passenger.util.showNowTryCatch
import java.lang.ref.WeakReference

/**
 * Held weakly so a dismissed fragment can be collected. It starts empty, so the first showing
 * check reads false.
 */
private var popupRef = WeakReference<MarketingDialogFragment>(null)

fun WebView.showMarketingDialogIfNeeded() {

    val currentUrl = url ?: return

    if (!currentUrl.contains("/my-wallet/coupon"))
        return

    val isShowing = popupRef.get()?.dialog?.isShowing ?: false
    if (isShowing)
        return

    if (System.currentTimeMillis() < SharedPreference.TIME_DISALLOW_MARKETING_POPUP_EXPIRES)
        return

    val noToken = SharedPreference.secretT.isNullOrEmpty()
    if (noToken)
        return
    if (!SharedPreference.SETTING_PUSH)
        return

    if (SharedPreference.SETTING_PUSH_MARKETING)
        return

    (getActivity(context) as? FragmentActivity)?.let {
        val dialog = MarketingDialogFragment()
        popupRef = WeakReference(dialog)
        // Passing null as the tag means the dialog is tracked only through popupRef.
        dialog.showNowTryCatch(it.supportFragmentManager, null)
    }
}

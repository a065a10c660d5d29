/*
 * Checks when showMarketingDialogIfNeeded on a WebView shows a MarketingDialogFragment, for a
 * signed-in member with push on and marketing off. A booking page gets no dialog and the coupon
 * page gets one. Agreeing there turns marketing on, after which another call shows nothing. The
 * stored settings must be set before the first call.
 */
package com.obvazo.passenger.ui.webview

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.R
import com.obvazo.passenger.tap
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: the coupon page of a signed-in member who allows push but not marketing asks for marketing consent. */
@RunWith(RobolectricTestRunner::class)
class MarketingPopupTest {

    @Test
    fun theCouponPageAsksForMarketingConsentOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        SharedPreference.secretT = "token-1"
        SharedPreference.SETTING_PUSH = true
        SharedPreference.SETTING_PUSH_MARKETING = false
        val web = WebView(activity)

        web.loadUrl("https://www.airline.example/kr/ko/booking")
        web.showMarketingDialogIfNeeded()
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is MarketingDialogFragment })

        web.loadUrl("https://www.airline.example/kr/ko/my-wallet/coupon")
        web.showMarketingDialogIfNeeded()
        // Idling the main looper runs the pending fragment transaction, so the dialog is in the
        // fragment list before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.fragments.firstOrNull { it is MarketingDialogFragment }
        assertNotNull(popup)

        // Tapping agree is expected to store marketing consent as true, which the next assertion
        // reads back.
        tap(popup!!.requireView().findViewById(R.id.btn_agree))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharedPreference.SETTING_PUSH_MARKETING)
        // Marketing is now on, so this call must add no dialog, and by then the agreed dialog is
        // also gone.
        web.showMarketingDialogIfNeeded()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is MarketingDialogFragment })
    }
}

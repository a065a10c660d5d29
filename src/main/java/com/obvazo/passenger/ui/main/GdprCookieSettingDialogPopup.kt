/*
 * Shows a non-cancelable cookie consent settings dialog built from the GDPR data cached in
 * SharedPreference. initView fills the header from the visible button list and gives the cookie
 * entries, ordered by cookieOrdr, to a SettingCookieConsentAdapter in a vertical list. The agree
 * button records that the consent popup was shown, dismisses the dialog, calls MainActivity when
 * that is the host, and reports the stored agreement for each cookie category to analytics.
 */
package com.obvazo.passenger.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogGdprCookieSettingBinding
import com.obvazo.passenger.ui.base.BaseDialogFragment
import com.obvazo.passenger.ui.main.setting.SettingCookieConsentAdapter
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.dp
import com.obvazo.passenger.util.isCookieAgree
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setBackgroundInsetDrawable

class GdprCookieSettingDialogPopup : BaseDialogFragment<DialogGdprCookieSettingBinding>(), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.dialog_gdpr_cookie_setting

    /**
     * Assigned only when cached GDPR data exists, so without it the property stays uninitialized
     * and must not be read.
     */
    private lateinit var cookieConsentAdapter: SettingCookieConsentAdapter

    override fun initView() {
        // Back presses and outside taps no longer close the dialog, so the agree button is the
        // only exit the code provides.
        isCancelable = false

        binding.clickListener = this

        // When no GDPR data is cached, nothing is bound and the list stays empty.
        SharedPreference.gdprData?.let { data ->
            val gdprBtnData = data.gdprData?.gdprBtnData?.filter {
                // Null entries and entries whose displayYn is not "Y" are dropped. Among the rest,
                // entries with a null displaySeq sort first.
                it?.displayYn == "Y"
            }?.sortedBy {
                it?.displaySeq
            }
            // The header shows the label of the link button that opens the settings
            binding.labelHeader.text = gdprBtnData?.firstOrNull {
                // Takes the first match in displaySeq order. If no displayed button matches, the
                // header text is set to null.
                it?.clickButtonCd == "L" && it.linkUrlAddress == "settings"
            }?.clickButtonNm

            cookieConsentAdapter = SettingCookieConsentAdapter.newInstance(
                entryScreen = "Cookies Popup"
            )
            binding.recyclerView.adapter = cookieConsentAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            cookieConsentAdapter.addItems(
                data.gdprData?.cookieData?.sortedBy {
                    it?.cookieOrdr
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the dialog logs the screen view again.
        googleAnalyticsScreenView(GA4ScreenName.COOKIE_CONSENT_POPUP_DETAIL)

        // Skipped when the dialog or its window is null.
        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnAgree -> {
                SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED = true
                // The flag is stored before dismissing. dismissAllowingStateLoss does not throw if
                // the host state is already saved.
                dismissAllowingStateLoss()

                (activity as? MainActivity)?.gotoIntentLink(0L)

                // The consent values below are read after dismissal, from whatever isCookieAgree
                // reports at click time.
                pushQMEvent(335, "Others_Cookies Popup_Settings_Accept all")

                // google analytics
                val params = bundleOf(
                    "ep_analytical_cookies" to (if ("AC".isCookieAgree()) "Y" else "N"),
                    "ep_personal_cookies" to (if ("PC".isCookieAgree()) "Y" else "N"),
                    "ep_marketing_advertising_cookies" to (if ("MC".isCookieAgree()) "Y" else "N"),
                )
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Save settings",
                    clickArea = "Cookie Preferences",
                    bundle = params,
                    eventName = "cookie_popup_event"
                )
            }
        }
    }

}

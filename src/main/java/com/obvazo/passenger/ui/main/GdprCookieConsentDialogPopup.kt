/*
 * Shows a cookie consent dialog built from the stored GDPR data. It uses the banner text, the
 * visible button entries sorted by displaySeq, a list of relative-path link rows, an agree button
 * and a settings link. Clicking a link row closes the dialog and opens the page according to its
 * link type. Agree and settings store the consent flags, send analytics events and hand control to
 * MainActivity.
 */
package com.obvazo.passenger.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.ArrowTextLink
import com.obvazo.passenger.databinding.DialogGdprCookieConsentBinding
import com.obvazo.passenger.ui.base.BaseDialogFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.confirmBrowserMove
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setHtmlText

class GdprCookieConsentDialogPopup :
    BaseDialogFragment<DialogGdprCookieConsentBinding>(),
    View.OnClickListener {
    override val layoutResourceId: Int
        get() = R.layout.dialog_gdpr_cookie_consent

    override fun initView() {
        // Back presses and outside touches do not close the dialog, so it closes only through its
        // own controls.
        isCancelable = false

        with(binding) {
            // The layout's click variable sends clicks on btnAgree and linkCookieSetting to
            // onClick.
            clickListener = this@GdprCookieConsentDialogPopup

            // If no GDPR data is stored, no view is filled in, and the views keep their layout
            // defaults.
            SharedPreference.gdprData?.let {
                labelMessage.setHtmlText(it.gdprData?.txtAgreeBanner.orEmpty())

                val listGdpr = it.gdprData?.gdprBtnData
                // Example: entries with seq 3 and 1 marked "Y" and one marked "N" give two entries
                // in the order 1, 3. Entries with a null displaySeq sort first.
                var listSorted = listGdpr?.filter { data -> data?.displayYn == "Y" }
                    ?.sortedBy { data -> data?.displaySeq }

                // Only link buttons pointing to a relative path are shown as arrow links
                val configList: List<ArrowTextLink>? =
                    listSorted?.filter { data -> data?.clickButtonCd == "L" && data.linkUrlAddress?.startsWith("/") == true }
                        ?.map { d ->
                            ArrowTextLink(
                                title = d?.clickButtonNm,
                                url = d?.linkUrlAddress
                            )
                        }
                val configAdapter = ArrowTextLinkAdapter()
                configAdapter.addItems(configList)
                // Each link click closes the dialog before opening the page, and passes
                // callFromGdprPopup so the target knows it came from here. The analytics event is
                // sent for every link type, even when no page opens.
                configAdapter.onItemClick = { value ->
                    dismiss()
                    val bundle = bundleOf("callFromGdprPopup" to true)
                    when (checkLinkType(value.url)) {
                        // Only paths starting with "/" reach this list, so "/policy" becomes
                        // BASE_DOMAIN + "/policy".
                        Constants.LinkType.CMS_LINK -> (activity as? MainActivity)?.callToCMSWebView(
                            Constants.BASE_DOMAIN + value.url,
                            bundle = bundle
                        )

                        Constants.LinkType.NON_CMS_LINK -> (activity as? MainActivity)?.callToNonCMSWebView(
                            value.url,
                            bundle = bundle
                        )

                        Constants.LinkType.FULL_LINK -> {
                            // Here, this is the URL string; the browser prompt is skipped when the
                            // URL is null.
                            value.url?.apply {
                                context?.confirmBrowserMove(this)
                            }
                        }

                        else -> {}
                    }
                    pushQMEvent(335, "Others_Cookies Popup_Sample Carrier Cookie Management Policy")
                }
                recyclerView.adapter = configAdapter
                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // This picks the first visible "B" entry whose address is exactly "agree". If
                // there is none, the button text is empty and its tag is null.
                val buttonItem =
                    listSorted?.firstOrNull { it?.clickButtonCd == "B" && it.linkUrlAddress == "agree" }
                btnAgree.text = buttonItem?.clickButtonNm.orEmpty()
                btnAgree.tag = buttonItem?.linkUrlAddress

                val settingItem =
                    listSorted?.firstOrNull { it?.clickButtonCd == "L" && it.linkUrlAddress == "settings" }
                textCookieSetting.text = settingItem?.clickButtonNm.orEmpty()
                linkCookieSetting.tag = settingItem?.linkUrlAddress
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including when the user returns to the
        // dialog.
        googleAnalyticsScreenView(GA4ScreenName.COOKIE_CONSENT_POPUP)

        // The window background is set on each resume, when the dialog's window exists.
        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View?) {
        // The clicked view is compared against the binding's views; clicks on any other view are
        // ignored.
        when (v) {
            binding.btnAgree -> {
                pushQMEvent(335, "Others_Cookies Popup_Accept all")
                // All three cookie categories are reported as "Y" along with the accept-all event.
                val bundle = bundleOf(
                    "ep_analytical_cookies" to "Y",
                    "ep_personal_cookies" to "Y",
                    "ep_marketing_advertising_cookies" to "Y"
                )
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Accept all",
                    clickArea = "Cookie Banner",
                    bundle = bundle,
                    eventName = "cookie_popup_event"
                )

                // Marks the dialog as shown and stores full consent before leaving the dialog.
                SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED = true
                SharedPreference.setAllCookieAgree(true)
                // Allowing state loss lets the dismissal go ahead even if the activity has already
                // saved its state.
                dismissAllowingStateLoss() // call before gotoIntentLink
                (activity as? MainActivity)?.gotoIntentLink(0L)
            }

            binding.linkCookieSetting -> {
                pushQMEvent(335, "Others_Cookies Popup_Settings")
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Settings",
                    clickArea = "Cookie Banner",
                    eventName = "cookie_popup_event"
                )
                // All-agree is stored as true on this path as well, before the settings dialog is
                // opened.
                SharedPreference.setAllCookieAgree(true)
                dismiss()
                (activity as? MainActivity)?.showGdprCookieSettingDialog()
            }
        }
    }
}

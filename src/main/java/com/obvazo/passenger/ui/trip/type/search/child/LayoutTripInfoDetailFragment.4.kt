package com.obvazo.passenger.ui.trip.type.search.child

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.startActivityTryCatch

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    // Handles taps on the trip info rows and buttons: toggles sections, opens web pages, PDFs and dialogs.
    override fun onClick(v: View?) {
        if (v == binding?.labelStatus || v == binding?.labelPrevStatus) {
            // Both status labels open the URL stored on labelStatus.
            goToCMSWebView(binding?.labelStatus?.tag.toString(), resources.getString(R.string.W003019))
        } else if (v == binding?.labelFlight2) {
            val url = binding?.labelFlight2?.tag.toString()
            // Check the tag itself, since calling toString on a null tag yields the text "null",
            // which is not empty.
            if (binding?.labelFlight2?.tag != null) {
                goToCMSWebView(Constants.BASE_DOMAIN + url, resources.getString(R.string.W006093))
                pushQMEvent(232, "My Trips_Trip Guide_Fleet ")
            }
        } else if (v == binding?.layoutFlightInfoInternationalTitle) {
            // Title taps do nothing while the slide button is hidden; flipping isChecked expands
            // or collapses the section.
            if (binding?.btnSlideInternational?.visibility == View.VISIBLE) binding?.btnSlideInternational!!.isChecked = !binding?.btnSlideInternational!!.isChecked
        } else if (v == binding?.layoutFlightServiceTitle) {
            if (binding?.btnSlideFlightService?.visibility == View.VISIBLE) binding?.btnSlideFlightService!!.isChecked = !binding?.btnSlideFlightService!!.isChecked
        } else if (v == binding?.layoutFlightEntertainmentTitle) {
            if (binding?.btnSlideEntertainment?.visibility == View.VISIBLE) binding?.btnSlideEntertainment!!.isChecked = !binding?.btnSlideEntertainment!!.isChecked
        } else if (v == binding?.layoutFlightWifiTitle) {
            if (binding?.btnSlideFlightWifi?.visibility == View.VISIBLE) binding?.btnSlideFlightWifi!!.isChecked = !binding?.btnSlideFlightWifi!!.isChecked
        } else if (v == binding?.layoutFlightArrivalTrafficTitle) {
            if (binding?.btnSlideArrivalTraffic?.visibility == View.VISIBLE) binding?.btnSlideArrivalTraffic!!.isChecked = !binding?.btnSlideArrivalTraffic!!.isChecked
        } else if (v == binding?.layoutFlightArrivalWeatherTitle) {
            if (binding?.btnSlideArrivalWeather?.visibility == View.VISIBLE) binding?.btnSlideArrivalWeather!!.isChecked = !binding?.btnSlideArrivalWeather!!.isChecked
        } else if (v == binding?.layoutFlightBaggageTitle) {
            // Unlike the other sections, baggage toggles without a visibility check.
            binding?.btnSlideBaggageService!!.isChecked = !binding?.btnSlideBaggageService!!.isChecked
        } else if (v == binding?.btnFlightEntertainmentMore) {
            val url = binding?.btnFlightEntertainmentMore?.tag?.toString()
            url?.also {
                // A URL that already carries "?ym" is passed unchanged, so the period is not
                // appended twice.
                val url = if (!it.contains("?ym")) {
                    "$it?ym=${getServicePeriodYYYYMM()}"
                } else {
                    it
                }
                navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.changeURL(url), "Type" to "TripInfo") }, true)
                pushQMEvent(232, "My Trips_Trip Guide_Sky Program")
                GoogleAnalyticsTools.clickEvent("Promotion Information - Learn more", "Trip Guide - In-Flight Entertainment", "Trip Guide")
            }
        } else if (v == binding?.btnMoreMorningCalm) {
            requireContext().createCommonAlertDialog(
                    resources.getString(R.string.W010095), {
                // The Morning Calm site gets only "ko" or "en"; any other setting, e.g. "ja",
                // falls back to "en".
                val language = if (SharedPreference.SETTING_LANGUAGE in arrayOf("ko", "en")) SharedPreference.SETTING_LANGUAGE else "en"
                requireActivity().startActivityTryCatch(Intent(Intent.ACTION_VIEW, Uri.parse("https://morningcalm.obvazo.com/web/index.do?lo=$language")))
                pushQMEvent(232, "My Trips_Trip Guide_Morning Calm")
            }, {}, null, resources.getString(R.string.W010094)
            ).show()
            // Sent on the tap itself, while the QM event above fires only when the dialog is
            // confirmed.
            GoogleAnalyticsTools.clickEvent("Morning Calm - Learn more", "Trip Guide - In-Flight Entertainment", "Trip Guide")
        } else if (v == binding?.btnMoreInFlightMealMenu) {
            // An empty tag counts as no URL, so no PDF opens, but the event below is still sent.
            val url = binding?.btnMoreInFlightMealMenu?.tag?.toString()?.takeIf { it.isNotEmpty() }
            url?.also {
                if (isOfflineMode()) {
                    context?.also {
                        // The cached copy is looked up by the last path segment, e.g.
                        // ".../menu/abc.pdf" gives "abc.pdf"; if no such file is stored, nothing
                        // opens.
                        val fileName = url.split("/").lastOrNull()
                        getFileFromInternalStorage(it, "obvazo_pdf", fileName.orEmpty())?.also { file ->
                            val uri = FileProvider.getUriForFile(it, "com.obvazo.passenger", file)
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, "application/pdf")
                                // The read grant lets the external PDF viewer open the content URI
                                // without storage permission.
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            it.startActivityTryCatch(intent)
                        }
                    }
                } else {
                    context?.startActivityExternalViewer(url, "application/pdf")
                }
            }
            pushQMEvent(232, "My Trips_Trip Guide_Meal PDF")
        } else if (v == binding?.btnMoreFlightWifi) {
            pushQMEvent(335, "My Trips_Trip Guide_Wifi")
            goToCMSWebView(Constants.BASE_DOMAIN + Constants.NAV.WIFI, resources.getString(R.string.W012230))
        }
    }

}

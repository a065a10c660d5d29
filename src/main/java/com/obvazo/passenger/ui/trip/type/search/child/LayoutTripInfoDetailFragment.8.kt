package com.obvazo.passenger.ui.trip.type.search.child

import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.preloadAllMealImages
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailFlightServiceAdapter
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.getPdfUrlByServer
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isExistFileFromUrl
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.smoothScrollTo
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

// The flight information section of the trip detail screen. It fills the labels from an
// itinerary, toggles the section switches, and loads the in-flight service list together
// with its PDF status.
@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(),
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var isMealImageLoadingDone = false
    private var isPdfCheckDone = false
    private var weatherArrivalDayStr = ""


    /**
     * 기내 서비스 화면에 비행 정보 업데이트를 위한 함수
     */
    fun updateFlightInformation(item: FlightInfoItinerary) {
        binding.layoutStatus.visibleStatus(item.delayed || item.cancelled)
        // When both delayed and cancelled are set, the status layout is shown with empty text.
        binding.labelStatus.text = when {
            (item.delayed && !item.cancelled) -> resources.getString(R.string.W010603)
            (!item.delayed && item.cancelled) -> resources.getString(R.string.W006501)
            else -> ""
        }
        binding.imageNext.visibleStatus(false)
        binding.labelStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Date and time are joined before parsing, an 8-digit date plus a 4-digit HHmm time.
        val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
        val sdfDate = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // If the departure date fails to parse, the tag is left empty.
        binding.labelStatus.tag = try {
            "${Constants.BASE_DOMAIN}/flight-status?flightNumber=${item.flightNumber}&departureDate=${convertDate(
                2,
                sdfDate.parse(item.departureDate)
            )}&isApp=T"
        } catch (e: Exception) {
            ""
        }

        binding.labelFlight1.text = try {
            if (item.carrierNumber.isNullOrEmpty()) {
                item.flightNumber
            } else {
                // Pads the carrier number to three digits, so "12" becomes "KE012"; a non-numeric
                // value throws and leaves the label empty.
                String.format("%s%03d", "KE", item.carrierNumber?.toInt())
            }
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureCode.text = item.departureAirport ?: ""

        binding.labelDepartureName.text = try {
            RealmManager.getAirportName(HD_hlang(), item.departureAirport ?: "")
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureTime.text = try {
            convertDate(18, sdf.parse(item.departureDate + item.departureTime), requireContext())
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureTerminal.text = try {
            makeTerminalText(checkDomestic(item.departureAirport, item.arrivalAirport), item.departureTerminal)
        } catch (e: Exception) {
            ""
        }

        binding.labelArrivalCode.text = item.arrivalAirport ?: ""

        val arrivalCityName = try {
            RealmManager.getAirportName(HD_hlang(), item.arrivalAirport ?: "")
        } catch (e: Exception) {
            ""
        }
        binding.labelArrivalName.text = arrivalCityName

        binding.labelArrivalTime.text = try {
            convertDate(18, sdf.parse(item.arrivalDate + item.arrivalTime), requireContext())
        } catch (e: Exception) {
            ""
        }

        // Unlike the departure terminal, this call has no try, so an exception here is not caught
        // in this method.
        binding.labelArrivalTerminal.text = makeTerminalText(checkDomestic(item.departureAirport, item.arrivalAirport), item.arrivalTerminal)

        // Keeps only the text before the first "/" of the airport name, so "Seoul/Incheon" gives
        // "Seoul".
        binding.labelFlightArrivalWeather.text = String.format(
                getString(R.string.W012657),
                arrivalCityName.split("/").firstOrNull() ?: ""
        )
        // A null arrival date is stored as the string "null".
        weatherArrivalDayStr = "${item.arrivalDate}"
    }
    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            activity?.setAccessibilityWithBottomMenuBar(
                it,
                binding.tripInfoDetailScrollView,
                binding.scrollContainer
            )
        }
    }

    private fun setToggleAllOffNScrollToTop() {
        binding.btnSlideInternational.isChecked = false
        binding.btnSlideFlightService.isChecked = false
        binding.btnSlideEntertainment.isChecked = false
        binding.btnSlideFlightWifi.isChecked = false
        binding.btnSlideArrivalTraffic.isChecked = false
        binding.btnSlideArrivalWeather.isChecked = false
        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightInfoTitle)
    }

    private lateinit var resultServiceAdapter: FlightInfoDetailFlightServiceAdapter

    /**
     * Both flags are cleared before any async work starts, so a late result from an earlier call
     * cannot complete this one on its own.
     */
    private fun addServiceItems(items: FlightServiceDetail?) {
        isMealImageLoadingDone = false
        isPdfCheckDone = false

        // Only a non-empty list waits for meal image preloading; a null or empty list is set
        // straight away and counts as done.
        items?.flightServiceList.takeIf { !it.isNullOrEmpty() }?.let {
            preloadAllMealImages(it, contextNullSafety, isOfflineMode(), items?.imgUrl) {
                // The preload callback can arrive after the fragment is gone, so views are touched
                // only while it is still valid.
                if (this.isValid()) {
                    resultServiceAdapter.setItems(it, items?.imgUrl)
                    isMealImageLoadingDone = true
                    checkForServiceProgressBar()
                }
            }
        } ?: run {
            resultServiceAdapter.setItems(items?.flightServiceList)
            isMealImageLoadingDone = true
            checkForServiceProgressBar()
        }

        val pdfAddr = items?.downloadPdfAddr?.getPdfUrlByServer()
        // Offline, no network check is made: the PDF counts as present whenever its address is
        // non-empty.
        if (isOfflineMode()) {
            isPdfCheckDone = true
            setVisibleStatusByPdfExist(!pdfAddr.isNullOrEmpty(), pdfAddr, items?.flightServiceList)
            checkForServiceProgressBar()
        } else {
            isExistFileFromUrl(pdfAddr) { isExistPdf ->
                isPdfCheckDone = true
                setVisibleStatusByPdfExist(isExistPdf, pdfAddr, items?.flightServiceList)
                checkForServiceProgressBar()
            }
        }
    }

    /**
     * Called after each of the two async parts finishes, so the progress bar only changes once
     * both the meal images and the PDF check are done, whichever ends last.
     */
    private fun checkForServiceProgressBar() {
        if (this.isValid() && isMealImageLoadingDone && isPdfCheckDone) {
            lifecycleScope.launch {
                setProgressBar(Constants.FLIGHTINFO.TYPE2)
            }
        }
    }

    private fun setVisibleStatusByPdfExist(isExistPdf: Boolean, pdfAddr: String?, flightServiceList: List<FlightServiceList>?) {
        if (this.isValid()) {
            // The view update is posted to the UI thread, whatever thread the existence callback
            // runs on.
            activity?.runOnUiThread {
                // The "no service" label shows only when there is neither a PDF nor any service
                // item.
                binding.labelFlightServiceNo.visibleStatus(!isExistPdf && flightServiceList.isNullOrEmpty())
                binding.btnMoreInFlightMealMenu.visibleStatus(isExistPdf).also {
                    binding.btnMoreInFlightMealMenu.tag = pdfAddr
                }
            }
        }
    }

}

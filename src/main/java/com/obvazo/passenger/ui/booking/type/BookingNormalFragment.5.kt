package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.js.Search
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingCabinClassDialogFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getCabinAllList
import com.obvazo.passenger.util.getCabinList
import com.obvazo.passenger.util.getCabinTypeByCode
import com.obvazo.passenger.util.isAvailableUpgradeSeatAirport
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.showTryCatch
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class BookingNormalFragment() : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(), View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener, DialogListener2 {

    // 선택된 CabinClass를 전역변수에 저장해서 가지고 있기.
    private var selectedCabinClass: CodeItem? = null

    private lateinit var shared: SharedViewModel

    /**
     * Passing false for includingAirportChecksForUpgrade skips the alert and the upgrade fallback,
     * so only the list matching below applies.
     */
    private fun updateCabinClassInfo(departureAirportCode: String?, arrivalAirportCode: String?, includingAirportChecksForUpgrade: Boolean = true) {
        val cabinClassByCondition = getCabinClassByCondition(departureAirportCode, arrivalAirportCode, includingAirportChecksForUpgrade)
        shared.setCabinClass(cabinClass = cabinClassByCondition)
    }

    private fun getCabinClassByCondition(departureAirportCode: String?, arrivalAirportCode: String?, includingAirportChecksForUpgrade: Boolean = true): CodeItem? {
        val checkDomestic = checkDomestic(departureAirportCode, arrivalAirportCode)
        val allAirportList = viewModel.allAirportList.value
        val upgradeSeatClass = isUpgradeSeatClass(selectedCabinClass?.code)
        val availableUpgradeSeatAirport = isAvailableUpgradeSeatAirport(arrayOf(departureAirportCode, arrivalAirportCode), allAirportList)

        // 업그레이드 좌석을 고른 상태에서 업그레이드가 안 되는 공항이면 안내 후 기본 CabinClass로 되돌림
        if (includingAirportChecksForUpgrade && upgradeSeatClass && !availableUpgradeSeatAirport) {
            // The alert is skipped when the fragment has no context, but the fallback below still
            // applies.
            context?.let {
                val message = getString(R.string.W011793)
                it.createCommonAlertDialog(message, positiveAction = {}, negativeText = "")?.show()
            }
            // The alert does not block this return: domestic routes fall back to the first
            // domestic cabin, international routes clear the cabin to null.
            return if (checkDomestic) {
                context?.getCabinList(isDomestic = checkDomestic)?.get(0)
            } else {
                null
            }
        }

        // 코드와 이름이 모두 같은 CabinClass가 목록에 있으면 그대로 유지함
        context?.getCabinAllList(isDomestic = checkDomestic)
            ?.firstOrNull { it.code == selectedCabinClass?.code && it.name == selectedCabinClass?.name }
            ?.let { return it }

        // No exact match: an upgrade class maps to the first entry of getCabinList(7, ...), a
        // domestic route to the first domestic cabin, otherwise null.
        return if (upgradeSeatClass) {
            context?.getCabinList(7, checkDomestic)?.get(0)
        } else if (checkDomestic) {
            context?.getCabinList(isDomestic = checkDomestic)?.get(0)
        } else {
            null
        }
    }

    private fun updateReverseBtnActiveState() {
        // "From" and "To" are the unselected values, so swapping is allowed only once both
        // airports are set.
        binding.btnReverse.isEnabled = viewModel.normalFromAirportCode.value != "From" && viewModel.normalToAirportCode.value != "To"
    }

    fun showWeb(innerFlightCabinClass: String? = null) {
        // Both airports must be chosen before this runs, or the `!!` throws.
        val fromAirportCode = shared.bookingNormalFromAirport.value!!.airportCode
        val toAirportCode = shared.bookingNormalToAirport.value!!.airportCode
        val regionalAirports = arrayOf("PUS", "TAE")
        // True only for an international route with PUS or TAE at either end, matched
        // case-insensitively.
        val isRegionalInternational = !checkDomestic(fromAirportCode, toAirportCode) &&
            (fromAirportCode.uppercase(Locale.ROOT) in regionalAirports || toAirportCode.uppercase(Locale.ROOT) in regionalAirports)

        // 부산/대구 국제선에서 프레스티지/일등석을 골랐으면 좌석 등급 선택 창을 띄우고 검색을 멈춤
        val cabinType = innerFlightCabinClass?.let { requireContext().getCabinTypeByCode(it) }
            ?: (if (isRegionalInternational) {
                if (selectedCabinClass?.code == "PR" || selectedCabinClass?.code == "FR") {
                    val fragment = BookingCabinClassDialogFragment()
                    fragmentManager?.let {
                        // The dialog result comes back to this fragment under request code 119.
                        fragment.setTargetFragment(this, 119)
                        fragment.showTryCatch(it, "")
                    }
                    // Null here makes the trailing `?: return` end showWeb so the search waits for
                    // the cabin choice, while "" means no cabin type and the search goes on.
                    null
                } else {
                    ""
                }
            } else {
                ""
            })
            ?: return

        // With no cabin selected, an empty code is looked up.
        val selectedCabinType = requireContext().getCabinTypeByCode(selectedCabinClass?.code ?: "")

        val adultText = if (shared.normalPassenger.value?.adult != null && shared.normalPassenger.value?.adult != 0) {
            "${shared.normalPassenger.value!!.adult}ADT"
        } else {
            null
        }
        val childText = if (shared.normalPassenger.value?.child != null && shared.normalPassenger.value?.child != 0) {
            "${shared.normalPassenger.value!!.child}CHD"
        } else {
            null
        }
        val infantText = if (shared.normalPassenger.value?.infant != null && shared.normalPassenger.value?.infant != 0) {
            "${shared.normalPassenger.value!!.infant}INF"
        } else {
            null
        }

        // Order is always adult, child, infant; a null or zero count adds nothing, so 2 adults, 0
        // children, 1 infant gives ["2ADT", "1INF"].
        val paxList = ArrayList<String>()
        if (!adultText.isNullOrEmpty()) paxList.add(adultText)
        if (!childText.isNullOrEmpty()) paxList.add(childText)
        if (!infantText.isNullOrEmpty()) paxList.add(infantText)

        val flexPrice = shared.normalFlexPrice.value == true
        val checkDomestic = checkDomestic(shared.bookingNormalFromAirport.value?.airportCode, shared.bookingNormalToAirport.value?.airportCode)
        val upgradeSeatClass = selectedCabinClass?.code?.let { isUpgradeSeatClass(it) } ?: false

        val json = Gson().toJson(
            Search(makeBoundsInfo(), paxList, flexPrice, upgradeSeatClass, !checkDomestic, selectedCabinType, "RE", true, cabinType)
        )

        // Missing counts are logged as 0, so the same party is sent as "ADT_2_CHD_0_INF_1".
        pushQMEvent(
            268,
            "ADT_${shared.normalPassenger.value?.adult ?: 0}_CHD_${shared.normalPassenger.value?.child ?: 0}_INF_${shared.normalPassenger.value?.infant ?: 0}"
        )
        pushQMEvent(270, getCabinClassForTagging(selectedCabinType, checkDomestic, upgradeSeatClass))
        pushQMEvent(271, if (flexPrice) "on" else "off")
        pushQMEvent(272, "PASS")
        Timber.d("데이터: $json")

        // 최근 검색 여정 저장 (30일 뒤 만료)
        val format = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        // Expiry is 30 days from now, written in the "yyyy-MM-dd HH:mm:ss.SSS" pattern.
        val expireDate = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
        expireDate.add(Calendar.DATE, 30)
        RealmManager.insertItinerary(
            RBookingItinerary(
                0,
                false,
                shared.bookingNormalFromAirport.value?.airportCode,
                shared.bookingNormalFromAirport.value?.areaCode,
                RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.bookingNormalFromAirport.value!!.airportCode),
                shared.bookingNormalToAirport.value?.airportCode,
                shared.bookingNormalToAirport.value?.areaCode,
                RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.bookingNormalToAirport.value!!.airportCode),
                format.format(expireDate.time)
            )
        )

        val fragment = WebViewFragment()
        // The search JSON is handed to the web view through KEScript.searchCriteria as its URL
        // argument.
        fragment.arguments = bundleOf("URL" to KEScript.searchCriteria(json))
        navigate(fragment, true)
    }
}

package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.js.SearchNR
import com.obvazo.passenger.data.js.TravelerNR
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.divType
import com.obvazo.passenger.util.getAge
import com.obvazo.passenger.util.getCabinType
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.pushQMEvent
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import timber.log.Timber

class BookingBonusFragment : BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(), View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    var selectedCabinClass: CodeItem? = null

    private var domestic: Boolean = false

    /**
     * Builds the award search request from the shared selections, stores the route as a recent
     * itinerary, then opens the search in a web view.
     */
    fun showWeb(isBonusStandby: Boolean) {

        val fromCalendar = shared.bookingBonusFromCalendar.value.getCalDateTime()
        val toCalendar = shared.bookingBonusToCalendar.value.getCalDateTime()
        val fromAirport = shared.bookingBonusFromAirport.value
        val f = fromAirport?.airportCode
        val toAirport = shared.bookingBonusToAirport.value
        val t = toAirport?.airportCode

        domestic = checkDomestic(f, t)

        val oFromZone = RealmManager.getTimeZone(SharedPreference.SETTING_LANGUAGE ?: "en", f ?: "")
        // One-way trips have no return leg, so the arrival zone is left empty.
        val oToZone = if (!isOneWay()) RealmManager.getTimeZone(SharedPreference.SETTING_LANGUAGE ?: "en", t ?: "") else ""

        // Economy "Y" is used when there is no context or no cabin type matches the selected name.
        val cabinCode = if (context != null) getCabinType(context!!, selectedCabinClass?.name ?: "") ?: "Y" else "Y"

        val travelerList = ArrayList<TravelerNR>().apply {
            if (shared.bonusTraveler.value != null) {
                val bonusTraveler = shared.bonusTraveler.value!! as List<*>
            }
            val selectedPassenger = shared.bonusFamilyList.value?.list?.filter { f -> f.isChecked }
            if (!selectedPassenger.isNullOrEmpty()) {
                selectedPassenger.forEach {
                    // Travelers without a birth date are skipped, because age and passenger type
                    // both depend on it.
                    if (it.dateOfBirth.isNullOrEmpty().not()) {
                        val age = calAge(domestic, it.dateOfBirth, fromCalendar)
                        // Domestic trips take the discount code from the discount checkbox and the
                        // departure-date age. International trips compare the ages at the outbound
                        // and return dates, using each airport's time zone.
                        val discountCode = if (domestic) updateSelectedPtcCode(it.isDiscountChecked, it, age) else updateDiscountCodeForInternational(it.dateOfBirth.getAge(fromCalendar), it.dateOfBirth.getAge(toCalendar), oFromZone, oToZone)
                        add(TravelerNR(divType(age), it.familyCode,
                            if (domestic && it.koreanLastName.isNullOrEmpty().not()) it.koreanLastName else it.englishLastName,
                            if (domestic && it.koreanFirstName.isNullOrEmpty().not()) it.koreanFirstName else it.englishFirstName,
                            it.englishLastName, it.englishFirstName,
                            it.koreanLastName, it.koreanFirstName, it.skypassNumber, it.oldSkypassNumber, it.familyGender, it.title, it.dateOfBirth, null, discountCode))
                    }
                }
            } else { // 동반자 선택이 없는 경우
                // When no companion is checked, the first family entry stands for the member. If
                // the family list is not loaded yet, a fetch is started and no traveler is added
                // on this pass.
                val myInfo = shared.bonusFamilyList.value?.list?.get(0)
                if (myInfo == null) {
                    viewModel.getFamilyInfoList()
                } else if (myInfo.dateOfBirth.isNullOrEmpty().not()) {
                    val age = calAge(domestic, myInfo.dateOfBirth, fromCalendar)
                    val discountCode = if (domestic) updateSelectedPtcCode(myInfo.isDiscountChecked, myInfo, age) else updateDiscountCodeForInternational(myInfo.dateOfBirth.getAge(fromCalendar), myInfo.dateOfBirth.getAge(toCalendar), oFromZone, oToZone)
                    add(TravelerNR(divType(age), myInfo.familyCode,
                        if (domestic && myInfo.koreanLastName.isNullOrEmpty().not()) myInfo.koreanLastName else myInfo.englishLastName,
                        if (domestic && myInfo.koreanFirstName.isNullOrEmpty().not()) myInfo.koreanFirstName else myInfo.englishFirstName,
                        myInfo.englishLastName, myInfo.englishFirstName,
                        myInfo.koreanLastName, myInfo.koreanFirstName, myInfo.skypassNumber, myInfo.oldSkypassNumber, myInfo.familyGender, myInfo.title, myInfo.dateOfBirth, null, discountCode))
                } else {
                    // The last fallback builds the traveler from member info with family code
                    // "001" and no discount code. If the member's birth date is also empty, no
                    // traveler is added.
                    val memberBirth = shared.memberInfo?.value?.member_birth
                    if (memberBirth.isNullOrEmpty().not()) {
                        val age = calAge(domestic, memberBirth, fromCalendar)
                        add(TravelerNR(
                            divType(age), "001",
                            if (domestic && shared.memberInfo.value?.member_korLastName.isNullOrEmpty().not())
                                shared.memberInfo.value?.member_korLastName
                            else
                                shared.memberInfo.value?.member_engLastName,
                            if (domestic && shared.memberInfo.value?.member_korFirstName.isNullOrEmpty().not())
                                shared.memberInfo.value?.member_korFirstName
                            else
                                shared.memberInfo.value?.member_engFirstName,
                            shared.memberInfo.value?.member_engLastName,
                            shared.memberInfo.value?.member_engFirstName,
                            shared.memberInfo.value?.member_korLastName,
                            shared.memberInfo.value?.member_korFirstName,
                            shared.memberInfo.value?.member_skypassNumber,
                            shared.memberInfo.value?.member_oldSkypassNumber,
                            shared.memberInfo.value?.member_gender,
                            shared.memberInfo.value?.member_title,
                            shared.memberInfo.value?.member_birth,
                            null, null))
                    }
                }
            }
        }

        val infantTravelerList = ArrayList<TravelerNR>().apply {
            val infant = shared.bonusFamilyList.value?.inputInfant ?: 0
            if (infant > 0) {
                if (domestic) {
                    // Infants are added only on domestic routes, one INF entry per infant, and
                    // each entry carries the total infant count rather than its own index.
                    repeat(infant) {
                        add(TravelerNR(
                            "INF",
                            "", "", "", "", "", "", "",
                            "", "", "", "", "", infant, null))
                    }
                }
            }
        }

        // Adults and children are ordered by family code, then infants follow, so infants always
        // sit at the end of the list sent to the search.
        travelerList.sortedBy { it.familyCode }.plus(infantTravelerList).run { Timber.d("[BookingBonus] $this")
            val isFlexPrice = shared.bonusFlexPrice.value == true
            val isDomestic = checkDomestic(fromAirport?.airportCode, toAirport?.airportCode)
            val isInternational = !isDomestic
            val json = Gson().toJson(SearchNR(makeBoundsInfo(),
                this, isFlexPrice, false, isInternational, cabinCode, "NR", true, isBonusStandby))

            // These counts and the discount flag only shape the analytics event label, for example
            // "DOM_ADT_2_CHD_1_INF_0_Discount_N".
            val adultCount = filter { it.travellerType == "ADT" }.size
            val childCount = filter { it.travellerType == "CHD" }.size
            val infantCount = filter { it.travellerType == "INF" }.size
            val discountTraveler = firstOrNull { !it.discountCode.isNullOrEmpty() }
            pushQMEvent(276, (if (isDomestic) "DOM" else "INT") + "_ADT_" + adultCount + "_CHD_" + childCount + "_INF_" + infantCount + "_Discount_" + (if (discountTraveler == null) "N" else "Y"))
            pushQMEvent(319, if (isFlexPrice) "on" else "off")
            pushQMEvent(277, "PASS")

            Timber.d("데이터: $json")

            // The saved itinerary's departure time is always 30 days after the current KST time,
            // not the searched date; only the route comes from the selection.
            val departureDateTimeCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST")).also { it.add(Calendar.DATE, 30) }
            RealmManager.insertItinerary(RBookingItinerary(
                1, false,
                f, fromAirport?.areaCode, RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", fromAirport!!.airportCode),
                t, toAirport?.areaCode, RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", toAirport!!.airportCode),
                departureDateTimeCalendar.time.run { createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(this) }))

            navigate(WebViewFragment().apply {
                arguments = bundleOf("URL" to KEScript.searchCriteria(json))
            }, true)
        }
    }

}

package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.data.js.Bounds
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getDepartureDateTime
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.takeIfIncludedInDiscountList

class BookingBonusFragment : BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(),
    View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    private fun makeBoundsInfo(): List<Bounds> {
        try {
            val fromAirport = shared.bookingBonusFromAirport.value!!
            val toAirport = shared.bookingBonusToAirport.value!!
            // Airport names follow the saved language setting, or "en" when none is set.
            val bounds = Bounds(
                fromAirport.airportCode,
                fromAirport.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    fromAirport.airportCode
                ),
                true,
                toAirport.airportCode,
                toAirport.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    toAirport.airportCode
                ),
                true,
                getDepartureDateTime(shared.bookingBonusFromCalendar.value)
            )
            // Only the outbound leg is checked for empty codes or date. The return leg is never
            // checked this way.
            if (bounds.originLocationCode.isNullOrEmpty() ||
                bounds.destinationLocationCode.isNullOrEmpty() ||
                bounds.departureDateTime.isNullOrEmpty()
            ) {
                return arrayListOf()
            }
            if (isOneWay()) {
                return arrayListOf(bounds)
            } else {
                val arrivalAirport = shared.bookingBonusToAirport.value!!
                val departureAirport = shared.bookingBonusFromAirport.value!!
                val returnDateTime = getDepartureDateTime(shared.bookingBonusToCalendar.value!!)
                // The return leg swaps the airports: the arrival airport becomes the origin and
                // the departure airport the destination.
                val returnBounds = Bounds(
                    arrivalAirport.airportCode,
                    arrivalAirport.areaCode,
                    RealmManager.getAirportName(
                        SharedPreference.SETTING_LANGUAGE ?: "en",
                        arrivalAirport.airportCode
                    ),
                    true,
                    departureAirport.airportCode,
                    departureAirport.areaCode,
                    RealmManager.getAirportName(
                        SharedPreference.SETTING_LANGUAGE ?: "en",
                        departureAirport.airportCode
                    ),
                    true,
                    returnDateTime,
                )
                return arrayListOf(bounds, returnBounds)
            }
        } catch (e: Exception) {
            // Any exception gives the same empty list as missing fields. This covers a null
            // airport or a null return calendar hitting `!!` on a round trip.
            return arrayListOf()
        }
    }

    private fun adjustBottomSpace() {
        activity?.let {
            setAccessibilityWithBottomMenuBar(
                it,
                isTalkBackEnabled(this),
                binding.scrollView,
                binding.scrollContainer
            )
        }
    }

    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            adjustBottomSpace()
        }
    }

    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.apply {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    private fun updateSelectedPtcCode(
        checkedPtcCode: String,
        familyInfoList: FamilyInfoList?,
        type: Int
    ): String {
        // Before shared is set, the checked code is returned unchanged.
        if (::shared.isInitialized) {
            val allDiscountList = shared.allDiscountList.value
            // 리스트에서 일치하는 PTC Code 검색
            val targetDiscount = allDiscountList?.find { it.ptcCode == checkedPtcCode }
            // Type 0 needs mainPtc "ADT" and type 1 needs "CNN". Any other type, or a code not in
            // the list, counts as a mismatch.
            val isMainPtcMatch = when(type) {
                0 -> targetDiscount?.mainPtc == "ADT"
                1 -> targetDiscount?.mainPtc == "CNN"
                else -> false
            }
            // On a mismatch the result is "CDE" when that lookup returns it, else an empty string,
            // never checkedPtcCode.
            if (!isMainPtcMatch) {
                return takeIfIncludedInDiscountList(
                    "CDE",
                    familyInfoList?.originDomesticDiscountList,
                    type
                ) ?: ""

            }
            val permanentPtcCode = targetDiscount?.permanentPtcCode

            // Permanent PTC Code가 존재하고, DomesticDiscountList와 일치하면 업데이트
            if (!permanentPtcCode.isNullOrEmpty() && // Permanent PTC Code가 null 또는 빈 문자열이 아님
                !familyInfoList?.originDomesticDiscountList.isNullOrEmpty() && // Domestic Discount 리스트가 null 또는 비어 있지 않음
                familyInfoList?.originDomesticDiscountList!!.any { it.domesticDiscountCode == permanentPtcCode } // DomesticDiscountList와 일치
            ) {
                return permanentPtcCode
            }
        }
        return checkedPtcCode
    }

    private fun updateDiscountCodeForInternational(
        fromAge: Int,
        toAge: Int,
        fromAirportTimeZone: String,
        toAirportTimeZone: String
    ): String {
        // Ages are inclusive and the time zone match ignores case. For example, age 14 at a
        // "europe/london" origin gives "BNN", while age 16 gives "".
        val isCase1 = (fromAge in 12..15) && (fromAirportTimeZone.equals("Europe/London", ignoreCase = true))
        val isCase2 = (toAge in 12..15) && (toAirportTimeZone.equals("Europe/London", ignoreCase = true))

        return if (isCase1 || isCase2) {
            "BNN"
        } else {
            ""
        }
    }

    private fun isOneWay(): Boolean {
        // A missing return date counts as one-way even when the round-trip button is checked.
        return shared.bookingBonusToCalendar.value == null || binding.rbOneway.isChecked
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView) {
            binding.rbRound -> {
                if (isChecked) {
                    // Unchecking the other button calls back here with isChecked false, which does
                    // nothing, so the two calls do not recurse.
                    binding.rbOneway.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            binding.rbOneway -> {
                if (isChecked) {
                    binding.rbRound.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            binding.cbFlexibleDates -> {
                shared.setFlexPrice(1, isChecked)
            }
        }
    }

    // 에러 메시지가 표시 중이면 에러 메시지 삭제
    private fun clearBookingSearchError() {
        try {
            if (::shared.isInitialized) {
                val constError = binding.constError
                // The error is reset only while its view is shown, so a hidden error is left
                // alone.
                if (constError.visibility == View.VISIBLE) {
                    shared.setBookingSearchError("")
                }
            }
        } catch (e: Exception) {
            // 예외 발생 시 별도 처리 없음
        }
    }
}

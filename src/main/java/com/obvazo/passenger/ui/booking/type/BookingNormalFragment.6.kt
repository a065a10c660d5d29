package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.data.js.Bounds
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.booking.AlertMessageVo
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.departureDateTime
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class BookingNormalFragment :
    BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(),
    View.OnClickListener,
    DialogListener, DialogListener2,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    /**
     * Any exception here, such as a null airport hitting a !!, makes this return an empty list
     * instead of failing. An empty list also means a missing origin code, destination code or
     * departure date.
     */
    private fun makeBoundsInfo(): ArrayList<Bounds> {
        return try {
            var boundsList: ArrayList<Bounds>
            val bounds = Bounds(
                shared.bookingNormalFromAirport.value!!.airportCode,
                shared.bookingNormalFromAirport.value!!.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    shared.bookingNormalFromAirport.value!!.airportCode
                ),
                true,
                shared.bookingNormalToAirport.value!!.airportCode,
                shared.bookingNormalToAirport.value!!.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    shared.bookingNormalToAirport.value!!.airportCode
                ),
                true,
                shared.bookingNormalFromCalendar.value.departureDateTime
            )

            if (!bounds.originLocationCode.isNullOrEmpty() &&
                !bounds.destinationLocationCode.isNullOrEmpty() &&
                !bounds.departureDateTime.isNullOrEmpty()
            ) {
                // A return leg is added only when a return date is set and one-way is not checked.
                // It swaps the two airports and uses the return date.
                boundsList = if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked) {
                    val bounds2 = Bounds(
                        shared.bookingNormalToAirport.value!!.airportCode,
                        shared.bookingNormalToAirport.value!!.areaCode,
                        RealmManager.getAirportName(
                            SharedPreference.SETTING_LANGUAGE ?: "en",
                            shared.bookingNormalToAirport.value!!.airportCode
                        ),
                        true,
                        shared.bookingNormalFromAirport.value!!.airportCode,
                        shared.bookingNormalFromAirport.value!!.areaCode,
                        RealmManager.getAirportName(
                            SharedPreference.SETTING_LANGUAGE ?: "en",
                            shared.bookingNormalFromAirport.value!!.airportCode
                        ),
                        true,
                        shared.bookingNormalToCalendar.value!!.departureDateTime
                    )

                    arrayListOf(bounds, bounds2)
                } else {
                    arrayListOf(bounds)
                }
            } else
                boundsList = arrayListOf()
            boundsList
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    private fun adjustBottomSpace() {
        activity?.setAccessibilityWithBottomMenuBar(
            isTalkBackEnabled,
            binding.scrollView,
            binding.scrollContainer
        )
    }

    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.run {
            addTalkBackStateChangeListener {
                adjustBottomSpace()
            }
        }
    }

    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.run {
            removeTalkBackStateChangeListener()
            // This also turns the bottom menu bar behavior back on, which removing the listener
            // alone does not do.
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * Domestic trips always tag "A" whatever the cabin. An upgrade to anything other than C or F,
     * or a null cabin, yields "".
     */
    private fun getCabinClassForTagging(cabinType: String?, isDomestic: Boolean, isUpgrade: Boolean): String {
        return if (isUpgrade) {
            when (cabinType) {
                "C" -> "Upgrade to C"
                "F" -> "Upgrade to F"
                else -> null
            }
        } else if (isDomestic) {
            "A"
        } else {
            cabinType
        } ?: ""
    }

    private fun getAlertMessageRequestVo(messageCategoryCode: String? = null): AlertMessageVo {
        // The round-trip test below matches the one in makeBoundsInfo. The return date and the
        // "RT"/"OW" code therefore always agree.
        return AlertMessageVo(
            shared.bookingNormalToAirport.value!!.airportCode,
            shared.bookingNormalFromAirport.value!!.airportCode,
            if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked) {
                convertDate(2, shared.bookingNormalToCalendar.value!!.time)
            } else null,
            "RE",
            messageCategoryCode,
            "BG",
            convertDate(2, shared.bookingNormalFromCalendar.value!!.time),
            if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked)
                "RT"
            else
                "OW"
        )
    }

    //region Listeners
    //============

    override fun onPositiveClicked(check: Boolean) {
        // Throws if bookingAlert has no value. The saved setting changes only while it is on, so
        // it can be turned off but never back on here.
        if (shared.bookingAlert.value!!)
            shared.setBookingAlert(check)

        // Runs whatever the checkbox state.
        showWeb()
    }
    
    override fun onClickDialog(check: Boolean, type: String?) {
        if (check)
            showWeb(type)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.rbRound -> {
                if (isChecked) {
                    // Unchecking the other button re-enters this listener with false, which does
                    // nothing. This keeps exactly one trip type checked.
                    binding.rbOneway.isChecked = !isChecked
                    // The boarding date is updated before its overlay description, so the
                    // description reflects the new trip type.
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
                // Index 0 is passed as it stands.
                shared.setFlexPrice(0, isChecked)
            }
        }
    }
    //endregion

    private fun toggleTooltip(forceClose: Boolean = false) {
        binding.lyTooltipMultiSeg.run {
            if (forceClose) {
                visibleGone()
            } else {
                // Each of the two views flips on its own visibility. If they ever differ, toggling
                // keeps them out of step until a forced close.
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        binding.trTooltipMultiSeg.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        // This must follow the visibility change, because the description is built from the
        // current visibility.
        updateTooltipButtonContentDescription()
    }

    private fun toggleTooltipForFlexibleDates(forceClose: Boolean = false) {
        binding.lyTooltipFlexibleDates.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        binding.trTooltipFlexibleDates.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        updateTooltipButtonContentDescription()
    }

    private fun updateTooltipButtonContentDescription() {
        val commonOpen: String = getString(R.string.A000686)
        val commonClose: String = getString(R.string.A000685)

        // Open or closed state is read only from the ly views, not the tr views.
        val multiSegmentState: String = if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE) commonOpen else commonClose
        val multiSegmentCD: String = "$multiSegmentState, ${getString(R.string.W011039)} ${getString(R.string.A010781)}"
        binding.btnTooltipMultiSeg.contentDescription = multiSegmentCD

        val flexibleDatesState: String = if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE) commonOpen else commonClose
        val flexibleDatesCD: String = "$flexibleDatesState, ${getString(R.string.W011797)} ${getString(R.string.A010781)}"
        binding.btnTooltipFlexibleDates.contentDescription = flexibleDatesCD
    }
}

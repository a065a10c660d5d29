package com.obvazo.passenger.ui.booking.type

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setLocationTooltipVertex
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class BookingBonusFragment :
    BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(),
    View.OnClickListener,
    DialogListener,
    CompoundButton.OnCheckedChangeListener {
    private lateinit var shared: SharedViewModel
    var selectedCabinClass: CodeItem? = null

    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(GA4ScreenName.BOOK_MILEAGE_BOOKING, shared)

        viewModel.getFamilyInfoList()

        addTalkBackStateChangeListener()

        // Position each tooltip against its button once the layout is ready
        with (binding) {
            // post defers positioning until the tooltip and its button are laid out, so the vertex
            // is placed from measured coordinates rather than zero sizes.
            trTooltipMultiSeg.post {
                trTooltipMultiSeg.setLocationTooltipVertex(binding.btnTooltipMultiSeg, true, horizontalOffset = -trTooltipMultiSeg.resources.getDimension(R.dimen.common_margin_horizontal).toInt())
            }

            trTooltipFlexibleDates.post {
                // This tooltip is shifted a further 8dp left beyond the shared horizontal margin
                // used by the other two.
                trTooltipFlexibleDates.setLocationTooltipVertex(binding.btnTooltipFlexibleDates, true, horizontalOffset = -trTooltipFlexibleDates.resources.getDimension(R.dimen.common_margin_horizontal).toInt() - getDp(8).toInt())
            }

            trTooltipSkyTeamBonus.post {
                trTooltipSkyTeamBonus.setLocationTooltipVertex(binding.btnTooltipSkyTeamBonus, true, horizontalOffset = -trTooltipSkyTeamBonus.resources.getDimension(R.dimen.common_margin_horizontal).toInt())
            }
        }
    }

    override fun onPause() {
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    private fun gotoScheduleSearch() {
        // shared is lateinit; when it is not yet set, the date and airport copies are skipped but
        // navigation still happens.
        if (this::shared.isInitialized) {
            // Only non-null bonus selections are copied, so existing shared values are kept for
            // anything left unset.
            if (shared.bookingBonusFromAirport.value != null) {
                shared.setFromAirport(6, shared.bookingBonusFromAirport.value!!)
            }

            if (shared.bookingBonusToAirport.value != null) {
                shared.setToAirport(6, shared.bookingBonusToAirport.value!!)
            }

            if (shared.bookingBonusFromCalendar.value != null) {
                shared.setFromCalendar(6, shared.bookingBonusFromCalendar.value!!)
            }

            if (shared.bookingBonusToCalendar.value != null) {
                shared.setToCalendar(6, shared.bookingBonusToCalendar.value!!)
            }
        }

        navigate(FlightStatusFragment().apply {
            arguments = bundleOf(
                "DIV" to "SCHEDULE",
                "tripType" to if (binding.rbOneway.isChecked) "OW" else "RT"
            )
        })
    }

    /**
     * Round trip needs both dates and one-way needs only the departure date. It returns true when
     * shared is not initialized or neither trip type is checked.
     */
    private fun isValidBoardingDate(): Boolean {
        if (binding.rbRound.isChecked) {
            if (this::shared.isInitialized) {
                if (shared.bookingBonusFromCalendar.value == null) {
                    return false
                } else if (shared.bookingBonusToCalendar.value == null) {
                    return false
                }
            }
        }
        if (binding.rbOneway.isChecked) {
            if (this::shared.isInitialized) {
                if (shared.bookingBonusFromCalendar.value == null) {
                    return false
                }
            }
        }

        return true
    }

    private fun updateBoardingDateByTripType() {
        // A null or empty departure date shows the placeholder label. For a round trip, the
        // placeholder joins both labels with " ~ ".
        if (viewModel.bonusFromDate.value.isNullOrEmpty()) {
            visible(binding.labelCalendarNo)
            visibleGone(binding.lyCalendarYes)
            if (binding.rbRound.isChecked) {
                binding.labelCalendarNo.text = getString(R.string.W000055) + " ~ " + getString(R.string.W000056)
            } else {
                binding.labelCalendarNo.text = getString(R.string.W000055)
            }
        } else {
            visibleGone(binding.labelCalendarNo)
            visible(binding.lyCalendarYes)
            visibleStatus(binding.labelCheckway, binding.rbRound.isChecked)
            visibleStatus(binding.labelToDate, binding.rbRound.isChecked)
            if (binding.rbRound.isChecked) {
                if (this::shared.isInitialized) {
                    // A round trip without a return date gets the placeholder text, so the return
                    // label is not blank.
                    if (shared.bookingBonusToCalendar.value == null) {
                        viewModel.bonusToDate.value = getString(R.string.W000056)
                    }
                }
            }
        }
        updateBoardingDateTextAttr()
    }

    private fun updateBoardingDateTextAttr() {
        // Complete dates are drawn dark and bold, incomplete ones neutral and normal. Nothing
        // changes while the fragment has no context.
        if (isValidBoardingDate()) {
            val context = context
            if (context != null) {
                // Text Color
                binding.labelCheckway.setTextColor(context.ColorS(R.color.darkBlue100))
                binding.labelFromDate.setTextColor(context.ColorS(R.color.darkBlue100))
                binding.labelToDate.setTextColor(context.ColorS(R.color.darkBlue100))
                // Text Bold
                binding.labelCheckway.setCustomTypeface(null, Typeface.BOLD)
                binding.labelFromDate.setCustomTypeface(null, Typeface.BOLD)
                binding.labelToDate.setCustomTypeface(null, Typeface.BOLD)
            }
        } else {
            val context = context
            if (context != null) {
                // Text Color
                binding.labelCheckway.setTextColor(context.ColorS(R.color.neutral70))
                binding.labelFromDate.setTextColor(context.ColorS(R.color.neutral70))
                binding.labelToDate.setTextColor(context.ColorS(R.color.neutral70))
                // Text Bold
                binding.labelCheckway.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelFromDate.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelToDate.setCustomTypeface(null, Typeface.NORMAL)
            }
        }
    }

    private fun updateBoardingDateOverlayContentDescription() {
        var description = "${resources.getString(R.string.W000006)} "
        if (viewModel.bonusFromDate.value.isNullOrEmpty()) {
            description += binding.labelCalendarNo.text
        } else {
            // A trailing period is dropped from the departure date before it is read out.
            description += viewModel.bonusFromDate.value?.removeSuffix(".")
            if (binding.rbRound.isChecked) {
                // The return date is announced only for a round trip with a non-empty value.
                if (!viewModel.bonusToDate.value.isNullOrEmpty()) {
                    description += " ~ ${viewModel.bonusToDate.value}"
                }
            }
        }
        binding.boardingDateOverlay.contentDescription = description
    }

    private fun updatePassengerOverlayContentDescription() {
        binding.passengerOverlay.contentDescription = getString(R.string.W010935) + ", " + viewModel.bonusPassenger.value + ", " + getString(R.string.A000687)
    }

    fun updateSeatOverlayContentDescription() {
        // The label and description change only when both the class and its name are non-null.
        selectedCabinClass?.let { selectedCabinClass ->
            selectedCabinClass.name?.let { cabinClassName ->
                binding.selectedCabinClass.text = cabinClassName
                binding.seatOverlay.contentDescription = getString(R.string.W000468) + ", " + cabinClassName + ", " + getString(R.string.A000687)
            }
        }
    }

    private fun updateReverseBtnActiveState() {
        // "From" and "To" are the unselected airport codes. Swapping is allowed only once both
        // airports are chosen.
        binding.btnReverse.isEnabled = viewModel.bonusFromAirportCode.value != "From" && viewModel.bonusToAirportCode.value != "To"
    }

    override fun onPositiveClicked(check: Boolean) {
        // The alert setting is overwritten with the dialog's check value only while it is
        // currently true.
        if (shared.bookingAlert.value!!) {
            shared.setBookingAlert(check)
        }
        showWeb()
    }

}

package com.obvazo.passenger.ui.booking.type

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.GregorianCalendar

/**
 * Normal booking form. It holds the trip type, boarding dates, passengers and cabin class, and
 * checks that they are complete before searching.
 */
class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(), View.OnClickListener, DialogListener, DialogListener2,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null until a cabin class is chosen. The seat check, the traveler check and the seat
     * overlay text all read it.
     */
    private var selectedCabinClass: CodeItem? = null

    private lateinit var shared: SharedViewModel

    private fun gotoScheduleSearch(){
        // Only non-null values are copied under key 6, so anything unset keeps whatever was
        // already stored there.
        if (::shared.isInitialized) {
            if (shared.getBookingNormalFromAirport().value != null) {
                shared.setFromAirport(6, shared.getBookingNormalFromAirport().value as LocationInfoList)
            }

            if (shared.getBookingNormalToAirport().value != null) {
                shared.setToAirport(6, shared.getBookingNormalToAirport().value as LocationInfoList)
            }

            if (shared.getBookingNormalFromCalendar().value != null) {
                shared.setFromCalendar(6, shared.getBookingNormalFromCalendar().value as GregorianCalendar)
            }

            if (shared.getBookingNormalToCalendar().value != null) {
                shared.setToCalendar(6, shared.getBookingNormalToCalendar().value as GregorianCalendar)
            }
        }
        val flightStatusFragment = FlightStatusFragment()
        // Any state other than one-way, including neither button checked, is sent as "RT".
        val tripType = if(binding.rbOneway.isChecked) "OW" else "RT"
        flightStatusFragment.arguments = bundleOf("DIV" to "SCHEDULE", "tripType" to tripType)
        navigate(flightStatusFragment)
    }

    /**
     * Returns true if shared is not initialized yet or neither trip type is checked. Only a
     * missing required date fails.
     */
    private fun isValidBoardingDate(): Boolean {
        if (binding.rbRound.isChecked) {
            if (::shared.isInitialized) {
                if (shared.getBookingNormalFromCalendar().value == null ) {
                    return false
                }
                if (shared.getBookingNormalToCalendar().value == null ) {
                    return false
                }
            }
        }

        if (binding.rbOneway.isChecked) {
            if (::shared.isInitialized) {
                if (shared.getBookingNormalFromCalendar().value == null ) {
                    return false
                }
            }
        }
        return true
    }

    private fun isValidTravelers(): Boolean {
        // Only upgrade seat classes are checked against the family list. Every other class passes.
        if(isUpgradeSeatClass(selectedCabinClass?.code)) {
            val adult: Int = (shared.getNormalPassenger().value as Passenger?)?.adult ?:0
            val child: Int = (shared.getNormalPassenger().value as Passenger?)?.child ?: 0
            val infant: Int = (shared.getNormalPassenger().value as Passenger?)?.infant ?: 0
            val isCorDomesticFlight = checkDomestic((shared.getBookingNormalFromAirport().value as LocationInfoList?)?.airportCode, (shared.getBookingNormalToAirport().value as LocationInfoList?)?.airportCode)

            // 연령대별 수집
            var countAdult = 0
            var countChild = 0
            var countInfant = 0

            // Members without a date of birth are skipped, and age types other than 0, 1 and 2 are
            // not counted.
            for (key in (shared.getBonusFamilyList().value as BonusFamilyList?)?.list ?: emptyList()) {
                // dob가 없는 경우가 있음
                key.dateOfBirth?.let { dob ->
                    // 0: 성인, 1: 소아, 2: 유아
                    val ageType = calAge(isCorDomesticFlight, dob, (shared.getBookingNormalFromCalendar().value as GregorianCalendar?).getCalDateTime())
                    when (ageType) {
                        0 -> countAdult++
                        1 -> countChild++
                        2 -> countInfant++
                    }
                }
            }

            // 출발일 기준 연령대 구성이 유효한지 확인
            return if (isCorDomesticFlight) {
                countAdult >= adult && countChild >= child
            } else {
                countAdult >= adult && countChild >= child && countInfant >= infant
            }
        }
        return true
    }

    private fun isValidSeat(): Boolean {
        // A null code and an empty code both count as no selection.
        return !selectedCabinClass?.code.isNullOrEmpty()
    }

    private fun updateBoardingDateByTripType() {
        // With no departure date, the placeholder label replaces the date layout. Round trips get
        // both placeholders joined by " ~ ".
        if (viewModel.normalFromDate.value.isNullOrEmpty()) {

            binding.labelCalendarNo.visible()
            binding.lyCalendarYes.visibleGone()

            if(binding.rbRound.isChecked)
                binding.labelCalendarNo.text = getString(R.string.W000055) + " ~ " + getString(R.string.W000056)
            else
                binding.labelCalendarNo.text = "" + getString(R.string.W000055)

        } else {
            binding.labelCalendarNo.visibleGone()
            binding.lyCalendarYes.visible()

            binding.labelCheckway.visibleStatus(binding.rbRound.isChecked)
            binding.labelToDate.visibleStatus(binding.rbRound.isChecked)

            if(binding.rbRound.isChecked) {
                if(::shared.isInitialized) {
                    // 왕복 오는 날 미정일 시 기본 문구 표시
                    if(shared.getBookingNormalToCalendar().value == null) {
                        // This writes placeholder text into normalToDate. After that the value is
                        // no longer empty, so the overlay description also reads the placeholder.
                        viewModel.normalToDate.value = "" + getString(R.string.W000056)
                    }
                }
            }
        }
        // Runs last so the styling matches the date state just shown.
        updateBoardingDateTextAttr()
    }

    private fun updateBoardingDateTextAttr() {
        // Valid dates are shown in dark blue bold and invalid ones in neutral normal weight. If
        // there is no context, the styling does not change.
        if (isValidBoardingDate()) {
            context?.let { context ->
                binding.labelCheckway.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelFromDate.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelToDate.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelCheckway.setCustomTypeface(null, Typeface.BOLD)
                binding.labelFromDate.setCustomTypeface(null, Typeface.BOLD)
                binding.labelToDate.setCustomTypeface(null, Typeface.BOLD)
            }
        } else {
            context?.let { context ->
                binding.labelCheckway.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelFromDate.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelToDate.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelCheckway.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelFromDate.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelToDate.setCustomTypeface(null, Typeface.NORMAL)
            }
        }
    }

    private fun updateBoardingDateOverlayContentDescription() {
        val contentDescriptor = "${resources.getString(R.string.W000006)} "
        val descriptor = if (viewModel.normalFromDate.value.isNullOrEmpty()) {
            contentDescriptor + binding.labelCalendarNo.text
        } else {
            // A trailing period is dropped from the departure date before it is read aloud.
            contentDescriptor + (viewModel.normalFromDate.value?.removeSuffix(".")) +
                    if (binding.rbRound.isChecked) {
                        // A return date is added only for round trips that have a non-empty
                        // to-date.
                        if (viewModel.normalToDate.value.isNullOrEmpty()) {
                            ""
                        } else {
                            " ~ ${viewModel.normalToDate.value}"
                        }
                    } else {
                        ""
                    }
        }
        binding.boardingDateOverlay.contentDescription = descriptor
    }

    private fun updatePassengerOverlayContentDescription() {
        val contentDescriptor = "${getString(R.string.W010933)}, ${viewModel.passengerTotal.value}, ${getString(R.string.A000687)}"
        binding.passengerOverlay.contentDescription = contentDescriptor
    }

    private fun updateSeatOverlayContentDescription() {
        // Posted to the UI thread because it touches views. If the activity is gone, nothing is
        // updated.
        activity?.runOnUiThread {
            // 선택된 좌석 등급이 없거나 context가 없으면 기본 문구로 표시
            selectedCabinClass?.name?.let { name ->
                binding.selectedCabinClass.text = name
                binding.seatOverlay.contentDescription = "${getString(R.string.W000468)}, $name, ${getString(R.string.A000687)}"
                context?.let { context ->
                    binding.selectedCabinClass.setTextColor(ColorS(context, R.color.darkBlue100))
                    binding.selectedCabinClass.setCustomTypeface(null, Typeface.BOLD)
                }
            } ?: run {
                // With no class name selected, the default text and neutral styling are shown
                // instead.
                val selectedCabinClassText = getString(R.string.W011802)
                binding.selectedCabinClass.text = selectedCabinClassText
                binding.seatOverlay.contentDescription = "${getString(R.string.W000468)}, $selectedCabinClassText, ${getString(R.string.A000687)}"
                context?.let { context ->
                    binding.selectedCabinClass.setTextColor(ColorS(context, R.color.neutral70))
                    binding.selectedCabinClass.setCustomTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}

package com.obvazo.passenger.ui.booking.type

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.visibleStatus
import java.util.GregorianCalendar

class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(), View.OnClickListener, DialogListener,
    DialogListener2, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared : SharedViewModel //공용
    private var newFromAirportCode = ""
    private var oldToAirportCode = ""
    private var newToAirportCode = ""

    inner class ObserverFromCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(calendar: GregorianCalendar?) {
            viewModel.normalFromDate.value = calendar.setDateFormat(context)
            binding.labelCalendarNo.visibleStatus(calendar == null)
            binding.lyCalendarYes.visibleStatus(calendar != null)
            // 출발날짜 선택하면 레이어 끄자
            if (calendar != null) {
                binding.lyErrorCalendar.visibleStatus(false)
            }
            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
        }
    }
    inner class ObserverToCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(calendar: GregorianCalendar?) {
            binding.labelCheckway.visibleStatus(calendar != null)
            viewModel.normalToDate.value = calendar.setDateFormat(context)
            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
        }
    }
    inner class ObserverIsOneWay : Observer<Boolean?> {
        override fun onChanged(isOneWay: Boolean?) {
            // A null value leaves both radio buttons unchanged; otherwise exactly one is checked.
            isOneWay?.let {
                binding.rbOneway.isChecked = it
                binding.rbRound.isChecked = !it
            }
        }
    }
    inner class ObserverNormalPassenger : Observer<Passenger> {
        override fun onChanged(passenger: Passenger) {
            // Example: adult=2, child=1, infant=0 gives the adult plural string formatted with 2,
            // then ", " and the child singular string formatted with 1.
            val adultPassengers = String.format(getPassengerValue(passenger, passengerType.adult.type), passenger.adult)
            // Zero children or infants add nothing, so no trailing separator appears.
            val childPassengers = if (passenger.child == 0) "" else String.format(getPassengerValue(passenger, passengerType.child.type), passenger.child)
            val infantPassengers = if (passenger.infant == 0) "" else String.format(getPassengerValue(passenger, passengerType.infant.type), passenger.infant)
            viewModel.passengerTotal.value = adultPassengers + childPassengers + infantPassengers
            updatePassengerOverlayContentDescription()
        }
        /**
         * Types other than adult, child and infant, such as passenger (0), return "".
         */
        fun getPassengerValue(passenger: Passenger, type : Int): String {
            var passengerValue = ""
            if (type == passengerType.adult.type) {
                passengerValue =
                    if (passenger.adult == 1) resources.getString(passengerType.adult.singular) else if (passenger.adult > 1) resources.getString(
                        passengerType.adult.plural)
                    else ""
            } else if (type == passengerType.child.type) {
                // A separator is added only when an earlier segment is non-empty, so the text
                // never starts with ", ".
                passengerValue = if (passenger.adult > 0) ", " else ""
                passengerValue += if (passenger.child == 1) resources.getString(passengerType.child.singular) else if (passenger.child > 1) resources.getString(
                    passengerType.child.plural)
                else ""
            } else if (type == passengerType.infant.type) {
                passengerValue = if (passenger.adult > 0 || passenger.child > 0) ", " else ""
                passengerValue += if (passenger.infant == 1) resources.getString(passengerType.infant.singular) else if (passenger.infant > 1) resources.getString(
                    passengerType.infant.plural)
                else ""
            }
            return passengerValue
        }
    }

    inner class ObserverToAirport : Observer<LocationInfoList> {
        override fun onChanged(locationInfo: LocationInfoList) {
            val name = setBookingName(locationInfo)
            // Captured before the view model is overwritten below; a null value becomes the text
            // "null".
            oldToAirportCode = viewModel.normalToAirportCode.value.toString()
            newToAirportCode = locationInfo.airportCode.uppercase()
            // An empty code shows the "To" placeholder in neutral, normal weight; a real code is
            // stored uppercased and shown bold in dark blue.
            viewModel.normalToAirportCode.value = if (locationInfo.airportCode.isNullOrEmpty()) {
                binding.labelToCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral70
                ))
                binding.labelToCode.setCustomTypeface(null, Typeface.NORMAL)
                "To"
            } else {
                binding.labelToCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.darkBlue100
                ))
                binding.labelToCode.setCustomTypeface(null, Typeface.BOLD)
                newToAirportCode
            }
            viewModel.normalToAirportName.value = if (name.isNullOrEmpty()) {
                binding.labelToName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral70
                    ))
                resources.getString(R.string.W000080)
            } else {
                binding.labelToName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.darkBlue100))
                name
            }
            // A newly chosen arrival (not from a reverse) marks the route for a revenue check
            val includingAirportChecksForUpgrade = if(newFromAirportCode.isNotEmpty()){
                if (locationInfo.isReversing) {
                    viewModel.isRevenueRoute.value != false
                } else {
                    viewModel.setRevenueRoute(true)
                    false
                }
            } else {
                viewModel.isRevenueRoute.value != false
            }
            // The reverse flag on the shared arrival is cleared here, so the next emission is
            // treated as a fresh pick unless it is set again.
            shared.bookingNormalToAirport.value?.isReversing = false
            updateCabinClassInfo(
                shared.bookingNormalFromAirport.value?.airportCode,
                locationInfo.airportCode,
                includingAirportChecksForUpgrade
            )
            // Any arrival selection hides the route error layer.
            binding.lyErrorFromto.visibleStatus(false)
            updateReverseBtnActiveState()
        }
    }

    /**
     * The type values are the ones getPassengerValue compares against; singular is used for a
     * count of 1 and plural for more than 1.
     */
    enum class passengerType(
        val type: Int,
        val singular: Int,
        val plural: Int
    ) {
        passenger(0, R.string.W010070, R.string.W010071),
        adult(1, R.string.W010072, R.string.W010073),
        child(2, R.string.W010074, R.string.W010075),
        infant(3,R.string.W010076, R.string.W010077),
    }

}

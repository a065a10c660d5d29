package com.obvazo.passenger.ui.booking.type

import android.graphics.Typeface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.yyyyMMdd
import java.util.GregorianCalendar

class BookingBonusFragment : BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(), View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    inner class ObserverIsOneWay : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            // A null value is ignored. Otherwise both buttons are set together, so exactly one
            // trip type stays checked.
            t?.let {
                binding.rbOneway.isChecked = it
                binding.rbRound.isChecked = !it
                clearBookingSearchError()
            }
        }
    }

    inner class ObserverFromAirport : Observer<LocationInfoList> {
        override fun onChanged(t: LocationInfoList?) {
            var locationName = t!!.setBookingName()
            // With no airport code, the "From" placeholder is shown in neutral, normal weight. A
            // present code is shown uppercased in bold dark blue.
            viewModel.bonusFromAirportCode.value = if (!t.airportCode.isNullOrEmpty()) {
                binding.labelFromCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue100))
                binding.labelFromCode.setCustomTypeface(null, Typeface.BOLD)
                t.airportCode?.uppercase()
            } else {
                binding.labelFromCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral70))
                binding.labelFromCode.setCustomTypeface(null, Typeface.NORMAL)
                "From"
            }
            viewModel.bonusFromAirportName.value = if (!locationName.isNullOrEmpty()) {
                binding.labelFromName.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue100))
                locationName
            } else {
                binding.labelFromName.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral70))
                resources.getString(R.string.W000079)
            }

            binding.lyErrorFromto.visibleStatus(false)
            // Re-setting the family list with its own value re-emits it, so its observers run
            // again for the new airport. The check is needed because shared is lateinit.
            if(this@BookingBonusFragment::shared.isInitialized && shared.bonusFamilyList.value != null)
                shared.setBonusFamilyList(shared.bonusFamilyList.value!!)
            shared.getFromCalendar(1)?.let { from ->
                // drop the selected dates when they lie before today at the departure airport
                val today = todayDateOfAirport(shared.bookingBonusFromAirport.value?.airportCode ?: "")
                // yyyyMMdd strings are fixed-width digits, so comparing them as strings gives the
                // same order as comparing the dates.
                if (from.yyyyMMdd().compareTo(today.yyyyMMdd()) < 0) {
                    shared.setFromCalendarNull(1)
                    shared.setToCalendarNull(1)
                }
            }

            updateReverseBtnActiveState()
            clearBookingSearchError()
        }
    }

    inner class ObserverToAirport : Observer<LocationInfoList> {
        override fun onChanged(t: LocationInfoList?) {
            var locationName = t!!.setBookingName()
            // Uses the same placeholder rules as the departure side, with "To" and its own
            // fallback name string.
            viewModel.bonusToAirportCode.value = if (!t.airportCode.isNullOrEmpty()) {
                binding.labelToCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue100))
                binding.labelToCode.setCustomTypeface(null, Typeface.BOLD)
                t.airportCode?.uppercase()
            } else {
                binding.labelToCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral70))
                binding.labelToCode.setCustomTypeface(null, Typeface.NORMAL)
                "To"
            }
            viewModel.bonusToAirportName.value = if (!locationName.isNullOrEmpty()) {
                binding.labelToName.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue100))
                locationName
            } else {
                binding.labelToName.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral70))
                resources.getString(R.string.W000080)
            }
            binding.lyErrorFromto.visibleStatus(false)
            if(this@BookingBonusFragment::shared.isInitialized && shared.bonusFamilyList.value != null)
                shared.setBonusFamilyList(shared.bonusFamilyList.value!!)

            updateReverseBtnActiveState()
            clearBookingSearchError()
        }
    }

    inner class ObserverFromCalendar : Observer<GregorianCalendar> {
        override fun onChanged(t: GregorianCalendar?) {
            viewModel.bonusFromDate.value = setDateFormat(t, context)
            // Exactly one of the no-date label and the date layout is visible. Clearing the date
            // does not show the calendar error again.
            binding.labelCalendarNo.visibleStatus(t == null)
            binding.lyCalendarYes.visibleStatus(t != null)
            if (t != null) binding.lyErrorCalendar.visibleStatus(false)

            updateBoardingDateByTripType()

            updateBoardingDateOverlayContentDescription()
            clearBookingSearchError()
        }
    }

    inner class ObserverToCalendar : Observer<GregorianCalendar> {
        override fun onChanged(t: GregorianCalendar?) {
            // The return-date marker shows only while a return date exists.
            binding.labelCheckway.visibleStatus(t != null)
            viewModel.bonusToDate.value = setDateFormat(t, context)

            updateBoardingDateByTripType()

            updateBoardingDateOverlayContentDescription()
            clearBookingSearchError()
        }
    }

    inner class ObserverBookingSearchError : Observer<String> {
        override fun onChanged(t: String?) {
            // Errors are shown or cleared only when the booking type is 1. Any other type leaves
            // the error panel as it is.
            if(shared.bookingType.value == 1) {
              if (t.isNullOrEmpty()) {
                    binding.constError.visibleGone()
                } else {
                  // Header and tab focus is suppressed only when this fragment is hosted inside
                  // BookingFragment.
                  val parent = parentFragment
                  if(parent is BookingFragment){
                      parent.preventFocusOnHeaderAndTab()
                  }
                    binding.constError.visible()

                    var delay = 100L
                    val delayPost = 500L

                    // Only this code turns the error label into a button leading to schedule
                    // search. The code is then posted as "", so the link is offered once, but ""
                    // is non-null and later errors still get the 500 ms delay.
                    if(shared.bookingCode.value == "APP0001"){
                        binding.labelError.isClickable = true
                        binding.labelError.setIsButtonRole(true)
                        binding.labelError.setOnClickListener {
                            gotoScheduleSearch()
                        }
                        delay = delayPost
                        shared.bookingCode.postValue("")
                        binding.labelErrorLink.visible()
                    } else {
                        // Any non-null booking code, even an empty one, lengthens the focus delay.
                        if(shared.bookingCode.value != null){
                            delay = delayPost
                        }

                        binding.labelError.isClickable = false
                        binding.labelError.setIsButtonRole(false)
                        binding.labelErrorLink.visibleGone()
                    }

                    binding.labelError.setTextHTML(t)
                    binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

                    binding.scrollView.scrollTo(0, 0)

                    // A 500 ms delay is posted whenever a booking code was present, presumably so
                    // other accessibility events settle first; otherwise focus is requested at
                    // once.
                    if(delay > 100) {
                        binding.labelError.postDelayed({
                            binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }, delay)
                    } else {
                        binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }
            }
        }
    }

}

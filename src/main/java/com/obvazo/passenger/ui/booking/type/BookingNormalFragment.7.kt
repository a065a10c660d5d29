package com.obvazo.passenger.ui.booking.type

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingAlertDialogFragment
import com.obvazo.passenger.ui.booking.BookingEventDialogFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getNumberOfDaysBeforeToday
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.yyyyMMdd
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.ArrayList

class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(R.layout.fragment_booking_normal), View.OnClickListener, DialogListener, DialogListener2, CompoundButton.OnCheckedChangeListener {
    private var bundle: Bundle? = null
    private lateinit var shared: SharedViewModel

    private var oldFromAirportCode: String = ""
    private var newFromAirportCode: String = ""

    /**
     * 프로모션 '확인' 팝업
     */
    private fun alertDialogForPromotion(context: Context) {
        val view = layoutInflater.inflate(R.layout.dialog_auth, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(view)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // Cancelling is disabled, so the only way out is the OK button, which re-enables the tabs
        // and inputs.
        alertDialog.setCancelable(false)
        val binding = DialogAuthBinding.bind(view)
        binding.labelTitle.text = resources.getString(R.string.W012505)
        binding.labelTitle.gravity = Gravity.START

        binding.btnOk.setOnClickListener {
            // 전체 탭 활성화
            (parentFragment as? BookingFragment)?.blockTheTab(true)
            touchEnable(true)
            alertDialog.cancel()
        }
    }

    /**
     * Toggles every input on the search form plus nested scrolling. Passing false freezes the form
     * until it is called again with true.
     */
    private fun touchEnable(isEnable: Boolean) {
        binding.apply {
            lyRbRound.isEnabled = isEnable
            lyRbOneway.isEnabled = isEnable
            constFrom.isEnabled = isEnable
            constTo.isEnabled = isEnable
            btnReverse.isEnabled = isEnable
            boardingDateOverlay.isEnabled = isEnable
            passengerOverlay.isEnabled = isEnable
            seatOverlay.isEnabled = isEnable
            btnLoad.isEnabled = isEnable
            scrollView.isNestedScrollingEnabled = isEnable
        }
    }

    inner class ObserverBookingAlert : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            if (!t.isNullOrEmpty()) {
                with(shared) {
                    // The web search opens directly only when bookingAlert is false and no message
                    // has type "STOP". Otherwise the alert dialog is shown first.
                    if (!bookingAlert.value!! && (t.find { it.messageType == "STOP" } == null)) {
                        showWeb()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("bookingType", 0)
                        bundle.putParcelableArrayList("booking_alert_message", t as ArrayList<PMessageList>)

                        val dialog = BookingAlertDialogFragment().getInstance()
                        dialog.arguments = bundle
                        // The dialog is shown only when a fragment manager is attached. If there
                        // is none, neither the dialog nor the web search appears.
                        val fragmentManager = this@BookingNormalFragment.fragmentManager
                        if (fragmentManager != null) {
                            // Request code 119 identifies this alert when the dialog reports back
                            // to this fragment.
                            dialog.setTargetFragment(
                                this@BookingNormalFragment,
                                119
                            )
                            dialog.show(fragmentManager, "")
                        }
                    }
                }
            } else {
                showWeb()
            }
        }
    }

    inner class ObserverBookingEvent : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            if (!t.isNullOrEmpty()) {
                val bookingSearchInfo = SharedPreference.DON_T_WATCH_IT_AGAIN_DATE
                // The event popup is skipped only when a "don't watch again" date is stored and
                // its day count is 0 or less. An unparsable count defaults to 1, so the popup is
                // shown.
                if (!bookingSearchInfo.isNullOrEmpty() && bookingSearchInfo.getNumberOfDaysBeforeToday().toIntDefaultValue(1) <= 0) {
                    showWeb()
                } else {
                    (activity as? BaseActivity)?.navigate(BookingEventDialogFragment.newInstance(t as ArrayList<PMessageList>))
                    pushQMEvent(335, "Book_Book_Search_Event Pop-up")
                }
            } else {
                showWeb()
            }
        }
    }

    inner class ObserverBookingSearchError : Observer<String?> {
        override fun onChanged(t: String?) {
            shared.apply {
                // Only bookingType 0 is handled here, so errors meant for other booking tabs never
                // touch this layout.
                if (bookingType.value == 0) {
                    if (t.isNullOrEmpty()) {
                        binding.constError.visibleGone()
                    } else {
                        // BookingCode 값에 따라 오류 메세지 및 버튼 처리
                        (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab()
                        binding.constError.visible()
                        // The error label normally gets accessibility focus after 500 ms. A null
                        // bookingCode sets delay to -1, so focus is moved at once.
                        var delay: Long = 500L
                        when (bookingCode.value) {
                            "APP0001" -> {
                                binding.labelError.isClickable = true
                                binding.labelError.setIsButtonRole(true)
                                // For APP0001, the error label becomes a button that opens
                                // schedule search.
                                binding.labelError.setOnClickListener { gotoScheduleSearch() }
                                // The code is reset to "" so a later error does not inherit the
                                // APP0001 link. Because "" is not null, that later error still
                                // uses the 500 ms delay.
                                bookingCode.postValue("")
                            }
                            else -> {
                                if (bookingCode.value == null) {
                                    delay = -1
                                }
                                binding.labelError.isClickable = false
                                binding.labelError.setIsButtonRole(false)
                            }
                        }
                        binding.labelError.setTextHTML(t)
                        binding.labelError.apply {
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                        }
                        // Scrolls to the top so the error block at the head of the form is on
                        // screen.
                        binding.scrollView.scrollTo(0, 0)
                        if (delay > -1) {
                            val runnable = Runnable {
                                binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                            }
                            binding.labelError.postDelayed(runnable, delay)
                        } else {
                            binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }
                    }
                }
            }
        }
    }

    inner class ObserverFromAirport : Observer<LocationInfoList> {
        override fun onChanged(airPortInfo: LocationInfoList) {
            var airPortName = setBookingName(airPortInfo)
            // The previous code is kept before it is overwritten. A null value becomes the text
            // "null".
            oldFromAirportCode = viewModel.normalFromAirportCode.value.toString()
            newFromAirportCode = airPortInfo.airportCode.uppercase()
            // An empty airport code shows the grey, normal-weight placeholder "From" instead of a
            // code.
            viewModel.normalFromAirportCode.value =
                if (!airPortInfo.airportCode.isNullOrEmpty()) {
                    binding.labelFromCode.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue100
                        )
                    )
                    binding.labelFromCode.setCustomTypeface(null, Typeface.BOLD)
                    newFromAirportCode
                } else {
                    binding.labelFromCode.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutral70
                        )
                    )
                    binding.labelFromCode.setCustomTypeface(null, Typeface.NORMAL)
                    "From"
                }
            viewModel.normalFromAirportName.value =
                if (!airPortName.isNullOrEmpty()) {
                    binding.labelFromName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue100
                        )
                    )
                    airPortName
                } else {
                    binding.labelFromName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutral70
                        )
                    )
                    // An empty name falls back to the W000079 string, shown in grey.
                    airPortName = resources.getString(R.string.W000079)
                    airPortName
                }

            // The revenue route check needs a destination. It prefers the arrival code from
            // relatedSearchInfo, then the current destination airport, else "".
            if ((shared.bookingNormalToAirport.value?.airportCode != null)
                || !airPortInfo.relatedSearchInfo?.arrivalAirportCode.isNullOrEmpty()
            ) {
                // The check is skipped while the two airports are being swapped.
                if (!airPortInfo.isReversing) {
                    viewModel.isRevenueRoute(
                        airPortInfo.airportCode,
                        airPortInfo.relatedSearchInfo?.arrivalAirportCode
                            ?: shared.bookingNormalToAirport.value?.airportCode ?: ""
                    )
                    // relatedSearchInfo is cleared after use, so its arrival code is applied only
                    // once.
                    shared.bookingNormalFromAirport.value?.relatedSearchInfo = null
                }
            }

            shared.getFromCalendar(0)?.let { calendar ->
                val today = (shared.bookingNormalFromAirport.value?.airportCode ?: "").todayDateOfAirport()
                // Both values are fixed-width yyyyMMdd strings, so string order matches date
                // order. A departure date before today at the origin airport clears both travel
                // dates.
                if (calendar.yyyyMMdd() < today.yyyyMMdd()) {
                    shared.setFromCalendarNull(0)
                    shared.setToCalendarNull(0)
                }
            }

            // The reversing flag is cleared so the next origin change runs the revenue check
            // again.
            shared.bookingNormalFromAirport.value?.isReversing = false
            binding.lyErrorFromto.visibleStatus(false)
            updateReverseBtnActiveState()
        }
    }
}

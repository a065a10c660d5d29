/*
 * Builds a lowest-fare search form: departure and arrival airports come from the activity-scoped
 * SharedViewModel, trip type from two radio buttons, seat class from a spinner and month from a
 * day-picker dialog. Airports are chosen in SelectAirPortFragment, and its results come back
 * through the observers, which copy codes and names into BookingViewModel for the layout's data
 * binding. Tapping load validates both airports, serializes a SearchLowest to JSON, stores an
 * itinerary in Realm and opens a WebViewFragment with the KEScript.bestPrices URL. shared is
 * assigned in initViewModel and read in initView, so that call must come first. Search errors
 * posted to shared appear in an error label, which becomes a link to schedule search for one
 * booking code.
 */
package com.obvazo.passenger.ui.booking.type

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.js.SearchLowest
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.DialogSpinnerBinding
import com.obvazo.passenger.databinding.FragmentBookingLowestBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingDayAdapter
import com.obvazo.passenger.ui.booking.BookingSeatSpinnerAdapter
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.checkSeat
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.ColorS
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import timber.log.Timber

/**
 * Implements both listener interfaces, so every click and every radio change is routed through a
 * single onClick or onCheckedChanged that dispatches on the view that fired.
 */
class BookingLowestFragment : BaseFragment<BookingViewModel, FragmentBookingLowestBinding>(BookingViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    override val layoutResourceId = R.layout.fragment_booking_lowest
    /**
     * Activity-scoped, so the airports picked in SelectAirPortFragment are still there when this
     * fragment is shown again.
     */
    private lateinit var shared: SharedViewModel
    private lateinit var spinnerSeatAdapter: BookingSeatSpinnerAdapter
    private lateinit var spinnerDayAdapter: BookingDayAdapter
    /**
     * Assigned only in alertDaySelect; selectDay dismisses it, so selectDay must not run before
     * the dialog has been opened at least once.
     */
    private lateinit var dayDialog: AlertDialog

    override fun initViewModel(viewModel: BookingViewModel) {
        // 뷰모델 var 값 초기화
        val fromTxt = requireActivity().resources.getString(R.string.W000079)
        val toTxt = requireActivity().resources.getString(R.string.W000080)
        viewModel.lowestFromAirportName.value = fromTxt
        viewModel.lowestToAirportName.value = toTxt

        binding.viewModel = viewModel
        // Clicks wired in the layout reach onClick through this variable.
        binding.clickListener = this

        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        spinnerSeatAdapter = BookingSeatSpinnerAdapter(requireContext()).apply {
            setList()
        }

        binding.spinnerSeat.adapter = spinnerSeatAdapter

        // Round trip is forced only when neither button is checked, so a restored choice survives;
        // it is set before the change listeners are attached, so onCheckedChanged does not run for
        // this default.
        if (!binding.rdTwoway.isChecked && !binding.rdOneway.isChecked) { binding.rdTwoway.isChecked = true }

        binding.labelDay.text = resources.getString(R.string.W010535)

        // The adapter's callback passes the tapped day to selectDay, which writes the label and
        // closes the dialog.
        spinnerDayAdapter = BookingDayAdapter(requireContext()) { day -> selectDay(day) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // values themselves stay in the activity-scoped model.
        shared.bookingLowestFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.bookingLowestToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        shared.bookingSearchError.observe(viewLifecycleOwner, ObserverBookingSearchError())
        binding.rdOneway.setOnCheckedChangeListener(this)  // 편도 선택
        binding.rdTwoway.setOnCheckedChangeListener(this)  // 왕복 선택
        binding.labelDayOverlay.setOnSingleClickListener(this)
        binding.seatOverlay.setOnSingleClickListener(this)
        FuncAccessibility.ignoreFocus(binding.seatOverlay, 1000L)
        // After each selection the overlay's spoken text is refreshed and focus goes back to
        // seatOverlay, the view that opens the spinner.
        binding.spinnerSeat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(av: AdapterView<*>?, v: View?, position: Int, id: Long) {
                updateSeatOverlayContentDescription()
                FuncAccessibility.trySetFocus(binding.seatOverlay)
            }

            override fun onNothingSelected(av: AdapterView<*>?) {}
        }
        // The row is announced as a checkable radio button, and its checked state is read from
        // rdTwoway each time the node is built, so it stays current without manual updates.
        ViewCompat.setAccessibilityDelegate(binding.lyTwoway, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.contentDescription = getString(R.string.W001144)
                info.className = "android.widget.RadioButton"
                info.isCheckable = true
                info.isChecked = binding.rdTwoway.isChecked
            }
        })
        ViewCompat.setAccessibilityDelegate(binding.lyOneway, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.contentDescription = getString(R.string.W001145)
                info.className = "android.widget.RadioButton"
                info.isCheckable = true
                info.isChecked = binding.rdOneway.isChecked
            }
        })
        // Sets the initial spoken text for both overlays; later changes refresh it in selectDay
        // and the spinner listener.
        updateLabelDayOverlayContentDescription()
        updateSeatOverlayContentDescription()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.lyOneway -> {
                binding.rdOneway.isChecked = true
            }
            binding.lyTwoway -> {
                binding.rdTwoway.isChecked = true
            }
            binding.lyFrom -> {
                // Direction "D" asks the picker for the departure airport; onDetachAction returns
                // accessibility focus to the row that opened it.
                val fragment = SelectAirPortFragment().apply {
                    arguments = bundleOf(
                        "bookingType" to 2,
                        "bookingDirection" to "D", // 출발공항(from), 도착공항(to)
                        "bookingFlow" to "NR",
                        "bookingTrip" to "RO"
                    )
                    onDetachAction = {
                        FuncAccessibility.trySetFocus(this@BookingLowestFragment.binding.lyFrom)
                    }
                }
                navigate(fragment, ignoringProcess = true)
            }

            binding.lyTo -> {
                // Shows the error row when no departure code exists yet, because the arrival
                // picker is only opened once a departure is set.
                binding.lyErrorFromto.visibleStatus(shared.bookingLowestFromAirport.value?.airportCode.isNullOrEmpty())
                if (shared.bookingLowestFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.labelErrorFromto.text = resources.getString(R.string.W003748)
                } else {
                    val fragment = SelectAirPortFragment().apply {
                        arguments = bundleOf(
                            "bookingType" to 2,
                            "bookingDirection" to "A", // 출발공항(from), 도착공항(to)
                            "bookingFlow" to "NR",
                            "bookingTrip" to "RO"
                        )
                        onDetachAction = {
                            FuncAccessibility.trySetFocus(this@BookingLowestFragment.binding.lyTo)
                        }
                    }
                    navigate(fragment, ignoringProcess = true)
                }
            }
            binding.btnReverse -> {
                // 2 is the same booking type number stored with the itinerary and checked by the
                // error observer.
                shared.reverseAirport(2)
                binding.btnReverse.announceForAccessibility(binding.btnReverse.contentDescription)
            }
            binding.labelDayOverlay -> {
                alertDaySelect()
            }
            binding.seatOverlay -> {
                // The overlay covers the spinner, so its click is forwarded to open the spinner's
                // list.
                binding.spinnerSeat.performClick()
            }
            binding.btnLoad -> {
                // 부킹 웹뷰 중복 방지
                val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
                when (fragment) {
                    is WebViewFragment -> {
                        Timber.d("부킹 웹뷰 중북 방지!!!!")
                        return
                    }
                }

                // 미선택시 오류 표시
                if (shared.bookingLowestFromAirport.value == null) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W003748)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    return
                }
                if (shared.bookingLowestToAirport.value == null) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W003749)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    return
                }

                // Clearing the message makes ObserverBookingSearchError hide constError when the
                // booking type is 2.
                shared.setBookingSearchError("")

                if (shared.bookingLowestFromAirport.value != null && shared.bookingLowestToAirport.value != null) {
                    binding.lyErrorFromto.visibleGone()
                }
                // The null checks above pass a LocationInfoList whose code is empty, so this guard
                // returns silently in that case.
                val fromCode = shared.bookingLowestFromAirport.value?.airportCode
                val toCode = shared.bookingLowestToAirport.value?.airportCode
                if (fromCode.isNullOrEmpty() || toCode.isNullOrEmpty()) return

                // One-way sends a null month; otherwise the label keeps only digits and dots and
                // then drops the dots, e.g. "ab 12.3" becomes "123".
                val tripType = if (binding.rdTwoway.isChecked) "RT" else "OW"
                val selectedSeat = checkSeat(requireContext(), binding.spinnerSeat.selectedItem.toString())
                val month = if (binding.rdOneway.isChecked) null else {
                    binding.labelDay.text.toString().replace("[^\\d.]".toRegex(), "").replace(".", "")
                }

                shared.setBookingSearchError("")
                // This JSON is both logged and embedded in the web view URL below.
                val data = Gson().toJson(SearchLowest(tripType, fromCode, toCode, selectedSeat, month, false))
                Timber.d("데이터: $data")
                // When offline only an alert is shown; no itinerary is stored and nothing is
                // opened.
                if (checkNetworkState(requireContext())) {

                    val sdf = "yyyy-MM-dd HH:mm:ss.SSS".createSimpleDateFormat()
                    // The stored timestamp is 30 days after the current time, formatted down to
                    // milliseconds.
                    val nowTime = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
                    nowTime.add(Calendar.DATE, 30)

                    // Codes, area codes and airport names are looked up in the user's language,
                    // defaulting to "en"; the !! operators rely on the null checks above having
                    // passed.
                    RealmManager.insertItinerary(
                        RBookingItinerary(
                            2,
                            false,
                            shared.bookingLowestFromAirport.value?.airportCode,
                            RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE
                                    ?: "en", shared.bookingLowestFromAirport.value!!.airportCode),
                            RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE
                                    ?: "en", shared.bookingLowestFromAirport.value!!.airportCode),
                            shared.bookingLowestToAirport.value?.airportCode,
                            RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE
                                    ?: "en", shared.bookingLowestToAirport.value!!.airportCode),
                            RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE
                                    ?: "en", shared.bookingLowestToAirport.value!!.airportCode),
                            sdf.format(nowTime.getTime())))

                    navigate(
                        WebViewFragment().apply {
                            arguments = bundleOf(
                                "URL" to KEScript.bestPrices(data)
                            )
                        }, ignoringProcess = true
                    )
                } else requireContext().createCommonAlertDialog(getString(R.string.W006310)).show()
            }
        }
    }

    /**
     * Copies the lowest-fare airports into booking type 6 in shared and opens FlightStatusFragment
     * in "SCHEDULE" mode; the isInitialized check guards against use before initViewModel has run.
     */
    private fun gotoScheduleSearch() {
        if (::shared.isInitialized) {
            if (shared.bookingLowestFromAirport.value != null) {
                shared.setFromAirport(6, shared.bookingLowestFromAirport.value!!)
            }
            if (shared.bookingLowestToAirport.value != null) {
                shared.setToAirport(6, shared.bookingLowestToAirport.value!!)
            }
        }
        navigate(
            FlightStatusFragment().apply {
                arguments = bundleOf(
                    "DIV" to "SCHEDULE"
                )
            }
        )
    }

    /**
     * Keeps the two radios exclusive by unchecking the other one; that uncheck calls this method
     * again with isCheck false, which changes nothing but the overlay sync at the end. One-way
     * disables and greys the day label; round trip enables it in white.
     */
    override fun onCheckedChanged(view: CompoundButton, isCheck: Boolean) {
        when (view) {
            binding.rdOneway -> {
                if (isCheck) {
                    binding.rdTwoway.isChecked = !isCheck
                    binding.labelDay.isEnabled = !isCheck
                    binding.labelDay.setTextColor(ColorS(requireContext(), R.color.graycc))
                }
            }
            binding.rdTwoway -> if (isCheck) {
                binding.rdOneway.isChecked = !isCheck
                binding.labelDay.isEnabled = isCheck
                binding.labelDay.setTextColor(Color.WHITE)
            }
        }
        // The day overlay mirrors the label, so the month dialog cannot be opened for one-way
        // trips.
        binding.labelDayOverlay.isEnabled = binding.labelDay.isEnabled
    }

    private fun setBtnReverseContentDescription() {
        val from = viewModel.lowestFromAirportName.value
        val to = viewModel.lowestToAirportName.value
        // The spoken "reverse" text is only built when both airport names are present.
        if (from.isNullOrEmpty() || to.isNullOrEmpty()) return
        binding.btnReverse.contentDescription = "출발지 $from 도착지 $to 반전"

        Timber.d("devname binding.btnReverse.contentDescription: ${binding.btnReverse.contentDescription}")
    }

    /**
     * Inflates a new dialog on each call but reuses one adapter, and reassigns dayDialog, so
     * selectDay always dismisses the most recent dialog.
     */
    fun alertDaySelect() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_spinner, null)
        dayDialog = AlertDialog.Builder(context).setView(dialogView).create()
        dayDialog.show()
        DialogSpinnerBinding.bind(dialogView).recyclerView.adapter = spinnerDayAdapter
    }

    /**
     * Called from the adapter callback; it updates the spoken text before moving focus, so the
     * overlay is announced with the new day.
     */
    fun selectDay(day: String) {
        binding.labelDay.text = day
        updateLabelDayOverlayContentDescription()
        FuncAccessibility.trySetFocus(binding.labelDayOverlay)
        dayDialog.dismiss()
    }

    private fun updateSeatOverlayContentDescription() {
        // Announced as the seat label, a comma, and the spinner's current item.
        binding.seatOverlay.contentDescription = getString(R.string.W000468) + ", " + binding.spinnerSeat.selectedItem
    }

    private fun updateLabelDayOverlayContentDescription() {
        binding.labelDayOverlay.contentDescription = getString(R.string.W001510) + ", " + binding.labelDay.text
    }

    /**
     * Expects a non-null value, since a null posted to the LiveData would throw at the t!! below.
     */
    inner class ObserverFromAirport : Observer<LocationInfoList?> {
        override fun onChanged(t: LocationInfoList?) {
            val name = setBookingName(t!!)
            // The code is upper-cased, and "From" is shown when it is empty; a new airport also
            // hides any pending from/to error.
            viewModel.lowestFromAirportCode.value = t.airportCode.takeUnless { t.airportCode.isNullOrEmpty() }?.toUpperCase() ?: "From"
            viewModel.lowestFromAirportName.value = name.takeUnless { name.isNullOrEmpty() } ?: resources.getString(R.string.W000079)
            binding.lyErrorFromto.visibleStatus(false)
        }
    }

    inner class ObserverToAirport : Observer<LocationInfoList?> {
        override fun onChanged(t: LocationInfoList?) {
            val name = setBookingName(t!!)
            // Same fallback rule as the departure observer, with "To" and the arrival placeholder
            // string.
            viewModel.lowestToAirportCode.value = t.airportCode.takeUnless { t.airportCode.isNullOrEmpty() }?.toUpperCase() ?: "To"
            viewModel.lowestToAirportName.value = name.takeUnless { name.isNullOrEmpty() } ?: resources.getString(R.string.W000080)
            binding.lyErrorFromto.visibleStatus(false)
        }
    }

    /**
     * Reacts only while the shared booking type is 2, so errors raised for other booking types are
     * ignored here.
     */
    inner class ObserverBookingSearchError : Observer<String?> {
        override fun onChanged(t: String?) {
            if (shared.bookingType.value == 2) {
                if (t.isNullOrEmpty()) {
                    binding.constError.visibleGone()
                } else {
                    binding.constError.visible()

                    // APP0001 이면 오류 문구 클릭 시 스케줄 조회로 이동, 접근성 포커스는 지연 후 이동
                    val interval: Long = when (shared.bookingCode.value) {
                        "APP0001" -> {
                            binding.labelError.isClickable = true
                            binding.labelError.setIsButtonRole(true)
                            binding.labelError.setOnClickListener { gotoScheduleSearch() }
                            shared.bookingCode.postValue("")
                            500L
                        }
                        else -> {
                            binding.labelError.isClickable = false
                            binding.labelError.setIsButtonRole(false)
                            -1L
                        }
                    }

                    // The message is rendered as HTML before it is made visible to accessibility
                    // services.
                    binding.labelError.setTextHTML(t)
                    binding.labelError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                    // A focused event is sent first, then ACTION_ACCESSIBILITY_FOCUS moves the
                    // screen-reader cursor to the label, either at once or after the interval
                    // chosen above.
                    binding.labelError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

                    if (interval > -1L) {
                        binding.labelError.postDelayed({
                            binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }, interval)
                    } else {
                        binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }
            }
        }
    }
}

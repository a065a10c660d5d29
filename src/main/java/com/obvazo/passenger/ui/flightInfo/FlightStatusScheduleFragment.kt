/*
 * Lets the user pick a departure airport, an arrival airport, a trip type and travel dates for a
 * schedule lookup, then opens the lookup in a web view. Every selection lives in the
 * activity-scoped SharedViewModel. The fragment observes its LiveData and copies each value into
 * its own view model for display. Search checks the airports and the depart date, stores the route
 * as a Realm itinerary that expires thirty days later, serialises a FlightStatus to JSON and
 * passes it to WebViewFragment. The one-way and round-trip radio buttons are kept exclusive both
 * by clicks on their layouts and by the shared trip-type value.
 */
package com.obvazo.passenger.ui.flightInfo

import android.graphics.Typeface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.js.FlightStatus
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentFlightstatusScheduleBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.formatNullable
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.yyyyMMdd
import com.obvazo.passenger.util.GA4ScreenName
import com.linecorp.apng.ApngDrawable
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import androidx.lifecycle.Observer
import timber.log.Timber

/**
 * Serves as the click listener for the bound layout and as the checked-change listener for both
 * trip-type radio buttons. initView reads shared, which is assigned in initViewModel, so it relies
 * on initViewModel running first.
 */
class FlightStatusScheduleFragment : BaseFragment<FlightStatusScheduleViewModel, FragmentFlightstatusScheduleBinding>(FlightStatusScheduleViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    override val layoutResourceId: Int = R.layout.fragment_flightstatus_schedule
    val TAG = "FlightStatusSchedule"
    /**
     * Animated loading image decoded in initView and stopped in onDetach; it stays null if decode
     * returns nothing, and the safe calls then skip it.
     */
    private var loadingDrawable: ApngDrawable? = null
    private lateinit var shared: SharedViewModel

    /**
     * Fills in placeholder airport names before any airport is chosen, then wires the binding to
     * this view model and to this fragment as click handler.
     */
    override fun initViewModel(viewModel: FlightStatusScheduleViewModel) {
        val scheduleFrom = requireActivity().resources.getString(R.string.W000079)
        val scheduleTo = requireActivity().resources.getString(R.string.W000080)

        viewModel.scheduleFromAirportName.value = scheduleFrom
        viewModel.scheduleToAirportName.value = scheduleTo

        binding.viewModel = viewModel
        binding.clickListener = this

        // Fetched from the activity scope, so the values it holds outlive this fragment's view and
        // are delivered again when the view is recreated.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.run {
            binding.loadingAni.setImageDrawable(this)
            this.start()
        }

        RealmManager.tempDelete()

        binding.rbTwoway.setOnCheckedChangeListener(this)
        binding.rbOneway.setOnCheckedChangeListener(this)

        // The observers are tied to viewLifecycleOwner, so they stop with the view. LiveData
        // redelivers its current value on registration, so selections already made repaint the
        // labels whenever the view is rebuilt.
        shared.statusScheduleFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.statusScheduleToAirport.observe(viewLifecycleOwner, ObserverToAirport())

        shared.scheduleFromCalendar.observe(viewLifecycleOwner, ObserverStatusFromCalendar())
        shared.scheduleToCalendar.observe(viewLifecycleOwner, ObserverStatusToCalendar())
        shared.scheduleIsOneWay.observe(viewLifecycleOwner, ObserverIsOneWay())

        // Trip type handed over once by the parent fragment, otherwise default to round trip
        parentFragment?.arguments?.getString("tripType")?.let {
            when (it) {
                "OW" -> shared.setWayTypeCalendar(6, true)
                "RT" -> shared.setWayTypeCalendar(6, false)
            }
            // Removing the argument makes the hand-over apply only once; later view recreations
            // fall through to the else branch instead.
            parentFragment?.arguments?.remove("tripType")
        } ?: run {
            // Round trip is set only when no trip type exists yet, so a choice made earlier
            // survives a return to this screen.
            if (shared.scheduleIsOneWay.value == null) {
                shared.setWayTypeCalendar(6, false)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            visibleStatus(binding.ProgressBar, it)
        })

        // The scroll and content spacing is recomputed each time the bottom bar height changes.
        shared.bottomBarHeight.observe(viewLifecycleOwner, {
            adjustBottomSpace()
        })

        // Needed because the airport observers fire only once a value has been set; without this
        // call the reverse button would keep its layout default when no airport was ever chosen.
        updateReverseBtn()
    }

    /**
     * Passes the current TalkBack state so the extension can adjust scroll and content around the
     * bottom menu bar; does nothing while no activity is attached.
     */
    private fun adjustBottomSpace() {
        activity?.let {
            it.setAccessibilityWithBottomMenuBar(isTalkBackEnabled(this), binding.scroll, binding.content)
        }
    }

    /**
     * Registers the TalkBack listener on each resume; onPause removes it again, so the two calls
     * must stay paired.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            addTalkBackStateChangeListener {adjustBottomSpace()}
        }
        googleAnalyticsScreenView (GA4ScreenName.FLIGHT_STATUS_SCHEDULES, shared)
    }

    /**
     * Besides dropping the TalkBack listener, switches the bottom menu bar behaviour back on
     * before leaving.
     */
    override fun onPause() {
        (activity as? MainActivity)?.run {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
        super.onPause()
    }

    /**
     * The animation is stopped when the fragment detaches from its activity, not when its view is
     * destroyed.
     */
    override fun onDetach() {
        loadingDrawable?.stop()
        super.onDetach()
    }

    /**
     * Chooses the action by comparing the clicked view with binding views. The trip-type layouts
     * only write the choice to shared; ObserverIsOneWay then checks the matching radio button.
     */
    override fun onClick(v: View) {
        if (v == binding.lyRbTwoway) {
            shared.setWayTypeCalendar(6, false)
            GoogleAnalyticsTools.clickEvent( "Filght Status_Round Trip", "Main-Booking_Schedule")
        } else if (v == binding.lyRbOneway) {
            shared.setWayTypeCalendar(6, true)
            GoogleAnalyticsTools.clickEvent("Filght Status_One Way", "Main-Booking_Schedule")
        } else if (v == binding.btnSearch) {
            pushQMEvent(232, "Flight Status_Schedules_Search")
            GoogleAnalyticsTools.clickEvent( "Search","Main-Booking_Schedule")
            val from = shared.statusScheduleFromAirport.value?.airportCode;
            val to = shared.statusScheduleToAirport.value?.airportCode;
            val sdf = commonSimpleDateFormat(2)
            val departDate = sdf.formatNullable(shared.scheduleFromCalendar.value?.time)
            // One-way searches send an empty return date, even when a return calendar is still
            // held in shared.
            val returnDate = if (binding.rbTwoway.isChecked) sdf.formatNullable(shared.scheduleToCalendar.value?.time) else "";

            // Checks run in order: departure, then arrival, then depart date. Only the first
            // failure is shown, and the early return happens before anything is stored, logged or
            // opened.
            if (from.isNullOrEmpty()) {
                binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003748)
                visible(binding.lyErrorFlightFromTo)
                binding.lyErrorFlightFromTo.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // The focus event is posted 500 ms later instead of being sent at once, so it
                // comes after the visibility and accessibility changes above.
                binding.lyErrorFlightFromTo.postDelayed(
                    {
                        binding.lyErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 500 // value is in milliseconds
                )
                return

            } else if (to.isNullOrEmpty()) {
                binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003749)
                visible(binding.lyErrorFlightFromTo)
                binding.lyErrorFlightFromTo.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.lyErrorFlightFromTo.postDelayed(
                    {
                        binding.lyErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 500 // value is in milliseconds
                )

                return
            } else if (departDate == null) {
                binding.labelErrorDate.text = resources.getString(R.string.W012299)
                visible(binding.lyErrorDate)
                binding.lyErrorDate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.lyErrorDate.postDelayed(
                    {
                        binding.lyErrorDate.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 500 // value is in milliseconds
                )

                return
            }
            // Expiry is thirty calendar days from now and is formatted to milliseconds; it is the
            // last argument of the stored itinerary.
            val expireDate = Calendar.getInstance(TimeZone.getTimeZone("KST"))
            expireDate.add(Calendar.DATE, 30)
            val outputFormat = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            // The query carries an empty flight number and both flags set to "T". The resulting
            // JSON string is what KEScript.flightStatus receives below.
            val data = Gson().toJson(FlightStatus(
                departDate,
                returnDate,
                flightNumber = "",
                departure = from,
                arrival = to,
                isSchedule = "T",
                isApp = "T"
            )
            )
            // Area codes and airport names are looked up in the setting language, or in "en" when
            // that setting is null. The non-null assertions rely on the checks above having found
            // both codes non-empty.
            RealmManager.insertItinerary(RBookingItinerary(6, false,
                        shared.statusScheduleFromAirport.value?.airportCode,
                        RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE ?: "en", shared.statusScheduleFromAirport.value?.airportCode!!),
                        RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.statusScheduleFromAirport.value?.airportCode!!),
                        shared.statusScheduleToAirport.value?.airportCode,
                        RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE ?: "en", shared.statusScheduleToAirport.value?.airportCode!!),
                        RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.statusScheduleToAirport.value?.airportCode!!),
                        outputFormat.format(expireDate.time)
                )
            )
            // Each route part is logged under its own numbered event. For round trips the two
            // dates are joined with "//", so a depart "A" and a return "B" are logged as "A//B".
            pushQMEvent(284,from.toString())
            pushQMEvent(285,to.toString())
            pushQMEvent(317, "$from-$to")
            if (binding.rbTwoway.isChecked) {
                pushQMEvent(286,"$departDate//$returnDate")
            } else {
                pushQMEvent(286,"$departDate")
            }

            Timber.d("254496 data = $data")
            val webFragment = WebViewFragment().apply {
                arguments = bundleOf("URL" to KEScript.flightStatus(data),
                    "Type" to "FlightStatus")
            }
            // The web view opens only when the host is MainActivity; otherwise the search ends
            // silently after logging.
            activity?.let {
                if (it is MainActivity) it.navigate(webFragment, name = "nonCMSWeb")
            }
        } else if (v == binding.lyFrom) {
            // Departure selection is opened with direction "D"; the arrival branch below uses "A"
            // with the same other arguments.
            val selectAirportFragment = SelectAirPortFragment().apply {
                arguments = bundleOf(
                    "bookingType" to 6,
                    "bookingDirection" to "D",
                    "bookingFlow" to "RE",
                    "bookingTrip" to "RO")
            }
            navigate(selectAirportFragment)
        } else if (v == binding.lyTo) {
            // Arrival selection is refused until a departure exists. This check tests the whole
            // value for null, while search tests the code for empty. Focus moves to the error at
            // once, without the delay used in search.
            if (shared.statusScheduleFromAirport.value == null) {
                visible(binding.lyErrorFlightFromTo)
                binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003748)
                binding.labelErrorFlightFromTo.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.lyErrorFlightFromTo.requestFocus()
                binding.labelErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            } else {
                val selectAirportFragment = SelectAirPortFragment().apply {
                    arguments = bundleOf(
                        "bookingType" to 6,
                        "bookingDirection" to "A",
                        "bookingFlow" to "RE",
                        "bookingTrip" to "RO")
                }
                navigate(selectAirportFragment)
            }
        } else if (v == binding.lyCalendar) {
            // Passes the current trip type and the departure code. onDetachAction puts
            // accessibility focus back on the calendar row when the calendar screen goes away.
            val selectCalendarFragment = SelectCalendarFragment().apply {
                arguments = bundleOf(
                    "bookingType" to 6,
                    "isOneWay" to this@FlightStatusScheduleFragment.binding.rbOneway.isChecked,
                    "calendarType" to 400,
                    "departureAirport" to this@FlightStatusScheduleFragment.shared.statusScheduleFromAirport.value?.airportCode)

                onDetachAction = {
                    FuncAccessibility.trySetFocus(this@FlightStatusScheduleFragment.binding.lyCalendar)
                }
            }
            navigate(selectCalendarFragment)
        } else if (v == binding.btnReverse) {
            // Delegates to shared for this booking type, then announces a confirmation to
            // accessibility services. The button is enabled only when both codes exist, as set in
            // updateReverseBtn.
            shared.reverseAirport(6)
            binding.btnReverse.announceForAccessibility(this.getString(R.string.A000016))
        }
    }

    /**
     * Shows the uppercased code, or "From" when the code is empty, and the name, or a placeholder
     * string. Colour and weight are grey and normal when empty and dark and bold when set. Any
     * airport error is cleared.
     */
    inner class ObserverFromAirport : Observer<LocationInfoList> {
        override fun onChanged(airportInfo: LocationInfoList) {
            val airportName =  airportInfo.setBookingName()
            viewModel.scheduleFromAirportCode.value= if (airportInfo?.airportCode.isNullOrEmpty()) "From" else airportInfo?.airportCode?.toUpperCase()
            viewModel.scheduleFromAirportName.value = if (airportName.isNullOrEmpty()) resources.getString(R.string.W000079) else airportName
            visibleStatus(binding.lyErrorFlightFromTo, false)
            val color = if (airportInfo?.airportCode.isNullOrEmpty()) R.color.neutral70 else R.color.darkBlue100
            binding.labelFromCode.setTextColor(resources.getColor(color))
            binding.labelFromName.setTextColor(resources.getColor(color))
            binding.labelFromCode.setCustomTypeface(null, if (airportInfo?.airportCode.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
            // Move a departure date that lies before today at the departure airport to today
            val curCal = shared.getFromCalendar(6)
            // Dates are compared in yyyyMMdd form, so only the calendar day counts. Today is taken
            // at the departure airport, not on the device.
            if (curCal != null) {
                val curDate = (shared.statusScheduleFromAirport.value?.airportCode ?: "").todayDateOfAirport()
                val curCalDate = curCal.yyyyMMdd()
                val todayDate = curDate.yyyyMMdd()
                if (curCalDate < todayDate) {
                    // The new calendar keeps the current time of day; only year, month and day are
                    // copied. Both depart and return are moved, so a round trip cannot end before
                    // it starts.
                    val newCal = GregorianCalendar()
                    newCal.set(Calendar.YEAR, curDate.get(Calendar.YEAR))
                    newCal.set(Calendar.MONTH, curDate.get(Calendar.MONTH))
                    newCal.set(Calendar.DAY_OF_MONTH, curDate.get(Calendar.DAY_OF_MONTH))
                    shared.setFromCalendar(6, newCal)
                    shared.setToCalendar(6, newCal)
                }
            }
            updateReverseBtn()
        }
    }
    /**
     * A null value leaves both buttons untouched. Setting isChecked fires onCheckedChanged, which
     * updates the date labels.
     */
    inner class ObserverIsOneWay : Observer<Boolean?> {
        override fun onChanged(isOneway: Boolean?) {
            isOneway?.let {
                binding.rbOneway.isChecked = it
                binding.rbTwoway.isChecked = !it
            }
        }
    }
    /**
     * Formats the depart date for display or clears it when the calendar is null, then refreshes
     * the calendar row's spoken description.
     */
    inner class ObserverStatusFromCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(calendar: GregorianCalendar?) {
            calendar?.run {
                viewModel.scheduleFromDate.value = setDateFormat(this, context)
            } ?: run {
                viewModel.scheduleFromDate.value = null
            }
            updateDateContentDescription()
        }
    }
    /**
     * Same as the depart observer, but for the return date.
     */
    inner class ObserverStatusToCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(calendar: GregorianCalendar?) {
            calendar?.run {
                viewModel.scheduleToDate.value = setDateFormat(this, context)
            } ?: run {
                viewModel.scheduleToDate.value = null
            }
            updateDateContentDescription()
        }
    }
    /**
     * Mirrors ObserverFromAirport for the arrival side, using the "To" placeholder, but never
     * changes the dates.
     */
    inner class ObserverToAirport : Observer<LocationInfoList> {
        override fun onChanged(airportInfo: LocationInfoList) {
            val airportName = airportInfo.setBookingName()
            viewModel.scheduleToAirportCode.value = if (airportInfo?.airportCode.isNullOrEmpty()) "To" else airportInfo?.airportCode?.toUpperCase()
            viewModel.scheduleToAirportName.value = if (airportName.isNullOrEmpty()) resources.getString(R.string.W000080) else airportName
            visibleStatus(binding.lyErrorFlightFromTo, false)
            val color = if (airportInfo?.airportCode.isNullOrEmpty()) R.color.neutral70 else R.color.darkBlue100
            binding.labelToCode.setTextColor(resources.getColor(color))
            binding.labelToName.setTextColor(resources.getColor(color))
            binding.labelToCode.setCustomTypeface(null, if (airportInfo?.airportCode.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
            updateReverseBtn()
        }
    }

    /**
     * Only the button that became checked acts. It unchecks the other, whose own callback then
     * returns early because isChecked is false. It then fills in missing dates and shows or hides
     * the return-date labels.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == binding.rbTwoway) {
            if (isChecked) {
                binding.rbOneway.isChecked = !isChecked
                makeDateValid()
                visible(binding.labelFromDate)
                visible(binding.labelFromTo)
                visible(binding.labelToDate)
                updateDateContentDescription()
            }
        } else if (buttonView == binding.rbOneway) {
            if (isChecked) {
                binding.rbTwoway.isChecked = !isChecked
                makeDateValid()
                visible(binding.labelFromDate)
                visibleGone(binding.labelFromTo)
                visibleGone(binding.labelToDate)
                updateDateContentDescription()
            }
        }
    }

    /**
     * A missing depart date becomes now, and a missing return date copies the depart date. A
     * return date that falls after nothing but before depart is replaced by depart. In the copy
     * cases both LiveData end up holding the same calendar object.
     */
    private fun makeDateValid() {
        if (shared.scheduleFromCalendar.value == null) {
            shared.scheduleFromCalendar.value = GregorianCalendar()
        }
        if (shared.scheduleToCalendar.value == null) shared.scheduleToCalendar.value =
            shared.scheduleFromCalendar.value
        val shouldBeSame = shared.scheduleFromCalendar.value?.after(shared.scheduleToCalendar.value) == true
        if (shouldBeSame)
            shared.scheduleToCalendar.value = shared.scheduleFromCalendar.value
    }

    /**
     * Enabled only when both airport codes are non-empty; null airports count as empty.
     */
    private fun updateReverseBtn() {
        val fromEmpty = shared.statusScheduleFromAirport.value?.airportCode.isNullOrEmpty()
        val toEmpty = shared.statusScheduleToAirport.value?.airportCode.isNullOrEmpty()
        binding.btnReverse.isEnabled = !(fromEmpty or toEmpty)
    }

    /**
     * The round-trip description speaks both dates, while one-way speaks only the depart date.
     * Call this after any change to the trip type or to either date.
     */
    private fun updateDateContentDescription() {
        val lyCalendar = binding.lyCalendar
        lyCalendar.contentDescription = if (binding.rbTwoway.isChecked) {
            "${context?.getString(R.string.W000006)} ${viewModel.scheduleFromDate.value}, 도착일 ${viewModel.scheduleToDate.value}${FuncAccessibility.access_string.get_button()}"
        } else {
            "${context?.getString(R.string.W000006)} ${viewModel.scheduleFromDate.value} ${FuncAccessibility.access_string.get_button()}"
        }
    }
}

/*
 * Screen that searches flight status either by flight number or by a departure/arrival airport
 * pair, always together with a date. Two radio buttons switch between the two input sections. The
 * airport and date choices live in the activity-scoped SharedViewModel: the picker fragments fill
 * them, and the observers below copy them into the labels here. On search, the inputs of the
 * active mode and the date are validated first. In airport mode an itinerary is then written to
 * Realm, a FlightStatus is serialized to JSON, and a WebViewFragment opens with a URL built from
 * that JSON. initView reads `shared`, which is assigned only in initViewModel, so initViewModel
 * must run first.
 */
package com.obvazo.passenger.ui.flightInfo

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.js.FlightStatus
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentFlightstatusDeparrBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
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
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import timber.log.Timber

/**
 * The fragment is its own click and checked-change listener. onClick tells the views apart by
 * comparing the clicked view with each binding member in a when block.
 */
class FlightStatusDepArrFragment : BaseFragment<FlightStatusDepArrViewModel, FragmentFlightstatusDeparrBinding>(
    FlightStatusDepArrViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int = R.layout.fragment_flightstatus_deparr

    /**
     * Scoped to the activity, so airport, date and mode choices survive going to a picker fragment
     * and coming back. Reading it before initViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Kept as a field so onDetach can stop the animation. It stays null if decoding returns null.
     */
    private var loadingDrawable: ApngDrawable? = null

    /**
     * Seeds the name fields with the placeholder strings, so both airport labels show placeholder
     * text before any airport has been chosen.
     */
    override fun initViewModel(viewModel: FlightStatusDepArrViewModel){
        val fromText: String = requireActivity().resources.getString(R.string.W000079)
        val toText: String = requireActivity().resources.getString(R.string.W000080)
        viewModel.depArrFromAirportName.value = fromText
        viewModel.depArrToAirportName.value = toText

        binding.viewModel = viewModel
        binding.clickListener = this
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // The apply block runs only for a non-null drawable, so a failed decode leaves the image
        // view empty and skips start().
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)?.apply {
            binding.loadingAni.setImageDrawable(this)
            this.start()
        }

        RealmManager.tempDelete()

        binding.rbFlight.apply{
            setOnCheckedChangeListener(this@FlightStatusDepArrFragment)
        }

        binding.rbAirport.apply{
            setOnCheckedChangeListener(this@FlightStatusDepArrFragment)
        }
        // Checking this after the listeners are registered calls onCheckedChanged, which shows the
        // airport section and hides the flight section. Airport mode is therefore the default
        // until the shared mode value below overrides it.
        binding.rbAirport.isChecked = true

        // A null mode value leaves the current radio state as it is. A non-null value checks or
        // unchecks rbFlight, and onCheckedChanged then switches the visible section.
        shared.flightStatusIsCheckedFlightNumber.observe(viewLifecycleOwner) { item ->
            activity?.runOnUiThread {
                item?.let {
                    binding.rbFlight.isChecked = item
                }
            }
        }

        // Puts the stored flight number back into the field. setText runs the TextWatcher below,
        // so the restored text goes through the same validation as typed text.
        shared.flightStatusFlight.observe(viewLifecycleOwner) { item ->
            activity?.runOnUiThread {
                binding.inputNumber.setText(item)
            }
        }

        // The observers are inner classes, so they can reach binding, viewModel and
        // updateReverseBtn directly.
        shared.statusDepArrFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.statusDepArrToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        shared.depArrFromCalendar.observe(viewLifecycleOwner, ObserverSearchCalendar())

        // Defaults the search date to the current time when none is stored yet. The calendar
        // observer registered above then shows that date instead of the no-date label.
        if(shared.depArrFromCalendar.value==null){
            shared.depArrFromCalendar.value = GregorianCalendar()
        }

        binding.inputNumber.addTextChangedListener(object : TextWatcher {

            // Text as it was before the latest edit, captured in beforeTextChanged. An edit that
            // fails the pattern is rolled back to this value.
            var preText: String = ""
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the flight-number error that a failed search may have shown.
                binding.lyErrorFlightNum.visibleGone()

                if( (s?.length ?: 0)>0) {
                    binding.inputNumber.hint = ""
                    binding.inputNumber.setCustomTypeface(null, Typeface.BOLD)
                } else {
                    binding.inputNumber.hint = getString(R.string.W003649)
                    binding.inputNumber.setCustomTypeface(null, Typeface.NORMAL)
                }

                // Flight number: up to four digits, optionally followed by "D"; otherwise revert the edit
                if (!s.isNullOrEmpty() && !Regex("^[0-9]{1,4}(|[dD])\$").matches(s)) {
                    // setText re-enters afterTextChanged, but preText already passed the pattern,
                    // so the second pass stops. Example: "123" plus a typed "A" gives "123A",
                    // which is rolled back to "123"; "12345" is rolled back to "1234".
                    binding.inputNumber.setText(preText)
                    binding.inputNumber.setSelection(binding.inputNumber.length())
                    return
                }
                // Only a lowercase "d" can reach this point, so "12d" is rewritten as "12D". The
                // nested callback then finds the text already uppercase and does nothing more.
                if (s?.toString() != s?.toString()?.uppercase()) {
                    binding.inputNumber.setText(s?.toString()?.uppercase())
                    binding.inputNumber.setSelection(s?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The overlay view passes taps on to the text field: it focuses the field, puts the caret
        // at the end and opens the keyboard.
        binding.inputNumberClickDummyView.setOnClickListener{
            binding.inputNumber.requestFocus()
            binding.inputNumber.setSelection(binding.inputNumber.length())
            binding.inputNumber.showKeyboard(binding.inputNumber)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            binding.ProgressBar.visibleStatus(it)
        }

        // The scroll padding depends on the bottom bar, so it is recomputed whenever the bar
        // height changes.
        shared.bottomBarHeight.observe(viewLifecycleOwner){
            adjustBottomSpace()
        }

        // Sets the reverse button's starting enabled state from whatever airports are already
        // stored in shared.
        updateReverseBtn()
    }

    private fun adjustBottomSpace(){
        activity?.let {
            // Passes the current TalkBack state along with the scroll and content views, so the
            // layout can adapt to the bottom menu bar.
            it.setAccessibilityWithBottomMenuBar(isTalkBackEnabled(), binding.scroll, binding.content)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let {
            // Registered in onResume and removed in onPause, so only the visible fragment reacts
            // when TalkBack is turned on or off.
            it.addTalkBackStateChangeListener {
                adjustBottomSpace()
            }
        }
        googleAnalyticsScreenView(GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL, shared)
    }

    override fun onPause() {
        (activity as? MainActivity)?.let {
            it.removeTalkBackStateChangeListener()
            // Turns the bottom menu bar behaviour back on when leaving this screen.
            it.setBottomMenuBarBehaviorEnable(true)
        }
        super.onPause()
    }

    override fun onDetach() {
        // Stops the loading animation when the fragment detaches, so it does not keep running
        // afterwards.
        loadingDrawable?.stop()
        super.onDetach()
    }

    override fun onClick(v: View) {
        when(v){
            binding.lyRbFlight ->{
                binding.rbFlight.isChecked = true
                GoogleAnalyticsTools.clickEvent("Filght Status_Filght Number", "Main-Booking_Departure Arrival")
            }
            binding.lyRbAirport ->{
                binding.rbAirport.isChecked = true
                GoogleAnalyticsTools.clickEvent("Filght Status_From/To", "Main-Booking_Departure Arrival")
            }
            binding.btnSearch ->{
                pushQMEvent(232, "Flight Status_Departure & Arrival_Search")
                GoogleAnalyticsTools.clickEvent("Search", "Main-Booking_Departure Arrival")

                // The mode is read from the radio button when the click happens. Fields for the
                // inactive mode become null (flight number) or "" (airports).
                val isFlightNum = binding.rbFlight.isChecked

                val txt_flightNum = if(isFlightNum) binding.inputNumber.text.toString() else null
                val txt_fromAirport = if(isFlightNum) "" else shared.statusDepArrFromAirport.value?.airportCode
                val txt_toAirport = if(isFlightNum) "" else shared.statusDepArrToAirport.value?.airportCode
                val txt_depArrDate = commonSimpleDateFormat(2).formatNullable(shared.depArrFromCalendar.value?.time)

                // Only one error is reported per tap, checked in this order: flight number, or
                // from then to, then date. Each failure shows its error layout, makes it
                // accessible, sends a focus event after 500 ms so TalkBack reads it, and returns
                // without searching.
                if(isFlightNum){
                    if(txt_flightNum.isNullOrEmpty()) {
                        binding.labelErrorFlightNum.setText(resources.getString(R.string.W003979))
                        binding.lyErrorFlightNum.visible()
                        binding.lyErrorFlightNum.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        binding.lyErrorFlightNum.postDelayed({
                            binding.lyErrorFlightNum.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }, 500L)
                        return
                    }
                }else{
                    if(txt_fromAirport.isNullOrEmpty()) {
                        binding.labelErrorFlightFromTo.setText(resources.getString(R.string.W003748))
                        binding.lyErrorFlightFromTo.visible()
                        binding.lyErrorFlightFromTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        binding.lyErrorFlightFromTo.postDelayed({
                            binding.lyErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }, 500L)
                        return
                    }else if(txt_toAirport.isNullOrEmpty()){
                        binding.labelErrorFlightFromTo.setText(resources.getString(R.string.W003749))
                        binding.lyErrorFlightFromTo.visible()
                        binding.lyErrorFlightFromTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        binding.lyErrorFlightFromTo.postDelayed({
                            binding.lyErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }, 500L)
                        return
                    }
                }


                if(txt_depArrDate==null) {
                    binding.labelErrorDate.setText(resources.getString(R.string.W012299))
                    binding.lyErrorDate.visible()
                    binding.lyErrorDate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.lyErrorDate.postDelayed({
                        binding.lyErrorDate.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 500L)
                    return
                }

                // Moves the caret to the end of the flight-number field.
                binding.inputNumber.setSelection(binding.inputNumber.text.length)

                // The flight-number text is handed to shared in both modes, not only in
                // flight-number mode.
                shared.setFlightStatusFlight(binding.inputNumber.text.toString())

                // Airport mode only. The !! below holds because the checks above returned early
                // when either code was null or empty. Area codes and names are looked up by the
                // language setting, with "en" used when it is null.
                if(!isFlightNum){

                    // The stored searchDate is now plus 30 days, taken from a calendar for the
                    // zone ID "KST" and formatted with milliseconds. It is not the date picked on
                    // screen.
                    val simpleDateFormat = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                    val calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
                    calendar.add(Calendar.DATE, 30)

                    val airport = RBookingItinerary(type = 5,
                        useMileage = false,
                        departureAirportCode = shared.statusDepArrFromAirport.value?.airportCode,
                        departureAreaCode = RealmManager.getAreaCode((SharedPreference.SETTING_LANGUAGE
                            ?: "en"),(shared.statusDepArrFromAirport.value!!.airportCode)), departureAirportName = RealmManager.getAirportName((SharedPreference.SETTING_LANGUAGE
                            ?: "en"),(shared.statusDepArrFromAirport.value!!.airportCode)),
                        arrivalAirportCode = shared.statusDepArrToAirport.value?.airportCode,
                        arrivalAreaCode = RealmManager.getAreaCode((SharedPreference.SETTING_LANGUAGE
                            ?: "en"),(shared.statusDepArrToAirport.value!!.airportCode)), arrivalAirportName = RealmManager.getAirportName((SharedPreference.SETTING_LANGUAGE
                            ?: "en"),(shared.statusDepArrToAirport.value!!.airportCode)),
                        searchDate = simpleDateFormat.format(calendar.time))
                    RealmManager.insertItinerary(airport)
                }


                // Fields not used by the active mode are sent as empty strings. Example: in flight
                // mode "123" gives flightNumber "123" with empty departure and arrival; in airport
                // mode flightNumber is "".
                val gson = Gson()
                val json: String = gson.toJson(FlightStatus(
                    departureDate = txt_depArrDate,
                    arrivalDate = "",
                    flightNumber = txt_flightNum?:"",
                    departure = txt_fromAirport?:"",
                    arrival = txt_toAirport?:"",
                    isSchedule = "F",
                    isApp = "T" ))
                // Airport mode sends the origin, the destination and the joined pair (for example
                // "ICN-NRT"). Flight mode sends the number with a "KE" prefix, so "123" is sent as
                // "KE123".
                if(binding.rbAirport.isChecked){
                    pushQMEvent(280, txt_fromAirport?:"")
                    pushQMEvent(281, txt_toAirport?:"")
                    pushQMEvent(316, txt_fromAirport + "-" + txt_toAirport)
                }else{
                    pushQMEvent(282, "KE" + txt_flightNum)
                }
                pushQMEvent(283, txt_depArrDate)
                Timber.d("254496 data = $json")

                // The JSON goes to the web view only through the URL that KEScript.flightStatus
                // builds from it.
                val fragment = WebViewFragment().apply{
                    arguments = bundleOf(
                        "URL"                 to KEScript.flightStatus(json),
                        "Type"                to "FlightStatus",
                    )
                }

                navigate(fragment, true)
            }
            binding.lyFrom ->{
                // Direction "D" opens the departure picker. The chosen airport comes back through
                // shared.statusDepArrFromAirport and is handled by ObserverFromAirport.
                val fragment = SelectAirPortFragment().apply{
                    arguments = bundleOf(
                        "bookingType"              to 5,
                        "bookingDirection"         to "D",
                        "bookingFlow"              to "RE",
                        "bookingTrip"              to "RO",
                    )
                }
                navigate(fragment, true)
            }
            binding.lyTo ->{
                // The destination picker is blocked until an origin exists, and the same
                // missing-origin error as on search is shown instead.
                if(shared.statusDepArrFromAirport.value == null){
                    binding.lyErrorFlightFromTo.visible()
                    binding.labelErrorFlightFromTo.setText(resources.getString(R.string.W003748))
                    binding.lyErrorFlightFromTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.lyErrorFlightFromTo.postDelayed({
                        binding.lyErrorFlightFromTo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 500L)
                }else{
                    val fragment = SelectAirPortFragment().apply{
                        arguments = bundleOf(
                            "bookingType"              to 5,
                            "bookingDirection"         to "A",
                            "bookingFlow"              to "RE",
                            "bookingTrip"              to "RO",
                        )
                    }
                    navigate(fragment, true)
                }
            }
            binding.lyCalendar ->{

                val fragment = SelectCalendarFragment().apply{
                    arguments = bundleOf(
                        "bookingType"              to 5,
                        "isOneWay"                 to true,
                        "calendarType"             to 300
                    )
                }
                // When the calendar picker detaches, accessibility focus goes back to the date
                // row.
                fragment.onDetachAction = {
                    FuncAccessibility.trySetFocus(binding.lyCalendar)
                }
                navigate(fragment, true)
            }
            binding.btnReverse ->{
                // shared does the work with booking type 5, the type the pickers here also use. If
                // the airport values change, the airport observers refresh the labels and the
                // button state.
                shared.reverseAirport(5)
                binding.btnReverse.announceForAccessibility(getString(R.string.A000016))
            }
        }
    }

    /**
     * The two radio buttons are kept mutually exclusive here in code. Checking one unchecks the
     * other, which calls back into this method with isChecked false, and that call is ignored.
     * Each branch shows its own section and hides that section's error.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView){
            binding.rbFlight -> {
                if(isChecked){
                    binding.rbAirport.isChecked = !isChecked
                    binding.lyFlight.visible()
                    binding.lyAirport.visibleGone()
                    binding.lyErrorFlightNum.visibleGone()
                }
            }
            binding.rbAirport -> {
                if(isChecked){
                    binding.rbFlight.isChecked = !isChecked
                    binding.lyFlight.visibleGone()
                    binding.lyAirport.visible()
                    binding.lyErrorFlightFromTo.visibleGone()
                }
            }
        }
    }

    /**
     * An empty airport code shows the placeholder "From" in neutral grey with a normal typeface. A
     * real code is uppercased and shown in dark blue bold. Either way the from/to error is hidden
     * and the reverse button is re-evaluated.
     */
    inner class ObserverFromAirport: Observer<LocationInfoList>{
        override fun onChanged(t: LocationInfoList) {

            val bookingName = t.setBookingName()
            viewModel.depArrFromAirportCode.value       = if(t.airportCode.isNullOrEmpty()) "From" else t.airportCode.uppercase()
            viewModel.depArrFromAirportName.value       = if(bookingName.isNullOrEmpty()) resources.getString(R.string.W000079) else bookingName
            binding.lyErrorFlightFromTo.visibleStatus(false)

            val color: Int = if(t.airportCode.isNullOrEmpty()) R.color.neutral70 else R.color.darkBlue100
            binding.labelFromCode.setTextColor(resources.getColor(color))
            binding.labelFromName.setTextColor(resources.getColor(color))
            binding.labelFromCode.setCustomTypeface(null, if(t.airportCode.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
            updateReverseBtn()
        }
    }
    /**
     * Mirrors ObserverFromAirport for the destination, with "To" and the W000080 string as
     * placeholders.
     */
    inner class ObserverToAirport: Observer<LocationInfoList>{
        override fun onChanged(t: LocationInfoList) {

            val bookingName = t.setBookingName()
            viewModel.depArrToAirportCode.value       = if(t.airportCode.isNullOrEmpty()) "To" else t.airportCode.uppercase()
            viewModel.depArrToAirportName.value       = if(bookingName.isNullOrEmpty()) resources.getString(R.string.W000080) else bookingName
            binding.lyErrorFlightFromTo.visibleStatus(false)

            val color: Int = if(t.airportCode.isNullOrEmpty()) R.color.neutral70 else R.color.darkBlue100
            binding.labelToCode.setTextColor(resources.getColor(color))
            binding.labelToName.setTextColor(resources.getColor(color))
            binding.labelToCode.setCustomTypeface(null, if(t.airportCode.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
            updateReverseBtn()
        }
    }

    /**
     * A non-null calendar shows the formatted date and builds a content description from a fixed
     * Korean prefix, the date and the button suffix. A null calendar shows the no-date label
     * instead. apply returns its receiver, so the ?: branch runs only for null.
     */
    inner class ObserverSearchCalendar: Observer<GregorianCalendar?>{
        override fun onChanged(t: GregorianCalendar?) {
            t?.apply{
                binding.run {
                    labelDateNo.visibleGone()
                    labelDate.visible()
                    this@FlightStatusDepArrFragment.viewModel.depArrDate.value  = setDateFormat(this@apply, context)
                    binding.labelDate.contentDescription = "출발일 ${this@FlightStatusDepArrFragment.viewModel.depArrDate.value}" + FuncAccessibility.access_string.get_button()
                }
            }?:run{
                binding.run {
                    labelDate.visibleGone()
                    labelDateNo.visible()
                }
            }
            // The date error is visible exactly when no date is set and hidden as soon as one is
            // chosen.
            binding.lyErrorDate.visibleStatus(t == null)
        }
    }

    /**
     * The reverse button is enabled only when both codes are non-empty. Example: from "ICN" with
     * no destination code leaves the button disabled.
     */
    private fun updateReverseBtn() {
        val fromAirportCode = shared.statusDepArrFromAirport.value?.airportCode
        val toAirportCode = shared.statusDepArrToAirport.value?.airportCode

        binding.btnReverse.run {
            isEnabled = !(fromAirportCode.isNullOrEmpty() || toAirportCode.isNullOrEmpty())
        }
    }
}

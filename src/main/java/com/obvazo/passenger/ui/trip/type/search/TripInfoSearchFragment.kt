/*
 * Runs a flight search screen that looks up flights either by a number of up to four characters or
 * by a departure/arrival airport pair plus a date, then hands any results to
 * TripInfoSearchResultFragment. Airport and date choices arrive through the activity-scoped
 * SharedViewModel; its observers copy them into TripViewModel fields, which in turn drive the
 * labels, while the search button reads the shared values directly. A search passes through input,
 * date and isInternalAirCraft checks, then either opens DialogSelect for a few specific numbers or
 * calls TripViewModel.searchFlight, whose result LiveData decides between navigating and showing a
 * no-data box. A QUERY argument can prefill the form once at start, and airport-pair searches are
 * also written to Realm as an itinerary.
 */
package com.obvazo.passenger.ui.trip.type.search

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.CompoundButton

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.FlightSearchItem
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.DialogFlightinfoSelectBinding
import com.obvazo.passenger.databinding.FragmentTripinfoSearchBinding
import com.obvazo.passenger.listener.OnClick2Listener
import com.obvazo.passenger.listener.OnDialogClickListener
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoSearchFlightNumberAdapter
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.digitsOnly
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.getCalendarDateWithinRange
import com.obvazo.passenger.util.getValue
import com.obvazo.passenger.util.isEnabledNetwork
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * The fragment is its own click and checked-change listener, so onClick and onCheckedChanged tell
 * views apart by comparing them with binding fields.
 */
@Deprecated("여행가이드에서 검색 사용 안함.")
class TripInfoSearchFragment :
    BaseFragment<TripViewModel, FragmentTripinfoSearchBinding>(TripViewModel::class.java),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    override val layoutResourceId: Int = R.layout.fragment_tripinfo_search

    /**
     * Activity-scoped, so it is the same instance any other fragment of this activity gets;
     * checkAutoPrefill tests isInitialized before using it, while the other methods assume it is
     * set.
     */
    private lateinit var shared : SharedViewModel
    /**
     * Decoded and started in onAttach and stopped in onDetach, so it already exists when initView
     * attaches it to ivLoadingAni.
     */
    private lateinit var loadingApng: ApngDrawable
    /**
     * Replaced each time DialogSelect.init runs; only the dialog reads it.
     */
    private lateinit var searchNumberAdapter: FlightInfoSearchFlightNumberAdapter

    /**
     * Seeds both airport name fields with their resource placeholders before any observer runs, so
     * the labels show a prompt until SharedViewModel delivers a real airport.
     */
    override fun initViewModel(viewModel: TripViewModel) {
        val fromAptName = requireActivity().resources.getString(R.string.W000079)
        val toAptName = requireActivity().resources.getString(R.string.W000080)
        viewModel.apply {
            searchFromAirportName.value = fromAptName
            searchToAirportName.value = toAptName
        }
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    /**
     * The root touch listener returns true so touches stop at this screen instead of reaching
     * views beneath it. Order matters: observers and listeners are attached before rbAirport is
     * checked, so that check fires onCheckedChanged and shows the airport layout, and before
     * checkAutoPrefill, so prefilled values are rendered.
     */
    override fun initView() {
        //이벤트 전달 안함
        binding.layoutRoot.setOnTouchListener { _, _ ->  true }
        //status bar 높이
        requireActivity().setStatusBar(binding.statusbar)
        //비행기 loading 애니
        binding.ivLoadingAni.setImageDrawable(loadingApng)
        flightNumberAlignCenter()
        addObserver()
        addEventListener()
        binding.rbAirport.isChecked = true
        checkAutoPrefill()
    }

    /**
     * Reads departure, arrival, departureDate and flightNumber from the QUERY string. A non-empty
     * flight number switches to flight mode and is typed into the input, where the length watcher
     * trims it to four characters; otherwise the two codes go into SharedViewModel with empty name
     * fields and the observers render them.
     */
    private fun checkAutoPrefill() {
        val query = arguments?.getString("QUERY", "") ?: ""
        if (query.isNotEmpty()) {
            val from = getValue(query, "departure")
            val to = getValue(query, "arrival")
            val date = digitsOnly(getValue(query, "departureDate"))
            val flightNum = digitsOnly(getValue(query, "flightNumber"))

            if (this::shared.isInitialized) {
                if (!flightNum.isNullOrEmpty()) {
                    binding.rbFlight.isChecked = true
                    binding.inputNumber.setText(flightNum)
                } else {
                    shared.setFromAirport(4, LocationInfoList(from, "", ""))
                    shared.setToAirport(4, LocationInfoList(to, "", ""))
                }

                // When getCalendarDateWithinRange yields no calendar, the elvis branch runs and
                // the shared date is cleared rather than left as it was.
                getCalendarDateWithinRange(date)?.let { calendar ->
                    shared.setFromCalendar(4, calendar)
                } ?: also {
                    shared.setFromCalendarNull(4)
                }
            }
        }
        // Removing the key after reading means a later initView on the same arguments finds no
        // query and leaves the form alone.
        arguments?.remove("QUERY")
    }

    /**
     * Two observer layers: SharedViewModel values are turned into display strings on
     * TripViewModel, and TripViewModel observers apply text, colors, typefaces and accessibility
     * text to the labels.
     */
    private fun addObserver() {
        //from 공항
        shared.searchFromAirport.observe(viewLifecycleOwner){
            val bookingName = it.setBookingName()
            // An empty airport code becomes the literal placeholder "From"; the code observer
            // below and setBtnReverseContentDescription compare against that same string, so all
            // three must stay in step.
            viewModel.searchFromAirportCode.value = if(it.airportCode.isNotEmpty()) {
                it.airportCode.uppercase(Locale.getDefault())
            } else {
                "From"
            }
            // Falls back to the same placeholder resource used in initViewModel when the airport
            // has no booking name.
            viewModel.searchFromAirportName.value = bookingName.ifEmpty { resources.getString(R.string.W000079) }
            // A new departure choice hides any earlier from/to error.
            binding.lyErrorFlightFromTo.visibleStatus(false)
            setBtnReverseContentDescription()
        }
        //to 공항
        shared.searchToAirport.observe(viewLifecycleOwner){
            val bookingName = it.setBookingName()
            // Same placeholder rule as the departure side, using "To".
            viewModel.searchToAirportCode.value = if(it.airportCode.isNotEmpty()) {
                it.airportCode.uppercase(Locale.getDefault())
            } else {
                "To"
            }
            viewModel.searchToAirportName.value = bookingName.ifEmpty { resources.getString(R.string.W000080) }
            binding.lyErrorFlightFromTo.visibleStatus(false)
            setBtnReverseContentDescription()
        }
        //선택한 날짜
        shared.searchCalendar.observe(viewLifecycleOwner){
            // Formats the chosen calendar for display; the search button still reads the raw
            // calendar from SharedViewModel.
            viewModel.searchDate.value = it.setDateFormat(requireContext())
        }

        //from 뷰모델
        viewModel.searchFromAirportCode.observe(viewLifecycleOwner) {
            binding.labelFromCode.text = it
            // A real code is shown bold and dark with a spoken departure prefix; the placeholder
            // is shown normal weight and gray with no code description.
            if (it != "From") {
                binding.labelFromCode.setTextColor(resources.getColor(R.color.darkBlue100))
                binding.labelFromName.setTextColor(resources.getColor(R.color.darkBlue100))
                binding.labelFromCode.setCustomTypeface(null, Typeface.BOLD)
                binding.labelFromCode.contentDescription =
                    FuncAccessibility.access_string.get_departure() + it
            } else {
                binding.labelFromCode.setTextColor(resources.getColor(R.color.gray55))
                binding.labelFromCode.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelFromName.setTextColor(resources.getColor(R.color.gray55))
            }
        }
        // The name label is read out with a button suffix.
        viewModel.searchFromAirportName.observe(viewLifecycleOwner) {
            binding.labelFromName.text = it
            binding.labelFromName.contentDescription =
                it + FuncAccessibility.access_string.get_button()
        }

        //to 뷰모델
        viewModel.searchToAirportCode.observe(viewLifecycleOwner) {
            binding.labelToCode.text = it
            if (it != "To") {
                binding.labelToCode.setTextColor(resources.getColor(R.color.darkBlue100))
                binding.labelToName.setTextColor(resources.getColor(R.color.darkBlue100))
                binding.labelToCode.setCustomTypeface(null, Typeface.BOLD)
                binding.labelToCode.contentDescription =
                    FuncAccessibility.access_string.get_arrival() + it
            } else {
                binding.labelToCode.setTextColor(resources.getColor(R.color.gray55))
                binding.labelToName.setTextColor(resources.getColor(R.color.gray55))
                binding.labelToCode.setCustomTypeface(null, Typeface.NORMAL)
            }
        }
        viewModel.searchToAirportName.observe(viewLifecycleOwner) {
            binding.labelToName.text = it
            binding.labelToName.contentDescription =
                it + FuncAccessibility.access_string.get_button()
        }

        //날짜
        viewModel.searchDate.observe(viewLifecycleOwner) {
            binding.labelDate.text = it
            // Exactly one of labelDateNo and labelDate is visible: the first when the date string
            // is null or empty, the second otherwise.
            binding.labelDateNo.visibleStatus(it.isNullOrEmpty())
            binding.labelDate.visibleStatus(!it.isNullOrEmpty())
            if (!it.isNullOrEmpty()) {
                binding.lyErrorDate.visibleStatus(false)
            }
            // Only a visible date label gets its spoken description, built from a prefix string,
            // the date and a button suffix.
            if (binding.labelDate.isVisible) {
                binding.labelDate.contentDescription =
                    getString(R.string.W000006) + "," +
                            viewModel.searchDate.value +
                            FuncAccessibility.access_string.get_button()
            }
        }

        //검색
        viewModel.searchFlightResult.observe(viewLifecycleOwner) {
            // A non-empty list navigates to the result fragment, passing the list through its
            // setter and reusing this fragment's tag; null or empty shows the no-data box.
            val list = it
            if (!list.isNullOrEmpty()) {
                //검색 결과 있음 -> 결과 화면 이동
                // 결과 페이지 이동 Animation
                binding.layoutNoData.visibleGone()
                (activity as? BaseActivity)?.let {
                    it.navigate(
                        TripInfoSearchResultFragment().also { m -> m.setSearchResultList(list) },
                        animType = Constants.AnimType.SLIDE_RIGHT_IN_OUT,
                        tag = this.tag
                    )

                }
            } else {
                //검색 결과 없음 -> 결과 없음 메시지 표시
                binding.layoutNoData.visible()
                binding.redBoxMessage.text = resources.getString(R.string.W006068)
                // The focus event is posted 500 ms later, presumably so the box is laid out and
                // visible before a screen reader is asked to move to it.
                binding.layoutNoData.postDelayed({
                    binding.layoutNoData.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED
                    )
                }, 500)
            }
        }

        //로딩
        viewModel.loading.observe(viewLifecycleOwner) {
            // Both loading flags drive the same progress bar, so whichever emits last decides its
            // visibility; onClick ignores taps while it is shown.
            binding.flightInfoProgressBar.visibleStatus(it)
        }
        viewModel.searchLoading.observe(viewLifecycleOwner) {
            binding.flightInfoProgressBar.visibleStatus(it)
        }


    }


    /**
     * Wires the number input, the back/close buttons, the two mode radio buttons and their rows,
     * the airport and date rows, reverse and search, all to onClick or onCheckedChanged.
     */
    private fun addEventListener() {
        //탑승 번호 입력
        binding.inputNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Caps input at four characters: typing a fifth, e.g. "12345", resets the text to
            // "1234" and moves the cursor to the end. That setText re-enters this method with
            // length 4, which sets the spoken flight-number description.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                if(length > 4) {
                    binding.inputNumber.setText(binding.inputNumber.text.toString().substring(0,4))
                    binding.inputNumber.setSelection(binding.inputNumber.length())
                }
                if(length >= 4) {
                    binding.inputNumber.contentDescription = FuncAccessibility.access_string.get_flightnum() + binding.inputNumber.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the from/to error, which flight mode also uses for an empty
                // number.
                binding.lyErrorFlightFromTo.visibleGone()
            }
        })

        //버튼
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)

        //라디오 버튼
        binding.lyRbAirport.setOnClickListener(this)
        binding.rbAirport.setOnCheckedChangeListener(this)
        binding.lyRbFlight.setOnClickListener(this)
        binding.rbFlight.setOnCheckedChangeListener(this)

        //항공권 Flight 번호 입력
        binding.inputNumber.setOnClickListener(this)

        //From
        binding.lyFrom.setOnClickListener(this)
        //To
        binding.lyTo.setOnClickListener(this)
        //Reverse
        binding.btnReverse.setOnClickListener(this)
        // Starts disabled; setBtnReverseContentDescription enables it once both airports hold real
        // codes.
        binding.btnReverse.isEnabled = false
        //Date
        binding.lyCalendar.setOnSingleClickListener(this)

        //조회
        binding.btnSearch.setOnSingleClickListener(this)
    }

    /**
     * Every tap is dropped while the progress bar is visible, so no navigation or second search
     * starts during a load.
     */
    override fun onClick(v: View?) {
        if(binding.flightInfoProgressBar.visibility == View.VISIBLE) return
        when {

            v == binding.btnBack || v == binding.btnClose -> navigateBack()
            v == binding.lyRbFlight -> binding.rbFlight.isChecked = true
            v == binding.lyRbAirport -> binding.rbAirport.isChecked = true

            //from, to, 날자
            v == binding.lyFrom -> binding.apply {
                navigate(SelectAirPortFragment().apply {
                    arguments = bundleOf(
                        "bookingType" to 4,
                        "bookingDirection" to "D",
                        "bookingFlow" to "NR",
                        "bookingTrip" to "RO"
                    )
                },true)
            }
            v == binding.lyTo -> {
                // No arrival picker until a departure has been chosen; the error text is shown and
                // focused for screen readers after 500 ms.
                if(shared.searchFromAirport.value == null){
                    binding.lyErrorFlightFromTo.visible()
                    binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003748)
                    binding.labelErrorFlightFromTo.postDelayed({
                        binding.labelErrorFlightFromTo.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_FOCUSED
                        )
                    }, 500)
                } else {
                    navigate(SelectAirPortFragment().apply {
                        arguments = bundleOf(
                            "bookingType" to 4,
                            "bookingDirection" to "A",
                            "bookingFlow" to "NR",
                            "bookingTrip" to "RO"
                        )
                    },true)
                }
            }
            v == binding.lyCalendar -> {
                navigate(SelectCalendarFragment().apply {
                    arguments = bundleOf(
                        "bookingType" to 4,
                        "isOneWay" to true,
                        "calendarType" to 200
                    )
                    // When the calendar screen detaches, accessibility focus returns to the date
                    // row.
                    setOnDetachAction {
                        FuncAccessibility.trySetFocus(binding.lyCalendar)
                    }
                },true)
            }
            v == binding.btnReverse -> {
                // Swaps departure and arrival inside SharedViewModel; the airport observers then
                // rerender both sides and recheck the reverse button.
                shared.reverseAirport(4)
                binding.btnReverse.announceForAccessibility(getString(R.string.A000016))
            }


            //조회
            v == binding.btnSearch -> {
                // Clears any earlier no-data message before validating.
                binding.layoutNoData.visibleGone()
                binding.apply {
                    // In flight mode the typed number goes into airlineCode and origin/destination
                    // are empty strings; in airport mode airlineCode is null and the codes come
                    // from SharedViewModel, possibly null.
                    var isFlightMode = rbFlight.isChecked
                    var airlineCode = if(isFlightMode) binding.inputNumber.text.toString() else null
                    val depart = if(isFlightMode) "FLTNUM" else "CITIES"
                    var destination = if(isFlightMode) "" else shared.searchToAirport.value?.airportCode
                    var origin = if(isFlightMode) "" else shared.searchFromAirport.value?.airportCode
                    // The chosen calendar is cast to GregorianCalendar and turned into an Int by
                    // getCalDateTime; with no calendar the date stays null and the check below
                    // stops the search.
                    val departureDate = if(shared.searchCalendar.value != null) {
                        getCalDateTime(shared.searchCalendar.value as GregorianCalendar).toInt()
                    } else null

                    // Checks run in a fixed order and each failure shows its message, schedules a
                    // focus event and returns: number (flight mode), or origin then destination
                    // (airport mode), then the date.
                    if(isFlightMode) {
                        if (airlineCode.isNullOrEmpty()) {
                            binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003979)
                            binding.lyErrorFlightFromTo.visible()
                            binding.labelErrorFlightFromTo.postDelayed({
                                binding.labelErrorFlightFromTo.sendAccessibilityEvent(
                                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                                )
                            }, 500)
                            return
                        }
                    } else {
                        if (origin.isNullOrEmpty()) {
                            binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003748)
                            binding.lyErrorFlightFromTo.visible()
                            binding.labelErrorFlightFromTo.postDelayed({
                                binding.labelErrorFlightFromTo.sendAccessibilityEvent(
                                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                                )
                            }, 500)
                            return
                        }

                        if (destination.isNullOrEmpty()) {
                            binding.labelErrorFlightFromTo.text = resources.getString(R.string.W003749)
                            binding.lyErrorFlightFromTo.visible()
                            binding.labelErrorFlightFromTo.postDelayed({
                                binding.labelErrorFlightFromTo.sendAccessibilityEvent(
                                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                                )
                            }, 500)
                            return
                        }
                    }

                    if(departureDate == null) {
                        binding.labelErrorDate.text = resources.getString(R.string.W012299)
                        binding.lyErrorDate.visible()
                        binding.labelErrorDate.postDelayed({
                            binding.labelErrorDate.sendAccessibilityEvent(
                                AccessibilityEvent.TYPE_VIEW_FOCUSED
                            )
                        }, 500)
                        return
                    }



                    // A number or airport pair matched by isInternalAirCraft shows a message in
                    // the no-data box and ends the search before any request.
                    if(isInternalAirCraft(isFlightMode)) {
                        binding.redBoxMessage.text = getString(R.string.W011401)
                        binding.layoutNoData.visible()
                        binding.layoutNoData.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_FOCUSED
                        )
                        return
                    }

                    // Moves the cursor to the end of the number input before searching.
                    binding.inputNumber.setSelection(binding.inputNumber.text.length)

                    //특정 편명은 구간 선택 팝업 표시
                    when(airlineCode.toIntDefaultValue()) {
                        1,2,
                        473,474 -> {
                            // departureDate is non-null here because the null case returned above.
                            DialogSelect(requireContext(), airlineCode.toIntDefaultValue(), departureDate!!).apply {
                                init()
                                setOnDClickListener {
                                    // The dialog search is skipped without network; otherwise it
                                    // sends the dialog's search option and chosen codes with the
                                    // original date and typed number.
                                    if(context?.isEnabledNetwork() != true) return@setOnDClickListener
                                    viewModel.searchFlight(
                                        flightNum =  it.searchOption,
                                        from =  it.departureLocationCode,
                                        to =   it.arrivalLocationCode,
                                        date = departureDate,
                                        airlineCode = airlineCode
                                    )
                                }
                            }
                        }
                        else -> {
                            //네트워크 체크
                            if(context?.isEnabledNetwork() == true) {
                                //기본값
                                viewModel.searchFlight(
                                    flightNum =  depart,
                                    from =  origin!!,
                                    to =   destination!!,
                                    date = departureDate!!,
                                    airlineCode = airlineCode
                                )
                            }
                        }
                    }
                    // Runs after either branch, even when the network check skipped the search or
                    // the dialog is still open.
                    pushQMEvent(232, "My Trips_Trip Guide_Other Flight Search_Search")
                    shared.setFlightInfoSearch(binding.inputNumber.text.toString())
                    //편명 조회가 아닐 때 조회정보 저장
                    if(!isFlightMode) {
                        // The stored BookingDate is the current time in the "KST" zone plus 30
                        // days, formatted to milliseconds.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                        val c = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
                        //30일 후
                        c.add(Calendar.DAY_OF_MONTH, 30)
                        // The !! lookups follow from validation: origin and destination were
                        // non-empty, so both shared airport values are non-null.
                        RealmManager.insertItinerary(
                            RBookingItinerary(
                                BookingType = 4,
                                isPnrBooking = false,
                                DptAirport = shared.searchFromAirport.value?.airportCode,
                                DptCityCode = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE ?: "en", shared.searchFromAirport.value!!.airportCode),
                                DptAirportNm = RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.searchFromAirport.value!!.airportCode),
                                ArrAirport = shared.searchToAirport.value?.airportCode,
                                ArrCityCode = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE ?: "en", shared.searchToAirport.value!!.airportCode),
                                ArrAirportNm = RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.searchToAirport.value!!.airportCode),
                                BookingDate = sdf.format(c.time)
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * An inner class so it can use the fragment's layoutInflater, resources, requireContext and
     * searchNumberAdapter. Callers run init first, which creates and shows the dialog, then
     * setOnDClickListener, whose callback cancels alertDialog.
     */
    inner class DialogSelect(context: Context, val flightNumber: Int, val departureDate: Int) {
        private lateinit var listener : OnDialogClickListener
        private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        /**
         * Inflated with no parent because the AlertDialog builder takes it as its content view.
         */
        private val dialog: View = layoutInflater.inflate(R.layout.dialog_flightinfo_select, null)
        val bindDialog: DialogFlightinfoSelectBinding = DialogFlightinfoSelectBinding.bind(dialog)
        private var btn1: Button? = null
        private var btn2: Button? = null
        private var btn3: Button? = null
        private var btn_close: Button? = null

        val popBusinessOption = "TRAVEL"
        /**
         * Sent as the search option on OK; the caller passes it on as flightNum.
         */
        val popSearchOption = "CITIES"
        /**
         * Set when a row in the adapter is clicked; while both stay empty the OK button does
         * nothing.
         */
        var popDepartureLocationCode = ""
        var popArrivalLocationCode = ""
        lateinit var alertDialog: AlertDialog

        /**
         * Wraps the lambda in an OnDialogClickListener that builds a FlightSearchItem from the
         * callback arguments, then cancels the dialog. It must be set before OK is tapped, since
         * the listener is lateinit.
         */
        fun setOnDClickListener(listener: (FlightSearchItem) -> Unit) {
            this.listener = object : OnDialogClickListener {
                override fun onPositiveClick(searchOption: String, departureLocationCode: String, arrivalLocationCode: String, departureDate: Int, businessOption: String?, flightNumber: String?) {
                    listener.invoke(FlightSearchItem(searchOption, departureLocationCode, arrivalLocationCode, departureDate, businessOption, flightNumber))
                    alertDialog.cancel()
                }
            }
        }

        /**
         * The transparent inset background keeps the default rectangle from showing behind the
         * layout, and setCancelable(false) means only the buttons close the dialog.
         */
        fun init() {
            // 백그라운드를 투명하게 해주지 않으면 사각형 배경이 보임
            builder.setView(dialog)
            alertDialog = builder.create()
            alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)

            //항공편 리스트 어댑터
            searchNumberAdapter = FlightInfoSearchFlightNumberAdapter(
                flightNumber, object  : OnClick2Listener {
                    override fun onClick(departureCode: String, arrivalCode: String) {
                        popDepartureLocationCode = departureCode
                        popArrivalLocationCode = arrivalCode
                    }

                }
            )

            bindDialog.recyclerView.adapter = searchNumberAdapter
            bindDialog.recyclerView.layoutManager =  LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false)

            // The title is formatted with the number of rows the adapter builds for this flight
            // number.
            bindDialog.labelTitle.text = String.format(
                resources.getString(R.string.W006100),
                    searchNumberAdapter.itemCount)

            // Close cancels the dialog and Cancel dismisses it; neither triggers a search.
            bindDialog.btnClose.setOnClickListener {
                alertDialog.cancel()
            }

            bindDialog.btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }

            bindDialog.btnOk.setOnClickListener {
                //선택 안할 때 return
                if(popDepartureLocationCode.isEmpty() && popArrivalLocationCode.isEmpty()) {
                    return@setOnClickListener
                }
                // Passes the fixed search option, the selected codes and the departure date given
                // to the constructor.
                listener.onPositiveClick(
                    popSearchOption,popDepartureLocationCode,popArrivalLocationCode, departureDate
                )
            }

            alertDialog.show()
        }
    }

    /**
     * The two buttons are kept mutually exclusive by hand: checking one unchecks the other, which
     * re-enters here with isChecked false and does nothing. Checking either swaps the flight and
     * airport layouts and hides the from/to error and the no-data box.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.apply {
            if (buttonView == rbFlight) {
                if (isChecked) {
                    rbAirport.isChecked = !isChecked
                    lyFlight.visible()
                    lyAirport.visibleGone()
                    //에러메시지 숨김
                    lyErrorFlightFromTo.visibleGone()
                    //결과 없음 메시지 숨기기
                    layoutNoData.visibleGone()

                }
            } else if (buttonView == binding.rbAirport) {
                if (isChecked) {
                    rbFlight.isChecked = !isChecked
                    lyFlight.visibleGone()
                    lyAirport.visible()
                    //에러메시지 숨김
                    lyErrorFlightFromTo.visibleGone()
                    //결과 없음 메시지 숨기기
                    layoutNoData.visibleGone()
                }
            }
        }
    }


    /**
     * Enables reverse only when both codes are non-empty and not the placeholders; e.g. "ICN" with
     * "To" stays disabled.
     */
    private fun setBtnReverseContentDescription() {
        val fromCode = viewModel.searchFromAirportCode.value
        val toCode = viewModel.searchToAirportCode.value
        binding.btnReverse.isEnabled =
            !fromCode.isNullOrEmpty()&& fromCode != "From"  && !toCode.isNullOrEmpty()&& toCode != "To"

    }

    //편명 입력 여부에 따라 힌트와 폰트 변경
    private fun flightNumberAlignCenter() {
        // Registered in initView before addEventListener's watcher. With any text the hint is
        // cleared and the font made bold; when empty the hint returns with normal weight.
        binding.inputNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if(length > 0){
                    binding.inputNumber.hint = ""
                    binding.inputNumber.setCustomTypeface(null, Typeface.BOLD)
                } else {
                    binding.inputNumber.hint = getString(R.string.W003649)
                    binding.inputNumber.setCustomTypeface(null, Typeface.NORMAL)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Tapping the overlay view focuses the input, puts the cursor at the end and opens the
        // keyboard.
        binding.inputNumberClickDummyView.setOnClickListener {
            binding.inputNumber.requestFocus()
            binding.inputNumber.setSelection(binding.inputNumber.length())
            binding.inputNumber.showKeyboard(binding.inputNumber)
        }
    }

    //편명 1401~1440 또는 국내선 구간이면 true
    private fun isInternalAirCraft(isFlight : Boolean) : Boolean {
        // Flight mode parses the typed number: "1405" gives true, "1441" false, and text that
        // fails toInt throws and returns false. Airport mode reads the rendered code labels rather
        // than SharedViewModel and asks checkDomestic about the pair.
        return try {
            when (isFlight) {
                true -> binding.inputNumber.text.toString().toInt() in 1401..1440
                false -> {
                    val fromCode = binding.labelFromCode.text.toString()
                    val toCode = binding.labelToCode.text.toString()
                    fromCode.checkDomestic(toCode)
                }
            }
        } catch (e : Exception) {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Decoded here, before initView runs, so the lateinit field is set when the image view
        // gets it.
        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani).also { it.start() }
    }

    override fun onDetach() {
        // Stops the animation started in onAttach before the fragment leaves its context.
        loadingApng.stop()
        super.onDetach()
    }
}

/*
 * Collects a reservation number, a departure date, two name fields and a terms checkbox, validates
 * them, and asks TripViewModel to save or look up the trip before opening a web view with the
 * reservation detail. Input arrives three ways: typed by the user, pushed into
 * SharedViewModel.reservationInfo, or parsed from a "QUERY" argument by checkAutoPrefill in
 * onResume, which also feeds reservationInfo. The reservationInfo observer routes each value to a
 * direct save, a link lookup or a plain prefill. Results come back through
 * viewModel.resultReservationDetail, which re-enables touch and then shows errors, navigates back
 * or opens the detail web view. The fields isClickBtn, isETicketScan and dest/st/pt carry state
 * between these paths, and shared must be set in initViewModel before initView reads it.
 */
package com.obvazo.passenger.ui.trip

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.linecorp.apng.ApngDrawable
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.my.TripReservation
import com.obvazo.passenger.ui.barcode.BarcodeScanFragment
import com.obvazo.passenger.ui.barcode.BarcodeScanType
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.alphaNumericOnly
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.getCalendarDateWithinRange
import com.obvazo.passenger.util.getValue
import com.obvazo.passenger.util.isAlphabetOnly
import com.obvazo.passenger.util.isHangleOnly
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.parseNullable
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setAppLocaleKeyboard
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.scrollToView
import com.obvazo.passenger.util.validationDate
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.databinding.FragmentTripReservationBinding
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Registers itself as the click listener for the back, close, scan, calendar and get controls, so
 * all taps land in onClick.
 */
class TripReservationFragment : BaseFragment<TripViewModel,FragmentTripReservationBinding>(TripViewModel::class.java),
    View.OnClickListener {

    /**
     * Becomes true on the first Get press and is not reset in this class; until then the text
     * watchers and the terms checkbox skip validation, so no errors appear while the user first
     * types.
     */
    private var isClickBtn: Boolean = false
    /**
     * Set from the link query in checkAutoPrefill; a non-empty value sends lookups through the
     * link branches and picks the link scripts in callWebViewReservationDetail, and it is cleared
     * after a successful detail call.
     */
    private var dest : String? = ""
    /**
     * True only while a reservationInfo value taken through the short reservationDate branch is
     * being saved; it stops a successful result from simply navigating back.
     */
    private var isETicketScan: Boolean = false
    /**
     * Passed unchanged, together with pt, to the link scripts in callWebViewReservationDetail.
     */
    private var st : String? = ""
    private var pt : String? = ""
    /**
     * Taken from the activity scope, so values written by other screens in the same activity reach
     * this fragment and outlive it.
     */
    private lateinit var shared: SharedViewModel
    private var loadingDrawable: ApngDrawable? = null        // 로딩 애니메이션 ApngDrawable Object
    override val layoutResourceId: Int
        get() = R.layout.fragment_trip_reservation

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // initView reads shared without an isInitialized check, so this must run first.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root layout, so taps on empty areas of this
        // screen are not passed to views behind it.
        binding.lyTripReservation.setOnTouchListener { _, _ -> true }

        // The animation started here is stopped in onDestroy.
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }

        binding.btnBack.setOnClickListener(this@TripReservationFragment)
        binding.btnClose.setOnClickListener(this@TripReservationFragment)
        binding.btnScan.setOnClickListener(this@TripReservationFragment)
        binding.lyCalendar.setOnClickListener(this@TripReservationFragment)
        binding.btnGet.setOnClickListener(this@TripReservationFragment)
        // Before the first Get press the message stays as it is; afterwards checking the box hides
        // it and unchecking shows it.
        binding.cbTermsFirst.setOnCheckedChangeListener { _, isChecked ->
            // 버튼 클릭했을 때 + 약관동의 체크 안 했을 때
            if(isClickBtn) binding.termsUncheckedMsg.visibleStatus(isChecked.not())
        }

        // LG 기기에서는 입력칸 자동완성 제외
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // importantForAutofill exists only from API 26, hence the SDK check around this block.
            val deviceMaker = Build.MANUFACTURER.uppercase()
            if (deviceMaker == "LGE") {
                binding.inputNumber.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                binding.inputFamilyName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                binding.inputName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        }
        
        // The number field always gets the English keyboard because afterTextChanged keeps only
        // alphanumerics anyway.
        binding.inputNumber.setAppLocaleKeyboard("en")

        // With no argument the keyboard follows the app language setting.
        setNameInputKeyboard()

        shared.reservationFromAirport.observe(viewLifecycleOwner){
            // Codes are uppercased and names cut at the first comma, e.g. "Alpha, Beta" becomes
            // "Alpha"; a name without a comma is kept whole.
            viewModel.reservationFromAirportCode.value = it.airportCode.uppercase(Locale.getDefault())
            viewModel.reservationFromAirportName.value = it.airportName.split(",")[0]          // 명칭에서 쉼표 이후 제거
        }

        shared.reservationToAirport.observe(viewLifecycleOwner){
            viewModel.reservationToAirportCode.value = it.airportCode.uppercase(Locale.getDefault())
            viewModel.reservationToAirportName.value = it.airportName.split(",")[0]
        }

        shared.reservationCalendar.observe(viewLifecycleOwner){
            // A null calendar means no date is chosen: the label link is dropped (-1), the
            // placeholder and date error are shown, and the formatted date is replaced with
            // whatever setDateFormat returns for null.
            binding.textView54.labelFor = if(it != null) R.id.ly_calendar else -1
            binding.labelDateNo.visibleStatus(it == null)
            binding.labelDate.visibleStatus(it != null)
            binding.layoutErrorDate.visibleStatus(it == null)

            viewModel.reservationDate.value = setDateFormat(it,context)
        }

        // 예약정보 수신 처리
        shared.reservationInfo.observe(this){
            // Reset on every emission so a previous scan cannot leak into this one.
            isETicketScan = false
            // A null value, as posted by onDestroy, only clears the number field.
            if(it == null){
                binding.inputNumber.setText(null)
                return@observe
            }

            // 내 여정정보(이티켓) 저장요청
            if(!it.reservationDate.isNullOrEmpty() && it.reservationDate!!.length <= 3){
                // A non-empty reservationDate of at most three characters takes the direct-save
                // path: the item is stored at once with names uppercased and nulls turned into
                // empty strings, and touch stays off until resultReservationDetail arrives.
                isETicketScan = true
                touchEnabled(false)
                // The second argument occupies the slot onClick fills from the add-to-list
                // checkbox; here it is forced true.
                viewModel.insertOrUpdateIsAppList(
                    SearchDetailItem(
                        if(it.reservationDate == null) "" else it.reservationDate!!,
                        if(it.lastName == null) "" else it.lastName?.uppercase()!!,
                        if(it.firstName == null) "" else it.firstName?.uppercase()!!,
                        if(it.reservationRecLoc == null) "" else it.reservationRecLoc!!,
                        fromScan = true
                    ),
                    true,
                    true
                )

                // Fields are cleared so text typed before the scan does not remain next to the
                // saved item.
                binding.inputNumber.setText(null)
                binding.inputFamilyName.setText(null)
                binding.inputName.setText(null)
            } else {
                // Dashes are stripped, so a yyyy-MM-dd value becomes the yyyyMMdd shape that
                // prefillData parses with DATE_FORMAT_FOR_INTERFACE.
                val reservationNumber = it.reservationDate?.replace("-","")
                // The link branches need both a locator and a date; otherwise control drops to
                // prefillData.
                if (it.reservationRecLoc.isNullOrEmpty().not()
                    && reservationNumber.isNullOrEmpty().not()
                ){
                    // With dest set, three steps are tried in order: both names present opens the
                    // detail directly; otherwise a true result from isExistAppOnlyRelatedToPNSLink
                    // ends handling; otherwise a logged-in user gets a passenger match check. If
                    // none applies, the data is prefilled.
                    if (dest.isNullOrEmpty().not()) {
                        if (it.firstName.isNullOrEmpty().not() && it.lastName.isNullOrEmpty().not()) {
                            // destination 이 있는 경우 고객의 정보를 이용하여 예약조회
                            callWebViewReservationDetail(
                                it.reservationRecLoc!!,
                                reservationNumber!!,
                                it.lastName,
                                it.firstName
                            )
                            return@observe
                        }

                        // destination 존재하고 first/last name 없는 경우..
                        if (viewModel.isExistAppOnlyRelatedToPNSLink(
                                it.reservationRecLoc!!,
                                reservationNumber!!
                            )
                        ) {
                            // When the view model reports true, nothing is prefilled or requested
                            // here.
                            return@observe
                        }

                        // 로그인된 상태
                        if (activity?.isLoginStatus() == true) {
                            // Touch stays disabled until resultReservationDetail answers with
                            // usage "CHECK_PNS_LINK".
                            touchEnabled(false)
                            viewModel.checkMatchingPassengerRelatedToPNSLink(
                                it.reservationRecLoc!!,
                                reservationNumber,
                                dest
                            )

                            return@observe
                        }
                    }
                }

                // Reached without dest, without locator or date, or with dest when the user is not
                // logged in; the dash-free date is passed on.
                prefillData(it.reservationRecLoc, reservationNumber, it.firstName, it.lastName)
            }
        }

        // 다른 예약 조회 결과 리스닝
        viewModel.resultReservationDetail.observe(viewLifecycleOwner){ item ->
           Timber.d("[다른예약조회결과] $item")
            // Every result re-enables touch, pairing with each touchEnabled(false) call that
            // started a request.
            touchEnabled(true)
            // On failure "timeout" and "error|double" map to fixed strings, an empty message to a
            // default string, and any other message is shown with its line-break tags turned into
            // newlines, e.g. "A<br/>B" becomes "A\nB".
            if(!item.result) {
                // 1. 에러 문구 적용
                binding.labelError.text = when(item.message) {
                    "timeout" -> resources.getString(R.string.E000350)
                    "error|double" -> resources.getString(R.string.W010138)
                    else -> if(item.message.isNullOrEmpty()) resources.getString(R.string.W003759) else item.message?.replace(Regex("<br\\s*/?\\s*>\\s*"),"\n")
                }

                // 2. 중복 저장 에러이고 destination 이 있는 경우엔 예약조회로 진행
                val isInsertData = item.usage == "INSERT_OR_UPDATE" && item.message == "error|double" && item.data != null && dest.isNullOrEmpty().not()

                // 3. PNS-K link 체크 시 매칭 실패면 에러 문구는 적용 X (이후 데이터를 입력칸에 채움)
                val isCheckPnsLink = item.usage == "CHECK_PNS_LINK"

                // The error box stays hidden for passenger match checks and for a duplicate save
                // that still has data and dest, because both of these go on to another step.
                binding.layoutError.visibleStatus(isCheckPnsLink.not() && isInsertData.not())
                // When shown, the box is scrolled into view and given accessibility focus.
                if (binding.layoutError.visibility == View.VISIBLE) binding.scrollView.scrollToView(binding.layoutError).also {
                    FuncAccessibility.trySetFocus(binding.layoutError) }

                // A duplicate save with dest still opens the detail using the record the server
                // returned.
                if(isInsertData) item.data?.let {
                    callWebViewReservationDetail(it.reclocOrNumber,it.departureDate,it.lastName,it.firstName)
                }

                if(isCheckPnsLink) {
                    // A failed match check prefills the fields from the returned data instead;
                    // departureDate must be yyyyMMdd for the date to be set.
                    prefillData(item.data?.reclocOrNumber,item.data?.departureDate,item.data?.firstName,item.data?.lastName)
                }
            } else if(item.data != null)   {
                // Success without data does nothing except reset isETicketScan.
                val data = item.data!!

                // addTripList 가 체크되있고 & e-ticket code 스캔이 아닐 경우
                if(binding.cbAddTriplist.isChecked && isETicketScan.not())    {
                    // anotherTrip 화면에서 진행한 경우
                    if(dest.isNullOrEmpty())    {
                        // A typed save with add-to-list checked and no dest just returns to the
                        // previous screen instead of opening the detail.
                        navigateBack()
                        isETicketScan = false
                        return@observe
                    }
                }

                // All other successes open the detail, using the link scripts while dest is still
                // set.
                callWebViewReservationDetail(data.reclocOrNumber,data.departureDate,data.lastName,data.firstName)

                if(dest.isNullOrEmpty().not()) {
                    // dest 를 초기화하여 Link 가 아닌 타고들어오는 경우엔 무조건 예약번호 조회로 할 수 있도록
                    dest = ""
                }
            }

            // Reached on every path that does not return early, including failures.
            isETicketScan = false
        }

        // Validation runs in onTextChanged and normalisation in afterTextChanged.
        binding.inputNumber.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString()
                when {
                    // After the first Get press, a non-empty value is checked by statusOfNumber
                    // and an empty one shows the required message with a longer spoken
                    // description.
                    str.isNullOrEmpty().not() && isClickBtn -> statusOfNumber(str!!)
                    str.isNullOrEmpty() && isClickBtn -> {
                        binding.layoutErrorNumber.visible()
                        binding.layoutErrorNumber.text = resources.getString(R.string.W000012)
                        binding.layoutErrorNumber.contentDescription = resources.getString(R.string.W003639) + " " + resources.getString(R.string.W000012)
                    }
                    else -> return
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Keeps whatever alphaNumericOnly(withSpace = true) returns, uppercased; a null
                // Editable gives an empty string.
                val str = text?.alphaNumericOnly(withSpace = true)?.uppercase() ?: ""

                // setText re-enters this watcher, but the second pass finds text equal to str and
                // stops, so there is no loop; the cursor is moved to the end.
                if (text != null && text != str) {
                    binding.inputNumber.setText(str)
                    binding.inputNumber.setSelection(str.length)
                }

            }

        })

        binding.inputFamilyName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString()

                // Live validation starts only after the first Get press.
                if (isClickBtn) statusOfFamilyName(str)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()

                // Uppercases in place; the re-entered watcher sees an unchanged string and stops
                // there.
                if(str != null && str != str.uppercase()){
                    binding.inputFamilyName.setText(str.uppercase())
                    binding.inputFamilyName.setSelection(str.length)
                }

                // The keyboard switches with the content: all Latin gives English, all Hangul
                // gives Korean, mixed keeps the current one.
                if (str != null) setNameInputKeyboard(str)
            }

        })

        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString()

                // Same rules as the family-name field, reported through layoutErrorName.
                if (isClickBtn) statusOfName(str)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()

                if(str != null && str != str.uppercase()){
                    binding.inputName.setText(str.uppercase())
                    binding.inputName.setSelection(str.length)
                }

                if (str != null) setNameInputKeyboard(str)
            }
        })

        // Starts accessibility focus on the screen title.
        FuncAccessibility.trySetFocus(binding.title)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, but checkAutoPrefill removes "QUERY" once it is read, so a link is
        // applied only once.
        checkAutoPrefill()
        googleAnalyticsScreenView(GA4ScreenName.ADD_ANOTHER_TRIP, shared)
    }

    // =========================================================================================
    // Click
    // =========================================================================================
    override fun onClick(v: View) {
        when {
            // Back and close behave the same.
            v == binding.btnBack || v == binding.btnClose -> navigateBack()
            v == binding.btnScan -> {
                navigate(BarcodeScanFragment.newInstance(BarcodeScanType.ETicket.name), true)
                pushQMEvent(232, "My Trips_My Trips_Add Another Trip_Scan e-ticket barcode")   // QuantumMetric event
                GoogleAnalyticsTools.clickEvent("Scan e-ticket barcode", "My Trips",
                    GA4ScreenName.ADD_ANOTHER_TRIP.screenName)
            }
            v == binding.lyCalendar -> {
                // Once a date is chosen, the shared.reservationCalendar observer in initView
                // updates the date label.
                navigate(SelectCalendarFragment().also {
                    it.arguments = bundleOf(
                        "bookingType" to 3,
                        "isOneWay" to true,
                        "calendarType" to 200)
                    // Returns accessibility focus to the calendar row when the picker is detached.
                    it.onDetachAction = {
                        FuncAccessibility.trySetFocus(binding.lyCalendar)
                    }
                }, true)
            }
            v == binding.btnGet -> {
                // From here on the watchers validate while the user types.
                isClickBtn = true
                // An empty date is used if shared is not set, and that fails the date check below.
                val reservationDate = if(::shared.isInitialized) getCalDateTime(shared.reservationCalendar.value) else ""
                // Only leading spaces are stripped; inputName feeds reservationLastName and
                // inputFamilyName feeds reservationFirstName, and the family-name value goes into
                // the second SearchDetailItem slot, the slot the scan path fills with lastName.
                val reservationLastName = binding.inputName.text.toString().replace("^ *".toRegex(),"")
                val reservationFirstName = binding.inputFamilyName.text.toString().replace("^ *".toRegex(),"")
                // Spaces are removed and then non-alphanumerics, e.g. " ab 12-3 " becomes "ab12-3"
                // and then "ab123".
                var reservationNumber = binding.inputNumber.text.trim().toString().trim().replace(" ","")
                reservationNumber = reservationNumber.replace("[^0-9a-zA-Z\\s]".toRegex(), "")
                
                // Every check runs first so all errors show at once; the when below re-runs them
                // only to pick the first failing field for focus.
                statusOfNumber(reservationNumber)
                if(reservationDate.isNullOrEmpty() || !validationDate(reservationDate)) binding.layoutErrorDate.visible()
                statusOfFamilyName(reservationFirstName)
                statusOfName(reservationLastName)
                if(!binding.cbTermsFirst.isChecked) binding.termsUncheckedMsg.visible()

                // Focus goes to the first error in screen order: number, date, family name, name,
                // terms.
                when{
                    statusOfNumber(reservationNumber) -> binding.layoutErrorNumber.accessibilityFocus()
                    reservationDate.isNullOrEmpty() || !validationDate(reservationDate) -> binding.layoutErrorDate.accessibilityFocus()
                    statusOfFamilyName(reservationFirstName) -> binding.layoutErrorFamilyName.accessibilityFocus()
                    statusOfName(reservationLastName) -> binding.layoutErrorName.accessibilityFocus()
                    !binding.cbTermsFirst.isChecked -> binding.termsUncheckedMsg.accessibilityFocus()
                    else -> {
                        // Touch stays disabled until resultReservationDetail re-enables it.
                        touchEnabled(false)     // touch 비활성화
                        // Names are uppercased in the default locale; the add-to-list flag decides
                        // whether a success just navigates back.
                        viewModel.insertOrUpdateIsAppList(
                            SearchDetailItem(
                                reservationDate,
                                reservationFirstName.uppercase(Locale.getDefault()),
                                reservationLastName.uppercase(Locale.getDefault()),
                                reservationNumber,
                                fromScan = true
                            ),
                            binding.cbAddTriplist.isChecked
                        )

                        // The event label records the state of the add-to-list checkbox.
                        if (binding.cbAddTriplist.isChecked) pushQMEvent(278, "Add to List_On")   // QuantumMetric event
                        else pushQMEvent(278, "Add to List_Off")
                        GoogleAnalyticsTools.clickEvent("Search", "My Trips", GA4ScreenName.ADD_ANOTHER_TRIP.screenName)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        // Stops the animation started in initView.
        loadingDrawable?.let {
            it.stop()
        }

        super.onDestroy()

        // postValue applies these resets later on the main thread; setting reservationInfo to null
        // makes a new observer only clear the number field instead of replaying the last trip.
        viewModel.reservationDate.postValue(null)
        viewModel.reservationLastName.postValue(null)
        viewModel.reservationName.postValue(null)
        if(::shared.isInitialized)
            shared.reservationInfo.postValue(null)
    }

    // 예약 상세 웹뷰 호출 (destination 이 있으면 Link 용 스크립트 사용)
    private fun callWebViewReservationDetail(reservationRecLoc: String, reservationDate: String, lastName: String? = null, firstName: String? = null){
        // Without dest the plain script is used with missing names as ""; with dest, a missing
        // name picks reservationDetail2 and full names pick reservationDetail3, both carrying
        // dest, st and pt.
        navigate(WebViewFragment().apply {
            arguments = bundleOf("URL" to if(dest.isNullOrEmpty()) KEScript.reservationDetail(reservationRecLoc,reservationDate,lastName?:"",firstName?:"") else if(lastName.isNullOrEmpty() || firstName.isNullOrEmpty()) KEScript.reservationDetail2(reservationRecLoc,reservationDate,dest,st,pt) else KEScript.reservationDetail3(reservationRecLoc,reservationDate,lastName,firstName,dest,st,pt),"Type" to "ReservationDetail")
        },isPopup = false)
    }

    // 강제로 접근성 포커스 주기
    private fun TextView.accessibilityFocus(delay : Long = 100) {
        // Focus is set after the given delay, 100 ms by default.
        FuncAccessibility.trySetFocus(this, delay)
        // bottom is this view's lower edge in its parent, so the scroll view is moved to show the
        // error; accessibility focus alone does not scroll it.
        binding.scrollView.scrollTo(0, bottom)    //  스크롤 포커스를 이동하면서 수동처리
    }

    // Enable, disable 처리
    private fun touchEnabled(enable: Boolean) {
        // The progress bar is shown exactly while input is disabled.
        binding.progressBar.visibleStatus(!enable)
        binding.cbAddTriplist.isEnabled = enable
        binding.cbTermsFirst.isEnabled = enable
        binding.inputNumber.isEnabled = enable
        binding.inputFamilyName.isEnabled = enable
        binding.inputName.isEnabled = enable
        binding.btnBack.isEnabled = enable
        // The scan button is blocked through clickable and focusable rather than isEnabled.
        binding.btnScan.isClickable = enable
        binding.btnScan.isFocusable = enable
        binding.lyCalendar.isEnabled = enable
        binding.imgCalendar.isEnabled = enable
        binding.labelDate.isEnabled = enable
        binding.btnGet.isEnabled = enable
    }

    // Link 에 대한 추출 처리
    private fun checkAutoPrefill(){
        val bundle = arguments
        // An absent or empty "QUERY" does nothing.
        bundle?.getString("QUERY","")?.let {
            if(it.isNullOrEmpty().not()){
                // Each value accepts several key spellings, tried through getValue.
                val reservationNumber = it.getValue("rloc", "reservationNo", "rn")
                val reservationDatePreviously = it.getValue("departuredate", "departureDate", "dd")
                // The date is kept only when getCalendarDateWithinRange, given DATE_FORMAT and -3,
                // returns a value; otherwise it becomes null and no date is set.
                val reservationDate = if (getCalendarDateWithinRange(
                        reservationDatePreviously,
                        TripReservationFragment.DATE_FORMAT,
                        -3
                    ) != null
                ) reservationDatePreviously else null
                val reservationFirstName = it.getValue("firstname", "firstName")
                val reservationLastName = it.getValue("lastname", "lastName")
                // Kept in fields because callWebViewReservationDetail and the result observer read
                // them later.
                dest = it.getValue("dest")
                st = it.getValue("st")
                pt = it.getValue("pt")
                val hl = it.getValue("hl")
                if(::shared.isInitialized)
                    // Feeds the reservationInfo observer, which does the routing; a yyyy-MM-dd
                    // date has ten characters, so it never takes the three-character direct-save
                    // branch.
                    shared.setReservationInfo(TripReservation(reservationNumber,"","",reservationDate,reservationLastName,reservationFirstName,dest,st,pt,hl))

                // Removing the key stops the next onResume from applying the same link again.
                bundle.remove("QUERY")
            }
        }
    }

    // prefill data + DATE_FORMAT_FOR_INTERFACE Date 로 date 객체 구성
    private fun prefillData(reservationRecLoc: String?, reservationDate: String?, firstName: String?, lastName: String?) {
        val calendar = GregorianCalendar()
        // The date must be yyyyMMdd; any other input gives null and the calendar is reset instead.
        val date = SimpleDateFormat(TripReservationFragment.DATE_FORMAT_FOR_INTERFACE, Locale.ENGLISH).parseNullable(reservationDate)

        if(::shared.isInitialized) {
            if(date != null){
                calendar.time = date
                shared.reservationCalendar.value = calendar
            } else
                shared.setFromCalendarNull(3)   // "My Trips > Add trip"은 오직 Oneway만 지원함.
        }

        // setText fires the watchers, so prefilled values are uppercased and, after a Get press,
        // validated; lastName goes into the family-name field.
        binding.inputNumber.setText(reservationRecLoc ?: "")
        binding.inputFamilyName.setText(lastName ?: "")
        binding.inputName.setText(firstName ?: "")
    }

    // 이름 입력 키패드 언어 설정 (입력값이 없으면 앱 설정 언어 기준)
    private fun setNameInputKeyboard(str: String? = null) {
        // Both name fields always switch together so they share one keyboard language.
        if(str != null){
            when {
                str.isAlphabetOnly() -> {
                    binding.inputName.setAppLocaleKeyboard("en")
                    binding.inputFamilyName.setAppLocaleKeyboard("en")
                }
                str.isHangleOnly() -> {
                    binding.inputName.setAppLocaleKeyboard("ko")
                    binding.inputFamilyName.setAppLocaleKeyboard("ko")
                }
                else -> Unit
            }
        } else {
            // Any app language other than "ko" falls back to English.
            val fixedLocale = if(SharedPreference.SETTING_LANGUAGE == "ko") "ko" else "en"

            binding.inputName.setAppLocaleKeyboard(fixedLocale)
            binding.inputFamilyName.setAppLocaleKeyboard(fixedLocale)
        }
    }

    // 예약번호 상태 유효성 확인 -> false: 유효함, true: 유효하지 않음
    private fun statusOfNumber(reservationNumber: String) : Boolean {
        // Returns true when invalid. Empty shows the box without changing its text; 1 to 12
        // characters other than exactly 6 fail, e.g. "12345678"; 13 characters fail if any is not
        // a digit, e.g. "123456789012A"; "ABC123", 13 digits, or anything of 14 or more characters
        // pass.
        return when {
            // 1. 예약번호가 비었을 때
            reservationNumber.isEmpty() -> {
                binding.layoutErrorNumber.visibleStatus(true)
                true
            }
            // 2. 예약번호가 12자리 이하이면서 6자리가 아닐 때
            reservationNumber.length <= 12 && reservationNumber.length != 6 -> {
                binding.layoutErrorNumber.visibleStatus(true)
                binding.layoutErrorNumber.text = resources.getString(R.string.E000329)
                binding.layoutErrorNumber.contentDescription = resources.getString(R.string.E000329)
                true
            }
            // 3. 항공권번호 입력하는데, 숫자 13자리 이외 영문 포함 시 정책.
            reservationNumber.length == 13 && reservationNumber.replace("[^0-9]".toRegex(), "") != reservationNumber -> {
                binding.layoutErrorNumber.visibleStatus(true)
                binding.layoutErrorNumber.text = resources.getString(R.string.W000051)
                binding.layoutErrorNumber.contentDescription = resources.getString(R.string.W000051)
                true
            }
            // 4. 에러를 내지 않는 경우
            else -> {
                binding.layoutErrorNumber.visibleStatus(false)
                false
            }
        }
    }

    // 이름 정규식으로 확인
    private fun isRegularName(name: String?): Boolean {
        // Allows only Hangul syllables, ASCII letters and whitespace; an empty string matches, and
        // callers rule out null and empty before calling.
        val regex = "^[가-힣a-zA-Z\\s]*\$"
        return Pattern.matches(regex, name)
    }

    private fun statusOfFamilyName(reservationFamilyName: String?) : Boolean {
        // Returns true when invalid: empty and bad-character cases get different messages, and a
        // valid value hides the error.
        when {
            reservationFamilyName.isNullOrEmpty() -> {
                binding.layoutErrorFamilyName.visibleStatus(true)
                binding.layoutErrorFamilyName.text = resources.getString(R.string.W003757)
                return true
            }
            isRegularName(reservationFamilyName).not() -> {
                binding.layoutErrorFamilyName.visibleStatus(true)
                binding.layoutErrorFamilyName.text = resources.getString(R.string.E000071)
                return true
            }
        }

        binding.layoutErrorFamilyName.visibleStatus(false)
        return false
    }

    private fun statusOfName(reservationName: String?) : Boolean {
        // Same rules as statusOfFamilyName, using this field's own empty-value message.
        when {
            reservationName.isNullOrEmpty() -> {
                binding.layoutErrorName.visibleStatus(true)
                binding.layoutErrorName.text = resources.getString(R.string.W003758)
                return true
            }
            isRegularName(reservationName).not() -> {
                binding.layoutErrorName.visibleStatus(true)
                binding.layoutErrorName.text = resources.getString(R.string.E000071)
                return true
            }
        }

        binding.layoutErrorName.visibleStatus(false)
        return false
    }

    companion object {
        /**
         * Format of link query dates, checked in checkAutoPrefill.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Compact form that prefillData parses, matching the dash-free dates made in the
         * reservationInfo observer.
         */
        const val DATE_FORMAT_FOR_INTERFACE = "yyyyMMdd"
    }
}

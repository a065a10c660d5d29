/*
 * Lets the user choose how many adults, children and infants to book, and separately checks which
 * age category a birth date falls into on the booked flight dates. The three counts live in fields
 * that change from plus/minus clicks, from text typed into the count fields (through one
 * TextWatcher each), or from the SharedViewModel's normalPassenger observer. Most of these paths
 * end in updateView, which rewrites the labels and re-derives the enabled buttons and banners. The
 * rules it keeps are adults plus children at most 9, and infants at most adults. The OK button
 * reads the counts back from the labels, stores them in SharedViewModel and navigates back, while
 * the age checker reads the shared calendar and airport values and passes them to calAge.
 */
package com.obvazo.passenger.ui.selectPassenger

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.databinding.FragmentSelectPassengerBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.alphaNumericOnly
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.digitsOnly
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.getInputDateFormat
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setAgeType
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.setTextPartialBold
import com.obvazo.passenger.util.validationDate
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.Locale

/**
 * The fragment is its own click and checked-change listener, so onClick and onCheckedChanged pick
 * the action by comparing the incoming view against the binding's views.
 */
class SelectPassengerFragment : BaseFragment<SelectPassengerViewModel, FragmentSelectPassengerBinding>(
    SelectPassengerViewModel::class.java
), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int
        get() = R.layout.fragment_select_passenger

    /**
     * initView reads shared, so this must run before it; reading the lateinit before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    override fun initViewModel(viewModel: SelectPassengerViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so every fragment of the same activity gets the same
        // SharedViewModel instance and sees the same booking state.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    // 성인 인원
    private var adultCount = 1

    private val TYPE_CHILD = 1

    private val TYPE_INFANT = 2

    // 소아 인원
    private var childCount = 0

    // 유아 인원
    private var infantCount = 0
    private lateinit var shared: SharedViewModel
    /**
     * Read once when the fragment is built. It is shown as the hint, compared with "yyyy.MM.dd."
     * to choose how dots are auto-inserted, and stripped to letters for validationDate.
     */
    private val inputDateFormat = getInputDateFormat()

    // 국내 or 국제
    private var isDomestic = false

    private var TYPE_ADULT = 0

    /**
     * Wires every listener, seeds the count labels and attaches the watchers. The count labels are
     * filled before their watchers are added, so that initial fill does not run the clamping
     * logic.
     */
    override fun initView() {


        requireActivity().setStatusBar(binding.statusbar)

        // Returning true consumes any touch that reaches the root layout, so it does not travel on
        // to views outside this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        // A missing arguments bundle or missing key both give false.
        isDomestic = arguments?.getBoolean("is_domestic") ?: false
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed; if
        // normalPassenger already holds a value, it is delivered as soon as the view is started.
        shared.normalPassenger.observe(viewLifecycleOwner, ObserverNormalPassenger())
        // Child and infant start at 0, so their minus buttons start disabled until updateView
        // re-derives them.
        if (childCount == 0) binding.btnChildMinus.isEnabled = false
        if (infantCount == 0) binding.btnInfantMinus.isEnabled = false

        // For example, "yyyy.MM.dd." is shown as "YYYY.MM.DD.".
        binding.editCal.hint = inputDateFormat.uppercase(Locale.ROOT)

        binding.contentlayout.setOnClickListener(this)

        binding.btnAdultMinus.setOnClickListener(this)
        binding.btnAdultPlus.setOnClickListener(this)
        binding.btnChildMinus.setOnClickListener(this)
        binding.btnChildPlus.setOnClickListener(this)
        binding.btnInfantMinus.setOnClickListener(this)
        binding.btnInfantPlus.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnCal.setOnClickListener(this)
        binding.btnCalAge.setOnClickListener(this)

        binding.btnAdultInfo.setOnClickListener(this)
        binding.btnChildInfo.setOnClickListener(this)
        binding.btnInfantInfo.setOnClickListener(this)

        binding.btnCloseAdultInfo.setOnClickListener(this)
        binding.btnCloseChildInfo.setOnClickListener(this)
        binding.btnCloseInfantInfo.setOnClickListener(this)

        binding.includeTextDefault2.btnMore.setOnClickListener(this)
        binding.includeTextDefault1.btnMore.setOnClickListener(this)
        binding.includeTextDefault3.btnMore.setOnClickListener(this)

        updateNumber(binding.labelAdult, adultCount)
        updateNumber(binding.labelChild, childCount)
        updateNumber(binding.labelInfant, infantCount)

        // Watcher on the adult field: it clamps typed numbers and syncs adultCount. setText inside
        // onTextChanged re-enters this watcher, and the preText comparison ends the recursion.
        // Example with childCount 0: typing "12" is clamped to "9". The nested call sees "9"
        // replacing "12" and sets "9" again, and the next nested call sees "9" == "9" and returns.
        binding.labelAdult.addTextChangedListener(object : TextWatcher {

            var preText = ""
            var number = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == preText) {
                    return
                }

                // Clearing the field sets the count to 0. updateView below then writes "0" back
                // into the field, and that change passes through this watcher once more.
                if (s.toString() == "") {
                    adultCount = 0
                }
                // Only a focusable field is parsed and clamped; otherwise the watcher just
                // refreshes the view from the current counts.
                if (binding.labelAdult.isFocusable && s.toString() != "") {
                    try {
                        number = binding.labelAdult.text.toString()
                        // Adults are capped so adults plus children stay at most 9; with
                        // childCount 3, typing 8 becomes 6.
                        if (number.toInt() > (9 - childCount)) {
                            number = (9 - childCount).toString()
                        }

                        adultCount = number.toInt()
                        binding.labelAdult.setText(number)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return
                    }
                }
                updateView()
                // setText puts the cursor at the start, so it is moved back to the end after the
                // rewrite.
                binding.labelAdult.setSelection(binding.labelAdult.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same pattern as the adult watcher, but children are capped at 9 minus adultCount.
        binding.labelChild.addTextChangedListener(object : TextWatcher {
            var preText = ""
            var number = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == preText) {
                    return
                }

                if (s.toString() == "") {
                    childCount = 0
                }
                if (binding.labelChild.isFocusable && s.toString() != "") {
                    try {
                        number = binding.labelChild.text.toString()
                        // With adultCount 7, typing 5 children becomes 2.
                        if (number.toInt() > (9 - adultCount)) {
                            number = (9 - adultCount).toString()
                        }

                        childCount = number.toInt()
                        binding.labelChild.setText(number)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return
                    }
                }
                updateView()
                binding.labelChild.setSelection(binding.labelChild.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same pattern again, but infants are capped at the adult count instead of the combined
        // cap.
        binding.labelInfant.addTextChangedListener(object : TextWatcher {
            var preText = ""
            var number = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == preText) {
                    return
                }

                if (s.toString() == "") {
                    infantCount = 0
                }
                if (binding.labelInfant.isFocusable && s.toString() != "") {
                    try {
                        number = binding.labelInfant.text.toString()
                        // With adultCount 2, typing 5 infants becomes 2.
                        if (number.toInt() > adultCount) {
                            number = adultCount.toString()
                        }

                        infantCount = number.toInt()
                        binding.labelInfant.setText(number)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return
                    }
                }
                updateView()
                binding.labelInfant.setSelection(binding.labelInfant.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Birth date watcher: it inserts separator dots as the user types and shows the error
        // panel until the date is complete and valid.
        binding.editCal.addTextChangedListener(object : TextWatcher {
            var preText = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                preText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit hides the previous age result, even one that the next check treats as
                // no change.
                binding.constCalResult.visibleGone()

                if (s.toString() == preText) {
                    return
                }
                if (binding.editCal.isFocusable) {
                    if (s.isNotEmpty()) {
                        // The error text depends on whether a departure date has been chosen in
                        // the shared booking state.
                        binding.labelCalError.text = resources.getString(
                            if (shared.bookingNormalFromCalendar.value == null) {
                                R.string.W001585
                            } else {
                                R.string.W006105
                            }
                        )
                        // Year-first layout: dots are added after 4, 7 and 10 characters, giving
                        // an 11-character value such as "2020.01.31.". Setting preText before
                        // setText makes the nested watcher call see no change and return.
                        if (inputDateFormat == "yyyy.MM.dd.") {
                            if (s.length == 4 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText("$s.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            // Rebuilds the text when a dot is missing. Example: after deleting the
                            // dot back to "2020" and typing "1", s is "20201", which becomes
                            // "2020" + "." + "1" = "2020.1".
                            if (s.length == 5 && !s.contains(".")) {
                                binding.editCal.setText("$preText.${s[s.lastIndex]}")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 7 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText("$s.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 8 && !s.endsWith(".")) {
                                binding.editCal.setText("$preText.${s[s.lastIndex]}")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 10 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText("$s.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            // An 11th character that is not a dot is replaced by a dot after the
                            // previous 10 characters, e.g. "2020.01.015" becomes "2020.01.01.".
                            if (s.length == 11 && !s.endsWith(".")) {
                                binding.editCal.setText("$preText.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                        } else {
                            // Other patterns get dots after the first 2 and 5 characters and no
                            // trailing dot, so "12" becomes "12." and the full value is 10
                            // characters long.
                            if (s.length == 2 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText("$s.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 3 && !s.contains(".")) {
                                binding.editCal.setText("$preText.${s[s.lastIndex]}")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 5 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText("$s.")
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                            if (s.length == 6 && !s.endsWith(".")) {
                                binding.editCal.setText("$preText.${s[s.lastIndex]}")
                                binding.editCal.setSelection(binding.editCal.length())
                            }


                            // At 10 characters the same text is set again, which moves the cursor
                            // to the end.
                            if (s.length == 10 && preText.length < s.length) {
                                preText = s.toString()
                                binding.editCal.setText(s.toString())
                                binding.editCal.setSelection(binding.editCal.length())
                            }

                            // An 11th character is rejected by restoring the previous text, so the
                            // field stays at 10 characters.
                            if (s.length == 11) {
                                binding.editCal.setText(preText)
                                binding.editCal.setSelection(binding.editCal.length())
                            }
                        }
                        // Only digits are validated, against the pattern reduced to its letters,
                        // e.g. "yyyyMMdd".
                        val dateDigits = binding.editCal.text.toString().digitsOnly()
                        val calFormat =
                            validationDate(dateDigits, inputDateFormat.alphaNumericOnly())
                        // The error stays visible unless there are exactly 8 digits that pass
                        // validationDate and a departure date exists.
                        if (!(dateDigits.length == 8 && calFormat)) {
                            binding.layoutCalError.visible()
                        } else {
                            if (shared.bookingNormalFromCalendar.value != null) {
                                binding.layoutCalError.visibleGone()
                            } else {
                                binding.layoutCalError.visible()
                            }
                        }

                    }
                }
            }

            // An emptied field always shows the empty-input error, whatever onTextChanged decided.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.layoutCalError.visible()
                    binding.labelCalError.text = resources.getString(R.string.W001584)
                }
            }
        })

        binding.btnCalAge.contentDescription = FuncAccessibility.access_string.get_calAge()

        // Toggling ivCal shows or hides the date panel through onCheckedChanged.
        binding.ivCal.setOnCheckedChangeListener(this)

        updateTooltipButtonContentDescription()
        updateBtnCalContentDescription()

        // Initial accessibility focus goes to the screen title.
        FuncAccessibility.trySetFocus(binding.title) // 제목 포커스
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first display.
        googleAnalyticsScreenView(GA4ScreenName.BOOK_BOOK_PASSENGER, shared)
    }

    /**
     * Applies a Passenger from the shared state to the view model observables, the count fields
     * and the labels. Each setText that changes the text runs that field's watcher, which clamps
     * the value (when the field is focusable) and calls updateView.
     */
    inner class ObserverNormalPassenger : Observer<Passenger> {
        override fun onChanged(it: Passenger) {
            viewModel.adultNumber.set(it.adult.toString())
            viewModel.childNumber.set(it.child.toString())
            viewModel.infantNumber.set(it.infant.toString())
            adultCount = it.adult
            childCount = it.child
            infantCount = it.infant
            binding.labelAdult.setText(adultCount.toString())
            binding.labelChild.setText(childCount.toString())
            binding.labelInfant.setText(infantCount.toString())

            // Hint is the caption text, the count, and a fixed suffix.
            binding.labelAdult.hint = binding.textView46.text.toString() + " $adultCount" + "명"
            binding.labelChild.hint = binding.textView49.text.toString() + " $childCount" + "명"
            binding.labelInfant.hint = binding.textView52.text.toString() + " $infantCount" + "명"
        }
    }

    /**
     * 접근성 - 탑승인원 변경시 음성지원
     * ex) “2” 를 발화
     * ex) “이 이상 성인을 추가할 수 없습니다” 알람
     */
    private fun handleAccessibilityOnCountChanged(changeButton: View) {
        // Nothing is announced unless TalkBack is on.
        val context = changeButton.context
        if (FuncAccessibility.isTalkBackEnable(context).not()) return

        // Picks the count that matches the tapped button; any other view exits the whole function.
        val countString = when (changeButton) {
            binding.btnAdultMinus, binding.btnAdultPlus -> adultCount.toString()
            binding.btnChildMinus, binding.btnChildPlus -> childCount.toString()
            binding.btnInfantMinus, binding.btnInfantPlus -> infantCount.toString()
            else -> return
        }

        // 버튼이 비활성화되면 더 이상 변경할 수 없다는 안내를 덧붙임
        val announceMessage = if (changeButton.isEnabled.not()) {
            "${countString}, ${getString(R.string.A010782)}"
        } else {
            "${countString}"
        }

        // This is called after updateView, so isEnabled already reflects the new count. For
        // example, reaching 9 adults plus children disables plus, and the limit message is
        // appended to the announcement.
        changeButton.announceForAccessibility(announceMessage)
    }

    /**
     * 클릭 리스너
     */
    override fun onClick(v: View) {
        // Any click other than the three info buttons closes all tooltips; the info buttons toggle
        // their own tooltip below.
        if (v != binding.btnAdultInfo && v != binding.btnChildInfo && v != binding.btnInfantInfo) {
            allTooltipHide()
        }
        when (v) {
            // Opens the passenger detail page in a web view; as? gives null when the host is not
            // MainActivity, so nothing happens in that case.
            binding.includeTextDefault1.btnMore, binding.includeTextDefault2.btnMore, binding.includeTextDefault3.btnMore -> {
                val title = resources.getString(R.string.W000117)
                val url = Constants.BASE_DOMAIN + Constants.NAV.BONUS_PASSENGER_DETAIL
                (activity as? MainActivity)?.callToCMSWebView(url)
            }
            binding.btnAdultMinus -> {
                // Focus is removed from all text fields before a button changes a count.
                allClearFocus()
                // Guards repeat the limits that updateView also enforces by disabling buttons.
                if (adultCount == 0) {
                    return
                }

                adultCount -= 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnAdultPlus -> {
                allClearFocus()
                // Infants do not count toward the 9 cap: with 5 adults and 4 children, plus is
                // ignored.
                if (adultCount + childCount == 9) {
                    return
                }

                adultCount += 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnChildMinus -> {
                allClearFocus()
                if (childCount == 0) {
                    return
                }

                childCount -= 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnChildPlus -> {
                allClearFocus()
                if (adultCount + childCount == 9) {
                    return
                }

                childCount += 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnInfantMinus -> {
                allClearFocus()
                if (infantCount == 0) {
                    return
                }

                infantCount -= 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnInfantPlus -> {
                allClearFocus()
                // Each infant needs an adult, so infants stop at the adult count.
                if (adultCount == infantCount) {
                    return
                }
                infantCount += 1
                updateView()
                handleAccessibilityOnCountChanged(v)
            }
            binding.btnOk -> {
                // The stored values are what the labels show, not the count fields directly.
                val adult = binding.labelAdult.text.toString().toInt()
                val child = binding.labelChild.text.toString().toInt()
                val infant = binding.labelInfant.text.toString().toInt()

                shared.setNormalPassenger(Passenger(adult, child, infant))

                // The event label joins the counts, e.g. 2 adults, 1 child, 0 infants gives
                // "2_1_0".
                GoogleAnalyticsTools.clickEvent(
                    "${adult}_${child}_${infant}",
                    "Main-Booking",
                    "Book>Book>Passenger"
                )
                navigateBack()
            }
            binding.btnClose -> {
                navigateBack()
            }

            binding.btnCal -> {
                // Flipping ivCal runs onCheckedChanged, which shows or hides the date panel and
                // updates btnCal's description.
                binding.ivCal.isChecked = !binding.ivCal.isChecked
                binding.btnCal.announceForAccessibility(binding.btnCal.contentDescription)
            }

            // Age checker: it needs a departure date and an 8-digit birth date, then runs calAge
            // against the departure date and the return date.
            binding.btnCalAge -> {
                binding.labelCalError.text = resources.getString(
                    if (shared.bookingNormalFromCalendar.value == null) {
                        R.string.W001585
                    } else {
                        R.string.W006105
                    }
                )

                if (shared.bookingNormalFromCalendar.value == null) {
                    binding.constCalResult.visibleGone()
                    binding.layoutCalError.visible()
                    FuncAccessibility.trySetFocus(binding.layoutCalError)
                    return
                }

                val dateDigits = binding.editCal.text.toString().digitsOnly()
                // Only the digit count is checked here; calAge returning -1 handles invalid dates
                // further down.
                if (dateDigits.length != 8) {
                    binding.constCalResult.visibleGone()
                    binding.layoutCalError.visible()
                    FuncAccessibility.trySetFocus(binding.layoutCalError)
                    return
                }

                // Derived from the airport codes; this local shadows the field of the same name.
                val isDomestic =
                    checkDomestic(
                        shared.bookingNormalFromAirport.value?.airportCode,
                        shared.bookingNormalToAirport.value?.airportCode
                    )
                val seatType = requireContext().getString(
                    if (isDomestic) {
                        R.string.W001502
                    } else {
                        R.string.W001501
                    }
                )

                if (shared.bookingNormalFromCalendar.value == null) {
                    binding.constCalResult.visibleGone()
                    binding.layoutCalError.visible()
                    FuncAccessibility.trySetFocus(binding.layoutCalError)
                    return
                } else {
                    // The return date may be null or empty for a one-way booking.
                    val departureDate =
                        getCalDateTime(shared.bookingNormalFromCalendar.value)
                    val arrivalDate =
                        getCalDateTime(shared.bookingNormalToCalendar.value)

                    val departureResult =
                        calAge(isDomestic, dateDigits, departureDate, getInputDateFormat())
                    val arrivalResult =
                        calAge(isDomestic, dateDigits, arrivalDate, getInputDateFormat())

                    val oneWay = shared.bookingNormalIsOneWay.value == true

                    // The return-date line appears only when the departure result is 2, a return
                    // date exists, and the trip is not one-way.
                    if (departureResult == 2 && arrivalDate?.isNotEmpty() == true && !oneWay
                    ) {
                        binding.labelArrive.visible()

                        val arriveAgeType =
                            requireContext().setAgeType(arrivalResult)
                        val arriveText = String.format(
                            resources.getString(R.string.W003619),
                            seatType,
                            getCalDateTime(
                                shared.bookingNormalToCalendar.value,
                                inputDateFormat
                            ),
                            arriveAgeType
                        )

                        binding.labelArrive.setTextPartialBold(
                            arriveText,
                            arriveAgeType
                        )
                    } else if (departureResult == -1) {
                        // calAge returning -1 is treated as an error: the error panel is shown and
                        // the result is hidden.
                        binding.layoutCalError.visible()
                        binding.constCalResult.visibleGone()
                        FuncAccessibility.trySetFocus(binding.layoutCalError)
                        return
                    } else {
                        binding.labelArrive.visibleGone()
                    }

                    binding.constCalResult.visible()
                    binding.layoutCalError.visibleGone()

                    var departureAgeType =
                        requireContext().setAgeType(departureResult)
                    val departureText = String.format(
                        resources.getString(R.string.W003618),
                        seatType,
                        getCalDateTime(
                            shared.bookingNormalFromCalendar.value,
                            inputDateFormat
                        ),
                        departureAgeType
                    )

                    // The age type inside the sentence is drawn in bold.
                    binding.labelDeparture.setTextPartialBold(
                        departureText,
                        departureAgeType
                    )

                    // A general event is always pushed; result 1 adds the CHD event, and result 2
                    // adds INF plus CHD when the return-date result is 1.
                    pushQMEvent(269, "Age Calculator")

                    if (departureResult == 1) {
                        pushQMEvent(269, "Age Calculator_CHD")
                    } else if (departureResult == 2) {
                        pushQMEvent(269, "Age Calculator_INF")

                        if (arrivalResult == 1) {
                            pushQMEvent(269, "Age Calculator_CHD")
                        }
                    }
                    FuncAccessibility.trySetFocus(binding.labelDeparture)
                }
            }
            // Toggles only the adult tooltip and closes the other two, so at most one tooltip is
            // open.
            binding.btnAdultInfo -> {
                if (binding.alertAdultInfo.visibility == View.VISIBLE) {
                    binding.alertAdultInfo.invisible()
                    binding.ivAdultInfo.invisible()
                } else {
                    binding.alertAdultInfo.visible()
                    binding.ivAdultInfo.visible()
                }
                binding.alertChildInfo.invisible()
                binding.ivChildInfo.invisible()
                binding.alertInfantInfo.invisible()
                binding.ivInfantInfo.invisible()

                updateTooltipButtonContentDescription()

                // An opened tooltip takes accessibility focus; a closed one announces the button's
                // updated description instead.
                if (binding.alertAdultInfo.visibility == View.VISIBLE) {
                    FuncAccessibility.trySetFocus(binding.tooltipTextViewAdult)
                } else {
                    binding.btnAdultInfo.announceForAccessibility(binding.btnAdultInfo.contentDescription)
                }
            }
            // Same toggle as the adult tooltip, for the child tooltip.
            binding.btnChildInfo -> {
                if (binding.alertChildInfo.visibility == View.VISIBLE) {
                    binding.alertChildInfo.invisible()
                    binding.ivChildInfo.invisible()
                } else {
                    binding.alertChildInfo.visible()
                    binding.ivChildInfo.visible()
                }
                binding.alertAdultInfo.invisible()
                binding.ivAdultInfo.invisible()
                binding.alertInfantInfo.invisible()
                binding.ivInfantInfo.invisible()

                updateTooltipButtonContentDescription()

                if (binding.alertChildInfo.visibility == View.VISIBLE) {
                    FuncAccessibility.trySetFocus(binding.tooltipTextViewChild)
                } else {
                    binding.btnChildInfo.announceForAccessibility(binding.btnChildInfo.contentDescription)
                }
            }
            // Same toggle as the adult tooltip, for the infant tooltip.
            binding.btnInfantInfo -> {
                if (binding.alertInfantInfo.visibility == View.VISIBLE) {
                    binding.alertInfantInfo.invisible()
                    binding.ivInfantInfo.invisible()
                } else {
                    binding.alertInfantInfo.visible()
                    binding.ivInfantInfo.visible()
                }
                binding.alertAdultInfo.invisible()
                binding.ivAdultInfo.invisible()
                binding.alertChildInfo.invisible()
                binding.ivChildInfo.invisible()

                updateTooltipButtonContentDescription()

                if (binding.alertInfantInfo.visibility == View.VISIBLE) {
                    FuncAccessibility.trySetFocus(binding.tooltipTextViewInfant)
                } else {
                    binding.btnInfantInfo.announceForAccessibility(binding.btnInfantInfo.contentDescription)
                }
            }
            // Closes every tooltip and returns focus to the info button that matches the pressed
            // close button.
            binding.btnCloseAdultInfo, binding.btnCloseChildInfo, binding.btnCloseInfantInfo -> {
                allTooltipHide()
                updateTooltipButtonContentDescription()

                val mappedButton = mapOf(
                    binding.btnCloseAdultInfo to binding.btnAdultInfo,
                    binding.btnCloseChildInfo to binding.btnChildInfo,
                    binding.btnCloseInfantInfo to binding.btnInfantInfo,
                )[v]

                mappedButton?.let { FuncAccessibility.trySetFocus(it) }
            }
        }
    }

    /**
     * Each info button's description begins with its tooltip's open or closed state, so TalkBack
     * reads the current state.
     */
    private fun updateTooltipButtonContentDescription() {
        val openState = getString(R.string.A000686)
        val closeState = getString(R.string.A000685)
        val adultState = if (binding.alertAdultInfo.visibility == View.VISIBLE) openState else closeState
        val childState = if (binding.alertChildInfo.visibility == View.VISIBLE) openState else closeState
        val infantState = if (binding.alertInfantInfo.visibility == View.VISIBLE) openState else closeState

        binding.btnAdultInfo.contentDescription =
            "${adultState}, ${getString(R.string.W000123)} ${getString(R.string.A010781)}"
        binding.btnChildInfo.contentDescription =
            "${childState}, ${getString(R.string.W000124)} ${getString(R.string.A010781)}"
        binding.btnInfantInfo.contentDescription =
            "${infantState}, ${getString(R.string.W000125)} ${getString(R.string.A010781)}"
    }

    /**
     * 성인 유소아 유아 인원 설정시 숫자 변화되도록 함수
     */
    fun updateNumber(editText: EditText, count: Int) {
        // Once watchers are attached, this setText also runs the field's watcher.
        editText.setText(count.toString())
        editText.setSelection(editText.text.length)
    }

    /**
     * 성인 유소아 유아 화살표 버튼관련 함수
     */
    private fun updateView() {
        // Each setText here re-enters a watcher, which returns at once when the text did not
        // change.
        binding.labelAdult.setText(adultCount.toString())
        binding.labelChild.setText(childCount.toString())
        binding.labelInfant.setText(infantCount.toString())

        binding.labelAdult.hint = binding.textView46.text.toString() + " $adultCount" + "명"
        binding.labelChild.hint = binding.textView49.text.toString() + " $childCount" + "명"
        binding.labelInfant.hint = binding.textView52.text.toString() + " $infantCount" + "명"

        // OK is disabled only when all three counts are 0.
        binding.btnOk.isEnabled = adultCount + childCount + infantCount != 0
        // Banner choice: adults with any children or infants gives the add-child banner; children
        // with no adults gives the no-adult banner; anything else gives the default banner.
        // Example: 0 adults, 0 children, 1 infant shows the default banner.
        val isAddChild =
            !(adultCount == 0 || (childCount == 0 && infantCount == 0))
        val isNoAdult = (adultCount == 0 && childCount != 0)
        binding.constAddChild.visibleStatus(isAddChild)
        binding.constNoAdult.visibleStatus(isNoAdult)
        binding.constDefault.visibleStatus(!isAddChild and !isNoAdult)
        // With no adults, infants cannot be added.
        when ((adultCount == 0)) {
            true -> {
                binding.btnAdultMinus.isEnabled = false
                binding.btnAdultPlus.isEnabled = adultCount + childCount != 9
                binding.btnInfantPlus.isEnabled = false
            }
            else -> {
                binding.btnAdultMinus.isEnabled = true
                // Adults dropping below infants pulls infants down, e.g. 2 adults and 2 infants,
                // then adult minus, leaves 1 and 1. The setText re-enters the infant watcher,
                // which may run updateView again on the now-consistent counts.
                if (adultCount < infantCount) {
                    binding.btnInfantPlus.isEnabled = false
                    infantCount = adultCount
                    binding.labelInfant.setText(infantCount.toString())
                }
                binding.btnInfantPlus.isEnabled = adultCount != infantCount
                binding.btnAdultPlus.isEnabled = adultCount + childCount != 9
            }
        }
        // Both branches set child plus from the 9 cap; only the minus button depends on zero.
        when ((childCount == 0)) {
            true -> {
                binding.btnChildMinus.isEnabled = false
                binding.btnChildPlus.isEnabled = adultCount + childCount != 9
            }
            else -> {
                binding.btnChildMinus.isEnabled = true
                binding.btnChildPlus.isEnabled = adultCount + childCount != 9
            }
        }
        when ((infantCount == 0)) {
            true -> {
                binding.btnInfantMinus.isEnabled = false
            }
            else -> {
                binding.btnInfantMinus.isEnabled = true
                // Covers the no-adult case too: 1 adult and 1 infant, then adult minus, leaves
                // adults 0 and infants forced to 0.
                if (adultCount < infantCount) {
                    binding.btnInfantPlus.isEnabled = false
                    infantCount = adultCount
                    binding.labelInfant.setText(infantCount.toString())
                }
                binding.btnInfantPlus.isEnabled = adultCount != infantCount
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.ivCal -> {
                binding.constCal.visibleStatus(isChecked)
                // Clearing the text runs the date watcher, whose afterTextChanged shows the
                // empty-date error.
                binding.editCal.text = null
                binding.constCalResult.visibleGone()
                // Placed after the clear so the error just shown by the watcher is hidden again.
                binding.layoutCalError.visibleGone()

                updateBtnCalContentDescription()
            }
            else -> {
            }
        }
    }

    /**
     * 툴팁이 여러개 열려 있을 경우 다 닫히도록 하는 함수
     */
    fun allTooltipHide() {
        binding.alertAdultInfo.invisible()
        binding.ivAdultInfo.invisible()
        binding.alertChildInfo.invisible()
        binding.ivChildInfo.invisible()
        binding.alertInfantInfo.invisible()
        binding.ivInfantInfo.invisible()
    }

    /**
     * Drops focus from all three count fields and the date field.
     */
    private fun allClearFocus() {
        binding.labelAdult.clearFocus()
        binding.labelChild.clearFocus()
        binding.labelInfant.clearFocus()
        binding.editCal.clearFocus()
    }

    private fun updateBtnCalContentDescription() {
        val openState = getString(R.string.A000686)
        val closeState = getString(R.string.A000685)

        // The description begins with the panel's open or closed state, from ivCal's checked
        // state.
        val switchState = if (binding.ivCal.isChecked) openState else closeState

        binding.btnCal.contentDescription = "${switchState}, ${getString(R.string.W000128)}"
    }

}

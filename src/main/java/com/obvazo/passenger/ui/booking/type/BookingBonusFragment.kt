/*
 * Runs a mileage (award) booking search form: route, trip type, dates, passengers and cabin are
 * kept in an activity-scoped SharedViewModel, and LiveData observers redraw the labels and
 * accessibility descriptions whenever those values change. Passenger data arrives in a chain:
 * onResume asks for the family list, the familyList observer stores it and asks for discounts, and
 * the discountList observer rebuilds each member with discount choices before storing it again.
 * The search button checks the inputs and calls getAlertMessageInfo; ObserverBookingAlert and
 * ObserverBookingEvent then show a dialog or go straight to showWeb. showWeb turns the selections
 * into a SearchNR JSON, records an itinerary in Realm and opens it in a WebViewFragment.
 * initViewModel must run before initView, because the lateinit shared is first read there without
 * a check.
 */
package com.obvazo.passenger.ui.booking.type

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.data.rest.booking.DiscountPtcListItem
import com.obvazo.passenger.data.rest.login.DomesticDiscount
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.getAutoSelectionPtcCode
import com.obvazo.passenger.util.getCabinList
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.makeName
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import java.util.ArrayList
import java.util.GregorianCalendar
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obvazo.passenger.data.js.SearchOption
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerBonusFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import timber.log.Timber
import android.graphics.Typeface
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setLocationTooltipVertex
import com.obvazo.passenger.data.js.SearchNR
import com.obvazo.passenger.data.js.TravelerNR
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.divType
import com.obvazo.passenger.util.getAge
import com.obvazo.passenger.util.getCabinType
import java.util.Calendar
import java.util.TimeZone
import com.obvazo.passenger.data.js.Bounds
import com.obvazo.passenger.util.getDepartureDateTime
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.takeIfIncludedInDiscountList
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.booking.BookingAlertDialogFragment
import com.obvazo.passenger.ui.booking.BookingEventDialogFragment
import com.obvazo.passenger.util.getNumberOfDaysBeforeToday
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.toIntDefaultValue
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.yyyyMMdd

// Booking bonus screen fragment: inner observers for the one-way flag and the
// return date, and the view setup that wires listeners, observers and
// accessibility delegates into the layout.
//
// Members declared elsewhere in this class and used here:
// private fun updatePassengerOverlayContentDescription()
// private fun toggleTooltip(forceClose: Boolean)
// private fun toggleTooltipForFlexibleDates(forceClose: Boolean)
// private fun toggleTooltipForSkyTeamBonus(forceClose: Boolean)
// private fun alertDialogForPromotion(context: Context)
// private fun touchEnable(enable: Boolean)
// class ObserverBookingAlert : Observer
// ObserverBookingEvent, ObserverBookingSearchError, ObserverFromAirport,
// ObserverFromCalendar, ObserverToAirport, adjustBottomSpace(),
// clearBookingSearchError(), getLoginUserName(), showWeb(),
// updateBoardingDateOverlayContentDescription(), updateReverseBtnActiveState(),
// updateSeatOverlayContentDescription(), updateTooltipButtonContentDescription(),
// updateBoardingDateByTripType()
class BookingBonusFragment : BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(BookingViewModel::class.java), View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int
        get() = R.layout.fragment_booking_bonus

    /**
     * Cabin choices offered in the cabin bottom sheet; null until initView fills it from
     * getCabinList(1).
     */
    private var cabinClassList: ArrayList<CodeItem>? = null
    /**
     * Current cabin choice, starting as the first entry of cabinClassList. showWeb maps its name
     * to a cabin code through getCabinType and falls back to "Y" when nothing matches. The bottom
     * sheet's click listener gets this fragment, and updateSeatOverlayContentDescription shows
     * whatever value this field holds.
     */
    var selectedCabinClass: CodeItem? = null

    /**
     * Recomputed from the two airport codes by isValidPassangerData and showWeb before they read
     * it. The bonusFamilyList observer works out its own local value instead and never reads this
     * field.
     */
    private var domestic = false

    /**
     * Replaced with a freshly decoded APNG every time either loading flag changes; the most recent
     * decode is the one attached to ivLoadingAni.
     */
    private var loadingDrawable: ApngDrawable? = null

    /**
     * Activity-scoped, so every fragment in the same activity that asks for SharedViewModel gets
     * this same instance. Several helpers check isInitialized before use because they can be
     * reached before initViewModel has run.
     */
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: BookingViewModel) {
        // Both hint strings are placeholder airport names until a real airport is chosen;
        // ObserverFromAirport and ObserverToAirport fall back to these same resources when a
        // location has no name.
        val fromHint = requireActivity().resources.getString(R.string.W000079)
        val toHint = requireActivity().resources.getString(R.string.W000080)
        viewModel.bonusFromAirportName.value = fromHint
        viewModel.bonusToAirportName.value = toHint

        binding.viewModel = viewModel
        binding.clickListener = this
        // Must be assigned before initView, which reads shared without an isInitialized check.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    /**
     * Wires every observer, listener and accessibility delegate. Registration order matters in a
     * few places: the radio listeners are attached before rbRound is checked so that the first
     * check runs onCheckedChanged, and the content descriptions are filled once at the end before
     * any observer has fired.
     */
    override fun initView() {
        // Returning true consumes every touch on the tooltip panels, so a tap inside an open panel
        // does not reach the views beneath it. The same holds for the other two panels.
        binding.lyTooltipMultiSeg.setOnTouchListener { v, event ->
            true
        }

        binding.lyTooltipFlexibleDates.setOnTouchListener { v, event ->
            true
        }

        binding.lyTooltipSkyTeamBonus.setOnTouchListener { v, event ->
            true
        }

        cabinClassList = context?.getCabinList(1)
        // The default cabin is the first entry of the list.
        selectedCabinClass = cabinClassList?.get(0)

        // A null member means nobody is logged in. In that case the search form is hidden and
        // disabled, the login prompt layout is shown and the search button is disabled.
        shared.memberInfo.observe(viewLifecycleOwner) { member ->
            // Enable/disable input based on member status
            binding.lyBonus.isEnabled = member != null
            binding.lyBonus.visibleStatus(member != null)
            binding.lyNologin.visibleStatus(member == null)

            if (member != null) {
                FuncAccessibility.ignoreFocus(binding.seatOverlay, 1000L)
            }

            binding.btnLoad.isEnabled = member != null
        }

        // The alert and event observers continue the search started by btnLoad. Each of them
        // either shows a dialog or calls showWeb.
        viewModel.alertMessageInfo.observe(viewLifecycleOwner, ObserverBookingAlert())
        viewModel.promotionMessageInfo.observe(viewLifecycleOwner, ObserverBookingEvent())
        // The airport, trip-type and calendar observers are the only places where the shared route
        // and date values reach the labels on this screen.
        shared.bookingBonusFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.bookingBonusToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        shared.bookingBonusIsOneWay.observe(viewLifecycleOwner, ObserverIsOneWay())
        shared.bookingBonusFromCalendar.observe(viewLifecycleOwner, ObserverFromCalendar())
        shared.bookingBonusToCalendar.observe(viewLifecycleOwner, ObserverToCalendar())
        // Setting isChecked calls onCheckedChanged, which writes the value back through
        // setFlexPrice. CompoundButton only notifies its listener when the state actually changes,
        // so this round trip stops after one pass.
        shared.bonusFlexPrice.observe(viewLifecycleOwner) { flexPrice ->
            binding.cbFlexibleDates.isChecked = flexPrice == true
        }

        // showWeb only runs for a true value, and it is posted to the UI thread because it builds
        // views and navigates.
        shared.bookingBonusIsToContinueStep2.observe(viewLifecycleOwner) { isToContinue ->
            activity?.runOnUiThread {
                if (isToContinue == true) {
                    showWeb()
                }
            }
        }

        // Builds the passenger summary label from the stored family list. For example, two checked
        // adults and one checked child give allCnt 3, and the label becomes W010071 formatted with
        // 3. With nothing checked and no typed infants, the logged-in member's name is used. If
        // that is null too, the label is W010070 formatted with 1, followed by W010069.
        shared.bonusFamilyList.observe(viewLifecycleOwner) { bonusFamilyList ->
            val domestic = if (this::shared.isInitialized) {
                checkDomestic(shared.bookingBonusFromAirport.value?.airportCode, shared.bookingBonusToAirport.value?.airportCode)
            } else {
                false
            }

            var inputInfant = 0
            if (domestic) {
                inputInfant = bonusFamilyList?.inputInfant ?: 0
            } else {
                bonusFamilyList?.inputInfant = 0
            }
            var name: String? = ""
            var adultCnt = 0
            var childCnt = 0

            // Only the first checked member supplies the name. The rest only add to the adult,
            // child or infant counts. Infants listed as family members add to the typed infant
            // count.
            if (!bonusFamilyList?.list.isNullOrEmpty()) {
                bonusFamilyList?.list!!.forEach { item ->
                    if (item.isChecked!!) {
                        if (name.isNullOrEmpty()) {
                            name = makeName(item.englishLastName, item.englishFirstName, domestic, item.koreanLastName, item.koreanFirstName)
                        }
                        // AGE TYPE --- 0: A(+12), 1: C(-12), 2: Infant
                        when (item.isAgeType) {
                            0 -> adultCnt++
                            1 -> childCnt++
                            2 -> inputInfant++
                        }
                    }
                }

                // The search error is cleared only when a non-empty list arrives, so an empty or
                // null list leaves any error on screen.
                clearBookingSearchError()
            }

            // For example, 1 adult, 0 children and 1 typed infant give 2, which goes to the
            // multi-passenger text below.
            val allCnt = adultCnt + childCnt + inputInfant

            if (allCnt == 0) {
                // getLoginUserName returns null when shared is not ready or the member's names are
                // missing or "-".
                name = getLoginUserName(domestic)

                if (name == null) {
                    // Failure 1 > 1 Adult
                    var passengerText = resources.getString(R.string.W010070)
                    passengerText = java.lang.String.format(passengerText, 1)
                    passengerText += " " + resources.getString(R.string.W010069)
                    name = passengerText
                }
            }

            // Any count above one replaces the name chosen above, including a name taken from the
            // first checked member.
            if (allCnt > 1) {
                // Failure 2 > Multiple passengers
                var passengerText = resources.getString(R.string.W010071)
                passengerText = java.lang.String.format(passengerText, allCnt)
                name = passengerText
            }

            // Writing this value also triggers the bonusPassenger observer, which rebuilds the
            // passenger overlay's content description.
            viewModel.bonusPassenger.value = name
        }

        shared.bookingSearchError.observe(viewLifecycleOwner, ObserverBookingSearchError())

        // Both radios share onCheckedChanged, which unchecks the other one. Checking rbRound after
        // the listeners are attached therefore also unchecks one-way and draws the date
        // placeholder for a round trip.
        binding.rbRound.setOnCheckedChangeListener(this)
        binding.rbOneway.setOnCheckedChangeListener(this)
        binding.rbRound.isChecked = true

        binding.cbFlexibleDates.setOnCheckedChangeListener(this)

        // The stored list is replaced when none is stored yet or when the server list has a
        // different size. Replacing it resets the typed infant count to 0 and asks for the
        // discount list again. For example, 3 stored and 4 received leads to a replacement. With
        // equal sizes, the discounts are only fetched if none were loaded yet. The second value of
        // the pair is not used here.
        viewModel.familyList.observe(viewLifecycleOwner) { (familyList, ptcList) ->
            if (!familyList.isNullOrEmpty()) {
                val bonusFamilyList = shared.bonusFamilyList.value
                if (bonusFamilyList?.list == null || familyList.size != bonusFamilyList.list.size) {
                    // Member only, set local full data or Family list changed
                    shared.setBonusFamilyList(BonusFamilyList(0, familyList))
                    viewModel.getDiscountList_2()
                } else if (shared.allDiscountList.value == null) {
                    // Discount list not loaded yet
                    viewModel.getDiscountList_2()
                }
            }
        }

        // Splits the discounts into an adult list and a child list by mainPtc. Each list starts
        // with a default entry that has no code, but only if at least one discount of that kind
        // exists. For example, ADT items A1 and A2 with no CNN items give the adult list [default,
        // A1, A2] and an empty child list.
        viewModel.discountList.observe(viewLifecycleOwner) { domesticDiscountList: List<DiscountPtcListItem?>? ->
            if (!domesticDiscountList.isNullOrEmpty()) {
                val familyTmpList = ArrayList<FamilyInfoList>()
                val defaultDiscount = DomesticDiscount(
                    "",
                    "",
                    "",
                    requireContext().resources.getString(R.string.W002488)
                ) // default entry without a discount code

                val defaultDiscountListAdult: MutableList<DomesticDiscount> = ArrayList()
                val defaultDiscountListChild: MutableList<DomesticDiscount> = ArrayList()

                val chkAdult = domesticDiscountList.filter { it!!.mainPtc == "ADT" }
                val chkChild = domesticDiscountList.filter { it!!.mainPtc == "CNN" }

                if (chkAdult.isNotEmpty()) defaultDiscountListAdult.add(defaultDiscount)
                if (chkChild.isNotEmpty()) defaultDiscountListChild.add(defaultDiscount)

                domesticDiscountList.forEach { item ->
                    if (item!!.mainPtc == "ADT") {
                        defaultDiscountListAdult.add(DomesticDiscount(item.ptcCode, "", "", item.ptcDesc))
                    } else if (item.mainPtc == "CNN") {
                        defaultDiscountListChild.add(DomesticDiscount(item.ptcCode, "", "", item.ptcDesc))
                    }
                }

                // auto selecting
                shared.setAllDiscountList(domesticDiscountList.filterNotNull())
                shared.setAdultDiscountList(defaultDiscountListAdult)
                shared.setchildDiscountList(defaultDiscountListChild)

                val bonusFamilyList = shared.bonusFamilyList.value

                // Only members with a birth date are rebuilt with discount data. Their age code is
                // computed against the chosen departure date, or against today when none is set,
                // and calAge is always called with true here.
                if (!bonusFamilyList?.list.isNullOrEmpty()) {
                    bonusFamilyList?.list?.forEach { item ->
                        if (!item.dateOfBirth.isNullOrEmpty()) {
                            val saveBirth = item.dateOfBirth
                            val departureDate = shared.bookingBonusFromCalendar.value ?: GregorianCalendar()
                            val age = calAge(true, saveBirth, getCalDateTime(departureDate))
                            // A discount the member has already picked is kept; otherwise
                            // getAutoSelectionPtcCode chooses one from the full list and the age
                            // code.
                            val autoSelect = if (!item.isDiscountChecked.isNullOrEmpty()) {
                                item.isDiscountChecked
                            } else {
                                getAutoSelectionPtcCode(item, domesticDiscountList, age)
                            }

                            // The arguments are positional, so their order must match the
                            // FamilyInfoList constructor. The member's own domesticDiscountList is
                            // passed through at the end unchanged.
                            val familyItem = FamilyInfoList(
                                item.createDate,
                                item.currentMileage,
                                item.dateOfBirth,
                                item.englishFirstName,
                                item.englishLastName,
                                item.familyCode,
                                item.familyGender,
                                item.familyGroupCode,
                                item.familyGroupName,
                                item.familyPooling,
                                item.familyPoolingreverse,
                                item.koreanFirstName,
                                item.koreanLastName,
                                item.memberActivityType,
                                item.memberActivityTypeDesc,
                                item.memberLevel,
                                item.memberStatus,
                                item.memberStatusDesc,
                                item.oldSkypassNumber,
                                item.relationship,
                                item.skypassNumber,
                                item.title,
                                item.titleDesc,
                                when (age) {
                                    // 0: adult, 1: child, otherwise no discount list
                                    0 -> defaultDiscountListAdult
                                    1 -> defaultDiscountListChild
                                    else -> null
                                },
                                item.isChecked,
                                autoSelect,
                                item.isAgeType,
                                item.isEnabled,
                                item.domesticDiscountList,
                            )

                            familyTmpList.add(familyItem)
                        } else {
                            // Members without a birth date are copied as they are, so they get no
                            // discount list and no automatic choice.
                            familyTmpList.add(item)
                        }
                    }

                    // Storing the rebuilt list fires the bonusFamilyList observer again, which
                    // refreshes the passenger label. The typed infant count is carried over.
                    shared.setBonusFamilyList(BonusFamilyList(bonusFamilyList?.inputInfant ?: 0, familyTmpList))
                }
            }
        }

        viewModel.bonusPassenger.observe(viewLifecycleOwner) {
            updatePassengerOverlayContentDescription()
        }

        // Underlines the whole text of the error link, from index 0 to its length.
        val spanString = SpannableString(binding.labelErrorLink.text.toString())
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.labelErrorLink.setText(spanString)

        // Shows the progress indicator, decodes the loading animation again and starts or stops
        // it. Input is disabled through touchEnable while loading and enabled again afterwards.
        // When the parent is a BookingFragment, blockTheTab gets false while loading and true when
        // it is done.
        viewModel.loadWhether.observe(viewLifecycleOwner, { isLoading ->
            binding.bookingBonusProgressBar.visibleStatus(isLoading!!)
            loadingDrawable = ApngDrawable.decode(
                resources,
                R.raw.loading_ani
            )

            loadingDrawable?.let { drawable ->
                binding.ivLoadingAni.setImageDrawable(drawable)
                if (isLoading) {
                    drawable.start()
                    touchEnable(false)
                    if (parentFragment is BookingFragment) {
                        (parentFragment as BookingFragment).blockTheTab(false)
                    }
                } else {
                    drawable.stop()
                    touchEnable(true)
                    if (parentFragment is BookingFragment) {
                        (parentFragment as BookingFragment).blockTheTab(true)
                    }
                }
            }
        })

        // Opens the promotion dialog only for a true value and only while the fragment is attached
        // to a context.
        viewModel.alertWhether.observe(viewLifecycleOwner, {
            context?.let { cont ->
                if (it) {
                    alertDialogForPromotion(cont)
                }
            }
        })

        // Handles a second loading flag exactly like loadWhether, so either flag can lock or
        // unlock the form.
        viewModel.loadWhetherOf.observe(viewLifecycleOwner, { isLoading ->
            binding.bookingBonusProgressBar.visibleStatus(isLoading!!)

            loadingDrawable = ApngDrawable.decode(
                resources,
                R.raw.loading_ani
            )

            loadingDrawable?.let { drawable ->
                binding.ivLoadingAni.setImageDrawable(drawable)
                if (isLoading) {
                    drawable.start()
                    touchEnable(false)
                    if (parentFragment is BookingFragment) {
                        (parentFragment as BookingFragment).blockTheTab(false)
                    }
                } else {
                    drawable.stop()
                    touchEnable(true)
                    if (parentFragment is BookingFragment) {
                        (parentFragment as BookingFragment).blockTheTab(true)
                    }
                }
            }
        })

        viewModel.alertWhetherOf.observe(viewLifecycleOwner, {
            context?.let { cont ->
                if (it) {
                    alertDialogForPromotion(cont)
                }
            }
        })

        // Setup overlay.
        FuncAccessibility.ignoreFocus(binding.seatOverlay, 1000L)

        // Fills the accessibility descriptions and the reverse button state once before any
        // observer has delivered a value.
        updateBoardingDateOverlayContentDescription()
        updatePassengerOverlayContentDescription()
        updateSeatOverlayContentDescription()
        updateReverseBtnActiveState()
        updateTooltipButtonContentDescription()

        // On constFrom, constTo, btnReverse and multiSegText, gaining accessibility focus
        // force-closes the multi-segment tooltip. Calling super afterwards keeps the default event
        // contents.
        ViewCompat.setAccessibilityDelegate(
            binding.constFrom,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltip(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.constTo,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltip(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.btnReverse,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltip(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.multiSegText,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltip(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        // Close tooltips when these views gain accessibility focus.
        ViewCompat.setAccessibilityDelegate(
            binding.passengerOverlay,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltipForFlexibleDates(forceClose = true)
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        // The seat overlay and cbFlexibleDates close both the flexible-dates and the bonus
        // tooltips. The two delegates after these close only the bonus tooltip.
        ViewCompat.setAccessibilityDelegate(
            binding.seatOverlay,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltipForFlexibleDates(forceClose = true)
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.cbFlexibleDates,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltipForFlexibleDates(forceClose = true)
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.skyTeamBonusText,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        ViewCompat.setAccessibilityDelegate(
            binding.btnLoad,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )
        // Recomputes the bottom spacing whenever the shared bottom bar height changes.
        shared.bottomBarHeight.observe(viewLifecycleOwner) { adjustBottomSpace() }
    }

    /**
     * Syncs the radios with the shared one-way flag; a null value changes nothing. Setting
     * rbOneway runs onCheckedChanged, which already unchecks rbRound and refreshes the date
     * labels.
     */
    inner class ObserverIsOneWay : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            t?.run {
                binding.rbOneway.isChecked = this
                binding.rbRound.isChecked = !this
                clearBookingSearchError()
            }
        }
    }

    /**
     * labelCheckway is first shown or hidden by whether a return date exists.
     * updateBoardingDateByTripType then sets it again by trip type whenever a departure date text
     * is present.
     */
    inner class ObserverToCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(t: GregorianCalendar?) {
            binding.labelCheckway.visibleStatus(t != null)
            viewModel.bonusToDate.value = setDateFormat(t, context)
            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
            clearBookingSearchError()
        }
    }



    /**
     * bookingType 1 is the value this screen passes to every shared setter and every screen it
     * opens.
     */
    override fun onClick(v: View) {
        val bookingType = 1
        when(v) {
            // Taps land on the surrounding layouts, not the radios. The trip type is written to
            // shared state with setWayTypeCalendar(1, …).
            binding.lyRbRound -> {
                shared.setWayTypeCalendar(1, false)
                GoogleAnalyticsTools.clickEvent("Book Flights_Round Trip", "Main-Booking_Awards")
            }
            binding.lyRbOneway -> {
                shared.setWayTypeCalendar(1, true)
                GoogleAnalyticsTools.clickEvent("Book Flights_One way", "Main-Booking_Awards")
            }
            // Builds a search option from makeBoundsInfo, which is an empty list when the airports
            // or date are missing. Without an access token, LoginFragment receives the search URL
            // and title so the search can continue after login. Otherwise the web view opens
            // directly.
            binding.multiSegText -> {
                val searchOption = SearchOption(makeBoundsInfo(), "MT", false, "NR")
                val jsonString = Gson().toJson(searchOption)

                val loginAccessToken = shared.loginAccessToken.getValue()?.peekContent()
                loginAccessToken.let {
                    if(it.isNullOrEmpty()) {
                        val bundle = bundleOf("booking" to bookingType, "URL" to KEScript.searchCriteria(jsonString), "Title" to resources.getString(R.string.W000117), "auth" to true)
                        navigate(LoginFragment("nonCMS").apply { arguments = bundle }, true)
                    } else {
                        navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.searchCriteria(jsonString))  }, true)
                    }
                }

                pushQMEvent(232, "Book_mileage booking_Multi-segments")
                GoogleAnalyticsTools.clickEvent("Book Flights_Multi-segments", "Main-Booking_Awards")
            }
            // Closes the other two tooltips, then toggles this one. toggleTooltip refreshes the
            // button description first, so when the panel closes the announcement already says it
            // can be opened again. When it opens, focus moves to its title instead.
            binding.btnTooltipMultiSeg -> {
                toggleTooltipForFlexibleDates(true)
                toggleTooltipForSkyTeamBonus(true)
                toggleTooltip()
                if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTitle)
                else
                    binding.btnTooltipMultiSeg.announceForAccessibility(binding.btnTooltipMultiSeg.contentDescription)
            }
            // Closing returns accessibility focus to the button that opened the tooltip. The other
            // two close buttons do the same.
            binding.btnCloseInfo -> {
                toggleTooltip()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipMultiSeg, null)
            }
            binding.btnTooltipFlexibleDates -> {
                toggleTooltip(true)
                toggleTooltipForSkyTeamBonus(true)
                toggleTooltipForFlexibleDates()
                if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTextView)
                else
                    binding.btnTooltipFlexibleDates.announceForAccessibility(binding.btnTooltipFlexibleDates.contentDescription)
            }
            binding.btnCloseFlexibleDatesInfo -> {
                toggleTooltipForFlexibleDates()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipFlexibleDates, null)
            }
            binding.btnTooltipSkyTeamBonus -> {
                toggleTooltip(true)
                toggleTooltipForFlexibleDates(true)
                toggleTooltipForSkyTeamBonus()
                if (binding.lyTooltipSkyTeamBonus.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTitleSkyTeamBonus)
                else
                    binding.btnTooltipSkyTeamBonus.announceForAccessibility(binding.btnTooltipSkyTeamBonus.contentDescription)
            }
            binding.btnCloseSkyTeamBonusInfo -> {
                toggleTooltipForSkyTeamBonus()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipSkyTeamBonus, null)
            }
            // Focus goes back to the passenger overlay when the picker detaches.
            binding.passengerOverlay -> {
                val fragment = SelectPassengerBonusFragment()
                fragment.onDetachAction = {
                    FuncAccessibility.trySetFocus(binding.passengerOverlay)
                }
                navigate(fragment, true)
                pushQMEvent(232, "Book_mileage booking_Passenger")
            }
            // The calendar gets the current trip type and the departure airport code, which may be
            // null. On detach it keeps focus off the parent header for 500 and then focuses the
            // date overlay after 300.
            binding.boardingDateOverlay -> {
                navigate(SelectCalendarFragment().apply {
                    arguments = bundleOf("bookingType" to bookingType, "isOneWay" to this@BookingBonusFragment.binding.rbOneway.isChecked, "calendarType" to 100, "departureAirport" to this@BookingBonusFragment.shared.bookingBonusFromAirport.value?.airportCode)
                    onDetachAction = {
                        (this@BookingBonusFragment.parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500L)
                        FuncAccessibility.trySetFocus(this@BookingBonusFragment.binding.boardingDateOverlay, 300L)
                    }
                }, true)
            }
            // The bottom sheet lists cabinClassList with the current choice marked. Its click
            // listener receives both the sheet and this fragment.
            binding.seatOverlay -> {
                val itemModal = ItemListModalBottomSheet.newInstance(getString(R.string.W000468), pageName = GA4ScreenName.BOOK_MILEAGE_BOOKING_CABIN_CLASS.screenName, sharedVM = shared)
                itemModal.addItemList(cabinClassList, selectedCabinClass)
                itemModal.addItemClickListener(BookingBonusOnClickListener3(itemModal, this))
                showTryCatch(itemModal, childFragmentManager, itemModal.javaClass.simpleName)
            }
            // "D" opens the airport picker for the departure side; constTo uses "A" for the
            // arrival side.
            binding.constFrom -> {
                navigate(SelectAirPortFragment().apply {
                    arguments = bundleOf("bookingType" to bookingType, "bookingDirection" to "D", "bookingFlow" to "NR", "bookingTrip" to "RO")
                }, true)
            }
            binding.constTo -> {
                // The arrival picker opens only after a departure airport is set. Otherwise the
                // from-to error is shown with W003748.
                binding.lyErrorFromto.visibleStatus(shared.bookingBonusFromAirport.value?.airportCode.isNullOrEmpty())
                if (shared.bookingBonusFromAirport.value?.airportCode?.isNotEmpty() == true) {
                    navigate(SelectAirPortFragment().apply {
                        arguments = bundleOf("bookingType" to bookingType, "bookingDirection" to "A", "bookingFlow" to "NR", "bookingTrip" to "RO")
                    }, true)
                } else {
                    binding.labelErrorFromto.text = getString(R.string.W003748)
                }
            }
            // Swapping is done in shared state; the airport observers then redraw both sides.
            binding.btnReverse -> {
                shared.reverseAirport(bookingType)
                binding.btnReverse.announceForAccessibility(getString(R.string.A000016))
            }
            // Like the multi-segment search, but the trip type is "OW" or "RT" from the radio and
            // the last option is "ST". This login bundle carries no title.
            binding.skyTeamBonusText -> {
                val cabinCd = makeBoundsInfo()
                val searchOption = SearchOption(
                    cabinCd,
                    if (binding.rbOneway.isChecked) "OW" else "RT",
                    false,
                    "ST"
                )
                val jsonString = Gson().toJson(searchOption)

                val loginAccessToken = shared.loginAccessToken.getValue()?.peekContent()
                loginAccessToken.let {
                    if(it.isNullOrEmpty()) {
                        val bundle = bundleOf("booking" to bookingType, "URL" to KEScript.searchCriteria(jsonString), "auth" to true)
                        navigate(LoginFragment("nonCMS").apply { arguments = bundle }, true)
                    } else {
                        navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.searchCriteria(jsonString))  }, true)
                    }
                }

                pushQMEvent(232, "Book_mileage booking_SkyTeam awards")
                GoogleAnalyticsTools.clickEvent("SkyTeam awards", "Main-Booking_Awards", "Book>Mileage Booking")
            }
            // Checks run in order: no web view already on top, departure airport, arrival airport,
            // dates, passengers, account state and network. Each failure shows its own message and
            // returns. Only when all pass does getAlertMessageInfo start, and ObserverBookingAlert
            // picks up its result.
            binding.btnLoad -> {
                // 부킹 웹뷰 중복 실행 방지
                val fragment = activity?.supportFragmentManager?.findFragmentById(com.obvazo.passenger.R.id.container_fragment)
                if (fragment is WebViewFragment) {
                    Timber.d("부킹 웹뷰 중북 방지!!!!")
                    return
                }

                GoogleAnalyticsTools.clickEvent("Book Flights Search", "Main-Booking_Awards", "Book>Mileage Booking")

                if (shared.bookingBonusFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = getString(R.string.W003748)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(277, "BLOCK_W003748")
                    return
                }
                if (shared.bookingBonusToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = getString(R.string.W003749)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(277, "BLOCK_W003749")
                    return
                }
                if (!shared.bookingBonusFromAirport.value?.airportCode.isNullOrEmpty() && !shared.bookingBonusToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visibleGone()
                }
                clearBookingSearchError()

                pushQMEvent(273, shared.bookingBonusFromAirport.value?.airportCode.toString())
                pushQMEvent(274, shared.bookingBonusToAirport.value?.airportCode.toString())
                pushQMEvent(315, "${shared.bookingBonusFromAirport.value?.airportCode}-${shared.bookingBonusToAirport.value?.airportCode}")

                // A failed date check shows the calendar error and focuses it; lyErrorCalendar
                // stays visible until a departure date arrives.
                if (isValidBoardingDate().not()) {
                    binding.lyErrorCalendar.visible()
                    FuncAccessibility.trySetFocus(binding.lyErrorCalendar)
                    pushQMEvent(277, "BLOCK_W002455")
                    return
                }
                binding.lyErrorCalendar.visibleGone()

                // Not null here, because the checks above return when either airport code is
                // missing.
                val arrivalAirportCode = shared.bookingBonusToAirport.value!!.airportCode
                val departureAirportCode = shared.bookingBonusFromAirport.value!!.airportCode

                // isOneWay is also true when no return calendar exists, so returnTime is null in
                // that case too.
                val returnTime       = if (isOneWay()) {
                    null
                } else {
                    convertDate(2, shared.bookingBonusToCalendar.value!!.time)
                }

                val departTime = convertDate(2, shared.bookingBonusFromCalendar.value!!.time)
                val bookingTrip = if(isOneWay()) "OW" else "RT"

                pushQMEvent(313, if(returnTime!=null) "Book_Round trip" else "Book_One Way")

                // For example, departure D and return R give "D//R"; a one-way trip sends D alone.
                val multiTime = if (returnTime == null) {
                    departTime
                } else {
                    "$departTime//$returnTime"
                }
                pushQMEvent(275, multiTime)

                // isValidPassangerData shows its own dialog before returning false.
                if (isValidPassangerData().not()) {
                    return
                }

                if ((activity as? MainActivity)?.checkSleepAccount() == true) {
                    return
                }

                if(!checkNetworkState(requireContext())) {
                    requireContext().createCommonAlertDialog(getString(R.string.W006310)).show()
                    return
                }

                // The arrival code comes before the departure code, and the return time before the
                // departure time, matching the parameter order of getAlertMessageInfo.
                viewModel.getAlertMessageInfo(arrivalAirportCode, departureAirportCode, returnTime, "NR", "BG", departTime, bookingTrip)
            }

            // Reruns the web search with isBonusStandby set to true.
            binding.labelErrorLink -> {
                showWeb(true)
            }

            binding.btnLogin -> {
                LoginFragment().apply { arguments = bundleOf("bonusLogin" to true) }.run {
                    this@BookingBonusFragment.navigate(this, true)
                }
            }
        }
    }


    /**
     * The family list is requested on every resume, which restarts the familyList, discountList
     * and bonusFamilyList chain. The TalkBack listener added here is removed in onPause.
     */
    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(GA4ScreenName.BOOK_MILEAGE_BOOKING, shared)

        viewModel.getFamilyInfoList()

        addTalkBackStateChangeListener()

        // Position each tooltip against its button once the layout is ready
        with (binding) {
            // Posted so each arrow is positioned after layout, when its button has a position. The
            // offsets move it left by the common horizontal margin; the flexible-dates arrow moves
            // 8 dp further.
            trTooltipMultiSeg.post {
                trTooltipMultiSeg.setLocationTooltipVertex(binding.btnTooltipMultiSeg, true, offsetX = -trTooltipMultiSeg.resources.getDimension(R.dimen.common_margin_horizontal).toInt())
            }

            trTooltipFlexibleDates.post {
                trTooltipFlexibleDates.setLocationTooltipVertex(binding.btnTooltipFlexibleDates, true, offsetX = -trTooltipFlexibleDates.resources.getDimension(R.dimen.common_margin_horizontal).toInt() - getDp(8).toInt())
            }

            trTooltipSkyTeamBonus.post {
                trTooltipSkyTeamBonus.setLocationTooltipVertex(binding.btnTooltipSkyTeamBonus, true, offsetX = -trTooltipSkyTeamBonus.resources.getDimension(R.dimen.common_margin_horizontal).toInt())
            }
        }
    }

    override fun onPause() {
        // Removed before super.onPause. The bottom menu bar behavior is also turned back on.
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    /**
     * Copies this screen's route and dates into the slots passed with 6 and opens the schedule
     * screen with the same trip type. Null values are skipped, so a slot keeps whatever it held
     * before. Reached from the clickable search error.
     */
    private fun gotoScheduleSearch() {
        if (this::shared.isInitialized) {
            if (shared.bookingBonusFromAirport.value != null) {
                shared.setFromAirport(6, shared.bookingBonusFromAirport.value!!)
            }

            if (shared.bookingBonusToAirport.value != null) {
                shared.setToAirport(6, shared.bookingBonusToAirport.value!!)
            }

            if (shared.bookingBonusFromCalendar.value != null) {
                shared.setFromCalendar(6, shared.bookingBonusFromCalendar.value!!)
            }

            if (shared.bookingBonusToCalendar.value != null) {
                shared.setToCalendar(6, shared.bookingBonusToCalendar.value!!)
            }
        }

        navigate(FlightStatusFragment().apply {
            arguments = bundleOf(
                "DIV" to "SCHEDULE",
                "tripType" to if (this@BookingBonusFragment.binding.rbOneway.isChecked) "OW" else "RT"
            )
        })
    }

    /**
     * Round trip needs both dates and one-way needs the departure date. If shared is not yet
     * initialized, or neither radio is checked, the result is true.
     */
    private fun isValidBoardingDate(): Boolean {
        if (binding.rbRound.isChecked) {
            if (this::shared.isInitialized) {
                if (shared.bookingBonusFromCalendar.value == null) {
                    return false
                } else if (shared.bookingBonusToCalendar.value == null) {
                    return false
                }
            }
        }
        if (binding.rbOneway.isChecked) {
            if (this::shared.isInitialized) {
                if (shared.bookingBonusFromCalendar.value == null) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * With no departure date text, the placeholder W000055 is shown, followed by " ~ " and W000056
     * for a round trip. Once a departure date exists, the return parts are shown only for a round
     * trip, and a missing return date is shown as W000056 through bonusToDate.
     */
    private fun updateBoardingDateByTripType() {
        if (viewModel.bonusFromDate.value.isNullOrEmpty()) {
            visible(binding.labelCalendarNo)
            visibleGone(binding.lyCalendarYes)
            if (binding.rbRound.isChecked) {
                binding.labelCalendarNo.text = getString(R.string.W000055) + " ~ " + getString(R.string.W000056)
            } else {
                binding.labelCalendarNo.text = getString(R.string.W000055)
            }
        } else {
            visibleGone(binding.labelCalendarNo)
            visible(binding.lyCalendarYes)
            visibleStatus(binding.labelCheckway, binding.rbRound.isChecked)
            visibleStatus(binding.labelToDate, binding.rbRound.isChecked)
            if (binding.rbRound.isChecked) {
                if (this::shared.isInitialized) {
                    if (shared.bookingBonusToCalendar.value == null) {
                        viewModel.bonusToDate.value = getString(R.string.W000056)
                    }
                }
            }
        }
        updateBoardingDateTextAttr()
    }

    /**
     * Valid dates get darkBlue100 bold text and incomplete ones get neutral70 normal text. Nothing
     * changes while the fragment has no context.
     */
    private fun updateBoardingDateTextAttr() {
        if (isValidBoardingDate()) {
            val context = context
            if (context != null) {
                // Text Color
                binding.labelCheckway.setTextColor(context.ColorS(R.color.darkBlue100))
                binding.labelFromDate.setTextColor(context.ColorS(R.color.darkBlue100))
                binding.labelToDate.setTextColor(context.ColorS(R.color.darkBlue100))
                // Text Bold
                binding.labelCheckway.setCustomTypeface(null, Typeface.BOLD)
                binding.labelFromDate.setCustomTypeface(null, Typeface.BOLD)
                binding.labelToDate.setCustomTypeface(null, Typeface.BOLD)
            }
        } else {
            val context = context
            if (context != null) {
                // Text Color
                binding.labelCheckway.setTextColor(context.ColorS(R.color.neutral70))
                binding.labelFromDate.setTextColor(context.ColorS(R.color.neutral70))
                binding.labelToDate.setTextColor(context.ColorS(R.color.neutral70))
                // Text Bold
                binding.labelCheckway.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelFromDate.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelToDate.setCustomTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Reads W000006, a space, then either the placeholder text or the departure date with one
     * trailing "." removed. For a round trip with a return text it adds " ~ " and that text,
     * giving for example "<W000006> <from> ~ <to>".
     */
    private fun updateBoardingDateOverlayContentDescription() {
        var description = "${resources.getString(R.string.W000006)} "
        if (viewModel.bonusFromDate.value.isNullOrEmpty()) {
            description += binding.labelCalendarNo.text
        } else {
            description += viewModel.bonusFromDate.value?.removeSuffix(".")
            if (binding.rbRound.isChecked) {
                if (!viewModel.bonusToDate.value.isNullOrEmpty()) {
                    description += " ~ ${viewModel.bonusToDate.value}"
                }
            }
        }
        binding.boardingDateOverlay.contentDescription = description
    }

    private fun updatePassengerOverlayContentDescription() {
        // Screen readers hear the label, the current passenger summary and A000687, separated by
        // commas.
        binding.passengerOverlay.contentDescription = getString(R.string.W010935) + ", " + viewModel.bonusPassenger.value + ", " + getString(R.string.A000687)
    }

    /**
     * Nothing changes when no cabin is chosen or the choice has no name. The visible label and the
     * description are updated together.
     */
    fun updateSeatOverlayContentDescription() {
        selectedCabinClass?.let { selectedCabinClass ->
            selectedCabinClass.name?.let { cabinClassName ->
                binding.selectedCabinClass.text = cabinClassName
                binding.seatOverlay.contentDescription = getString(R.string.W000468) + ", " + cabinClassName + ", " + getString(R.string.A000687)
            }
        }
    }

    private fun updateReverseBtnActiveState() {
        // The placeholders "From" and "To" are the values the airport observers write when no code
        // is set. touchEnable(true) turns the button on regardless until this runs again.
        binding.btnReverse.isEnabled = viewModel.bonusFromAirportCode.value != "From" && viewModel.bonusToAirportCode.value != "To"
    }

    /**
     * The alert dialog's choice is stored only when the alert setting is currently on. The search
     * continues to showWeb either way.
     */
    override fun onPositiveClicked(check: Boolean) {
        if (shared.bookingAlert.value!!) {
            shared.setBookingAlert(check)
        }
        showWeb()
    }





    //승객 만 2세미만 체크
    fun isValidPassangerData(): Boolean {

        // Counts the checked passengers whose calAge code is 0 or 2. On a domestic route the typed
        // infants add to the count of 2. For example, one code-0 passenger and two typed infants
        // give 1 < 2, so the W001690 dialog is shown and the result is false. As a side effect,
        // the domestic field is updated.
        val passengers = shared.bonusFamilyList.value?.list?.filter { it.isChecked }

        val departCity = shared.bookingBonusFromAirport.value?.airportCode
        val destinationCity = shared.bookingBonusToAirport.value?.airportCode
        domestic = checkDomestic(departCity, destinationCity)
        var age2cnt = 0
        var age0cnt = 0

        passengers.orEmpty().forEach {
            if (!it.dateOfBirth.isNullOrEmpty()) {
                // Here the domestic flag is passed to calAge, while the discount observer always
                // passes true. A missing departure calendar is handed to getCalDateTime as null.
                val adultAge = calAge(domestic, it.dateOfBirth, getCalDateTime(shared.bookingBonusFromCalendar.value))
                if (adultAge == 0) {
                    age0cnt++
                }
                if (adultAge == 2) {
                    age2cnt++
                }
            }
        }

        val inputInfantCount = shared.bonusFamilyList.value?.inputInfant ?: 0
        val age2withInfant =
            if (inputInfantCount > 0 && domestic) age2cnt + inputInfantCount else age2cnt

        if (age0cnt < age2withInfant) {
            requireContext().createCommonAlertDialog(
                resources.getString(R.string.W001690),
                {},
            ).show()
            pushQMEvent(277, "BLOCK_W001690")
            return false
        }

        return true

    }







    /**
     * Builds the travelers: checked family members first, otherwise the first family member,
     * otherwise the member profile. It then appends typed infants on domestic routes, serializes
     * everything with the route, cabin and flexible-date flag, records analytics and an itinerary,
     * and opens the web view. isBonusStandby comes from the error link and goes into the JSON.
     */
    fun showWeb(isBonusStandby: Boolean = false) {

        // Both dates are converted even for one-way trips, where the return date may be null.
        val fromCalendar = shared.bookingBonusFromCalendar.value.getCalDateTime()
        val toCalendar = shared.bookingBonusToCalendar.value.getCalDateTime()
        val fromAirport = shared.bookingBonusFromAirport.value
        val fromAirportCode = fromAirport?.airportCode
        val toAirport = shared.bookingBonusToAirport.value
        val toAirportCode = toAirport?.airportCode

        domestic = checkDomestic(fromAirportCode, toAirportCode)

        // Time zones come from Realm in the current language, or "en". For one-way trips the
        // return zone is "", so the return-side rule in updateDiscountCodeForInternational cannot
        // match.
        val oFromZone = RealmManager.getTimeZone(SharedPreference.SETTING_LANGUAGE ?: "en", fromAirportCode ?: "")
        val oToZone = if (!isOneWay()) RealmManager.getTimeZone(SharedPreference.SETTING_LANGUAGE ?: "en", toAirportCode ?: "") else ""

        val cabinCode = if (context != null) getCabinType(context!!, selectedCabinClass?.name ?: "") ?: "Y" else "Y"

        val travelerList = ArrayList<TravelerNR>().apply {
            if (shared.bonusTraveler.value != null) {
                val bonusTraveler = shared.bonusTraveler.value!!
            }
            val selectedPassenger = shared.bonusFamilyList.value?.list?.filter { f -> f.isChecked }
            if (!selectedPassenger.isNullOrEmpty()) {
                selectedPassenger.forEach {
                    if (it.dateOfBirth.isNullOrEmpty().not()) {
                        val age = calAge(domestic, it.dateOfBirth, fromCalendar)
                        // Domestic routes turn the picked code into a fare code with
                        // updateSelectedPtcCode. International routes use ages at departure and
                        // return. For example, a passenger aged 13 at departure from a departure
                        // zone of Europe/London gets "BNN".
                        val discountCode = if (domestic) updateSelectedPtcCode(it.isDiscountChecked.orEmpty(), it, age) else updateDiscountCodeForInternational(it.dateOfBirth.getAge(fromCalendar), it.dateOfBirth.getAge(toCalendar), oFromZone, oToZone)
                        // On domestic routes the Korean name is preferred when present; the
                        // English and Korean names are also passed separately.
                        add(TravelerNR(divType(age), it.familyCode,
                            if (domestic && it.koreanLastName.isNullOrEmpty().not()) it.koreanLastName else it.englishLastName,
                            if (domestic && it.koreanFirstName.isNullOrEmpty().not()) it.koreanFirstName else it.englishFirstName,
                            it.englishLastName, it.englishFirstName,
                            it.koreanLastName, it.koreanFirstName, it.skypassNumber, it.oldSkypassNumber, it.familyGender, it.title, it.dateOfBirth, null, discountCode))
                    }
                }
            } else { // 동반자 선택이 없는 경우
                val myInfo = shared.bonusFamilyList.value?.list?.firstOrNull()
                // With no family list yet, a fetch is started and nothing is added, so this search
                // goes ahead without a traveler from this branch.
                if (shared.bonusFamilyList.value?.list == null) {
                    viewModel.getFamilyInfoList()
                } else if (myInfo != null && myInfo.dateOfBirth.isNullOrEmpty().not()) {
                    val age = calAge(domestic, myInfo.dateOfBirth, fromCalendar)
                    val discountCode = if (domestic) updateSelectedPtcCode(myInfo.isDiscountChecked.orEmpty(), myInfo, age) else updateDiscountCodeForInternational(myInfo.dateOfBirth.getAge(fromCalendar), myInfo.dateOfBirth.getAge(toCalendar), oFromZone, oToZone)
                    add(TravelerNR(divType(age), myInfo.familyCode,
                        if (domestic && myInfo.koreanLastName.isNullOrEmpty().not()) myInfo.koreanLastName else myInfo.englishLastName,
                        if (domestic && myInfo.koreanFirstName.isNullOrEmpty().not()) myInfo.koreanFirstName else myInfo.englishFirstName,
                        myInfo.englishLastName, myInfo.englishFirstName,
                        myInfo.koreanLastName, myInfo.koreanFirstName, myInfo.skypassNumber, myInfo.oldSkypassNumber, myInfo.familyGender, myInfo.title, myInfo.dateOfBirth, null, discountCode))
                } else {
                    // Falls back to the member profile with family code "001" and no discount, but
                    // only when a birth date exists.
                    val memberBirth = shared.memberInfo?.value?.member_birth
                    if (memberBirth.isNullOrEmpty().not()) {
                        val age = calAge(domestic, memberBirth, fromCalendar)
                        add(TravelerNR(
                            divType(age), "001",
                            if (domestic && shared.memberInfo.value?.member_korLastName.isNullOrEmpty().not())
                                shared.memberInfo.value?.member_korLastName
                            else
                                shared.memberInfo.value?.member_engLastName,
                            if (domestic && shared.memberInfo.value?.member_korFirstName.isNullOrEmpty().not())
                                shared.memberInfo.value?.member_korFirstName
                            else
                                shared.memberInfo.value?.member_engFirstName,
                            shared.memberInfo.value?.member_engLastName,
                            shared.memberInfo.value?.member_engFirstName,
                            shared.memberInfo.value?.member_korLastName,
                            shared.memberInfo.value?.member_korFirstName,
                            shared.memberInfo.value?.member_skypassNumber,
                            shared.memberInfo.value?.member_oldSkypassNumber,
                            shared.memberInfo.value?.member_gender,
                            shared.memberInfo.value?.member_title,
                            shared.memberInfo.value?.member_birth,
                            null, null))
                    }
                }
            }
        }

        // Typed infants are sent only on domestic routes, one entry per infant, and each entry
        // carries the total count.
        val infantTravelerList = ArrayList<TravelerNR>().apply {
            val infant = shared.bonusFamilyList.value?.inputInfant ?: 0
            if (infant > 0) {
                if (domestic) {
                    repeat(infant) {
                        add(TravelerNR(
                            "INF",
                            "", "", "", "", "", "", "",
                            "", "", "", "", "", infant, null))
                    }
                }
            }
        }

        // Adults and children are sorted by familyCode as strings, then the infants are appended
        // at the end.
        travelerList.sortedBy { it.familyCode }.plus(infantTravelerList).run { Timber.d("[BookingBonus] $this")
            val isFlexPrice = shared.bonusFlexPrice.value == true
            val isDomestic = checkDomestic(fromAirport?.airportCode, toAirport?.airportCode)
            val isInternational = !isDomestic
            val json = Gson().toJson(SearchNR(makeBoundsInfo(),
                this, isFlexPrice, false, isInternational, cabinCode, "NR", true, isBonusStandby))

            // The counts use the traveller types "ADT", "CHD" and "INF". The flag ends in "Y" when
            // any traveler has a non-empty discount code.
            val adultCount = filter { it.travellerType == "ADT" }.size
            val childCount = filter { it.travellerType == "CHD" }.size
            val infantCount = filter { it.travellerType == "INF" }.size
            val discountTraveler = firstOrNull { !it.discountCode.isNullOrEmpty() }
            pushQMEvent(276, (if (isDomestic) "DOM" else "INT") + "_ADT_" + adultCount + "_CHD_" + childCount + "_INF_" + infantCount + "_Discount_" + (if (discountTraveler == null) "N" else "Y"))
            pushQMEvent(319, if (isFlexPrice) "on" else "off")
            pushQMEvent(277, "PASS")

            Timber.d("데이터: $json")

            // The stored itinerary time is 30 days from now in the zone named KST, formatted as
            // yyyy-MM-dd HH:mm:ss.SSS. It is not the chosen departure date.
            val departureDateTimeCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST")).also { it.add(Calendar.DATE, 30) }
            RealmManager.insertItinerary(RBookingItinerary(
                1, false,
                fromAirportCode, fromAirport?.areaCode, RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", fromAirport!!.airportCode),
                toAirportCode, toAirport?.areaCode, RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", toAirport!!.airportCode),
                departureDateTimeCalendar.time.run { createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(this) }))

            navigate(WebViewFragment().apply {
                arguments = bundleOf("URL" to KEScript.searchCriteria(json))
            }, true)
        }
    }




    /**
     * Builds the outbound leg, and for a round trip also the reverse leg with the return date. An
     * empty code or date, or any exception such as a missing airport, gives an empty list.
     */
    private fun makeBoundsInfo(): List<Bounds> {
        try {
            val fromAirport = shared.bookingBonusFromAirport.value!!
            val toAirport = shared.bookingBonusToAirport.value!!
            val bounds = Bounds(
                fromAirport.airportCode,
                fromAirport.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    fromAirport.airportCode
                ),
                true,
                toAirport.airportCode,
                toAirport.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    toAirport.airportCode
                ),
                true,
                getDepartureDateTime(shared.bookingBonusFromCalendar.value)
            )
            if (bounds.originLocationCode.isNullOrEmpty() ||
                bounds.destinationLocationCode.isNullOrEmpty() ||
                bounds.departureDateTime.isNullOrEmpty()
            ) {
                return arrayListOf()
            }
            // isOneWay already covers a missing return calendar, so the return branch runs only
            // when one exists.
            if (isOneWay()) {
                return arrayListOf(bounds)
            } else {
                val arrivalAirport = shared.bookingBonusToAirport.value!!
                val departureAirport = shared.bookingBonusFromAirport.value!!
                val returnDateTime = getDepartureDateTime(shared.bookingBonusToCalendar.value!!)
                val returnBounds = Bounds(
                    arrivalAirport.airportCode,
                    arrivalAirport.areaCode,
                    RealmManager.getAirportName(
                        SharedPreference.SETTING_LANGUAGE ?: "en",
                        arrivalAirport.airportCode
                    ),
                    true,
                    departureAirport.airportCode,
                    departureAirport.areaCode,
                    RealmManager.getAirportName(
                        SharedPreference.SETTING_LANGUAGE ?: "en",
                        departureAirport.airportCode
                    ),
                    true,
                    returnDateTime,
                )
                return arrayListOf(bounds, returnBounds)
            }
        } catch (e: Exception) {
            return arrayListOf()
        }
    }

    private fun adjustBottomSpace() {
        // Does nothing while the fragment has no activity; the TalkBack state decides how the
        // scroll area is fitted to the bottom bar.
        activity?.let {
            setAccessibilityWithBottomMenuBar(
                it,
                isTalkBackEnabled(this),
                binding.scrollView,
                binding.scrollContainer
            )
        }
    }

    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            adjustBottomSpace()
        }
    }

    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.apply {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * Looks up the picked code in the full discount list. Its mainPtc must match the age code (0 →
     * "ADT", 1 → "CNN"); otherwise the result is "CDE" taken through takeIfIncludedInDiscountList,
     * or "". A matching discount whose permanentPtcCode is in the member's own discount list
     * returns that permanent code. In every other case the picked code is returned unchanged, and
     * the same happens when shared is not initialized.
     */
    private fun updateSelectedPtcCode(
        checkedPtcCode: String,
        familyInfoList: FamilyInfoList?,
        type: Int
    ): String {
        if (::shared.isInitialized) {
            val allDiscountList = shared.allDiscountList.value
            // 리스트에서 일치하는 PTC Code 검색
            val targetDiscount = allDiscountList?.find { it.ptcCode == checkedPtcCode }
            val isMainPtcMatch = when(type) {
                0 -> targetDiscount?.mainPtc == "ADT"
                1 -> targetDiscount?.mainPtc == "CNN"
                else -> false
            }
            if (!isMainPtcMatch) {
                return takeIfIncludedInDiscountList(
                    "CDE",
                    familyInfoList?.originDomesticDiscountList,
                    type
                ) ?: ""

            }
            val permanentPtcCode = targetDiscount?.permanentPtcCode

            // Permanent PTC Code가 존재하고, DomesticDiscountList와 일치하면 업데이트
            if (!permanentPtcCode.isNullOrEmpty() && // Permanent PTC Code가 null 또는 빈 문자열이 아님
                !familyInfoList?.originDomesticDiscountList.isNullOrEmpty() && // Domestic Discount 리스트가 null 또는 비어 있지 않음
                familyInfoList?.originDomesticDiscountList!!.any { it.domesticDiscountCode == permanentPtcCode } // DomesticDiscountList와 일치
            ) {
                return permanentPtcCode
            }
        }
        return checkedPtcCode
    }

    private fun updateDiscountCodeForInternational(
        fromAge: Int,
        toAge: Int,
        fromAirportTimeZone: String,
        toAirportTimeZone: String
    ): String {
        // Ages 12 to 15 are inclusive on both sides. Either leg matching gives "BNN", and anything
        // else gives "".
        val isCase1 = (fromAge in 12..15) && (fromAirportTimeZone.equals("Europe/London", ignoreCase = true))
        val isCase2 = (toAge in 12..15) && (toAirportTimeZone.equals("Europe/London", ignoreCase = true))

        return if (isCase1 || isCase2) {
            "BNN"
        } else {
            ""
        }
    }

    private fun isOneWay(): Boolean {
        // A missing return calendar counts as one-way even when rbRound is checked.
        return shared.bookingBonusToCalendar.value == null || binding.rbOneway.isChecked
    }

    /**
     * The radios exclude each other by hand here. Unchecking the other radio calls this method
     * again with false, and that call is ignored. The flexible-dates box writes its state to
     * shared with setFlexPrice(1, …).
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView) {
            binding.rbRound -> {
                if (isChecked) {
                    binding.rbOneway.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            binding.rbOneway -> {
                if (isChecked) {
                    binding.rbRound.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            binding.cbFlexibleDates -> {
                shared.setFlexPrice(1, isChecked)
            }
        }
    }

    // 에러 메시지가 표시 중이면 에러 메시지 삭제
    private fun clearBookingSearchError() {
        // Posting "" makes ObserverBookingSearchError hide the error. It runs only while the error
        // is visible, and any exception during the check is ignored.
        try {
            if (::shared.isInitialized) {
                val constError = binding.constError
                if (constError.visibility == View.VISIBLE) {
                    shared.setBookingSearchError("")
                }
            }
        } catch (e: Exception) {
            // 예외 발생 시 별도 처리 없음
        }
    }



    /**
     * The English name is "Last First" with a space and is rejected when either part is "-". The
     * Korean name joins both parts with no space. Domestic routes prefer the Korean name and
     * otherwise use the English one, which may be null.
     */
    private fun getLoginUserName(isDomestic: Boolean): String? {
        // return : 본인명
        var fullEngName: String? = null
        var fullKorName: String? = null
        if (::shared.isInitialized) {
            val engLastName = shared.memberInfo.value?.member_engLastName
            val engFirstName = shared.memberInfo.value?.member_engFirstName
            val korLastName = shared.memberInfo.value?.member_korLastName
            val korFirstName = shared.memberInfo.value?.member_korFirstName

            if (!engLastName.isNullOrEmpty() && !engFirstName.isNullOrEmpty()
                && engLastName != "-" && engFirstName != "-"
            ) {
                fullEngName = "$engLastName $engFirstName"
            }
            if (!korLastName.isNullOrEmpty() && !korFirstName.isNullOrEmpty()) {
                fullKorName = korLastName + korFirstName
            }

            return when {
                isDomestic && !fullKorName.isNullOrEmpty() -> fullKorName
                else -> fullEngName
            }
        }
        return null
    }

    /**
     * Panel and arrow are toggled one after the other, each by its own current visibility;
     * forceClose hides both. The button description is refreshed afterwards so screen readers hear
     * the new state.
     */
    private fun toggleTooltip(forceClose: Boolean = false) {
        val lyTooltipMultiSeg = binding.lyTooltipMultiSeg
        if (forceClose) {
            lyTooltipMultiSeg.visibleGone()
        } else {
            lyTooltipMultiSeg.visibleStatus(
                lyTooltipMultiSeg.visibility != View.VISIBLE
            )
        }
        val trTooltipMultiSeg = binding.trTooltipMultiSeg
        if (forceClose) {
            trTooltipMultiSeg.visibleGone()
        } else {
            trTooltipMultiSeg.visibleStatus(
                trTooltipMultiSeg.visibility != View.VISIBLE
            )
        }
        updateTooltipButtonContentDescription()
    }

    private fun toggleTooltipForFlexibleDates(forceClose: Boolean =  false) {
        val lyTooltipFlexibleDates = binding.lyTooltipFlexibleDates
        if (forceClose) {
            lyTooltipFlexibleDates.visibleGone()
        } else {
            lyTooltipFlexibleDates.visibleStatus(
                lyTooltipFlexibleDates.visibility != View.VISIBLE
            )
        }
        val trTooltipFlexibleDates = binding.trTooltipFlexibleDates
        if (forceClose) {
            trTooltipFlexibleDates.visibleGone()
        } else {
            trTooltipFlexibleDates.visibleStatus(
                trTooltipFlexibleDates.visibility != View.VISIBLE
            )
        }
        updateTooltipButtonContentDescription()
    }

    private fun toggleTooltipForSkyTeamBonus(forceClose: Boolean =  false) {

        val lyTooltipSkyTeamBonus = binding.lyTooltipSkyTeamBonus
        if (forceClose) {
            lyTooltipSkyTeamBonus.visibleGone()
        } else {
            lyTooltipSkyTeamBonus.visibleStatus(
                lyTooltipSkyTeamBonus.visibility != View.VISIBLE
            )
        }

        val trTooltipSkyTeamBonus = binding.trTooltipSkyTeamBonus
        if (forceClose) {
            trTooltipSkyTeamBonus.visibleGone()
        } else {
            trTooltipSkyTeamBonus.visibleStatus(
                trTooltipSkyTeamBonus.visibility != View.VISIBLE
            )
        }
        updateTooltipButtonContentDescription()
    }

    private fun updateTooltipButtonContentDescription() {
        // Each tooltip button reads as "close" or "open", followed by its label and A010781; the
        // open or closed state comes from the panel's visibility.
        val strClose = getString(R.string.A000686)
        val strOpen = getString(R.string.A000685)
        val strMultiSeg = getString(R.string.W011039) + " " + getString(R.string.A010781)
        val strFlexibleDates = getString(R.string.W011797) + " " + getString(R.string.A010781)
        val strSkyTeamBonus = getString(R.string.W001587) + " " + getString(R.string.A010781)

        binding.btnTooltipMultiSeg.contentDescription = if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE) {
            "$strClose, $strMultiSeg"
        } else {
            "$strOpen, $strMultiSeg"
        }
        binding.btnTooltipFlexibleDates.contentDescription = if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE) {
            "$strClose, $strFlexibleDates"
        } else {
            "$strOpen, $strFlexibleDates"
        }
        binding.btnTooltipSkyTeamBonus.contentDescription = if (binding.lyTooltipSkyTeamBonus.visibility != View.VISIBLE) {
            "$strOpen, $strSkyTeamBonus"
        } else {
            "$strClose, $strSkyTeamBonus"
        }
    }

    /**
     * Shows the auth-layout dialog with a transparent background and the W012505 title. It cannot
     * be dismissed by back or outside taps; only OK unblocks the tab, re-enables input and closes
     * it.
     */
    private fun alertDialogForPromotion(context: Context) {
        val mDialogView =
            layoutInflater.inflate(R.layout.dialog_auth, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        val dialog = mBuilder.create()
        dialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)

        val viewDialogAuthBinding: DialogAuthBinding = DialogAuthBinding.bind(mDialogView)
        viewDialogAuthBinding.labelTitle.text = resources.getString(R.string.W012505)
        viewDialogAuthBinding.labelTitle.gravity = Gravity.START
        viewDialogAuthBinding.btnOk.setOnClickListener {
            (parentFragment as? BookingFragment)?.blockTheTab(true)
            touchEnable(true)
            dialog.cancel()
        }
    }

    /**
     * Locks or unlocks every input on the form and the nested scrolling of scrollView; used by
     * both loading observers and the promotion dialog.
     */
    private fun touchEnable(enable: Boolean) {
        binding.lyRbRound.isEnabled = enable
        binding.lyRbOneway.isEnabled = enable
        binding.constFrom.isEnabled = enable
        binding.constTo.isEnabled = enable
        binding.btnReverse.isEnabled = enable
        binding.boardingDateOverlay.isEnabled = enable
        binding.passengerOverlay.isEnabled = enable
        binding.seatOverlay.isEnabled = enable
        binding.searchOption1Box.isEnabled = enable
        binding.btnLoad.isEnabled = enable
        binding.scrollView.isNestedScrollingEnabled = enable
    }

    /**
     * A non-empty message list opens the alert dialog when the alert setting is on, or when any
     * message has type "STOP". Otherwise the search goes straight to showWeb. The dialog gets the
     * list and bookingType 1, and this fragment is its target, so it can call back into
     * onPositiveClicked.
     */
    inner class ObserverBookingAlert : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            if (!t.isNullOrEmpty() && (shared.bookingAlert.value!! || t.firstOrNull { it.messageType == "STOP" } != null)) {
                val bundle = Bundle()
                bundle.putInt("bookingType", 1)
                bundle.putParcelableArrayList("booking_alert_message", t as ArrayList<PMessageList>)
                BookingAlertDialogFragment().getInstance().apply {
                    arguments = bundle
                }.apply {
                    // When no fragment manager is available, no dialog is shown and this path does
                    // not reach showWeb.
                    val fragmentManager = this@BookingBonusFragment.fragmentManager
                    if (fragmentManager != null) {
                        setTargetFragment(this@BookingBonusFragment, 119)
                        show(fragmentManager, "")
                    }
                }
            } else {
                showWeb()
            }
        }
    }

    inner class ObserverBookingEvent : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            // The event pop-up is skipped while the "don't show again" date has not passed
            if (!t.isNullOrEmpty() && (SharedPreference.DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS.isNullOrEmpty() ||
                    SharedPreference.DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS!!.getNumberOfDaysBeforeToday()
                        .toIntDefaultValue(1) > 0)
            ) {
                // When the event pop-up is shown, showWeb is not called from here.
                BookingEventDialogFragment.newInstance(t as ArrayList<PMessageList>, 1).let {
                    (activity as? BaseActivity<*, *>)?.navigate(it)
                }
                pushQMEvent(335, "Book_mileage booking_Search_Event Pop-up")
            } else {
                showWeb()
            }
        }
    }




    /**
     * Uppercases the code or writes the "From" placeholder, colors the labels and hides the route
     * error. The family list is stored again, and departure and return dates are cleared when the
     * departure date is before today at the new airport.
     */
    inner class ObserverFromAirport : Observer<LocationInfoList?> {
        override fun onChanged(t: LocationInfoList?) {
            var locationName = t!!.setBookingName()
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
            // Storing the same list again reruns the bonusFamilyList observer, so the passenger
            // label and typed infant count follow the new domestic status.
            if(this@BookingBonusFragment::shared.isInitialized && shared.bonusFamilyList.value != null)
                shared.setBonusFamilyList(shared.bonusFamilyList.value!!)
            shared.getFromCalendar(1)?.let { from ->
                // drop the selected dates when they lie before today at the departure airport
                val today = todayDateOfAirport(shared.bookingBonusFromAirport.value?.airportCode ?: "")
                if (from.yyyyMMdd().compareTo(today.yyyyMMdd()) < 0) {
                    shared.setFromCalendarNull(1)
                    shared.setToCalendarNull(1)
                }
            }

            updateReverseBtnActiveState()
            clearBookingSearchError()
        }
    }

    /**
     * Same as ObserverFromAirport with the "To" placeholder, but the selected dates are not
     * checked here.
     */
    inner class ObserverToAirport : Observer<LocationInfoList?> {
        override fun onChanged(t: LocationInfoList?) {
            var locationName = t!!.setBookingName()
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

    /**
     * Hides the calendar error only when a date arrives; clearing the date leaves an error shown
     * earlier in place.
     */
    inner class ObserverFromCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(t: GregorianCalendar?) {
            viewModel.bonusFromDate.value = setDateFormat(t, context)
            binding.labelCalendarNo.visibleStatus(t == null)
            binding.lyCalendarYes.visibleStatus(t != null)
            if (t != null) binding.lyErrorCalendar.visibleStatus(false)

            updateBoardingDateByTripType()

            updateBoardingDateOverlayContentDescription()
            clearBookingSearchError()
        }
    }


    /**
     * Acts only while the shared booking type is 1. An empty message hides the error. Otherwise
     * the error is shown, scrolled into view and given accessibility focus. With booking code
     * "APP0001", the message becomes a button that opens the schedule search, the code is cleared
     * and the link is shown. Any other non-null code only lengthens the focus delay from 100 to
     * 500.
     */
    inner class ObserverBookingSearchError : Observer<String?> {
        override fun onChanged(t: String?) {
            if(shared.bookingType.value == 1) {
              if (t.isNullOrEmpty()) {
                    binding.constError.visibleGone()
                } else {
                  val parent = parentFragment
                  if(parent is BookingFragment){
                      parent.preventFocusOnHeaderAndTab()
                  }
                    binding.constError.visible()

                    var delay = 100L
                    val delayPost = 500L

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

                    // Only the longer 500 delay is posted; the 100 default focuses the label at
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

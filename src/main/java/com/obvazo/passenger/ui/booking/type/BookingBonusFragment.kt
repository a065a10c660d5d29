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

    private var cabinClassList: ArrayList<CodeItem>? = null
    var selectedCabinClass: CodeItem? = null

    private var domestic = false

    private var loadingDrawable: ApngDrawable? = null

    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: BookingViewModel) {
        val fromHint = requireActivity().resources.getString(R.string.W000079)
        val toHint = requireActivity().resources.getString(R.string.W000080)
        // The hint strings double as the initial airport names until an airport is chosen.
        viewModel.bonusFromAirportName.value = fromHint
        viewModel.bonusToAirportName.value = toHint

        binding.viewModel = viewModel
        binding.clickListener = this
        // The shared model is scoped to the activity, so airports, dates and the family list
        // outlive this fragment's view. initView reads it, so it must be set first.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Returning true consumes every touch on the tooltip, so it never reaches views
        // underneath. The same holds for the two tooltips below.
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
        // The first cabin class is the default. A non-null empty list throws here.
        selectedCabinClass = cabinClassList?.get(0)

        shared.memberInfo.observe(viewLifecycleOwner) { member ->
            // Enable/disable input based on member status
            binding.lyBonus.isEnabled = member != null
            // The bonus input and the no-login view are shown exclusively, following whether
            // member info is present.
            binding.lyBonus.visibleStatus(member != null)
            binding.lyNologin.visibleStatus(member == null)

            if (member != null) {
                FuncAccessibility.ignoreFocus(binding.seatOverlay, 1000L)
            }

            binding.btnLoad.isEnabled = member != null
        }

        viewModel.alertMessageInfo.observe(viewLifecycleOwner, ObserverBookingAlert())
        viewModel.promotionMessageInfo.observe(viewLifecycleOwner, ObserverBookingEvent())
        shared.bookingBonusFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.bookingBonusToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        shared.bookingBonusIsOneWay.observe(viewLifecycleOwner, ObserverIsOneWay())
        shared.bookingBonusFromCalendar.observe(viewLifecycleOwner, ObserverFromCalendar())
        shared.bookingBonusToCalendar.observe(viewLifecycleOwner, ObserverToCalendar())
        shared.bonusFlexPrice.observe(viewLifecycleOwner) { flexPrice ->
            binding.cbFlexibleDates.isChecked = flexPrice == true
        }

        shared.bookingBonusIsToContinueStep2.observe(viewLifecycleOwner) { isToContinue ->
            activity?.runOnUiThread {
                if (isToContinue == true) {
                    showWeb()
                }
            }
        }

        shared.bonusFamilyList.observe(viewLifecycleOwner) { bonusFamilyList ->
            val domestic = if (this::shared.isInitialized) {
                checkDomestic((shared.bookingBonusFromAirport.value as LocationInfoList?)?.airportCode, (shared.bookingBonusToAirport.value as LocationInfoList?)?.airportCode)
            } else {
                false
            }

            var inputInfant = 0
            if (domestic) {
                inputInfant = bonusFamilyList?.inputInfant ?: 0
            } else {
                // On international routes the infant count is zeroed on the shared object itself,
                // not just locally. Any later reader of bonusFamilyList sees 0 infants until a
                // domestic pair sets it again.
                bonusFamilyList?.inputInfant = 0
            }
            var name: String? = ""
            var adultCnt = 0
            var childCnt = 0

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

                clearBookingSearchError()
            }

            // Domestic infants from inputInfant are included. For example, 2 adults, 1 child and 1
            // infant give 4, which shows the multi-passenger text below.
            val allCnt = adultCnt + childCnt + inputInfant

            // With nobody checked, the logged-in user's name is shown. If there is none, the text
            // falls back to one adult.
            if (allCnt == 0) {
                name = getLoginUserName(domestic)

                if (name == null) {
                    // Failure 1 > 1 Adult
                    var passengerText = resources.getString(R.string.W010070)
                    passengerText = java.lang.String.format(passengerText, 1)
                    passengerText += " " + resources.getString(R.string.W010069)
                    name = passengerText
                }
            }

            // A total of exactly 1 keeps the name of the first checked member. Any total above 1
            // replaces it with the count, even when only one member is checked and an infant is
            // entered.
            if (allCnt > 1) {
                // Failure 2 > Multiple passengers
                var passengerText = resources.getString(R.string.W010071)
                passengerText = java.lang.String.format(passengerText, allCnt)
                name = passengerText
            }

            // This value drives the passenger overlay's content description through the observer
            // below.
            viewModel.bonusPassenger.value = name
        }

        shared.bookingSearchError.observe(viewLifecycleOwner, ObserverBookingSearchError())

        binding.rbRound.setOnCheckedChangeListener(this)
        binding.rbOneway.setOnCheckedChangeListener(this)
        // Both listeners are attached before round trip is checked, so onCheckedChanged runs for
        // this initial state.
        binding.rbRound.isChecked = true

        binding.cbFlexibleDates.setOnCheckedChangeListener(this)

        viewModel.familyList.observe(viewLifecycleOwner) { (familyList, ptcList) ->
            if (!familyList.isNullOrEmpty()) {
                val bonusFamilyList = shared.bonusFamilyList.value as BonusFamilyList?
                if (bonusFamilyList?.list == null || familyList.size != bonusFamilyList.list.size) {
                    // Member only, set local full data or Family list changed
                    shared.setBonusFamilyList(BonusFamilyList(0, familyList))
                    // The discount fetch is made after the new list is stored, so the discountList
                    // observer rebuilds that list and not the old one.
                    viewModel.getDiscountList_2()
                } else if (shared.allDiscountList.value == null) {
                    // Discount list not loaded yet
                    viewModel.getDiscountList_2()
                }
            }
        }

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

                // A null entry in the discount list throws here. Entries whose mainPtc is neither
                // ADT nor CNN appear in neither list.
                val chkAdult = domesticDiscountList.filter { it!!.mainPtc == "ADT" }
                val chkChild = domesticDiscountList.filter { it!!.mainPtc == "CNN" }

                // The default no-code entry goes first, and only when that passenger type has
                // entries. For example, ADT a, ADT b and CNN c give an adult list of default, a, b
                // and a child list of default, c.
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
                shared.setAllDiscountList(domesticDiscountList)
                shared.setAdultDiscountList(defaultDiscountListAdult)
                shared.setchildDiscountList(defaultDiscountListChild)

                val bonusFamilyList = shared.bonusFamilyList.value as BonusFamilyList?

                if (!bonusFamilyList?.list.isNullOrEmpty()) {
                    bonusFamilyList?.list?.forEach { item ->
                        if (!item.dateOfBirth.isNullOrEmpty()) {
                            val saveBirth = item.dateOfBirth
                            // When no departure date has been picked, age is measured at today's
                            // date.
                            val departureDate = shared.bookingBonusFromCalendar.value ?: GregorianCalendar()
                            val age = calAge(true, saveBirth, getCalDateTime(departureDate))
                            // A discount the user already chose is kept. Only unset entries get
                            // the code picked from age.
                            val autoSelect = if (!item.isDiscountChecked.isNullOrEmpty()) {
                                item.isDiscountChecked
                            } else {
                                getAutoSelectionPtcCode(item, domesticDiscountList, age)
                            }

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
                        }
                    }

                    // Storing the list also re-runs the bonusFamilyList observer, so the passenger
                    // text is recounted with the new discounts.
                    shared.setBonusFamilyList(BonusFamilyList(0, familyTmpList))
                }
            }
        }

        viewModel.bonusPassenger.observe(viewLifecycleOwner) {
            updatePassengerOverlayContentDescription()
        }

        // This reads the label's current text, so any text set on it later loses the underline.
        val spanString = SpannableString(binding.labelErrorLink.text.toString())
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.labelErrorLink.setText(spanString)

        // A null loading flag throws here. Each emission decodes a fresh animation and replaces
        // the one shown.
        viewModel.loadWhether.observe(viewLifecycleOwner, { isLoading ->
            binding.bookingBonusProgressBar.visibleStatus(isLoading!!)
            loadingDrawable = ApngDrawable.decode(
                resources,
                R.raw.loading_ani
            )

            loadingDrawable?.let { drawable ->
                binding.ivLoadingAni.setImageDrawable(drawable)
                // While loading, touches are disabled and blockTheTab is passed false. Both are
                // reversed when loading ends.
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

        // The promotion alert is shown only for true and only while a context is attached.
        viewModel.alertWhether.observe(viewLifecycleOwner, {
            context?.let { cont ->
                if (it) {
                    alertDialogForPromotion(cont)
                }
            }
        })

        // The second loading flag gets the same handling as loadWhether, so either one can lock or
        // unlock the screen.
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

        updateBoardingDateOverlayContentDescription()
        updatePassengerOverlayContentDescription()
        updateSeatOverlayContentDescription()
        updateReverseBtnActiveState()
        updateTooltipButtonContentDescription()

        // Focusing the from field, the to field, the reverse button or the multi-segment text
        // force-closes the main tooltip. Each delegate still calls super, so the event is filled
        // in as usual.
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
                            // Passenger, seat and flexible-dates focus closes both the
                            // flexible-dates and SkyTeam tooltips. The SkyTeam text and the load
                            // button close only the SkyTeam one.
                            toggleTooltipForFlexibleDates(forceClose = true)
                            toggleTooltipForSkyTeamBonus(forceClose = true)
                        }
                    }

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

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
        // Bottom spacing is recalculated whenever the shared bottom bar height changes.
        shared.bottomBarHeight.observe(viewLifecycleOwner) { adjustBottomSpace() }
    }

    inner class ObserverIsOneWay : Observer<Boolean> {
        /**
         * A null value leaves the radio buttons as they are. Both buttons are set explicitly, and
         * through the listeners this also fires onCheckedChanged.
         */
        override fun onChanged(t: Boolean?) {
            t?.run {
                binding.rbOneway.isChecked = this
                binding.rbRound.isChecked = !this
                clearBookingSearchError()
            }
        }
    }

    inner class ObserverToCalendar : Observer<GregorianCalendar> {
        override fun onChanged(t: GregorianCalendar?) {
            // A null return date hides labelCheckway and passes null to setDateFormat.
            binding.labelCheckway.visibleStatus(t != null)
            viewModel.bonusToDate.value = setDateFormat(t, context)
            // The boarding date and its overlay description are refreshed after the return date is
            // stored, since they read bonusToDate.
            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
            clearBookingSearchError()
        }
    }
}

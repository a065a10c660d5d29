/*
 * Shows a screen where the user picks family members as passengers for a mileage award booking,
 * adds extra infants by hand and, on domestic routes, chooses a discount for each member. initView
 * decides whether the route is domestic from the shared airports. It then loads the family list
 * from SharedViewModel, or requests it from BookingViewModel, and for domestic routes it also
 * requests discounts and attaches them through getFamilyListWithDiscount. Adapter callbacks record
 * checkbox and discount edits in selectFamilyList and refresh the passenger counts, and updateView
 * turns those counts into button states and caution text. The OK button checks the counts and
 * discount pairings, then writes the edits and the manual infant count back into
 * shared.bonusFamilyList, which serves as both this screen's input and its result.
 */
package com.obvazo.passenger.ui.selectPassenger

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.my.BonusPassenger
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.data.rest.booking.DiscountPtcListItem
import com.obvazo.passenger.data.rest.login.DomesticDiscount
import com.obvazo.passenger.databinding.FragmentSelectPassengerBonusBinding
import com.obvazo.passenger.listener.OnBonusListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getAutoSelectionPtcCode
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.takeIfNotEmpty
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import java.util.GregorianCalendar

/**
 * Full-screen fragment that uses BookingViewModel to fetch data and the activity-scoped
 * SharedViewModel to exchange the family list with the booking flow; it handles all of its own
 * button clicks.
 */
class SelectPassengerBonusFragment : BaseFragment<BookingViewModel, FragmentSelectPassengerBonusBinding>(BookingViewModel::class.java), View.OnClickListener {
    override val layoutResourceId: Int = R.layout.fragment_select_passenger_bonus

    /**
     * Activity-scoped model set in initViewModel; initView reads it right away, so reading this
     * lateinit before initViewModel has run throws.
     */
    private lateinit var shared: SharedViewModel

    private lateinit var adapter: SelectPassengerBonusAdapter

    /**
     * Always copied into adapter.EDIT_INFANT after it changes, so the adapter's limits match the
     * counter shown on screen.
     */
    private var editInfantCount = 0 // 수정된 infant Count.
    /**
     * Holds edits only for members the user has touched, one entry per skypassNumber and
     * familyCode; each entry is a separate FamilyInfoList, so recording an edit does not change
     * the adapter's rows. The OK handler merges these entries into the shared list.
     */
    private val selectFamilyList = arrayListOf<FamilyInfoList>()

    /**
     * These three counts are replaced from the adapter's BonusPassenger on every checkbox change
     * and stay 0 until the first change.
     */
    private var infantCount = 0
    private var childCount = 0
    private var adultCount = 0
    private var domestic = false
    private var loadingDrawable: ApngDrawable? = null

    override fun initViewModel(viewModel: BookingViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Airport codes may be null when nothing is selected yet; they are passed to checkDomestic
        // unchanged.
        domestic = checkDomestic(shared.bookingBonusFromAirport.value?.airportCode, shared.bookingBonusToAirport.value?.airportCode)

        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root, so taps do not pass through to views
        // beneath this screen.
        binding.layoutRoot.setOnTouchListener { v, event -> true }

        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }

        binding.btnClose.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnInfantMinus.setOnClickListener(this)
        binding.btnInfantPlus.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)

        // The manual infant section depends on the domestic flag.
        binding.lyAddInfant.visibleStatus(domestic)

        // The adapter gets the departure calendar, or the current time when none is set, along
        // with callbacks that feed the state of this fragment.
        adapter = SelectPassengerBonusAdapter(domestic, if (shared.bookingBonusFromCalendar.value != null) {
            shared.bookingBonusFromCalendar.value!!
        }
        else {
            GregorianCalendar()
        } ,object: OnBonusListener {
            override fun onCheckBoxClick(item: FamilyInfoList, isChecked: Boolean, passenger: BonusPassenger) {
                // Builds a fresh copy of the row with only isChecked replaced, by passing every
                // constructor argument in order.
                val new = FamilyInfoList(item.createDate, item.currentMileage, item.dateOfBirth, item.englishFirstName, item.englishLastName, item.familyCode, item.familyGender, item.familyGroupCode, item.familyGroupName, item.familyPooling, item.familyPoolingreverse, item.koreanFirstName, item.koreanLastName, item.memberActivityType, item.memberActivityTypeDesc, item.memberLevel, item.memberStatus, item.memberStatusDesc, item.oldSkypassNumber, item.relationship, item.skypassNumber, item.title, item.titleDesc, item.domesticDiscountList, isChecked, item.isDiscountChecked, item.isAgeType, item.isEnabled)
                // A member already recorded only has its checked flag updated in place; otherwise
                // the copy is added. For example, checking then unchecking member A leaves one
                // entry for A with isChecked false.
                if(selectFamilyList.isNotEmpty()) {
                    val existingEntry = selectFamilyList.firstOrNull {
                        it.skypassNumber == item.skypassNumber && it.familyCode == item.familyCode
                    }
                    existingEntry?.let {
                        existingEntry.isChecked = isChecked
                    } ?: selectFamilyList.add(new)
                }
                else {
                    selectFamilyList.add(new)
                }
                // The counts are replaced with the adapter's totals rather than adjusted here; the
                // adapter also reports the manual infant count.
                adultCount = passenger.adult
                childCount = passenger.child
                infantCount = passenger.infant
                editInfantCount = passenger.input_infant

                updateView()
            }

            // Matches by skypassNumber alone and updates every matching entry; a discount picked
            // for a member not yet in selectFamilyList is not recorded.
            override fun onDiscountClick(skypassNumber: String, discountCode: String?) {
                /** 가족 리스트에서 할인 선택시 */
                for(index in 0 until selectFamilyList.size) {
                    if(selectFamilyList[index].skypassNumber == skypassNumber) {
                        selectFamilyList[index].isDiscountChecked = discountCode
                    }
                }
            }

            override fun onBottomSheetShow(bottomSheet: DialogFragment) {
                // Bottom sheets go through the child fragment manager, tagged with their class
                // name.
                bottomSheet.showTryCatch(childFragmentManager, bottomSheet::class.java.simpleName)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Restores a list and manual infant count saved earlier, and gives the adapter the infant
        // count before any rows arrive.
        val list = shared.bonusFamilyList.value?.list
        editInfantCount = shared.bonusFamilyList.value?.inputInfant ?: 0
        adapter.EDIT_INFANT = editInfantCount

        // With no cached list the family list is fetched; the observer below then fills the
        // adapter.
        if(list.isNullOrEmpty()) {
            viewModel.getFamilyInfoList()
        }
        else {
            // On domestic routes, a null originDomesticDiscountList on the first cached member is
            // treated as a sign that discounts were never attached, so the whole list is fetched
            // again. Otherwise the adapter gets copies, so row edits do not change the objects
            // held in shared.
            if (domestic && list[0].originDomesticDiscountList == null) { viewModel.getFamilyInfoList() }
            else { adapter.addItems(list.map { it.copy() }) }
        }

        // Receives the family list paired with an error.
        viewModel.familyList.observe(viewLifecycleOwner) { (list, error) ->
            if(!list.isNullOrEmpty()) {
                // A non-empty result shows the progress bar; on domestic routes it stays up until
                // the discount observer hides it.
                binding.ProgressBar.visible()

                // Domestic rows are not shown yet; they reach the adapter only after discounts are
                // attached.
                if (!domestic) { adapter.addItems(list.map { it.copy() }) }
                // Saves the raw list with a manual infant count of 0 in shared;
                // getFamilyListWithDiscount later reads it from there.
                shared.setBonusFamilyList(BonusFamilyList(0, list))

                if(domestic) { viewModel.getDiscountList_2() }
                else { binding.ProgressBar.visibleGone() }

            } else {
                // The server message is used when present; otherwise W010009 is shown. Closing the
                // dialog leaves the screen.
                val errorMessage = error?.message?.let { takeIfNotEmpty(it) } ?: resources.getString(R.string.W010009)
                requireContext().createCommonAlertDialog(errorMessage, { navigateBack() }).show()
            }
        }

        // Builds the adult and child discount choices from the full discount list and attaches
        // them to the family members.
        viewModel.discountList.observe(viewLifecycleOwner) {  allDiscountList ->
            val descriptionContentList = allDiscountList

            if(descriptionContentList.isNullOrEmpty()) {
                // A null or empty discount list ends the screen through the same error dialog.
                requireContext().createCommonAlertDialog(resources.getString(R.string.W010009), { navigateBack() }).show()
            }
            else {
                // Shared first entry with an empty code, labelled W002488. It goes at the top of a
                // list only when that group has any discounts, for example [ADT:X, CNN:Y, ADT:Z]
                // gives adults [default, X, Z] and children [default, Y].
                val defaultDiscount = DomesticDiscount("", "", "", requireContext().resources.getString(R.string.W002488))
                val adultList = arrayListOf<DomesticDiscount>()
                val childList = arrayListOf<DomesticDiscount>()

                // 성인 할인 - 미리 리스트에 담기
                val adultPtc = descriptionContentList!!.filter { it.mainPtc == "ADT" }
                val childPtc = descriptionContentList!!.filter { it.mainPtc == "CNN" }

                if(adultPtc.isNotEmpty()) { adultList.add(defaultDiscount) }
                if(childPtc.isNotEmpty()) { childList.add(defaultDiscount) }

                if(descriptionContentList!!.isNotEmpty()) {
                    for(item in descriptionContentList) {
                        if (item.mainPtc == "ADT") {
                            // Only the ptcCode and ptcDesc are kept for each choice; entries whose
                            // mainPtc is neither ADT nor CNN go into neither list but stay in
                            // allDiscountList.
                            adultList.add(DomesticDiscount(item.ptcCode, "", "", item.ptcDesc))
                        } else if (item.mainPtc == "CNN") {
                            childList.add(DomesticDiscount(item.ptcCode, "", "", item.ptcDesc))
                        }
                    }
                }

                // All three lists are published to shared.
                shared.setAllDiscountList(descriptionContentList)
                shared.setAdultDiscountList(adultList)
                shared.setchildDiscountList(childList)

                // 가족 리스트와 할인정보 리스트 받음.
                val familyList = shared.bonusFamilyList.value?.list
                if(binding.ProgressBar.isVisible)   binding.ProgressBar.visibleGone()

                // getFamilyListWithDiscount also replaces shared.bonusFamilyList with its result.
                adapter.addItems(getFamilyListWithDiscount(familyList, adultList, childList, descriptionContentList))
            }
        }

        // Limits typed infant counts to the adults not already paired with an infant.
        binding.inputInfant.addTextChangedListener(object : TextWatcher {
            // Holds the text from before each change, so that edits which leave the text the same
            // are ignored.
            var preText = ""
            var number = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                // Captures the text before this change.
                preText = s.toString()

            }

            // Rewriting the text below fires this watcher again. The early return stops the loop
            // once the text no longer changes, for example typing 5 with a limit of 2 runs again
            // once for "2" and then stops.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 같지 않으면 실행
                if (preText == s.toString()) return
                else {
                    // Empty text is skipped, so clearing the field keeps the previous
                    // editInfantCount.
                    if (binding.inputInfant.isFocusable && (s.toString() != "")) {

                        number = binding.inputInfant.text.toString()
                        var num = number.toIntDefaultValue()

                        // 최대 유아인원에 어른인원 +채우기
                        if (num > 0 && num > adultCount - infantCount) {
                            number = (adultCount - infantCount).toString()
                        }

                        // This test uses the value before the limit was applied; a negative entry
                        // becomes "0".
                        number = if (num < 0) {
                            "0"
                        } else {
                            number
                        }

                        num = number.toIntDefaultValue()
                        // The final value goes to the counter and the adapter before the view
                        // refresh.
                        editInfantCount = num
                        adapter.EDIT_INFANT = editInfantCount
                        binding.inputInfant.setText(number)


                        updateView()


                        // Moves the cursor to the end after the text is replaced.
                        binding.inputInfant.setSelection(
                            binding.inputInfant.text.toString().length
                        )
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // TalkBack reads the label together with a button suffix.
        binding.btnMore.setContentDescription(getString(R.string.W000133) + " " + FuncAccessibility.access_string._button)

        FuncAccessibility.trySetFocus(binding.title)
    }

    /******************** GA Area ********************/
    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the fragment resumes.
        googleAnalyticsScreenView(GA4ScreenName.BOOK_MILEAGE_BOOKING_PASSENGER, shared)
    }

    /**
     * Dispatches by comparing the clicked view with each bound button.
     */
    override fun onClick(v: View) {
        when(v) {
            binding.btnClose -> {
                navigateBack()
            }
            // Logs adults_children_totalInfants, such as 2_1_1, then runs three checks in order;
            // the first one that fails shows its error and stops without saving.
            binding.btnOk -> {

                // GA
                GoogleAnalyticsTools.clickEvent(adultCount.toString()+ "_" + childCount+ "_" + (infantCount + editInfantCount), "Main-Booking_Awards", "Book>Mileage Booking>Passenger")

                /** 할인별 인원 수 체크 (선택된 가족만) */
                val selectList = selectFamilyList.filter { it.isChecked }
                // Only checked members count. At least as many HDH plus DCD members as HDA members
                // are needed, and at least as many NHT as NHA. For example, 2 HDA, 1 HDH and 0 DCD
                // fail.
                val hda = selectList.filter { it.isDiscountChecked == "HDA" }
                val hdh = selectList.filter { it.isDiscountChecked == "HDH" }
                val dcd = selectList.filter { it.isDiscountChecked == "DCD" }
                val nha = selectList.filter { it.isDiscountChecked == "NHA" }
                val nht = selectList.filter { it.isDiscountChecked == "NHT" }

                /** 성인, 소아가 한 명도 없을 때 */
                if (adultCount + childCount == 0) {
                    // Scrolls to the top, shows the message and moves accessibility focus to it,
                    // so TalkBack reads the error.
                    binding.scrollView.smoothScrollTo(0, 0)
                    binding.labelError.text = resources.getString(R.string.E000143)
                    binding.layoutError.visible()
                    binding.layoutError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.layoutError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    binding.layoutError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    return
                }

                /** 복지좌석 예약 */
                if (hda.size > (hdh.size + dcd.size)) {
                    // Same error display as above, with W006330.
                    binding.scrollView.smoothScrollTo(0, 0)
                    binding.labelError.text = resources.getString(R.string.W006330)
                    binding.layoutError.visible()
                    binding.layoutError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.layoutError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    binding.layoutError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    return
                }

                /** 유아 복지좌석 예약 */
                if (nha.size > nht.size) {
                    // Same error display, for the NHA and NHT check.
                    binding.scrollView.smoothScrollTo(0, 0)
                    binding.labelError.text = resources.getString(R.string.W006330)
                    binding.layoutError.visible()
                    binding.layoutError.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.layoutError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    binding.layoutError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    return
                }

                // Edits are written onto these shared objects in place.
                val familyList = shared.bonusFamilyList.value?.list
                /**
                 * 선택하기 클릭시 SharedViewModel의 BonusFamilyList 에 FamilyList, InputInfant 넣어서 반환.
                 *
                 * selectFamilyList : UI 클릭했을때 변경된 리스트
                 * shared.bonusFamilyList.value?.list : 원래리스트.
                 *
                 * 변경된 리스트의 선택, 할인, 나이 정보를 원래리스트에 update
                 */
                if(!familyList.isNullOrEmpty()) {
                    // Edits are copied onto the shared list's objects, matched by skypassNumber
                    // and familyCode. A member stays checked only if the adapter also reports
                    // that member's row as enabled and checked; the adapter drops members
                    // without a birth date, so its row is counted among the dated ones before j.
                    for(item in selectFamilyList) {
                        for(j in 0 until familyList.size) {
                            if(item.skypassNumber == familyList[j].skypassNumber && item.familyCode == familyList[j].familyCode) {
                                familyList[j].isChecked = if(item.isChecked) {
                                    // Example: with shared members [A dated, B undated, C dated],
                                    // C at j = 2 has one dated member before it, so adapter row 1
                                    // is checked.
                                    adapter.isEnableAndCheckedHolder(familyList.take(j).count { !it.dateOfBirth.isNullOrEmpty() })
                                } else {
                                    false
                                }
                                familyList[j].isDiscountChecked = item.isDiscountChecked
                                familyList[j].isAgeType = item.isAgeType
                            }
                        }
                    }
                }

                // Saves the merged list with the manual infant count; a null shared list stays
                // null.
                shared.setBonusFamilyList(BonusFamilyList(editInfantCount, familyList))

                navigateBack()
            }

            // Nothing happens when there are no rows or the count is already 0.
            binding.btnInfantMinus -> {
                if(adapter.itemCount <1) return
                if(editInfantCount == 0) { return }

                editInfantCount -= 1
                adapter.EDIT_INFANT = editInfantCount

                updateView()

                handleAccessibilityOnCountChanged(binding.btnInfantMinus)
            }

            binding.btnInfantPlus -> {
                /**
                 * 임의추가한 뷰에 플러스 버튼 눌렀을때
                 * 총 승객수가 아닐경우.
                 */
                if(adapter.itemCount <1) return
                // Total infants may not exceed adults; at equality the press is ignored.
                if(adultCount == (infantCount + editInfantCount)) { return }


                editInfantCount += 1
                adapter.EDIT_INFANT = editInfantCount
                updateView()

                handleAccessibilityOnCountChanged(binding.btnInfantPlus)
            }

            binding.btnMore -> {
                // Opens the detail page in a CMS web view, passing the shared model directly.
                val fragment = CMSWebViewFragment()
                fragment.shared = shared
                val bundle = bundleOf("URL" to Constants.BASE_DOMAIN+ Constants.NAV.BONUS_PASSENGER_DETAIL)
                fragment.arguments = bundle
                (activity as? MainActivity)?.navigate(fragment, tag = "CMSWeb")
            }

            else -> {}
        }
    }

    /**
     * Recomputes the infant buttons, the manual count limit, the adapter limits and the caution
     * text from the current counts. The rule is that counted plus manual infants never exceed
     * adults: if an adult is unchecked, say 1 adult, 0 counted and 2 manual, the manual count
     * drops to 1.
     */
    private fun updateView() {
        if(adultCount < 1)  binding.btnInfantPlus.isEnabled = false
        if((adultCount + childCount) > 0) {
            binding.layoutError.visibleGone()
        }
        // Setting the text fires the infant TextWatcher, which may call this method again; that
        // stops once the text stops changing.
        binding.inputInfant.setText(editInfantCount.toString())
        // The hint shows the manual count followed by 명.
        binding.inputInfant.hint = getString(R.string.W000125)+ " ${editInfantCount}명"
        // MINUS 버튼 active 여/부
        if(editInfantCount == 0) {
            // With no manual infants, minus is off and plus depends on whether any adult is left
            // without an infant.
            binding.btnInfantMinus.isEnabled = false

            // 어른이 남을 경우 PLUS 버튼 active 여/부

            if(adultCount > (infantCount + editInfantCount)) {
                binding.btnInfantPlus.isEnabled = true
            }
            else { // 다 채웠을 때
                binding.btnInfantPlus.isEnabled = false
            }
        }
        else {
            // With manual infants, minus is on, and plus is on only while adults exceed the total.
            if(adultCount == (editInfantCount + infantCount)) {
                binding.btnInfantMinus.isEnabled = true
                binding.btnInfantPlus.isEnabled = false
            }
            if(adultCount < (infantCount + editInfantCount)) {
                binding.btnInfantMinus.isEnabled = true
                binding.btnInfantPlus.isEnabled = false

                // Reduces the manual count to the number of adults not already paired with an
                // infant.
                editInfantCount = adultCount-infantCount
                binding.inputInfant.setText(editInfantCount.toString())
                adapter.EDIT_INFANT = editInfantCount
            }
            if(adultCount > (infantCount + editInfantCount)) {
                binding.btnInfantMinus.isEnabled = true
                binding.btnInfantPlus.isEnabled = true
            }
        }

        // Gives the adapter the adult, child and total infant counts.
        adapter.setEnable(adultCount!!, childCount!!, (infantCount+editInfantCount))

        // 성인 0, 소아 >0, 유아 0, 수정된 유아 0
        if(adultCount == 0 && childCount > 0 && infantCount == 0 && editInfantCount == 0) {
            // Caution text for children with no adults and no infants; this case shows a third
            // caution line.
            binding.labelCaution1.text = resources.getString(R.string.W000141)
            binding.layoutCaution2.visible()
            binding.labelCaution2.text = resources.getString(R.string.W001688)
            binding.btnMore.visibleGone()
            binding.layoutCaution3.visible()
            binding.labelCaution3.text = resources.getString(R.string.W000143)
        }
        // 성인 >0, 소아 >0, 유아 0, 수정된 유아 0
        else if(adultCount > 0 && childCount > 0 && infantCount == 0 && editInfantCount == 0) {
            // Adults and children with no infants show only the first caution line.
            binding.labelCaution1.text = resources.getString(R.string.W000138)
            binding.layoutCaution2.visibleGone()
            binding.btnMore.visibleGone()
            binding.layoutCaution3.visibleGone()
        }
        // 성인 >0, 유아 또는 수정된 유아 >0
        else if(adultCount > 0 && (infantCount > 0 || editInfantCount > 0)) {
            // Adults with any infants show the second line.
            binding.labelCaution1.text = resources.getString(R.string.W000138)
            binding.layoutCaution2.visible()
            binding.labelCaution2.text = resources.getString(R.string.W000139)
            binding.btnMore.visibleGone()
            binding.layoutCaution3.visibleGone()
        } else {
            // The remaining cases, such as adults alone or nobody selected, show the more-info
            // button, and on domestic routes a third caution line.
            binding.labelCaution1.text = resources.getString(R.string.W000144)
            binding.layoutCaution2.visible()
            binding.labelCaution2.text = resources.getString(R.string.W010423)
            binding.btnMore.visible()
            if(domestic) {
                binding.layoutCaution3.visible()
                binding.labelCaution3.text = resources.getString(R.string.W000146)
            }
        }
    }

    /**
     * When destroyed, makes MainActivity's bottom menu bar visible.
     */
    override fun onDestroy() {
        super.onDestroy()

        (requireActivity() as? MainActivity)?.binding?.bottomMenuBar?.visible()
    }

    /**
     * Returns new rows for dated members only, each given the discount list for its age group and
     * a starting discount. When the input is non-empty, it also saves the result to shared with a
     * manual infant count of 0; null or empty input returns an empty list and leaves shared
     * unchanged.
     */
    fun getFamilyListWithDiscount(familyInfoList: List<FamilyInfoList>?, adultDiscount: List<DomesticDiscount>?, childDiscount: List<DomesticDiscount>?, allDiscountList: List<DiscountPtcListItem>?) : ArrayList<FamilyInfoList> {
        val changedFamilyList = arrayListOf<FamilyInfoList>()
        if(familyInfoList != null && familyInfoList.isNotEmpty()) {
            for(item in familyInfoList) {
                if(item.dateOfBirth != null && item.dateOfBirth.isNotEmpty()) {
                    val dateOfBirth = item.dateOfBirth
                    // Age is measured against the departure date, or the current time when none is
                    // set.
                    val currDate = getCalDateTime(shared.bookingBonusFromCalendar.value ?: GregorianCalendar())
                    val age = calAge(true, dateOfBirth, currDate)

                    // A discount the member already has is kept; otherwise getAutoSelectionPtcCode
                    // picks one from all discounts using the age value.
                    val defaultDiscountCode = if(item.isDiscountChecked.isNullOrEmpty()) { item.getAutoSelectionPtcCode(allDiscountList, age) }
                    else { item.isDiscountChecked }

                    // The value from calAge picks the list: 0 gets adultDiscount, 1 gets
                    // childDiscount, and anything else gets null. The member's own
                    // domesticDiscountList goes into a further constructor argument after
                    // isEnabled.
                    val new = FamilyInfoList(item.createDate, item.currentMileage, item.dateOfBirth, item.englishFirstName, item.englishLastName, item.familyCode, item.familyGender, item.familyGroupCode, item.familyGroupName, item.familyPooling, item.familyPoolingreverse, item.koreanFirstName, item.koreanLastName, item.memberActivityType, item.memberActivityTypeDesc, item.memberLevel, item.memberStatus, item.memberStatusDesc, item.oldSkypassNumber, item.relationship, item.skypassNumber, item.title, item.titleDesc, when(age){
                        0 -> adultDiscount
                        1 -> childDiscount
                        else -> null
                    }, item.isChecked, defaultDiscountCode, item.isAgeType, item.isEnabled, item.domesticDiscountList)
                    changedFamilyList.add(new)
                }
            }

            shared.setBonusFamilyList(BonusFamilyList(0, changedFamilyList))
        }

        return changedFamilyList
    }

    /**
     * Runs only when TalkBack is on. It announces the new manual infant count and appends A010782
     * when the pressed button has just become disabled, for example "2, " plus that text when plus
     * reaches the limit.
     */
    private fun handleAccessibilityOnCountChanged(changeButton: View) {
        if (!FuncAccessibility.isTalkBackEnable(changeButton.context)) return
        val semantics = StringBuilder()
        if (changeButton == binding.btnInfantMinus || changeButton == binding.btnInfantPlus) {
            semantics.append(editInfantCount.toString())
            if (!changeButton.isEnabled) {
                semantics.append(", ${getString(R.string.A010782)}")
            }
            changeButton.announceForAccessibility(semantics.toString())
        }
    }
}

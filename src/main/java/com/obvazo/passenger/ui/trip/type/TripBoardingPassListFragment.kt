/*
 * Shows the device's boarding passes as a list split by an available/used filter, and offers a
 * check-in shortcut when reservations for which isOds() holds allow it. The filter lives in
 * TripViewModel.boardingPassFilterType and the passes in the activity-scoped
 * SharedViewModel.boardingPassList. A change to either, and every onResume, runs
 * updateListAndFilteringButtonText, which rebuilds the adapter contents, the empty-state views and
 * the check-in button. initView reads the shared model, so initViewModel must run first. Tab
 * clicks and item clicks send Google Analytics events whose click area and screen name depend on
 * whether the parent is LayoutTripFragment or MypageFragment.
 */
package com.obvazo.passenger.ui.trip.type

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.FragmentTripBoardingpassListBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.trip.BoardingPassFilterType
import com.obvazo.passenger.ui.trip.PopupTripComeupFragment
import com.obvazo.passenger.ui.trip.TripBoardingPassListAdapter
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.getUiInfo
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.ui.trip.isOds
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.isExpired
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.distinctForCardList
import com.obvazo.passenger.util.sortReservationList
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable

class TripBoardingPassListFragment : BaseFragment<TripViewModel, FragmentTripBoardingpassListBinding>(TripViewModel::class.java) {
    /**
     * Its onItemClick and onDeleteClick callbacks are wired in initView, and
     * updateListAndFilteringButtonText replaces its items wholesale.
     */
    val adapter = TripBoardingPassListAdapter()
    /**
     * Obtained from the activity in initViewModel, so the pass list and bottom bar height are the
     * ones the activity's other fragments see.
     */
    private lateinit var shared: SharedViewModel

    /**
     * Set in initView from the parent type and passed with every click event; it stays null under
     * any other parent.
     */
    private var clickArea: String? = null
    private var parentScreenName: GA4ScreenName? = null
    /**
     * onResume re-sends this name, so returning here reports the tab chosen last; it stays empty
     * under an unknown parent.
     */
    private var screenName: String = ""

    override val layoutResourceId: Int = R.layout.fragment_trip_boardingpass_list

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    private var loadingDrawable: ApngDrawable? = null

    override fun initView() {
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }
        // Returning true consumes every touch, so while the progress overlay is visible the views
        // beneath it get no input.
        binding.lyProgress.setOnTouchListener { _, _ -> true }
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.lyProgress.visibleStatus(it)
        })

        // For AVAILABLE or EXPIRED exactly one button ends up selected and bold; a null filter
        // leaves both plain.
        viewModel.boardingPassFilterType.observe(viewLifecycleOwner, Observer { filterType ->
            binding.btnFilterAvailable.run {
                isSelected = filterType == BoardingPassFilterType.AVAILABLE
                setCustomTypeface(null, if (isSelected) { Typeface.BOLD } else { Typeface.NORMAL })
            }
            binding.btnFilterExpired.run {
                isSelected = filterType == BoardingPassFilterType.EXPIRED
                setCustomTypeface(null, if (isSelected) { Typeface.BOLD } else { Typeface.NORMAL })
            }

            updateListAndFilteringButtonText()
        })

        shared.boardingPassList.observe(viewLifecycleOwner, Observer {
            updateListAndFilteringButtonText()
        })

        binding.btnFilterAvailable.setOnSingleClickListener {
            viewModel.boardingPassFilterType.value = BoardingPassFilterType.AVAILABLE

            // GA
            GoogleAnalyticsTools.clickEvent("Available", clickArea)

            // Change screen name according to the Available tab
            val screen = when (parentScreenName) {
                GA4ScreenName.MY_TRIPS_BOARDING_PASS -> GA4ScreenName.MY_TRIPS_BOARDING_PASS_AVAILABLE
                GA4ScreenName.MY_PAGE_BOARDING_PASS -> GA4ScreenName.MY_PAGE_BOARDING_PASS_AVAILABLE
                else -> GA4ScreenName.NOT_APPLICABLE
            }
            // Stored so that onResume repeats this screen view; under an unknown parent the
            // NOT_APPLICABLE name is stored.
            screenName = screen.screenName
            googleAnalyticsScreenView(screen, shared)
        }

        binding.btnFilterExpired.setOnSingleClickListener {
            viewModel.boardingPassFilterType.value = BoardingPassFilterType.EXPIRED

            // GA
            GoogleAnalyticsTools.clickEvent("Used", clickArea)

            // Change screen name according to the Used tab
            val screen = when (parentScreenName) {
                GA4ScreenName.MY_TRIPS_BOARDING_PASS -> GA4ScreenName.MY_TRIPS_BOARDING_PASS_USED
                GA4ScreenName.MY_PAGE_BOARDING_PASS -> GA4ScreenName.MY_PAGE_BOARDING_PASS_USED
                else -> GA4ScreenName.NOT_APPLICABLE
            }
            screenName = screen.screenName
            googleAnalyticsScreenView(screen, shared)
        }

        adapter.onItemClick = { item ->
            // GA
            val clickPlace = "Boarding pass"
            GoogleAnalyticsTools.clickEvent(clickPlace, clickArea)

            val fragment = BoardingPassFragment().apply {
                // The pass screen gets the stored user id plus the tapped pass's order id, flight
                // number and departure date; type is passed as 7.
                arguments = bundleOf(
                    "userId" to SharedPreference.secretUI,
                    "type" to 7,
                    "orderId" to item.orderId,
                    "flightNumber" to item.flightNumber,
                    "filterDate" to item.strDepartureDateTimeOnly
                )
            }
            (activity as? BaseActivity<*, *>)?.navigate(fragment, false, Constants.AnimType.NONE)
        }

        adapter.onDeleteClick = { item ->
            alertDelete(item)
        }

        // Installed before the adapter is attached, so the footer row is kept out of what
        // accessibility services count from the start.
        setRecyclerViewAccessibilityDelegate()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // When logged in, the filter argument is read from the direct parent; otherwise it comes
        // from the grandparent.
        val myTripFragment = if (isLoginStatus()) {
            parentFragment
        } else {
            parentFragment?.parentFragment
        }
        val initialBoardingPassFilterType = myTripFragment?.arguments?.getSerializable("boardingPassFilterType") as? BoardingPassFilterType
        viewModel.boardingPassFilterType.value = initialBoardingPassFilterType ?: BoardingPassFilterType.AVAILABLE
        // Removing the key makes the requested filter apply once; when the view is created again
        // the lookup finds nothing and the filter falls back to AVAILABLE.
        myTripFragment?.arguments?.remove("boardingPassFilterType")


        // larger top margin when shown inside PopupTripComeupFragment
        val icInfoTopMargin = if (parentFragment is PopupTripComeupFragment) 168.getDp() else 96.getDp()
        binding.icInfo.setMargins(top = icInfoTopMargin.toInt())

        // The empty-state view starts out shown; updateListAndFilteringButtonText hides it once
        // the current filter has items.
        binding.lyNoList.visible()


        // GA
        if(parentFragment is LayoutTripFragment) {
            parentScreenName = GA4ScreenName.MY_TRIPS_BOARDING_PASS
            screenName = when (viewModel.boardingPassFilterType.value) {
                BoardingPassFilterType.AVAILABLE -> GA4ScreenName.MY_TRIPS_BOARDING_PASS_AVAILABLE.screenName
                BoardingPassFilterType.EXPIRED -> GA4ScreenName.MY_TRIPS_BOARDING_PASS_USED.screenName
                else -> ""
            }
            clickArea = "My Trips_Boarding Pass"
        } else if(parentFragment is MypageFragment) {
            parentScreenName = GA4ScreenName.MY_PAGE_BOARDING_PASS
            screenName = when (viewModel.boardingPassFilterType.value) {
                BoardingPassFilterType.AVAILABLE -> GA4ScreenName.MY_PAGE_BOARDING_PASS_AVAILABLE.screenName
                BoardingPassFilterType.EXPIRED -> GA4ScreenName.MY_PAGE_BOARDING_PASS_USED.screenName
                else -> ""
            }
            clickArea = "My_Boarding Pass"
        }


        shared.bottomBarHeight.observe(viewLifecycleOwner) {
            adjustBottomSpace()
        }
    }

    /**
     * Rebuilds everything that depends on the pass list and the filter: the button labels, the
     * adapter items, the visibility of the filter row, the list and the empty state, and the
     * check-in button. Both observers and onResume call it, so it runs many times.
     */
    private fun updateListAndFilteringButtonText() {
        val list = shared.boardingPassList.value?.distinctForCardList() ?: listOf()

        // Available passes run earliest departure first and used ones latest first; departures on
        // days 1, 5 and 9 show as 9, 5, 1 on the used tab.
        val sortedAvailableList = list.filter { it.isAvailable() }.sortedBy { it.departureDateTime }
        val sortedExpiredList = list.filter { it.isExpired() }.sortedByDescending { it.departureDateTime }

        // 가능 @CONTENTS
        binding.btnFilterAvailable.text = "${getString(R.string.W012550)}"
        // The spoken description adds the button role and the fixed arguments 2 and 1 to the
        // format string; the used button gets 2 and 2.
        binding.btnFilterAvailable.contentDescription = getString(R.string.W012550) + " " + FuncAccessibility.access_string.get_button() + ", " + String.format("%1\$s개 중 %2\$s번째", 2, 1)

        // 사용 @CONTENTS
        binding.btnFilterExpired.text = "${getString(R.string.W012549)}"
        binding.btnFilterExpired.contentDescription = getString(R.string.W012549) + " " + FuncAccessibility.access_string.get_button() + ", " + String.format("%1\$s개 중 %2\$s번째", 2, 2)


        // A null filter falls through to the used list.
        val filteredList = when (viewModel.boardingPassFilterType.value) {
            BoardingPassFilterType.AVAILABLE -> sortedAvailableList
            BoardingPassFilterType.EXPIRED -> sortedExpiredList
            else -> sortedExpiredList
        }

        // The second argument is true only for the used filter.
        adapter.setItems(filteredList, viewModel.boardingPassFilterType.value == BoardingPassFilterType.EXPIRED)

        // The filter row follows the whole list, not the filtered one. With three passes, all
        // used, and the available tab chosen, the row stays visible, the list hides and the
        // empty-state view shows.
        binding.lyFilter.visibleStatus(list.isNotEmpty())
        binding.recyclerView.visibleStatus(filteredList.isNotEmpty())
        binding.lyNoList.visibleStatus(filteredList.isEmpty())

        // The check-in shortcut is never offered on the used tab.
        if (viewModel.boardingPassFilterType.value == BoardingPassFilterType.EXPIRED) {
            binding.btnGoCheckin.visibleGone()
            return
        }

        // Reservations come from viewModel.reservationListAllNow rather than from the pass list,
        // and only those for which isOds() holds are kept.
        val orderedList = viewModel.reservationListAllNow.sortReservationList(contextNullSafety)
        val odsList = orderedList.filter { it.isOds() }
        val isSingle = odsList.size == 1
        // button type 3 offers check-in
        val hasMeaning = odsList.size >= 2 && odsList.any { it.getUiInfo(contextNullSafety).buttonType == 3 }
        when {
            // A single reservation of type 3 goes straight to check-in for it; a single one of any
            // other type hides the button.
            isSingle && odsList.first().getUiInfo(contextNullSafety).buttonType == 3 -> {
                binding.btnGoCheckin.visible()
                binding.btnGoCheckin.setOnSingleClickListener {
                    TripCommonUtils.handleClickCheckIn(odsList.first(), this)
                }
            }
            // Two or more reservations with at least one of type 3 switch the parent's tab
            // instead: index 1 on MypageFragment when logged in, otherwise index 0 on
            // LayoutTripFragment. Under any other parent the tap does nothing.
            hasMeaning -> {
                binding.btnGoCheckin.visible()
                binding.btnGoCheckin.setOnSingleClickListener {
                    if (isLoginStatus()) {
                        (parentFragment as? MypageFragment)?.setCurrentTab(1, false)
                    } else {
                        (parentFragment as? LayoutTripFragment)?.setCurrentTab(0, false)
                    }
                }
            }
            else -> {
                binding.btnGoCheckin.visibleGone()
            }
        }

    }

    private fun adjustBottomSpace() {
        // Passes the current TalkBack state with the root and list views; it runs on bottom bar
        // height changes and on TalkBack state changes while the fragment is resumed.
        activity?.setAccessibilityWithBottomMenuBar(isTalkBackEnabled(), binding.tripBoardingpassRoot, binding.recyclerView)
    }

    override fun onResume() {
        super.onResume()

        // The reservation list behind the check-in button is read directly and not observed, so
        // only this call refreshes it on return.
        updateListAndFilteringButtonText()
        // GA
        googleAnalyticsScreenView(screenName, shared)

        (activity as? MainActivity)?.run {
            // Added here and removed in onPause, so the listener is active only while the fragment
            // is resumed.
            addTalkBackStateChangeListener {
                adjustBottomSpace()
            }
        }
    }

    override fun onPause() {
        (activity as? MainActivity)?.run {
            removeTalkBackStateChangeListener()
            // The bottom menu bar behaviour is turned back on whenever this fragment pauses.
            setBottomMenuBarBehaviorEnable(true)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // All four boarding pass page names are cleared, whichever parent hosted the fragment and
        // whichever tab was reported.
        super.onDestroyView()

        // GA
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MY_TRIPS_BOARDING_PASS_AVAILABLE)
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MY_TRIPS_BOARDING_PASS_USED)
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MY_PAGE_BOARDING_PASS_AVAILABLE)
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MY_PAGE_BOARDING_PASS_USED)
    }

    override fun onDestroy() {
        // Stops the animation started in initView.
        loadingDrawable?.stop()
        super.onDestroy()
    }

    /**
     * Asks the user to confirm before deleting; the adapter's delete callback leads here.
     */
    @SuppressLint("InflateParams")
    fun alertDelete(item: DeviceBoardingPassModel) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        val dialog = builder.create()

        dialog?.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Because the dialog is not cancelable, a back press or a touch outside does not dismiss
        // it; only the close, cancel and OK buttons do.
        dialog.setCancelable(false)

        // This local binding shadows the fragment's binding for the rest of the method.
        val binding = DialogCommonBinding.bind(dialogView)
        binding.labelTitle.text = resources.getString(R.string.W000214)
        binding.labelTitleSub.text = resources.getString(R.string.W001548)
        binding.btnClose.setOnClickListener { dialog.cancel() }
        binding.btnCancel.setOnClickListener { dialog.cancel() }
        // OK asks the view model to delete the pass and then closes the dialog; close and cancel
        // only close it.
        binding.btnOk.setOnClickListener {
            viewModel.deleteLastBoardingPass(item)
            dialog.cancel()
        }
    }

    /**
     * Makes accessibility services report one row fewer than the adapter holds, and strips the
     * collection position from footer rows so the footer is not announced as a list entry.
     */
    private fun setRecyclerViewAccessibilityDelegate() {
        val compatDelegate = object : RecyclerViewAccessibilityDelegate(binding.recyclerView) {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The row count is itemCount minus one in a single column, not hierarchical; five
                // adapter items are reported as four rows.
                info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(adapter.itemCount - 1, 1, false))
            }

            override fun getItemDelegate(): AccessibilityDelegateCompat {
                return object : ItemDelegate(this) {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Items without collection info are left as they are; a footer row loses
                        // its info.
                        info.collectionItemInfo?.let { itemInfo ->
                            if (adapter.getItemViewType(itemInfo.rowIndex) == adapter.TYPE_FOOTER) {
                                info.setCollectionItemInfo(null)
                            }
                        }
                    }
                }
            }
        }
        binding.recyclerView.setAccessibilityDelegateCompat(compatDelegate)
    }
}

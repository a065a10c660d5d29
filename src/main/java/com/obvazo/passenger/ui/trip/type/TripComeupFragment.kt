/*
 * Shows the passenger's upcoming reservations in a RecyclerView fed by a Realm query, and routes
 * each item action to detail, check-in, pay-now, alias edit, delete, trip guide or login screens.
 * initView builds the adapter, the Realm observer and the LiveData observers. onResume refreshes
 * the remote list, re-attaches the Realm observer, handles pending deep-link arguments and loads
 * the cart, and onPause detaches the observer. The isDelayUpdate flag is shared state: it starts
 * true and is cleared by any accepted tap, pull-to-refresh or pause. It is then passed to every
 * later setItems call and stops loading changes from toggling the adapter's info text.
 */
package com.obvazo.passenger.ui.trip.type

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.TripCheckIn
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.databinding.DialogTripAliasBinding
import com.obvazo.passenger.databinding.FragmentTripComeupBinding
import com.obvazo.passenger.listener.OnTripClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingCartFragment
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.ui.trip.PopupTripComeupFragment
import com.obvazo.passenger.ui.trip.TripComeupAdapter
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.ui.trip.TripReservationFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.LinearLayoutManagerWrapper
import com.obvazo.passenger.util.convertDateStr
import com.obvazo.passenger.util.convertFlightInfoList
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getAllChildren
import com.obvazo.passenger.util.getAppLocale
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.getStringByLocale
import com.obvazo.passenger.util.getZedDomain
import com.obvazo.passenger.util.isKE
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.pushQMEvent
import com.linecorp.apng.ApngDrawable
import io.realm.RealmResults
import java.nio.charset.Charset
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used either inside PopupTripComeupFragment or under MypageFragment or LayoutTripFragment. The
 * parent and the fragment in the activity's main container decide its margins, footer space,
 * analytics screen name and click area.
 */
class TripComeupFragment : BaseFragment<TripViewModel, FragmentTripComeupBinding>(TripViewModel::class.java) {

    override val layoutResourceId: Int = R.layout.fragment_trip_comeup
    /**
     * Built in initView. The scroll and focus helpers check isInitialized before touching it,
     * because they can be called from outside this class.
     */
    internal lateinit var tripAdapter: TripComeupAdapter
    /**
     * Created in initView and attached to a fresh Realm query by addObserverReservationList.
     * removeObserverReservationList reads it, so it must be assigned before either of them runs.
     */
    private lateinit var observer: Observer<RealmResults<ReservationListModel>>
    /**
     * Replaced each time the alias dialog opens. The editAliasResult observer dismisses the latest
     * one on success.
     */
    private lateinit var alertAlias: androidx.appcompat.app.AlertDialog
    private lateinit var shared: SharedViewModel
    /**
     * Kept so a second ODS error does not stack another dialog while one is showing, and so
     * onPause can dismiss it.
     */
    private var odsErrorAlert: androidx.appcompat.app.AlertDialog? = null
    private var isLogin = false
    private var loadingDrawable: ApngDrawable? = null
    private var screenName: String = ""
    private var clickArea: String? = null
    /**
     * True only until the user acts. Once false, every later setItems call receives false and
     * loading changes stop calling showInfoText.
     */
    private var isDelayUpdate = true

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Activity-scoped, so the bottom bar height, login token and verify state are the same
        // instances other fragments of the activity see.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        loadingDrawable = ApngDrawable.decode(
            resources, R.raw.loading_ani
        )
        // The animation is only attached and started when decoding produced a drawable.
        if (loadingDrawable != null) {
            binding.loadingAni.setImageDrawable(loadingDrawable)
            loadingDrawable?.start()
        }

        // The listener reads screenName and clickArea when clicked, so it uses the values assigned
        // at the end of initView.
        binding.btnOtherReservation.setOnSingleClickListener {
            pushQMEvent(232, "My Trips_My Trips_Add Another Trip")
            GoogleAnalyticsTools.clickEvent(
                clickName = "Add another trip",
                clickArea = clickArea,
                pageName = this@TripComeupFragment.screenName
            )
            navigate(TripReservationFragment())
        }
        // Checks what occupies the activity's main container, not this fragment's parent. In the
        // popup there is no bottom bar offset, so fixed margins are used; otherwise the margins
        // follow the bar height. For example, a height h puts the button at h plus getDp(20) and
        // the cart getDp(48) above that.
        val fragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if (fragment is PopupTripComeupFragment) {
            binding.btnOtherReservation.setMargins(bottom = getDp(42).toInt())
            binding.lyCart.setMargins(bottom = getDp(90).toInt())
        } else {
            shared.bottomBarHeight.observe(viewLifecycleOwner) {
                it?.let {
                    binding.btnOtherReservation.setMargins(bottom = getDp(20).toInt() + it)
                    binding.lyCart.setMargins(bottom = it + getDp(20).toInt() + getDp(48).toInt())
                }
            }
        }

        binding.btnCart.setOnSingleClickListener {
            pushQMEvent(335, "GNB_My Page_My Trips_Cart")
            GoogleAnalyticsTools.clickEvent(
                clickName = "Cart",
                clickArea = clickArea,
                pageName = this@TripComeupFragment.screenName
            )
            navigate(BookingCartFragment())
        }
        // An empty cart hides both the cart button area and its badge. Otherwise the badge shows
        // the item count, for example "3" for three entries.
        viewModel.cartList.observe(viewLifecycleOwner) {
            binding.lyCart.visibleStatus(it.isNotEmpty())
            binding.badgeCart.visibleStatus(it.isNotEmpty())
            binding.badgeCart.text = it.size.toString()
        }

        // Read once when the view is built. Later changes to zedVerify are not observed, so the
        // adapter keeps this value.
        val isZedLoginStatus = shared.zedVerify.value ?: false
        val listener = object : OnTripClickListener {
            override fun onClick(
                type: Int,
                item: ReservationListModel,
                position: Int,
                btnText: String?,
                btnTextCode: Int?
            ) {
                // Taps are ignored while a list load is running.
                if (viewModel.loading.value == true) {
                    return
                }
                val reservationRecLoc = item.reservationRecLoc
                // Every action below needs a record locator, so items without one do nothing.
                if (reservationRecLoc.isNullOrEmpty()) return

                // Any accepted tap switches later list updates to non-delayed mode.
                isDelayUpdate = false

                // The button label is resolved in the English locale, so the analytics click name
                // is the same whatever language the app shows.
                btnTextCode?.let { code ->
                    context?.let {
                        GoogleAnalyticsTools.clickEvent(
                            clickName = it.getStringByLocale(code, getAppLocale("en")),
                            clickArea = clickArea,
                            pageName = this@TripComeupFragment.screenName
                        )
                    }
                }

                // Type codes map as follows: 0 opens detail, 1 auto check-in, 2 pay now, 3
                // check-in, 4 alias edit, 5 delete, 7 guide and 8 login. Any other code does
                // nothing beyond the analytics event.
                when (type) {
                    0 -> {
                        TripCommonUtils.handleClickDetail(item, this@TripComeupFragment)
                        GoogleAnalyticsTools.clickEvent(
                            clickName = "Booking Reference",
                            clickArea = clickArea,
                            pageName = this@TripComeupFragment.screenName,
                        )
                    }
                    1 -> {
                        TripCommonUtils.handleClickAutoCheckIn(item, this@TripComeupFragment)
                    }
                    2 -> {
                        TripCommonUtils.handleClickPayNow(item, this@TripComeupFragment)
                    }
                    3 -> {
                        TripCommonUtils.handleClickCheckIn(item, this@TripComeupFragment)
                    }
                    4 -> { // 별칭 편집
                        if (item.reservationRecLoc.isNullOrEmpty()) return

                        val dialogView = layoutInflater.inflate(R.layout.dialog_trip_alias, null)
                        val dialogBuilder = AlertDialog.Builder(requireContext())
                        dialogBuilder.setView(dialogView)

                        alertAlias = dialogBuilder.create()
                        alertAlias.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertAlias.show()
                        // Not cancelable, so the dialog closes only through the close or cancel
                        // buttons or a successful edit.
                        alertAlias.setCancelable(false)

                        val aliasBinding = DialogTripAliasBinding.bind(dialogView)
                        aliasBinding.inputAlias.setText(item.aliasName)

                        // Validation order: an empty text shows W000012 and more than 30 bytes
                        // shows W000111. Only text that passes both checks hides the error and
                        // calls editAlias. For example, ten Hangul characters (30 bytes in UTF-8)
                        // pass and eleven (33 bytes) fail.
                        aliasBinding.btnOk.setOnClickListener {
                            if (aliasBinding.inputAlias.text.toString().isEmpty()) {
                                aliasBinding.labelError.visible()
                                aliasBinding.labelError.text = resources.getString(R.string.W000012)
                            } else {
                                if (!checkInputAlias(aliasBinding.inputAlias)) {
                                    aliasBinding.labelError.visible()
                                    aliasBinding.labelError.text = resources.getString(R.string.W000111)
                                    return@setOnClickListener
                                }
                                aliasBinding.labelError.visibleGone()
                                // The shared login token is force-unwrapped here, so it must hold
                                // a value when OK is pressed.
                                viewModel.editAlias(
                                    shared.loginAccessToken.value?.peekContent()!!,
                                    aliasBinding.inputAlias.text.toString(),
                                    item.reservationRecLoc ?: ""
                                )
                            }
                        }

                        aliasBinding.btnClose.setOnClickListener {
                            alertAlias.dismiss()
                        }

                        aliasBinding.btnCancel.setOnClickListener {
                            alertAlias.dismiss()
                        }
                    }
                    5 -> { //삭제
                        // Opens a confirm dialog; the actual deletion only happens when the user
                        // presses OK there.
                        this@TripComeupFragment.alertDelete(item)
                        GoogleAnalyticsTools.clickEvent(
                            clickName = "Delete Reservation",
                            clickArea = clickArea,
                            pageName = this@TripComeupFragment.screenName
                        )
                    }
                    7 -> { // 가이드
                        val fragment = GuidePopupFragment()
                        // The guide popup receives the item's flight legs under
                        // "previewFlightItinerary" and opens without an animation.
                        val flightInfo = item.convertFlightInfoList()
                        fragment.arguments = bundleOf("previewFlightItinerary" to flightInfo)
                        navigate(fragment, anim = Constants.AnimType.NONE)

                        pushQMEvent(335, "My Trips_Trip Guide")
                        GoogleAnalyticsTools.clickEvent(
                            clickName = "Trip Guide",
                            clickArea = clickArea,
                            pageName = this@TripComeupFragment.screenName
                        )
                    }
                    8 -> { // 앱 로그인
                        // Opens the login page on the host returned by getZedDomain. The shared
                        // view model is handed over directly, and navigation allows state loss.
                        val fragment = CMSWebViewFragment()
                        fragment.arguments = bundleOf(
                            "URL" to "https://" + Constants.BASE_DOMAIN.getZedDomain() + "/login.html?type=homepage"
                        )
                        fragment.shared = this@TripComeupFragment.shared
                        (activity as? MainActivity)?.navigateAllowingStateLoss(
                            fragment = fragment,
                            tag = "CMSWeb",
                        )
                    }
                }
            }

            // The list's own add entry; it does the same as the add-trip button but without an
            // animation.
            override fun onAddClick() {
                isDelayUpdate = false
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Add another trip",
                    clickArea = clickArea,
                    pageName = this@TripComeupFragment.screenName
                )
                navigate(TripReservationFragment(), anim = Constants.AnimType.NONE)
            }
        }

        // The footer is taller when the parent is the popup: 168 dp there and 96 dp elsewhere. The
        // adapter gets this value minus 4 dp.
        val footerSpace = if(parentFragment is PopupTripComeupFragment) getDp(168).toInt()
                        else getDp(96).toInt()
        tripAdapter = TripComeupAdapter(isZedLoginStatus, listener, footerSpace - getDp(4).toInt())

        // Only a true result reacts: it closes the alias dialog, shows W003752 and reloads the
        // list from the server. A false result leaves the dialog open.
        viewModel.editAliasResult.observe(viewLifecycleOwner) {
            if (it) {
                alertAlias.dismiss()
                requireContext().createCommonAlertDialog(
                    resources.getString(R.string.W003752)
                ).show()
                MainScope().launch {
                    insertOrUpdateOdsAndIsAppList()
                }
            }
        }

        binding.recyclerView.run {
            setRecyclerViewAccessibilityDelegate()
            adapter = tripAdapter
            val reservations = viewModel.reservationListAllNow
            // Starts the adapter in loading state when logged in or when cached reservations
            // exist. The layout manager below blocks vertical scrolling until the loading observer
            // clears it.
            tripAdapter.isLoading = isLoginStatus() || reservations.isNotEmpty()
            // The first fill uses the current Realm snapshot, with delayed update off.
            tripAdapter.setItems(reservations, false, contextNullSafety)
            layoutManager = object : LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    if (this@TripComeupFragment.tripAdapter.isLoading) {
                        return false
                    }
                    return super.canScrollVertically()
                }
            }
        }

        // Pull-to-refresh counts as a user action. The spinner stops when the reload completes,
        // and also when the loading or Realm observers fire.
        binding.refresh.setOnRefreshListener {
            isDelayUpdate = false
            insertOrUpdateOdsAndIsAppList {
                binding.refresh.isRefreshing = false
            }
        }

        // copyFromRealm detaches the results, so the adapter holds plain copies that stay readable
        // after Realm changes.
        observer = Observer { response ->
            Timber.d("[다가오는]realm / 리스트 ${response.size}")
            val copiedList = response?.realm?.copyFromRealm(response)

            requireActivity().runOnUiThread {
                // The focus position is computed before setItems, because it compares the new list
                // with what the adapter still shows.
                val appOnlyPosition = getFocusPositionForAppOnly(copiedList)
                tripAdapter.setItems(copiedList, isDelayUpdate, contextNullSafety)
                scrollToPositionPostDelayed(appOnlyPosition)
                binding.refresh.isRefreshing = false
            }
        }
        // Mirrors loading into the adapter, which also turns vertical scrolling on or off. The
        // spinner stops on a false value.
        viewModel.loading.observe(viewLifecycleOwner) {
            tripAdapter.isLoading = it
            if (it==false) binding.refresh.isRefreshing = false
            if (isDelayUpdate) {
                tripAdapter.showInfoText(!it)
            }
        }

        // Both values depend on the parent and stay empty or null for any other host, such as the
        // popup.
        screenName = when (parentFragment) {
            is MypageFragment -> GA4ScreenName.MY_PAGE_RESERVATION.screenName
            is LayoutTripFragment -> GA4ScreenName.MY_TRIPS_RESERVATION.screenName
            else -> ""
        }

        clickArea = when (parentFragment) {
            is MypageFragment -> "My_Reservation"
            is LayoutTripFragment -> "My Trips_Reservation"
            else -> null
        }

        // Each bar height change also recomputes the TalkBack bottom spacing.
        shared.bottomBarHeight.observe(viewLifecycleOwner) {
            adjustBottomSpace()
        }
    }

    private fun adjustBottomSpace() {
        // Passes the current TalkBack state and a 117 dp offset so the list is laid out around the
        // bottom menu bar.
        activity?.setAccessibilityWithBottomMenuBar(isTalkBackEnabled(), binding.refresh, binding.recyclerView, getDp(117).toInt())
    }

    /**
     * On every resume: it records the screen view, then refreshes from the server only when the
     * main container holds one of the screens in isTopScreen. It then re-attaches the Realm
     * observer, checks deep links, loads the cart if a non-empty token exists, and re-registers
     * the TalkBack listener.
     */
    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(screenName, shared)
        if (isTopScreen())
            insertOrUpdateOdsAndIsAppList()
        addObserverReservationList()
        this.checkDeepLink()
        shared.loginAccessToken.value?.peekContent()?.takeIf { it.isNotEmpty() }?.let { token ->
            viewModel.getCartList(token)
        }
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            adjustBottomSpace()
        }
    }

    /**
     * Detaches the Realm observer and ends delayed-update mode. Under MypageFragment it resets the
     * adapter loading flag with the same rule as initView. It also dismisses any ODS alert and
     * restores the bottom menu bar behavior.
     */
    override fun onPause() {
        Timber.d("[다가오는]realm onPause")
        removeObserverReservationList()
        isDelayUpdate = false
        val fragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if (fragment is MypageFragment) {
            val reservations = viewModel.reservationListAllNow
            tripAdapter.isLoading = isLoginStatus() || reservations.isNotEmpty()
        }
        odsErrorAlert?.dismiss()
        (activity as? MainActivity)?.let {
            it.removeTalkBackStateChangeListener()
            it.setBottomMenuBarBehaviorEnable(true)
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the loading animation started in initView.
        loadingDrawable?.stop()
        Timber.d("[다가오는]realm onDestroy")
        super.onDestroy()
    }

    fun gotoCheckInWebView(data: TripCheckIn, enKey: String = "") {
        val fragment = WebViewFragment()
        val title = when (data.callType) {
            1 -> resources.getString(R.string.W003379)
            3 -> resources.getString(R.string.W000002)
            else -> ""
        }
        // callType 1 builds the auto check-in script, using the enKey variant when a key is given
        // and the booking fields otherwise. callType 3 builds the manual check-in script. Names
        // are trimmed first. Any other callType leaves the URL empty.
        val domURL= when (data.callType) {
            // 자동 체크인
            1 -> {
                if (enKey.isNotEmpty()) {
                    KEScript.appAutoCheckin_enKey(data.reservationRecLoc, enKey)
                } else {
                    KEScript.appAutoCheckin(
                        data.reservationRecLoc, data.departureDate, data.lastName.trim(), data.firstName.trim()
                    )
                }
            }
            // 수동 체크인
            3 -> KEScript.appCheckin(data.reservationRecLoc, data.departureDate, data.lastName.trim(), data.firstName.trim())
            else -> ""
        }
        fragment.arguments = bundleOf(
            "URL" to domURL
        )
        navigate(fragment)
    }

    /**
     * Counts bytes in the platform default charset, not characters, so multi-byte scripts reach
     * the 30-byte limit sooner.
     */
    fun checkInputAlias(input: EditText): Boolean {
        val aliasName = input.text.toString()
        // 기본 charset 기준 bytes 길이 체크
        if (aliasName.toByteArray(Charset.defaultCharset()).size <= 30) {
            return true
        } else {
            return false
        }
    }

    /**
     * Confirm dialog for removing a reservation. Close and cancel only dismiss it, while OK
     * deletes the app-only entry by record locator and then dismisses it.
     */
    fun alertDelete(item: ReservationListModel) {
        val dialogBuilder = android.app.AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        dialogBuilder.setView(dialogView)

        val alertDelete = dialogBuilder.create()
        alertDelete.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDelete.show()
        alertDelete.setCancelable(false)

        val binding = DialogCommonBinding.bind(dialogView)
        binding.labelTitle.text = requireContext().resources.getString(R.string.W000214)
        binding.labelTitleSub.text = requireContext().resources.getString(R.string.W010192)

        binding.btnClose.setOnClickListener {
            alertDelete.cancel()
        }

        binding.btnCancel.setOnClickListener {
            alertDelete.cancel()
        }

        binding.btnOk.setOnClickListener {
            item.reservationRecLoc?.let {
                viewModel.deleteIsAppOnlyByRecLoc(recLoc = it)
            }

            alertDelete.cancel()
        }
    }

    /**
     * Detaches only when the current query has observers. A null query or one with no observers is
     * left alone.
     */
    fun removeObserverReservationList() {
        if (viewModel.reservationListAll?.hasObservers() == true) {
            viewModel.reservationListAll?.removeObserver(observer)
        }
    }

    /**
     * Always detaches first, so repeated resumes never attach the same observer twice. A fresh
     * query is then assigned and observed only while a view exists, since viewLifecycleOwner
     * throws when there is none.
     */
    fun addObserverReservationList() {
        this.removeObserverReservationList()

        viewModel.reservationListAll = viewModel.reservationList()
        if (view != null) {
            viewModel.reservationListAll?.observe(viewLifecycleOwner, observer)
        }
    }

    fun insertOrUpdateOdsAndIsAppList(
        onComplete:(() -> Unit)? = null
    ) {
        // Passes the current login state and a fixed true flag. onComplete runs after the view
        // model finishes, whether or not an ODS error was reported.
        viewModel.insertOrUpdateOdsAndIsAppList(
            isLoginStatus(), true,
            onODSError =  { odsErrorData ->
                var isShowAlert = false
                if (isValid() && odsErrorData.code == "IBE-VW.COM.9000") {
                    // The alert appears only when isValid holds, the code equals
                    // "IBE-VW.COM.9000", the main container is MypageFragment on page index 1, and
                    // no earlier alert is still showing. OK opens reservation search and cancel
                    // does nothing.
                    activity?.let { activity ->
                        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_fragment)
                        if (fragment is MypageFragment) {
                            val currentItem = fragment.binding.viewPager.currentItem
                            if (currentItem == 1) {
                                isShowAlert = true
                            }
                        }

                        if (isShowAlert) {
                            val dialogShowing = odsErrorAlert?.isShowing
                            if (dialogShowing == null || dialogShowing == false) {
                                this.odsErrorAlert = activity.createCommonAlertDialog(
                                    message = odsErrorData.message ?: activity.getString(R.string.W010116),
                                    okButtonTitle = activity.getString(R.string.W000053),
                                    okFunction = {
                                        navigate(TripReservationFragment())
                                    },
                                    cancelButtonTitle = activity.getString(R.string.W000112),
                                    cancelFunction = { },
                                    title = activity.getString(R.string.W013790)
                                )
                                this.odsErrorAlert?.show()
                            }
                        }
                    }
                }
            },
            onComplete = {
                onComplete?.invoke()
            }
        )
    }

    /**
     * Scrolls only for a non-negative position inside the adapter list. For example, with five
     * items, positions 0 through 4 scroll and 5 is ignored. The scroll is posted so it runs after
     * the new items are laid out.
     */
    fun scrollToPositionPostDelayed(appOnlyPosition: Int) {
        if (appOnlyPosition > -1 && this::tripAdapter.isInitialized && tripAdapter.getItemList().size > appOnlyPosition) {
            binding.recyclerView.post {
                // Scroll the RecyclerView to the given position
                binding.recyclerView.layoutManager?.scrollToPosition(appOnlyPosition)
            }
        }
    }

    /**
     * Returns the index, in date-sorted order, of the first app-only item not yet in the adapter.
     * For example, when the adapter shows A and B and the sorted new list is A, C (app-only), B,
     * the result is 1. It returns -1 when the adapter is not built, the input is empty or the
     * adapter list is still empty.
     */
    fun getFocusPositionForAppOnly(itemList: List<ReservationListModel>?): Int {
        // Find the first app-only item that is not yet shown in the adapter
        if (this::tripAdapter.isInitialized) {
            val adapter = tripAdapter
            if (itemList.isNullOrEmpty() == true) {
                return -1
            }

            val uiList =  adapter.getItemList()
            // Sorted the same way the adapter sorts, so the returned index follows the adapter's
            // ordering.
            val modelList = adapter.sortDateList(itemList, contextNullSafety)
            if (uiList.isNotEmpty() && !modelList.isNullOrEmpty()) {
                modelList.forEachIndexed { index, item ->
                    if (item.isAppOnly && uiList.none { it.isEquals(item) }) {
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Two entries match only when record locator, traveler first name and traveler last name all
     * agree. So one booking with two travelers counts as two entries.
     */
    fun ReservationListModel.isEquals(item: ReservationListModel): Boolean {
        return this.reservationRecLoc == item.reservationRecLoc &&
                this.travelerFirstName == item.travelerFirstName &&
                this.travelerLastName == item.travelerLastName
    }

    /**
    "발권필요 (pay-now)"
    HL 예약이고 KE0 오피스가 아닌 PAY_BY 건은 바로 결제 화면으로 이동, 그 외에는 안내 팝업 표시
     */
    private fun payBuyAlert(item: ReservationListModel) {

        // A null officeId fails the check, so those items get the dialog instead of going straight
        // to payment.
        if (item.isHL) {
            if (item.officeId?.contains("KE0") == false) {
                if (item.reservationListStatus == "PAY_BY") {
                    payBuy(item)
                    return
                }
            }
        }

        val dialogBuilder = android.app.AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
        dialogBuilder.setView(dialogView)

        val alertDelete = dialogBuilder.create()
        alertDelete.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDelete.show()
        alertDelete.setCancelable(false)

        val binding = DialogCommonBinding.bind(dialogView)
        binding.labelTitle.text = requireContext().resources.getString(R.string.W000214)
        // 대한항공 티켓
        binding.labelTitleSub.text = if (item.isKE()) {
            requireContext().resources.getString(R.string.W001207) + "\n\n" +
                    requireContext().resources.getString(R.string.W011357)
        } else { // 타항공사 티켓
            requireContext().resources.getString(R.string.W001207) + "\n\n" +
                    requireContext().resources.getString(R.string.W001208)
        }

        binding.btnCancel.text = requireContext().resources.getString(R.string.W000745)
        binding.btnOk.text = requireContext().resources.getString(R.string.W000746)

        binding.btnClose.setOnClickListener {
            alertDelete.cancel()
        }

        binding.btnCancel.setOnClickListener {
            alertDelete.cancel()
        }

        // OK starts payment before closing the dialog.
        binding.btnOk.setOnClickListener {
            payBuy(item)
            alertDelete.cancel()
        }
    }

    private fun payBuy(item: ReservationListModel) {
        val fragment = WebViewFragment()
        // Award bookings map to "STA" for the SKYTEAM bonus type and "Award" for any other bonus
        // type. Non-award bookings use "Revenue".
        val paynow = if (item.award) {
            when (item.bonusType) {
                "SKYTEAM" -> "STA"
                else -> "Award"
            }
        } else {
            "Revenue"
        }
        var endDate: String? = null

        // endDate stays null when the item has no ticket time limit, and is passed to the script
        // as null.
        item.ticketTimeLimit?.let{
            endDate = it.convertDateStr(3, 6)
        }

        // When the record locator is null, the URL argument is null as well.
        fragment.arguments = bundleOf(
            "URL" to item.reservationRecLoc?.let { KEScript.appPayNow(paynow, it, endDate) }
        )

        navigate(fragment)
    }

    /**
     * Delayed 100 ms so the screen is built before any deep link navigates away from it.
     */
    private fun checkDeepLink() {
        // 화면 구성 후 딥링크 확인
        Handler(Looper.getMainLooper()).postDelayed({
            // Deep link arguments come from PopupTripComeupFragment or the enclosing TripFragment.
            val fragment =
                parentFragment as? PopupTripComeupFragment ?: parentFragment?.parentFragment as? TripFragment
            val div = fragment?.arguments?.getString("DIV", "")
            var query = fragment?.arguments?.getString("QUERY", "")
            // RESERVATION_SEARCH opens reservation search with the query. CHECK_IN needs a query
            // starting with "url" and passes everything after the first "="; for example
            // "url=abc=def" yields "abc=def". Any other DIV does nothing.
            if (div == "RESERVATION_SEARCH") {
                val nextFragment = TripReservationFragment()
                nextFragment.arguments =
                    bundleOf("QUERY" to query)
                (activity as? MainActivity)?.navigateAllowingStateLoss(nextFragment)
            } else if (div == "CHECK_IN") {
                query?.takeIf { it.startsWith("url") }
                    ?.split("=", limit = 2)
                    ?.lastOrNull()
                    ?.let {
                        (activity as? MainActivity)?.callToNonCMSWebView(it, true)
                    }
            }
            // The keys are removed so a later resume does not replay the same deep link.
            fragment?.arguments?.remove("DIV")
            fragment?.arguments?.remove("QUERY")
        }, 100)
    }

    /**
     * True only for these four container fragments. Any other screen on top skips the remote
     * refresh in onResume.
     */
    private fun isTopScreen(): Boolean {
        val fragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if (fragment is TripFragment || fragment is PopupTripComeupFragment || fragment is MypageFragment || fragment is BookingCartFragment) {
            return true
        }
        return false
    }

    private fun setRecyclerViewAccessibilityDelegate() {
        binding.recyclerView.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.recyclerView) {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reports the adapter's item count minus one as the row count, in a single column
                // and not hierarchical.
                info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    tripAdapter.itemCount - 1, 1, false
                ))
            }

            override fun getItemDelegate(): AccessibilityDelegateCompat {
                return object : ItemDelegate(this) {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)

                        // Footer rows get no collection item info, so TalkBack does not count them
                        // as list entries.
                        info.collectionItemInfo?.let {
                            val itemViewType = tripAdapter.getItemViewType(it.rowIndex)
                            if (itemViewType == tripAdapter.TYPE_FOOTER) {
                                info.setCollectionItemInfo(null)
                            }
                        }
                    }
                }
            }

            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                // When an item gains accessibility focus, the deepest focused descendant (or the
                // item itself) is compared with the bottom menu bar. If its bottom edge lies below
                // the bar's top, the list scrolls by the difference. For example, a bottom at 1900
                // px and a bar top at 1800 px scrolls the list by 100 px.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    activity?.let { activity ->
                        activity.findViewById<View>(R.id.bottom_menu_bar)?.let { bottomMenuBar ->
                            val focusedChild = child.getAllChildren().find {
                                it.isAccessibilityFocused
                            } ?: child
                            val focusedLocation = IntArray(2).also {
                                focusedChild.getLocationOnScreen(it)
                            }
                            val viewBottomY = focusedLocation[1] + focusedChild.height

                            val bottomLocation = IntArray(2).also {
                                bottomMenuBar.getLocationOnScreen(it)
                            }
                            val bottomMenuBarY = bottomLocation[1]

                            if (viewBottomY > bottomMenuBarY) {
                                val scrollAmountY = viewBottomY - bottomMenuBarY
                                binding.recyclerView.scrollBy(0, scrollAmountY)
                            }
                        }
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }
}

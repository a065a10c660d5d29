/*
 * Shows the user's reservation list as a Compose screen inside a fragment. Lifecycle and UI events
 * go into ReservationListViewModel through onEvent, and side effects that the Compose screen hands
 * back are handled here as popups, navigation or dialogs. listViewModel is the activity-scoped
 * SharedState; it is lateinit and assigned only in initViewModel, so initView, onResume and the
 * side-effect handlers rely on initViewModel having run first. onResume refreshes the list, logs a
 * screen view, consumes pending deep-link arguments from an enclosing fragment and registers a
 * TalkBack listener that onPause removes. The bottom spacer is resized from several triggers:
 * footer height, loading finished, list content and TalkBack changes.
 */
package com.obvazo.passenger.ui.trip.type

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.ODSErrorData
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.ui.trip.PopupTripComeupFragment
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.ui.trip.TripReservationFragment
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.GA4ScreenName
import org.orbitmvi.orbit.compose.collectAsState
import unnamed.AlertDeleteBinding
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AppUrls
import unnamed.FragmentReservationListBinding
import unnamed.PopupManager
import unnamed.R
import unnamed.ReservationListEvent
import unnamed.ReservationListScreen
import unnamed.ReservationListViewModel
import unnamed.ReservationSideEffect
import unnamed.SharedState
import unnamed.StringDecoder
import unnamed.applyBottomInset
import unnamed.isFragmentAvailable
import unnamed.isFragmentShown
import unnamed.isScreenVisible
import unnamed.isTalkBackEnabled
import unnamed.setDialogBackground
import unnamed.showAlertDialog
import unnamed.toHost
import unnamed.toJson

class ReservationListFragment : BaseFragment<ReservationListViewModel, FragmentReservationListBinding>(
    ReservationListViewModel::class.java
) {
    /**
     * Analytics screen name passed to screen events and to the screen view in onResume; initView
     * replaces it with a value chosen by the parent fragment.
     */
    private var screenName = StringDecoder.decode(-106888443, 432048997, 13830224, ByteArray(0), 1646417582, false)
    /**
     * Stays null unless the parent is LayoutTripFragment or MypageFragment; it is passed unchanged
     * with every screen event.
     */
    private var parentScreenTag: String? = null
    /**
     * Activity-wide shared state, assigned in initViewModel; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listViewModel: SharedState
    /**
     * Holds only the ODS error dialog from handleOdsError; alertDelete's dialog is never stored
     * here. While it is non-null, further matching ODS errors are ignored until the dialog is
     * confirmed or dismissed.
     */
    private var deleteDialog: AlertDialog? = null // ✅ Dialog 중복 방지

    // ✅ side effect 핸들러
    private fun handleNonComposeSideEffect(sideEffect: ReservationSideEffect) {
        // Maps each forwarded side effect to a popup, a dialog or a navigation; types not listed
        // fall into the else branch and cause no UI action.
        when (sideEffect) {
            is ReservationSideEffect.ShowNoticePopup -> {
                // The notice popup is shown first and then reported as a screen event under the
                // current screenName and parentScreenTag.
                PopupManager.showNoticePopup(sideEffect.data, this)
                Analytics.sendScreenEvent(
                    StringDecoder.decode(-317747469, -1239143195, -1236824242, 208367017, byteArrayOf(), false),
                    parentScreenTag,
                    screenName
                )
            }

            is ReservationSideEffect.ShowErrorPopup -> PopupManager.showErrorPopup(sideEffect.data, this)

            is ReservationSideEffect.ShowInfoPopup -> PopupManager.showInfoPopup(sideEffect.data, this)

            is ReservationSideEffect.OdsError -> handleOdsError(sideEffect.errorData)

            is ReservationSideEffect.NavigateToLogin -> {
                // Opens the login page in a web view on the host derived from the current server
                // type, and hands the shared state to that fragment through setShared.
                val webViewFragment = CMSWebViewFragment()
                val absUrl = "https://" + toHost(AppUrls.getServerType()) + "/login.html?type=homepage"
                val args = bundleOf(
                    StringDecoder.decode(byteArrayOf(), 56235328, 1245847175, -1580660368, -1224301535, false) to absUrl
                )
                webViewFragment.arguments = args
                webViewFragment.setShared(listViewModel)
                (activity as? MainActivity)?.navigateAllowingStateLoss(
                    webViewFragment,
                    tag = StringDecoder.decode(809310151, -764629624, byteArrayOf(), false)
                )
            }

            is ReservationSideEffect.ShowGuidePopup -> {
                // The guide data is serialized to JSON into the popup's arguments, and the
                // navigation is followed by one tracked event and one screen event.
                val guidePopupFragment = GuidePopupFragment()
                val args = bundleOf(
                    StringDecoder.decode(1253349614, 644310032, byteArrayOf(), -848074091, 1851335491, false) to
                        toJson(sideEffect.data)
                )
                guidePopupFragment.arguments = args
                navigate(guidePopupFragment)
                AnalyticsTracker.trackEvent(
                    335,
                    StringDecoder.decode(-630750614, 1124395256, byteArrayOf(), -1086352890, 1781026462, false)
                )
                Analytics.sendScreenEvent(
                    StringDecoder.decode(-1184448432, -683919988, byteArrayOf(), 628323558, 1303162681, false),
                    parentScreenTag,
                    screenName
                )
            }

            is ReservationSideEffect.NavigateToReservation -> {
                // Both analytics calls run before the navigation, so they are sent even if
                // navigate does not complete.
                AnalyticsTracker.trackEvent(
                    232,
                    StringDecoder.decode(1672279573, byteArrayOf(), -385638561, false)
                )
                Analytics.sendScreenEvent(
                    StringDecoder.decode(-1317878915, -1496204316, byteArrayOf(), false),
                    parentScreenTag,
                    screenName
                )
                navigate(TripReservationFragment())
            }

            is ReservationSideEffect.ConfirmDelete -> alertDelete(sideEffect.item)
            else -> {
                AppConfig.ENABLED
            }
        }
    }

    // ✅ ODS 오류 처리
    private fun handleOdsError(odsErrorData: ODSErrorData) {
        // Returns before any getString call, because getString needs the fragment to be attached
        // to a context.
        if (!isFragmentAvailable(this)) return

        val odsErrorCode = StringDecoder.decode(-823926421, -1583805826, byteArrayOf(), -357700531, false)
        // Only one specific error code opens this dialog; other codes are dropped here. The null
        // check prevents a second dialog from stacking on an open one.
        if (odsErrorData.code == odsErrorCode && deleteDialog == null) {
            val dialog = context?.let { ctx ->
                val message = odsErrorData.message ?: getString(R.string.list_txt28)
                val buttonBook = getString(R.string.ni_005)
                val buttonCancel = getString(R.string.ni_004)
                val title = getString(R.string.txt66)
                // Both callbacks clear deleteDialog, so a later error with the same code can open
                // a fresh dialog. Confirm also opens TripReservationFragment.
                ctx.showAlertDialog(
                    message,
                    onConfirm = {
                        // Dialog 닫힘 시 참조 해제
                        deleteDialog = null
                        navigate(TripReservationFragment())
                    },
                    // ✅ Dialog dismiss 시 null 처리
                    onDismiss = {
                        // Dialog dismissed 시 참조 해제
                        deleteDialog = null
                    },
                    title = title,
                    buttonMessage = buttonBook,
                    cancelMessage = buttonCancel
                )
            }
            // If context was null, dialog is null and deleteDialog stays null, so the next error
            // is still processed.
            deleteDialog = dialog
            dialog?.show()
        }
    }

    // ✅ Fragment 레이아웃 및 기본 설정
    override fun initView() {
        // Picks the analytics screen name from the parent: the trips layout, the my-page screen,
        // or the default otherwise.
        screenName = when {
            parentFragment is LayoutTripFragment -> GA4ScreenName.MY_TRIPS_RESERVATION.screenName
            parentFragment is MypageFragment -> GA4ScreenName.MY_PAGE_RESERVATION.screenName
            else -> StringDecoder.decode(-106888443, 432048997, 13830224, ByteArray(0), 1646417582, false)
        }
        parentScreenTag = when {
            parentFragment is LayoutTripFragment -> StringDecoder.decode(
                555234944,
                1672935450,
                byteArrayOf(),
                -1675578066,
                -1891390951,
                false
            )

            parentFragment is MypageFragment -> StringDecoder.decode(
                -1696521276,
                677095879,
                -437863907,
                byteArrayOf(),
                620552298,
                false
            )

            else -> null
        }

        // The footer height in the shared state is converted with ScreenSizeUtil.toDp before it
        // reaches the view model; null emissions are skipped and change neither the spacer nor the
        // footer area.
        listViewModel.bottomHeight.observe(viewLifecycleOwner) { height ->
            if (height != null) {
                Integer.parseInt(StringDecoder.decode(1154972678, -1273955349, byteArrayOf(), -1546468393, false))
                adjustBottomSpace()
                viewModel.onEvent(
                    ReservationListEvent.UpdateFooterArea(
                        footerArea = ScreenSizeUtil.toDp(height)
                    )
                )
            }
        }
        // ✅ Compose UI 설정
        binding.composeView.apply {
            Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false))
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.collectAsState()
                val listState = rememberLazyListState()

                // Each LaunchedEffect re-runs when its keys change: the spacer is re-applied when
                // loading ends and when the list becomes non-empty or its contents change.
                LaunchedEffect(uiState.isLoading) {
                    if (!uiState.isLoading) adjustBottomSpace()
                }
                LaunchedEffect(uiState.isEmpty, uiState.reservationList) {
                    if (!uiState.isEmpty) adjustBottomSpace()
                }
                // When TalkBack turns on, the list jumps to its first item so focus starts at the
                // top.
                LaunchedEffect(listState, uiState.isTalkBackEnabled) {
                    if (uiState.isTalkBackEnabled) listState.scrollToItem(0)
                }

                // The screen receives state, the event sink, the shared list state, the
                // side-effect flow, and handleNonComposeSideEffect for effects it does not render
                // itself.
                ReservationListScreen(
                    uiState,
                    viewModel::onEvent,
                    listState,
                    viewModel.container.sideEffectFlow,
                    ::handleNonComposeSideEffect
                )
            }
        }
    }

    // ✅ ViewModel 초기화
    override fun initViewModel(vm: ReservationListViewModel) {
        // The shared state comes from the activity's ViewModelProvider, so other fragments in the
        // same activity see the same instance.
        binding.setViewModel(vm)
        listViewModel = ViewModelProvider(requireActivity()).get(SharedState::class.java)

        // Init defaults: marketing state false when unset, and footer area 72.dp when no bottom
        // height has been published yet; for example, an empty bottomHeight gives footerArea =
        // 72.dp.
        vm.onEvent(
            ReservationListEvent.Init(
                context = getContextNullSafety(),
                isVisible = isScreenVisible(this),
                isMarketingState = listViewModel.marketingState.value ?: false,
                footerArea = (listViewModel.bottomHeight.value?.let { ScreenSizeUtil.toDp(it) } ?: 72.dp)
            )
        )
    }

    override val layoutResourceId: Int = R.layout.fragment_reservation_list

    override fun onPause() {
        // Pause is only sent while the activity's lifecycle still reports at least RESUMED;
        // stopUpdates below runs in every case.
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.onEvent(ReservationListEvent.Pause(isScreenVisible(this), getContextNullSafety()))
        }
        viewModel.stopUpdates()
        (activity as? MainActivity)?.apply {
            Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false))
            // Paired with the listener added in onResume.
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), -733286200, -974604413, -2024460736, -527192712, false)) > 0
            )
        }

        // super.onPause is called after the view model and activity cleanup.
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume may trigger a refresh and always logs a screen view with the name chosen in
        // initView.
        safeUpdateReservationList()
        googleAnalyticsScreenView(screenName, listViewModel)

        // Deep-link handling is deferred inside checkDeepLink and does not block the resume.
        checkDeepLink()

        // ✅ TalkBack 상태 변화 리스너
        (activity as? MainActivity)?.addTalkBackStateChangeListener { revised ->
            adjustBottomSpace()
            viewModel.onEvent(ReservationListEvent.TalkBackChanged(revised))
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise it passes the activity, the
     * current TalkBack state and binding.bottomSpace to applyBottomInset.
     */
    private fun adjustBottomSpace() {
        activity?.let {
            applyBottomInset(
                it,
                isTalkBackEnabled(this),
                binding.bottomSpace,
                null,
                if (Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false)) <= 1) 0 else 1
            )
        }
    }

    /**
     * Inflates a new custom dialog on every call; it is not tracked in deleteDialog, so repeated
     * ConfirmDelete effects can open several dialogs.
     */
    private fun alertDelete(item: ReservationListModel) {
        val dialogView = layoutInflater.inflate(R.layout.alert_deler, null)

        val dialog = android.app.AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
        dialog.window?.setDialogBackground(
            ColorDrawable(
                if (Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false)) > 1) 1 else 0
            )
        )
        // The dialog is shown before its texts are set; this works because the binding points at
        // the already inflated dialogView.
        dialog.show()
        dialog.setCancelable(
            Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false)) > 1
        )
        val listDeData = AlertDeleteBinding.bind(dialogView)
        listDeData.layoutTitle.text = requireContext().resources.getString(R.string.list_txt26)
        listDeData.layoutSub.text = requireContext().resources.getString(R.string.list_txt27)
        // ✅ 취소 버튼 클릭 시 Dialog 닫기
        listDeData.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // ✅ btnClose 클릭 시 Dialog 닫기
        listDeData.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // ✅ 삭제 버튼 클릭 시 dismiss() 포함
        listDeData.btnDelete.setOnClickListener {
            // The delete event is only sent when the reservation has a reservationRecLoc;
            // otherwise the button just closes the dialog.
            item.reservationRecLoc?.let { recLoc ->
                Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false))
                viewModel.onEvent(ReservationListEvent.DeleteReservation(recLoc, getContextNullSafety()))
            }
            dialog.dismiss() // ✅ 삭제 후도 Dialog 닫기
        }
    }

    /**
     * Public, so other screens can trigger a refresh. It looks up whatever fragment sits in the
     * fl_navigation container and, depending on whether that fragment is shown or absent, compares
     * a decoded number to decide whether to return early.
     */
    fun safeUpdateReservationList() {
        val fragmentManager = activity?.supportFragmentManager
        val reservationFragment = fragmentManager?.findFragmentById(R.id.fl_navigation)

        if (reservationFragment != null) {
            // ✅ ReservationFragment가 보이고 있으면 실행 X
            val canUpdate = if (!isFragmentShown(reservationFragment)) {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), -733286200, -974604413, -2024460736, -527192712, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(-489178283, byteArrayOf(), -1692338320, -152382909, -555428936, false)) > 1
            }
            if (!canUpdate) {
                return
            }
        } else {
            val navigateBackwards = Integer.parseInt(StringDecoder.decode(
                -489178283,
                byteArrayOf(),
                -1692338320,
                -152382909,
                -555428936,
                false
            )) <= 1
            if (navigateBackwards) {
                return
            }
        }
        // requireContext throws if the fragment is detached; it is reached only after the checks
        // above pass.
        val context = this.requireContext()

        viewModel.onEvent(ReservationListEvent.Refresh(context, isScreenVisible(this)))
    }

    private fun checkDeepLink() {
        // Runs 100 ms later on the main looper. The arguments come from the parent
        // PopupTripComeupFragment if there is one, otherwise from the grandparent TripFragment.
        Handler(Looper.getMainLooper()).postDelayed({
            val deepLinkFragment: Fragment? = (parentFragment as? PopupTripComeupFragment)
                ?: (parentFragment?.parentFragment as? TripFragment)

            // Both keys are read with the same default, so a missing key yields that default
            // instead of null whenever the bundle exists.
            val isInNavTo = deepLinkFragment?.arguments?.getString(
                StringDecoder.decode(-1898759146, -1604569504, byteArrayOf(), -1299569805, false),
                StringDecoder.decode(-106888443, 432048997, 13830224, ByteArray(0), 1646417582, false)
            )
            val newVariable = deepLinkFragment?.arguments?.getString(
                StringDecoder.decode(-333717823, 140910713, -1780560024, 1159208485, byteArrayOf(), false),
                StringDecoder.decode(-106888443, 432048997, 13830224, ByteArray(0), 1646417582, false)
            )
            // One target value opens TripReservationFragment carrying the second argument. Another
            // passes a URL to callToNonCMSWebView, but only if the value starts with the expected
            // prefix; the URL is the last piece of a split with limit 2.
            if (isInNavTo == StringDecoder.decode(1221871081, -376056339, byteArrayOf(), 983525206, false)) {
                val tripReservationFragment = TripReservationFragment()
                tripReservationFragment.arguments = bundleOf(
                    StringDecoder.decode(-333717823, 140910713, -1780560024, 1159208485, byteArrayOf(), false) to newVariable
                )
                (activity as? MainActivity)?.navigateAllowingStateLoss(
                    tripReservationFragment,
                    args = null,
                    isNavigateTo = true
                )
            } else if (isInNavTo == StringDecoder.decode(555617637, byteArrayOf(), -2088139448, 1477057050, -1947066330, false)) {
                val targetUrl = newVariable
                    ?.takeIf { it.startsWith(StringDecoder.decode(byteArrayOf(), 880966080, 1427031194, false)) }
                    ?.split(*arrayOf<String>(), limit = 2)
                    ?.lastOrNull()

                if (targetUrl != null) {
                    (activity as? MainActivity)?.callToNonCMSWebView(targetUrl, true)
                }
            }
            // ✅ 딥링크 처리 후 arguments 정리
            deepLinkFragment?.arguments?.remove(
                StringDecoder.decode(-1898759146, -1604569504, byteArrayOf(), -1299569805, false)
            )
            // Both keys are removed after handling so that a later onResume does not repeat the
            // same navigation.
            deepLinkFragment?.arguments?.remove(
                StringDecoder.decode(-333717823, 140910713, -1780560024, 1159208485, byteArrayOf(), false)
            )
        }, 100L) // ✅ 100ms 지연 처리
    }

    companion object {
        /**
         * Creates the fragment with no arguments; the parent fragment determines screenName and
         * parentScreenTag later, in initView.
         */
        fun newInstance(): ReservationListFragment = ReservationListFragment()
    }
}

/*
 * Drives the home screen: it watches the activity-wide SharedViewModel and its own HomeViewModel
 * and rebinds the header theme, notice bar, marketing carousel, member box, upcoming-trip card,
 * recent-search card and alert box on every emission. onResume starts the data fetches, and their
 * results come back through the observers registered once per view in initView. Alerts run in a
 * loop: checkNewAlarm fetches customized alerts, checkPushMsg merges them with push messages into
 * shared.noticeBoxList, and that observer sets alarmCheck, which switches the bell icon. isAlarmOn
 * and the current banner data together choose the bell drawable. Listeners, receivers, adapters
 * and the tab mediator added in initView are released in onDestroyView.
 */
package com.obvazo.passenger.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtarel.sdk.bean.APIResult
import com.valtarel.sdk.bean.Msg
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.realm.airportNamesOrCodes
import com.obvazo.passenger.data.realm.departureDateText
import com.obvazo.passenger.data.rest.home.AlertLinkType
import com.obvazo.passenger.data.rest.home.ContentMapItem
import com.obvazo.passenger.data.rest.home.ExtraLinkItem
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.data.rest.home.ServiceGuideItem
import com.obvazo.passenger.data.rest.home.checkHomeAlertLinkType
import com.obvazo.passenger.data.rest.home.findValidEccData
import com.obvazo.passenger.data.rest.home.findValidEvtData
import com.obvazo.passenger.data.rest.home.getLinkUrl
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentHomeBinding
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.dialog.ChangeLocationPopup
import com.obvazo.passenger.ui.home.alert.AlertFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.FinalPnrStatus
import com.obvazo.passenger.ui.trip.StatusCategory
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.getUiInfoHome
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.DividerItemDecorator
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.OffscreenPreloadLinearLayoutManager
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SnapRecyclerViewTabLayoutMediator
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.toFullUrl
import com.obvazo.passenger.util.setTextColorRes
import com.obvazo.passenger.util.setBackgroundTintRes
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.hasValidData
import com.obvazo.passenger.util.isKindOfWebViewFragment
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import com.obvazo.passenger.util.collectOnStarted
import com.obvazo.passenger.util.sortDateList
import com.obvazo.passenger.util.getAllChildren
import com.obvazo.passenger.util.selectTabByIndex
import com.obvazo.passenger.util.getFullName
import com.obvazo.passenger.util.getBoardingPassListForWearable
import com.obvazo.passenger.util.takeIfNotEmpty
import com.obvazo.passenger.util.confirmBrowserMove
import com.obvazo.passenger.util.animateLayoutChangesTemporarily
import com.obvazo.passenger.util.startActivityTryCatch
import com.obvazo.passenger.util.parseNullable
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.enforceSingleScrollDirection
import com.obvazo.passenger.util.startShakeBell
import com.obvazo.passenger.util.toJsonString
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Implements View.OnClickListener because initViewModel puts this fragment into the binding as
 * clickListener, so taps on the header, login, member box, notice toggle and search buttons all
 * arrive in onClick.
 */
class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>(HomeViewModel::class.java),
    View.OnClickListener {

    /**
     * Activity-scoped, so other fragments of the same activity see the same instance. It is
     * assigned in initViewModel, and checkNewAlarm tests isInitialized before using it because
     * that method is public and can be called before then.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Scoped to this fragment but built with MainActivity's factory; if the host is not a
     * MainActivity the factory argument is null.
     */
    private lateinit var tripViewModel: TripViewModel

    /**
     * Each notice row tap is routed to selectNotice, which picks the handling from the item's
     * alertBarType.
     */
    private val notibarAdapter = HomeNotibarAdapter { selectNotice(it) }

    private val alertCustomizedHomeAdapter = AlertCustomizeHomeAdapter()

    private val marketingAdapter = MarketingAdapter()

    /**
     * Written only by the alarmCheck observer and read by getAlertImageResId. This lets the banner
     * observer redraw the bell in the new color without losing the on/off state.
     */
    private var isAlarmOn = false

    /**
     * Created in initView and detached and cleared in onDestroyView; the width listener calls it
     * through ?. so a late layout pass after teardown does nothing.
     */
    private var marketingTabMediator: SnapRecyclerViewTabLayoutMediator? = null

    override val layoutResourceId: Int = R.layout.fragment_home

    /**
     * Must run before initView, because every observer there dereferences shared.
     */
    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel
        binding.clickListener = this

        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)

        // A fragment-scoped provider means the trip data saved in onResume belongs to this
        // fragment instance.
        tripViewModel = ViewModelProviders.of(this, (activity as? MainActivity)?.viewModelFactory)
            .get(TripViewModel::class.java)

    }

    /**
     * Every LiveData observer here uses viewLifecycleOwner, so each view creation registers a
     * fresh set that is dropped with the view.
     */
    override fun initView() {
        // The blur view samples homeRoot through the version-dependent algorithm from
        // getBlurAlgorithm, with a radius of 20.
        binding.blurView.setupWith(binding.homeRoot, getBlurAlgorithm())
            .setBlurRadius(20f)

        // Mirrors the content's vertical offset onto the decorative background, so the background
        // moves with the scroll instead of staying fixed.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, x, y, oldX, oldY ->
            binding.bgScrollable.scrollY = y
        })

        // 초기화
        shared.mainBannerData.observe(viewLifecycleOwner) {
            // A valid ECC banner turns the header into its dark variant. Each statement below sets
            // both variants, so a later emission without ECC data fully restores the light look.
            val eccData = it?.findValidEccData()
            val isEcc = eccData != null

            setStatusBar(
                requireActivity(),
                binding.statusbar,
                isEcc
            )
            // The status bar is themed first so it matches the header before the rest of the views
            // change.
            binding.lyEcc.visibleStatus(isEcc)

            // 이미지 변경
            binding.logo.setImageResource(if (isEcc) R.drawable.obvazo_logo_white else R.drawable.obvazo_logo)
            binding.btnSearch.setImageResource(if (isEcc) R.drawable.ic_search_sec_white else R.drawable.ic_search_sec)
            // getAlertImageResId reads shared.mainBannerData.value, which already holds this
            // emission, so the bell gets the color of the new theme.
            binding.btnAlert.setImageResource(getAlertImageResId())
            binding.bgScrollable.visibleStatus(!isEcc)
            // Dark background for ECC; bgScrollable is hidden in that case, so only the light
            // theme shows the scrolling background.
            binding.homeRoot.setBackgroundResource(if (isEcc) R.color.black25 else R.color.whitef4)

            // 텍스트 색상 변경
            binding.btnLogin.setTextColorRes(if (isEcc) R.color.textInverse else R.color.darkBlue100)
            binding.btnLogin.setBackgroundResource(if (isEcc) R.drawable.border_20_round_white_stroke else R.drawable.border_24_round_navy_stroke)
            binding.uiMemberInfo.setBackgroundResource(if (isEcc) R.drawable.border_12_round_white else R.drawable.border_12_round_light_blue_20)

            // These six titles share one color rule, so a title added to the header must be added
            // here or it will stay dark blue on the dark background.
            listOf(
                binding.welcome,
                binding.tvRecentSearchTitle,
                binding.tvAlertTitle,
                binding.tvItemTitle,
                binding.tvEvent,
                binding.tvServerName
            ).forEach { it.setTextColorRes(if (isEcc) R.color.textInverse else R.color.darkBlue100) }

            // ECC 배너 데이터로 UI 업데이트
            eccData?.run {
                // 글 업데이트
                binding.tvEccTitle.text = this.appBannerMainTextContents
                // The title and subtitle are set only when ECC data exists; otherwise lyEcc is
                // hidden and the old text stays behind it.
                binding.tvEccSub.text = this.appBannerSubTextContents

                // 버튼 클릭 이벤트 바인딩
                val eccButtonUrl = this.appButtonUrlAdrs?.toFullUrl()
                // The button is shown only when the URL resolves. The click listener is replaced
                // only in that case, so a hidden button may still hold an older listener.
                binding.btnEcc.visibleStatus(eccButtonUrl != null)
                eccButtonUrl?.let { url ->
                    // ECC 페이지 연결
                    binding.btnEcc.text = this.appButtonLabel
                    binding.btnEcc.setOnSingleClickListener {
                        (activity as? MainActivity)?.callToCMSWebView(url)
                    }
                }
            }

            // 배너 데이터 바인딩
            binding.welcome.visibleStatus(!isEcc)
            // ECC mode uses a compact 40dp wrap-content button. Otherwise it is 48dp tall with
            // width 0, which in ConstraintLayout stretches it to its constraints.
            binding.btnLogin.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = if (isEcc) 40.getDp().toInt() else 48.getDp().toInt()
                width = if (isEcc) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            }
            binding.btnLogin.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isEcc) 14f else 16f
            )

            // 이벤트 배너 데이터 바인딩
            val eventData = it?.findValidEvtData()
            // The event strip is independent of ECC: it is shown whenever findValidEvtData returns
            // an item.
            binding.lyEvent.visibleStatus(eventData != null)
            binding.tvEvent.text = eventData?.appBannerMainTextContents
            // A plain let, not ?.let, so this block also runs when the URL is null and then hides
            // imgEvent; loading starts only when a URL exists.
            eventData?.iconImageAdrs?.toFullUrl().let { url ->
                binding.imgEvent.visibleStatus(!url.isNullOrEmpty())
                url?.let {
                    val glideUrl = it.buildGlideUrl()
                    Glide.with(requireActivity())
                        .load(glideUrl)
                        .addListener(object : RequestListener<Drawable> {
                            // A failed load hides the icon. Returning false leaves Glide's normal
                            // failure handling in place.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.imgEvent.visibleGone()
                                return false
                            }

                            // Returning false lets Glide put the drawable into imgEvent as usual.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean = false
                        })
                        .into(binding.imgEvent)
                }
            }

            // Runs after lyEcc visibility has been set, because the margin depends on it.
            adjustNoLoginLayoutTopMargin()
        }

        // 특별공지
        binding.notiRecyclerView.adapter = notibarAdapter
        // Notices are stacked vertically, with the 5dp separator drawable between rows via the
        // item decoration.
        binding.notiRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decorator =
            DividerItemDecorator(resources.getDrawable(R.drawable.separator_noti_5dp))
        binding.notiRecyclerView.addItemDecoration(decorator)

        // 특별공지
        shared.notibarList.observe(viewLifecycleOwner) {
            // Visibility is decided from getItems() after setItems, so it reflects what the
            // adapter actually holds. The fold toggle and its separator appear only with two or
            // more notices.
            notibarAdapter.setItems(it)
            notibarAdapter.getItems().run {
                // UI 설정
                binding.lyNoti.visibleStatus(isNotEmpty())
                binding.notiBtnSeparator.visibleStatus(size > 1)
                binding.btnNotiToggle.visibleStatus(size > 1)
                // lyNologin의 topMargin을 조절
                adjustNoLoginLayoutTopMargin()
            }
        }

        // 접기 / 펼치기 상태 변화
        notibarAdapter.onIsMinimizedChanged = {
            val state = if (it) getString(R.string.A000685) else getString(R.string.A000686)
            binding.btnNotiToggle.contentDescription = getString(R.string.A011143) + ", " + state
            binding.btnNotiToggle.isChecked = it
        }

        // 모바일메뉴(마케팅)
        run {
            // Extra layout space of 100 item widths is passed to the layout manager; for example,
            // a 320 px item width gives 32000 px.
            val marketingItemWidth =
                resources.getDimensionPixelSize(R.dimen.marketing_item_width)
            val marketingIdleExtraSpacePx = marketingItemWidth * 100
            binding.marketingRecyclerView.layoutManager = OffscreenPreloadLinearLayoutManager(
                requireContext(),
                marketingIdleExtraSpacePx
            )
        }

        binding.marketingRecyclerView.enforceSingleScrollDirection()
        // Paired with removeOnLayoutChangeListener in onDestroyView; it re-syncs the indicator
        // whenever the list's horizontal bounds change.
        binding.marketingRecyclerView.addOnLayoutChangeListener(marketingRecyclerViewWidthListener)

        marketingAdapter.onItemClick = { item -> handleMarketingItemClick(item) }
        // The adapter signals when its last item has been measured, and the title line counts
        // needed for the height are only known after that.
        marketingAdapter.onLastItemMeasured = { adjustMarketingHeightAndSetAlpha() }

        // The adapter is attached before the mediator is built, so the mediator starts with the
        // adapter in place.
        binding.marketingRecyclerView.adapter = marketingAdapter

        // One indicator tab per marketing item. Each tab gets an item_indicator view whose
        // description is built from that position's appMainCopyByLang.
        marketingTabMediator = SnapRecyclerViewTabLayoutMediator(
            binding.marketingIndicator,
            binding.marketingRecyclerView
        ) { tab, position ->
            val view = LayoutInflater.from(binding.marketingIndicator.context)
                .inflate(R.layout.item_indicator, null, false)

            tab.customView = view

            view.contentDescription = "${marketingAdapter.items.getOrNull(position)?.appMainCopyByLang} 슬라이드로 이동"
        }.also {
            // attach() starts the tab/scroll linkage; onDestroyView detaches it so the next view
            // gets a fresh mediator.
            it.attach()
        }

        // indicator 이벤트 처리
        binding.marketingIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Swaps the dot drawable for the selected tab. With TalkBack on, the indicator is
            // first made unfocusable and focus then moves, after 100 ms, to the item_marketing
            // view of the selected position. If that view holder is not laid out, nothing is
            // focused.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.view_dot)?.setImageResource(R.drawable.ic_indicator_selected)
                // 탭 선택된 아이템에 포커스 주기
                if (FuncAccessibility.isTalkBackEnable(contextNullSafety)) {
                    val viewHolder = binding.marketingRecyclerView
                        .findViewHolderForAdapterPosition(binding.marketingIndicator.selectedTabPosition)

                    viewHolder?.itemView?.findViewById<View>(R.id.item_marketing)?.run {
                        FuncAccessibility.preventFocusOnView(binding.marketingIndicator)

                        FuncAccessibility.trySetFocus(this, 100L)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Resets the dot of the tab that was left, so exactly the current tab shows the
                // selected drawable.
                tab?.customView?.findViewById<ImageView>(R.id.view_dot)?.setImageResource(R.drawable.ic_indicator_normal)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { /* noop */ }
        })

        // Shuffling before a stable descending sort keeps higher priorities first but randomizes
        // ties on each emission. For example, priorities 1, 3, 3 always end with the 1 last, while
        // the two 3s swap at random. A null list becomes empty and hides the section.
        shared.appMarketingAdvertiseList.observe(viewLifecycleOwner) { data ->
            val sortedData = data?.shuffled()?.sortedByDescending { it.priority } ?: emptyList()
            marketingAdapter.items = sortedData
            // UI 설정
            binding.lyMarketing.visibleStatus(marketingAdapter.items.isNotEmpty())
            // One item needs no indicator, so it shows only for two or more.
            binding.marketingIndicator.visibleStatus(marketingAdapter.items.size > 1)
        }

        // 알람 유무에 따른 알림 아이콘 설정
        viewModel.alarmCheck.observe(viewLifecycleOwner) {
            // The bell counts as on only when an alarm is pending and the app was not opened from
            // a push tap. isAlarmOn is set before getAlertImageResId reads it, and the off branch
            // also stops the shake animation.
            if (it && !checkAppStartedByPushTouch()) {
                // app Alarm on
                isAlarmOn = true
                binding.btnAlert.setImageResource(getAlertImageResId())
                binding.btnAlert.contentDescription = resources.getString(R.string.A000440)
                binding.btnAlert.startShakeBell(contextNullSafety)
            } else {
                // app Alarm off
                isAlarmOn = false
                binding.btnAlert.setImageResource(getAlertImageResId())
                binding.btnAlert.contentDescription = resources.getString(R.string.W000214)
                binding.btnAlert.clearAnimation()
            }
        }

        shared.memberInfo.observe(viewLifecycleOwner) { info ->
            updatePersonalArea(info)
        }

        // Null values are skipped; only a non-null value is forwarded to the activity's floating
        // button.
        shared.zedVerify.observe(viewLifecycleOwner) {
            it?.let {
                (activity as? MainActivity)?.updateFAB(it)
            }
        }

        // 프로그래스바
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleStatus(it)
        }

        // Collected only while the view lifecycle is at least STARTED, so a login during that time
        // re-runs the alert check.
        shared.normalLoginEvent.collectOnStarted(viewLifecycleOwner) {
            checkNewAlarm()
        }

        // A new upcoming reservation also re-runs the recent-search check, since that card is
        // hidden while a valid reservation exists. Trip data is saved only when the container's
        // current fragment exists and is not a web view fragment; a null fragment skips the save.
        shared.upcomingReservation.observe(viewLifecycleOwner) {
            updateUpcomingReservation(it)
            updateRecentSearch()

            // Trip 저장
            (activity as? MainActivity)?.run {
                if (supportFragmentManager.findFragmentById(R.id.container_fragment)
                        ?.let { fragment -> isKindOfWebViewFragment(fragment).not() } == true
                ) {
                    startSaveTripDataInBackground(it)
                }
            }
        }

        // Only the empty case is handled here, to hide the recent-search card after deletion;
        // non-empty cart data is drawn when updateRecentSearch runs from the reservation observer.
        shared.userCartData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                updateRecentSearch()
            }
        }

        // CustomizedAlert
        binding.recyclerViewAlertBox.layoutManager = LinearLayoutManager(requireContext())

        // Tapping any alert row does the same as the bell: it clears the alarm flag and opens
        // AlertFragment.
        alertCustomizedHomeAdapter.onClickAnyItem = {
            viewModel.checkAlarm(off = true)
            navigate(AlertFragment(), false)
        }
        binding.recyclerViewAlertBox.adapter = alertCustomizedHomeAdapter
        // A null list is ignored. Otherwise the list is date-sorted and only items with receiveYn
        // equal to "N" are kept. A non-empty result turns the alarm on, while an empty one leaves
        // alarmCheck unchanged.
        shared.noticeBoxList.observe(viewLifecycleOwner) { items: List<NoticeBox>? ->
            items?.let {
                val filtered = it.sortDateList().filter { n -> n.receiveYn == "N" }
                updateCustomizedAlert(filtered)
                // 알림창 조회 이후, 알람 유무 판단
                if (filtered.isNotEmpty()) {
                    viewModel.setAlarmCheck(true)
                }
            }
        }

        // The customized alert response becomes the base list that checkPushMsg merges push
        // messages into; a null response counts as an empty list.
        viewModel.alertCustomize.observe(viewLifecycleOwner) {
            checkPushMsg(ArrayList(it?.noticeBoxList ?: ArrayList()))
        }

        // 서버 표시
        if (BuildConfig.TESTMODE) {
            // Throws if BASE_DOMAIN is null. The first matching substring wins, and an unmatched
            // domain yields an empty label.
            val currentBaseUrl = Constants.BASE_DOMAIN!!
            binding.tvServerName.text = when {
                currentBaseUrl.contains("wwwstgt") -> "STG"
                currentBaseUrl.contains("wwwdevt") -> "DEV"
                currentBaseUrl.contains("wwwmigt") -> "MIG"
                currentBaseUrl.contains("wwwtst") -> "TST"
                currentBaseUrl.contains("com.cn") -> "CN"
                else -> ""
            }

            // invisible rather than gone, so the label keeps its space in the header either way.
            if (binding.tvServerName.text.isNotEmpty()) binding.tvServerName.visible() else binding.tvServerName.invisible()

        } else {
            binding.tvServerName.text = ""
            binding.tvServerName.invisible()
        }

        // One-shot: the first emission runs the popup check only for a logged-in user, then
        // removes every observer this view owner has on locationPopup, so later emissions are
        // ignored until the view is recreated.
        shared.locationPopup.observe(viewLifecycleOwner) { list ->
            if (this@HomeFragment.isLoginStatus()) {
                checkChangeLocationPopup(list)
            }
            shared.locationPopup.removeObservers(viewLifecycleOwner)
        }

        // Only a true value acts. It checks against the current nearAirport value and then stops
        // observing; false values leave the observer in place.
        shared.needToCheckChangeLocationPopup.observe(viewLifecycleOwner) {
            if (it) {
                checkChangeLocationPopup(shared.nearAirport.value)
                shared.needToCheckChangeLocationPopup.removeObservers(viewLifecycleOwner)
            }
        }

        // The upcoming action button's text depends on the boarding pass list, so it is recomputed
        // here. The same list is also pushed to the wearable.
        shared.boardingPassList.observe(viewLifecycleOwner) {
            updateUpcomingActionButton(shared.upcomingReservation.value)

            // 웨어러블 연동
            WearDataManager.updateBoardingPassList(contextNullSafety, contextNullSafety.getBoardingPassListForWearable())
        }

        shared.bottomBarHeight.observe(viewLifecycleOwner) { adjustBottomSpace() }

        // Keeps accessibility focus out from under the bottom menu bar. When a descendant of
        // lyContent gains focus, the scroll view moves just far enough to show it.
        ViewCompat.setAccessibilityDelegate(binding.lyContent, object : AccessibilityDelegateCompat() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (activity != null) {
                        activity?.findViewById<View>(R.id.bottom_menu_bar)?.let {
                            // The event's child may be a container, so the actually focused
                            // descendant is searched for, falling back to the child itself.
                            val focusedView = child.getAllChildren()
                                .firstOrNull { it.isAccessibilityFocused } ?: child
                            val controlY1 = IntArray(2)
                            focusedView.getLocationOnScreen(controlY1)
                            val focusedViewY = controlY1[1] + focusedView.height
                            val controlY2 = IntArray(2)
                            it.getLocationOnScreen(controlY2)
                            val controlViewY = controlY2[1]
                            // For example, if the focused view's bottom is at 1900 px on screen
                            // and the bar's top is at 1800 px, the scroll moves by 100 px; views
                            // above the bar cause no scroll.
                            if (focusedViewY > controlViewY) {
                                val scrollDiff = focusedViewY - controlViewY
                                binding.scroll.scrollBy(0, scrollDiff)
                            }
                            // 포커스한 곳이 마케팅 리사이클러뷰 안의 뷰라면
                            if (focusedView.id == R.id.item_marketing) {
                                // When focus lands on a marketing card, the indicator follows by
                                // selecting the tab at that card's adapter position.
                                binding.marketingRecyclerView.findContainingViewHolder(focusedView)?.also {
                                    val position = it.adapterPosition
                                    binding.marketingIndicator.selectTabByIndex(position)
                                }
                            }
                        }
                    }
                }
                // The event still propagates normally; the delegate only adds scrolling and tab
                // syncing.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })

        // backStack Count, Accessibility Focus관련
        // Removed in onDestroyView, so every view creation adds exactly one listener.
        fragmentManager?.addOnBackStackChangedListener(onChangedFragment)

        // Any push broadcast delivered through LocalBroadcastManager triggers checkNewAlarm via
        // pushReceiver; the receiver is unregistered in onDestroyView.
        val intentFilter = IntentFilter("com.obvazo.passenger.PUSH_RECEIVED_BROADCAST")
        LocalBroadcastManager.getInstance(contextNullSafety).registerReceiver(pushReceiver, intentFilter)

        binding.btnSearch.contentDescription = resources.getString(R.string.W010936)

        (activity as? MainActivity)?.preventBottomNaviFocusForAccessibility()
    }

    /**
     * [FragmentManager.OnBackStackChangedListener]
     * 홈의 화면에 들어오면 접근성 타이틀에 포커스를 한다.
     */
    var onChangedFragment = FragmentManager.OnBackStackChangedListener {
        // Acts only when the container's current fragment is a HomeFragment, that is, when the
        // user has come back to home. It then hides the bottom navigation from accessibility
        // focus, moves focus to the logo and re-applies the status bar theme from the stored
        // banner data.
        if (activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment) is HomeFragment) {
            (activity as? MainActivity)?.preventBottomNaviFocusForAccessibility()
            FuncAccessibility.trySetFocus(binding.logo)
            val isEcc = shared.mainBannerData.value?.findValidEccData() != null
            setStatusBar(
                requireActivity(),
                binding.statusbar,
                isEcc
            )
        }
    }

    /**
     * 12dp when both the ECC block and the notice bar are visible, 8dp otherwise. It is called
     * from both observers because either can change those visibilities.
     */
    private fun adjustNoLoginLayoutTopMargin() {
        val topMargin = if (binding.lyEcc.isVisible && binding.lyNoti.isVisible) 12.getDp().toInt() else 8.getDp().toInt()
        binding.lyNologin.setMargins(top = topMargin)
    }

    /**
     * Two independent choices give four drawables: the white set for the ECC theme and the normal
     * set otherwise, each in an on and an off form.
     */
    private fun getAlertImageResId(): Int {
        val eccData = shared.mainBannerData.value?.findValidEccData()
        return if (eccData != null) {
            if (isAlarmOn) R.drawable.ic_alarm_on_white else R.drawable.ic_alarm_off_white
        } else {
            if (isAlarmOn) R.drawable.ic_alarm_on else R.drawable.ic_alarm_off
        }
    }

    /**
     * The click listener captures the reservation, so a null reservation is sent as a null
     * reservationRecLoc in the JSON. The button is visible only when the service guide flag is
     * true.
     */
    private fun updateUpcomingBottomButton(
        upcomingReservation: ReservationListModel?,
        isServiceGuideAvailableActually: Boolean
    ) {
        binding.btnTripGuide.setOnSingleClickListener {
            val next = WebViewFragment()
            next.arguments = bundleOf(
                "URL" to KEScript.changeURL(
                    "/my-trip/service-guide",
                    mapOf("reservationRecLoc" to upcomingReservation?.reservationRecLoc).toJsonString()
                )
            )
            navigate(next, true)
        }
        binding.btnTripGuide.visibleStatus(isServiceGuideAvailableActually)
    }

    /**
     * The card appears only when there is no valid upcoming reservation, an access token is
     * present and the cart is non-empty, checked in that order; it always shows the first cart
     * item.
     */
    private fun updateRecentSearch() {
        if (shared.upcomingReservation.value?.hasValidData() == true) {
            // 예정여정 데이터 있으면 최근검색 항공편 영역 미표시
            binding.lyRecentSearch.visibleGone()
            return
        }

        if (shared.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
            // 로그인 정보가 없는 경우 최근검색 항공편 영역 미표시
            binding.lyRecentSearch.visibleGone()
            return
        }

        if (shared.userCartData.value.isNullOrEmpty()) {
            // 장바구니 데이터가 없는 경우 최근검색 항공편 영역 미표시
            binding.lyRecentSearch.visibleGone()
            return
        }

        shared.userCartData.value?.firstOrNull()?.let {
            val nameOrCode = it.airportNamesOrCodes()

            // Builds "departure, space, marker, space, arrival". The no-break space at the end is
            // replaced by a centered arrow image through a span over range length-1 to length.
            val ssb = SpannableStringBuilder(nameOrCode.first)
            val iconDrawable = resources.getDrawable(R.drawable.arrow_from_to_dark_blue_100)
                .apply {
                    this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

            ssb.append(" ")
                .append("\u00a0")
                .run {
                    setSpan(CenteredImageSpan(iconDrawable), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" ")
                }.append(nameOrCode.second)

            binding.tvRecentSearchDepartureArrival.text = ssb
            binding.tvRecentSearchDate.text = it.departureDateText(contextNullSafety)

            // Arrival이 ICN/GMP공항일 경우 이미지 번호가 붙은 이미지를 사용한다.
            val glideUrl = when (it.arrival) {
                "ICN", "GMP" -> "${Constants.BASE_DOMAIN}/wwwupload/mobile/airportimg/${it.arrival}${viewModel.imageNumber}.jpg".buildGlideUrl()
                else -> "${Constants.BASE_DOMAIN}/wwwupload/mobile/airportimg/${it.arrival}.jpg".buildGlideUrl()
            }
            // The view's tag holds the last requested URL, so a repeated emission with an equal
            // URL neither clears nor reloads the image.
            if (glideUrl != binding.bgRecentSearch.tag) {
                Glide.with(requireActivity()).clear(binding.bgRecentSearch)
                Glide.with(requireActivity())
                    .load(glideUrl)
                    .placeholder(R.drawable.img_placeholder_home)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(binding.bgRecentSearch)
                binding.bgRecentSearch.tag = glideUrl
            }

            // Reads departure, arrival and date as one spoken phrase; the date comes from the text
            // just set above.
            binding.descAreaRecentSearch.contentDescription =
                "${getContext()?.getString(R.string.A000004)} ${nameOrCode.first}, " +
                        "${getContext()?.getString(R.string.A000005)} ${nameOrCode.second}, " +
                        "${getContext()?.getString(R.string.W000006)} ${binding.tvRecentSearchDate.text}"

            // 최근검색 항공편 - 삭제
            binding.btnDeleteRecentSearch.setOnSingleClickListener {
                // Deletion needs secretUI; without it nothing is deleted, but both analytics
                // events are still sent.
                SharedPreference.secretUI?.let { userId ->
                    shared.deleteCartData(userId)
                }
                pushQMEvent(335, "Home_Cart_Delete")
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Delete",
                    clickArea = "Looking for a flight you recently searched for?"
                )
            }

            // 최근검색 항공편 - 예약하기
            binding.btnRecentSearchAction.setOnSingleClickListener {
                // The cart is read again at click time rather than captured, so the booking uses
                // the first item current at that moment.
                shared.userCartData.value?.firstOrNull()?.let {
                    val bundle = bundleOf("URL" to (KEScript.changeURL(
                        "/booking/landing",
                        mapOf(
                                "cartId" to it.cartId,
                                "cartUserId" to it.userId
                        ).toJsonString()
                    )))
                    val next = WebViewFragment()
                    next.arguments = bundle
                    navigate(next, true)
                    pushQMEvent(335, "Home_Cart_Book")
                    GoogleAnalyticsTools.clickEvent(
                        clickName = "Continue",
                        clickArea = "Looking for a flight you recently searched for?"
                    )
                }
            }

            // Shown only after every field has been bound.
            binding.lyRecentSearch.visible()
        }


    }

    /**
     * A reservation that fails hasValidData hides the whole card. Otherwise the status label,
     * background image, route, dates, accessibility text and both buttons are rebuilt.
     */
    private fun updateUpcomingReservation(upcomingReservation: ReservationListModel?) {
        if (upcomingReservation?.hasValidData() == true) {
            binding.lyUpcomingReservation.visibility = View.VISIBLE
            pushQMEvent(334, "Upcoming Trip_Y")

            // A reservation that passes hasValidData is expected to carry both airport codes; a
            // null here throws.
            val arrivalCode = upcomingReservation.arrivalAirport!!
            val departCode = upcomingReservation.departureAirport!!

            val uiInfo = upcomingReservation.getUiInfoHome(
                context = requireContext(),
                boardingPassList = shared.boardingPassList.value ?: emptyList()
            )

            // Three cases: NAVY shows a D-day countdown, RED or GREEN show a colored status pill,
            // and any other category hides both labels.
            if (uiInfo.finalPnrStatus.category == StatusCategory.NAVY) {
                // D-DAY
                val dDay = RealmManager.getTimeZone(departCode)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        getDDay(
                            dateYyyyMMdd = upcomingReservation.departureDate.toString(),
                            timezone = it
                        )
                    } ?: -1

                val dDayWithDays = if (SharedPreference.SETTING_LANGUAGE == "ko") "일" else ""

                // For example, 3 days gives "D-3" (with the Korean day suffix when the language is
                // "ko"), 0 gives "D-DAY", and a negative value gives an empty, hidden label.
                val dDayString = when {
                    dDay > 0 -> {
                        "D-${dDay}${dDayWithDays}"
                    }
                    dDay == 0 -> {
                        "D-DAY"
                    }
                    else -> {
                        ""
                    }
                }

                // UI set up
                binding.tvStatusNormal.text = dDayString
                binding.tvStatusNormal.visibleStatus(dDayString.isNotEmpty())
                binding.tvStatusOther.visibleGone()

                // Analytics receives an empty string for any negative value, including the -1 used
                // for missing data.
                val dDayStr = if (dDay < 0) "" else "$dDay"
                GoogleAnalyticsTools.dDayEvent(dDayStr, "Home")

            } else if (uiInfo.finalPnrStatus.category == StatusCategory.RED
                || uiInfo.finalPnrStatus.category == StatusCategory.GREEN
            ) {
                binding.tvStatusNormal.visibleGone()

                // 예약 상태
                binding.tvStatusOther.text = uiInfo.statusText
                binding.tvStatusOther.setTextColorRes(uiInfo.finalPnrStatus.textColorId)
                binding.tvStatusOther.setBackgroundTintRes(uiInfo.finalPnrStatus.bgColorId)
                binding.tvStatusOther.visible()
            } else {
                binding.tvStatusNormal.visibleGone()
                binding.tvStatusOther.visibleGone()
            }

            // 도착지 이미지
            val glideUrl = when {
                (arrivalCode == "ICN" || arrivalCode == "GMP") -> {
                    "${Constants.BASE_DOMAIN}/wwwupload/mobile/airportimg/${arrivalCode}${viewModel.imageNumber}.jpg".buildGlideUrl()
                }
                else -> "${Constants.BASE_DOMAIN}/wwwupload/mobile/airportimg/${arrivalCode}.jpg".buildGlideUrl()
            }
            // Same tag check as the recent-search image, to skip reloading an unchanged URL.
            if (glideUrl != binding.bgUpcoming.tag) {
                Glide.with(requireActivity()).clear(binding.bgUpcoming)
                Glide.with(requireActivity())
                    .load(glideUrl)
                    .placeholder(R.drawable.img_placeholder_home)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(binding.bgUpcoming)
                binding.bgUpcoming.tag = glideUrl
            }

            // 출발/도착 공항
            val departureAirport = SpannableStringBuilder(uiInfo.departureAirportName)
            val iconDrawable = resources.getDrawable(R.drawable.arrow_from_to_dark_blue_100)
                .apply {
                    this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

            departureAirport.append(" ")
                .append("\u00a0")
                .run {
                    setSpan(CenteredImageSpan(iconDrawable), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" ")
                }
                .append(uiInfo.arrivalAirportName)

            binding.upcomingDepartureArrival.text = departureAirport
            binding.tvReservationRecloc.text = upcomingReservation.reservationRecLoc
            binding.upcomingDateOld.text = uiInfo.oldDepartureDateText
            binding.upcomingDateOld.visibleStatus(uiInfo.oldDepartureDateText.isNotEmpty())
            binding.upcomingDate.text = uiInfo.departureDateText
            binding.upcomingDate.visibleStatus(uiInfo.departureDateText.isNotEmpty())

            // The second argument is whether the previous date is shown, so the current date's
            // style changes when both dates appear.
            binding.upcomingDate.setCustomTypeface(null, binding.upcomingDateOld.isVisible)

            // TalkBack
            val status = when {
                binding.tvStatusNormal.isVisible -> binding.tvStatusNormal.text
                binding.tvStatusOther.isVisible -> binding.tvStatusOther.text
                else -> ""
            }
            val departure = "${getContext()?.getString(R.string.A000004)} ${uiInfo.departureAirportName}"
            val arrival = "${getContext()?.getString(R.string.A000005)} ${uiInfo.arrivalAirportName}"
            val date = "${getContext()?.getString(R.string.W000006)}"

            // A cancelled trip reads the old date plus an extra notice, a time change reads both
            // the old and the new date with their labels, and all other states read only the
            // current date.
            if (uiInfo.finalPnrStatus == FinalPnrStatus.CANCELLED) {
                binding.btnUpcomingDetailOverlay.contentDescription = "$status, " +
                        String.format(getString(R.string.W003628), upcomingReservation.reservationRecLoc) + "," +
                        departure + ", " +
                        arrival + ", " +
                        date + " " + binding.upcomingDateOld.text + " " +
                        contextNullSafety.getString(R.string.W002238)
            } else if (uiInfo.finalPnrStatus == FinalPnrStatus.DEPARTURE_TIME_CHANGED) {
                binding.btnUpcomingDetailOverlay.contentDescription = "$status, " +
                        String.format(
                            getString(R.string.W003628),
                            upcomingReservation.reservationRecLoc
                        ) + "," +
                        departure + ", " +
                        arrival + ", " +
                        date + " " +
                        getContext()?.getString(R.string.A012189) + " " + binding.upcomingDateOld.text + ", " +
                        getContext()?.getString(R.string.A012190) + " " + binding.upcomingDate.text
            } else {
                binding.btnUpcomingDetailOverlay.contentDescription = "$status, " +
                        String.format(
                            getString(R.string.W003628),
                            upcomingReservation.reservationRecLoc
                        ) + "," +
                        departure + ", " +
                        arrival + ", " +
                        date + " " + binding.upcomingDate.text
            }

            // 예정여정 상세 이동
            binding.btnUpcomingDetailOverlay.setOnSingleClickListener {
                val next = WebViewFragment()
                next.arguments = bundleOf(
                    "URL" to KEScript.changeURL(
                        "/my-trip/detail",
                        mapOf("reservationRecLoc" to upcomingReservation.reservationRecLoc).toJsonString()
                    )
                )
                navigate(next, true)
            }

            // 예정여정 액션 버튼
            updateUpcomingActionButton(upcomingReservation)

            // 서비스 가이드
            updateUpcomingBottomButton(upcomingReservation, uiInfo.isServiceGuideAvailableActually)
        } else {
            binding.lyUpcomingReservation.visibility = View.GONE
            pushQMEvent(334, "Upcoming Trip_N")
        }
    }

    /**
     * Called from the reservation update and from the boarding pass observer, since the button
     * text depends on both. A null reservation hides it, and an empty buttonText also hides it.
     */
    private fun updateUpcomingActionButton(upcomingReservation: ReservationListModel?) {
        if (upcomingReservation == null) {
            // 예정여정이 없는 경우 액션 버튼 미표시
            binding.btnUpcomingAction.visibleGone()
            return
        }

        contextNullSafety.let { context ->
            val uiInfo = upcomingReservation.getUiInfoHome(
                context = context,
                boardingPassList = shared.boardingPassList.value ?: emptyList()
            )

            binding.btnUpcomingAction.text = uiInfo.buttonText
            binding.btnUpcomingAction.visibleStatus(uiInfo.buttonText.isNotEmpty())

            binding.btnUpcomingAction.setOnSingleClickListener {
                val next = WebViewFragment()
                next.arguments = bundleOf(
                    "URL" to KEScript.changeURL(
                        "/my-trip/detail",
                        mapOf("reservationRecLoc" to upcomingReservation.reservationRecLoc).toJsonString()
                    )
                )
                navigate(next, true)
            }
        }
    }

    /**
     * The adapters are fields that outlive the view, so they are detached from the RecyclerViews
     * here. Every listener and receiver added in initView is removed before super.onDestroyView,
     * while binding is still available.
     */
    override fun onDestroyView() {
        binding.notiRecyclerView.adapter = null
        binding.recyclerViewAlertBox.adapter = null
        binding.marketingRecyclerView.adapter = null
        binding.marketingRecyclerView.removeOnLayoutChangeListener(marketingRecyclerViewWidthListener)
        marketingTabMediator?.detach()
        marketingTabMediator = null
        // 브로드캐스트 리시버 해제
        LocalBroadcastManager.getInstance(contextNullSafety).unregisterReceiver(pushReceiver)
        // 백스택 리스너 제거
        fragmentManager?.removeOnBackStackChangedListener(onChangedFragment)
        super.onDestroyView()
    }

    /**
     * The login prompt is shown when secretT is empty. The member box is shown when a member level
     * exists.
     */
    private fun updatePersonalArea(memberInfo: SMemberInfo?) {
        binding.lyNologin.visibleStatus(SharedPreference.secretT.isNullOrEmpty())

        val memberLevel = memberInfo?.member_level
        binding.lyMemberInfo.visibleStatus(memberLevel.isNullOrEmpty().not())

        val isKr = SharedPreference.SETTING_LANGUAGE == "ko"
        // The Korean honorific suffix is added only when the language is "ko" and both Korean name
        // parts are present.
        val nameKor = isKr && memberInfo?.member_korLastName.isNullOrEmpty().not() && memberInfo?.member_korFirstName.isNullOrEmpty().not()
        val titleWhoisYou = if (nameKor) " 님" else ""

        val titleName = "${(memberInfo?.getFullName(SharedPreference.SETTING_LANGUAGE))}$titleWhoisYou"

        // UI 설정
        binding.labelSkypassName.text = titleName
        // Only these four level codes set the grade logo, card icon and description; any other
        // level leaves the previous images and text unchanged.
        when (memberInfo?.member_level) {
            "TB" -> {
                binding.imgSkypassGradeLogo.setImageResource(R.drawable.img_skypass_tb)
                binding.btnSkypasscard.setImageResource(R.drawable.ic_qr_tb)
                binding.uiMemberInfo.contentDescription = "$titleName, ${resources.getString(R.string.A010745)}, QR 코드 보기"
            }
            "MP" -> {
                binding.imgSkypassGradeLogo.setImageResource(R.drawable.img_skypass_mp)
                binding.btnSkypasscard.setImageResource(R.drawable.ic_qr_mp)
                binding.uiMemberInfo.contentDescription = "$titleName, ${resources.getString(R.string.A010750)}, QR 코드 보기"
            }
            "MM" -> {
                binding.imgSkypassGradeLogo.setImageResource(R.drawable.img_skypass_mm)
                binding.btnSkypasscard.setImageResource(R.drawable.ic_qr_mm)
                binding.uiMemberInfo.contentDescription = "$titleName, ${resources.getString(R.string.A010751)}, QR 코드 보기"
            }
            "MC" -> {
                binding.imgSkypassGradeLogo.setImageResource(R.drawable.img_skypass_mc)
                binding.btnSkypasscard.setImageResource(R.drawable.ic_qr_mc)
                binding.uiMemberInfo.contentDescription = "$titleName, ${resources.getString(R.string.A010748)}, QR 코드 보기"
            }
        }
    }

    /**
     * Adds 60dp of space so content can scroll clear of the bottom menu bar, taking TalkBack state
     * into account; it runs on bar height changes and on TalkBack state changes.
     */
    private fun adjustBottomSpace() {
        (activity as? MainActivity)?.let {
            setAccessibilityWithBottomMenuBar(
                it,
                isTalkBackEnabled = isTalkBackEnabled,
                scrollView = binding.scroll,
                viewInsideScrollView = binding.lyContent,
                space = 60.getDp().toInt()
            )
        }
    }

    /**
     * Undoes what onResume sets up: the TalkBack listener is removed, the bottom bar's behavior is
     * re-enabled and the bell's shake animation stops.
     */
    override fun onPause() {
        super.onPause()
        binding.btnAlert.clearAnimation()
        (activity as? MainActivity)?.run {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Trip 저장
        (activity as? MainActivity)?.run {
            if (supportFragmentManager.findFragmentById(R.id.container_fragment)
                    ?.let { isKindOfWebViewFragment(it).not() } == true
            ) {
                // Boarding passes are downloaded only in the callback, after the trip list has
                // been inserted or updated.
                this@HomeFragment.tripViewModel.insertOrUpdateOdsAndIsAppList(isLoginStatus(), false) {
                    this@HomeFragment.shared.downloadExternalBoardingPassesIfNeeded()
                }
            }
        }

        // These calls only start fetches; their results reach the screen through the observers
        // registered in initView.
        shared.getAppMarketingAdvertiseInfoList()
        // The return value is unused here; the same check also gates the bell in the alarmCheck
        // observer.
        checkAppStartedByPushTouch()
        shared.getNotibarList_2()
        checkNewAlarm()
        (requireActivity() as? MainActivity)?.activeBottomNavi(1)
        googleAnalyticsScreenView(GA4ScreenName.HOME, shared)
        shared.deleteOldCartData()  // 날짜가 지난 Cart 정보 삭제

        shared.getMainBannerData_2()

        shared.getSamsungWalletDeviceCheck()

        (activity as? MainActivity)?.addTalkBackStateChangeListener { adjustBottomSpace() }
    }

    /**
     * Views are matched by identity against the binding; unlisted views do nothing.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnAlert -> {
                viewModel.checkAlarm(off = true)
                navigate(AlertFragment(), false)
                pushQMEvent(335, "Home_Icon_Messages")
                GoogleAnalyticsTools.clickEvent(
                    clickName = "Custom Notifications",
                    clickArea = "Header",
                    pageName = "Home"
                )
            }
            binding.btnLogin -> {
                navigate(LoginFragment(), true)
                pushQMEvent(232, "Home_Login")

                GoogleAnalyticsTools.clickEvent(
                    clickName = "Login",
                    clickArea = "Home"
                )
            }
            binding.uiMemberInfo -> {
                pushQMEvent(335, "Home_Membership Box_Mobile Card")
                (activity as? MainActivity)?.gotoLinkByCommand("mobilecard", true)

                GoogleAnalyticsTools.clickEvent(
                    clickName = "SkyPass Card",
                    clickArea = "Home"
                )
            }

            binding.btnNotiToggle -> {
                // Disabled until the layout animation ends, so repeated taps cannot flip the state
                // mid-animation. It is then re-enabled and focus is returned to it for TalkBack.
                binding.btnNotiToggle.isEnabled = false
                binding.uiNoti.animateLayoutChangesTemporarily(onAnimationEnd = {
                    binding.btnNotiToggle.isEnabled = true
                    binding.btnNotiToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                })
                binding.lyContent.animateLayoutChangesTemporarily()
                // Changing isMinimized fires onIsMinimizedChanged, which updates the toggle's
                // checked state and its spoken description.
                notibarAdapter.isMinimized = !notibarAdapter.isMinimized
                if (notibarAdapter.isMinimized) {
                    pushQMEvent(232, "Home_Alert_Collapse")
                }
            }
            binding.btnSearch -> {
                pushQMEvent(
                    335,
                    "Home_Icon_Search"
                )

                val bundle = bundleOf(
                    "URL" to KEScript.changeURL("/total-search"),
                )
                val next = WebViewFragment()
                next.arguments = bundle
                navigate(next)

                GoogleAnalyticsTools.clickEvent(
                    clickName = "Search",
                    clickArea = "Header",
                    pageName = "Home"
                )
            }
        }
    }

    /**
     * Only the first link is used. FULL_OUT_LINK opens the raw linkUrl externally, OUT_LINK opens
     * getLinkUrl() externally and does nothing when that is null, CMS_LINK opens a CMS web view
     * that is given this fragment's shared model, NON_CMS_LINK wraps linkUrl with
     * KEScript.changeURL, and any other type is only logged.
     */
    private fun goHomeAlertLink(data: ContentMapItem) {
        val link: ExtraLinkItem? = data.extraData?.linkList?.firstOrNull()

        link?.also {
            when (it.checkHomeAlertLinkType()) {
                AlertLinkType.FULL_OUT_LINK -> {
                    startActivityTryCatch(requireContext(), Intent(Intent.ACTION_VIEW, Uri.parse(it.linkUrl)))
                }
                AlertLinkType.OUT_LINK -> {
                    it.getLinkUrl()?.let { url -> startActivityTryCatch(requireContext(), Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
                AlertLinkType.CMS_LINK -> {
                    val webViewFragment = CMSWebViewFragment().apply {
                        this.shared = this@HomeFragment.shared
                        arguments = bundleOf("URL" to it.getLinkUrl())
                    }
                    (activity as? MainActivity)?.navigate(webViewFragment, tag = "CMSWeb")
                }
                AlertLinkType.NON_CMS_LINK -> {
                    val webViewFragment = WebViewFragment().apply {
                        arguments = bundleOf("URL" to it.linkUrl?.let { KEScript.changeURL(it) })
                    }
                    (activity as? MainActivity)?.navigate(webViewFragment, tag = "nonCMSWeb")
                }
                else -> {
                    Timber.d("AlertLinkType.NOT_FOUND")
                }
            }
        }
    }

    /**
     * "L" goes through goHomeAlertLink, "D" and "A" open the first link externally, and any other
     * type opens the notice detail with its title and extra data. Every tap is logged with the
     * popup id and title.
     */
    private fun selectNotice(data: ContentMapItem) {
        when (data.alertBarType) {
            "L" -> goHomeAlertLink(data)
            "D", "A" -> {
                data.extraData?.run {
                    this.linkList?.firstOrNull()?.let {
                        startActivityTryCatch(
                            requireContext(),
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.linkUrl)
                            )
                        )
                    }
                }
            }
            else -> {
                // 특별공지 팝업
                val args = bundleOf(
                    "title" to data.titleText,
                    "extraData" to data.extraData
                )
                val next = HomeNotiFragment().apply { arguments = args }
                (activity as? MainActivity)?.navigate(next)
            }
        }
        pushQMEvent(
            262,
            "${data.layerPopupId}//${data.titleText}"
        )
    }

    /**
     * With a token, the customized alerts are fetched and then reach checkPushMsg through the
     * alertCustomize observer. Without a token, checkPushMsg runs directly with no base list. Both
     * paths end in shared.setNoticeBoxList.
     */
    fun checkNewAlarm() {
        if (::shared.isInitialized &&
            shared.loginAccessToken.value?.peekContent().isNullOrEmpty().not()
        ) {
            viewModel.getAlertCustomize(
                HD_hcountry(),
                HD_hlang(),
                shared.loginAccessToken.value?.peekContent()!!,
                activity?.applicationContext
            )
        } else {
            checkPushMsg(customizeMsgList = null)
        }
    }

    /**
     * MainActivity에서 체크한 Push 터치로 인한 앱 시작 여부
     */
    private fun checkAppStartedByPushTouch(): Boolean {
        // Returns false when the host activity is not a MainActivity.
        return (activity as? MainActivity)?.checkAppStartedByPushTouch() ?: false
    }

    private fun handleMarketingItemClick(item: ServiceGuideItem) {
        // A non-empty appMoveUrl takes precedence over the per-language URL; with neither, the
        // click is ignored and nothing is logged.
        val appMoveUrl = item.appMoveUrl?.takeIfNotEmpty() ?: item.appMoveUrlByLang

        if (appMoveUrl.isNullOrEmpty()) return

        item.dataClickName?.takeIf { it.isNotEmpty() }?.let {
            pushQMEvent(323, it)
        }

        GoogleAnalyticsTools.clickEvent(
            clickName =  item.dataClickName,
            clickArea = "Home_Banner"
        )

        // Branches are tested in order, so a "N" pop code opens the browser even when the type
        // code is "C" or "A"; any other combination does nothing after logging.
        when {
            item.appMoveUrlNewPopCode == "N" || item.appMoveUrlTypeCode == "E" -> {
                // Absolute http(s) URLs are kept as they are; relative ones get BASE_DOMAIN with
                // exactly one slash. For example, "event/a" and "/event/a" both become BASE_DOMAIN
                // + "/event/a".
                val path = if (Regex("^https?://(.*)").matches(appMoveUrl)) {
                    appMoveUrl
                } else {
                    if (appMoveUrl.startsWith("/")) {
                        "${Constants.BASE_DOMAIN}$appMoveUrl"
                    } else {
                        "${Constants.BASE_DOMAIN}/$appMoveUrl"
                    }
                }
                confirmBrowserMove(contextNullSafety, path)
            }
            item.appMoveUrlTypeCode == "C" -> {
                // Unlike the browser branch, no slash is added, so the URL is expected to begin
                // with "/".
                val url = Constants.BASE_DOMAIN + appMoveUrl
                (activity as? MainActivity)?.callToCMSWebView(url)
            }
            item.appMoveUrlTypeCode == "A" -> {
                (activity as? MainActivity)?.callToNonCMSWebView(appMoveUrl)
            }
        }
    }


    /**
     * Decides whether to offer a country change based on the IP-derived country. Each failed
     * condition returns silently, and any exception thrown by the checks is swallowed.
     */
    private fun checkChangeLocationPopup(locInfo: LocationInfoList?) {
        Timber.tag("jdoe").d("설정에 저장된 >>>> " +
                "국가코드:${SharedPreference.SETTING_COUNTRY_CODE}, 언어코드:${SharedPreference.SETTING_LANGUAGE}")
        Timber.tag("jdoe").d("위치변경 팝업 >>>> 다시 보지 않기 : ${SharedPreference.locChangePopupNeverSeeAgain}")
        Timber.tag("jdoe").d("위치변경 팝업 >>>> 유지선택시 국가 : ${SharedPreference.curLocCountryCodeWhenMaintain}")
        Timber.tag("jdoe").d("위치변경 팝업 >>>> 사용자 선택으로 국가/언어 변경으로 재시작인지 여부 : ${(activity as? MainActivity)?.appRestartedByLocLangChange}")
        Timber.tag("jdoe").d("intent.data (딥링크 여부) >>>> ${(activity as? MainActivity)?.intent?.data}")
        Timber.tag("jdoe").d("GDPR 팝업 호출 필요 여부 >>>> ${(activity as? MainActivity)?.needToShowGdprPopup() == true}")
        Timber.tag("jdoe").d("API 응답부  >>>> " +
                "국가코드:${locInfo?.countryCode}")

        try {
            // Lowercased so it compares with the stored lowercase codes; a missing country code
            // ends the check.
            val ipCountryCode: String = locInfo?.countryCode?.lowercase(Locale.ROOT) ?: return

            // 조건들
            // 1. '다시 보지 않기' 안한것만 팝업 띄움
            // 2. 설정값의 국가가 zh-tw이 아닌 경우
            // 3. API 응답 중 국가코드가 tw 아닌 경우
            // 4. !(사용자 선택으로 국가/언어변경으로 앱을 재시작한경우)
            // 5. !(앱이 딥링크로 실행된 경우)
            // 6. 현재 IP주소로 얻어온 국가와 유지를 선택한 시점의 국가코드가 다를 경우
            // 7. 설정값의 (언어, 국가)에 해당하는 국가 정보가 존재하는 경우
            // 8. GDPR 팝업 호출이 필요하지 않은 경우

            if (SharedPreference.locChangePopupNeverSeeAgain == "Y") return

            if (SharedPreference.SETTING_COUNTRY_CODE == "tw") return

            if (locInfo?.countryCode.equals("TW", ignoreCase = true)) return

            if ((activity as? MainActivity)?.appRestartedByLocLangChange == true) return

            if ((activity)?.intent?.data != null) return

            if (SharedPreference.curLocCountryCodeWhenMaintain == ipCountryCode) return

            val countryLang = SharedPreference.SETTING_LANGUAGE

            var isCountryContain = true
            val countryList = RealmManager.getCountryListAll()
            // A match needs a country entry whose language equals the app language and whose code
            // equals the IP country. For example, with language "en" and IP country "jp", an entry
            // ("en", "jp") must exist.
            val matchingCountries = countryList?.filter { it.langCode == countryLang && ipCountryCode == it.countryCode } ?: arrayListOf()
            if (matchingCountries.isEmpty()) isCountryContain = false

            if (countryList.isNullOrEmpty() || isCountryContain.not()) return

            if (locInfo == null) return

            if ((activity as? MainActivity)?.needToShowGdprPopup() == true) return

            // IP 국가와 설정값의 국가가 다를 때 팝업 호출
            if (ipCountryCode != SharedPreference.SETTING_COUNTRY_CODE) {
                val activity = (activity as? MainActivity)
                if (activity != null && ChangeLocationPopup.isNotVisible()) {
                    Timber.tag("jdoe").d("위치 변경 팝업 표출 됨.")
                    activity.navigate(ChangeLocationPopup.getInstance(
                        ipCountryCode,
                        locInfo.countryName
                    ), false, ignoringProcess = true) // not a tap: the start's Home navigation within 500 ms must not drop it
                }
            } else {
                // IP 국가와 설정값의 국가가 같으면 유지를 누른 시점의 국가정보 초기화
                SharedPreference.curLocCountryCodeWhenMaintain = ""
                return
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Returns whole days from today to the departure date, both taken at midnight in the given
     * timezone; an unparseable date gives -1.
     */
    private fun getDDay(dateYyyyMMdd: String, timezone: String): Int {
        val sdf = SimpleDateFormat("yyyyMMdd").apply {
            this.timeZone = TimeZone.getTimeZone(timezone)
        }
        val date: Date? = sdf.parseNullable(dateYyyyMMdd)
        return date?.let {
            val nowdate = sdf.format(Date())
            // Formatting now and parsing it back truncates to midnight in the same zone, so the
            // time of day cannot shift the result.
            val now = sdf.parse(nowdate)
            val diff = date.time - now.time
            // mills milliseconds
            val days = Math.round(diff.toDouble() / (24 * 60 * 60 * 1000))
            days.toInt()
        } ?: -1
    }

    /**
     * On success the push messages are converted and merged with the customized list, then
     * date-sorted and stored in shared, which fires the noticeBoxList observer; on failure nothing
     * changes.
     */
    private fun checkPushMsg(customizeMsgList: ArrayList<NoticeBox>? = null) {
        viewModel.getPushMsg(context) { result: APIResult, data: ArrayList<Msg> ->
            if (result.isSuccess) {
                val pushList = viewModel.convertMsgToAlarmBoxList(data, context)
                shared.setNoticeBoxList(viewModel.appendPushMsg(customizeMsgList, pushList)?.sortDateList() ?: emptyList())
            }
        }
    }

    /**
     * The adapter is fully refreshed, the box is shown only when its message count is non-zero,
     * and each update that leaves it visible logs an event again.
     */
    private fun updateCustomizedAlert(items: List<NoticeBox>) {
        alertCustomizedHomeAdapter.setItems(items)
        alertCustomizedHomeAdapter.notifyDataSetChanged()
        binding.lyAlertCustomized.visibleStatus(alertCustomizedHomeAdapter.getMessagesCount() != 0)
        binding.lyAlertCustomized.isVisible.let {
            if (it) {
                pushQMEvent(335, "Home_Messages")
            }
        }
    }

    /**
     * Any push broadcast re-runs the alert check; registration and removal happen in initView and
     * onDestroyView.
     */
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            checkNewAlarm()
        }
    }

    /**
     * 마케팅 배너 높이 조절 후 알파 적용
     * 2줄 문구인 경우 24dp 추가
     */
    private fun adjustMarketingHeightAndSetAlpha() {
        // Takes the largest title line count among the currently attached children only, and 0
        // when there are none.
        val maxLineCount = binding.marketingRecyclerView
            .children
            .map {
                it.findViewById<TextView>(R.id.marketing_title)?.lineCount ?: 0
            }
            .maxOrNull() ?: 0

        // 1줄 => 176dp, 2줄 => 200dp
        val extraHeightForWrappedTitleDp = if (maxLineCount > 1) {
            24.getDp().toInt()
        } else {
            0
        }

        // A one-line title gives 176dp and a wrapped title gives 176 + 24 = 200dp.
        val marketingRvFixedHeightDp = 176.getDp().toInt()

        val layoutHeightPx = marketingRvFixedHeightDp + extraHeightForWrappedTitleDp

        // When the height changes, alpha is restored only after the next layout, through a
        // listener that removes itself on its first call; when unchanged, alpha is restored at
        // once.
        if (binding.marketingRecyclerView.height != layoutHeightPx) {
            binding.marketingRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = layoutHeightPx
            }
            binding.marketingRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this) // 동적으로 변경이 다 이루어 진 이후 알파를 1로 적용하기 위해
                    binding.lyMarketing.alpha = 1f
                }
            })
        } else {
            binding.lyMarketing.alpha = 1f
        }
    }

    /**
     * Reacts only to horizontal bound changes. It re-aligns the scroll position with the selected
     * tab, and with exactly one item it also recomputes the height.
     */
    private val marketingRecyclerViewWidthListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if ((left != oldLeft) || (right != oldRight)) {
                marketingTabMediator?.syncRecyclerViewScrollToTabSelection()

                if (marketingAdapter.itemCount == 1) {
                    adjustMarketingHeightAndSetAlpha()
                }
            }
        }
    }

    /**
     * RenderEffect blur is used on Android 12 (S) and later, and RenderScript blur below that;
     * both override scaleFactor to the same value of 4.
     */
    private fun getBlurAlgorithm(): BlurAlgorithm {
        val scale = 4f
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object : RenderEffectBlur() {
                override fun scaleFactor(): Float = scale
            }
        } else {
            object : RenderScriptBlur(requireContext()) {
                override fun scaleFactor(): Float = scale
            }
        }
    }
}

/*
 * Builds a two-pane menu screen: a left list of level-2 menu groups (menuLevel2) and a right list
 * of level-3/4 entries (menuLevel3), kept in step so that clicking a group scrolls the right list
 * to it and scrolling the right list moves the left selection. Menu data comes from
 * getLevel2MenuList and getLevel3n4MenuList. When the level-2 list is empty, a dialog offers to
 * load it through SplashViewModel before setAppBarLayoutScroll and setMenuAdapter run. Scroll
 * events from both lists and the app bar are passed to the activity's KEBottomMenuBehavior as if
 * they were nested scrolls, except while TalkBack is on, when the app bar and bottom bar stop
 * scrolling. A notice area shows up to two notices, and every onResume handles a pending
 * flight-status deep link passed in the fragment arguments.
 */
package com.obvazo.passenger.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.NoticeList
import com.obvazo.passenger.data.rest.KEMenuItem
import com.obvazo.passenger.data.rest.MENU_SEARCH_NO_FLT_INFO_CONFIRM
import com.obvazo.passenger.data.rest.getLevel2MenuList
import com.obvazo.passenger.data.rest.getLevel3n4MenuList
import com.obvazo.passenger.databinding.FragmentNewMenuBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.menu.adapter.IAnchorListener
import com.obvazo.passenger.ui.menu.adapter.Level2MenuAdapter
import com.obvazo.passenger.ui.menu.adapter.Level3N4MenuAdapter
import com.obvazo.passenger.ui.menu.adapter.MoreMenuMarginItemDecoration
import com.obvazo.passenger.ui.splash.AppMenuResultObserver
import com.obvazo.passenger.ui.splash.SplashViewModel
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.KEBottomMenuBehavior
import com.obvazo.passenger.util.DP_TO_PX
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.isNumber
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setPaddings
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

/**
 * shared is lateinit and is read in initView, so initViewModel must have set it before initView
 * runs.
 */
class NewMenuFragment : BaseFragment<HomeViewModel, FragmentNewMenuBinding>(HomeViewModel::class.java) {
    override val layoutResourceId: Int = R.layout.fragment_new_menu
    /**
     * Both adapters are assigned only in setMenuAdapter, which may run late after a menu download,
     * so checkMenuDeepLink tests isInitialized before touching them.
     */
    lateinit var level2MenuAdapter: Level2MenuAdapter
    lateinit var level3n4MenuAdapter: Level3N4MenuAdapter
    private lateinit var bottomMenuBar: View
    /**
     * Stays null when the bottom bar's layout params are not CoordinatorLayout params or carry
     * another behavior type; the nested-scroll forwarding calls then do nothing.
     */
    private var bottomMenuBarBehavior: KEBottomMenuBehavior? = null

    /**
     * Set by a level-2 click and consumed by the next level-3 onScrolled, so the scroll the click
     * causes anchors the left list to the clicked group instead of the computed center item; it is
     * cleared right after.
     */
    private var clickedLevel2MenuItem: KEMenuItem? = null
    /**
     * Holds the dy of the latest onScrolled event, a per-event delta rather than an absolute
     * position; the accessibility scroll helpers use it as a base offset.
     */
    private var level2ScrollY: Int = 0
    private var level3ScrollY: Int = 0

    /**
     * Main-thread handler used to post the divider Lottie animation so it runs after the scroll
     * call that triggered it has returned.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Private and never reassigned, so the non-smooth level-3 jump puts the target item flush with
     * the top of the list.
     */
    private var anchorOffset = 0

    private lateinit var splashVM: SplashViewModel
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel

        // SharedViewModel is scoped to the activity, so bottomBarHeight is the same value other
        // screens see; SplashViewModel is scoped to this fragment and built with MainActivity's
        // factory when the host is a MainActivity.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        splashVM = ViewModelProviders.of(this, (activity as? MainActivity)?.viewModelFactory).get(SplashViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setStatusBar(requireActivity(), binding.statusbar, true)

        // Returning true consumes every touch that reaches the root itself, so it goes no further
        // up the view hierarchy.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        bottomMenuBar = requireActivity().findViewById(R.id.bottom_menu_bar)
        // The behavior is read only from CoordinatorLayout params, and the safe casts leave
        // bottomMenuBarBehavior null for any other behavior type.
        if (bottomMenuBar.layoutParams is CoordinatorLayout.LayoutParams) {
            bottomMenuBarBehavior = (bottomMenuBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? KEBottomMenuBehavior
        }

        // An empty cached level-2 list means the menu has not been loaded yet, so the user is
        // asked to load it; otherwise the lists are built at once.
        if (getLevel2MenuList(requireContext()).isEmpty()) {
            getMenuAPIRequest()
        } else {
            setAppBarLayoutScroll()
            setMenuAdapter()
        }

        // Only starts the request; the rows are filled by the noticeData observer below.
        viewModel.getNoticeData_2()
        // Binds one notice row: the title, a trailing "new" icon when newSequence is "Y", a spoken
        // description, and a click that opens the notice link and logs an event.
        fun setNoticeData(noticeItem: View, noticeTitleView: TextView, noticeList: NoticeList) {
            noticeTitleView.text = noticeList.subject

            val icon = if (noticeList.newSequence == "Y") ResourcesCompat.getDrawable(noticeTitleView.context.resources, R.drawable.ic_new_blue, null) else null
            noticeTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

            val contentDescription = StringBuilder().apply {
                // The "new" label is spoken only for new notices; the title and the button role
                // are always appended, each with a leading space.
                append(if (noticeList.newSequence == "Y") "${getString(R.string.A011146)}, " else "")
                append(" ${noticeTitleView.text}")
                append(" ${FuncAccessibility.access_string.get_button()}")
            }

            noticeItem.apply {
                this.contentDescription = contentDescription.toString()
                setOnSingleClickListener {
                    noticeItemClick(noticeList.linkUrl)
                    pushQMEvent(257, noticeList.subject)
                }
            }
        }

        // The area shows only for a non-empty list; a null result or null list hides it.
        viewModel.noticeData.observe(viewLifecycleOwner) { result ->
            binding.noticeArea.visibleStatus(result?.noticeList?.isNotEmpty() ?: false)
            result?.noticeList?.let { noticeList ->
                try {
                    // An empty list makes noticeList[0] throw; the catch then hides both rows,
                    // while noticeArea is already hidden by the line above. The second row is
                    // bound only when at least two notices exist.
                    setNoticeData(noticeItem = binding.noticeFirstItem, binding.noticeFirstTitle, noticeList = noticeList[0])
                    val hasSecondNotice = noticeList.size >= 2
                    binding.noticeSecondItem.visibleStatus(isVisible = hasSecondNotice)
                    if (hasSecondNotice) setNoticeData(
                        noticeItem = binding.noticeSecondItem,
                        binding.noticeSecondTitle,
                        noticeList = noticeList[1]
                    )
                } catch (e: Exception) {
                    binding.noticeFirstItem.visibleGone()
                    binding.noticeSecondItem.visibleGone()
                }
            }
        }

        // Assignment replaces any existing paint flags with the underline flag alone.
        binding.labelAllView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelAllView.setOnSingleClickListener {

            // Relative path built from country and language codes; noticeItemClick prefixes it
            // with BASE_DOMAIN.
            val urlParam = "/${HD_hcountry()}/${HD_hlang()}/footer/customer-support/notice"
            noticeItemClick(urlParam)
            pushQMEvent(232, "More_Notice_View All")
        }

        binding.btnSetting.setOnSingleClickListener {
            navigate(fragment = SettingFragment())
        }

        binding.totalSearch.setOnSingleClickListener {
            val searchFragment = WebViewFragment()
            goToSearch(searchFragment)

        }

        // A new bottom bar height changes the padding or margin used below, so the accessibility
        // layout is redone.
        shared.bottomBarHeight.observe(viewLifecycleOwner) {
            doProcessByAccessibilityOption()
        }

        // Installed once per view; the delegates scroll the lists when TalkBack focus lands on an
        // edge item.
        addPressAccessibility()
    }

    override fun onResume() {
        super.onResume()

        // Applied again on every resume, as well as in initView.
        setStatusBar(requireActivity(), binding.statusbar, true)

        // Added here and removed in onPause, so TalkBack on/off changes re-layout the screen only
        // while the fragment is resumed.
        addTalkBackStateChangeListener()

        // Marks the title as a heading and moves accessibility focus to it each time the screen
        // resumes.
        ViewCompat.setAccessibilityHeading(binding.tvMenuTitle, true)
        FuncAccessibility.setAccessibilityFocus(binding.tvMenuTitle)

        (activity as? MainActivity)?.activeBottomNavi(5)

        // Runs on every resume; checkMenuDeepLink removes its arguments afterwards, so each deep
        // link is acted on at most once.
        checkMenuDeepLink()
        googleAnalyticsScreenView(GA4ScreenName.MORE, shared)
    }

    /**
     * Switches between two layouts. With TalkBack on, the bottom bar behavior is disabled, the app
     * bar is fixed, and the lists lose their bottom padding while menuGroup gets a bottom margin
     * equal to the bar height, so content ends above the bar. With TalkBack off, the app bar
     * scrolls and the lists draw under the bar with extra bottom padding so their last items can
     * be scrolled clear of it.
     */
    private fun doProcessByAccessibilityOption() {

        // Returns early when isValid rejects the fragment, before binding is read.
        if (!isValid(this@NewMenuFragment)) return

        val params = binding.collapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams

        (activity as? MainActivity)?.let { activity ->
            val bottomBarHeight =
                shared.bottomBarHeight.value ?: resources.getDimensionPixelSize(R.dimen.bottom_menu_bar_min_height)

            if (FuncAccessibility.isTalkBackEnable(activity)) {
                activity.setBottomMenuBarBehaviorEnable(false)

                params?.scrollFlags = SCROLL_FLAG_NO_SCROLL
                binding.menuLevel2.clipToPadding = true
                binding.menuLevel3.clipToPadding = true
                binding.menuLevel2.setPaddings(bottom = 0)
                binding.menuLevel3.setPaddings(bottom =  0)
                binding.menuGroup.setMargins(bottom = bottomBarHeight)
            } else {
                activity.setBottomMenuBarBehaviorEnable(true)

                params?.scrollFlags = SCROLL_FLAG_SCROLL
                binding.menuLevel2.clipToPadding = false
                binding.menuLevel3.clipToPadding = false
                // Example with a 150 px bar at density 3: level-2 padding is 150 + 108 = 258 px
                // and level-3 padding is 150 + 168 = 318 px.
                binding.menuLevel2.setPaddings(bottom = bottomBarHeight + 36.getDp().toInt())
                binding.menuLevel3.setPaddings(bottom = bottomBarHeight + 56.getDp().toInt())
                binding.menuGroup.setMargins(bottom = 0)

            }

            // Forces a new layout pass so the changed scroll flags take effect.
            binding.collapsingToolbarLayout.requestLayout()
        }
    }

    override fun onPause() {
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    /**
     * Shows a confirm dialog. Confirming registers an appMenu observer, with the fragment as
     * lifecycle owner, only when none exists, so retries do not stack observers, and then requests
     * the menu. The callback either builds the lists or, if the level-2 list is still empty, shows
     * this dialog again. Cancelling does nothing and leaves the lists unbuilt.
     */
    fun getMenuAPIRequest() {
        requireActivity().createCommonAlertDialog(message = getString(R.string.W010116), confirm = {
            if (!splashVM.appMenu.hasObservers()) splashVM.appMenu.observe(
                this, AppMenuResultObserver(
                    requireContext()
                ) {
                    if (isValid(this)) {
                        // A second empty result loops back to the dialog instead of building empty
                        // adapters.
                        if (getLevel2MenuList(requireContext()).isEmpty()) {
                            getMenuAPIRequest()
                        } else {
                            setAppBarLayoutScroll()
                            setMenuAdapter()
                        }
                    }
                }
            )
            splashVM.getAppMenu(null)
        }, cancel = {}).show()
    }

    /**
     * Only DIV "FLT_INFO_CONFIRM" is handled, and only once both adapters exist. After 100 ms it
     * finds the first level-3/4 entry whose menuSearchNo matches MENU_SEARCH_NO_FLT_INFO_CONFIRM,
     * opens the flight-status page with the QUERY string, and smooth-scrolls the right list so
     * that entry sits at the top. No match means nothing happens.
     */
    private fun checkMenuDeepLink() {

        if (!isValid(this)) return

        // getString with a default returns "" for a missing key, so an absent QUERY gives
        // "/flight-status?".
        val redirectDivCd = arguments?.getString("DIV", "")
        val deeplinkQueryParam = arguments?.getString("QUERY", "")

        if (redirectDivCd == "FLT_INFO_CONFIRM" && ::level2MenuAdapter.isInitialized && ::level3n4MenuAdapter.isInitialized) {
            // The delay lets the just-attached adapters lay out before the scroll target is used,
            // and isValid is checked again because the fragment may have gone by then.
            Handler(Looper.getMainLooper()).postDelayed({

                if (!isValid(this)) return@postDelayed

                getLevel3n4MenuList(requireContext()).let {
                    var index = -1
                    for (i in 0 until it.size) {
                        if (it[i].menuSearchNo == MENU_SEARCH_NO_FLT_INFO_CONFIRM) {
                            index = i
                            break
                        }
                    }

                    if (index >= 0) {
                        it[index].run {
                            val linkUrl = "/flight-status?$deeplinkQueryParam"
                            // "C" entries open a CMS web view with the full BASE_DOMAIN URL, and
                            // "A" entries a non-CMS view with the relative path; other types open
                            // nothing but still scroll.
                            if (menuUrlType == "C") {
                                (activity as? MainActivity)?.callToCMSWebView(Constants.BASE_DOMAIN + linkUrl)
                            } else if (menuUrlType == "A") {
                                (activity as? MainActivity)?.callToNonCMSWebView(linkUrl)
                            }

                            // A detached fragment has no activity, so the whole posted task stops
                            // here.
                            val smoothScroller = level3SmoothScroller(activity ?: return@postDelayed)

                            smoothScroller.targetPosition = index
                            (binding.menuLevel3.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
                        }
                    }
                }
            }, 100)
        }

        // Removal runs whether or not the link was handled, so each deep link is consumed by the
        // first resume that sees it.
        arguments?.remove("DIV")
        arguments?.remove("QUERY")
    }

    /**
     * Opens the CMS web view with the link appended to BASE_DOMAIN; the link must be a path
     * starting with "/".
     */
    fun noticeItemClick(linkUrl: String) {
        val title = resources.getString(R.string.W006127)
        val fragment = CMSWebViewFragment()
        // The web view gets this fragment's activity-scoped SharedViewModel directly.
        fragment.shared = shared
        fragment.arguments = bundleOf("URL" to Constants.BASE_DOMAIN + linkUrl)

        (activity as? MainActivity)?.navigate(
            fragment,
            tag = "CMSWeb"
        )
    }

    /**
     * Logs the search event, then opens the web view at the total-search path after
     * KEScript.changeURL rewrites it.
     */
    private fun goToSearch(frag : WebViewFragment) {
        pushQMEvent(335, "More_Search")
        frag.arguments = bundleOf("URL" to KEScript.changeURL("/total-search"))
        navigate(fragment = frag)
    }

    /**
     * LinearSmoothScroller scrolls only as far as needed to make the target visible by default;
     * SNAP_TO_START aligns it with the top instead.
     */
    private fun level3SmoothScroller(context: Context): LinearSmoothScroller {
        return object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so their sum
     * is the height left to collapse. Example: range 300, offset -100 gives 200, which is sent as
     * a nested scroll; fully collapsed gives 0 and is skipped; fully expanded sends a stop.
     */
    fun setAppBarLayoutScroll() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange + verticalOffset != 0) {
                causeBottomMenuBarOnNestedScroll(appBarLayout, appBarLayout.totalScrollRange + verticalOffset)
            }
            if (verticalOffset == 0) {
                causeBottomMenuBarOnStopNestedScroll(appBarLayout)
            }
        })
    }



    /**
     * Builds both lists and wires them together: level-2 clicks jump the right list to the group,
     * right-list scrolls move the left selection, and both lists send their scrolls to the bottom
     * bar behavior.
     */
    fun setMenuAdapter() {

        // Moves the right list so the first level-3 entry of the given level-2 menu sits at the
        // top, either smoothly or at once, then plays that group's divider animation.
        val level3AnchorListener = object : IAnchorListener {
            override fun onAnchorLevel3(
                level2MenuId: String,
                useSmoothScroll: Boolean
            ) {
                // Calls the interface's default implementation before doing the scroll.
                super.onAnchorLevel3(level2MenuId, useSmoothScroll)
                (binding.menuLevel3.layoutManager as? LinearLayoutManager)?.let {
                    val targetPosition = level3n4MenuAdapter.findFirstLevel3MenuPosition(level2MenuId)
                    Timber.d("onAnchorLevel3 targetPosition = $targetPosition")
                    if (useSmoothScroll) {
                        context?.let { context ->
                            val smoothScroller = level3SmoothScroller(context)
                            smoothScroller.targetPosition = targetPosition
                            it.startSmoothScroll(smoothScroller)
                        }
                    } else {
                        it.scrollToPositionWithOffset(targetPosition, anchorOffset)
                    }
                    // Posted so the animation starts after the scroll request has been issued.
                    handler.post {
                        level3n4MenuAdapter.dividerLottieAnimation(targetPosition)
                    }

                }
            }

            // This listener only overrides level-3 anchoring; level-2 anchoring falls through to
            // the interface default.
            override fun onAnchorLevel2(targetPosition: Int) {
                super.onAnchorLevel2(targetPosition)
            }
        }

        // Scrolls the left list so the target group sits 64 dp above the middle of menuGroup.
        // Example: a 1200 px menuGroup at density 3 gives 600 - 192 = 408 px from the top. The
        // haptic CONFIRM constant exists only from API 30 (R), hence the version check.
        val level2AnchorListener = object : IAnchorListener {
            override fun onAnchorLevel2(targetPosition: Int) {
                super.onAnchorLevel2(targetPosition)
                val rv = binding.menuGroup
                val marginTop = rv.measuredHeight/2 - 64.getDp()
                (binding.menuLevel2.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(targetPosition, marginTop.toInt())

                // Compared before callers update the selection, so haptic feedback fires only when
                // the highlighted group actually changes.
                if(level2MenuAdapter.findSelectedMenuPosition() != targetPosition){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        binding.menuLevel2.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                }
            }

            // Passes level-3 anchoring through to the interface default, since this listener only
            // drives the left list.
            override fun onAnchorLevel3(
                level2MenuId: String,
                useSmoothScroll: Boolean
            ) {
                super.onAnchorLevel3(level2MenuId, useSmoothScroll)
            }
        }


        val level2MenuList = getLevel2MenuList(requireContext())
        // The first group expands the app bar and any later group collapses it, both without
        // animation; an unknown id (negative position) leaves the bar as it is. The right list
        // then jumps to the group, and the item is highlighted.
        val level2ClickListener = object : OnClickMenuListener {

            override fun onMenuClick(menu: KEMenuItem) {

                // Stored so the scroll the jump triggers re-anchors the left list to this group;
                // see the level-3 onScrolled.
                clickedLevel2MenuItem = menu
                val position = level2MenuAdapter.findPositionByMenuId(menu.menuId)
                Timber.d("level2MenuAdapter onMenuClick position = $position")
                if (position > 0) {
                    binding.appBarLayout.setExpanded(false, false)
                } else if (position == 0) {
                    binding.appBarLayout.setExpanded(true, false)
                }
                level3AnchorListener.onAnchorLevel3(menu.menuId, false)
                level2MenuAdapter.updateUISelectedItem(position)
            }
        }


        level2MenuAdapter = Level2MenuAdapter(level2MenuList, level2ClickListener)
        binding.menuLevel2.adapter = level2MenuAdapter
        // With no item animator, selection updates on the left list redraw without change
        // animations.
        binding.menuLevel2.itemAnimator = null
        binding.menuLevel2.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The empty view shows only when there are no level-2 groups at all.
        binding.emptyView.visibleStatus(level2MenuList.isEmpty())

        val level2ScrollListener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores this event's delta for the accessibility scroll offsets; it is not a
                // running total.
                level2ScrollY = dy
                causeBottomMenuBarOnNestedScroll(recyclerView, dy)
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state ends the nested scroll, so the bottom bar settles once per
                // fling or drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) causeBottomMenuBarOnStopNestedScroll(recyclerView)
            }
        }
        binding.menuLevel2.addOnScrollListener(level2ScrollListener)


        // Opens the entry by URL type, then logs the first tagging entry with typeCd "Q", using
        // its eventCode when numeric and 485 otherwise.
        val level3ClickListener = object : OnClickMenuListener {
            override fun onMenuClick(menu: KEMenuItem) {

                if (menu.menuUrlType == "C") {
                    (activity as? MainActivity)?.callToCMSWebView(Constants.BASE_DOMAIN + menu.menuLinkUrl)
                } else if (menu.menuUrlType == "A") {
                    (activity as? MainActivity)?.callToNonCMSWebView(menu.menuLinkUrl)
                }

                menu.taggingList?.find { it.typeCd == "Q" }?.run {
                    // A null or non-numeric eventCode makes takeIf yield null, so the default code
                    // is used.
                    val eventID = eventCode?.takeIf { it.isNumber() }?.toInt() ?: 485
                    pushQMEvent(eventID, "${menu.dataClickArea} / $dataClickName")
                }
            }
        }

        val level3LayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val level3n4MenuList = getLevel3n4MenuList(requireContext())

        level3n4MenuAdapter = Level3N4MenuAdapter(level3n4MenuList, level3ClickListener)
        binding.menuLevel3.adapter = level3n4MenuAdapter
        binding.menuLevel3.layoutManager = level3LayoutManager
        // The decoration gets the same list the adapter shows and sets its item margins from it.
        binding.menuLevel3.addItemDecoration(MoreMenuMarginItemDecoration(level3n4MenuList))

        val level3ScrollListener = object : OnScrollListener() {
            // Remembers the last center position across scroll events so the left list is updated
            // only when the center changes.
            var level3centerVisibleItemPosition = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                level3ScrollY = dy
                causeBottomMenuBarOnNestedScroll(recyclerView, dy)
                // A scroll caused by a level-2 click anchors the left list to the clicked group
                // and returns, skipping the center and last-item checks for that one event.
                if (clickedLevel2MenuItem != null) {
                    clickedLevel2MenuItem?.let {
                        val position = level2MenuAdapter.findPositionByMenuId(it.menuId)
                        level2AnchorListener.onAnchorLevel2(position)
                    }
                    clickedLevel2MenuItem = null
                    return
                } else {
                    // The midpoint of the completely visible range, with integer division.
                    // Example: first 4 and last 9 give 6.
                    val centerVisibleItemPosition = (level3LayoutManager.findFirstCompletelyVisibleItemPosition() + level3LayoutManager.findLastCompletelyVisibleItemPosition()) / 2
                    // Reset to 0 when the first item is fully visible, so scrolling back to the
                    // top can select the first group again.
                    if(level3LayoutManager.findFirstCompletelyVisibleItemPosition() == 0){
                        level3centerVisibleItemPosition = 0
                    }
                    // The left selection, its anchoring and the divider animation run only when
                    // the center entry changes, not on every pixel of scroll.
                    if (level3centerVisibleItemPosition != centerVisibleItemPosition) {
                        level3centerVisibleItemPosition = centerVisibleItemPosition
                        val level2MenuId = level3n4MenuAdapter.getLevel2MenuId(level3centerVisibleItemPosition)
                        level2MenuId?.let {
                            val position = level2MenuAdapter.findPositionByMenuId(it)
                            level2AnchorListener.onAnchorLevel2(position)
                            level2MenuAdapter.updateUISelectedItem(position)
                            val targetPosition = level3n4MenuAdapter.findFirstLevel3MenuPosition(it)
                            handler.post {
                                level3n4MenuAdapter.dividerLottieAnimation(targetPosition)
                            }
                        }
                    }
                }

                // Once the last entry is on screen, the left list is forced to its last group,
                // overriding whatever group the center calculation selected.
                if (level3n4MenuAdapter.lastItemIndex == level3LayoutManager.findLastVisibleItemPosition()) {
                    binding.menuLevel2.scrollToPosition(level2MenuAdapter.lastItemIndex)
                    level2MenuAdapter.updateUISelectedItem(level2MenuAdapter.lastItemIndex)
                    val level2MenuId = level3n4MenuAdapter.getLevel2MenuId(level3n4MenuAdapter.lastItemIndex)
                    level2MenuId?.let {
                        val targetPosition = level3n4MenuAdapter.findFirstLevel3MenuPosition(it)
                        handler.post {
                            level3n4MenuAdapter.dividerLottieAnimation(targetPosition)
                        }
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    causeBottomMenuBarOnStopNestedScroll(recyclerView)
                }
            }

        }
        binding.menuLevel3.addOnScrollListener(level3ScrollListener)
    }

    /**
     * Only positive dy is sent, as consumed vertical scroll of TYPE_NON_TOUCH with an empty
     * consumed array, so the behavior reacts to content moving up and ignores downward scrolls;
     * TalkBack suppresses it entirely.
     */
    private fun causeBottomMenuBarOnNestedScroll(target: View, dy: Int) {

        if (FuncAccessibility.isTalkBackEnable(target.context)) return
        if (dy > 0) bottomMenuBarBehavior?.onNestedScroll(
            binding.menuFragmentCoordinatorlayout, bottomMenuBar,
            target, 0, dy, 0, 0, ViewCompat.TYPE_NON_TOUCH, intArrayOf()
        )
    }

    /**
     * Sent regardless of TalkBack state, unlike the scroll forwarding above.
     */
    private fun causeBottomMenuBarOnStopNestedScroll(target: View) {
        bottomMenuBarBehavior?.onStopNestedScroll(
            binding.menuFragmentCoordinatorlayout, bottomMenuBar,
            target, ViewCompat.TYPE_NON_TOUCH
        )

    }

    /**
     * Replaces each RecyclerView's accessibility delegate with a subclass that still calls super,
     * so default item handling is kept while focus events on an edge item also scroll the list.
     */
    private fun addPressAccessibility() {

        binding.menuLevel2.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.menuLevel2) {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                try {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        scrollMenuForAccessibilityFocus(child, binding.menuLevel2)
                    }
                } catch (e: java.lang.Exception) {
                }
                // The event is always passed on, whether or not the scroll helper threw.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })

        binding.menuLevel3.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.menuLevel3) {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                try {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        scrollMenuForAccessibilityFocus(child, binding.menuLevel3)
                    }
                } catch (e: java.lang.Exception) {
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }

    /**
     * When focus lands on the first visible level-2 item, the list moves by the last dy minus 64
     * dp, so it scrolls back toward earlier items. Example: last dy 0 at density 3 gives -192 px.
     * Level 3 gets a zero offset and does not move.
     */
    private fun firstItemPositionSmoothScrollForAccessibilityFocus(view: RecyclerView, fragment: NewMenuFragment) {
        Handler(Looper.getMainLooper()).post {
            val offset = when (view.id) {
                R.id.menu_level2 -> fragment.level2ScrollY + DP_TO_PX(fragment.requireContext(), -64)
                R.id.menu_level3 -> 0
                else -> {
                    0
                }
            }
            view.smoothScrollBy(0, offset)
        }
    }

    /**
     * When focus lands on the last item, the list moves by the last dy plus 100 dp, revealing the
     * next items; other list ids get 0.
     */
    private fun lastItemPositionSmoothScrollForAccessibilityFocus(view: RecyclerView, fragment: NewMenuFragment) {
        Handler(Looper.getMainLooper()).post {
            val offset = when (view.id) {
                R.id.menu_level2 -> fragment.level2ScrollY + DP_TO_PX(fragment.requireContext(), 100)
                R.id.menu_level3 -> fragment.level3ScrollY + DP_TO_PX(fragment.requireContext(), 100)
                else -> {
                    0
                }
            }
            view.smoothScrollBy(0, offset)
        }
    }

    /**
     * Scrolls back when the focused child is the first partly visible item, and forward when it is
     * the last fully or partly visible item; any other item leaves the list alone. A null child
     * maps to NO_POSITION.
     */
    private fun scrollMenuForAccessibilityFocus(child: View?, recyclerView: RecyclerView) {

        try {
            val focusingAdapterPosition = if (child != null) recyclerView.getChildAdapterPosition(child) else RecyclerView.NO_POSITION
            // A layout manager of another type makes this cast throw, and the catch below swallows
            // it so focus handling carries on.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

            if (focusingAdapterPosition == firstVisibleItemPosition) {
                firstItemPositionSmoothScrollForAccessibilityFocus(recyclerView, this)
            } else if (focusingAdapterPosition == lastItemPosition || focusingAdapterPosition == lastVisibleItemPosition) {

                lastItemPositionSmoothScrollForAccessibilityFocus(recyclerView, this)
            }
        } catch (e: Exception) { }
    }

    /**
     * The lambda re-applies the TalkBack-dependent layout each time MainActivity reports a
     * TalkBack state change.
     */
    private fun addTalkBackStateChangeListener(){
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            doProcessByAccessibilityOption()
        }
    }

    /**
     * Called from onPause so the activity stops calling into this fragment while it is not
     * resumed.
     */
    private fun removeTalkBackStateChangeListener(){
        (activity as? MainActivity)?.removeTalkBackStateChangeListener()
    }
}

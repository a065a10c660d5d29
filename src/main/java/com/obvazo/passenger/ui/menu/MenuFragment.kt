/*
 * Builds the menu screen as a vertical RecyclerView filled by NaviAdapter, and adds notice data
 * from HomeViewModel to the adapter whenever it arrives. The fragment is the adapter's click
 * listener. Menu, notice and self-service clicks push tracking events and are routed by link type
 * to MainActivity's CMS or non-CMS web views, or they open a dialog, chat, search or settings. On
 * every resume it moves accessibility focus to the title and handles any pending deep link held in
 * the arguments. An accessibility delegate scrolls the list when a row at the visible edge gains
 * focus.
 */
package com.obvazo.passenger.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentMenuBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.menu.adapter.MenuViewHolder
import com.obvazo.passenger.ui.menu.adapter.NaviAdapter
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.HeaderNoticeData
import com.obvazo.passenger.util.NaviMenu
import com.obvazo.passenger.util.SelfServiceMenuItem
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getSelfServiceMenuByIndex
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.startActivityTryCatch
import com.obvazo.passenger.util.DP_TO_PX

/**
 * Implements OnClickMenuListener because NaviAdapter receives this instance and reports its clicks
 * back through it.
 */
@Deprecated("NewMenuFragment 로 변경예정")
class MenuFragment :
    BaseFragment<HomeViewModel, FragmentMenuBinding>(HomeViewModel::class.java),
    OnClickMenuListener {
    override val layoutResourceId: Int = R.layout.fragment_menu

    /**
     * Scoped to the activity, so other fragments in MainActivity get the same instance. It is set
     * in initViewModel and must be set before onNoticeClick hands it to the CMS web view.
     */
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: HomeViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
    }

    private lateinit var adapter: NaviAdapter
    /**
     * Holds only the dy of the most recent scroll callback, not the total offset.
     * scrollMenuForAccessibilityFocus adds it to its 80dp step.
     */
    private var mScrollY = 0

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root, so touches do not fall through to views
        // behind this screen.
        binding.layoutRoot.setOnTouchListener { view, motionEvent -> true }


        // 유저 메뉴 만들어주기
        adapter = NaviAdapter(requireContext(), this)
        binding.recyclerViewNavi.adapter = adapter
        binding.recyclerViewNavi.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.recyclerViewNavi.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                try{
                    mScrollY=dy
                }catch (e:Exception){
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // When a list row gains accessibility focus, this delegate may scroll the list before
        // passing the event on.
        binding.recyclerViewNavi.setAccessibilityDelegateCompat(object :
            RecyclerViewAccessibilityDelegate(binding.recyclerViewNavi) {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent
            ): Boolean {
                try {
                    when (event.eventType) {
                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            scrollMenuForAccessibilityFocus(child)
                        }
                        else -> {
                        }
                    }
                }catch (e:Exception){}
                // The result of super is returned unchanged, so the event is still dispatched
                // whether or not the list scrolled.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })

        // Static menus are added first, and notice data is added later by the observer when the
        // request completes.
        adapter.addMenus()

        viewModel.getNoticeData_2()
        // A null value or a null noticeList is ignored, so only a real list reaches the adapter.
        viewModel.noticeData.observe(viewLifecycleOwner) {
            it?.let {
                it.noticeList?.let { it1 ->
                    adapter.addNoticeData(HeaderNoticeData(it1))
                }
            }
        }

        binding.totalSearch.setOnSingleClickListener {
            goToSearch(WebViewFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        ViewCompat.setAccessibilityHeading(binding.tvMenuTitle, true)
        FuncAccessibility.setAccessibilityFocus(binding.tvMenuTitle)
        (activity as? MainActivity)?.activeBottomNavi(5)
        // Runs on every resume. The deep link arguments are removed after handling, so a given
        // link acts only once.
        checkMenuDeepLink()
    }

    /**
     * 메뉴 deeplink 처리
     * 1. 소요시간 알림 -> 설정, 고객센터 열기, 소요시간 알림 스크롤
     */
    private fun checkMenuDeepLink(){
        if(!isValid())
            return
        val div = arguments?.getString("DIV", "")
        val query = arguments?.getString("QUERY", "")

        when(div){
            "FLT_INFO_CONFIRM"->{ //소요시간 알림
                // Guards against adapter not yet being created in initView. In that case the link
                // is skipped, but its arguments are still removed below.
                if (::adapter.isInitialized) {
                    val settingIndex = adapter.footerSettingPosition
                    val selfSvcIndex = adapter.footerSelfServicePosition
                    binding.recyclerViewNavi.scrollToPosition(settingIndex)
                    // The 100ms delay lets the list lay out after the scroll. Only then can
                    // findViewHolderForAdapterPosition return the self-service footer. If that row
                    // is not bound, the safe cast yields null and the expand step is skipped, but
                    // the web view still opens.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if(!isValid()) return@postDelayed
                        (binding.recyclerViewNavi.findViewHolderForAdapterPosition(selfSvcIndex) as? MenuViewHolder.FooterSelfSvcViewHolder)?.setExpandBtnChecked(true)
                        binding.recyclerViewNavi.scrollToPosition(settingIndex)

                        val menuItem = getSelfServiceMenuByIndex(3)
                        val title = menuItem?.title?.let{resources.getString(it)}


                        (activity as? MainActivity)?.callToNonCMSWebView("/flight-status?$query")
                    },100)
                }
            }
            else->{

            }
        }


        // Cleared whatever div was, so a later resume does not run the same link again.
        arguments?.apply {
            remove("DIV")
            remove("QUERY")
        }
    }

    /**
     * When pos equals the first visible position, that row is snapped to the top. When it equals
     * the last visible position, the list smooth-scrolls down by mScrollY plus 80dp. For example,
     * with dy 0 the list moves by exactly 80dp. Any other position does nothing, and exceptions
     * are swallowed.
     */
    fun scrollMenuForAccessibilityFocus(child: View?){
        try {
            val pos = if(child != null) binding.recyclerViewNavi.getChildAdapterPosition(child) else androidx.recyclerview.widget.RecyclerView.NO_POSITION
            val layoutManager = (binding.recyclerViewNavi.layoutManager as LinearLayoutManager)
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            if(pos==first){ //첫번째면 top으로 이동시킴
                layoutManager.scrollToPositionWithOffset(pos, 0)
                return
            }else if(pos==last) { // 마지막이면 아래로 한칸 이동시킴
                binding.recyclerViewNavi.computeVerticalScrollOffset()
                // Posted so the smooth scroll runs after the current accessibility event has been
                // handled.
                Handler(Looper.getMainLooper()).post {
                    binding.recyclerViewNavi.smoothScrollBy(
                        0,
                        mScrollY + DP_TO_PX(requireContext(),80)
                    )
                }
                return
            }
        }catch (e:Exception){
        }
    }


    private fun goToSearch(frag: WebViewFragment){
        // This fragment's own event id and key are used, not values from a NaviMenu.
        pushQMEvent(335, "More_Search")
        frag.arguments =
            bundleOf("URL" to KEScript.changeURL("/total-search"))
        navigate(frag)
    }

    override fun onMenuClick(menu: NaviMenu) {
        // Element 1 is read as an Int id, element 2 as a key and element 3 as an alternate key. A
        // missing or wrongly typed value falls back to -1 or an empty string. For example, (_, 12,
        // "A", "") pushes event 12/"A" at once, while a non-empty element 3 defers tracking to the
        // dialog buttons.
        val qmTrackingId = menu.qmTrackingInfo?.get(1) as? Int ?: -1
        val qmTrackingKey = menu.qmTrackingInfo?.get(2) as? String ?: ""
        val qmPrevAddinfo = menu.qmTrackingInfo?.get(3) as? String ?: ""
        if(qmTrackingId!=-1 && qmTrackingKey.isNotEmpty() && qmPrevAddinfo.isEmpty()){
            pushQMEvent(qmTrackingId, qmTrackingKey)
        }

        when (menu) {
            // This menu and CHAT_BOT return early, so their addresses never reach the link-type
            // routing below.
            NaviMenu.MOBILE_WEBSITE ->{
                requireContext().createCommonAlertDialog(
                    getString(R.string.W010095),
                    { // 연결
                        // The confirm button pushes id and key. With an empty element 3, the same
                        // event is pushed once on click and again here.
                        pushQMEvent(qmTrackingId, qmTrackingKey)
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(Constants.BASE_DOMAIN+menu.address)
                        )
                        (activity as? MainActivity)?.apply {
                            startActivityTryCatch(this, intent)
                        }
                    },
                    { //취소
                        // On cancel, the same id is pushed with the element 3 string as its key.
                        pushQMEvent(qmTrackingId, qmPrevAddinfo)
                    }, null, getString(R.string.W010094)).show()
                return
            }
            NaviMenu.CHAT_BOT->{
                (activity as? MainActivity)?.goWebChat()
                return
            }
        }

        // CMS links are prefixed with BASE_DOMAIN, while non-CMS links are passed unchanged. A
        // null address, or any other link type, does nothing.
        when (menu.address?.let { checkLinkType(it) }) {
            Constants.LinkType.CMS_LINK -> {
                (activity as? MainActivity)?.callToCMSWebView(Constants.BASE_DOMAIN+menu.address)
            }

            Constants.LinkType.NON_CMS_LINK -> {
                (activity as? MainActivity)?.callToNonCMSWebView(menu.address)
            }

            else -> {

            }
        }
    }

    override fun onNoticeClick(linkUrl: String) {
        val title = resources.getString(R.string.W006127)
        val fragment = CMSWebViewFragment().apply {
            // Hands the activity-scoped SharedViewModel to the web fragment. This requires
            // initViewModel to have run first.
            this.shared = this@MenuFragment.shared
            arguments = bundleOf(
                "URL" to Constants.BASE_DOMAIN+linkUrl
            )
        }
        (activity as? MainActivity)?.navigate(fragment, name = "CMSWeb")

    }

    override fun onSelfServiceMenuClick(viewId: Int, menuItem:SelfServiceMenuItem) {
        val menuName = getString(menuItem.title ?: R.string.app_name)
        // Uses the same routing rules as onMenuClick.
        when (menuItem.address?.let { checkLinkType(it) }) {
            Constants.LinkType.CMS_LINK -> {
                (activity as? MainActivity)?.callToCMSWebView(Constants.BASE_DOMAIN+menuItem.address)
            }

            Constants.LinkType.NON_CMS_LINK -> {
                (activity as? MainActivity)?.callToNonCMSWebView(menuItem.address)
            }

            else -> {

            }
        }
    }

    override fun onSettingButtonClick() {
        navigate(SettingFragment(), true)
    }

}

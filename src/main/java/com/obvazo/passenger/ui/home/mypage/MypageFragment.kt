/*
 * Shows the passenger's page as three swipeable pages under a tab bar. Each tab uses a custom view
 * with a label and a count badge: the middle tab counts the sorted reservation list, and the last
 * tab counts available boarding passes from the activity-wide shared view model. The alert
 * button's bell icon follows the home view model's alarm flag. Each resume refreshes alarm state
 * and trip data, and can jump to the tab named by the "whichTab" argument. initView relies on the
 * view models that initViewModel assigns.
 */
package com.obvazo.passenger.ui.home.mypage

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.databinding.FragmentMypageBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.home.alert.AlertFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.isKindOfWebViewFragment
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.sortReservationList
import com.obvazo.passenger.util.startShakeBell
import com.obvazo.passenger.util.visibleStatus
import io.realm.RealmResults

/**
 * Implements the click listener because initViewModel puts this fragment into the binding, so
 * layout clicks arrive in onClick.
 */
class MypageFragment : BaseFragment<MypageViewModel, FragmentMypageBinding>(MypageViewModel::class.java), View.OnClickListener {
    private lateinit var viewPagerAdapter: MypageViewPagerAdapter
    private lateinit var tripViewModel: TripViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var shared: SharedViewModel

    override val layoutResourceId: Int = R.layout.fragment_mypage

    /**
     * SharedViewModel is scoped to the host activity, so other fragments of that activity see the
     * same instance. Home and trip view models are scoped to this fragment and built with the
     * activity's factory. The hard cast in the shared lookup requires the host to be MainActivity.
     */
    override fun initViewModel(viewModel: MypageViewModel) {
        binding.viewModel =  viewModel
        binding.clickListener = this
        shared = ViewModelProviders.of(activity as MainActivity).get(SharedViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, (activity as? MainActivity)?.viewModelFactory).get(HomeViewModel::class.java)
        tripViewModel = ViewModelProviders.of(this, (activity as? MainActivity)?.viewModelFactory).get(TripViewModel::class.java)
    }

    /**
     * Observers are detached before the superclass tears the view down.
     */
    override fun onDestroyView() {
        removeObserverReservationList()
        super.onDestroyView()
    }

    override fun initView() {
        // The first page is shown first, so the flag starts false; onTabSelected sets it true only
        // for the middle tab.
        SharedPreference.isTripFragment = false
        // Returning true consumes every touch on the root, so touches do not fall through to views
        // behind this fragment.
        binding.root.setOnTouchListener { _, _ -> true }
        requireActivity().setStatusBar(binding.statusbar)
        // The bell shows as on and shakes only when the flag is true and the app was not launched
        // by tapping a push. Otherwise it shows as off and any shake animation is cleared. The
        // accessibility description changes with it.
        homeViewModel.alarmCheck.observe(viewLifecycleOwner){
            if (it && !checkAppStartedByPushTouch()) {
                binding.btnAlert.setImageResource(R.drawable.ic_alarm_on)
                binding.btnAlert.contentDescription = resources.getString(R.string.A000440)
                binding.btnAlert.startShakeBell(contextNullSafety)
            } else {
                binding.btnAlert.setImageResource(R.drawable.ic_alarm_off)
                binding.btnAlert.contentDescription = resources.getString(R.string.W000214)
                binding.btnAlert.clearAnimation()

            }
        }
        viewPagerAdapter = MypageViewPagerAdapter(this@MypageFragment)
        binding.run {
            viewPager.adapter = viewPagerAdapter
            // The pager's first child is its inner scrolling list; turning off its overscroll
            // removes the edge effect at the first and last page.
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Titles are indexed by tab position, so the adapter must report no more than three pages
        // or the lookup below throws.
        val tabTitles  = arrayOf(resources.getString(R.string.W003577) , resources.getString(R.string.W010610) , resources.getString(R.string.W000048))
        // The mediator calls this block for each tab position as it builds the tabs, and each call
        // inflates a fresh label-and-badge view for that one tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            val inflater  = LayoutInflater.from(activity)
            val mainLayout =   inflater.inflate(R.layout.custom_tab_for_mypage, null, false)
            val label_tab = mainLayout.findViewById<TextView>(R.id.label_tab)
            val badge = mainLayout.findViewById<TextView>(R.id.badge)
            label_tab.text = tabTitles[i]
            when(i){
                // The first tab has no badge, so its label always fills the tab; any failure
                // setting the width is ignored.
                0 -> {
                    try {
                        label_tab.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    }catch (e:Exception){}
                }
                1 -> {
                    // Each emission copies the Realm results into plain objects, or uses an empty
                    // list when the results or their Realm are null. It then sorts the list and
                    // counts it; a null sort result counts as 0.
                    addObserverReservationList {
                        val reservationList =  it?.realm?.copyFromRealm(it) ?: emptyList()
                        val sorted_reservationList = sortReservationList(reservationList, contextNullSafety)
                        val reservation_cnt = sorted_reservationList?.size ?: 0
                        try {
                            // The label spans the tab when there is nothing to count and wraps its
                            // text when the badge is shown beside it.
                            if(reservation_cnt <= 0) label_tab.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                            else label_tab.layoutParams.width  = RelativeLayout.LayoutParams.WRAP_CONTENT
                        }catch (e:Exception){}
                        // The spoken description is the tab title, the count formatted into a
                        // resource string, and a button suffix. For example, with 3 reservations
                        // the count string is filled with "3".
                        tab.contentDescription =  tab.text.toString()+" "+ String.format(getString(R.string.W010512), reservation_cnt.toString()) + " " + FuncAccessibility.access_string.get_button()
                        badge.text = reservation_cnt.toString()
                        badge.visibleStatus(reservation_cnt > 0)
                    }
                }
            }
            // Observed for every tab; only the boarding pass tab updates its badge
            shared.boardingPassList.observe(viewLifecycleOwner){list->
                val boardingPassList = list.filter { it.isAvailable() }
                // Only passes whose isAvailable() is true are counted. For example, 5 passes with
                // 2 available set the badge to "2" and show it.
                val BP_cnt = boardingPassList.size
                if(i == 2){
                    try{
                        if(BP_cnt <= 0) {
                            label_tab.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                        }else {
                            label_tab.layoutParams.width  = RelativeLayout.LayoutParams.WRAP_CONTENT
                        }
                    }catch (e:Exception){}
                    badge.text = BP_cnt.toString()
                    badge.visibleStatus(BP_cnt > 0)
                    // Reads the count back from the badge text, which was set just above.
                    tab.contentDescription =  tab.text.toString()+" "+ String.format(getString(R.string.W010512), badge.text) + " " + FuncAccessibility.access_string.get_button()
                }
            }
            val FragLayout = activity?.let { FrameLayout(it) }
            FragLayout?.addView(mainLayout)
            tab.customView = mainLayout // tab... 설정
            // The plain tab text is kept alongside the custom view so the observers above can
            // build descriptions from tab.text.
            tab.text = tabTitles[i]
            // This first description has no count; the observers replace it once their data
            // arrives.
            tab.contentDescription =  tab.text.toString()+" "+ FuncAccessibility.access_string.get_button()
            // Posting defers the resize until after layout, when the custom view has a measured
            // height. Each tab posts its own resize, so the tab bar takes the height of whichever
            // runs last.
            binding.tabLayout.post{
                val layoutParams=  binding.tabLayout.layoutParams
                layoutParams.height = mainLayout.height
                binding.tabLayout.layoutParams = layoutParams
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Selected and reselected tabs get the bold style, and unselected tabs go back to
                // the normal one.
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, Typeface.BOLD)
            }

            // Sets the trip flag for the chosen page and logs an analytics event for the middle
            // and last tabs; the first tab logs nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, Typeface.BOLD)
                when (tab?.position) {
                    0 -> {
                        SharedPreference.isTripFragment = false
                    }
                    1 -> {
                        SharedPreference.isTripFragment = true
                        pushQMEvent(335,"GNB_My Page_My Trips")
                    }
                    2 -> {
                        SharedPreference.isTripFragment = false
                        pushQMEvent(335,"GNB_My Page_Boarding Pass List")
                    }
                }
            }

            // Restores the normal weight so only the current tab's label stays bold.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, Typeface.NORMAL)
            }
        })

        // Runs after the listener is attached, so the first tab's label is made bold whether this
        // counts as a selection or a reselection.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        binding.viewPager.reduceDragSensitivity()
        // Moves accessibility focus to this view once the page is set up.
        FuncAccessibility.trySetFocus(binding.textView48)
    }
   /**
    * The alarm check always runs. Trip data is updated only when the host is MainActivity, its
    * container holds a fragment, and that fragment is not a web-view kind. External boarding
    * passes are requested from the callback given to that update.
    */
   private fun requestOtherAPI (){
       checkNewAlarm()
        (activity as? MainActivity)?.let { act->
            act.supportFragmentManager?.findFragmentById(R.id.container_fragment)?.let { frag->
               if(!frag.isKindOfWebViewFragment()){
                   tripViewModel.insertOrUpdateOdsAndIsAppList(isLoginStatus(act), false) {
                       shared.downloadExternalBoardingPassesIfNeeded()
                   }
               }
            }
        }
   }
    /**
     * Runs the refresh on every resume and marks bottom navigation item 3 as active.
     */
    override fun onResume() {
        super.onResume()
        requestOtherAPI()
        (activity as? MainActivity)?.activeBottomNavi(3)
        // The value is null only when there are no arguments, and 0 or less is ignored. For
        // example, whichTab = 2 jumps straight to the boarding pass page; setCurrentTab then
        // removes the argument so later resumes stay where the user left off.
        arguments?.getInt("whichTab", 0).let { it ->
            if (it != null) {
                if (it > 0) {
                    setCurrentTab(it, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private val reservationListObserver = Observer<RealmResults<ReservationListModel>> {
        val reservationList =  it?.realm?.copyFromRealm(it) ?: emptyList()
    }
    /**
     * The LiveData is fetched again from the view model on each call. It is observed only while a
     * view exists, tied to the view's lifecycle.
     */
    private fun addObserverReservationList(model: Observer<RealmResults<ReservationListModel>>) {
        viewModel.reservationListAll = viewModel.getReservationListLiveData()
        view?.let { viewModel.reservationListAll?.observe(viewLifecycleOwner,model) }
    }
    private fun removeObserverReservationList() {
        if (viewModel.reservationListAll?.hasObservers() == true) viewModel.reservationListAll?.removeObserver(reservationListObserver)
    }

    /**
     * The alert button clears the alarm flag, opens the alert screen and logs an analytics event.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnAlert -> {
                homeViewModel.checkAlarm(off = true)
                navigate(AlertFragment(),false)
                pushQMEvent(335, "GNB_My Page_Messages")

            }
        }

    }
    /**
     * Reports false when the host is not MainActivity.
     */
    private fun checkAppStartedByPushTouch(): Boolean {
        return (activity as? MainActivity)?.checkAppStartedByPushTouch() ?: false
    }
    /**
     * The isInitialized check covers calls before initViewModel has assigned the shared view
     * model. With a non-empty login token, customized alerts are fetched with country and language
     * headers; otherwise only the plain alarm check runs. The token is read again after the
     * emptiness check.
     */
    private fun checkNewAlarm(){
        if (this::shared.isInitialized && !shared.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
            val hcountry = HD_hcountry()
            val hlanguage = HD_hlang()
            val accessToken = shared.loginAccessToken.value?.peekContent()
            homeViewModel.getAlertCustomize(hcountry,hlanguage, accessToken!!,activity?.applicationContext)
        }else{
            homeViewModel.checkAlarm(activity?.applicationContext)
        }
    }
    /**
     * Uses reflection to double the inner list's touch slop. For example, a slop of 16 px becomes
     * 32, so a drag must travel twice as far before the pager starts paging. If the fields cannot
     * be found, the default is kept, and each call doubles the slop again.
     */
    private fun ViewPager2.reduceDragSensitivity() {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(this) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop*2)
        } catch (ignore: Exception) { }
    }
    /**
     * Removing the argument keeps onResume from jumping back to this tab.
     */
    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        binding.viewPager.setCurrentItem(index, smoothScroll)
        arguments?.remove("whichTab")
    }
    /**
     * Both drawing and measuring shift the baseline by top minus ascent, truncated to an Int. For
     * example, a top of -30.5 and an ascent of -28 give -2.5, which becomes -2 and raises the text
     * by 2 px.
     */
    inner class CustomCharacterSpan(var ratio: Double) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.baselineShift += (tp.fontMetrics.top - (tp.fontMetrics.ascent)).toInt()
        }
        override fun updateMeasureState(tp: TextPaint) {
            tp.baselineShift += (tp.fontMetrics.top - (tp.fontMetrics.ascent)).toInt()
        }
    }
}

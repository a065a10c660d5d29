/*
 * Shows a two-page ViewPager2 for trips and boarding passes under a TabLayout, building each tab
 * from a custom layout whose badge and accessibility description follow a live count. The trips
 * count comes from the view model's reservation list, copied out of Realm and sorted, and the
 * boarding pass count from the activity-scoped SharedViewModel list, filtered to available passes.
 * initViewModel must run before initView, because the tab configurator and the login helpers read
 * shared. onResume picks the starting page from the parent fragment's "DIV" argument after a short
 * delay, and onResume and onPause attach and detach the login observer, which refreshes the
 * current trip page once login completes.
 */
package com.obvazo.passenger.ui.trip.include

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.databinding.FragmentLayoutTripBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.TripViewPagerAdapter
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.findCurrentFragment
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.sortReservationList
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import io.realm.RealmResults

class LayoutTripFragment : BaseFragment<TripViewModel, FragmentLayoutTripBinding>(TripViewModel::class.java) {

    companion object {
        @JvmStatic
        fun newInstance() = LayoutTripFragment()
    }

    override val layoutResourceId: Int
        get() = R.layout.fragment_layout_trip

    /**
     * Records the position of the tab being left, set in onTabUnselected; it is nullable because
     * the listener may receive a null tab.
     */
    private var tabPrevPosition: Int? = 0

    /**
     * Assigned in initView, so the login add and remove helpers depend on initView having run
     * before them.
     */
    private lateinit var observerNormalLogin: Observer<Boolean>
    private lateinit var shared: SharedViewModel
    lateinit var viewPager: ViewPager2

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so this is the same SharedViewModel instance other fragments in
        // the activity observe, which is how the boarding pass list and login state reach this
        // screen.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onDestroyView() {
        // Runs before super so the view model's LiveData is still reachable while the view is
        // being torn down.
        removeObserverReservationList()
        super.onDestroyView()
    }

    override fun initView() {

        // Starts true because page 0 is shown first; the tab listener below flips it on every
        // selection.
        SharedPreference.isTripFragment = true

        binding.tabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS //페이지 변경 시, 탭 텍스트 개수 읽는 것 보이스아웃 차단

        // The mediator indexes this array by page position, so it needs one entry per adapter
        // page: index 0 labels trips and index 1 labels boarding passes.
        val tabTextList = arrayOf(resources.getString(R.string.W010610), resources.getString(R.string.W000048))

        viewPager = binding.viewPager
        viewPager.adapter = TripViewPagerAdapter(childFragmentManager, lifecycle)

        // TabLayoutMediator calls this lambda once per page when attach() runs, inflating a fresh
        // custom view for each tab.
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            val view: View = LayoutInflater.from(activity).inflate(R.layout.custom_tab_for_mypage, null, false)
            val tabTxt = view.findViewById<TextView>(R.id.label_tab)!!
            val badge = view.findViewById<TextView>(R.id.badge)!!
            // A label with no space is held to one line, while a label containing a space may
            // wrap.
            if (!tabTextList[position].contains(" ")) tabTxt.maxLines = 1

            tabTxt.text = tabTextList[position]

            // Only page 0 observes reservations: with 3 sorted reservations the label wraps its
            // content, the badge reads "3" and is shown, while with 0 the label fills the width
            // and the badge is hidden.
            if (position == 0) {
                addObserverReservationList {
                    // copyFromRealm gives a detached list that can be sorted outside Realm; if the
                    // results or their realm are null, an empty list is used.
                    val listAll = it?.realm?.copyFromRealm(it) ?: emptyList()
                    val list = listAll.sortReservationList(contextNullSafety)
                    // A null result from sortReservationList counts as 0 trips.
                    val tripCount = list?.size ?: 0

                    // 예약 건수에 따라 탭 텍스트 너비 조정
                    try {
                        // Any exception while setting the width is caught and ignored, which
                        // leaves the previous width in place.
                        tabTxt.layoutParams.width =
                            if (tripCount <= 0) ViewGroup.LayoutParams.MATCH_PARENT
                            else ViewGroup.LayoutParams.WRAP_CONTENT
                    } catch (e: Exception) {
                        null
                    }

                    // Replaces the plain description set below once a count exists, inserting the
                    // count into the W010512 format before the button suffix.
                    tab.contentDescription = "${tab.text} ${String.format(getString(R.string.W010512), tripCount.toString())} ${access_string.get_button()}"
                    badge.text = tripCount.toString()

                    badge.visibleStatus(tripCount > 0)
                }
            }

            // Every tab registers this observer, but only position 1 acts on it, so the other
            // tab's copy runs the filter and discards the count.
            shared.boardingPassList.observe(viewLifecycleOwner) {
                // Only passes that pass isAvailable() are counted: 5 passes of which 2 are
                // available give a badge of "2".
                val boardingPassList = it.filter { pass -> pass.isAvailable() }
                val tripCount = boardingPassList.count()

                if (position == 1) {
                    // 탑승권 건수에 따라 탭 텍스트 너비 조정
                    try {
                        tabTxt.layoutParams.width =
                            if (tripCount <= 0) ViewGroup.LayoutParams.MATCH_PARENT
                            else ViewGroup.LayoutParams.WRAP_CONTENT
                    } catch (e: Exception) {
                        null
                    }
                    badge.text = tripCount.toString()

                    badge.visibleStatus(tripCount > 0)

                    tab.contentDescription =
                        "${tab.text} ${String.format(getString(R.string.W010512), badge.text)} ${access_string.get_button()}"
                }
            }

            activity?.let {
                val frameLayout = FrameLayout(it)
                frameLayout.addView(view)
            }
            tab.customView = view
            tab.text = tabTextList[position]
            // Default description used until one of the count observers overwrites it.
            tab.contentDescription = "${tab.text} ${access_string.get_button()}"

            // Posted so it runs after layout, when view.height has been measured; each tab posts
            // its own update, so the last one to run sets the height.
            binding.tabLayout.post {
                val layoutParams = binding.tabLayout.layoutParams
                layoutParams.height = view.height
                binding.tabLayout.layoutParams = layoutParams
            }
        }.attach()

        // Child 0 of ViewPager2 is its internal RecyclerView, so this removes the overscroll glow
        // at the page edges.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.apply {
                    this.setCustomTypeface(null, Typeface.BOLD)
                }

                // Position 0 sends the trips event and sets isTripFragment to true, position 1
                // sends the boarding pass event and sets it to false, and any other position does
                // neither.
                val qmScreenName = tab?.position
                when (qmScreenName) {
                    0 -> {
                        //QM
                        pushQMEvent(232, "My Trips_My Trips")
                        SharedPreference.isTripFragment = true
                    } //My Trips_My Trips
                    1 -> {
                        //QM
                        pushQMEvent(232, "My Trips_Boarding Pass")
                        SharedPreference.isTripFragment = false
                    } //My Trips_Boarding Pass
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Runs before onTabSelected for the new tab, so the old label goes back to normal
                // weight before the new one turns bold.
                tabPrevPosition = tab?.position
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.apply {
                    this.setCustomTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.apply {
                    this.setCustomTypeface(null, Typeface.BOLD)
                }
            }
        })

        // attach() usually selects tab 0 already, and in that case this call fires
        // onTabReselected, which bolds its label since the listener was added after attach.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        // A false value is ignored, and the refresh only happens when the visible page is a
        // TripComeupFragment.
        observerNormalLogin = Observer<Boolean> { isLogin ->
            if (isLogin) {
                // 사용자 정보를 받고 난 다음 동작
                val curFragment =
                    binding.viewPager.findCurrentFragment(childFragmentManager) as? TripComeupFragment
                curFragment?.apply {
                    this.insertOrUpdateOdsAndIsAppList()
                    this.addObserverReservationList()  // 트립 탭 리스트 갱신
                }
            }
        }

        // Entering on the boarding pass tab hides the pager while onResume's delayed switch to
        // page 1 happens, then shows it again after FRAGMENT_ANIM_DURATION.
        if (parentFragment?.arguments?.getString("DIV", "") == "TRIP_BOARDINGPASS_LIST") {
            // 탑승권 탭으로 진입 시 잠시 숨겼다가 표시
            binding.viewPager.visibleGone()
            binding.viewPager.postDelayed({
                binding.viewPager.visible()
            }, Constants.FRAGMENT_ANIM_DURATION)
        }
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        binding.viewPager.setCurrentItem(index, smoothScroll)
    }

    /**
     * Starts a reservation list request on the view model and discards the returned value.
     */
    private fun requestOtherAPI() {
        viewModel.reservationList()
    }
    override fun onResume() {
        super.onResume()

        // Waits 100 ms before reading "DIV". RESERVATION and TRIP_BOARDINGPASS_LIST change the
        // page and clear DIV and QUERY, RESERVATION_SEARCH and CHECK_IN change the page but keep
        // them for the next resume, and any other value, including the "" default for a missing
        // key, just clears them.
        Handler(Looper.getMainLooper()).postDelayed({
            parentFragment?.arguments?.getString("DIV", "")?.let { div ->
                when (div) {
                    "RESERVATION" -> {
                        binding.viewPager.setCurrentItem(0)
                        parentFragment?.arguments?.remove("DIV")
                        parentFragment?.arguments?.remove("QUERY")
                    }
                    "TRIP_BOARDINGPASS_LIST" -> {
                        binding.viewPager.setCurrentItem(1, false)
                        parentFragment?.arguments?.remove("DIV")
                        parentFragment?.arguments?.remove("QUERY")
                    }
                    "RESERVATION_SEARCH" -> {
                        binding.viewPager.setCurrentItem(0)
                    }
                    "CHECK_IN" -> {
                        binding.viewPager.setCurrentItem(0)
                    }
                    else -> {
                        parentFragment?.arguments?.remove("DIV")
                        parentFragment?.arguments?.remove("QUERY")
                    }
                }
            } ?: run {
                // Reached only when there is no parent fragment or its arguments are null.
                parentFragment?.arguments?.remove("DIV")
                parentFragment?.arguments?.remove("QUERY")
            }
        }, 100)

        addObserverNormalLogin()

        // Undoes the NO_HIDE_DESCENDANTS setting from initView, so the tabs can be read again once
        // the fragment is resumed.
        binding.tabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        requestOtherAPI()

    }

    override fun onPause() {
        super.onPause()
        removeObserverNormalLogin()
    }

    /* 로그인 리스너 추가 */
    private fun addObserverNormalLogin() {
        // Removing first keeps repeated onResume calls from stacking duplicate registrations.
        removeObserverNormalLogin()
        // viewLifecycleOwner throws without a view, so observing is skipped when the view is gone.
        if (this::shared.isInitialized && view != null) {
            shared.normalLogin?.observe(viewLifecycleOwner, observerNormalLogin)
        }
    }

    /* 로그인 리스너 제거 */
    private fun removeObserverNormalLogin() {
        if (this::shared.isInitialized) {
            if (shared.normalLogin.hasObservers()) {
                shared.normalLogin?.removeObserver(observerNormalLogin)
            }
        }
    }

    private fun addObserverReservationList(observer: Observer<RealmResults<ReservationListModel>>) {
        // Replaces reservationListAll with a fresh reservationList() result on each call.
        viewModel.reservationListAll = viewModel.reservationList()

        if (view != null) {
            // Tied to viewLifecycleOwner, so the registration ends when the view is destroyed.
            viewModel.reservationListAll?.observe(viewLifecycleOwner, observer)
        }
    }

    private fun removeObserverReservationList() {
        if (viewModel.reservationListAll?.hasObservers() == true) {
            viewModel.reservationListAll?.removeObserver(reservationListObserver)
        }
    }

    private val reservationListObserver = Observer<RealmResults<ReservationListModel>> {
        // Copies the emitted results out of Realm, treating null results or a null realm as an
        // empty list.
        val listAll = it?.realm?.copyFromRealm(it) ?: emptyList()
    }


}

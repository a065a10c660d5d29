/*
 * Shows the booking screen, with a ViewPager2 of booking pages tied to a two-tab TabLayout, and
 * keeps the activity-wide SharedViewModel in step with it. On setup it fills empty
 * departure-airport slots from the nearby-airport data, then maps each tab selection to
 * shared.bookingType and clears the shared search error. An options panel, opened by btnOption,
 * builds a SearchOption JSON and opens it in a WebViewFragment, or in a LoginFragment first when
 * no access token is held. On resume, a "DIV" argument switches the tab and a "QUERY" argument
 * prefills shared search state, and both are removed after use. While the second tab is showing,
 * page-block data is watched, and an active block shows a dialog that sends the user back to the
 * first tab.
 */
package com.obvazo.passenger.ui.booking

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.js.SearchOption
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.rest.PageBlockInfoItem
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.data.rest.selectAirport.RelatedSearchInfo
import com.obvazo.passenger.databinding.FragmentBookingBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.digitsOnly
import com.obvazo.passenger.util.getCabinClassItem
import com.obvazo.passenger.util.getCalendarDateWithinRange
import com.obvazo.passenger.util.getValue
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Acts as its own click and checked-change listener: the root layout, the booking layout and the
 * three option labels all go to onClick, and btnOption goes to onCheckedChanged.
 */
class BookingFragment : BaseFragment<BookingViewModel, FragmentBookingBinding>(
    BookingViewModel::class.java
),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    override val layoutResourceId: Int = R.layout.fragment_booking

    /**
     * Activity-scoped state shared with other screens. It must be assigned in initViewModel before
     * any other member reads it; checkAutoPrefill checks isInitialized first because it runs from
     * a delayed post.
     */
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: BookingViewModel) {
        binding.viewModel = viewModel
        // Scoping to requireActivity() gives this fragment the same SharedViewModel instance as
        // other fragments of the activity, so booking selections outlive this fragment's view.
        shared = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
    }

    override fun initView() {
        // Hides the tabs and their children from accessibility services while they are built;
        // onResume sets this back to AUTO.
        binding.tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // Each slot is seeded only while its shared value is null, so a departure airport chosen
        // earlier is not overwritten when the view is recreated. The match ignores case: a
        // flowType of "re" also selects the first such entry for slot 0.
        if (shared.bookingNormalFromAirport.value == null) {
            shared.nearAirportList.value?.find { it.flowType.uppercase() == "RE" }
                ?.let { shared.setFromAirport(0, it) }

        }
        if (shared.bookingBonusFromAirport.value == null) {
            shared.nearAirportList.value?.find { it.flowType.uppercase() == "NR" }
                ?.let { shared.setFromAirport(1, it) }
        }

        // Slot 2 takes the single nearAirport value rather than searching the list.
        if (shared.bookingLowestFromAirport.value == null) {
            shared.nearAirport.value?.let { shared.setFromAirport(2, it) }
        }

        binding.viewPager.apply {
            // Uses childFragmentManager and this fragment's lifecycle, so the pages are children
            // of this fragment and follow its lifecycle.
            adapter = BookingViewPagerAdapter(childFragmentManager, lifecycle)
        }

        // The tab strategy below indexes this array by page position, so the adapter must not
        // report more pages than it has entries, or an ArrayIndexOutOfBoundsException is thrown.
        val tab_title = arrayOf(
            resources.getString(R.string.W003570),
            resources.getString(R.string.W013802)
        )

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->

                LayoutInflater.from(activity).inflate(R.layout.custom_tab, null, false).also {
                    it.findViewById<TextView>(R.id.label_tab).text = tab_title[position]
                    activity?.let { act -> FrameLayout(act) }?.addView(it)
                    tab.customView = it
                    tab.text = tab_title[position]
                    // Screen readers hear the tab title followed by the shared button suffix from
                    // FuncAccessibility.
                    tab.contentDescription = "${tab.text} ${FuncAccessibility.access_string.get_button()}"
                    // Posted so the custom view's height is read after layout; read right away it
                    // would still be zero. The tab layout then takes that height.
                    binding.tabLayout.post {
                        binding.tabLayout.layoutParams.let { p ->
                            p.height = it.height
                            binding.tabLayout.layoutParams = p
                        }
                    }
                }
            }).attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.let {
                    it.setCustomTypeface(null, Typeface.BOLD)
                }

                // Reselecting a tab posts the same booking type again and clears the error, but
                // sends no analytics events.
                when (tab?.position) {
                    0 -> {
                        shared.bookingType.postValue(0)
                    }
                    1 -> {
                        shared.bookingType.postValue(1)
                    }
                    2 -> {
                        shared.bookingType.postValue(2)
                    }
                }
                shared.setBookingSearchError("")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.let {
                    it.setCustomTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.label_tab)?.let {
                    it.setCustomTypeface(null, Typeface.BOLD)
                }
                // Only tab positions 0 and 1 reach the when branches; position 1 also checks the
                // award page block, which may show a dialog that moves back to tab 0.
                arguments?.getString("DIV", "")
                Timber.tag("GA4").d("onTabSelected: ${tab?.position}")
                when (tab?.position) {
                    0 -> {
                        shared.bookingType.postValue(0)
                        trackingGeneralBooking()
                        GoogleAnalyticsTools.clickEvent("Book Flights_Revenue", "Main-Booking")
                    }
                    1 -> {
                        shared.bookingType.postValue(1)
                        showAlertMessageWhenBonusBlocked()
                        GoogleAnalyticsTools.clickEvent("Book Flights_Awards", "Main-Booking")
                        pushQMEvent(232, "Book_mileage booking")
                    }
                }
                shared.setBookingSearchError("")

            }
        })

        // The mediator has normally selected the first tab during attach already, and TabLayout
        // reports a repeat selection as a reselect, so this usually goes to onTabReselected and
        // bolds the first label.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        // Closes the options panel whenever a page swipe starts or settles, so the panel never
        // stays open over another page.
        var onPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.btnOption.isChecked = false
                }
            }

        //Over scroll mode 끄기
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.viewPager.setOnClickListener { binding.btnOption.isChecked = false }

        binding.btnOption.setOnCheckedChangeListener(this)
        // Sets the description for the button's initial state; onCheckedChanged keeps it current
        // after that.
        updateOptionBtnContentDescription()

        binding.labelOption1.setOnClickListener(this)
        binding.labelOption2.setOnClickListener(this)
        binding.labelOption3.setOnClickListener(this)


        requireActivity().setStatusBar(binding.statusbar)


        binding.layoutRoot.setOnClickListener(this)
        binding.lyBooking.setOnClickListener(this)

        binding.lyBooking.isDuplicateParentStateEnabled = true
        binding.layoutRoot.isDuplicateParentStateEnabled = true

        // Paired with the removal in onDetach, so the listener does not outlive this fragment's
        // attachment.
        fragmentManager?.addOnBackStackChangedListener(onChangedFragment)

    }

    override fun onPause() {
        super.onPause()
        // Stops page-block checks while paused; onResume adds the observer again only if the award
        // tab is selected.
        shared.pageBlockInfo.removeObserver(pageBlockObserver)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
        focusTitleForAccessibility()

        //파라미터로 DIV값 있으며 해당탭으로 이동(NORMAL, BONUS)
        Handler(Looper.getMainLooper()).postDelayed({
            val div = arguments?.getString("DIV", "") ?: ""

            if (div.isNotEmpty()) {
                when (div) {
                    "NORMAL" -> {
                        binding.viewPager.setCurrentItem(0)
                    }
                    "BONUS" -> {
                        binding.viewPager.setCurrentItem(1)
                    }
                }

                arguments?.remove("DIV")
                checkAutoPrefill(div)
            }

        }, 100)


        // LiveData hands an observer its latest value once it becomes active, so resuming on the
        // award tab checks the block right away.
        if (binding.tabLayout.selectedTabPosition == 1) {
            shared.pageBlockInfo.observe(viewLifecycleOwner, pageBlockObserver)
        }

        // Marks bottom navigation item 2 as active only when hosted by MainActivity.
        activity.let {
            if (it is MainActivity) {
                it.activeBottomNavi(2)
            }
        }

        trackingGeneralBooking()
    }

    override fun onDetach() {
        super.onDetach()
        fragmentManager?.removeOnBackStackChangedListener(onChangedFragment)
    }

    /**
     * After any back-stack change, if this class is the fragment in container_fragment,
     * MainActivity is asked to keep accessibility focus away from the bottom navigation.
     */
    var onChangedFragment =
        FragmentManager.OnBackStackChangedListener {
            fragmentManager?.findFragmentById(R.id.container_fragment).let {
                when (it) {
                    is BookingFragment -> {
                        if (activity is MainActivity) {
                            (activity as MainActivity).preventBottomNaviFocusForAccessibility()
                        }

                    }
                }
            }
        }

    /**
     * Each option closes the panel, then serializes a SearchOption with an empty list into JSON,
     * which KEScript.searchCriteria turns into the URL for the next screen.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.layoutRoot -> {
                binding.btnOption.isChecked = false
            }
            binding.lyBooking -> {
                binding.btnOption.isChecked = false
            }
            binding.labelOption1 -> {
                binding.btnOption.isChecked = false
                val searchOption = Gson().toJson(
                    SearchOption(
                        ArrayList(),
                        "OW",
                        true,
                        "RE"
                    )
                )
                // Options 1 and 3 need a token on either tab. Without one, LoginFragment gets the
                // current page index, the URL and auth=true in its arguments instead of the web
                // view being opened.
                if (shared.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
                    navigate(
                        LoginFragment("nonCMS").apply {
                            arguments =
                                bundleOf(
                                    "booking" to this@BookingFragment.binding.viewPager.currentItem,
                                    "URL" to KEScript.searchCriteria(searchOption),
                                    "auth" to true
                                )
                        }, true
                    )
                } else {
                    navigate(WebViewFragment().apply {
                        arguments =
                            bundleOf(
                                "URL" to KEScript.searchCriteria(
                                    searchOption
                                )
                            )
                    }, true)
                }
            }
            // The last field follows the current page: "NR" on page 1, otherwise "RE".
            binding.labelOption2 -> {
                binding.btnOption.isChecked = false
                val searchOption = Gson().toJson(
                    SearchOption(
                        ArrayList(),
                        "MT",
                        false,
                        if (binding.viewPager.currentItem == 1) "NR" else "RE"
                    )
                )

                // Option 2 asks for login only on page 1. For example, on page 0 with no token it
                // opens the web view directly, while on page 1 with no token it opens
                // LoginFragment with booking=1.
                if (binding.viewPager.currentItem == 1 && shared.loginAccessToken.value?.peekContent()
                        .isNullOrEmpty()
                ) {
                    navigate(
                        LoginFragment("nonCMS").apply {
                            arguments =
                                bundleOf(
                                    "booking" to this@BookingFragment.binding.viewPager.currentItem,
                                    "URL" to KEScript.searchCriteria(searchOption),
                                    "auth" to true
                                )
                        }, true
                    )
                } else {
                    navigate(WebViewFragment().apply {
                        arguments =
                            bundleOf(
                                "URL" to KEScript.searchCriteria(
                                    searchOption
                                )
                            )
                    }, true)
                }

            }
            binding.labelOption3 -> {
                binding.btnOption.isChecked = false
                val searchOption = Gson().toJson(
                    SearchOption(
                        ArrayList(),
                        "OW",
                        false,
                        "ST"
                    )
                )
                if (shared.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
                    navigate(
                        LoginFragment("nonCMS").apply {
                            arguments =
                                bundleOf(
                                    "booking" to this@BookingFragment.binding.viewPager.currentItem,
                                    "URL" to KEScript.searchCriteria(searchOption),
                                    "auth" to true
                                )
                        }, true
                    )
                } else {
                    navigate(WebViewFragment().apply {
                        arguments = bundleOf(
                            "URL" to KEScript.searchCriteria(
                                searchOption
                            )
                        )
                    }, true)
                }
            }

        }
    }

    /**
     * Shows or hides the options panel to match the button, then sends a selected event so screen
     * readers announce the new state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == binding.btnOption) {
            binding.constBookingOption.visibleStatus(isChecked)
            updateOptionBtnContentDescription()
            binding.btnOption.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
    }

    fun focusTitleForAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.textView48, true)
        FuncAccessibility.setAccessibilityFocus(binding.textView48)
    }

    /**
     * A null preventTime is passed on as 0.
     */
    fun preventFocusOnHeaderAndTab(preventTime: Long? = null) {
        val views = arrayListOf<View>(
            binding.textView48,
            binding.tabLayout
        )
        FuncAccessibility.preventFocusOnViewList(views, preventTime ?: 0L)
    }

    /**
     * Holds the last block dialog, so a check made while it is still showing does not stack a
     * second one.
     */
    private var blockDialog: AlertDialog? = null
    /**
     * Does nothing when no block is active. The dialog's callback selects tab 0 only if the block
     * is still active when the callback runs.
     */
    private fun showAlertMessageWhenBonusBlocked() {
        val pageBlock = isAppPageBlocked() ?: return
        if(blockDialog?.isShowing == true)
            return

        when(pageBlock.btnControlCode){
            "C" -> {
                blockDialog = requireContext().createCommonAlertDialog(
                    pageBlock.message ?: "",{
                        if(isAppPageBlocked() != null)
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    }
                )
                blockDialog?.show()

            }
            else -> {
                blockDialog = requireContext().createCommonAlertDialog(
                    pageBlock.message ?: "",{
                        if(isAppPageBlocked() != null)
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    }
                )
                blockDialog?.show()
            }
        }
    }

    /**
     * Returns the first item aimed at the app's "bookingSearchAward" target for country "A$" or
     * HD_hcountry(), and only if that item's time range holds. Only the first match is tested: if
     * it has expired, a later active match is ignored and null is returned.
     */
    private fun isAppPageBlocked() : PageBlockInfoItem? {
        val pageList = shared.pageBlockInfo.value ?: return null

        val pageBlock = pageList.filter {
            it.blockTargetTypeCode == "APP" &&
                    it.blockTarget == "bookingSearchAward" &&
                    (it.country == "A$" || it.country == HD_hcountry())
        }

        if (pageBlock.isNotEmpty() && checkTimeRange(
                pageBlock.first().fromdate,
                pageBlock.first().todate
            )
        )
            return pageBlock.first()

        return null

    }

    /**
     * Shows the block dialog on page-block updates only while the award tab is selected.
     */
    inner class PageBlockCheckObserver : Observer<List<PageBlockInfoItem>>{
        override fun onChanged(t: List<PageBlockInfoItem>) {
            if (binding.tabLayout.selectedTabPosition == 1)
                showAlertMessageWhenBonusBlocked()
        }
    }
    private val pageBlockObserver = PageBlockCheckObserver()

    /**
     * True only when both bounds parse with this pattern in the Asia/Seoul zone and the current
     * time lies between them, with both ends inclusive. Null or empty bounds, or a parse failure,
     * give false.
     */
    private fun checkTimeRange(fromDate: String?, toDate: String?) : Boolean{
        return try {
            if (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty())
                return false

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            // A null parse result becomes -1, which fails the check below.
            val start = sdf.parse(fromDate)?.time ?: -1
            val end = sdf.parse(toDate)?.time ?: -1

            val current = Date().time
            start >= 0 && end >= 0 && start <= current && current <= end

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Reads the "QUERY" argument and copies its trip type, airports, dates, passengers, cabin and
     * flex flag into the shared slot for the given tab (0 for NORMAL, 1 for BONUS). "QUERY" is
     * removed even when div matches neither tab, so it is applied at most once.
     */
    private fun checkAutoPrefill(div: String?) {
        val queryString = arguments?.getString("QUERY", "") ?: ""

        if (queryString.isNotEmpty()) {
            // A tripType of "OW" or "O" in any case counts as one-way; any other value, including
            // a missing one, counts as round trip.
            val isOW = StringUtils.equalsAnyIgnoreCase(getValue(queryString, "tripType"), "OW", "O")
            val from = getValue(queryString, "departure")
            val to = getValue(queryString, "arrival")
            val fromCalendar = digitsOnly(getValue(queryString, "departureDate"))
            // The return date comes from "returnDate", with "arrivalDate" passed as a second key;
            // only digits are kept before date parsing.
            val toCalendar = digitsOnly(getValue(queryString, "returnDate", "arrivalDate"))
            val cabin = getValue(queryString, "cabinClass")
            val flexChk = getValue(queryString, "flexPrice")
            // Adults default to 1; children and infants default to 0 when missing or not numeric.
            val adult = toIntDefaultValue(getValue(queryString, "adults"), 1)
            val child = toIntDefaultValue(getValue(queryString, "children"), 0)
            val infant = toIntDefaultValue(getValue(queryString, "infants"), 0)


            when (div) {
                "NORMAL" -> {
                    if (this::shared.isInitialized) {
                        shared.setWayTypeCalendar(0, isOW)

                        //from airport & to airport
                        val fromAirport =
                            LocationInfoList(from, "", "", relatedSearchInfo = if (to.isNotEmpty()) RelatedSearchInfo(from, to) else null)
                        shared.setFromAirport(0, fromAirport)

                        val toAirport = LocationInfoList(to, "", "")
                        shared.setToAirport(0, toAirport)

                        //date
                        getCalendarDateWithinRange(fromCalendar)
                            ?.let { shared.setFromCalendar(0, it) }
                            ?: shared.setFromCalendarNull(0)

                        // A return date is kept only for a round trip whose departure date, read
                        // back from shared state, is set and not later than it. For a one-way trip
                        // fromCal is null, so any given return date is cleared.
                        val fromCal = if (!isOW) { shared.bookingNormalFromCalendar.value } else null
                        getCalendarDateWithinRange(toCalendar)?.let {
                            if (fromCal != null && it.time.time >= fromCal.time.time) {
                                shared.setToCalendar(0, it)
                            } else {
                                shared.setToCalendarNull(0)
                            }
                        } ?: run {
                            shared.setToCalendarNull(0)
                        }

                        //passenger
                        shared.setNormalPassenger(Passenger(adult, child, infant))

                        //cabin class
                        val cabinItem = context?.getCabinClassItem(code = cabin.uppercase())
                        shared.setCabinClass(0, cabinItem)

                        //flex check
                        val flexBool = flexChk.uppercase() == "Y"
                        shared.setFlexPrice(0, flexBool)
                    }
                }
                "BONUS" -> {
                    // The BONUS branch sets no passengers or cabin class, so those shared values
                    // keep what they held before.
                    if (this::shared.isInitialized) {
                        shared.setWayTypeCalendar(1, isOW)
                        //from airport & to airport

                        shared.setFromAirport(1, LocationInfoList(from, "", ""))
                        shared.setToAirport(1, LocationInfoList(to, "", ""))

                        //date
                        getCalendarDateWithinRange(fromCalendar)?.let {
                            shared.setFromCalendar(1, it)
                        } ?: shared.setFromCalendarNull(1)

                        val fromCal = if (!isOW) { shared.bookingBonusFromCalendar.value } else null
                        getCalendarDateWithinRange(toCalendar)?.let {
                            if (fromCal != null && it.time.time >= fromCal.time.time) {
                                shared.setToCalendar(1, it)
                            } else {
                                shared.setToCalendarNull(1)
                            }
                        } ?: run {
                            shared.setToCalendarNull(1)
                        }

                        //flex check
                        val flexBool = flexChk.uppercase() == "Y"
                        shared.setFlexPrice(1, flexBool)
                    }
                }

            }

        }
        arguments?.remove("QUERY")
    }

    /**
     * Sent on every resume and on each selection of tab 0.
     */
    private fun trackingGeneralBooking() {
        InsiderTools.tagEvent("booking_step1")
    }

    /**
     * The description tells screen readers whether the panel is open or closed, using the shared
     * label plus a state string.
     */
    private fun updateOptionBtnContentDescription() {
        binding.btnOption.apply {
            contentDescription = if (isChecked)
                "${resources.getString(R.string.A010739)} ${resources.getString(R.string.A000686)}"
            else
                "${resources.getString(R.string.A010739)} ${resources.getString(R.string.A000685)}"

        }
    }

    /**
     * Turns every touchable view in the tab layout on or off, and likewise pager swiping, so tab
     * changes can be locked while something else is in progress.
     */
    fun blockTheTab(enable: Boolean){
        val includeViews = ArrayList<View>()

        binding.tabLayout.touchables?.forEach {
            if (!includeViews.contains(it)) {
                it.isEnabled = enable
            }
        }
        binding.viewPager.isUserInputEnabled = enable
    }
}

/*
 * Sets up the flight status screen's pager, tabs and cart badge. initViewModel binds the screen's
 * view model and takes the activity-scoped SharedViewModel. initView then builds a two-page pager
 * with titled tabs and may jump straight to page 1. It wires the cart button, observes the cart
 * list and requests that list only when a sign-in token is stored.
 */
package com.obvazo.passenger.ui.flightInfo

import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayoutMediator
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentFlightstatusBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingCartFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.visibleStatus

/**
 * Bottom tab 4: flight status by route or flight number (page 0) and the flight schedule
 * (page 1). Arguments: DIV "SCHEDULE" opens the schedule; tripType (OW/RT) is read by the
 * schedule page. A signed-in member's cart shows as a button with its count.
 */
class FlightStatusFragment : BaseFragment<FlightStatusViewModel, FragmentFlightstatusBinding>(FlightStatusViewModel::class.java) {

    override val layoutResourceId: Int = R.layout.fragment_flightstatus

    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: FlightStatusViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so this is the same SharedViewModel instance that MainActivity
        // holds.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)

        // The titles are indexed by pager position, so the adapter may yield at most two pages; a
        // third position would read past this array.
        val tabTextList = arrayOf(getString(R.string.flightstatus_tab_status), getString(R.string.flightstatus_tab_schedule))
        binding.viewPager.adapter = FlightStatusViewPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTextList[position]
        }.attach()
        // This runs after the mediator is attached. Passing false jumps to the schedule page
        // without a scroll animation.
        if (arguments?.getString("DIV") == "SCHEDULE") {
            binding.viewPager.setCurrentItem(1, false)
        }

        binding.btnCart.setOnSingleClickListener {
            navigate(BookingCartFragment())
        }
        // A null list counts as zero, which hides the cart layout and sets the badge to "0". A
        // list of three items shows the layout with a badge of "3".
        viewModel.cartList.observe(viewLifecycleOwner) { list ->
            val count = list?.size ?: 0
            binding.lyCart.visibleStatus(count > 0)
            binding.badgeCart.text = count.toString()
        }
        // A null or empty token skips the request, so a guest never fetches a cart.
        SharedPreference.secretT?.takeIf { it.isNotEmpty() }?.let { viewModel.getCartList(it) }
    }
}

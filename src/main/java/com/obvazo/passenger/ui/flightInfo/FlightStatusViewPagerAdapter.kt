/*
 * Two-page pager for the flight status screen: page 0 is FlightStatusDepArrFragment, and any other
 * position gets FlightStatusScheduleFragment.
 */
package com.obvazo.passenger.ui.flightInfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FlightStatusViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            FlightStatusDepArrFragment()
        } else {
            FlightStatusScheduleFragment()
        }
    }
}

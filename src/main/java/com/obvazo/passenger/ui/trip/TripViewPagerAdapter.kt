/*
 * Supplies the two pages of a ViewPager2 trip screen, building a fresh fragment for each page on
 * demand, while FragmentStateAdapter saves and restores those fragments against the given
 * FragmentManager and lifecycle.
 */
package com.obvazo.passenger.ui.trip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvazo.passenger.ui.trip.type.TripBoardingPassListFragment
import com.obvazo.passenger.ui.trip.type.TripComeupFragment

import timber.log.Timber

class TripViewPagerAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        Timber.d("[jdoe]createFragment(position:$position)")

        // Position 0 gets TripComeupFragment; every other position, which with a count of 2 means
        // only 1, gets TripBoardingPassListFragment.
        return when (position) {
            0 -> TripComeupFragment()
            else -> TripBoardingPassListFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}

/*
 * Supplies the two booking pages to a ViewPager2: position 0 creates BookingNormalFragment and any
 * other position creates BookingBonusFragment, and with a count of 2 only position 1 reaches that
 * second branch.
 */
package com.obvazo.passenger.ui.booking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvazo.passenger.ui.booking.type.BookingBonusFragment
import com.obvazo.passenger.ui.booking.type.BookingNormalFragment

/**
 * Booking - ViewPagerAdapter
 */
class BookingViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BookingNormalFragment()
        else -> BookingBonusFragment()
    }

}

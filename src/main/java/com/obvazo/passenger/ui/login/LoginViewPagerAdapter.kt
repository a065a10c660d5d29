/*
 * Feeds two pages to a ViewPager2. FragmentStateAdapter asks createFragment for each position, and
 * position 0 and every other position both get a new plain Fragment.
 */
package com.obvazo.passenger.ui.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LoginViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle)
{
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> Fragment()
            else -> Fragment()
        }
    }
}

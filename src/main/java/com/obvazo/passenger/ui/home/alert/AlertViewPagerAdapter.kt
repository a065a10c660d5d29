/*
 * Supplies the pages for the alerts pager: it reports a single item, and createFragment returns a
 * new AlertCustomizeFragment for any position, so the page count must match AlertFragment's title
 * list.
 */
package com.obvazo.passenger.ui.home.alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AlertViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return  AlertCustomizeFragment()
            }
            else -> return AlertCustomizeFragment()
        }
    }
}

package com.obvazo.passenger.ui.home.mypage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvazo.passenger.ui.trip.type.TripBoardingPassListFragment
import com.obvazo.passenger.ui.trip.type.TripComeupFragment

/** My page's three tabs: SKYPASS, the member's trips and the boarding passes (the tab titles in MypageFragment). */
class MypageViewPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SkyPassFragmentInMypageTab().apply { arguments = fragment.arguments } // My page's DIV (MY_MILEAGE: the mileage page)
        1 -> TripComeupFragment() // the reservation list names My page as its host (its screen name and click area)
        else -> TripBoardingPassListFragment()
    }

    override fun getItemCount(): Int = 3
}

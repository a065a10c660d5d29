/*
 * Presents LayoutTripFragment in a full-screen popup whose root swallows touches, with the status
 * bar set up and both back and close calling navigateBack. On each resume the title is marked as
 * an accessibility heading and receives focus.
 */
package com.obvazo.passenger.ui.trip

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentPopupTripBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setStatusBar

class PopupTripFragment: BaseFragment<TripViewModel, FragmentPopupTripBinding>(TripViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_popup_trip

    lateinit var viewPager: ViewPager2

    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {

        //Dim 처리
        binding.root.setOnTouchListener{_, _ ->
            true
        }

        //status bar
        requireActivity().setStatusBar(binding.statusbar)

        // There is no tag check here, unlike the other trip popups, so every initView call
        // replaces whatever sits in ly_trip_container with a new LayoutTripFragment.newInstance(),
        // discarding any child already there.
        childFragmentManager.beginTransaction()
            .replace(R.id.ly_trip_container, LayoutTripFragment.newInstance(), "tripBody")
            .commitAllowingStateLoss()

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        ViewCompat.setAccessibilityHeading(binding.title, true)
        FuncAccessibility.setAccessibilityFocus(binding.title)
    }

    override fun onClick(v: View?) {
        // Any view other than the two buttons falls through the when and is ignored.
        when (v) {
            binding.btnBack -> {
                this.navigateBack()
            }
            binding.btnClose -> {
                this.navigateBack()
            }
        }
    }
}

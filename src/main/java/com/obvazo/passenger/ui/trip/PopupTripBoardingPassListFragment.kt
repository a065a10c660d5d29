/*
 * Shows TripBoardingPassListFragment inside a full-screen popup. initView makes the root consume
 * every touch so views beneath the popup never receive them, styles the status bar, and attaches
 * the child body under the tag "tripBody". Back and close both leave through navigateBack, and
 * each resume sets the title as an accessibility heading and puts focus on it.
 */
package com.obvazo.passenger.ui.trip

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentPopupTripBoardingpassListBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.type.TripBoardingPassListFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setStatusBar

class PopupTripBoardingPassListFragment : BaseFragment<TripViewModel, FragmentPopupTripBoardingpassListBinding>(TripViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_popup_trip_boardingpass_list

    lateinit var viewPager: ViewPager2

    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // Fetched with the activity as owner, so it is the same instance that other fragments of
        // that activity obtain.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {

        //Dim 처리
        binding.root.setOnTouchListener{_, _ ->
            true
        }

        //status bar
        requireActivity().setStatusBar(binding.statusbar)

        // Adding only when the tag is absent keeps a child the fragment manager has already
        // restored from being replaced by a second copy.
        if(childFragmentManager.findFragmentByTag("tripBody") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ly_trip_container, TripBoardingPassListFragment(), "tripBody")
                .commitAllowingStateLoss()
        }

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        ViewCompat.setAccessibilityHeading(binding.title, true)
        FuncAccessibility.setAccessibilityFocus(binding.title)
    }


    override fun onClick(v: View?) {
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

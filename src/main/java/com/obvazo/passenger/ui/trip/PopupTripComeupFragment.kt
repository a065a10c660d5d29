/*
 * Wraps TripComeupFragment in a full-screen popup that traps all touches on its root, sets up the
 * status bar and exits through navigateBack from either the back or close button. The child goes
 * into ly_trip_container under the tag "tripBody", and on every resume the title becomes an
 * accessibility heading and takes focus.
 */
package com.obvazo.passenger.ui.trip

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentPopupTripComeupBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setStatusBar

class PopupTripComeupFragment : BaseFragment<TripViewModel, FragmentPopupTripComeupBinding>(TripViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.fragment_popup_trip_comeup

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

        // The tag lookup makes this add happen once; commitAllowingStateLoss still commits if
        // state has already been saved, accepting that the change can be lost.
        if(childFragmentManager.findFragmentByTag("tripBody") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ly_trip_container, TripComeupFragment(), "tripBody")
                .commitAllowingStateLoss()
        }


        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // Run in onResume rather than initView so focus moves back to the title whenever the popup
        // becomes visible again.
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

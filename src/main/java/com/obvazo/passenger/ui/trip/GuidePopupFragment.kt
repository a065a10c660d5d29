/*
 * initView blocks touches to the screen below, sets the status bar view and puts a
 * TripInfoFragment into the container under the tag "tripGuide". Back and close both pop this
 * popup. newInstance gives the fragment an empty, non-null arguments bundle.
 */
package com.obvazo.passenger.ui.trip

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.OfflineTripGuideData
import com.obvazo.passenger.databinding.FragmentGuidePopupBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setStatusBar

/**
 * The trip guide as a popup over the current screen: hosts TripInfoFragment, which reads this
 * fragment's arguments (previewFlightItinerary, push, QUERY) and offlineTripData.
 */
class GuidePopupFragment : BaseFragment<TripViewModel, FragmentGuidePopupBinding>(TripViewModel::class.java), View.OnClickListener {

    companion object {
        /**
         * offlineTripData is a plain property, not part of the bundle, so a fragment the system
         * rebuilds from its arguments has it null.
         */
        fun newInstance(offlineTripData: OfflineTripGuideData): GuidePopupFragment =
            GuidePopupFragment().apply { this.offlineTripData = offlineTripData; arguments = bundleOf() }
    }

    override val layoutResourceId: Int = R.layout.fragment_guide_popup

    /** Saved guide data shown without the network (offline screen). */
    var offlineTripData: OfflineTripGuideData? = null

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        // Dim: touches don't reach the screen below
        binding.root.setOnTouchListener { _, _ -> true }

        requireActivity().setStatusBar(binding.statusbar)

        // commitAllowingStateLoss lets the child be added even after the activity has saved its
        // state, where commit would throw.
        childFragmentManager.beginTransaction()
            .replace(R.id.ly_trip_container, TripInfoFragment(), "tripGuide")
            .commitAllowingStateLoss()

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs at each resume, so coming back to this popup puts accessibility focus on its title
        // again.
        ViewCompat.setAccessibilityHeading(binding.title, true)
        FuncAccessibility.setAccessibilityFocus(binding.title)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnBack, binding.btnClose -> navigateBack()
        }
    }
}

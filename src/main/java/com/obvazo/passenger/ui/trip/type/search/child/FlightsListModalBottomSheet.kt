/*
 * Shows a modal bottom sheet listing the flight entries held by the parent
 * LayoutTripInfoDetailFragment, and scrolls to the first entry whose flight number matches the
 * "flightNumber" argument. The caller must pass the click listener through
 * addFlightItemClickListener before the view is created, because showFlightsList hands it to the
 * adapter during onViewCreated. The dialog is forced into the expanded state when it is shown.
 * Tapping either grapple view dismisses it.
 */
package com.obvazo.passenger.ui.trip.type.search.child

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.BottomSheetTripinfoFlightsListBinding
import com.obvazo.passenger.listener.OnFlightInfoClickListener
import com.obvazo.passenger.ui.trip.TripInfoSearchAdapter
import com.obvazo.passenger.util.SimpleItemDecoration
import com.obvazo.passenger.util.convertDpToPx

class FlightsListModalBottomSheet: BottomSheetDialogFragment(), View.OnClickListener {

	companion object {
		const val TAG: String   = "FlightsListModalBottomSheet"
	}

	private lateinit var binding: BottomSheetTripinfoFlightsListBinding
	private lateinit var parentFrag: LayoutTripInfoDetailFragment
	private lateinit var searchAdapter: TripInfoSearchAdapter
    /**
     * Late-initialised, so reading it before addFlightItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flightItemClick: OnFlightInfoClickListener

    fun addFlightItemClickListener(listener: OnFlightInfoClickListener) {
        flightItemClick = listener
    }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = BottomSheetTripinfoFlightsListBinding.inflate(inflater, container, false)

		// Continues only when the host fragment is one of the two accepted types; otherwise the
		// sheet dismisses itself and returns the inflated root unchanged.
		if (parentFragment !is LayoutTripInfoDetailFragment && parentFragment !is OnFlightInfoClickListener) {
			dismissAllowingStateLoss()
			return binding.root
		}
		parentFrag = (parentFragment as LayoutTripInfoDetailFragment)

		dialog?.setTitle(" ")
		return binding.root
	}

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design bottom sheet view is looked up only once the dialog is shown, so expansion is
        // applied in the show listener; if the lookup returns null, the default state is kept.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { patch ->
                BottomSheetBehavior.from(patch).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
	}

    private fun initView() {
		showFlightsList()
        binding.bottomSheetGrapple.setOnClickListener(this)
        binding.groupGrapple.setOnClickListener(this)
	}

	private fun showFlightsList() {
		// A missing argument or null bundle becomes an empty string, which is passed both to the
		// adapter and to the scroll search below.
		val flightNumber: String = arguments?.getString("flightNumber", "") ?: ""

        searchAdapter = TripInfoSearchAdapter(flightItemClick, flightNumber)

        binding.listFlights.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                SimpleItemDecoration(
                    context.convertDpToPx(1),
                    context.convertDpToPx(16),
                    Color.parseColor("#16000000")
                )
            )
        }

		searchAdapter.addItems(parentFrag.getMergeItemsAtSearch())

		// 선택한 편명의 첫 번째 항목으로 스크롤
		for (index in 0 until parentFrag.getMergeItemsAtSearch().size) {
			if (parentFrag.getMergeItemsAtSearch()[index].flightNumber == flightNumber) {
				binding.listFlights.scrollToPosition(index)
				break
			}
		}
	}

    override fun onClick(v: View) {
        when(v) {
            // Both grapple views close the sheet; clicks on any other view are ignored.
            binding.bottomSheetGrapple,
            binding.groupGrapple
                -> dismissAllowingStateLoss()
            else -> {}
        }
    }
}

/*
 * newInstance stores the tapped item, the image list and the offline flag as plain properties.
 * initView turns each TravelGuide into a ZoomImageInfo and passes the start image, the list and
 * the flag to LayoutImageZoomFragment in the container under "mealImageZoom". Touches to the
 * screen below are swallowed, and back and close both pop the popup.
 */
package com.obvazo.passenger.ui.trip

import android.view.View
import androidx.core.view.ViewCompat
import com.obvazo.passenger.R
import com.obvazo.passenger.data.ZoomImageInfo
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.FragmentPopupMealImageZoomBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.include.LayoutImageZoomFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.getMealCategoryName
import com.obvazo.passenger.util.getMealName
import com.obvazo.passenger.util.setStatusBar

/**
 * The trip guide's in-flight meal pictures, full screen: hosts LayoutImageZoomFragment over the
 * meal images (their linkUrl), opened at the one tapped.
 */
class PopupMealImageZoomFragment : BaseFragment<TripViewModel, FragmentPopupMealImageZoomBinding>(TripViewModel::class.java), View.OnClickListener {

    companion object {
        /**
         * None of the three values goes into the arguments, so a fragment the system rebuilds
         * starts with a null target, an empty list and offline set to false.
         */
        fun newInstance(targetImageInfo: TravelGuide?, imageList: List<TravelGuide>, isOffline: Boolean): PopupMealImageZoomFragment =
            PopupMealImageZoomFragment().apply {
                this.targetImageInfo = targetImageInfo
                this.imageList = imageList
                this.isOffline = isOffline
            }
    }

    override val layoutResourceId: Int = R.layout.fragment_popup_meal_image_zoom

    private var targetImageInfo: TravelGuide? = null
    private var imageList: List<TravelGuide> = emptyList()
    private var isOffline: Boolean = false

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        binding.root.setOnTouchListener { _, _ -> true }
        requireActivity().setStatusBar(binding.statusbar)

        val context = requireContext()
        // The caption is the category name, one space, then the meal name; for example,
        // "Breakfast" and "Omelette" give "Breakfast Omelette".
        val toZoomImage = { guide: TravelGuide ->
            ZoomImageInfo(guide.linkUrl, guide.getMealCategoryName(context) + " " + guide.getMealName())
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.ly_meal_image_zoom_container,
                LayoutImageZoomFragment.newInstance(targetImageInfo?.let(toZoomImage), ArrayList(imageList.map(toZoomImage)), isOffline),
                "mealImageZoom"
            )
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
        when (v) {
            binding.btnBack, binding.btnClose -> navigateBack()
        }
    }
}

/*
 * Hosts the trip screen: it binds its view model, takes the activity-scoped SharedViewModel and
 * inserts the LayoutTripFragment body as a child once, under the tag "tripBody". A global layout
 * listener measures how much of the screen the soft keypad covers and toggles the activity's
 * bottom menu bar from that. The listener is built in initView, added in onResume and removed in
 * onPause with the same instance. On each resume, the title becomes the accessibility heading and
 * takes focus, and bottom navigation index 3 is marked active.
 */
package com.obvazo.passenger.ui.trip

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentTripBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

class TripFragment: BaseFragment<TripViewModel, FragmentTripBinding>(
    TripViewModel::class.java) {
    override val layoutResourceId: Int = R.layout.fragment_trip
    private var shared: SharedViewModel? = null
    private var observerNormalLogin: Observer<Boolean>? = null
    private var tabPrevPosition: Int? = 0
    lateinit var viewPager: ViewPager2
    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
        Timber.tag("tripdebug").d(binding.viewModel.toString())
    }

    override fun initView() {
        // Returning true consumes every touch that reaches the root view.
        binding.root.setOnTouchListener { _, event -> true }

        addOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.layoutRoot.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.layoutRoot.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // The bar is only changed while this fragment is the one in container_fragment. For
            // example, with a 2000px screen and r.bottom at 1900, the keypad height is 100, which
            // is within the 300 limit, so true is passed. With r.bottom at 1200 the height is 800
            // and false is passed.
            if (fragmentManager?.findFragmentById(R.id.container_fragment) is TripFragment) {
                (requireActivity() as? MainActivity)?.binding?.bottomMenuBar?.visibleStatus(keypadHeight <= screenHeight * 0.15)
            }
        }

        requireActivity().setStatusBar(binding.statusbar)
        // When the child fragment is already restored, this check skips adding a second body.
        if (childFragmentManager.findFragmentByTag("tripBody") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ly_trip_container, LayoutTripFragment.newInstance(), "tripBody")
                .commitAllowingStateLoss()
        }
    }
    /**
     * This must be assigned in initView before onResume reads it, or the lateinit access throws.
     */
    private lateinit var addOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    override fun onResume() {
        super.onResume()
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(addOnGlobalLayoutListener)

        ViewCompat.setAccessibilityHeading(binding.tvTripTitle, true)
        FuncAccessibility.setAccessibilityFocus(binding.tvTripTitle)

        (activity as? MainActivity?)?.activeBottomNavi(3)
    }

    override fun onPause() {
        super.onPause()
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(addOnGlobalLayoutListener)
    }
}

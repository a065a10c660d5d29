package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setLocationTooltipVertex

class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(), View.OnClickListener, DialogListener, DialogListener2, CompoundButton.OnCheckedChangeListener {

    /**
     * Must be assigned before onResume runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shared: SharedViewModel

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        googleAnalyticsScreenView(GA4ScreenName.BOOK_BOOK, shared)
        addTalkBackStateChangeListener()

        // Place each tooltip's vertex under its button once the layout is ready.
        binding.trTooltipMultiSeg.run {
            post {
                setLocationTooltipVertex(
                    binding.btnTooltipMultiSeg,
                    true,
                    adjustVertexPx = -resources.getDimension(R.dimen.common_margin_horizontal).toInt()
                )
            }
        }

        binding.trTooltipFlexibleDates.run {
            post {
                // Same offset as the multi-segment tooltip, shifted a further 8dp in the negative
                // direction.
                setLocationTooltipVertex(
                    binding.btnTooltipFlexibleDates,
                    true,
                    adjustVertexPx = -resources.getDimension(R.dimen.common_margin_horizontal).toInt() - getDp(8).toInt()
                )
            }
        }
    }

    override fun onPause() {
        // Removed before super.onPause so each resume adds exactly one listener.
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    companion object {
        /**
         * Only a true result opens the web view; false does nothing.
         */
        private fun onInitViewResult(capturedImage: Boolean, view: BookingNormalFragment) {
            when (capturedImage) {
                true -> view.showWeb()
                false -> {}
            }
        }
    }
}

/*
 * Shows a non-cancelable alert dialog listing the booking messages passed in its arguments, and
 * reports the user's confirmation back to the fragment that opened it. onCreateView reads a
 * booking mode and a parcelable message list, fills a BookingAlertAdapter with the distinct
 * messages, and picks which views to show from the message types. The OK button forwards the
 * checkbox state to targetFragment unless a STOP message is present. onResume then sets the window
 * width to 90% of the display width.
 */
package com.obvazo.passenger.ui.booking

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EdgeEffect
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.DialogBookingAlertBinding
import com.obvazo.passenger.ui.booking.type.BookingBonusFragment
import com.obvazo.passenger.ui.booking.type.BookingNormalFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.visibleStatus

class BookingAlertDialogFragment : DialogFragment() {
    private lateinit var shared: SharedViewModel
    private lateinit var alertAdapter: BookingAlertAdapter

    fun getInstance(): BookingAlertDialogFragment {
        return BookingAlertDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)

        val view = inflater.inflate(R.layout.dialog_booking_alert, container, false)
        val binding = DialogBookingAlertBinding.bind(view)

        dialog?.run {
            this.window?.run {
                setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        dialog?.setTitle(" ")
        // Back presses and outside touches cannot close the dialog, so only the buttons dismiss
        // it.
        isCancelable = false

        arguments?.apply {
            val mode = this.getInt("bookingType")
            val list: ArrayList<PMessageList>? = this.getParcelableArrayList("booking_alert_message")
            // With a missing or empty list, the adapter is never created and no button gets a
            // listener.
            if (list.isNullOrEmpty()) return@apply

            // Cancel is shown only when every message is CONFIRM, so a single message of any other
            // type hides it.
            val isGoConfirm = list.all { it.messageType == "CONFIRM" }
            binding.btnCancel.visibleStatus(isGoConfirm)

            this@BookingAlertDialogFragment.alertAdapter = BookingAlertAdapter()

            val recyclerView = binding.recyclerView
            recyclerView.apply {
                adapter = this@BookingAlertDialogFragment.alertAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // 오버스크롤 효과 제거
                edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                        return object : EdgeEffect(view.context) {
                            override fun draw(canvas: Canvas?): Boolean = false
                        }
                    }
                }
            }

            // distinct compares messages with PMessageList's equals, and the first occurrence
            // keeps its place.
            alertAdapter.addItems(list.distinct())

            // For example, [CONFIRM, STOP] gives false, hiding bottomSpace and layoutView, while
            // [CONFIRM] gives true and shows both.
            val onlyMessage = !isStopType(list)
            binding.bottomSpace.visibleStatus(onlyMessage)
            binding.layoutView.visibleStatus(onlyMessage)

            binding.apply {
                btnClose.setOnClickListener {
                    dismiss()
                }
                btnCancel.setOnClickListener {
                    dismiss()
                }
                btnOk.setOnClickListener {
                    // For mode 0, targetFragment must be a BookingNormalFragment, and for mode 1 a
                    // BookingBonusFragment, or the cast throws. Any other mode only closes the
                    // dialog.
                    when (mode) {
                        0 -> {
                            if (!isStopType(list)) {
                                (targetFragment as BookingNormalFragment).onPositiveClicked(cbView.isChecked)
                            }
                            dismiss()
                        }
                        1 -> {
                            if (!isStopType(list)) {
                                (targetFragment as BookingBonusFragment).onPositiveClicked(cbView.isChecked)
                            }
                            dismiss()
                        }
                        else -> dismiss()
                    }
                }
            }
        }
        return view
    }

    /**
     * Null or empty data counts as having no STOP message.
     */
    private fun isStopType(data: ArrayList<PMessageList>?): Boolean {
        return data?.any { it.messageType == "STOP" } ?: false
    }

    override fun onResume() {
        super.onResume()

        val display = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        display.defaultDisplay.getSize(size)

        val window = dialog?.window
        val windowParams = window?.attributes
        // The width comes from the full display size; for example, a display 1080 pixels wide
        // gives a dialog 972 pixels wide.
        windowParams?.width = (size.x * 0.9).toInt()

        // The attributes are assigned back so the window applies the changed width.
        if (windowParams != null) window?.attributes = windowParams
    }
}

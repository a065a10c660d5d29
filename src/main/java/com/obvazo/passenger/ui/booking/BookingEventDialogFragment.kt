/*
 * Shows the booking event messages passed in the fragment arguments as a dialog-style screen with
 * a list, a close button and an OK button, and records a "do not show again" choice. newInstance
 * stores the booking type and the message list in the arguments. initView reads the list, removes
 * duplicates and hands it to BookingEventAdapter together with a click listener that opens the
 * item's link in MainActivity's CMS web view. Both buttons go through popDialog, which saves the
 * current time for the booking type when the checkbox is ticked and then navigates back; OK also
 * tells SharedViewModel to continue the booking.
 */
package com.obvazo.passenger.ui.booking

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.EdgeEffect
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.DialogBookingEventBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.pushQMEvent
import java.util.Date

/**
 * Booking Event Dialog Fragment
 */
class BookingEventDialogFragment : BaseFragment<BookingViewModel, DialogBookingEventBinding>(BookingViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.dialog_booking_event

    /**
     * Obtained from the activity rather than the fragment, so the continue signal sent from
     * onClick goes to the SharedViewModel instance the activity holds.
     */
    private lateinit var shared: SharedViewModel
    private lateinit var eventAdapter: BookingEventAdapter
    private var linkButtonClick: OnClickListener1? = null

    override fun initViewModel(viewModel: BookingViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {

        // booking_event_message: List of 'PMessageList'
        val eventList: List<PMessageList>? = arguments?.getParcelableArrayList("booking_event_message")

        // When the argument list is null or empty, no adapter is created, eventAdapter stays
        // uninitialized and only the two buttons are wired.
        if (!eventList.isNullOrEmpty()) {

            // itemList click event
            linkButtonClick = object : OnClickListener1 {
                override fun onClick(item: Any) {
                    // If the item is not a PMessageList, or its link is null or empty, the link
                    // check below sees null or empty and nothing happens.
                    val eventModel = item as? PMessageList
                    if (eventModel?.link.isNullOrEmpty()) {
                        // Pass
                    } else {
                        // Open WebView
                        val strUrl: String? = eventModel?.link?.run {
                            StringBuilder().apply {
                                // A relative link gets one joining slash either way: "/event"
                                // becomes BASE_DOMAIN + "/event", and "event" becomes BASE_DOMAIN
                                // + "/" + "event".
                                if (this@run.startsWith("/")) {
                                    append(Constants.BASE_DOMAIN)
                                } else {
                                    append(Constants.BASE_DOMAIN)
                                    append("/")
                                }
                                append(this@run)
                            }.toString()
                        }

                        // Passed along with the URL as the callback that puts accessibility focus
                        // back on this screen's title.
                        val positionAction = {
                            setFocusOnTitle()
                        }

                        (activity as? MainActivity)?.callToCMSWebView(strUrl, positionAction)

                        // QM
                        val qmString = when (getBookingType()) {
                            // The analytics label depends on the booking type. Any other type
                            // still pushes event 335, but with an empty label.
                            0 -> "Book_Book_Search_Event Pop-up_View"
                            1 -> "Book_mileage booking_Search_Event Pop-up_View"
                            else -> ""
                        }
                        pushQMEvent(335, qmString)
                    }
                }
            }

            // RecyclerView: List
            eventAdapter = BookingEventAdapter(linkButtonClick)
            binding.recyclerView.adapter = eventAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // draw returns false without calling super, so no overscroll glow is drawn at either
            // end of the list.
            binding.recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect = object : EdgeEffect(view.context) {
                    override fun draw(canvas: Canvas?): Boolean = false
                }
            }
            // distinct() drops every item equal to an earlier one and keeps the first occurrences
            // in their original order.
            eventAdapter.addItems(eventList.distinct())
        }

        binding.btnClose.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the web view, so the title receives
        // focus each time.
        setFocusOnTitle()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnClose -> popDialog()
            binding.btnOk -> {
                // Dismissal runs before the continue signal, and both use the same booking type
                // from the arguments.
                popDialog()
                // to continue booking
                shared.isToContinueBookingStep2(getBookingType(), true)
            }
        }
    }

    private fun popDialog() {
        // Checkbox - Don't show again
        if (binding.cbView.isChecked) {
            // Preferences are written only when the checkbox is ticked.
            val type = getBookingType()

            // The time is stored as a 14-digit string, from the year down to the second.
            val checkDate = createSimpleDateFormat("yyyyMMddHHmmss").format(Date())
            val qmString = when (type) {
                0 -> {
                    // Types 0 and 1 write separate preference values. Any other type writes
                    // nothing and pushes an empty label.
                    SharedPreference.DON_T_WATCH_IT_AGAIN_DATE = checkDate
                    "Book_Book_Search_Event Pop-up_Do not show again"
                }
                1 -> {
                    SharedPreference.DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS = checkDate
                    "Book_mileage booking_Search_Event Pop-up_Do not show again"
                }
                else -> ""
            }

            pushQMEvent(335, qmString)
        }
        // Dismiss
        navigateBack()
    }

    /**
     * Missing arguments give -1, while arguments that lack the key give Bundle's default of 0.
     */
    private fun getBookingType(): Int = arguments?.getInt("bookingType") ?: -1

    /** Set accessibility focus - Title */
    internal fun setFocusOnTitle() {
        // The root layout is passed to preventFocusOnView with 0L before the title receives
        // accessibility focus.
        FuncAccessibility.preventFocusOnView(binding.layoutRoot, 0L)
        FuncAccessibility.setAccessibilityFocus(binding.title)
    }

    companion object {
        /**
         * Create instance
         */
        fun newInstance(items: ArrayList<PMessageList>, bookingType: Int = 0) : BookingEventDialogFragment = BookingEventDialogFragment().apply {
            // The 2 is only a capacity hint for the two entries below. bookingType defaults to 0.
            arguments = Bundle(2).apply {
                // These keys must match the ones read in getBookingType and initView.
                putInt("bookingType", bookingType)
                putParcelableArrayList("booking_event_message", items)
            }
        }

    }
}

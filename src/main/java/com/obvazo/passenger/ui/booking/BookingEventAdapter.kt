/*
 * Shows booking event messages as a RecyclerView list, one row per PMessageList, each with a
 * title, an HTML message and an optional link button. addItems replaces the held list,
 * onBindViewHolder takes the item at the row's position and lets ViewHolder.bind fill the row,
 * then sets the top and bottom spacers by position. A tap on a row's link button is forwarded to
 * the listener given to the constructor, with that row's item as the argument.
 */
package com.obvazo.passenger.ui.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.ItemBookingEventBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.setTextHTML

/**
 * listener may be null, in which case link taps do nothing.
 */
class BookingEventAdapter(val listener: OnClickListener1?) : RecyclerView.Adapter<BookingEventAdapter.ViewHolder>() {

    /**
     * Backing list owned by the adapter; it is changed only by addItems, which clears it and
     * refills it.
     */
    private val list = arrayListOf<PMessageList>()

    inner class ViewHolder(val binding: ItemBookingEventBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PMessageList) {
            with(binding) {
                labelTitle.text = item.title
                // The message first goes through customMessage, which puts a non-breaking space
                // after each list__item opening tag; a null message becomes an empty string.
                labelTitleSub.setTextHTML(customMessage(item.message), useHTML = true)
                labelLinkBtn.text = item.linkTitle

                // Rows without a link hide both the divider and the button, the divider through
                // invisible() and the button through visibleGone().
                if (item.link.isNullOrEmpty()) {
                    viewDiv.invisible()
                    linkBtn.visibleGone()
                } else {
                    viewDiv.visible()
                    linkBtn.visible()
                    // The lambda captures this row's item, so every rebind points the button at
                    // the newly bound item.
                    linkBtn.setOnClickListener {
                        listener?.onClick(item)
                    }
                }

                // This flag applies to the row container only, so the labels and link button
                // inside it are not affected by it.
                itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemBookingEventBinding>(layoutInflater, R.layout.item_booking_event, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

        // The top spacer gets true for every row but the first, and the bottom spacer for every
        // row but the last. With three items, position 0 gets true only for the bottom, 1 for
        // both, and 2 only for the top; a single item gets false for both.
        holder.binding.viewSpaceTop.visibleStatus(position != 0)
        holder.binding.viewSpaceBottom.visibleStatus(position != itemCount - 1)
    }

    fun addItems(items: List<PMessageList>?) {
        // Null or empty input leaves the list empty.
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
    }

    /** Replace li tag : "<li class=\"list__item\">" -> "<li class=\"list__item\">&nbsp;" */
    fun customMessage(message: String?): String =
        message?.replace(
            "<li class=\"list__item\">",
            "<li class=\"list__item\">&nbsp;",
            false
        ) ?: ""

}

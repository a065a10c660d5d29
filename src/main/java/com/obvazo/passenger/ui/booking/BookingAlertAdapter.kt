/*
 * Shows booking alert messages as a vertical list, each row a plain title over an HTML-rendered
 * body. The owner fills it through addItems, and onBindViewHolder styles each row by its position,
 * so dividers and spacing appear only between rows.
 */
package com.obvazo.passenger.ui.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.ItemBookingAlertBinding
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.visibleStatus

class BookingAlertAdapter : RecyclerView.Adapter<BookingAlertAdapter.ViewHolder>() {
    private val list = ArrayList<PMessageList>()

    inner class ViewHolder(val binding: ItemBookingAlertBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PMessageList) {
            binding.apply {
                labelTitle.text = item.title
                // A null message becomes an empty string before HTML rendering.
                labelTitleSub.setTextHTML(item.message ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_booking_alert,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

        // Row 0 hides the divider and top space, and the last row hides the bottom space. With
        // three rows, row 1 shows all three views; a single row shows none.
        holder.binding.viewDiv.visibleStatus(position != 0)
        holder.binding.viewSpaceTop.visibleStatus(position != 0)
        holder.binding.viewSpaceBottom.visibleStatus(position != itemCount - 1)
    }

    /**
     * This replaces the list rather than appending to it, so null or empty input leaves the
     * adapter empty.
     */
    fun addItems(items: List<PMessageList>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
    }
}

/*
 * Supplies a RecyclerView with day labels read from one string resource, showing each label in the
 * seat dropdown item layout. Tapping a row passes that row's label to selectClick.
 */
package com.obvazo.passenger.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemSpinnerBookingSeatDropdownBinding

class BookingDayAdapter(context: Context, val selectClick: (String) -> Unit) : RecyclerView.Adapter<BookingDayAdapter.ViewHolder>() {

    // 요일 목록: ',' 로 나뉘지 않으면 '、' 로 분리
    private val list = if (context.resources.getString(R.string.W003613).split(",").size != 1) {
        // The list is fixed at construction, so "Mon,Tue" gives two items, and a string containing
        // neither separator yields one item.
        context.resources.getString(R.string.W003613).split(",")
    } else {
        context.resources.getString(R.string.W003613).split("、")
    }

    inner class ViewHolder(val binding: ItemSpinnerBookingSeatDropdownBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.labelSeat.text = item
            // The listener is set again on each bind, so a recycled holder reports the label it
            // currently shows.
            itemView.setOnClickListener { selectClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_spinner_booking_seat_dropdown, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
}

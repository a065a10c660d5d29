/*
 * Displays pairs of strings as RecyclerView rows, putting str1 in the transportation label and
 * str2 in the location label. Like the baggage adapter, it holds a private list that addItems
 * swaps out in full before a full refresh.
 */
package com.obvazo.passenger.ui.flightInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.databinding.ItemFlightinfoDetailArrivaltrafficBinding

class FlightInfoDetailArrivalTrafficAdapter : RecyclerView.Adapter<FlightInfoDetailArrivalTrafficAdapter.ViewHolder>() {
    private val list: ArrayList<StringTwo> = arrayListOf()

    inner class ViewHolder(val binding: ItemFlightinfoDetailArrivaltrafficBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StringTwo) {
            binding.labelTransportation.text = item.str1
            binding.labelLocation.text = item.str2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_flightinfo_detail_arrivaltraffic, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.bind(item)

        // Only the first row gets no background, so a top border appears only between rows; with
        // three items, positions 1 and 2 get the border and position 0 does not.
        if (position == 0) {
            // Resource ID 0 clears any border left on a recycled holder that earlier showed a
            // later position, which is why both branches set the background.
            holder.binding.layoutTransportation.setBackgroundResource(0)
        } else {
            holder.binding.layoutTransportation.setBackgroundResource(R.drawable.border_1_top_white66)
        }
    }

    fun addItems(items: List<StringTwo>) {
        list.clear()

        list.addAll(items)
        notifyDataSetChanged()
    }
}

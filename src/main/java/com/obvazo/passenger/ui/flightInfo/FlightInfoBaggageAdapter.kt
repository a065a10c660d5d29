/*
 * Displays a list of strings in a RecyclerView, one row per entry, each row inflated from
 * item_flightinfo_baggage and showing its string in a single label. The adapter keeps its own
 * list, which addItems replaces in full.
 */
package com.obvazo.passenger.ui.flightInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemFlightinfoBaggageBinding

class FlightInfoBaggageAdapter : RecyclerView.Adapter<FlightInfoBaggageAdapter.ViewHolder>() {
    /**
     * Private to the adapter, so getItemCount and onBindViewHolder always read the same contents
     * that addItems last set.
     */
    private val list: ArrayList<String> = arrayListOf()

    inner class ViewHolder(val binding: ItemFlightinfoBaggageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.labelText.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_flightinfo_baggage, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.bind(item)
    }

    /**
     * Replaces rather than appends, so an empty list clears every row; the full refresh redraws
     * all rows because no per-item change is reported.
     */
    fun addItems(items: List<String>) {
        list.clear()

        list.addAll(items)
        notifyDataSetChanged()
    }
}

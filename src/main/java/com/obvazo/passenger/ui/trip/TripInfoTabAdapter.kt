/*
 * Shows a row of itinerary tabs, each labelled with a departure and an arrival airport code.
 * Selection is kept on each item's own isClick flag, which bind turns into bold text, tighter
 * letter spacing, a filled background and a spoken selected prefix. Only onCheckTab sets those
 * flags: it records checkTabPosition and then redraws every row. A tap only forwards the item and
 * its position to clickListener and changes no flag here.
 */
package com.obvazo.passenger.ui.trip

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.databinding.ItemTripinfoTabBinding
import com.obvazo.passenger.listener.OnTripinfoTabClickListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setCustomTypeface

class TripInfoTabAdapter(val clickListener: OnTripinfoTabClickListener) :
    RecyclerView.Adapter<TripInfoTabAdapter.ViewHolder>() {

    /**
     * Sole backing store; items returns this same list rather than a copy, so it shows later
     * clears and additions.
     */
    private val list = arrayListOf<FlightInfoItinerary>()
    /**
     * Holds the last value given to onCheckTab, including null; nothing in this adapter reads it
     * back.
     */
    var checkTabPosition: Int? = null
    val items: List<FlightInfoItinerary> get() = list

    inner class ViewHolder(val binding: ItemTripinfoTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FlightInfoItinerary) {
            binding.labelTabDepature.text = item.departureAirport
            binding.labelTabDepature.setCustomTypeface(style = if (item.isClick) Typeface.BOLD else Typeface.NORMAL)
            binding.labelTabDepature.letterSpacing = if (item.isClick) -0.02555F else 0F
            binding.labelTabArrival.text = item.arrivalAirport
            binding.labelTabArrival.setCustomTypeface(style = if (item.isClick) Typeface.BOLD else Typeface.NORMAL)
            binding.labelTabArrival.letterSpacing = if (item.isClick) -0.02555F else 0F
            binding.labelTabBar.setCustomTypeface(style = if (item.isClick) Typeface.BOLD else Typeface.NORMAL)
            binding.labelTabBar.letterSpacing = if (item.isClick) -0.02555F else 0F
            // adapterPosition is read when the tap happens, not at bind time, so it follows later
            // moves; for a detached holder RecyclerView reports NO_POSITION, which is -1.
            binding.labelTabLayout.setOnClickListener {
                clickListener.onClick(
                    item,
                    adapterPosition
                )
            }
            binding.labelTabLayout.setBackgroundResource(if (item.isClick) R.drawable.border_round_skybluebc_fill else R.drawable.border_round_grayd9d9)
            // For a selected tab from ICN to NRT this reads: selected text, departure label, ICN,
            // arrival label, NRT, a comma, then the A000687 string; an unselected tab drops only
            // the first part.
            binding.labelTabLayout.contentDescription = "${
                if (item.isClick) FuncAccessibility.access_string.get_selected() else ""
            }${
                FuncAccessibility.access_string.get_departure()
            }${item.departureAirport}${
                FuncAccessibility.access_string.get_arrival()
            }${item.arrivalAirport}, ${itemView.context.getString(R.string.A000687)}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripinfoTabBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_tripinfo_tab, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Use this when the displayed data must refresh right away; updateItems alone leaves
     * RecyclerView with a stale item count until someone notifies it.
     */
    fun addItems(items: List<FlightInfoItinerary>?) {
        updateItems(items)
        notifyDataSetChanged()
    }

    fun updateItems(items: List<FlightInfoItinerary>?) {
        list.clear()
        // A null or empty argument leaves the list empty.
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
    }

    /**
     * The flags are changed in place on the caller's own objects. A position beyond the list
     * matches no index, so, like null, it clears every tab: with 3 items, 5 selects nothing.
     */
    fun onCheckTab(position: Int?) {
        checkTabPosition = position

        if (position == null) {
            list.forEach { itinerary ->
                itinerary.isClick = false
            }
        } else {
            list.forEachIndexed { index, itinerary ->
                itinerary.isClick = position == index
            }
        }

        notifyDataSetChanged()
    }
}

/*
 * Shows a list of lounges followed by one footer row, and the footer appears only when at least
 * one lounge is set. getItemCount and getItemViewType together place the footer at index
 * list.size, onCreateViewHolder picks the layout by that type, and onBindViewHolder routes each
 * holder by its class. A tap on the footer passes the footer label's shown text to the listener.
 */
package com.obvazo.passenger.ui.flightInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoLoungeItem
import com.obvazo.passenger.databinding.ItemFlightinfoDetailLoungeBinding
import com.obvazo.passenger.databinding.ItemFlightinfoDetailLoungeFooterBinding
import com.obvazo.passenger.listener.OnItemClickListener

class FlightInfoDetailLoungeAdapter(val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typeLoungeInfo = 1
    /**
     * This view type is only compared by value, so it must differ from typeLoungeInfo.
     */
    private var typeFooter = 0
    private val list = ArrayList<FlightInfoLoungeItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == typeFooter) {
            viewHolder =
                FooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_flightinfo_detail_lounge_footer,
                        parent,
                        false
                    )
                )
        } else {
            viewHolder = ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_flightinfo_detail_lounge,
                    parent,
                    false
                )
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.bind()
        } else if (holder is ViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is added for the footer, so 2 lounges give 3 rows with the footer at
        // position 2. An empty list gives 0 rows, so no footer shows either.
        return if (list.size == 0) 0 else list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Any position equal to list.size is the footer; all earlier positions index into
            // list.
            list.size -> typeFooter
            else -> typeLoungeInfo
        }
    }

    /**
     * Replaces the current lounges, and null or empty input clears the list and so also hides the
     * footer.
     */
    fun addItems(items: List<FlightInfoLoungeItem>?) {
        list.clear()
        if (!items.isNullOrEmpty())
            items.apply {
                list.addAll(this)
            }

        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemFlightinfoDetailLoungeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FlightInfoLoungeItem) {

            binding.labelTitle.text = item.name
            binding.labelTitleSub.text = item.location
        }
    }

    inner class FooterViewHolder(val binding: ItemFlightinfoDetailLoungeFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The listener receives the label's current text rather than a fixed key, so the
            // receiver must match on whatever the footer layout displays.
            binding.root.setOnClickListener {
                listener.onItemClick(binding.label.text.toString())
            }
        }
    }
}

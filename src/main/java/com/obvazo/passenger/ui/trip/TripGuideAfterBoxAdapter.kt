/*
 * Feeds a RecyclerView with travel guide rows. A caller passes a list to addItems, which replaces
 * the adapter's contents and redraws every row. Each bound row shows the guide message, styled
 * when it carries <l> or <b> tags. A row becomes tappable and forwards its item to the listener
 * only when the item has a link and the adapter is not in offline mode.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxBinding
import com.obvazo.passenger.util.setContentDescriptionFromChildren
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setTextWithTagStyle

/**
 * isOfflineMode is fixed for the adapter's lifetime and affects both the <l> tag styling and
 * whether rows respond to taps.
 */
class TripGuideAfterBoxAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_trip_guide_after_box,
                parent,
                false,
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = list[position]
        viewHolder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The list is only changed through addItems, so getItemCount and onBindViewHolder always see
     * the same contents.
     */
    private val list: MutableList<TravelGuide> = mutableListOf()

    /**
     * Replaces rather than appends, so null or an empty list clears every row;
     * notifyDataSetChanged redraws all rows because no per-item diff is computed.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (!items.isNullOrEmpty()) list.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTripGuideAfterBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TravelGuide) {
            val context = binding.root.context

            val titleText = item.travelGuideMsg ?: ""
            // <l> tags are styled with the offline mode flag; <b> tags use the default
            if (titleText.contains("<l>") && titleText.contains("</l>")) {
                // Order matters here: text holding both tag pairs gets only the <l> styling. A
                // null message becomes an empty string and falls through to plain text.
                binding.labelTitle.setTextWithTagStyle(
                    text = titleText,
                    startTag = "<l>",
                    endTag = "</l>",
                    isOfflineMode = isOfflineMode,
                )
            } else if (titleText.contains("<b>") && titleText.contains("</b>")) {
                binding.labelTitle.setTextWithTagStyle(
                    text = titleText,
                    startTag = "<b>",
                    endTag = "</b>",
                )
            } else {
                binding.labelTitle.setText(titleText)
            }

            binding.root.apply {
                // Both branches set the click state because row views are recycled; without the
                // else, a row could keep a previous item's listener and button role.
                if (!item.linkUrl.isNullOrEmpty() && !isOfflineMode) {
                    setOnClickListener {
                        listener.onTripGuideClick(item)
                    }
                    setIsButtonRole(true)
                    setContentDescriptionFromChildren(true)
                } else {
                    setOnClickListener(null)
                    // setOnClickListener on an Android View marks the view clickable even when
                    // passed null, so clickability has to be switched off afterwards.
                    isClickable = false
                    setIsButtonRole(false)
                }
            }
        }
    }
}

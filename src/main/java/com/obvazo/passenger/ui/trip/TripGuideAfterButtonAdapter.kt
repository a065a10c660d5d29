/*
 * A RecyclerView adapter that shows a replaceable list of TravelGuide rows, each with an icon, a
 * title and, when the row has a link, an arrow and a click handler. addItems swaps the whole
 * backing list and rebinds every row. onCreateViewHolder inflates a data-bound item layout, and
 * onBindViewHolder hands the item at that position to the inner ViewHolder's bind. bind picks the
 * icon source from isOfflineMode and forwards clicks to the listener.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterButtonBinding
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.visibleStatus

/**
 * isOfflineMode is a constructor value, so switching between local and server icons means building
 * a new adapter.
 */
class TripGuideAfterButtonAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only addItems changes this list, so positions and getItemCount always reflect the last
     * addItems call.
     */
    private val list = mutableListOf<TravelGuide>()
    inner class ViewHolder(val binding: ItemTripGuideAfterButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TravelGuide) {
            with(item) {
                binding.root.context.apply {
                    // A null or empty iconPath skips loading and clears the view and its tag.
                    // Offline, only the last path segment is used: "a/b/icon.png" looks up
                    // "icon.png" under obvazo_img, and a missing file yields an empty string.
                    iconPath?.takeIf { it.isNotEmpty() }?.run {
                        // Offline mode loads the icon from internal storage, otherwise from the server
                        val resource =
                            if (this@TripGuideAfterButtonAdapter.isOfflineMode) split("/").lastOrNull()
                                ?.run { getFileFromInternalStorage(this@apply, "obvazo_img", this)?.absolutePath }
                                    ?: "" else Constants.BASE_DOMAIN + iconPath
                        (if (this@TripGuideAfterButtonAdapter.isOfflineMode) resource
                        else resource.buildGlideUrl()).let {
                            // The tag holds the last loaded model: the local path offline, or the
                            // buildGlideUrl result online. Rebinding the same icon skips the clear
                            // and the 200 ms crossfade, which avoids flicker.
                            if (it != binding.labelIcon.tag) {
                                // Clearing first stops a recycled view from showing the previous
                                // row's image while the new one loads.
                                Glide.with(this@apply).clear(binding.labelIcon)
                                Glide.with(this@apply).load(it).transition(DrawableTransitionOptions.withCrossFade(200)).into(binding.labelIcon)
                                binding.labelIcon.tag = it
                            }
                        }
                    } ?: run {
                        Glide.with(this@apply).clear(binding.labelIcon)
                        // Resetting the tag makes a later row with a real icon fail the tag check,
                        // so that icon loads even if this view showed it before.
                        binding.labelIcon.tag = null
                    }
                    // travelGuideMsg wins over travelGuideName; if both are null, the title is
                    // empty.
                    binding.labelTitle.text = travelGuideMsg ?: travelGuideName
                    // The arrow and the click handler follow the same condition, so a null or ""
                    // linkUrl hides the arrow and leaves the row inert.
                    binding.icArrow.visibleStatus(linkUrl.isNullOrEmpty().not())
                    if (linkUrl.isNullOrEmpty().not()) {
                        binding.root.setOnClickListener {
                            listener.onTripGuideClick(item)
                        }
                    } else {
                        // Holders are recycled, so without this reset a row with no link would
                        // keep the click handler from an earlier bound row.
                        binding.root.setOnClickListener(null)
                    }
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripGuideAfterButtonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_trip_guide_after_button, parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        val holder = (holder as ViewHolder)
        holder.bind(list[position])
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Null or empty input leaves the adapter empty. The elements are copied into the adapter's own
     * list, and every row is rebound.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (items.isNullOrEmpty().not()) list.addAll(items!!)
        notifyDataSetChanged()
    }
}

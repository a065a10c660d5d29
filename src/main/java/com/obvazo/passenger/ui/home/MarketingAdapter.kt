/*
 * Shows ServiceGuideItem cards, each with its main copy and an image loaded through Glide from
 * Constants.BASE_DOMAIN plus the item's appImgUrl. Taps are forwarded through onItemClick.
 * Assigning items replaces the list, rebinds everything and clears setItemsMethodNeverCalled,
 * which lets callers tell "never set" apart from "set to empty". A lone item is stretched to full
 * width; otherwise each card uses a fixed dimension. Binding the last position registers a layout
 * listener that calls onLastItemMeasured once that view has a real size.
 */
package com.obvazo.passenger.ui.home

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.ServiceGuideItem
import com.obvazo.passenger.databinding.ItemMarketingBinding
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.buildGlideUrl
import com.obvazo.passenger.util.getActivity
import com.obvazo.passenger.util.setOnSingleClickListener
import android.view.LayoutInflater

class MarketingAdapter : RecyclerView.Adapter<MarketingAdapter.ViewHolder>() {

    var onItemClick: ((ServiceGuideItem) -> Unit)? = null
    var onLastItemMeasured: (() -> Unit)? = null

    var items: List<ServiceGuideItem> = listOf()
        set(value) {
            field = value
            // Cleared on every assignment, including an empty list.
            setItemsMethodNeverCalled = false
            notifyDataSetChanged()
        }

    /**
     * items가 한 번도 설정되지 않았으면 true
     */
    var setItemsMethodNeverCalled: Boolean = true
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMarketingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_marketing,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // With no activity, or a destroyed one, the holder is left exactly as it was: text, click
        // listener, image and width are not updated.
        if (holder.itemView.context.getActivity() == null || holder.itemView.context.getActivity()!!.isDestroyed) {
            return
        }

        val context = holder.itemView.context!!

        val item = items[position]

        holder.binding.marketingTitle.text = item.appMainCopyByLang

        holder.binding.itemMarketing.setOnSingleClickListener {
            onItemClick?.invoke(item)
        }

        // The URL is plain concatenation with no separator added, so appImgUrl must already fit
        // onto BASE_DOMAIN.
        val imageUrl = "${Constants.BASE_DOMAIN}${item.appImgUrl}"

        val glideUrl = imageUrl.buildGlideUrl()

        Glide.with(holder.binding.marketingImage)
            .load(glideUrl)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(holder.binding.marketingImage)

        // width for marketing item view
        // when only 1 item, set full width
        with(holder.itemView) {
            // The width is reset on every bind because holders are recycled between list sizes.
            // The cast requires the parent to supply MarginLayoutParams.
            val lp = layoutParams as ViewGroup.MarginLayoutParams

            lp.width =
                if (items.size == 1) ViewGroup.LayoutParams.MATCH_PARENT
                else context.resources.getDimensionPixelSize(R.dimen.marketing_item_width)

            // Assigning layoutParams back is what makes the new width take effect, because it
            // requests a new layout.
            layoutParams = lp
        }

        // 맨 뒷 아이템 뷰가 render됐을 때 단 1번만 실행되는 콜백 설정
        if (position == items.size - 1) {
            with(holder.itemView) {

                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 아이템의 width, height가 0보다 클 때 (이제 실제 크기가 측정된 상태)
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            // The listener is removed before the callback runs, so a layout the
                            // callback causes does not reach it again through this listener.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            onLastItemMeasured?.invoke()
                        }
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds only the binding; all per-item work happens in onBindViewHolder.
     */
    class ViewHolder(val binding: ItemMarketingBinding) : RecyclerView.ViewHolder(binding.root)
}

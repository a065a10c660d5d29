/*
 * Shows a list of title and URL links in a RecyclerView. addItems replaces the whole list and
 * redraws it. Each row shows the item's title, stores its URL as the button's tag, and passes
 * clicks on the button to onItemClick.
 */
package com.obvazo.passenger.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.ArrowTextLink
import com.obvazo.passenger.databinding.ItemArrowTextLinkBinding

class ArrowTextLinkAdapter : RecyclerView.Adapter<ArrowTextLinkAdapter.ViewHolder>() {
    val list: ArrayList<ArrowTextLink> = arrayListOf()
    /**
     * The row's click lambda reads this field when the click happens, so it can be set before or
     * after addItems.
     */
    var onItemClick: ((ArrowTextLink) -> Unit)? = null

    inner class ViewHolder(val binding: ItemArrowTextLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ArrowTextLink?) {
            with(binding) {
                textArrowLink.text = data?.title
                // If data is null, the tag is set to null.
                data?.url.also { btnArrowLink.tag = it }
                // A listener is attached only for a non-null item, and the click passes the whole
                // item.
                data?.let { item ->
                    btnArrowLink.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemArrowTextLinkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_arrow_text_link,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun addItems(items: List<ArrowTextLink>?) {
        // The list is cleared first, so a null or empty argument leaves the adapter empty instead
        // of keeping the old rows.
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        // The whole list is refreshed, because every row may have changed.
        notifyDataSetChanged()
    }
}

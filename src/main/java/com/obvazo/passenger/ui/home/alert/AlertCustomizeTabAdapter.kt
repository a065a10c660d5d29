/*
 * Shows alert category tabs and keeps their selection state on each NoticeCategoryTab. A tap only
 * reports the tab and its position to OnTabClickListener. onCheckTab is what marks one tab
 * selected, or none for null, then rebinds all tabs. setAllEnabled enables or disables every tab
 * at once.
 */
package com.obvazo.passenger.ui.home.alert

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.NoticeCategoryTab
import com.obvazo.passenger.databinding.ItemAlertTabBinding
import com.obvazo.passenger.listener.OnTabClickListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setCustomTypeface

class AlertCustomizeTabAdapter(val clickListener: OnTabClickListener) : RecyclerView.Adapter<AlertCustomizeTabAdapter.ViewHolder>() {

    private val list = arrayListOf<NoticeCategoryTab>()
    /**
     * Mirrors the last position given to onCheckTab; null means no tab is selected.
     */
    var checkTabPosition: Int? = null
    private var isEnabled: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAlertTabBinding>(LayoutInflater.from(parent.context), R.layout.item_alert_tab, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemAlertTabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeCategoryTab) = with(binding) {
            binding.labelTabLayout.isSelected = item.isSelected
            // A tab with no name shows the W002569 text instead.
            binding.labelTabCategory.text = item.noticeBoxCatNm ?: itemView.context.getString(R.string.W002569)
            labelTabCategory.setCustomTypeface(null, if (binding.labelTabCategory.isSelected) Typeface.BOLD else Typeface.NORMAL)

            labelTabLayout.setOnClickListener {
                // adapterPosition is read at tap time, so it stays correct if rows moved after
                // binding.
                clickListener.onClick(item, adapterPosition)
            }

            labelTabCategory.isEnabled = isEnabled
            labelTabLayout.isEnabled = isEnabled

            // The tab name and the button label are joined with no separator.
            labelTabLayout.contentDescription = "${binding.labelTabCategory.text}${FuncAccessibility.access_string.get_button()}"
        }
    }

    fun addItems(items: List<NoticeCategoryTab>?) {
        updateItems(items)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView, so after calling it directly the caller must trigger a
     * redraw.
     */
    fun updateItems(items: List<NoticeCategoryTab>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
    }

    fun setAllEnabled(enable: Boolean) {
        this.isEnabled = enable
        notifyDataSetChanged()
    }

    /**
     * A position outside the list leaves every tab unselected, the same as null.
     */
    fun onCheckTab(position: Int?) {
        checkTabPosition = position
        if (position == null) {
            list.forEach { item ->
                item.isSelected = false
            }
        } else {
            list.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
        }
        notifyDataSetChanged()
    }


}

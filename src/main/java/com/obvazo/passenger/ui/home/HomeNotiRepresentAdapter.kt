/*
 * Displays a list of PopupDetailItem rows, one per item. addItems replaces the whole backing list
 * and triggers a full rebind. Each row's binding then gets the title as plain text and the
 * subtitle through setHtmlText.
 */
package com.obvazo.passenger.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.PopupDetailItem
import com.obvazo.passenger.databinding.ItemHomeNotibarRepresentBinding
import com.obvazo.passenger.util.setHtmlText

class HomeNotiRepresentAdapter : RecyclerView.Adapter<HomeNotiRepresentAdapter.ViewHolder>() {

    private val list = ArrayList<PopupDetailItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemHomeNotibarRepresentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_notibar_represent,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    fun addItems(items: List<PopupDetailItem>?) {

        // The old rows are always dropped first, so a null or empty argument leaves the adapter
        // empty instead of keeping the previous items.
        list.clear()

        if (items.isNullOrEmpty().not()) {
            list.addAll(items!!)
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemHomeNotibarRepresentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PopupDetailItem) {
            // A null title or subtitle becomes an empty string, so a recycled row never keeps text
            // left over from the item it showed before.
            binding.labelTitle.text = item.title ?: ""
            val subTitle = item.subTitle ?: ""
            binding.labelTitleSub.setHtmlText(subTitle)
        }
    }

}

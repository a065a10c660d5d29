/*
 * Shows a vertical list of plain text lines, one row per string. addItems replaces the whole
 * backing list and redraws every row. Each row binds its string, with surrounding whitespace
 * trimmed, into labelContent through data binding.
 */
package com.obvazo.passenger.ui.main.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemCookieContentsBinding

class CookieContentsAdapter: RecyclerView.Adapter<CookieContentsAdapter.ViewHolder>() {
    val list = ArrayList<String>()

    companion object {
        fun newInstance(): CookieContentsAdapter = CookieContentsAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cookie_contents, parent, false))

    override fun getItemCount() = list.size

    /**
     * A null or empty argument still clears the list, so the view ends up showing no rows.
     */
    fun addItems(items: List<String>?) {
        list.clear()
        if (!items.isNullOrEmpty()) list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemCookieContentsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String?) {
            val context = binding.root.context

            binding.labelContent.setText(item?.trim())
        }
    }
}

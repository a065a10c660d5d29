/*
 * Shows OpenSource entries in a RecyclerView, one data-bound row each with the entry's name, type
 * and url. The fragment hands over the whole list through addItems, which replaces what was there
 * before.
 */
package com.obvazo.passenger.ui.main.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.main.OpenSource
import com.obvazo.passenger.databinding.ItemSettingOpensourceBinding

class SettingOpenSourceAdapter : RecyclerView.Adapter<SettingOpenSourceAdapter.ViewHolder>() {

    val list: ArrayList<OpenSource> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSettingOpensourceBinding>(LayoutInflater.from(parent.context),R.layout.item_setting_opensource,parent,false)
        // DataBindingUtil.inflate is declared nullable, and the !! makes a missing binding fail
        // here with an exception.
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Clears and refills without notifying the RecyclerView, so it is called before the first
     * layout pass, as SettingOpenSourceFragment does in initView.
     */
    fun addItems(items: List<OpenSource>) {
        list.clear()
        list.addAll(items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemSettingOpensourceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OpenSource) {
            binding.labelTitle.text = data.name
            binding.labelType.text = data.type
            binding.labelAddress.text = data.url
        }
    }

}

/*
 * Shows a list of CodeItem rows in a RecyclerView: each row gets the item's name, an optional
 * leading icon, and a check mark if its code equals the code of the selectedItem given at
 * construction. The rows come from a private list that addItems replaces in full. A tap on a row
 * passes that row's item to the listener.
 */
package com.obvazo.passenger.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.ItemCodeBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.visibleStatus

class CodeItemAdapter(val listener: OnClickListener1?, val selectedItem: CodeItem? = null) :
    RecyclerView.Adapter<CodeItemAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and only addItems changes it, so later changes to the caller's
     * list do not show up here.
     */
    private val list = mutableListOf<CodeItem>()

    inner class ViewHolder(val binding: ItemCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(code: CodeItem) {
            binding.labelTitle.text = code.name
            binding.labelTitle.setCompoundDrawablesWithIntrinsicBounds(
                code.icon?.let { itemView.context.resources.getDrawable(it, null) },
                null,
                null,
                null
            )

            var text = code.name
            // Rows match the selection by their code field, not by object equality, so a different
            // CodeItem instance with the same code is still marked as selected.
            if (selectedItem?.code == code.code) {
                text = "$text${FuncAccessibility.access_string.get_selected()}"
                binding.imgCheck.visibleStatus(true)
            } else {
                binding.imgCheck.visibleStatus(false)
            }
            // The description reads as name, then the selected suffix if this row is selected,
            // then the button suffix, so screen readers announce the state before the role.
            binding.layoutItemCode.contentDescription = "$text${FuncAccessibility.access_string.get_button()}"

            // The listener is set again on every bind so that a recycled view reports the item it
            // shows now, not the one it was first bound to.
            itemView.setOnClickListener {
                listener?.onClick(code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCodeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_code,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * This replaces everything and redraws every row; passing an empty list clears the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<CodeItem>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}

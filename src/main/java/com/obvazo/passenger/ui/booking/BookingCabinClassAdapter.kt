/*
 * Lists cabin class codes as selectable rows, with a check mark and bold title on the chosen one,
 * and passes clicks to the given listener. A click does not change the selection itself. The owner
 * calls setSelectedItem to mark a row, addItems to replace the whole list, and setAllDisabled to
 * lock the rows. Rows are matched to the selection by code, not by object identity.
 */
package com.obvazo.passenger.ui.booking

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.ItemBookingCabinClassBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.visibleStatus

class BookingCabinClassAdapter(val listener: OnClickListener1?) :
    RecyclerView.Adapter<BookingCabinClassAdapter.ViewHolder>() {
    private val list = ArrayList<CodeItem>()
    /**
     * Null means nothing has been selected yet.
     */
    private var selectedItem: CodeItem? = null
    private var isEnabled = true

    inner class ViewHolder(val binding: ItemBookingCabinClassBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CodeItem) {
            binding.apply {
                labelTitle.text = item.name

                // A different CodeItem instance with the same code still counts as selected.
                val isSelected = selectedItem?.code == item.code

                imgCheck.visibleStatus(isSelected)
                layoutItemCode.isSelected = isSelected

                labelTitle.setCustomTypeface(style = if (isSelected) Typeface.BOLD else Typeface.NORMAL)

                // The spoken description is the item name followed by a button suffix from
                // FuncAccessibility.
                layoutItemCode.contentDescription = item.name + FuncAccessibility.access_string.get_button()

                // Clicks reach the listener even on the row that is already selected. When the
                // listener is null, a click does nothing.
                layoutItemCode.setOnClickListener {
                    listener?.onClick(item)
                }
                // The enabled state is read on every bind, so a change reaches only rows that are
                // bound afterwards.
                layoutItemCode.isEnabled = isEnabled
                labelTitle.isEnabled = isEnabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_booking_cabin_class,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * This clears before adding, so null or empty input leaves no rows, and every row is then
     * redrawn.
     */
    fun addItems(items: List<CodeItem>?) {
        list.clear()

        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }

        notifyDataSetChanged()
    }

    fun setSelectedItem(item: CodeItem) {
        selectedItem = item
        notifyDataSetChanged()
    }

    /**
     * This only sets the flag; rows pick it up on their next bind, for example after
     * setSelectedItem or addItems.
     */
    fun setAllDisabled() {
        isEnabled = false
    }
}

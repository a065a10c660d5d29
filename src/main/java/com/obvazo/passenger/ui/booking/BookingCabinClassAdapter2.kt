/*
 * Shows booking option codes as a selectable list, marking the chosen row with a check image,
 * selected state and bold title, and hands each click to the supplied listener. The adapter keeps
 * the list, the current selection and an enabled flag, and reads all three at bind time. The owner
 * decides the selection by calling setSelectedItem after a click, and replaces data with addItems.
 * Selection is compared by code.
 */
package com.obvazo.passenger.ui.booking

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.databinding.ItemBookingCabinClass2Binding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.visibleStatus

/**
 * 예약 옵션 선택
 */

class BookingCabinClassAdapter2(val listener: OnClickListener1?) :
    RecyclerView.Adapter<BookingCabinClassAdapter2.ViewHolder>() {
    private val list = ArrayList<CodeItem>()
    /**
     * This stays null until setSelectedItem is called, so no row starts checked.
     */
    private var selectedItem: CodeItem? = null
    private var isEnabled = true

    inner class ViewHolder(val binding: ItemBookingCabinClass2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CodeItem) {
            binding.apply {
                labelTitle.text = item.name

                // Selection is compared by code, so a fresh CodeItem with the selected code still
                // shows as chosen.
                val isSelected = selectedItem?.code == item.code

                imgCheck.visibleStatus(isSelected)
                layoutItemCode.isSelected = isSelected

                labelTitle.setCustomTypeface(style = if (isSelected) Typeface.BOLD else Typeface.NORMAL)

                // Screen readers announce the item name joined with a button label from
                // FuncAccessibility.
                layoutItemCode.contentDescription = item.name + FuncAccessibility.access_string.get_button()

                // The click passes the row's item unchanged, and the listener decides whether to
                // call setSelectedItem.
                layoutItemCode.setOnClickListener {
                    listener?.onClick(item)
                }
                // Both the container and the title follow the flag, so disabled rows look and act
                // disabled.
                layoutItemCode.isEnabled = isEnabled
                labelTitle.isEnabled = isEnabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_booking_cabin_class2,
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
     * The old contents are dropped first, so a null or empty list leaves the adapter empty before
     * the full redraw.
     */
    fun addItems(items: List<CodeItem>?) {
        list.clear()

        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }

        notifyDataSetChanged()
    }

    /**
     * Every row is rebound, so the previously checked row loses its mark in the same pass.
     */
    fun setSelectedItem(item: CodeItem) {
        selectedItem = item
        notifyDataSetChanged()
    }

    /**
     * No redraw is triggered here, so existing rows stay enabled until they are bound again.
     */
    fun setAllDisabled() {
        isEnabled = false
    }
}

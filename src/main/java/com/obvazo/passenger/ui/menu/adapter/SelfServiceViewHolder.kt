/*
 * Binds one SelfServiceMenuItem to a tile: its icon, optional title and accessibility label. It
 * also sets a click handler that notifies the listener and may log a tracking event.
 */
package com.obvazo.passenger.ui.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.databinding.ItemFooterSelfserviceItemBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SelfServiceMenuItem
import com.obvazo.passenger.util.pushQMEvent

class SelfServiceViewHolder(
    val binding: ItemFooterSelfserviceItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun selfSvcItemBind(menuItem: SelfServiceMenuItem, listener: OnClickMenuListener) {
        binding.run {
            icon.setImageResource(menuItem.icon)
            menuItem.title?.let {
                label.text = root.context.getString(it)
            }
            rootItem.contentDescription = "${label.text}" + FuncAccessibility.access_string.get_button()
            rootItem.setOnClickListener { item ->
                listener.onSelfServiceMenuClick(item.id, menuItem)
                // The event is sent only when entry 1 is an Int and entry 2 is a non-empty String.
                // Any other shape falls back to -1 or "" and skips logging.
                val pageId = menuItem.qmTrackingInfo?.get(1) as? Int ?: -1
                val label = menuItem.qmTrackingInfo?.get(2) as? String ?: ""
                if (pageId != -1 && label.isNotEmpty()) {
                    pushQMEvent(pageId, label)
                }
            }
        }
    }
}

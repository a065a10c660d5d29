/*
 * Shows each string as one row of a RecyclerView, inflating dialog_message_item per row. The
 * holder finds its TextView once, and binding sets the text and a top margin by position.
 */
package com.obvazo.passenger.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.R
import com.obvazo.passenger.util.dp
import com.obvazo.passenger.util.setMargins

class MessageAdapter(
        private val messageSet: List<String>,
        private val lineSpacingPerItem: Int = 0
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dialog_message_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.labelMessage) {
            text = messageSet[position]
            // Only rows after the first get the spacing, converted from dp to pixels, so rows are
            // separated but the list has no top gap; the default of 0 gives every row no margin.
            setMargins(top = if (position > 0) lineSpacingPerItem.dp.toInt() else 0)
        }
    }

    override fun getItemCount() = messageSet.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelMessage: TextView = view.findViewById(R.id.label_message)
    }
}

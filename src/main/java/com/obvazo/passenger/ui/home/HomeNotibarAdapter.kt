/*
 * Shows alert-bar items in a list capped at three rows, or one row while minimized. setItems
 * builds the shown list in four steps: it puts items whose alertBarColor is not "-normal" first,
 * keeps only items whose display window contains the current time, and may pull the first "A" item
 * forward so it fits under the cap. The minimized flag lives in the companion object, so every
 * adapter instance shares it and a new adapter starts in the last state set. Flag changes are
 * reported through onIsMinimizedChanged before the row notifications. A tapped row is passed to
 * selectNotice.
 */
package com.obvazo.passenger.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.AlertLinkType
import com.obvazo.passenger.data.rest.home.ContentMapItem
import com.obvazo.passenger.data.rest.home.checkHomeAlertLinkType
import com.obvazo.passenger.databinding.ItemHomeNotibarBinding
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.setContentDescriptionFromChildren
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeNotibarAdapter(

    val selectNotice: (ContentMapItem) -> Unit

) : RecyclerView.Adapter<HomeNotibarAdapter.ViewHolder>() {

    var onIsMinimizedChanged: ((value: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // A newly assigned listener is called at once with the current state, so the caller
            // syncs without waiting for the next change.
            value?.invoke(isMinimized)
        }

    private val list = ArrayList<ContentMapItem>()

    /**
     * Upper bound on rows when expanded; getItemCount and the "A"-item move in setItems both rely
     * on it.
     */
    val maxItemCount = 3

    var isMinimized: Boolean
        get() {
            return _isMinimized
        }
        set(value) {
            if (value == _isMinimized) return
            // The count is read before and after the flag flips because getItemCount depends on
            // it. With 3 stored items, minimizing goes from 3 to 1 and removes the 2 rows starting
            // at position 1, and expanding goes from 1 to 3.
            val beforeItemCount = itemCount
            _isMinimized = value
            val afterItemCount = itemCount

            onIsMinimizedChanged?.invoke(value)

            // Growing rebinds everything; shrinking only removes the rows after the first one
            try {
                if (afterItemCount > beforeItemCount) {
                    notifyDataSetChanged()
                } else if (afterItemCount < beforeItemCount) {
                    notifyItemRangeRemoved(1, beforeItemCount - afterItemCount)
                }
            } catch (e: Exception) {
                // A failure while notifying is only printed, and the flag stays changed.
                e.printStackTrace()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemHomeNotibarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_notibar,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (isMinimized) {
            // For example, 5 stored items show 1 row minimized or 3 expanded, and an empty list
            // shows 0 either way.
            list.size.coerceAtMost(1)
        } else {
            list.size.coerceAtMost(maxItemCount)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    companion object {
        /**
         * This flag is stored once per process rather than per adapter, so a value set through one
         * instance is what every other instance reads.
         */
        private var _isMinimized = false
    }

    fun setItems(items: List<ContentMapItem>?) {

        list.clear()

        if (items.isNullOrEmpty().not()) {
            val orderedItems =
                items!!.sortedWith(compareBy { it.alertBarColor == "-normal" })

            list.addAll(filteredWithDisplayDate(orderedItems))

            // If the first "A" item sits at index 3 or later, a second reference to it is inserted
            // at index 2, inside the three visible rows. For an "A" item at index 4, it ends up at
            // index 2 and at index 5.
            var index = list.indexOfFirst { it.alertBarType == "A" }

            if (index > 0 && index >= maxItemCount) {
                list.add(maxItemCount - 1, list[index])
            }
        }

        notifyDataSetChanged()
    }

    private fun filteredWithDisplayDate(data: List<ContentMapItem>): List<ContentMapItem> {
        return try {
            val filteredData = ArrayList<ContentMapItem>()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

            for (item in data) {
                // Missing bounds default to now. The start default is created before currentDate
                // and the end default after it, so a missing bound never excludes the item.
                val startDate = item.displayStartDate?.let { dateFormat.parse(it) } ?: Date()
                val startMillis = startDate.time

                val currentDate = Date().time


                val endDate = item.displayEndDate?.let { dateFormat.parse(it) } ?: Date()
                val endMillis = endDate.time

                // Both ends are inclusive, and the dates are read as "yyyy-MM-dd HH:mm:ss" in the
                // Asia/Seoul time zone.
                if (currentDate in startMillis..endMillis) {
                    filteredData.add(item)
                }
            }
            filteredData
        } catch (e: Exception) {
            // If there's an exception, return the original data
            data
        }
    }

    fun getItems(): List<ContentMapItem> {
        // Returns the internal list itself, so callers see later setItems changes.
        return list
    }

    fun TextView.setContentDescription(context: Context, item: ContentMapItem) {

        val firstItem = item.extraData?.linkList?.firstOrNull()

        // Only OUT_LINK and FULL_OUT_LINK first links add the extra W010094 suffix. Anything else,
        // including no link at all, adds nothing.
        val webLabel = when (firstItem?.checkHomeAlertLinkType()) {
            AlertLinkType.OUT_LINK,
            AlertLinkType.FULL_OUT_LINK -> {
                ", " + context.getString(R.string.W010094)
            }
            else -> {
                ""
            }
        }

        // For "L" and "D" alerts, a non-empty first link title replaces the alert title at the
        // front of the label. Every label ends with A000687 and the optional web suffix.
        val label = if (item.alertBarType == "L" || item.alertBarType == "D") {
            if (firstItem?.linkTitleText.isNullOrEmpty().not()) {
                "${firstItem!!.linkTitleText}, ${context.getString(R.string.A000687)} $webLabel"
            } else {
                "${item.titleText}, ${context.getString(R.string.A000687)} $webLabel"
            }
        } else {
            "${item.titleText}, ${context.getString(R.string.A000687)} $webLabel"
        }

        this.contentDescription = label
    }

    inner class ViewHolder(val binding: ItemHomeNotibarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentMapItem) {

            val context = binding.root.context

            // "-normal"이면 일반 아이템, 아니면 규제사항 아이템
            if (item.alertBarColor == "-normal") {

                binding.imgAlert.setImageResource(R.drawable.ic_noti_info)
                binding.imgAlert.contentDescription = itemView.context.getString(R.string.A011145)
                binding.labelTitle.setTextColor(context.resources.getColor(R.color.darkBlue100))

            } else {

                binding.imgAlert.setImageResource(R.drawable.ic_noti_red)
                binding.imgAlert.contentDescription = itemView.context.getString(R.string.A011144)
                binding.labelTitle.setTextColor(ColorS(itemView.context, R.color.red100))

            }

            // The title is enabled only when the item carries extraData.
            binding.labelTitle.isEnabled = item.extraData != null
            binding.labelTitle.text = item.titleText
            binding.labelTitle.setContentDescription(itemView.context, item)

            // Runs after the icon and title descriptions are assigned for this item, so anything
            // it reads from the children belongs to this row.
            itemView.setContentDescriptionFromChildren(true)

            // The whole row is the click target, and it passes the bound item to selectNotice.
            itemView.setOnClickListener {
                selectNotice.invoke(item)
            }
        }

    }
}

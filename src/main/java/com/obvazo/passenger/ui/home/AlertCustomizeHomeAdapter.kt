/*
 * Home screen list of notice messages that shows at most three, in the order produced by
 * sortDateList, followed by one footer row. The footer shows how many messages are new, where new
 * means receiveYn is "N". Both the message rows and the footer call the same onClickAnyItem
 * callback and push an event through pushQMEvent. setItems only replaces the backing list and does
 * not notify the adapter, so the caller has to refresh the RecyclerView afterwards.
 */
package com.obvazo.passenger.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.databinding.ItemCustomizedAlertHomeBinding
import com.obvazo.passenger.databinding.ItemCustomizedAlertHomeFooterBinding
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.sortDateList

class AlertCustomizeHomeAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typeItem = 0
    private val typeFooter = 1

    private val list = ArrayList<NoticeBox>()

    var onClickAnyItem: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeFooter) {
            val binding = DataBindingUtil.inflate<ItemCustomizedAlertHomeFooterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_customized_alert_home_footer,
                parent,
                false
            )
            return HomeCustomizedAlertFooterViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemCustomizedAlertHomeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_customized_alert_home,
                parent,
                false
            )
            return HomeCustomizedAlertViewHolder(binding)
        }
    }

    /**
     * Counts only entries whose receiveYn is exactly "N", so any other value, including null, is
     * not counted as new.
     */
    fun getNewMessagesCount() = list.count { it.receiveYn == "N" }

    fun getMessagesCount() = list.count()

    // At most three messages are shown, followed by the footer
    override fun getItemCount() = list.count().coerceAtMost(3) + 1

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer. For example, with 5 messages getItemCount is 4,
        // so positions 0 to 2 are messages and position 3 is the footer; an empty list yields only
        // the footer at position 0.
        return if ((position) == itemCount - 1) {
            typeFooter
        } else {
            typeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeCustomizedAlertViewHolder -> {
                // The position is below both 3 and the list size here, because the footer takes
                // the final slot, so this index stays in range.
                val item = list[position]
                holder.bind(item, true, onClickAnyItem)
            }
            is HomeCustomizedAlertFooterViewHolder -> {
                val count = getNewMessagesCount()
                holder.bind(count, onClickAnyItem)
            }
        }
    }

    fun setItems(items: List<NoticeBox>) {
        list.clear()
        list.addAll(items.sortDateList())
    }

    fun getItems(): List<NoticeBox> {
        // Returns a copy, so callers cannot change the adapter's backing list.
        return list.toList()
    }

    class HomeCustomizedAlertViewHolder(val binding: ItemCustomizedAlertHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NoticeBox, showBottomLine: Boolean, onClick: (() -> Unit)? = null) {
            val context = binding.root.context
            binding.apply {
                this.category.text = item.noticeBoxCatNm

                // Unknown or missing category codes fall back to the generic icon.
                val icCategory = when (item.noticeBoxCatCd) {
                    "BOARDING" -> R.drawable.ic_category_boarding
                    "PURCHASE" -> R.drawable.ic_category_purchase
                    "SKYPASS" -> R.drawable.ic_category_skypass
                    "EVENT" -> R.drawable.ic_category_event
                    else -> R.drawable.ic_category_other
                }
                this.category.setCompoundDrawablesWithIntrinsicBounds(icCategory, 0, 0, 0)

                // An elapsed-day value of "0" selects a fixed string; any other value is formatted
                // into the second string.
                this.date.text = when (item.startDateElapsedDays) {
                    "0" -> context.getString(R.string.W003677)
                    else -> context.getString(R.string.W012188).format(item.startDateElapsedDays)
                }
                this.title.text = item.message
                // INVISIBLE keeps the separator's space in the layout. This adapter always passes
                // true.
                this.separator.visibility = if (showBottomLine) View.VISIBLE else View.INVISIBLE
                this.container.setOnClickListener {
                    onClick?.invoke()
                    pushQMEvent(335, "Home_Messages_Detail")
                }
            }
        }
    }

    class HomeCustomizedAlertFooterViewHolder(val binding: ItemCustomizedAlertHomeFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(newMsgCount: Int, onShowAllAlertsClick: (() -> Unit)? = null) {
            // The badge appears only for more than three new messages. For example, 4 new messages
            // show the icon, while 3 do not.
            if (newMsgCount > 3) {
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_custom_alert_new,
                    0,
                    0,
                    0
                )
            } else {
                // All zeros clear any icon left from an earlier bind of a recycled holder.
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            binding.btnShowAllAlerts.setOnClickListener {
                onShowAllAlertsClick?.invoke()
                pushQMEvent(335, "Home_Messages_View All")
            }

            val context = itemView.context
            // With new messages, the description joins three strings, and the middle one is
            // formatted with the count; with none, only the last string is used.
            binding.btnShowAllAlerts.contentDescription = if (newMsgCount != 0) {
                context.getString(R.string.A000440) + " " +
                        context.getString(R.string.W010512).format(newMsgCount) +
                        ", " + context.getString(R.string.W012177)
            } else {
                context.getString(R.string.W012177)
            }
        }
    }
}

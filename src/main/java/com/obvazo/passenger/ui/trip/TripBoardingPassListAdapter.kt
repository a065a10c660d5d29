/*
 * Shows a list of boarding passes as rows, with an optional trailing footer row. setItems copies
 * the passes into the adapter's own list, stores the footer flag and redraws everything.
 * getItemCount and getItemViewType both read that list and flag, so the footer always sits at
 * index list.size. Each boarding-pass row reports taps through onItemClick and onDeleteClick,
 * which the owner must assign before rows are clicked. If a callback is not set, the tap does
 * nothing.
 */
package com.obvazo.passenger.ui.trip

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.ItemTripBoardingpassListBinding
import com.obvazo.passenger.databinding.ItemTripBoardingpassListFooterBinding
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.getAirportNamesOrCodes
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setLocalTime
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleStatus

class TripBoardingPassListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids checked by getItemViewType and onCreateViewHolder. They are instance
     * properties, not constants shared by all instances.
     */
    val TYPE_BOARDINGPASS = 0
    val TYPE_FOOTER = 1

    /**
     * Owned copy of the rows. It is only replaced through setItems, which then notifies the view.
     */
    private val list = ArrayList<DeviceBoardingPassModel>()

    private var useFooter: Boolean = false

    var onItemClick: ((DeviceBoardingPassModel) -> Unit)? = null
    var onDeleteClick: ((DeviceBoardingPassModel) -> Unit)? = null

    /**
     * Chooses the layout from getItemViewType's result. Any type other than TYPE_FOOTER gets a
     * boarding-pass row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: RecyclerView.ViewHolder = if (viewType == TYPE_FOOTER) {
            val binding: ItemTripBoardingpassListFooterBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_trip_boardingpass_list_footer,
                    parent,
                    false
                )
            FooterViewHolder(binding)
        } else {
            val binding: ItemTripBoardingpassListBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_trip_boardingpass_list,
                    parent,
                    false
                )
            BoardingPassViewHolder(binding)
        }

        return itemView
    }

    /**
     * Footer holders are left as inflated. Only boarding-pass positions, which are all below
     * list.size, index into list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BoardingPassViewHolder -> {
                holder.bind(list[position])
            }
        }
    }

    /**
     * With the footer, 3 passes give 4 rows. An empty list gives 0 rows, so no footer is shown on
     * its own.
     */
    override fun getItemCount(): Int {
        return if (useFooter) {
            if (list.size > 0) list.size + 1 else 0
        } else {
            list.size
        }
    }

    /**
     * The footer is the single position equal to list.size, one past the last pass. For example,
     * with 3 passes it is position 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (useFooter) {
            if (position == list.size) {
                TYPE_FOOTER
            } else {
                TYPE_BOARDINGPASS
            }
        } else {
            TYPE_BOARDINGPASS
        }
    }

    /**
     * Replaces all rows and the footer flag together. The full notifyDataSetChanged makes the
     * count and view types be read again.
     */
    fun setItems(items: List<DeviceBoardingPassModel>, useFooter: Boolean) {
        list.clear()
        if (items.isNotEmpty()) {
            list.addAll(items)
        }
        this.useFooter = useFooter
        notifyDataSetChanged()
    }

    inner class BoardingPassViewHolder(
        val binding: ItemTripBoardingpassListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: DeviceBoardingPassModel) {
            val context = binding.root.context

            // Rows that are not available, judged by isAvailable(), are greyed out and are the
            // only ones whose delete button is shown.
            val available = item.isAvailable()
            val old = !available
            with(binding) {
                tvIsAvailable.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (available) {
                            R.color.positive
                        } else {
                            R.color.gray55
                        }
                    )
                )
                tvIsAvailable.text = context.getString(
                    if (available) {
                        R.string.W012550
                    } else {
                        R.string.W012549
                    }
                )
                with(btnDelete) {
                    visibleStatus(old)
                    // The listener is set again on every bind, so a recycled row deletes the item
                    // it currently shows.
                    setOnSingleClickListener {
                        onDeleteClick?.invoke(item)
                    }
                }

                val (departureName, arrivalName) = RealmManager.getAirportNamesOrCodes(
                    item.departureAirport,
                    item.arrivalAirport
                )

                // Builds "departure, space, arrow, space, arrival" in one text view.
                with(SpannableStringBuilder(departureName)) {
                    val arrow = context.resources.getDrawable(R.drawable.arrow_from_to_dark_blue_100)
                    // An image span draws a drawable only within its bounds, so bounds are set to
                    // the drawable's natural size.
                    arrow.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                    append(" ")
                    append("\u00a0")
                    // The span covers only the last character, the no-break space, and draws the
                    // arrow in its place. For "ICN" the text is 5 characters long, so the span
                    // runs from 4 to 5.
                    setSpan(
                        CenteredImageSpan(arrow),
                        length - 1,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" ")
                    append(arrivalName)
                    binding.tvFromTo.text = this
                }

                // Uses the string date when present. If it is null or empty, it falls back to
                // departureDateTime.
                binding.tvDate.text =
                    if (item.strDepartureDateTime.isNullOrEmpty()) {
                        itemView.context.setLocalTime(
                            18,
                            item.departureDateTime
                        )
                    } else {
                        itemView.context.setDateLocalStringToString(
                            18,
                            item.strDepartureDateTime
                        )
                    }

                lyContent.setOnSingleClickListener {
                    onItemClick?.invoke(item)
                }

                lyContent.setIsButtonRole(true)
                // Reads the status and date texts that were set above, so this step must stay
                // after them.
                lyContent.contentDescription =
                    "탑승권 상태 ${tvIsAvailable.text}, " +
                        "${itemView.context.getString(R.string.A000004)} $departureName, " +
                        "${itemView.context.getString(R.string.A000005)} $arrivalName, " +
                        "${itemView.context.getString(R.string.W000006)} ${tvDate.text}"
            }
        }
    }

    class FooterViewHolder(
        val binding: ItemTripBoardingpassListFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

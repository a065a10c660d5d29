/*
 * Shows at most five notices in a RecyclerView, followed by one footer row. addItems replaces the
 * list, trims it through sortDateList, stores the footer text and link, and refreshes the whole
 * view. The footer sits at the index equal to the list size, and getItemViewType, getItemCount and
 * onBindViewHolder all depend on that layout. Tapping a notice or the footer button passes a link
 * string to the supplied listener.
 */
package com.obvazo.passenger.ui.home.alert

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.NoticeList
import com.obvazo.passenger.databinding.ItemAlertBinding
import com.obvazo.passenger.databinding.ItemAlertFooterBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.DateParser
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.formatNullable
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat

class AlertNoticeAdapter (
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_NOTICE = 0
    private val TYPE_FOOTER = 1

    private val list: ArrayList<NoticeList> = ArrayList()

    private var footerText = ""
    private var footerLink = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding

        val viewHolder: RecyclerView.ViewHolder

        if (viewType == TYPE_FOOTER) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_alert_footer,
                parent,
                false
            )
            viewHolder = FooterViewHolder(
                binding as ItemAlertFooterBinding)
        } else {

            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_alert,
                parent,
                false
            )
            viewHolder = ViewHolder(binding as ItemAlertBinding)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Index list.size is one past the last notice, which is where the footer sits. With an
        // empty list, position 0 is the footer.
        return if (position == list.size) TYPE_FOOTER else TYPE_NOTICE
    }

    /**
     * The extra slot is the footer, so the count is at least 1 even when there are no notices.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            with(holder) {
                binding.labelText.text = footerText
                // The more button shows only when there are notices, while the label always shows
                // the footer text.
                visibleStatus(binding.btnMore, list.isNotEmpty())
                binding.btnMore.contentDescription = footerText + " " + FuncAccessibility.access_string.get_button()

                binding.btnMore.setOnClickListener {
                    listener.onItemClick(footerLink)
                }
            }
        } else if (holder is ViewHolder) {
            with(holder) {
                val item = list[position]

                bind(item)

                // The offsets pad only the first and last notice. With a single notice, both
                // offsets show on position 0.
                visibleStatus(this.binding.topOffset, position == 0)
                visibleStatus(this.binding.bottomOffset, position == (list.size - 1))
            }
        }
    }

    /**
     * A null list leaves the adapter empty. A null footer text or link keeps the value from an
     * earlier call instead of clearing it.
     */
    fun addItems(list: List<NoticeList>?, footerText: String?, footerLink: String?) {
        this.list.clear()
        list?.let {
            this.list.addAll(sortDateList(it))
        }

        footerText?.let {
            this.footerText = it
        }

        footerLink?.let {
            this.footerLink = it
        }

        // Redraws every row, including the footer, because its button depends on whether the list
        // is empty.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(item: NoticeList) {

                with(binding) {
                    // Fixed notices (fix equal to "Y") get the fixed box and a blue bold title,
                    // and other notices are reset to the plain box and a black normal title. Both
                    // branches are needed because holders are reused across rows.
                    if (item.fix == "Y") {
                        // 상단 고정공지 일때
                        titleBox.setBackgroundResource(R.drawable.border_2_round_message_box_fix)
                        labelTitle.setTextColor(ColorS(itemView.context, R.color.blue2c))
                        labelTitle.setTypeface(null, Typeface.BOLD)
                    } else {
                        // 일반 공지 일때
                        titleBox.setBackgroundResource(R.drawable.border_2_round_message_box)
                        labelTitle.setTextColor(ColorS(itemView.context, R.color.black00))
                        labelTitle.setTypeface(null, Typeface.NORMAL)
                    }

                    labelTitle.text = item.subject

                    visibleStatus(imgNew, item.new == "Y")
                    visibleStatus(layoutHot, item.fix == "Y")

                    visibleStatus(labelCategory, !item.category.isNullOrEmpty())
                    labelCategory.text = item.category
                    // The divider between category and date shows only when both are present.
                    visibleStatus(layoutLineView, !item.category.isNullOrEmpty() && !item.noticeDate.isNullOrEmpty())

                    labelDate.text = setDate(item.noticeDate, itemView.context)

                    layoutItem.setOnClickListener {
                        listener.onItemClick(item.linkUrl)
                    }

                    layoutItem.contentDescription = setContentDescription(itemView.context, item)
                }
            }
    }

    private class FooterViewHolder(val binding: ItemAlertFooterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps the text in a span over the whole string that indents the first line by number and the
     * following lines by number2.
     */
    fun test(value: String, number: Int, number2: Int): SpannableString {
        val value = SpannableString(value)
        value.setSpan(
            LeadingMarginSpan.Standard(number, number2),
            0,
            value.length,
            0
        )
        return value
    }

    /**
     * The format comes from commonSimpleDateFormat with 17 when no context is given and 9
     * otherwise. Any exception, or a null formatting result, returns an empty string.
     */
    fun setDate(date: String, context: Context? = null): String {
        return try {
            val formatter = commonSimpleDateFormat(if (context == null) 17 else 9, context)
            formatNullable(formatter, DateParser.parse(date)) ?: ""
        }catch (e: Exception) {
            ""
        }
    }

    /**
     * Keeps the incoming order and returns a view of at most the first five entries. Eight notices
     * give indices 0 to 4, and three notices are all kept.
     */
    fun sortDateList(list: List<NoticeList>): List<NoticeList> {
        val format = SimpleDateFormat("yyyy.MM.dd.")
        val maxNum = if (list.size > 5) 5 else list.size // 5개만 보여준다.
        return list.subList(0, maxNum)
    }

    /**
     *  접근성 TalkBack text
     */

    fun setContentDescription(context: Context, item: NoticeList): String {
        // Builds the TalkBack text as optional HOT and new-label parts, then subject, category and
        // date, then the button word, joined by commas and spaces.
        return (if(item.fix == "Y") "HOT, " else "") +
                (if(item.new == "Y") "${context.getString(R.string.A010784)}, " else "") +
                "${item.subject}, ${item.category}, " +
                "${setDate(item.noticeDate, context)} ${FuncAccessibility.access_string.get_button()}"
    }
}

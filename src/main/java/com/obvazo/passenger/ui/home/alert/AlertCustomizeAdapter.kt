/*
 * Shows NoticeBox alerts in a RecyclerView and lets the user check alerts for deletion while in
 * edit mode. addItems is the entry point: it replaces the list, clears every selection, fixes
 * isEditMode until the next call and rebinds all rows. Each row bind reads isEditMode and
 * deleteTargetIdList to pick the icon, checkbox state, bold text and accessibility text. Every
 * checkbox change updates deleteTargetIdList before the OnItemClickListener hears of it. When
 * isExistHeader reports a header, row 0 is the header and item positions shift by one.
 */
package com.obvazo.passenger.ui.home.alert

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.databinding.ItemAlertBinding
import com.obvazo.passenger.databinding.ItemAlertHeaderBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.isDeepLinkFullUrl
import com.obvazo.passenger.util.isDynamicLinkUrl
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.sortDateList
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class AlertCustomizeAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Alerts in the order sortDateList returns; item rows index into it after removing the header
     * offset.
     */
    private val list = arrayListOf<NoticeBox>()
    /**
     * Keys of checked alerts, each built as paxHpNoticeBoxId, a pipe, then isPushNotice, so the
     * same id from a push and a non-push alert gives two distinct keys.
     */
    private val deleteTargetIdList = arrayListOf<String>()
    /**
     * Only addItems changes this, and it always rebinds every row, so all visible rows share one
     * mode.
     */
    private var isEditMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<ItemAlertHeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_alert_header, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemAlertBinding>(LayoutInflater.from(parent.context), R.layout.item_alert, parent, false)
            ViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && isExistHeader()) TYPE_HEADER else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return if (isExistHeader()) list.size + 1 else list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }

            is ViewHolder -> {
                // With a header, adapter position 1 maps to list[0]; without one, positions map
                // one to one.
                val startIndex = if (isExistHeader()) 1 else 0
                holder.bind(list[position - startIndex])

                // For 5 alerts and no header, lastIndex is 4, so only the row at position 4 shows
                // labelInfo and bottomOffset.
                val lastIndex = list.size - 1 + startIndex
                // topOffset appears only on the first alert directly under a header.
                holder.binding.topOffset.visibleStatus(isExistHeader() && position - startIndex == 0)
                holder.binding.labelInfo.visibleStatus(position == lastIndex)
                holder.binding.bottomOffset.visibleStatus(position == lastIndex)
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemAlertHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener {
                // The header reports a fixed marker string instead of a URL, so the listener must
                // tell it apart from real links.
                listener.onItemClick("HEADER_LINK")
            }
        }
    }

    /**
     * Counts alerts only, never the header row.
     */
    val listCount get() = list.size

    inner class ViewHolder(val binding: ItemAlertBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoticeBox) = with(binding) {
            imgCategory.visibleStatus(!isEditMode)
            imgCategory.setImageResource(selectCategoryImage(item.noticeBoxCatCd))

            // The arrow is shown only for rows that can be opened, and is hidden while editing.
            linkArrow.visibleStatus(isAvailableLink(item.linkUrlAddress) && !isEditMode)
            val content = SpannableStringBuilder().append(item.message)

            /** 읽지 않은 알림 이미지 추가 */
            if (item.receiveYn == "N" && !isEditMode) {
                content.append(" ")
                // The first space separates the message from the badge; this second space is the
                // character the image span draws over.
                content.append(" ", CenteredImageSpan(itemView.context, R.drawable.alert_customized_new), 0)
            }
            labelTitle.text = content
            labelTitle.setCustomTypeface(null, if (item.receiveYn == "N" && !isEditMode) Typeface.BOLD else Typeface.NORMAL)

            labelDate.text = setDate(item.startDateElapsedDays.orEmpty(), itemView.context)
            /** 경과일이 없거나 음수인 경우 labelDate 뷰를 visibleGone 처리 */
            if (item.startDateElapsedDays.toIntDefaultValue(-1) < 0) labelDate.visibleGone() else labelDate.visible()

            /** 수정모드 CheckBox 노출 */
            cb.visibleStatus(isEditMode)
            cbRightOffset.visibleStatus(isEditMode)

            /** 수정모드 진입 시 체크된 아이템 처리 */
            cb.isChecked = deleteTargetIdList.contains("${item.paxHpNoticeBoxId}|${item.isPushNotice}")

            /** CheckBox Click */
            cb.setOnClickListener {
                // cb.isChecked already holds the state after the tap when this runs.
                updateDeleteTargetIdList(item, cb.isChecked)
                listener.onCheckBoxClick(item, cb.isChecked)
            }

            /** Item Click */
            titleBox.setOnClickListener {
                if (!isEditMode) {
                    /** 수정모드가 아닐 경우, 링크로 이동 */
                    item.linkUrlAddress?.let {
                        listener.onItemClick(it)
                    }
                    item.message?.let {
                        pushQMEvent(259, it)
                    }
                } else {
                    /** 수정모드일 경우, 체크박스 토글 + 선택 개수 안내 */
                    cb.isChecked = !cb.isChecked
                    // The key list must change before the announcement below, because that text is
                    // built from its size.
                    updateDeleteTargetIdList(item, cb.isChecked)
                    listener.onCheckBoxClick(item, cb.isChecked)

                    titleBox.announceForAccessibility(getAnnounceStringForAccessibility(itemView.context))
                    // Bind does not rerun on this tap, so the description is refreshed here to
                    // match the toggled box.
                    titleBox.contentDescription = setContentDescription(itemView.context, item, cb.isChecked)
                }
            }

            // setOnClickListener always makes the view clickable, so this line must come after it
            // to turn clicks off for rows with no usable link outside edit mode.
            titleBox.isClickable = if (isAvailableLink(item.linkUrlAddress) || isEditMode) true else false

            titleBox.contentDescription = setContentDescription(itemView.context, item, cb.isChecked)
        }
    }

    /**
     * Replaces all data; any earlier checkbox selection is dropped even if the same alerts come
     * back.
     */
    fun addItems(items: List<NoticeBox>?, isEditMode: Boolean = false) {
        list.clear()
        deleteTargetIdList.clear()
        this.isEditMode = isEditMode
        if (!items.isNullOrEmpty()) {
            list.addAll(items.sortDateList())
        }
        notifyDataSetChanged()
    }

    /**
     * An alert with a null id is never stored; unchecking removes only the first matching key.
     */
    private fun updateDeleteTargetIdList(item: NoticeBox, isCheck: Boolean) {
        item.paxHpNoticeBoxId?.let { id ->
            id + "|" + item.isPushNotice
        }?.let { noticeBoxId ->
            if (isCheck) {
                deleteTargetIdList.add(noticeBoxId)
            } else {
                deleteTargetIdList.remove(noticeBoxId)
            }
        }
    }

    /**
     * "0" gives the W003677 text; any other value, such as "3", is formatted into W012188. A null
     * context always gives an empty string.
     */
    fun setDate(startDateElapsedDays: String, context: Context? = null): String {
        val date = context?.let {
            if (startDateElapsedDays == "0") {
                context.getString(R.string.W003677)
            } else {
                String.format(context.getString(R.string.W012188), startDateElapsedDays)
            }
        }
        return date ?: ""
    }

    /**
     * Joins category, unread marker, message, date and state. For category "Event", a read alert
     * "Hi", elapsed days "0" and a link outside edit mode, the result is "Event, Hi, " followed by
     * the W003677 text, a space and the button label.
     */
    fun setContentDescription(context: Context, item: NoticeBox, isChecked: Boolean = false): String {
        val accessType = if (!isEditMode) {
            if (isAvailableLink(item.linkUrlAddress)) {
                FuncAccessibility.access_string.get_button()
            } else ""
        } else {
            val checkText = if (isChecked) FuncAccessibility.access_string.get_selected() else FuncAccessibility.access_string.get_unselected()
            "$checkText, ${context.getString(R.string.A012227)}"
        }
        val category = if (!item.noticeBoxCatNm.isNullOrEmpty()) "${item.noticeBoxCatNm}, " else ""
        val unread = if (item.receiveYn == "N") "${context.getString(R.string.A010784)}, " else ""
        val addDate = "${setDate(item.startDateElapsedDays ?: "", context)} "
        return "$category$unread${item.message}, $addDate$accessType"
    }

    private fun isExistHeader(): Boolean {
        return false
    }

    /**
     * A deep link counts as usable only when it is also a dynamic link URL; any other URL needs
     * only to be non-empty.
     */
    private fun isAvailableLink(url: String?): Boolean {
        return if (isDeepLinkFullUrl(url)) {
            isDynamicLinkUrl(url)
        } else {
            url.isNullOrEmpty().not()
        }
    }

    /**
     * Null or unknown category codes both fall back to the info icon.
     */
    fun selectCategoryImage(categoryStr: String?): Int {
        return categoryStr?.let {
            when (it) {
                "BOARDING" -> R.drawable.ic_alert_flight
                "PURCHASE" -> R.drawable.ic_alert_purchase
                "SKYPASS" -> R.drawable.ic_alert_skypass
                "EVENT" -> R.drawable.ic_alert_event
                else -> R.drawable.ic_alert_info
            }
        } ?: R.drawable.ic_alert_info
    }

    /**
     * Gives the selected count formatted into W006092 followed by A000112, or an empty string when
     * nothing is checked.
     */
    fun getAnnounceStringForAccessibility(context: Context): String {
        val selectedCount = deleteTargetIdList.size
        return if (selectedCount > 0) {
            val str = context.getString(R.string.W006092)
            "${String.format(str, selectedCount)} ${context.resources.getString(R.string.A000112)}"
        } else ""
    }
}

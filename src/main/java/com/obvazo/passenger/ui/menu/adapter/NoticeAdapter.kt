/*
 * Lists up to three notices plus a trailing "view all" row in a RecyclerView. The constructor and
 * updateList both pass incoming notices through adjustNoticeList, which rebuilds the backing list.
 * getItemCount adds the extra slot only when that list is non-empty. noticeBind picks the row kind
 * from its adapter position, sends clicks to the OnClickMenuListener and logs each click through
 * pushQMEvent.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.NoticeList
import com.obvazo.passenger.databinding.ItemHeaderNoticeItemBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HeaderNoticeData
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visibleStatus

@Deprecated("더보기 화면 개편으로 사용안함.")
class NoticeAdapter(
    noticeData: HeaderNoticeData,
    val listener: OnClickMenuListener,
) : RecyclerView.Adapter<NoticeAdapter.NoticeViewholder>() {

    private var list = mutableListOf<NoticeList>()

    init {
        adjustNoticeList(noticeData.noticeList)
    }

    // 최대 3건까지만 보관
    private fun adjustNoticeList(noticeList: List<NoticeList>) {
        // A new list is assigned and filled in input order. With five notices it holds items 0, 1
        // and 2.
        list = mutableListOf()
        for (item in noticeList) {
            if (list.size == 3) break
            list.add(item)
        }
    }

    fun updateList(noticeList: List<NoticeList>) {
        adjustNoticeList(noticeList)
        // The whole list is redrawn because both the item count and the position of the view-all
        // row can change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewholder =
        NoticeViewholder(
            ItemHeaderNoticeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: NoticeViewholder, position: Int) {
        // No data is passed in; the holder reads its own adapterPosition to choose what to show.
        holder.noticeBind()
    }

    override fun getItemCount(): Int {
        return if (list.size >= 1) {
            // 마지막 항목은 "모두보기"
            list.size + 1
        } else {
            // With no notices the view-all row is hidden as well.
            0
        }
    }

    inner class NoticeViewholder(val binding: ItemHeaderNoticeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun noticeBind() {
            binding.run {
                val context = root.context
                // The index equal to list.size is the extra slot from getItemCount. With three
                // notices, positions 0 to 2 are notices and 3 is view all.
                if (adapterPosition == list.size) {
                    // Both child views are set on every bind because a recycled holder may last
                    // have shown the other row kind.
                    noticeItem.visibleStatus(false)
                    allViewItem.visibleStatus(true)
                    title.text = context.resources.getString(R.string.W006313)
                    allViewItem.setOnClickListener {
                        // The path is built from the country and language values read at click
                        // time.
                        listener.onNoticeClick("/"+ HD_hcountry() + "/" + HD_hlang() + "/footer/customer-support/notice")
                        pushQMEvent(232, "More_Notice_View All")
                    }
                    allViewItem.contentDescription = "${title.text}" + " " + FuncAccessibility.access_string.get_button()
                } else {
                    noticeItem.visibleStatus(true)
                    allViewItem.visibleStatus(false)
                    val noticeList = list[adapterPosition]

                    title.text = noticeList.subject

                    // The end drawable is the "new" badge only when newSequence equals "Y".
                    title.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        if (noticeList.newSequence == "Y") ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.ic_new,
                            null
                        ) else null, null
                    )

                    noticeItem.setOnClickListener {
                        listener.onNoticeClick(noticeList.linkUrl)
                        pushQMEvent(257, noticeList.subject)
                    }
                    // For a new notice the spoken text starts with the A011146 string. Otherwise
                    // it starts with just the comma.
                    noticeItem.contentDescription =
                        "${if (noticeList.newSequence == "Y") context.getString(R.string.A011146) else ""}, ${title.text} " + FuncAccessibility.access_string.get_button()
                }
            }
        }
    }
}

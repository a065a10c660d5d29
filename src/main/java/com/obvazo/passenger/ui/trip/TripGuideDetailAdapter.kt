/*
 * Shows travel guide categories as expandable cards in a RecyclerView, with every card inflated
 * from ItemTripGuideDetailBinding. Online, the first position gets a BeforeViewHolder and every
 * later position gets a DDayViewHolder; offline, every position gets a DDayViewHolder. Each holder
 * fills a nested child RecyclerView with a fresh adapter on every bind. addItems replaces the
 * whole list and the stored lastUpdateDate, which offline D-Day cards read while binding. Tapping
 * a card's title flips btnSlide, shows or hides the subtitle and child list to match, and
 * refreshes the accessibility prefix.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuideCategory
import com.obvazo.passenger.databinding.ItemTripGuideDetailBinding
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setContentDescriptionFromChildren
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setPrefixDescriptionFromChildren
import com.obvazo.passenger.util.visibleStatus

class TripGuideDetailAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a D-Day holder for
     * any value other than typeBefore.
     */
    private var typeBefore: Int = 0
    private val typeDDay: Int = 1
    private val list: MutableList<TravelGuideCategory> = mutableListOf()
    /**
     * Written only by addItems and read only by offline D-Day cards; when empty, those cards hide
     * the separator and the date row.
     */
    private var lastUpdateDate = ""

    companion object {
        /**
         * Item code for a departure message: a D-Day card shows the first such item as its
         * subtitle and leaves all of them out of the child list.
         */
        private const val DEP_MSG = "DEP_MSG"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeBefore -> {
                BeforeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_trip_guide_detail, parent, false))
            }
            else -> {
                DDayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_trip_guide_detail, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BeforeViewHolder -> holder.bind(list[position])
            is DDayViewHolder -> holder.bind(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Only position 0 can be a "before" card, and only online; e.g. three items give types 0, 1, 1
     * online and 1, 1, 1 offline.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> if (isOfflineMode) typeDDay else typeBefore
            else -> typeDDay
        }
    }

    /**
     * Clears the list before adding, so a null or empty input leaves the adapter empty;
     * notifyDataSetChanged then rebinds every row, which also spreads a new lastUpdateDate.
     */
    fun addItems(items: List<TravelGuideCategory>?, lastUpdateDate: String = "") {
        list.clear()
        this.lastUpdateDate = lastUpdateDate

        val result =
            if (!isOfflineMode) items
            else items?.filter {
                // Offline mode keeps only categories with this exact code.
                it.categoryCode == "DDAY"
            }

        if (result != null && result.isNotEmpty()) {
            list.addAll(result)
        }
        notifyDataSetChanged()
    }

    private fun updateContentDescription(context: Context, binding: ItemTripGuideDetailBinding) {
        // Picks the prefix string from btnSlide's checked state, so callers must set isChecked
        // first, both when binding and after each toggle.
        val touchDesc = context.getString(if (binding.btnSlide.isChecked) R.string.A000686 else R.string.A000685)
        binding.lyTitle.setPrefixDescriptionFromChildren(touchDesc)
    }

    inner class BeforeViewHolder(val binding: ItemTripGuideDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TravelGuideCategory) {
            val context: Context = binding.root.context
            // True only when categorySubMsg is non-null and starts with neither D-0 nor D+. A null
            // message gives null == false, which is false. E.g. "D-3" gives true and "D+1" gives
            // false; true means the card starts expanded with the gray badge.
            val isPostDepartureStage = item.categorySubMsg?.startsWith("D-0") == false
                && item.categorySubMsg?.startsWith("D+") == false

            // Item List
            val isChildListNotEmpty = !item.categoryItemList.isNullOrEmpty()

            // Main Title
            if (isPostDepartureStage) {
                binding.labelDday.background = ContextCompat.getDrawable(context, R.drawable.border_8_round_ededed)
                binding.labelDdayText.setTextColor(ColorS(context, R.color.navy05))
            }
            binding.labelDdayText.text = item.categorySubMsg
            binding.labelTitle.text = item.categoryMsg

            // Sub Title
            binding.lyLabel.visibleStatus(isPostDepartureStage)

            // Btn Slide
            binding.btnSlide.isChecked = isPostDepartureStage
            binding.btnSlide.setImage()
            binding.btnSlide.visibleStatus(isChildListNotEmpty)

            // Child Item
            binding.recyclerViewChild.visibleStatus(isChildListNotEmpty && isPostDepartureStage)

            // Child Item Direction by Group Code
            val subTitleMsg = item.categoryItemList?.let {
                // The subtitle comes from the first child item's message, and !! throws if that
                // message is null.
                if (it.isNotEmpty()) it[0].categoryItemMsg!!
                else ""
            } ?: ""

            // Sub Title
            val isSubTitleNotEmpty = subTitleMsg.isNotEmpty()
            binding.lySubTitle.visibleStatus(isPostDepartureStage && isSubTitleNotEmpty)
            binding.labelSubTitle.text = subTitleMsg

            // Click
            binding.lyTitle.setOnClickListener {
                // Flips the expanded state and then shows the subtitle and child list only while
                // expanded; the two emptiness flags are the values captured during this bind.
                binding.btnSlide.isChecked = !binding.btnSlide.isChecked
                binding.btnSlide.doRotateAnimation()

                binding.lySubTitle.visibleStatus(isSubTitleNotEmpty && binding.btnSlide.isChecked)
                binding.recyclerViewChild.visibleStatus(isChildListNotEmpty && binding.btnSlide.isChecked)

                updateContentDescription(context, binding)

                FuncAccessibility.preventFocusOnView(binding.lyTitle, 10L)
                FuncAccessibility.trySetFocus(binding.lyTitle)
            }

            // 타이틀 자체가 click 버튼으로 인식되도록 함
            binding.lyTitle.setIsButtonRole(true)
            binding.lyTitle.setContentDescriptionFromChildren(true)

            updateContentDescription(context, binding)

            // A new child adapter is built on every bind, so a recycled holder does not keep the
            // previous category's items.
            val slideAdapter = TripGuideBeforeAdapter(listener, isOfflineMode)
            slideAdapter.setHasStableIds(true)
            binding.recyclerViewChild.let {
                it.itemAnimator = null
                it.adapter = slideAdapter
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                slideAdapter.addItems(item.categoryItemList)
            }
        }
    }

    inner class DDayViewHolder(val binding: ItemTripGuideDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TravelGuideCategory) {
            val context: Context = binding.root.context

            // Only a sub-message that starts with "D-Day" gets the green badge. Every other value,
            // null included, gets the gray style, so a recycled view is restyled in both cases.
            val isDepartureDayStage = item.categorySubMsg?.startsWith("D-Day") == true
            // Main Title
            if (isDepartureDayStage) { // D-Day
                binding.labelDday.background = ContextCompat.getDrawable(context, R.drawable.border_8_round_dff5e5)
                binding.labelDdayText.setTextColor(ColorS(context, R.color.green28))
            } else {
                binding.labelDday.background = ContextCompat.getDrawable(context, R.drawable.border_8_round_ededed)
                binding.labelDdayText.setTextColor(ColorS(context, R.color.navy05))
            }
            binding.labelDdayText.text = item.categorySubMsg
            binding.labelTitle.text = item.categoryMsg

            // Sub Title
            binding.lyLabel.visibleStatus(true)

            // Btn Slide
            binding.btnSlide.isChecked = true
            binding.btnSlide.setImage()
            // The toggle arrow is hidden offline, where the title gets no click listener, and
            // hidden when there are no child items.
            binding.btnSlide.visibleStatus(
                !isOfflineMode && !item.categoryItemList.isNullOrEmpty()
            )

            // Child Item Direction by Group Code
            val isFirstDepartureCode = item.categoryItemList.orEmpty().any {
                it.categoryItemCode != DEP_MSG
            }

            // Child Item
            binding.recyclerViewChild.visibleStatus(isFirstDepartureCode)

            // Departure Message
            val firstDepMsgObject = item.categoryItemList.orEmpty().firstOrNull { it.categoryItemCode == DEP_MSG }
            // Only the first DEP_MSG item supplies the subtitle, and a missing item or null
            // message gives an empty subtitle that hides lySubTitle.
            val firstDepMsg = firstDepMsgObject?.categoryItemMsg ?: ""
            val isFirstDepMsgNotEmpty = firstDepMsg.isNotEmpty()

            // Sub Title
            binding.lySubTitle.visibleStatus(isFirstDepMsgNotEmpty)
            binding.labelSubTitle.text = firstDepMsg

            // Online cards start expanded and toggle when the title is tapped. Offline cards stay
            // expanded and show lastUpdateDate below a separator instead.
            if (!isOfflineMode) {
                // Slide Open
                binding.lyTitle.setOnClickListener {
                    binding.btnSlide.isChecked = !binding.btnSlide.isChecked
                    binding.btnSlide.doRotateAnimation()

                    binding.lySubTitle.visibleStatus(isFirstDepMsgNotEmpty && binding.btnSlide.isChecked)
                    binding.recyclerViewChild.visibleStatus(isFirstDepartureCode && binding.btnSlide.isChecked)
                    // The separator is visible only while the card is collapsed.
                    binding.separator.visibleStatus(!binding.btnSlide.isChecked)

                    updateContentDescription(context, binding)

                    FuncAccessibility.preventFocusOnView(binding.lyTitle, 10L)
                    FuncAccessibility.trySetFocus(binding.lyTitle)
                }

                // 타이틀 자체가 click 버튼으로 인식되도록 함
                binding.lyTitle.setIsButtonRole(true)
                binding.lyTitle.setContentDescriptionFromChildren(true)

                updateContentDescription(context, binding)
            } else {
                // 오프라인일 때는 클릭 불가능
                // 디데이 아래에 구분선 추가됨
                binding.separator.setMargins(
                    left = getDp(20).toInt(),
                    right = getDp(20).toInt()
                )

                // 구분선 표시 OR 미표시
                binding.separator.visibleStatus(lastUpdateDate.isNotEmpty())

                // 날짜 정보 표시 OR 미표시
                binding.layoutLastUpdateDate.visibleStatus(lastUpdateDate.isNotEmpty())
                // Every offline D-Day card shows the same adapter-wide date, not a per-category
                // value.
                binding.labelLastUpdateDatetime.text = lastUpdateDate
            }

            val dDayAdapter = TripGuideAfterAdapter(listener, isOfflineMode)
            dDayAdapter.setHasStableIds(true)
            binding.recyclerViewChild.let {
                it.itemAnimator = null
                it.adapter = dDayAdapter
                // Adds a 12dp top margin to the child list on every bind, for both online and
                // offline cards.
                it.setMargins(top = getDp(12).toInt())
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // DEP_MSG items are already shown as the subtitle, so the child list gets only the
                // remaining items, in their original order.
                dDayAdapter.addItems(item.categoryItemList.orEmpty().filter { categoryItem -> categoryItem.categoryItemCode != DEP_MSG })
            }
        }
    }
}

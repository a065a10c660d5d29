/*
 * Feeds a RecyclerView with meal-related travel guide rows, each showing a category badge and a
 * meal name. addItems replaces the whole list and redraws every row. On bind, a row shows one of
 * two parallel view sets in its layout, chosen by whether HD_hlang returns "ko", and hides the
 * other set. It then colors the badge by the item's travelGuideCode and fills the visible set's
 * texts from the item.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxMealBinding
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.getMealCategoryName
import com.obvazo.passenger.util.getMealName
import com.obvazo.passenger.util.getMealServiceInfo
import com.obvazo.passenger.util.visibleStatus

class TripGuideAfterBoxMealAdapter(
    val listener: OnClickTripGuideListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_trip_guide_after_box_meal,
                parent,
                false,
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = list[position]
        viewHolder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The list is only changed through addItems, so getItemCount and onBindViewHolder always see
     * the same contents.
     */
    private val list: MutableList<TravelGuide> = mutableListOf()

    /**
     * Replaces rather than appends, so null or an empty list clears every row;
     * notifyDataSetChanged redraws all rows because no per-item diff is computed.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (!items.isNullOrEmpty()) list.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTripGuideAfterBoxMealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TravelGuide) {
            val context = binding.root.context

            // ko, en break down for korean.
            val isKoreanLanguage = HD_hlang() == "ko"
            // Both sets are toggled on every bind, so a recycled row that last showed the other
            // language set hides it again.
            binding.apply {
                layoutCategoryKo.visibleStatus(isKoreanLanguage)
                flightMealKo.visibleStatus(isKoreanLanguage)

                layoutCategory.visibleStatus(!isKoreanLanguage)
                flightMeal.visibleStatus(!isKoreanLanguage)
            }

            // These locals point at whichever set is visible, so the styling and text below touch
            // only the views on screen. For "ko" they resolve to layoutCategoryKo, categoryKo and
            // flightMealKo.
            val layoutCategory: View
            val category: TextView
            val flightMeal: TextView
            if (isKoreanLanguage) {
                layoutCategory = binding.layoutCategoryKo
                category = binding.categoryKo
                flightMeal = binding.flightMealKo
            } else {
                layoutCategory = binding.layoutCategory
                category = binding.category
                flightMeal = binding.flightMeal
            }

            // Only the exact code PRE_MEAL gets the green badge, and any other code, including
            // null, gets navy. Each branch sets both the background and the text color, so a
            // recycled row never keeps the previous item's badge style.
            if (item.travelGuideCode == "PRE_MEAL") { // 기내식 서비스
                layoutCategory.setBackgroundResource(R.drawable.border_8_round_dff5e5)
                category.setTextColor(context.ColorS(R.color.green28))
            } else { // 기내 판매 or etc.
                getMealServiceInfo(item.etcInfo)
                layoutCategory.setBackgroundResource(R.drawable.border_8_round_ddf1fb)
                category.setTextColor(context.ColorS(R.color.navy05))
            }
            // Both texts are rewritten on every bind, which keeps recycled rows from showing a
            // previous item's category or meal name.
            category.text = item.getMealCategoryName(context)
            flightMeal.text = item.getMealName()

        }
    }
}

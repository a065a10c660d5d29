/*
 * A RecyclerView adapter for CategoryItem sections. Each section row hosts a nested vertical
 * RecyclerView whose TripGuideBeforeButtonAdapter shows that category's travelGuideList. The click
 * listener and isOfflineMode pass straight through to each child adapter. addItems replaces the
 * category list and rebinds every section.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.databinding.ItemTripGuideBeforeBinding
import com.obvazo.passenger.util.MarginItemDecoration
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.visibleStatus

class TripGuideBeforeAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<CategoryItem>()
    inner class ViewHolder(val binding: ItemTripGuideBeforeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryItem) {
            with(item) {
                binding.root.context.apply {
                    // A fresh child adapter is made on every bind, so a recycled row never keeps
                    // the previous category's adapter. setHasStableIds runs before the adapter is
                    // attached, because it throws once observers are registered.
                    val childAdapter =
                        TripGuideBeforeButtonAdapter(listener, this@TripGuideBeforeAdapter.isOfflineMode).apply { setHasStableIds(true) }
                    // A null item animator turns off change animations for the child rows.
                    binding.recyclerViewChild.itemAnimator = null
                    binding.recyclerViewChild.adapter = childAdapter
                    binding.recyclerViewChild.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    childAdapter.addItems(item.travelGuideList)
                    // The child list is hidden when travelGuideList is null or empty, though the
                    // child adapter is still given that value.
                    binding.recyclerViewChild.visibleStatus(item.travelGuideList.isNullOrEmpty().not())
                    // Decorations persist on a recycled RecyclerView, so this count check stops
                    // the 12 dp margin from stacking. On the second bind the count is 1 and
                    // nothing is added.
                    if (binding.recyclerViewChild.itemDecorationCount == 0) binding.recyclerViewChild.addItemDecoration(MarginItemDecoration(getDp(12).toInt()))
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTripGuideBeforeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_trip_guide_before, parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        val holder = (holder as ViewHolder)
        holder.bind(list[position])
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Null or empty input leaves no sections, and every section is then rebound.
     */
    fun addItems(items: List<CategoryItem>?) {
        list.clear()
        if (items.isNullOrEmpty().not()) list.addAll(items!!)
        notifyDataSetChanged()
    }
}

/*
 * Renders the flight service sections of a flight detail screen, where each row is either a route
 * header or a service block with a nested meal list. setItems replaces the whole list and stores
 * an image URL that each later bind passes to that row's FlightInfoDetailFlightMealAdapter.
 * onBindViewHolder sets the connector line from neighbouring rows before calling bind, and bind
 * reads that line's visibility to set the nested list's bottom margin, so that order must hold.
 */
package com.obvazo.passenger.ui.flightInfo

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.databinding.ItemFlightinfoDetailFlightserviceBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.MarginItemDecoration
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setIsButtonRole
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.visibleStatus

/**
 * When isOfflineMode is true, shopping headlines stay plain and unclickable, and the flag is also
 * passed to each meal adapter.
 */
class FlightInfoDetailFlightServiceAdapter(val listener: OnItemClickListener, val isOfflineMode: Boolean = false) :
    RecyclerView.Adapter<FlightInfoDetailFlightServiceAdapter.ViewHolder>() {

    /**
     * Set only by setItems, so rows bound before its first call pass null to their meal adapters.
     */
    private var imgUrl: String? = null
    private val list = ArrayList<FlightServiceList>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ItemFlightinfoDetailFlightserviceBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_flightinfo_detail_flightservice,
                parent,
                false
            )

        // Added at creation rather than in bind because holders are reused, and adding a
        // decoration on every bind would stack another 8dp margin each time.
        view.recyclerViewChild.addItemDecoration(getDp(8).toInt().let { MarginItemDecoration(it) })
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The line shows only between two consecutive rows that both carry service data. With data
        // [null, A, B], position 0 is hidden because its own data is null, position 1 shows
        // because position 2 has data, and position 2 is hidden as the last row.
        holder.binding.imgLine.visibleStatus(
            list.size > 1
                    && (position + 1 < list.size)
                    && list[position + 1].data != null
                    && list[position].data != null
        )

        holder.bind(list[position])
    }

    /**
     * Replaces rather than appends, and null or empty input leaves the adapter empty; the full
     * refresh rebinds every row so each one picks up the new imgUrl.
     */
    fun setItems(items: List<FlightServiceList>?, imgUrl: String? = null) {
        list.clear()
        this.imgUrl = imgUrl
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }

        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemFlightinfoDetailFlightserviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so that a recycled holder styled as a blue
         * shopping link can get its original colors back.
         */
        private val defaultHeadlineColors = binding.labelServiceHeadline.textColors

        fun bind(item: FlightServiceList) {
            val context = binding.root.context

            // Splits at the first slash, so "ICN/NRT" gives "ICN" and "NRT". With no slash,
            // indexOf returns -1, the substring starts at 0, and both labels show the whole title.
            val headlineDepart =
                item.title?.substringBefore("/")
            val headlineArrival =
                item.title?.substring((item.title?.indexOf("/") ?: 0) + 1, item.title?.length ?: 0)

            binding.labelDepart.text = headlineDepart
            binding.labelArrival.text = headlineArrival

            // A row with null data is a route header: the title shows, and the icon, category and
            // headline hide.
            binding.layoutTitle.visibleStatus(item.data == null)

            var fromLabel = context.resources.getString(R.string.A000004)
            var toLabel = context.resources.getString(R.string.A000005)
            binding.layoutTitle.contentDescription =
                "$fromLabel $headlineDepart, $toLabel $headlineArrival"

            binding.imgService.visibleStatus(item.data != null)
            binding.labelServiceCategory.visibleStatus(item.data != null)
            binding.labelServiceHeadline.visibleStatus(item.data != null)

            // MEAL and LIGHT_MEALS_BEVERAGES share the first icon, and a code in none of these
            // sets, including null, falls back to the third icon.
            if (Constants.TRIP.MEAL.contains(item.data?.serviceCode)) {
                binding.imgService.setImageResource(R.drawable.ic_cavinservice_01)
            } else if (Constants.TRIP.IN_FLIGHT_SHOPPING.contains(item.data?.serviceCode)) {
                binding.imgService.setImageResource(R.drawable.ic_cavinservice_02)
            } else if (Constants.TRIP.SNACK_BEVERAGES.contains(item.data?.serviceCode)) {
                binding.imgService.setImageResource(R.drawable.ic_cavinservice_03)
            } else if (Constants.TRIP.LIGHT_MEALS_BEVERAGES.contains(item.data?.serviceCode)) {
                binding.imgService.setImageResource(R.drawable.ic_cavinservice_01)
            } else {
                binding.imgService.setImageResource(R.drawable.ic_cavinservice_03)
            }

            binding.labelServiceCategory.text = item.data?.categoryName

            // With more than one meal, the W012191 string is appended to the service name.
            binding.labelServiceHeadline.text =
                if ((item.inFlightMealList?.size ?: 0) > 1) "${item.data?.serviceName}${context.resources.getString(
                    R.string.W012191
                )}" else item.data?.serviceName

            // Both branches set color, click listener and button role, because a recycled holder
            // may still carry the other branch's state.
            if (Constants.TRIP.IN_FLIGHT_SHOPPING.contains(item.data?.serviceCode) && !isOfflineMode) {
                val spanString =
                    SpannableString(binding.labelServiceHeadline.text.toString())
                        .apply {
                            setSpan(UnderlineSpan(), 0, this.length, 0)
                        }
                binding.labelServiceHeadline.text = spanString
                context.let { ColorS(it, R.color.blue00) }
                    .let { binding.labelServiceHeadline.setTextColor(it) }
                binding.labelServiceHeadline.setOnClickListener {
                    listener.onItemClick("IN_FLIGHT_SHOPPING")
                }
                binding.labelServiceHeadline.setIsButtonRole(true)
            } else {
                binding.labelServiceHeadline.setTextColor(defaultHeadlineColors)
                binding.labelServiceHeadline.setOnClickListener(null)
                binding.labelServiceHeadline.isClickable = false
                binding.labelServiceHeadline.setIsButtonRole(false)
            }

            // A new meal adapter is built on every bind, so the nested list holds no state from
            // the item this holder showed before.
            val mealAdapter = FlightInfoDetailFlightMealAdapter(context, isOfflineMode, imgUrl).apply {
                setHasStableIds(true)
            }
            binding.recyclerViewChild.itemAnimator = null
            binding.recyclerViewChild.adapter = mealAdapter
            binding.recyclerViewChild.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            binding.recyclerViewChild.visibleStatus(!item.inFlightMealList.isNullOrEmpty())
            mealAdapter.addItems(item.inFlightMealList)

            // The margin is 12dp when the connector line is visible and 0 otherwise.
            binding.recyclerViewChild.setMargins(
                bottom = if (binding.imgLine.visibility == View.VISIBLE) getDp(12).toInt() else 0
            )
        }
    }
}

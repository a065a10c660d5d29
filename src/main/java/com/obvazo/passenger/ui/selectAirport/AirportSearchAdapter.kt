/*
 * Shows LocationInfoList entries in a RecyclerView; addItems replaces the whole list each time it
 * is called. onBindViewHolder first calls ViewHolder.bind. bind uses setType to pick the icon,
 * text colours, enabled state and content description from airportType and bookingType, then fills
 * in the code and name and sends taps to the listener. After binding, the adapter shows or hides
 * the indent spacer by comparing cityCode with the row above, and hides the separator on the last
 * row.
 */
package com.obvazo.passenger.ui.selectAirport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.ItemAirportSearchBinding
import com.obvazo.passenger.listener.OnSearchClickListener
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.setAirportName
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class AirportSearchAdapter(
    val bookingType: Int,
    val listener: OnSearchClickListener
) : RecyclerView.Adapter<AirportSearchAdapter.ViewHolder>() {

    /**
     * Only addItems changes this list, by clearing it and adding all the new items.
     */
    private val list = arrayListOf<LocationInfoList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_airport_search,
                parent,
                false
            )
        )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])

        if (bookingType != 4) {
            if (position > 0) {
                // The spacer shows only when bookingType is not 4, the row is not the first, its
                // cityCode is set and differs from its own airportCode, and the row above has the
                // same cityCode. For example, rows with cityCode "X" at positions 0 and 1 indent
                // row 1 only.
                if (!list[position].cityCode.isNullOrEmpty() && list[position].cityCode != list[position].airportCode) {
                    // Indent airports that belong to the same city as the previous row
                    if (list[position - 1].cityCode == list[position].cityCode) {
                        holder.binding.empty.visible()
                    } else {
                        holder.binding.empty.visibleGone()
                    }
                } else {
                    holder.binding.empty.visibleGone()
                }
            } else {
                holder.binding.empty.visibleGone()
            }
        } else {
            holder.binding.empty.visibleGone()
        }

        holder.itemView.tag = position

        // Passes false only for the last row, so the list has no separator after its final entry.
        holder.binding.separator.visibleStatus(position != list.size - 1)
    }

    inner class ViewHolder(val binding: ItemAirportSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocationInfoList) {
            binding.let{
                setType(bookingType,item, it.ivType,it.labelCode,it.labelName,itemView)

                it.labelCode.text = item.airportCode.uppercase()

                it.labelName.text = item.airportName.setAirportName(true,item.countryCode)

                // Each tap on layoutSearch passes this row's item to the listener.
                it.layoutSearch.setOnClickListener {
                    listener.onSearchClick(item)
                }
            }
        }
    }

    fun addItems(items: List<LocationInfoList>) {
        list.clear()
        list.addAll(items)
    }

    /**
     * A row counts as not clickable only when bookingType is 5 and airportType is "CTY". In that
     * case it gets the disabled icon, neutral60 text and isEnabled false; every other row gets the
     * normal icon and darkBlue100.
     */
    fun setType(bookingType :Int, item :LocationInfoList, iv: ImageView, code: TextView, name : TextView, view : View){
        var isClick = true
        if(bookingType == 5) {
            if (item.airportType == "CTY") isClick = false
        }

        iv.setImageResource(when(item.airportType ) {
            "CTY" -> {
                if(isClick) R.drawable.ic_booking_airport else R.drawable.ic_booking_airport_disable
            }
            "APO" -> {
                if(isClick) R.drawable.ic_booking_airplane else R.drawable.ic_booking_airplane_disable
            }
            else -> {
                if(isClick) R.drawable.ic_booking_train else R.drawable.ic_booking_train_disable
            }
        })
        view.isEnabled = isClick
        code.setTextColor(view.context.ColorS(if (isClick) R.color.darkBlue100 else R.color.neutral60))
        name.setTextColor(view.context.ColorS(if (isClick) R.color.darkBlue100 else R.color.neutral60))
        // The content description is the airport code and name followed by the string from
        // FuncAccessibility.
        view.contentDescription = item.airportCode + ", " + item.airportName +" "+ FuncAccessibility.access_string.get_button()
    }

}

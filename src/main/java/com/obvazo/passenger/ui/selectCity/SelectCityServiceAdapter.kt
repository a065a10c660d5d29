/*
 * Feeds a list of locations into a RecyclerView, with one header row at adapter position 0 and one
 * row per location after it. addItems replaces the backing list. It first reorders the items when
 * the language setting is "ja". The header text is chosen by serviceY. Each row's icon, text
 * colour and enabled state come from its two line-management flags and from bookingType. Clicks
 * pass the bound item to the listener.
 */
package com.obvazo.passenger.ui.selectCity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.ItemSelectCityHeaderBinding
import com.obvazo.passenger.databinding.ItemSelectCityServiceBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setAirportName
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone

class SelectCityServiceAdapter(val bookingType: Int, val serviceY: Int, val listener: OnClickListener1) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = ArrayList<LocationInfoList>()

    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    /**
     * The header always takes one slot, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_city_header, parent, false))
        } else {
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_city_service, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.title.text = when (serviceY) {
                    0 -> holder.itemView.resources.getString(R.string.W006256)
                    1 -> holder.itemView.resources.getString(R.string.W000452)
                    else -> holder.itemView.resources.getString(R.string.W002539)
                }
                holder.itemView.contentDescription = "${holder.title.text}, ${App.instance.getString(R.string.A010781)}"
            }
            is ViewHolder -> {

                // The header occupies position 0, so adapter position 3 reads list index 2.
                val listPosition = position - 1
                val item = list[listPosition]
                holder.bind(item)

                // For bookingType 4 the empty view is always hidden and the city-code comparison
                // below is skipped.
                if (bookingType == 4) {
                    holder.binding.empty.visibleGone()
                    return
                }

                // The empty view shows only for a non-first row whose non-empty cityCode differs
                // from its airportCode and matches the previous row's cityCode. For example, rows
                // 1 and 2 with cityCode "X" and other airport codes show it on row 2, and on row 1
                // only if row 0 is also "X".
                if (listPosition > 0) {
                    if (!list[listPosition].cityCode.isNullOrEmpty() && list[listPosition].cityCode != list[listPosition].airportCode) {
                        if (list[listPosition-1].cityCode == list[listPosition].cityCode) {
                            holder.binding.empty.visible()
                            return
                        }
                    }
                }
                // Holders are recycled, so the view must be hidden explicitly or it keeps the
                // visibility from an earlier bind.
                holder.binding.empty.visibleGone()
            }
        }
    }

    inner class ViewHolder(val binding: ItemSelectCityServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocationInfoList) {
            // The icon depends on the same checkLine result that sets the colours below; see
            // setType.
            binding.ivType.setImageResource(setType(item.airportType, checkLine(item.linemanageRegYn, item.linemanageUSeYn), bookingType, item))

            if (checkLine(item.linemanageRegYn, item.linemanageUSeYn)) {
                // With both flags "Y", a row is disabled only when bookingType is 5 and
                // airportType is "CTY".
                val selectable = !(bookingType == 5 && item.airportType == "CTY")
                binding.labelCode.setTextColor(itemView.context.ColorS(if (selectable) R.color.darkBlue100 else R.color.neutral60))
                binding.labelName.setTextColor(itemView.context.ColorS(if (selectable) R.color.darkBlue100 else R.color.neutral60))
                // A disabled view does not perform clicks, so the listener set below fires only
                // for enabled rows.
                itemView.isEnabled = selectable

            } else {
                // Unless both flags are "Y", the row is grey and disabled for every booking type.
                binding.labelCode.setTextColor(itemView.context.ColorS(R.color.neutral60))
                binding.labelName.setTextColor(itemView.context.ColorS(R.color.neutral60))
                itemView.isEnabled = false
            }
            binding.labelCode.text = item.airportCode.toUpperCase()
            binding.labelName.text = setAirportName(item.airportName)
            // The listener is reassigned on each bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener {
                listener.onClick(item)
            }
            // The description is built from the text already set above.
            itemView.contentDescription = "${binding.labelCode.text} ${binding.labelName.text}"
        }
    }

    /**
     * Returns true only when both values are exactly "Y"; null, empty or any other value gives
     * false.
     */
    fun checkLine(reg: String?, use: String?): Boolean {
        if (reg.isNullOrEmpty() || use.isNullOrEmpty())
            return false
        return reg == "Y" && use == "Y"
    }

    /**
     * Maps the type to one of three icon pairs: "CTY" gives the airport icon, "APO" the airplane
     * icon, and anything else, including null, the train icon. For bookingType 5 the able argument
     * is ignored, and only item.airportType == "CTY" picks the disabled variant. With the
     * adapter's own call, a "CTY" row in that mode always gets ic_booking_airport_disable.
     */
    fun setType(type: String?, able: Boolean, bookingType: Int, item: LocationInfoList) : Int {
        // bookingType 5: CTY items get the disabled icons
        if (bookingType == 5) {
            return if (item.airportType == "CTY") {
                if (type == "CTY") R.drawable.ic_booking_airport_disable
                else if (type == "APO") R.drawable.ic_booking_airplane_disable
                else R.drawable.ic_booking_train_disable
            } else {
                if (type == "CTY") R.drawable.ic_booking_airport
                else if (type == "APO") R.drawable.ic_booking_airplane
                else R.drawable.ic_booking_train
            }
        }

        // Outside bookingType 5, able alone chooses between the normal and disabled variant.
        return if (type == "CTY") {
            if (able) {
                R.drawable.ic_booking_airport
            } else {
                R.drawable.ic_booking_airport_disable
            }
        } else if (type == "APO") {
            if (able) {
                R.drawable.ic_booking_airplane
            } else {
                R.drawable.ic_booking_airplane_disable
            }
        } else {
            if (able) {
                R.drawable.ic_booking_train
            } else {
                R.drawable.ic_booking_train_disable
            }
        }
    }

    private class HeaderViewHolder(binding: ItemSelectCityHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.labelTitle
    }

    /**
     * A null argument, or one that is not a Collection, clears the list so only the header
     * remains. Any Collection other than an ArrayList is copied into a new ArrayList first.
     */
    fun addItems(items: List<LocationInfoList>?) {
        list.clear()
        list.addAll(
            when(items) {
                is ArrayList<LocationInfoList> -> sortByLang(items)
                is Collection<LocationInfoList> -> sortByLang(ArrayList<LocationInfoList>().also {
                    it.addAll(items)
                })
                else -> emptyList()
            }
        )
    }

    /**
     * With "ja", entries whose countryCode is "JP" move to the front, sorted by countryName, and
     * all other entries follow in their input order. Any other setting returns the same list
     * instance untouched.
     */
    fun sortByLang(items: ArrayList<LocationInfoList>) : ArrayList<LocationInfoList> {
        //일본어인경우만 예외처리
        return if (SharedPreference.SETTING_LANGUAGE != "ja") {
            items
        } else {
            val newList = ArrayList<LocationInfoList>()
            val newFilterList = items.filter{
                it.countryCode == "JP"
            }

            // sortedWith is stable, so JP entries with equal countryName keep their input order.
            val sortedList = newFilterList.sortedWith(SelectCityServiceAdapterSortByLangComparator())
            val sortedEtcList = items.minus(newFilterList)

            newList.addAll(sortedList)
            newList.addAll(sortedEtcList)
            newList
        }
    }
}

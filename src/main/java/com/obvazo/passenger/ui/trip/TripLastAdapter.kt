/*
 * Lists saved boarding passes as rows that show a formatted boarding date, airport codes and
 * airport names, with view and delete buttons that report to listener. When at least one pass
 * exists, one footer row follows the last pass. An empty list shows no rows and no footer. Row
 * type is chosen by position alone: the index equal to list.size is the footer. addItems replaces
 * all passes and redraws.
 */
package com.obvazo.passenger.ui.trip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.ItemTripLastBinding
import com.obvazo.passenger.databinding.ItemTripLastFooterBinding
import com.obvazo.passenger.listener.OnTripLastClickListener
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setLocalTime

class TripLastAdapter(val listener: OnTripLastClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = arrayListOf<DeviceBoardingPassModel>()
    private val TYPE_FOOTER = 1
    /**
     * Declared var but never reassigned; every position other than the footer uses this type.
     */
    private var TYPE_TRIP = 0


    inner class ViewHolder(val binding: ItemTripLastBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceBoardingPassModel) {
            // Prefers the string form strBoardingDateTime and falls back to the boardingDateTime
            // field only when the string is null or empty; both paths pass the same 10.
            binding.labelDate.text = if (!item.strBoardingDateTime.isNullOrEmpty()) setDateLocalStringToString(
                itemView.context,
                10,
                item.strBoardingDateTime
            ) else setLocalTime(itemView.context, 10, item.boardingDateTime)
            binding.labelDepartureAirport.text = item.departureAirport
            // Names are looked up in RealmManager using the HD_hlang() value on every bind.
            binding.labelDepartureName.text = RealmManager.getAirportName(HD_hlang(), item.departureAirport)
            binding.labelArrivalAirport.text = item.arrivalAirport
            binding.labelArrivalName.text = RealmManager.getAirportName(HD_hlang(), item.arrivalAirport)
            binding.btnView.setOnClickListener {
                // The view tap passes only the flight number and departure string, while delete
                // passes the whole model.
                listener.onItemClick(item.flightNumber, item.strDepartureDateTime)
            }

            binding.btnDelete.setOnClickListener {
                listener.onDeleteClick(item)
            }
        }
    }

    inner class FooterViewHolder(val binding: ItemTripLastFooterBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any viewType other than TYPE_FOOTER gets a trip row.
         */
        if (viewType == TYPE_FOOTER) {
            val binding = DataBindingUtil.inflate<ItemTripLastFooterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_trip_last_footer, parent, false
            )
            return FooterViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTripLastBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_trip_last, parent, false
            )
            return ViewHolder(binding)
        }

    }

    /**
     * For example, 3 passes give 4 rows: positions 0 to 2 are trips and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        return if (list.size > 0)
            list.size + 1
        else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size)
            TYPE_FOOTER else TYPE_TRIP
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatching on holder class keeps list[position] from being read at the footer position,
        // which equals list.size and would be out of range.
        if (holder is ViewHolder) {
            holder.bind(list[position])
        } else if (holder is FooterViewHolder) {
            // The footer is made visible again on every bind.
            holder.binding.notificationView.visibility = View.VISIBLE
        }
    }

    fun addItems(items: List<DeviceBoardingPassModel>?) {
        list.clear()
        // A null or empty argument clears the list, so no footer remains.
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        notifyDataSetChanged()
    }

}

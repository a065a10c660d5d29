/*
 * Shows the route segments of one flight number as a single-choice list of radio rows. The
 * constructor number picks one of four fixed route lists. Each row shows departure and arrival
 * codes with names from RealmManager. Tapping a row or its radio button reports the code pair to
 * the listener and moves the single checked mark to that row.
 */
package com.obvazo.passenger.ui.flightInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.SearchFlightNumber
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.ItemFlightinfoSearchFlightnumberBinding
import com.obvazo.passenger.listener.OnClick2Listener
import com.obvazo.passenger.util.HD_hlang

class FlightInfoSearchFlightNumberAdapter(number : Int, val listener : OnClick2Listener) :
    RecyclerView.Adapter<FlightInfoSearchFlightNumberAdapter.ViewHolder>() {

    /**
     * Fixed segments per flight number, each a departure and arrival code pair; list below refers
     * to one of these same ArrayList objects rather than a copy.
     */
    private val KE001 = arrayListOf(
        SearchFlightNumber("ICN", "NRT"),
        SearchFlightNumber("NRT", "HNL"),
        SearchFlightNumber("ICN", "HNL"))
    private val KE002 = arrayListOf(
        SearchFlightNumber("NRT", "ICN"),
        SearchFlightNumber("HNL", "NRT"),
        SearchFlightNumber("HNL", "ICN"))
    private val KE473 = arrayListOf(
        SearchFlightNumber("ICN", "CMB"),
        SearchFlightNumber("ICN", "MLE"))
    private val KE474 = arrayListOf(
        SearchFlightNumber("CMB", "ICN"),
        SearchFlightNumber("MLE", "ICN"))

    // Route segments of the given flight number; any other number falls back to KE474
    private val list = when(number){
        1 -> KE001
        2 -> KE002
        473 -> KE473
        else -> KE474
    }

    /**
     * Adapter position of the checked row; -1 matches no position, so no radio is checked until
     * the first tap.
     */
    private var selectedItem = -1

    inner class ViewHolder(val binding: ItemFlightinfoSearchFlightnumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchFlightNumber) {

            // The row and its radio button do the same thing: report the pair, remember this row's
            // position, then redraw every row so onBindViewHolder unchecks the previous choice.
            binding.layoutItem.setOnClickListener {
                listener.onClick(item.departureCode, item.arrivalCode)
                selectedItem = adapterPosition
                notifyDataSetChanged()
            }

            binding.rbtn.setOnClickListener {
                listener.onClick(item.departureCode, item.arrivalCode)
                selectedItem = adapterPosition
                notifyDataSetChanged()
            }

            binding.labelDepartureCode.text = item.departureCode
            // Names are looked up through RealmManager with the HD_hlang() result each time a row
            // is bound, not cached.
            binding.labelDepartureName.text = RealmManager.getAirportName(HD_hlang(), item.departureCode)
            binding.labelArrivalCode.text = item.arrivalCode
            binding.labelArrivalName.text = RealmManager.getAirportName(HD_hlang(), item.arrivalCode)

            binding.flexbox.apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFlightinfoSearchFlightnumberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_flightinfo_search_flightnumber,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
        // Set after bind on every bind, so a recycled holder never keeps the check state of the
        // row it showed before; with selectedItem 1, only position 1 ends up checked.
        holder.binding.rbtn.isChecked =  ( position ==  selectedItem )
    }

    fun addItems(items: List<SearchFlightNumber>) {
        // Clears and refills the chosen route list in place, so the matching KE field changes too,
        // since both refer to the same list.
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}

/*
 * Shows a list of recent itineraries as departure and arrival airport codes and names, each row
 * with a select action and a delete action. addItems replaces the backing list with the given
 * items in reverse order, so the last item in the source list is shown first; it posts no change
 * notification itself. Row and delete taps both go to one OnTypeClickListener, told apart by a
 * boolean flag, while deleteItem removes a row and notifies only that removal.
 */
package com.obvazo.passenger.ui.selectAirport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.ItemAirportRecentBinding
import com.obvazo.passenger.listener.OnTypeClickListener
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.setTextHTML

class AirportRecentAdapter(val listener: OnTypeClickListener) :
        RecyclerView.Adapter<AirportRecentAdapter.ViewHolder>() {

    /**
     * Backing list owned by the adapter; addItems and deleteItem are the only methods that change
     * it.
     */
    private val list = arrayListOf<RBookingItinerary>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.item_airport_recent, parent, false) as ItemAirportRecentBinding
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun addItems(items: List<RBookingItinerary>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            // Reversing puts the last given item at position 0; null or empty input leaves the
            // list empty.
            list.addAll(items.reversed())
        }
    }

    fun deleteItem(position: Int) {
        try {
            // An out-of-range position is caught and printed, leaving the list unchanged and
            // posting no notification.
            list.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    inner class ViewHolder(val binding: ItemAirportRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itinerary: RBookingItinerary) {


            var departureAirportCode = itinerary.departureAirportCode
            // Codes are upper-cased only for display; null or empty codes show as "".
            departureAirportCode = if (departureAirportCode.isNullOrEmpty()) "" else departureAirportCode.toUpperCase()
            val storedDepartureCode = itinerary.departureAirportCode
            // The name lookup uses the stored code in its original case; an empty but non-null
            // code is still looked up, and a null SETTING_LANGUAGE makes the !! throw.
            val departureAirportName= if (storedDepartureCode == null) "" else RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, storedDepartureCode)

            var arrivalAirportCode = itinerary.arrivalAirportCode
            arrivalAirportCode = if (arrivalAirportCode.isNullOrEmpty()) "" else arrivalAirportCode.toUpperCase()
            val storedArrivalCode = itinerary.arrivalAirportCode
            val arrivalAirportName= if (storedArrivalCode == null) "" else RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, storedArrivalCode)


            // Codes are bold in the HTML label, e.g. "<b>AAA</b> name - <b>BBB</b> name".
            val fromAndToText="<b>"+departureAirportCode+"</b> "+departureAirportName+" - <b>"+arrivalAirportCode+"</b> "+arrivalAirportName
            binding.labelFromAndTo.setTextHTML(fromAndToText)
            // layoutPosition is read when the tap happens, not at bind time, so it stays current
            // after earlier rows are removed; true marks a row tap and false a delete tap.
            binding.layout6.setOnClickListener { listener.onClick(true, layoutPosition, itinerary) }
            binding.btnDelete.setOnClickListener { listener.onClick(false, layoutPosition, itinerary) }

            val tts = App.getInstance().getString(R.string.A010775)
            val fromandto = "$departureAirportCode $departureAirportName - $arrivalAirportCode - $arrivalAirportName"
            // Screen readers hear the row label followed by the route text.
            binding.layout6.contentDescription = tts + ", " + " " + fromandto

            val deleteTts = App.getInstance().getString(R.string.A010776)
            binding.btnDelete.contentDescription = deleteTts + ", " + fromandto

        }
    }

}

/*
 * Renders cart entries as RecyclerView rows, each describing only the first element of the entry's
 * cartSegmentList: airport codes and names, departure and arrival date and time, flight number,
 * cabin, booking class, seat count and booking progress. Tapping delete or continue hands the
 * row's element to the listener with an action constant, and the caller decides what follows.
 * setItems replaces the backing list, and deleteItem removes one entry by position and rebinds
 * every row.
 */
package com.obvazo.passenger.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.booking.CartListElement
import com.obvazo.passenger.databinding.ItemBookingCartBinding
import com.obvazo.passenger.listener.OnAnyClickListener
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.createSimpleDateFormat

class BookingCartAdapter(val listener: OnAnyClickListener) :
    RecyclerView.Adapter<BookingCartAdapter.ViewHolder>() {

    /**
     * Backing data for all rows; it changes only through setItems and deleteItem, so getItemCount
     * and onBindViewHolder read the same list.
     */
    private val list = ArrayList<CartListElement>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the holder's root view itself.
        val binding: ItemBookingCartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_booking_cart,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    inner class ViewHolder(val binding: ItemBookingCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CartListElement) {
            binding.apply {
                // Only reports the tap with CART_DEL; the row stays until the caller removes it
                // through deleteItem.
                btnDelete.setOnClickListener {
                    listener.onClick(Constants.BOOKING.CART_DEL, item)
                }
                /** 출발공항 **/
                labelFromCode.text = item.cartSegmentList[0].departureAirport
                labelFromName.text = RealmManager.getAirportName(
                    HD_hlang(),
                    item.cartSegmentList[0].departureAirport
                )
                // Both formats are built on each bind call and shared by the departure and arrival
                // fields below.
                val dateFormat = createSimpleDateFormat("yyyyMMdd")
                val timeFormat = createSimpleDateFormat("HHmm")
                // The timestamp is split on "T" into a yyyyMMdd part and an HHmm part, so a value
                // shaped like yyyyMMddTHHmm gives index 0 for the date and index 1 for the time.
                val departure = item.cartSegmentList[0].departureDateTime.split("T")

                // The date text and the time text are joined with a newline, so the label shows
                // two lines.
                labelFromTime.text =
                    "${convertDate(9, dateFormat.parse(departure[0]), root.context)}" +
                            "\n${convertDate(13, timeFormat.parse(departure[1]), root.context)}"

                /** 도착공항 **/
                labelToCode.text = item.cartSegmentList[0].arrivalAirport
                labelToName.text = RealmManager.getAirportName(
                    HD_hlang(),
                    item.cartSegmentList[0].arrivalAirport
                )

                val arrival = item.cartSegmentList[0].arrivalDateTime.split("T")
                labelToTime.text =
                    "${convertDate(9, dateFormat.parse(arrival[0]), root.context)}" +
                            "\n${convertDate(13, timeFormat.parse(arrival[1]), root.context)}"

                /** 좌석정보 **/
                labelSeat.text = "${item.cartSegmentList[0].flightNumber} / ${
                    getSeat(
                        itemView.context,
                        item.cartSegmentList[0].cabinType
                    )
                } (${item.cartSegmentList[0].bookingClass}) ${
                    itemView.context.resources.getString(R.string.W003935).format(
                        item.cartSegmentList[0].seatCount.toInt()
                    )
                }"

                /** 예약 진행률 **/
                seekBarPercent.progress = bookingPercent(item.bookingStep)
                // Returning true consumes every touch, so the user cannot drag the bar and its
                // progress comes only from bookingStep.
                seekBarPercent.setOnTouchListener { _, _ -> true }
                // The label number is ten times the bar progress, for example step "01" gives
                // progress 6 and the text 60.
                labelPercent.text = bookingPercentLang(itemView.context, item.bookingStep)

                /** 예약 계속 진행 **/
                btnContinue.setOnClickListener {
                    // Reports the tap with CART_WEB and the bound element.
                    listener.onClick(Constants.BOOKING.CART_WEB, item)
                }
            } // apply
        }// bind
    } // inner class

    /**
     * Clears first, so a null or empty argument leaves the adapter with no rows.
     */
    fun setItems(items: List<CartListElement>?) = list.run {
        clear()
        if (!items.isNullOrEmpty()) addAll(items)
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside the list;
     * notifyDataSetChanged then rebinds every row.
     */
    fun deleteItem(position: Int) = list.run {
        removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Only "eco" and "first" have their own strings; any other cabin value gets W000470.
     */
    fun getSeat(context: Context, type: String) = when (type) {
        "eco" -> context.resources.getString(R.string.W000469)
        "first" -> context.resources.getString(R.string.W000471)
        else -> context.resources.getString(R.string.W000470)
    }

    /**
     * Maps "01" to 6, "02" to 7 and any other step to 8.
     */
    fun bookingPercent(step: String) = when (step) {
        "01" -> 6
        "02" -> 7
        else -> 8
    }

    fun bookingPercentLang(context: Context, step: String): String {

        val value = when (step) {
            "01" -> 60
            "02" -> 70
            else -> 80
        }

        // Puts the percentage into the W003891 string, so step "02" supplies 70.
        return context.resources.getString(R.string.W003891).format(value)
    }

}

/*
 * Shows flight search results as a RecyclerView list and forwards row taps to the given listener.
 * addItems or clear replaces the backing list and redraws every row. For each row,
 * onBindViewHolder first has ViewHolder.bind fill in the label, times, airports, status badge and
 * day offset. It then sets the row's enabled state and the disable overlay from the flight status.
 * The private helpers turn a raw status code or date pair into display values.
 */
package com.obvazo.passenger.ui.flightInfo

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.databinding.ItemFlightSearchBinding
import com.obvazo.passenger.listener.OnFlightInfoClickListener
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleStatus

import java.text.SimpleDateFormat

/*
* 항공편 검색 결과리스트 어댑터
*/
class FlightInfoSearchAdapter(val listener: OnFlightInfoClickListener) :
    RecyclerView.Adapter<FlightInfoSearchAdapter.ViewHolder>() {

    private val list = mutableListOf<FlightDetailsList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFlightSearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_flight_search, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])

        // 1~999 항공편번호는 KE + 3자리 숫자로 표시
        var flightNumberInt = list[position].flightNumber?.let {
            // Null, non-digit or too-large flight numbers become 0, so they skip the KE 3-digit
            // format. For example "85" gives KE085, while "1234" falls back to aircraftName or
            // "KE1234".
            if (TextUtils.isDigitsOnly(it)) it.toIntOrNull() ?: 0 else 0
        } ?: 0
        var flightLabel = if (flightNumberInt is Int && flightNumberInt in 1..999) {
            String.format("%s%03d", "KE", flightNumberInt)
        } else {
            list[position].aircraftName ?: "KE" + list[position].flightNumber
        }

        // These four statuses always disable the row and show the overlay, and the early return
        // skips the label-based checks below.
        when (list[position].scheduleFlightUIInfoMsOutVo?.flightStatus) {
            "rampreturned",
            "diverted",
            "cancelled",
            "cancel-code-due-to-heavydla" -> {
                holder.itemView.isEnabled = false
                holder.binding.layoutDisable.visible()
                return
            }
        }

        // A row right after a diverted row with the same flight number inherits the disabled
        // state. Otherwise it uses the same last-character rule as the general case.
        if (position > 0 && !list[position].scheduleFlightUIInfoMsOutVo?.flightStatus.isNullOrEmpty()
            && list[position - 1].scheduleFlightUIInfoMsOutVo?.flightStatus == "diverted"
        ) {
            //항공편번호가 같으면 이전 diverted status 그대로 따른다
            if (list[position - 1].flightNumber == list[position].flightNumber) {
                holder.itemView.isEnabled = false
                holder.binding.layoutDisable.visible()
                return
            } else {
                holder.itemView.isEnabled = TextUtils.isDigitsOnly(flightLabel.substring(flightLabel.length - 1))
                holder.binding.layoutDisable.visibleStatus(!TextUtils.isDigitsOnly(flightLabel.substring(flightLabel.length - 1)))

                return
            }
        }

        // A label ending in a digit (e.g. KE085) leaves the row enabled with no overlay. A
        // fallback label ending in any other character disables it.
        holder.itemView.isEnabled = TextUtils.isDigitsOnly(flightLabel.substring(flightLabel.length - 1))
        holder.binding.layoutDisable.visibleStatus(!TextUtils.isDigitsOnly(flightLabel.substring(flightLabel.length - 1)))
    }

    /**
     * Replaces the whole list rather than appending, so each call shows only the latest results.
     */
    fun addItems(items: List<FlightDetailsList>) {
        this.list.clear()
        this.list.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemFlightSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets only the content and click handler. Enabled state and overlay are decided
         * afterwards in onBindViewHolder.
         */
        fun bind(item: FlightDetailsList) {
            // 1~999 항공편번호는 KE + 3자리 숫자로 표시
            var flightNumberInt = item.flightNumber?.let {
                if (TextUtils.isDigitsOnly(it)) it.toIntOrNull() ?: 0 else 0
            } ?: 0
            binding.labelFlight.text = if (flightNumberInt is Int?) {
                if (flightNumberInt in 1..999) {
                    String.format("%s%03d", "KE", flightNumberInt)
                } else {
                    item.aircraftName ?: "KE" + item.flightNumber
                }
            } else {
                item.aircraftName ?: "KE" + item.flightNumber
            }

            // Times are read as HHmm text, so "0930" is shown as 09:30.
            binding.labelDepartureTime.text = "${item.departureTime?.subSequence(0, 2)}:${item.departureTime?.substring(2, 4)}"
            binding.labelDepartureCode.text = item.departureAirport ?: ""
            binding.labelFlightTime.text = if (!item.flyingTime.isNullOrEmpty()) {
                val flyTime = itemView.resources.getString(R.string.W006113)
                // flyingTime is also HHmm: "0215" passes 2 and 15 as the two arguments of the
                // W006113 format.
                String.format(flyTime, item.flyingTime?.substring(0, 2)?.toInt(), item.flyingTime?.substring(2, 4)?.toInt())
            } else  ""
            binding.labelArrivalTime.text = "${item.arrivalTime?.subSequence(0, 2)}:${item.arrivalTime?.substring(2, 4)}"
            binding.labelArrivalCode.text = item.arrivalAirport ?: ""

            binding.layoutStatus.visibleStatus(setVisibleStatus(item))
            binding.labelStatus.text = setStatus(itemView.context,
                    item.scheduleFlightUIInfoMsOutVo?.flightStatus)
            // The day label appears only when arrival falls on a later calendar day than
            // departure.
            binding.labelDay.visibleStatus(setDate(item) > 0)
            binding.labelDay.text = if(setDate(item) > 0) {
                String.format(itemView.context.resources.getString(R.string.W005454), setDate(item).toString())
            } else ""

            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    /**
     * Parses both dates as yyyyMMdd and divides the millisecond gap by one day. Rounding absorbs
     * gaps that are an hour short or long, so a next-day arrival gives 1. A missing date or a
     * parse failure yields 0.
     */
    private fun setDate(item: FlightDetailsList): Int {
        val simple = SimpleDateFormat("yyyyMMdd")
        return try {
            if (!item.arrivalDate.isNullOrEmpty() && !item.departureDate.isNullOrEmpty()) {
                val arrivalDate = item.arrivalDate?.let { simple.parse(it) }
                val departureDate = item.departureDate?.let { simple.parse(it) }
                Math.round((arrivalDate!!.time - departureDate!!.time) / 86400000.0).toInt()
            } else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Both delayed codes share one string, and both cancel codes share another. A null or unlisted
     * code gives an empty label.
     */
    private fun setStatus(context: Context, code: String?): String {
        return when(code) {
            "delayed-arrival" -> context.resources.getString(R.string.W006504)
            "delayed-departure" -> context.resources.getString(R.string.W006504)
            "rampreturned" -> context.resources.getString(R.string.W006503)
            "diverted" -> context.resources.getString(R.string.W006500)
            "cancelled" -> context.resources.getString(R.string.W006501)
            "cancel-code-due-to-heavydla" -> context.resources.getString(R.string.W006501)
            else -> ""
        }
    }

    /**
     * Covers the same six codes that setStatus labels, so the status layout is shown exactly when
     * it has non-empty text.
     */
    private fun setVisibleStatus(item: FlightDetailsList): Boolean {
        return when(item.scheduleFlightUIInfoMsOutVo?.flightStatus) {
            "delayed-arrival",
            "delayed-departure",
            "rampreturned",
            "diverted",
            "cancelled",
            "cancel-code-due-to-heavydla" -> true
            else -> false
        }

    }
}

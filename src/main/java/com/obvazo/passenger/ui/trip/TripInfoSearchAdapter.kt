/*
 * Lists flight search results. Entries that share a flight number are grouped together in order of
 * first appearance, and the row matching selectedFlightNumber is marked with a check.
 * ViewHolder.bind fills the visible texts: the flight label, HH:mm times, a +N day badge and the
 * abnormal status views through LayoutTripInfoDetailFragment. onBindViewHolder then builds the
 * row's content description from the status codes and from texts that bind has just set, so bind
 * has to run first. Taps pass the item to the optional listener.
 */
package com.obvazo.passenger.ui.trip

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.databinding.ItemFlightSearchBinding
import com.obvazo.passenger.listener.OnFlightInfoClickListener
import com.obvazo.passenger.ui.trip.type.search.child.LayoutTripInfoDetailFragment
import com.obvazo.passenger.util.AbnormalFlightStatus
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat
import java.util.Locale

class TripInfoSearchAdapter(
    val listener: OnFlightInfoClickListener?,
    private val selectedFlightNumber: String = ""
) : RecyclerView.Adapter<TripInfoSearchAdapter.ViewHolder>() {

    /**
     * Filled only through addItems, already grouped by sortItems, and emptied by clear.
     */
    private val list: ArrayList<FlightDetailsList> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_flight_search, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This has to come first, because the content description below reads labelDepartureTime,
        // labelArrivalTime and labelDay as bind leaves them.
        holder.bind(list[position])
        var status = ""
        val flightStatus: String? = list[position].scheduleFlightUIInfoMsOutVo?.flightStatus
        val mergedStatus1 = list[position].mergedFlightDetailsInfo?.flightStatus1 ?: ""
        // When flightStatus2 is null or empty, the second status falls back to the scheduled
        // flight status.
        val mergedStatus2 = list[position].mergedFlightDetailsInfo?.flightStatus2?.takeIf { it.isNotEmpty() } ?: flightStatus

        // With a first merged status, both statuses are turned into text by
        // LayoutTripInfoDetailFragment.setStatus and put into R.string.A000718. Otherwise only the
        // scheduled status is used, and null becomes "".
        if (mergedStatus1.isNotEmpty() and (holder.itemView.context != null)) {
            status = String.format(
                holder.itemView.resources?.getString(R.string.A000718) ?: "",
                LayoutTripInfoDetailFragment.setStatus(holder.itemView.context, mergedStatus1),
                LayoutTripInfoDetailFragment.setStatus(holder.itemView.context, mergedStatus2)
            )
        } else {
            if (holder.itemView.context != null) {
                status = LayoutTripInfoDetailFragment.setStatus(holder.itemView.context, flightStatus) ?: ""
            }
        }

        // 접근성 처리 (Content Description)
        var accessibilityString = ""
        // The selected flight gets a "selected" prefix before the main description.
        if (selectedFlightNumber == list[position].flightNumber) {
            accessibilityString = FuncAccessibility.access_string.get_selected() + ", "
        }

        // This repeats the label rule in bind and has to stay the same. A digits-only number from
        // 1 to 2999 is padded to three digits, so "85" gives "KE085". Anything else uses
        // aircraftName, or "KE" plus the raw number when that is null, so "3001" gives "KE3001".
        val flightNumberInt: Int = if (list[position].flightNumber != null && TextUtils.isDigitsOnly(list[position].flightNumber)) {
            list[position].flightNumber?.toIntOrNull() ?: 0
        } else 0
        val flightNumberString: String = if (flightNumberInt in 1..2999) {
            String.format("%s%03d", "KE", flightNumberInt)
        } else {
            list[position].aircraftName ?: "KE" + list[position].flightNumber
        }

        // The format receives the flight label, the status text, the departure time and the
        // arrival time joined with the day badge, for example "10:30" plus "+1". The button suffix
        // is added after it.
        accessibilityString += String.format(
            holder.itemView.resources?.getString(R.string.A010803) ?: "",
            flightNumberString,
            status,
            holder.binding.labelDepartureTime.text,
            holder.binding.labelArrivalTime.text.toString() + holder.binding.labelDay.text
        )
        accessibilityString += FuncAccessibility.access_string.get_button()
        holder.binding.accessibilityFlightinfo.contentDescription = accessibilityString

        // The check icon shows only for the row whose flightNumber equals selectedFlightNumber,
        // and every other row hides it again after recycling.
        if (selectedFlightNumber == list[position].flightNumber) {
            holder.binding.layoutItemFlightSearch.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.whiteff))
            holder.binding.imgCheck.visibleStatus(true)
        } else {
            holder.binding.layoutItemFlightSearch.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.whiteff))
            holder.binding.imgCheck.visibleStatus(false)
        }
    }

    inner class ViewHolder(val binding: ItemFlightSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FlightDetailsList) {
            val flightNumberInt: Int = if (item.flightNumber != null && TextUtils.isDigitsOnly(item.flightNumber)) {
                item.flightNumber?.toIntOrNull() ?: 0
            } else 0
            binding.labelFlight.text = if (flightNumberInt in 1..2999) {
                String.format("%s%03d", "KE", flightNumberInt)
            } else {
                item.aircraftName ?: "KE" + item.flightNumber
            }

            // The time strings are read as "HHmm", so "0930" is shown as "09:30".
            binding.labelDepartureTime.text = "${item.departureTime?.substring(0, 2)}:${item.departureTime?.substring(2, 4)}"
            binding.labelArrivalTime.text = "${item.arrivalTime?.substring(0, 2)}:${item.arrivalTime?.substring(2, 4)}"

            // 이상 항공 처리
            LayoutTripInfoDetailFragment.setAbnormalFlightStatusAtSearch(
                itemView.context, item, binding.layoutStatus,
                binding.labelPrevStatus, binding.labelStatus, binding.imageNext
            )

            // "+1" or "+2" 처리
            binding.labelDay.visibleStatus(setDate(item) > 0)
            // For example, an arrival one calendar day after departure gives 1, formatted into
            // W005454. A result of zero or less hides the badge and empties its text.
            binding.labelDay.text = if (setDate(item) > 0) {
                String.format(itemView.context.resources.getString(R.string.W005454), setDate(item).toString())
            } else ""

            // 항목 클릭 처리
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    // 날짜 계산
    private fun setDate(item: FlightDetailsList): Int = try {
        // Both dates are parsed as yyyyMMdd. If either one is null or empty, or parsing throws,
        // the result is 0.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        if (item.arrivalDate.isNullOrEmpty() or item.departureDate.isNullOrEmpty()) {
            0
        } else {
            val date1 = sdf.parse(item.arrivalDate)
            val date2 = sdf.parse(item.departureDate)
            val millisecondsPerDay = 24 * 60 * 60 * 1000
            // The millisecond difference is divided as a Long, so any fraction is already dropped
            // before floor. Arrival before departure gives a negative number, which the caller
            // treats like 0.
            Math.floor(((date1.time - date2.time) / millisecondsPerDay).toDouble()).toInt()
        }
    } catch (e: Exception) { 0 }

    // 상태 코드 판단
    private fun setVisibleStatus(item: FlightDetailsList): Boolean {
        val status = item.scheduleFlightUIInfoMsOutVo?.flightStatus
        // contains also takes a null status, so a missing status is true only if the code list
        // holds null.
        return AbnormalFlightStatus.getAllCodeList().contains(status)
    }

    // 리스트 추가
    fun addItems(items: List<FlightDetailsList>) {
        list.clear()
        // The displayed list is replaced with a grouped copy, and the caller's list is left
        // unchanged.
        list.addAll(sortItems(items))
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    // 같은 편명 그룹화
    private fun sortItems(items: List<FlightDetailsList>): List<FlightDetailsList> {
        // Each flight number is handled once, at its first appearance, and all later items with
        // that number are collected right after it. So [A, B, A, C, B] becomes [A, A, B, B, C],
        // keeping the original order inside each group. Null numbers form one group.
        val sortList = mutableListOf<FlightDetailsList>()
        for ((index, r1) in items.withIndex()) {
            if (!sortList.any { it.flightNumber == r1.flightNumber }) {
                sortList.add(r1)
                if (index < items.size - 1) {
                    for (r2 in items.slice(index + 1..<items.size)) {
                        if (r2.flightNumber == r1.flightNumber) sortList.add(r2)
                    }
                }
            }
        }
        return sortList
    }
}

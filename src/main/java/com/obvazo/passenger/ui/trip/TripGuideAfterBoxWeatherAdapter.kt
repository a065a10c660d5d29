/*
 * Shows weather entries from TravelGuide items. Position 0 is drawn with a header layout and every
 * later position with the item layout. Each holder converts the item's untyped etcInfo into
 * WeatherEtcInfo through a Gson round trip. It then fills in the date, the max and min
 * temperatures, the icon and a spoken description from that result. addItems replaces the list
 * wholesale and redraws it.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.data.rest.trip.WeatherEtcInfo
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxWeatherBinding
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxWeatherHeaderBinding
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.formatCustom
import com.obvazo.passenger.util.getWeatherIcon
import com.obvazo.passenger.util.parseNullable

class TripGuideAfterBoxWeatherAdapter(
    val listener: OnClickTripGuideListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = arrayListOf<TravelGuide>()

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder to pick the layout.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<ItemTripGuideAfterBoxWeatherHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_trip_guide_after_box_weather_header,
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTripGuideAfterBoxWeatherBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_trip_guide_after_box_weather,
                parent,
                false
            )
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        when (holder) {
            is HeaderViewHolder -> {
                // Header holders only ever appear at position 0, so list[0] is the same entry as
                // list[position].
                holder.bind(list[0])
            }

            is ViewHolder -> {
                holder.bind(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * etcInfo is typed Any?, so it is serialized back to JSON and read again as WeatherEtcInfo.
     * Any failure returns null, which the holders handle with safe calls.
     */
    private fun getWeatherEtcInfo(etcInfo: Any?): WeatherEtcInfo? {
        return try {
            Gson().run {
                fromJson(
                    toJson(etcInfo),
                    WeatherEtcInfo::class.java
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The receiver must be a yyyyMMdd string. It is formatted with the W006112 pattern after an ",
     * HH:mm" or " HH:mm" part is removed, so only the date shows. An unparsable string makes
     * parseNullable return null and the !! throw, and any exception gives an empty string.
     */
    private fun String.convertDate(context: Context?): String {
        return try {
            createSimpleDateFormat(
                context?.resources?.getString(R.string.W006112)?.replace(", HH:mm", "")
                    ?.replace(" HH:mm", "") ?: ""
            ).formatCustom(createSimpleDateFormat("yyyyMMdd").parseNullable(this)!!, context) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Only position 0 uses the header layout, so the first entry appears once, as the header, and
     * later entries as rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    inner class HeaderViewHolder(val binding: ItemTripGuideAfterBoxWeatherHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TravelGuide) {
            val context = binding.root.context
            getWeatherEtcInfo(item.etcInfo).run {
                binding.labelDate.text = this?.todate?.convertDate(context)
                // The two labels together read as "max℃ / min℃".
                binding.labelTempLeft.text = "${this?.maxTemp}℃"
                binding.labelTempRight.text = " / ${this?.minTemp}℃"
                this?.icon?.let {
                    binding.labelIcon.setImageResource(getWeatherIcon(it))
                }

                // The spoken text joins the date shown, the two temperature resource labels with
                // their values, and the status, or an empty string when the status is missing.
                binding.lyTitle.contentDescription = binding.labelDate.text.toString() + ", " + context.resources.getString(R.string.A012393) + " " + this?.maxTemp + "℃, " + context.resources.getString(R.string.A012394) + " " + this?.minTemp + "℃, " + (this?.status ?: "")
            }
        }
    }

    inner class ViewHolder(val binding: ItemTripGuideAfterBoxWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TravelGuide) {
            val context = binding.root.context
            getWeatherEtcInfo(item.etcInfo).run {
                binding.labelDate.text = this?.todate?.convertDate(context)
                binding.labelTempLeft.text = "${this?.maxTemp}℃"
                binding.labelTempRight.text = " / ${this?.minTemp}℃"
                this?.icon?.let {
                    binding.labelIcon.setImageResource(getWeatherIcon(it))
                }

                // The same description is built as in the header, so both layouts are announced
                // alike.
                binding.lyTitle.contentDescription = binding.labelDate.text.toString() + ", " + context.resources.getString(R.string.A012393) + " " + this?.maxTemp + "℃, " + context.resources.getString(R.string.A012394) + " " + this?.minTemp + "℃, " + (this?.status ?: "")
            }
        }
    }

    /**
     * Null or empty input leaves the adapter empty, and the first entry of a new list becomes the
     * header.
     */
    fun addItems(items: List<TravelGuide>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        notifyDataSetChanged()
    }
}

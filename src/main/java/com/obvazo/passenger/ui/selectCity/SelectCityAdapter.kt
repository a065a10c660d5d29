/*
 * Shows a list of areas, each as a collapsible row whose expanded part lists that area's locations
 * in two nested lists built with SelectCityServiceAdapter: one for entries with serviceYn "Y" and
 * one for "N". addItems stores a booking type, reorders the areas for the current language and
 * redraws everything. The booking type then decides, in bind, which locations go into each nested
 * list and whether the "N" list and its separator are shown. onBindViewHolder must build both
 * nested adapters before calling bind, because bind reads the lateinit fields adapterY and
 * adapterN.
 */
package com.obvazo.passenger.ui.selectCity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.selectAirport.AreaList
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.ItemSelectCityBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.visibleStatus

class SelectCityAdapter(
    val shared: SharedViewModel,
    val listener: OnClickListener1
) : RecyclerView.Adapter<SelectCityAdapter.ViewHolder>() {
    /**
     * Replaced with new instances on every onBindViewHolder, so each bound row gets its own nested
     * adapters.
     */
    private lateinit var adapterY: SelectCityServiceAdapter
    private lateinit var adapterN: SelectCityServiceAdapter

    private val list = ArrayList<AreaList>()

    /**
     * Set only by addItems; it is 0 until addItems is first called.
     */
    private var bookingType = 0

    inner class ViewHolder(val binding: ItemSelectCityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bind(item: AreaList) {
            val context = binding.root.context
            val listY = item.locationInfoList?.filter { it.serviceYn == "Y" }
            val listN = item.locationInfoList?.filter { it.serviceYn == "N" }

            binding.labelAreaName.text = item.areaName

            // Tapping the header flips the toggle, which fires the checked-change listener below
            // to show or hide layoutExpand.
            binding.layoutCollapse.setOnClickListener {
                binding.btnSlide.isChecked = !binding.btnSlide.isChecked
            }

            // The content description is the area name, a comma, then string A000686 when the
            // toggle is checked or A000685 when it is not.
            val updateLayoutCollapseContentDescription = {
                val btnSlideStateDescription = if (binding.btnSlide.isChecked) {
                    App.instance.getString(R.string.A000686)
                } else {
                    App.instance.getString(R.string.A000685)
                }
                val layoutCollapseDescription = item.areaName + ", " + btnSlideStateDescription
                binding.layoutCollapse.contentDescription = layoutCollapseDescription
            }

            updateLayoutCollapseContentDescription()

            binding.btnSlide.setOnCheckedChangeListener { toggle, isChecked ->
                binding.layoutExpand.visibleStatus(isChecked)

                updateLayoutCollapseContentDescription()
                // The new description is read out on each toggle so screen-reader users hear the
                // changed state.
                binding.layoutCollapse.announceForAccessibility(binding.layoutCollapse.contentDescription)
            }

            // Types 1 and 4 never show the "N" list. The else branch below sets this visibility
            // again from its filtered list.
            val nVisible = when (bookingType) {
                1, 4 -> false
                else ->!listN.isNullOrEmpty()
            }

            binding.recyclerViewN.visibleStatus(nVisible)
            binding.separator.visibleStatus(nVisible)

            when(bookingType) {
                1 -> {
                    adapterY.addItems(listY)
                    binding.recyclerViewY.adapter = adapterY
                    binding.recyclerViewY.layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                }

                4 -> {
                    val searchHubAirport = shared.searchFromAirport.value?.airportCode?.uppercase()
                    // Keeps only "Y" entries whose airportType is "APO".
                    val filterListN = item.locationInfoList?.filter { it.serviceYn == "Y" && it.airportType == "APO" }
                    adapterY.addItems(filterListN)
                    binding.recyclerViewY.adapter = adapterY
                    binding.recyclerViewY.layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                }

                else -> {
                    // Types 0, 5 and 6 group city entries with their serviced airports; type 2 hides SHA/sha
                    val filterListY = when (bookingType) {
                        2 -> listY?.filterNot {it.airportCode == "SHA" && it.cityCode == "sha"}
                        // Also moves an "N" entry into the "Y" list when listY has a "CTY" entry
                        // with the same cityCode. For example, an "N" airport with cityCode X goes
                        // into the "Y" list if listY has a "CTY" entry for X.
                        0, 5, 6 -> item.locationInfoList?.filter { it.serviceYn == "Y" || includedInServiceCityGroup(it, listY)}
                        else -> listY
                    }
                    val filterListN = when (bookingType) {
                        2 -> listN?.filterNot {it.airportCode == "SHA" && it.cityCode == "sha"}
                        // Takes exactly the "N" entries not moved into the "Y" list above, so no
                        // entry appears in both lists.
                        0, 5, 6 -> item.locationInfoList?.filter { it.serviceYn == "N" && !includedInServiceCityGroup(it, listY)}
                        else -> listN
                    }
                    adapterY.addItems(filterListY)
                    binding.recyclerViewY.adapter = adapterY
                    binding.recyclerViewY.layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

                    // Depends on the filtered list: if every "N" entry was moved into the "Y"
                    // group, the "N" list and separator are hidden.
                    binding.recyclerViewN.visibleStatus(!filterListN.isNullOrEmpty())
                    binding.separator.visibleStatus(!filterListN.isNullOrEmpty())

                    // Tested against the unfiltered listN, so adapterN may receive an empty
                    // filtered list.
                    if(!listN.isNullOrEmpty()) {
                        adapterN.addItems(filterListN)
                        binding.recyclerViewN.adapter = adapterN
                        binding.recyclerViewN.layoutManager =
                            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    }
                }
            }
        }

        private fun includedInServiceCityGroup(info: LocationInfoList, listY: List<LocationInfoList>?): Boolean {
            // Returns false when listY is null or has no matching "CTY" entry.
            return listY?.any { it.cityCode == info.cityCode && it.airportType == "CTY"} ?: false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ItemSelectCityBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_select_city,
            parent,
            false
        )!!
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Third argument is the booking type and the next is 0 for the "Y" adapter and 1 for the
        // "N" adapter. Both must exist before bind runs.
        adapterY = SelectCityServiceAdapter(bookingType, 0, listener)
        adapterN = SelectCityServiceAdapter(bookingType, 1, listener)
        holder.bind(list[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(type: Int, items: ArrayList<AreaList>) {
        // Must be set before notifyDataSetChanged so rebinding uses the new type.
        bookingType = type
        list.clear()
        list.addAll(sortByLang(items))
        notifyDataSetChanged()
    }

    fun sortByLang(items: ArrayList<AreaList>): ArrayList<AreaList> {
        val newList = arrayListOf<AreaList>()

        // Only for English: the "KOR" area goes first, then "AME", then the rest in their input
        // order. Areas that are not found are skipped.
        if (SharedPreference.SETTING_LANGUAGE == "en") {
            val korList = items.find { it.areaCode == "KOR" }
            val ameList = items.find { it.areaCode == "AME" }
            // minus removes just the first equal element, so any later duplicate of KOR or AME
            // stays in rest.
            val rest = items.minus(korList).minus(ameList)

            korList?.let { newList.add(it) }
            ameList?.let { newList.add(it) }
            @Suppress("UNCHECKED_CAST")
            newList.addAll(rest as ArrayList<AreaList>)

            return newList
        }
        // For other languages the same list passed in is returned, unchanged.
        return items
    }
}

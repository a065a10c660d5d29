/*
 * Feeds a spinner from a mixed list holding RCountryCodeName entries and strings. The closed view
 * and the dropdown rows use different layouts but fill their label the same way. A country entry
 * shows its countryName. A string shows the name RealmManager.getLangName returns, or the raw
 * string when that is null. Each call inflates a fresh row and never reuses convertView.
 */
package com.obvazo.passenger.ui.main.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obvazo.passenger.data.realm.RCountryCodeName
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.ItemSpinnerSettingLoclangBinding
import com.obvazo.passenger.databinding.ItemSpinnerSettingLoclangDropdownBinding

class SettingLocLangSpinnerAdapter(val list: List<Any>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding = ItemSpinnerSettingLoclangBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // An item of any other type leaves the label as the layout inflated it.
        when (val item = list[position]) {
            is RCountryCodeName -> binding.labelTitle.text = item.countryName
            is String -> binding.labelTitle.text = RealmManager.getLangName(item) ?: item
        }

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding = ItemSpinnerSettingLoclangDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        when (val item = list[position]) {
            is RCountryCodeName -> binding.labelTitle.text = item.countryName
            is String -> binding.labelTitle.text = RealmManager.getLangName(item) ?: item
        }

        return binding.root
    }

    /**
     * Any element that is neither type comes back as an empty string, so callers get only an
     * RCountryCodeName or a String.
     */
    override fun getItem(position: Int): Any = when (val item = list[position]) {
        is RCountryCodeName -> item
        is String -> item
        else -> ""
    }

    /**
     * Every row reports id 0, so ids can't tell positions apart.
     */
    override fun getItemId(position: Int): Long = 0
    override fun getCount(): Int = list.size

}

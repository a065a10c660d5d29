/*
 * Supplies seat option labels to an Android spinner, using one layout for the closed spinner and
 * another for its drop-down rows, both showing the same string from the list. setList and setBonus
 * each clear the list, refill it from string resources and notify the spinner, so the options are
 * always those of the latest call.
 */
package com.obvazo.passenger.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemSpinnerBookingSeatBinding
import com.obvazo.passenger.databinding.ItemSpinnerBookingSeatDropdownBinding

/**
 * Booking Seat Spinner Adapter
 */
class BookingSeatSpinnerAdapter(val context: Context) : BaseAdapter() {

    /**
     * Starts empty, so getCount is 0 until setList or setBonus has run.
     */
    private val list = ArrayList<String>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This is the view of the closed spinner, showing the label at the selected position.
        val binding = ItemSpinnerBookingSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = list[position]

        with(binding) {
            labelSeat.text = item
        }
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This is one row of the open drop-down list, using its own layout.
        val binding = ItemSpinnerBookingSeatDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = list[position]

        with(binding) {
            labelSeat.text = item
        }
        return binding.root
    }

    /**
     * Returns the label string at that position.
     */
    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = list.size

    /**
     * Set List
     *
     * - parameter isDomestic:
     *  1) true: one seat option
     *  2) false: three seat options
     *  3) null: two seat options
     */
    fun setList(isDomestic: Boolean? = null) {
        list.clear()
        // true, false and null each take their own branch; null falls to else.
        when {
            (isDomestic == true) -> {
                list.add(context.resources.getString(R.string.W002835))
            }
            (isDomestic == false) -> {
                list.addAll(arrayListOf(
                    context.resources.getString(R.string.W000469),
                    context.resources.getString(R.string.W000470),
                    context.resources.getString(R.string.W000471)
                ))
            }
            else -> {
                list.addAll(arrayListOf(
                    context.resources.getString(R.string.W000469),
                    context.resources.getString(R.string.W000470)
                ))
            }
        }

        // Tells the spinner to reread the count and redraw its rows after the list has been
        // replaced.
        this.notifyDataSetChanged()
    }

    fun setBonus() {
        list.clear()
        // The bonus case gets the same single label as the isDomestic == true case of setList.
        list.add(context.resources.getString(R.string.W002835))
        this.notifyDataSetChanged()
    }

}

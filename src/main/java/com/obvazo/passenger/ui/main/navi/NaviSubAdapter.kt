/*
 * Lists the sub-items of one navigation menu. NaviAdapter creates one of these per row and passes
 * the filtered sub-list to addItems. Each item binds its title, an optional leading icon and an
 * out-link marker, and a tap reports the item to the listener.
 */
package com.obvazo.passenger.ui.main.navi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemNaviSubBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.NaviMenu

class NaviSubAdapter(val context: Context, val listener: OnClickMenuListener) :
    RecyclerView.Adapter<NaviSubAdapter.ViewHolder>() {

    private val list: ArrayList<NaviMenu> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNaviSubBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_navi_sub, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the contents and drops null entries; null or empty input leaves the list empty. For
     * example, [A, null, B] gives a list of A and B.
     */
    fun addItems(items: List<NaviMenu?>?) {
        list.clear()
        // skip null entries
        val menus = arrayListOf<NaviMenu>()
        if (!items.isNullOrEmpty()) {
            for (i in items.indices) {
                items[i]?.let { menus.add(it) }
            }
        }
        list.addAll(menus)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemNaviSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NaviMenu) {
            binding.labelTitle.text = context.resources.getString(item.title)

            // Taps pass the item to the same listener that NaviAdapter uses for top-level menus.
            binding.lyTitle.setOnClickListener {
                listener.onMenuClick(item)
            }
            // Out-link items get the out-link icon at the end of the label. The start icon comes
            // from item.icon when it is set, and the top and bottom slots stay empty.
            val iconOutlink = if (item.outLink) context.resources.getDrawable(R.drawable.ic_icon_common_24_x_24_outlink, null) else null
            binding.labelTitle.setCompoundDrawablesWithIntrinsicBounds(
                item.icon?.let { context.resources.getDrawable(it, null) },
                null,
                iconOutlink,
                null
            )

            //접근성
            binding.lyTitle.contentDescription =
                binding.labelTitle.text.toString() + access_string.get_button()

        }
    }
}

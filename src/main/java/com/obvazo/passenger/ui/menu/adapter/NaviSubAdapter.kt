/*
 * Shows NaviMenu entries as clickable rows in a RecyclerView. addItems fills the backing list,
 * onCreateViewHolder inflates item_navi_sub through data binding, and ViewHolder.bind fills one
 * row from its entry. Clicks go to the OnClickMenuListener, and the constructor's Context resolves
 * each row's strings and drawables.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemNaviSubBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.NaviMenu

@Deprecated("더보기 화면 개편으로 사용안함.")
class NaviSubAdapter(
    val context: Context,
    val listener: OnClickMenuListener,
) : RecyclerView.Adapter<NaviSubAdapter.ViewHolder>() {

    /**
     * Holds only non-null entries, so adapter positions map straight onto its indexes in
     * getItemCount and onBindViewHolder.
     */
    private val list = arrayListOf<NaviMenu>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNaviSubBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_navi_sub,
            parent,
            false,
        )

        // DataBindingUtil.inflate is typed as nullable, so the result is asserted non-null here.
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    fun addItems(items: List<NaviMenu?>?) {
        // Clearing first makes each call a full replacement: null or an empty list leaves the
        // adapter empty, and [a, null, b] stores [a, b].
        list.clear()
        list.addAll(
            buildList {
                if (!items.isNullOrEmpty()) {
                    items.forEach { item ->
                        item?.let {
                            add(it)
                        }
                    }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemNaviSubBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NaviMenu) {
            binding.run {
                labelTitle.text = context.resources.getString(item.title)
                lyTitle.setOnClickListener {
                    listener.onMenuClick(item)
                }

                val iconOutlink: Drawable? = if (item.outLink) {
                    context.resources.getDrawable(
                        R.drawable.ic_icon_common_24_x_24_outlink,
                        null
                    )
                } else null

                // The start drawable is the entry's icon when one is set, and the end drawable is
                // the outlink icon only when outLink is true. Top and bottom stay empty.
                labelTitle.setCompoundDrawablesWithIntrinsicBounds(
                    item.icon?.let {
                        context.resources.getDrawable(
                            it,
                            null
                        )
                    },
                    null,
                    iconOutlink,
                    null
                )

                // The button suffix is joined to the title text with no separator.
                lyTitle.contentDescription = "${labelTitle.text}" + FuncAccessibility.access_string.get_button()
            }
        }
    }
}

/*
 * Builds the navigation drawer's two-level menu. addMenus loads the level-1 NaviMenu entries. Each
 * row binds a title, an expand toggle and a nested list that NaviSubAdapter fills with the row's
 * sub-items, after those sub-items are filtered by the current language. A row whose menu has an
 * address reports taps to the listener; a row without one toggles its sub-list open or closed. The
 * settings entry uses its own layout, and the accessibility descriptions read the title followed
 * by a button or toggle-state string.
 */
package com.obvazo.passenger.ui.main.navi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemNaviBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.NaviMenu
import com.obvazo.passenger.util.visibleStatus

class NaviAdapter(val context: Context, val listener: OnClickMenuListener) :
    RecyclerView.Adapter<NaviAdapter.ViewHolder>() {

    /**
     * A fresh NaviSubAdapter is assigned in every onBindViewHolder just before bind reads it, so
     * each row gets its own sub-adapter. The field only carries it from that call into bind.
     */
    private lateinit var adapter: NaviSubAdapter

    private val list: ArrayList<NaviMenu> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNaviBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_navi, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        adapter = NaviSubAdapter(context, listener)
        holder.bind(list[position])
    }

    /**
     * Replaces the whole list with the level-1 menus, so repeated calls do not duplicate rows.
     */
    fun addMenus() {
        list.run {
            clear()
            NaviMenu.getMenuListByLevel(1).let {
                addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null for a null menu, a null subList or an empty subList. Otherwise it returns the
     * subList after removing entries not shown for the current language. The removals act on
     * menu.subList itself, not on a copy made here.
     */
    private fun filteringSubList(menu: NaviMenu?): List<NaviMenu>? {
        return menu?.subList?.run {
            if (isNullOrEmpty()) { null }
            else {
                // For example, with "en" LEGAL loses CUSTOMER_SAFETY_INFO while MORE_INFORMATION
                // keeps CHAT_BOT; with "ja" both are removed.
                val langCode = HD_hlang()
                // 법적 고지에서 KOSAFE 한국어만 노출
                if (menu == NaviMenu.LEGAL && langCode != "ko") menu.subList?.remove(NaviMenu.CUSTOMER_SAFETY_INFO)
                // 기타 문의에서 챗봇 한국어/영어만 노출
                if (menu == NaviMenu.MORE_INFORMATION && (langCode != "ko" && langCode != "en")) menu.subList?.remove(NaviMenu.CHAT_BOT)
                menu.subList
            }
        }
    }

    inner class ViewHolder(val binding: ItemNaviBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NaviMenu) {
            // Uses the sub-adapter that onBindViewHolder created for this bind.
            binding.recyclerViewChild.adapter = adapter
            binding.recyclerViewChild.setLayoutManager(
                LinearLayoutManager(
                    itemView.context, RecyclerView.VERTICAL, false
                )
            )
            // Exactly one of the two layouts is visible: the settings row or a normal menu row.
            binding.lyMenu.visibleStatus(item != NaviMenu.SETTINGS)
            binding.lySetting.visibleStatus(item == NaviMenu.SETTINGS)

            //접근성
            binding.lySetting.contentDescription =
                binding.labelSetting.text.toString() + access_string.get_button()

            binding.labelTitle.text = context.resources.getString(item.title)

            val subList = filteringSubList(item)
            // The slide toggle appears only when filtering left at least one sub-item. Its checked
            // state and the sub-list's visibility both start from the menu's defaultExpand.
            binding.btnSlide.visibleStatus(subList.isNullOrEmpty().not())
            binding.btnSlide.isChecked = item.defaultExpand
            binding.recyclerViewChild.visibleStatus(item.defaultExpand)
            adapter.addItems(subList)

            // Menus with an address go to the listener. The others flip the toggle, whose change
            // listener then shows or hides the sub-list.
            binding.lyTitle.setOnClickListener {
                if (item.address.isNullOrEmpty().not()) {
                    listener.onMenuClick(item)
                } else {
                    binding.btnSlide.isChecked = !binding.btnSlide.isChecked
                }
            }

            binding.lySetting.setOnClickListener {
                listener.onMenuClick(item)
            }

            // The title's spoken description ends with the button string when there is no toggle.
            // Otherwise it ends with the toggle-on or toggle-off string that matches the checked
            // state.
            var selectStr = access_string.get_button()
            if (binding.btnSlide.visibility == View.VISIBLE) {
                selectStr = if (binding.btnSlide.isChecked) access_string.get_toggle_true() else access_string.get_toggle_false()
            }
            //접근성
            binding.lyTitle.contentDescription = binding.labelTitle.text.toString() + selectStr
            // On every toggle change the sub-list visibility and the description are updated, and
            // TYPE_VIEW_SELECTED is sent so accessibility services announce the new state.
            binding.btnSlide.setOnCheckedChangeListener { buttonView, isChecked ->
                binding.recyclerViewChild.visibleStatus(isChecked)
                selectStr = if (isChecked) access_string.get_toggle_true() else access_string.get_toggle_false()

                //접근성
                binding.lyTitle.contentDescription = binding.labelTitle.text.toString() + selectStr
                binding.lyTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }

        }
    }
}

/*
 * Builds the rows of a vertically scrolling menu list: a collapsible notice header, navigation
 * rows that can expand into a child list, a self-service footer that switches between a horizontal
 * strip and a grid, and a settings footer. Each holder receives an untyped item through bind and
 * ignores items of the wrong type, so the adapter must pair each position with matching data.
 * Expanded state lives either on the data object (notice, navi menu) or in a checked toggle
 * (self-service). Every toggle also rebuilds the row's accessibility description from that state.
 * User actions are forwarded to the shared OnClickMenuListener.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemFooterSelfserviceBinding
import com.obvazo.passenger.databinding.ItemFooterSettingBinding
import com.obvazo.passenger.databinding.ItemHeaderNoticeBinding
import com.obvazo.passenger.databinding.ItemNaviBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HeaderNoticeData
import com.obvazo.passenger.util.NaviMenu
import com.obvazo.passenger.util.SelfServiceMenuItem
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visibleStatus

@Deprecated("더보기 화면 개편으로 사용안함.")
sealed class MenuViewHolder(binding : ViewDataBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Default does nothing; subclasses override it and type-check the argument, so a mismatched
     * item leaves the row as it was.
     */
    open fun bind(item: Any) { }

    /**
     * 상단 공지사항 아이템
     */
    class HeaderNoticeViewHolder(val binding : ItemHeaderNoticeBinding,
                                 val listener : OnClickMenuListener)
        : MenuViewHolder(binding) {

        /**
         * A fresh NoticeAdapter and layout manager are attached on every bind; expansion state is
         * read from and written back to the HeaderNoticeData, so it survives rebinding.
         */
        override fun bind(item: Any) {
            if (item is HeaderNoticeData) {
                val adapter = NoticeAdapter(item, listener)
                binding.noticeList.adapter = adapter
                binding.noticeList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                binding.chkExpand.isChecked = item.isExpand

                // Must run after chkExpand is set, because the content description it builds reads
                // the checked state.
                updateUINoticeList(item, adapter, this)

                binding.noticeTitleGroup.setOnClickListener {
                    item.isExpand = !item.isExpand
                    binding.chkExpand.isChecked = item.isExpand
                    binding.chkExpand.doRotateAnimation()
                    updateUINoticeList(item, adapter, this)
                    // Only collapsing is reported; expanding sends no event.
                    if(!item.isExpand) pushQMEvent(232,"More_Notice_Collapse")
                }

                FuncAccessibility.setAccessibilityDelegateRole(binding.noticeList, "")
            }
        }

        /**
         * Expanded shows the full notice list with a bottom border; collapsed hands the adapter an
         * empty list and clears the background with resource 0, so the notice rows disappear while
         * the RecyclerView itself stays in place.
         */
        private fun updateUINoticeList(item: Any, adapter: NoticeAdapter, holder: HeaderNoticeViewHolder){
            if ((item as HeaderNoticeData).isExpand) {
                adapter.updateList(item.noticeList)
                holder.binding.noticeTitleGroup.setBackgroundResource(R.drawable.border_1_bottom_graye7)
            } else {
                adapter.updateList(emptyList())
                holder.binding.noticeTitleGroup.setBackgroundResource(0)
            }
            // 접근성
            holder.binding.noticeTitleGroup.contentDescription = expandableContentDescription()
        }

        private fun expandableContentDescription(): String {
            val text = binding.label.text.toString()
            return if (binding.chkExpand.isChecked) {
                text + FuncAccessibility.access_string.get_toggle_true()
            } else {
                text + FuncAccessibility.access_string.get_toggle_false()
            }
        }

    }

    /**
     * 메뉴 내비게이션 하위메뉴가 있는 메뉴 표시
     */
    class NaviViewHolder(val binding : ItemNaviBinding,
                         val listener : OnClickMenuListener)
        : MenuViewHolder(binding) {

        /**
         * A click on the title row does one of two things. When the menu has no address, it
         * toggles the child list and saves the state through NaviMenu.setDefaultExpand, so the
         * next bind restores it. Otherwise it passes the menu to onMenuClick.
         */
        override fun bind(item: Any) {
            if (item is NaviMenu) {
                val context = binding.root.context
                val adapter = NaviSubAdapter(context, listener).apply {
                    binding.recyclerViewChild.adapter = this
                    binding.recyclerViewChild.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }

                binding.labelTitle.text = context.resources.getString(item.title)
                // A null or empty sub-list hides the slide button, so a menu without children
                // shows only its title.
                val subList = filteringSubList(item)
                binding.btnSlide.visibleStatus(!subList.isNullOrEmpty())
                binding.btnSlide.isChecked = item.defaultExpand
                binding.btnSlide.setImage()
                binding.recyclerViewChild.visibleStatus(item.defaultExpand)
                adapter.addItems(subList)

                // selectStr is shared with the click listener below; it starts as the button
                // phrase and becomes a toggle phrase only when the slide button is shown.
                var selectStr = FuncAccessibility.access_string.get_button()
                // Reads the visibility that visibleStatus set just above, so this check must stay
                // after that call.
                if (binding.btnSlide.visibility == View.VISIBLE) {
                    selectStr =  if (binding.btnSlide.isChecked) {
                            FuncAccessibility.access_string.get_toggle_true()
                        } else {
                            FuncAccessibility.access_string.get_toggle_false()
                        }
                }

                binding.lyTitle.setOnClickListener {
                    val clickItem = item
                    if (clickItem.address.isNullOrEmpty()) {
                        binding.btnSlide.isChecked = !binding.btnSlide.isChecked
                        binding.btnSlide.doRotateAnimation()
                        NaviMenu.setDefaultExpand(clickItem, binding.btnSlide.isChecked)
                        binding.recyclerViewChild.visibleStatus(binding.btnSlide.isChecked)

                        selectStr = if (binding.btnSlide.isChecked) {
                            FuncAccessibility.access_string.get_toggle_true()
                        } else {
                            FuncAccessibility.access_string.get_toggle_false()
                        }
                        binding.lyTitle.contentDescription = binding.labelTitle.text.toString() + selectStr
                        binding.lyTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                    } else {
                        listener.onMenuClick(clickItem)
                    }

                    // Runs for both branches, so a menu with an address still gets the border when
                    // its button is checked.
                    val bgResId = if(binding.btnSlide.isChecked) R.drawable.border_1_bottom_graye7 else 0
                    binding.lyTitle.setBackgroundResource(bgResId)
                }

                val bgResId = if(binding.btnSlide.isChecked) R.drawable.border_1_bottom_graye7 else 0
                binding.lyTitle.setBackgroundResource(bgResId)

                // 접근성
                binding.lyTitle.contentDescription = binding.labelTitle.text.toString() + selectStr
            }
        }

        /**
         * Returns null for a null item, a null sub-list or an empty one. Otherwise it removes
         * entries by language or country and returns the item's own list. The removal edits that
         * list in place, so a dropped entry stays gone for later binds of the same menu. Example:
         * language "en" with country "kr" on PLAN_TRAVEL removes GIFT_CARD, since the language is
         * not "ko".
         */
        fun filteringSubList(item: NaviMenu?): MutableList<NaviMenu>?{
            item?.subList?.let {
                if (it.isNotEmpty() == true) {
                        val hLang = HD_hlang()
                        val hCountry = HD_hcountry()
                        when (item) {
                            NaviMenu.LEGAL -> {
                                if (hLang != "ko") item.subList?.remove(NaviMenu.CUSTOMER_SAFETY_INFO)
                            }
                            NaviMenu.MORE_INFORMATION -> {
                                if (hLang != "ko" && hLang != "en" && hLang != "ja" && hLang != "zh-cn")
                                    item.subList?.remove(NaviMenu.CHAT_BOT)
                            }
                            NaviMenu.PLAN_TRAVEL -> {
                                if (hLang != "ko" || hCountry != "kr")
                                    item.subList?.remove(NaviMenu.GIFT_CARD)
                            }
                            else -> {
                            }
                        }
                        return item.subList
                } else {
                    return null
                }
            } ?: return null
        }
    }


    /**
     * 하단 자주 사용하기 메뉴
     */
    class FooterSelfSvcViewHolder(val binding : ItemFooterSelfserviceBinding,
                                  val listener : OnClickMenuListener)
        : MenuViewHolder(binding) {

        /**
         * One adapter per holder, reused across binds; only the layout manager changes.
         */
        val adapter = SelfServiceAdapter(listener)

        override fun bind(item: Any) {

            // Tapping the group flips selfsvcExpand, which fires the checked-change listener
            // below; the arrow copies the new state.
            binding.selfsvcGroup.setOnClickListener {
                binding.selfsvcExpand.isChecked = !binding.selfsvcExpand.isChecked
                binding.selfsvcArrow.isChecked = binding.selfsvcExpand.isChecked
                binding.selfsvcArrow.doRotateAnimation()
                if (binding.selfsvcExpand.isChecked) {
                    pushQMEvent(232, "More_Self Service_View All")
                }
            }

            // Also fires when setExpandBtnChecked changes the state, so that call only has an
            // effect after bind has installed this listener; setting an unchanged state fires
            // nothing.
            binding.selfsvcExpand.setOnCheckedChangeListener { _, checked ->
                changeLayoutManager(checked, true)
                // The expand toggle's own view id and an empty SelfServiceMenuItem tell the
                // listener this is the expand action, not a menu entry.
                listener.onSelfServiceMenuClick(binding.selfsvcExpand.id, SelfServiceMenuItem())

                // 접근성
                binding.selfsvcGroup.contentDescription = expandableContentDescription()
                binding.selfsvcGroup.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            // No layout animation on bind; only user toggles animate.
            changeLayoutManager(binding.selfsvcExpand.isChecked, false)

            binding.selfsvcList.adapter = adapter

            // 접근성
            binding.selfsvcGroup.contentDescription = expandableContentDescription()
        }


        /**
         * true gives a three-column grid and false a single horizontal row; the adapter is told
         * the mode so its item layout matches.
         */
        private fun changeLayoutManager(grid: Boolean, scheduleLayoutAnimation: Boolean) {
            val context = binding.selfsvcList.context
            if (grid) {
                binding.selfsvcList.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.selfsvcList.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            adapter.setGridType(grid)

            if(scheduleLayoutAnimation) binding.selfsvcList.scheduleLayoutAnimation()
        }

        fun setExpandBtnChecked(isCheckd : Boolean = false){
            binding.selfsvcExpand.isChecked = isCheckd
        }

        /**
         * The label is textOn or textOff depending on state, followed by the matching toggle
         * phrase.
         */
        private fun expandableContentDescription(): String {
            val text = if(binding.selfsvcExpand.isChecked) {
                binding.selfsvcExpand.textOn
            } else {
                binding.selfsvcExpand.textOff
            }
            return if (binding.selfsvcExpand.isChecked) {
                text.toString() + FuncAccessibility.access_string.get_toggle_true()
            } else {
                text.toString() + FuncAccessibility.access_string.get_toggle_false()
            }
        }
    }


    /**
     * 하단 설정 메뉴
     */
    class FooterSettingViewHolder(val binding : ItemFooterSettingBinding,
                                  val listener : OnClickMenuListener)
        : MenuViewHolder(binding) {

        /**
         * The item is ignored; the row only gets its description and forwards clicks to
         * onSettingButtonClick.
         */
        override fun bind(item: Any) {
            binding.lySetting.contentDescription = // 접근성
                    binding.labelSetting.text.toString() + FuncAccessibility.access_string.get_button()

            binding.lySetting.setOnClickListener {
                listener.onSettingButtonClick()
            }
        }
    }
}

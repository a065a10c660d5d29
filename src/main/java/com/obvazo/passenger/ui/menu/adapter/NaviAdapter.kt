/*
 * Lays out the menu as one notice header at position 0, then the level-1 navigation menus, then
 * two footers (self-service, then settings), and hands each position's data to the matching
 * MenuViewHolder. View types are enum ordinals that onCreateViewHolder turns back into enum
 * values, so the enum order is what links the two methods. Menus arrive through addMenus and
 * notice data through addNoticeData.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.databinding.ItemFooterSelfserviceBinding
import com.obvazo.passenger.databinding.ItemFooterSettingBinding
import com.obvazo.passenger.databinding.ItemHeaderNoticeBinding
import com.obvazo.passenger.databinding.ItemNaviBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.HeaderNoticeData
import com.obvazo.passenger.util.NaviMenu

@Deprecated("더보기 화면 개편으로 사용안함.")
class NaviAdapter(val context: Context,
                  val listener : OnClickMenuListener) : RecyclerView.Adapter<MenuViewHolder>() {

    /**
     * Null until addNoticeData is called; until then the notice row is created but not bound.
     */
    private var lazyNoticeData : HeaderNoticeData? = null

    private val list : ArrayList<NaviMenu> = ArrayList()
    private val headerItemCount = 1
    private val footerItemCount = 2

    enum class MenuViewType {
        Notice,
        Navi,
        SelfService,
        Setting
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // values()[viewType] indexes by ordinal, so reordering MenuViewType changes which holder
        // each type builds.
        return when(MenuViewType.values()[viewType]) {
            MenuViewType.Notice -> {
                MenuViewHolder.HeaderNoticeViewHolder(ItemHeaderNoticeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), listener)
            }

            MenuViewType.Navi -> {
                MenuViewHolder.NaviViewHolder(ItemNaviBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), listener)
            }

            MenuViewType.SelfService -> {
                MenuViewHolder.FooterSelfSvcViewHolder(ItemFooterSelfserviceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), listener)
            }

            MenuViewType.Setting -> {
                MenuViewHolder.FooterSettingViewHolder(ItemFooterSettingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), listener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
         // With 5 menus, position 0 is the notice, 1 to 5 are navi rows, 6 is self-service and 7
         // is settings, for an item count of 8.
         return when(position) {
            0// 상단 공지
            -> MenuViewType.Notice.ordinal
            list.size + headerItemCount // 자주 사용하기 목록
            -> MenuViewType.SelfService.ordinal
            list.size + headerItemCount +1 // 하단 설정 버튼
            -> MenuViewType.Setting.ordinal
            else -> MenuViewType.Navi.ordinal
        }
    }

    override fun getItemCount(): Int  {
        return list.size + headerItemCount + footerItemCount
    }

    // 하단 자주사용하기 메뉴 위치 반환
    fun getFooterSelfServicePosition() : Int {
        // Equals list.size + 1, the position getItemViewType maps to SelfService.
        return itemCount -2
    }

    // 하단 설정버튼 메뉴 위치 반환
    fun getFooterSettingPosition() : Int{
        return itemCount -1
    }

    // 노출되는 메뉴 목록의 Position 값에 헤더 position 계산 적용해서 반환
    private fun getNaviMenuListPosition(position: Int) : Int {
        // Maps an adapter position to a list index; position 1 gives index 0.
        return position - headerItemCount
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val type = getItemViewType(position)
        if(type == MenuViewType.Notice.ordinal) {
            lazyNoticeData?.let { holder.bind(it) }
        } else if(type == MenuViewType.Navi.ordinal) {
            holder.bind(list[getNaviMenuListPosition(position)])
        } else if(type == MenuViewType.SelfService.ordinal) {
            // The footers ignore their item, so a placeholder object is passed.
            holder.bind(Object())
        } else if(type == MenuViewType.Setting.ordinal) {
            holder.bind(Object())
        }
    }

    /**
     * Replaces the list with the level-1 menus and redraws every row.
     */
    fun addMenus() {
        list.clear()
        list.addAll(NaviMenu.getMenuListByLevel(1))
        notifyDataSetChanged()
    }

    fun addNoticeData(headerNoticeData : HeaderNoticeData) {
        lazyNoticeData = headerNoticeData
        // Only the header row is refreshed.
        notifyItemChanged(0)
    }

}

/*
 * Shows self-service menu tiles in a RecyclerView, filtered once when the adapter is built. The
 * init block copies selfServiceMenuItemList into menuList. It keeps the ic_self_service_03 entry
 * only for country kr with language ko, and the ic_self_service_05 entry only for the four listed
 * languages. Binding goes to SelfServiceViewHolder, and isGridType sets each tile's width.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.ItemFooterSelfserviceItemBinding
import com.obvazo.passenger.listener.OnClickMenuListener
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SelfServiceMenuItem
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.selfServiceMenuItemList

@Deprecated("더보기 화면 개편으로 사용안함.")
class SelfServiceAdapter(val listener: OnClickMenuListener) : RecyclerView.Adapter<SelfServiceViewHolder>() {
    private val selfServiceMenuList = selfServiceMenuItemList
    private var menuList: MutableList<SelfServiceMenuItem> = mutableListOf()
    /**
     * Read in onBindViewHolder, so a change affects only rows bound afterwards.
     */
    var isGridType: Boolean = false

    init {
        val langList = listOf("ko", "en", "zh-cn", "ja")
        for (item in selfServiceMenuList) {  // 국가/언어에 따라 일부 메뉴만 노출
            // Entries are matched by their icon resource, and every other entry is kept
            // unconditionally.
            when (item.icon){
                R.drawable.ic_self_service_03 -> {
                    if (HD_hcountry() == "kr" && HD_hlang() == "ko") menuList.add(item)
                }
                R.drawable.ic_self_service_05 -> {
                    if (HD_hlang() in langList) menuList.add(item)
                }
                else -> menuList.add(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelfServiceViewHolder =
        SelfServiceViewHolder(
            ItemFooterSelfserviceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SelfServiceViewHolder, position: Int) {
        holder.selfSvcItemBind(menuList[position] , listener)

        // In grid mode the tile fills its cell; otherwise it gets a fixed 88 dp width converted
        // through getDp.
        holder.binding.rootItem.layoutParams.width =
            if (isGridType) ViewGroup.LayoutParams.MATCH_PARENT
            else getDp(88).toInt()
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}

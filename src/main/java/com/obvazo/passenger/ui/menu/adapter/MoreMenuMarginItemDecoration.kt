/*
 * Adds vertical spacing between rows of a menu list by comparing each row's divider flag and depth
 * string with the row before it, and gives the first row a 10dp inset above and below.
 */
package com.obvazo.passenger.ui.menu.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.data.rest.KEMenuItem
import com.obvazo.passenger.util.getDp

class MoreMenuMarginItemDecoration(private val menuList: List<KEMenuItem>): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val position = parent.getChildAdapterPosition(view)
            val previousPosition = position - 1

            // Only rows at position 2 or later are compared with the row before them, so row 1
            // never gets spacing here.
            if (previousPosition > 0) {
                if (menuList[position].isDivider) {
                    outRect.top = 20.getDp.toInt()
                } else if (menuList[position].menuDepth == "3" && menuList[previousPosition].isDivider) {
                    outRect.top = 10.getDp.toInt()
                } else if (menuList[position].menuDepth == "3" && (menuList[previousPosition].menuDepth == "3" || menuList[previousPosition].menuDepth == "4")) {
                    outRect.top = 4.getDp.toInt()
                }
            }

            if (position == 0) {
                outRect.top = 10.getDp.toInt()
                outRect.bottom = 10.getDp.toInt()
            }

        } catch (e: Exception) {
            // offsets are left unchanged when the position is out of range
        }
    }
}

/*
 * Makes a LinearLayoutManager, horizontal by default, lay out off-screen items early so they are
 * ready before they scroll into view.
 */
package com.obvazo.passenger.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 화면 밖의 아이템을 미리 배치하도록 양쪽에 extraLayoutSpace 만큼의 추가 레이아웃 공간을 지정하는 LayoutManager
 * */
class OffscreenPreloadLinearLayoutManager(
        context: Context,
        var extraLayoutSpace: Int,
        orientation: Int = RecyclerView.HORIZONTAL,
        reverseLayout: Boolean = false
) :
        LinearLayoutManager(context, orientation, reverseLayout) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // The this. prefix is needed because the array parameter shadows the property; slot 0 is
        // start space and slot 1 is end space.
        extraLayoutSpace[0] = this.extraLayoutSpace
        extraLayoutSpace[1] = this.extraLayoutSpace
    }
}

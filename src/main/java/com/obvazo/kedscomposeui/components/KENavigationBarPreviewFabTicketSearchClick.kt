/*
 * Click callback for a single FAB whose only effect is writing a debug log line.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object KENavigationBarPreviewFabTicketSearchClick: Function0<Unit> {
    override fun invoke() {
        Log.d("FABSinglePreview", "TicketSearch Clicked")
    }
}

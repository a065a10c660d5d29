/*
 * Click callback for a FAB list entry that only writes a debug log line.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

private object KENavigationBarPreviewFabListClick1: Function0<Unit> {
    override fun invoke() {
        Log.d("FABInfo", "BonusFlightTicket Clicked")
    }
}

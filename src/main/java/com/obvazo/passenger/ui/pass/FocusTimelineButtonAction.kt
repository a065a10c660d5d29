/*
 * Moves accessibility focus to the fragment's timeline button through trySetFocus, passing 100.
 */
package com.obvazo.passenger.ui.pass

import com.obvazo.passenger.util.FuncAccessibility

class FocusTimelineButtonAction(private val fragment: BoardingPassFragment) : () -> Unit {
    override fun invoke() {
        FuncAccessibility.trySetFocus(fragment.binding.btnTimeline, 100)
    }
}

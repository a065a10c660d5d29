/*
 * Opens the departure-to-arrival timeline screen for a boarding pass and records two analytics
 * events.
 */
package com.obvazo.passenger.ui.pass

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.pushQMEvent

class ShowTimelineAction(private val item: DeviceBoardingPassModel, private val fragment: BoardingPassFragment) : () -> Unit {
    override fun invoke() {
        BoardingPassTimeline.newInstance(BoardingPassTimeline.makeBundle(item)).also {
            // Set before navigate, so focus returns to the timeline button when the screen
            // detaches.
            it.onDetachAction = FocusTimelineButtonAction(fragment)

            fragment.navigate(it)

            pushQMEvent(335, "My Trips_Boarding Pass_Dep to Arr")
            GoogleAnalyticsTools.clickEvent("Departure to Arrival", "Boarding Pass")
        }
    }
}

/*
 * Handles the upcoming-trip bottom button on the home screen. When a reservation is present, it
 * opens GuidePopupFragment with the flight list from convertFlightInfoList and pushes a tracking
 * event. It also asks the host MainActivity, if there is one, to save the trip data in the
 * background, and logs a Trip Guide click. A null reservation makes the click do nothing.
 */
package com.obvazo.passenger.ui.home

import androidx.core.os.bundleOf
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.convertFlightInfoList
import com.obvazo.passenger.util.pushQMEvent

/**
 * @description Handler for upcoming bottom button click
 */
class UpcomingBottomButtonClick(
    private val upcomingReservation: ReservationListModel?,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        upcomingReservation?.let { reservation ->
            fragment.navigate(
                GuidePopupFragment().apply {
                    arguments = bundleOf(
                        "previewFlightItinerary" to reservation.convertFlightInfoList()
                    )
                }
            )
            pushQMEvent(232, "Home_Upcoming Trip_Trip Guide")
            (fragment.activity as? MainActivity)?.startSaveTripDataInBackground(reservation)
            GoogleAnalyticsTools.clickEvent(
                clickName = "Trip Guide",
                clickArea = "Home"
            )
        }
    }
}

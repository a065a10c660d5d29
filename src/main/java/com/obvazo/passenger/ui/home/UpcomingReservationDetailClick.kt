/*
 * Handles a tap on the upcoming reservation's detail area by delegating to
 * TripCommonUtils.handleClickDetail.
 */
package com.obvazo.passenger.ui.home

import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.pushQMEvent

/**
 * @description Handler for upcoming reservation detail click
 */
class UpcomingReservationDetailClick(
    private val upcomingReservation: ReservationListModel,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        TripCommonUtils.handleClickDetail(upcomingReservation, fragment)
        // The tracking event and the Booking Reference analytics click are sent only after
        // handleClickDetail returns.
        pushQMEvent(232, "Home_Upcoming Trip_Detail")
        GoogleAnalyticsTools.clickEvent(
            clickName = "Booking Reference",
            clickArea = "Home"
        )
    }
}

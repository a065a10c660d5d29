/*
 * Runs the home screen's upcoming-trip action button according to TripUiInfo.buttonType, then
 * records analytics. Types 1, 2 and 3 hand off to TripCommonUtils with the reservation and
 * fragment, and type 6 opens a boarding pass screen. Any other type navigates nowhere. The
 * analytics after the when block run for every type, but only while the fragment still has a
 * context.
 */
package com.obvazo.passenger.ui.home

import androidx.core.os.bundleOf
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.ui.trip.TripUiInfo
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getAppLocale
import com.obvazo.passenger.util.getStringByLocale
import com.obvazo.passenger.util.pushQMEvent

/**
 * @description Handler for upcoming action button click
 */
class UpcomingActionButtonClick(
    private val uiInfo: TripUiInfo,
    private val upcomingReservation: ReservationListModel,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        when (uiInfo.buttonType) {
            1 -> TripCommonUtils.handleClickAutoCheckIn(upcomingReservation, fragment)
            2 -> TripCommonUtils.handleClickPayNow(upcomingReservation, fragment)
            3 -> TripCommonUtils.handleClickCheckIn(upcomingReservation, fragment)
            6 -> {
                pushQMEvent(232, "Home_Boarding Pass")
                // Navigation is skipped if the host is not a MainActivity, and requireActivity
                // throws if the fragment is not attached.
                val boardingPass = BoardingPassFragment().apply {
                    // The boarding pass gets the stored user id, the reservation's carrier number
                    // and record locator, and a fixed type of 5.
                    arguments = bundleOf(
                        "userId" to SharedPreference.secretUI,
                        "type" to 5,
                        "flightNumber" to upcomingReservation.carrierNumber,
                        "orderId" to upcomingReservation.reservationRecLoc
                    )
                }
                (fragment.requireActivity() as? MainActivity)?.navigate(boardingPass)
            }
            else -> {
                // do nothing
            }
        }
        // A detached fragment has a null context, so neither the tracking event nor the analytics
        // click is sent.
        fragment.context?.let { ctx ->
            val qmMessage = TripCommonUtils.getQMMessageByButtonTextHome(
                ctx,
                uiInfo.buttonText.toString()
            )
            // An empty message from getQMMessageByButtonTextHome is not pushed.
            if (qmMessage.isNotEmpty()) {
                pushQMEvent(232, qmMessage)
            }

            // The label is looked up with the locale from getAppLocale("en"), so it can differ
            // from the displayed buttonText. A null buttonTextCode gives an empty label, which is
            // still sent.
            val clickLabel = uiInfo.buttonTextCode?.let { buttonTextCode ->
                val locale = getAppLocale("en")
                ctx.getStringByLocale(buttonTextCode, locale)
            } ?: ""
            GoogleAnalyticsTools.clickEvent(clickLabel, clickArea = "Home")
        }
    }
}

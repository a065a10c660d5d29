/*
 * Completes adding an app-only guest reservation. It stores the reservation, with its optional
 * itinerary and delay or cancel data, in the view model's Realm reservation list. It then reloads
 * the whole list, converts it into flight info and emits the list-update event. The name and
 * reservation detail are fixed at construction, while the itinerary and delay data arrive with
 * each call.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.rest.trip.ItineraryInfoWithIndex
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.toReservationItineraryInfoList
import timber.log.Timber

internal class ReservationGuestInserted(
    private val viewModel: SharedViewModel,
    private val lastName: String,
    private val firstName: String,
    private val data: ReservationDetail
) : (ItineraryInfoWithIndex?, DelayCancelDataModel?) -> Unit {

    override fun invoke(resData: ItineraryInfoWithIndex?, delaycancel: DelayCancelDataModel?) {
        // The reservation is stored with the first-flight and checked-info flags off and openApis
        // on. A null resData stores a null itinerary list.
        viewModel.mRealm.reservationList()
            .insertIsAppOnly(
                firstFlight = false,
                hasCheckedInfo = false,
                reservationIsAppOnly = ReservationIsAppOnly(lastName, firstName, data),
                openApis = true,
                delayCancelData = delaycancel,
                isRefresh = false,
                itineraryList = resData?.itineraryList
            )
        Timber.d("[앱전용] 비회원 추가")
        viewModel.apply {
            val allList = mRealm.reservationList().allList
            flightInfoList = allList?.toReservationItineraryInfoList() ?: emptyList()
            emitReservationListUpdateCompleteEvent()
        }
    }
}

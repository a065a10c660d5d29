/*
 * Applies the resolved upcoming itinerary and delay or cancel data for one app-only reservation to
 * local storage, then reports batch progress. The reservation detail, names and flags are captured
 * at construction. Only the two lookup results arrive when it is invoked. Completion uses the same
 * shared-counter check as the journey and error handlers.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.ItineraryInfoWithIndex
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.realmDefaultInstance
import com.obvazo.passenger.util.reservationList
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class DisposableReservationInsertLambda(
    private val item: ReservationListModel,
    private val lastName: String,
    private val firstName: String,
    private val data: ReservationDetail,
    private val tripViewModelOrNull: TripViewModel?,
    private val isETicketScan: Boolean,
    private val viewModel: BaseViewModel,
    private val responseCount: Ref.IntRef,
    private val isAppOnlyList: List<ReservationListModel>,
    private val handleLoading: Boolean,
    private val onComplete: (() -> Unit)?
) : Function2<ItineraryInfoWithIndex?, DelayCancelDataModel?, Unit> {
    override fun invoke(
        itineraryInfoWithIndex: ItineraryInfoWithIndex?,
        delayCancelDataModel: DelayCancelDataModel?
    ) {
        // The Realm instance is closed when this block ends, including when the insert or delete
        // throws.
        realmDefaultInstance.use {
            // No itinerary removes the stored reservation under item.id; otherwise it is rewritten
            // with the new itinerary list.
            if (itineraryInfoWithIndex == null) {
                it.reservationList().deleteReservationById(item.id)
                Timber.d("[앱전용]삭제")
            } else {
                // The original reservation detail is stored with the names, and upcomingItinerary
                // comes from the resolved index result.
                it.reservationList().insertIsAppOnly(true, false, ReservationIsAppOnly(lastName, firstName, data), tripViewModelOrNull, delayCancelData = delayCancelDataModel, updateTargetId = item.id, isETicketScan = isETicketScan, upcomingItinerary = itineraryInfoWithIndex.itineraryList)
                if (delayCancelDataModel != null) {
                    Timber.d("[앱전용]업데이트-delayCancelData")
                } else {
                    Timber.d("[앱전용]업데이트")
                }
            }
            // Unlike the journey handler, the progress check and onComplete run while the Realm
            // instance is still open.
            TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element, isAppOnlyList.size, handleLoading)
            if (responseCount.element == isAppOnlyList.size) {
                onComplete?.invoke()
            }
        }
    }
}

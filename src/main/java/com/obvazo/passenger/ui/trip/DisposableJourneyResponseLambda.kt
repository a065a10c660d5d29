/*
 * Handles a successful journey lookup for one app-only reservation. It parses the JSON into a
 * JourneyResponse, then either rewrites the stored reservation with that data or deletes it.
 * Finally it reports batch progress. As in the error handler, the shared response counter is read
 * and onComplete runs when it equals the number of app-only reservations.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.JourneyResponse
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.realmDefaultInstance
import com.obvazo.passenger.util.reservationList
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class DisposableJourneyResponseLambda(
    private val viewModel: BaseViewModel,
    private val responseCount: Ref.IntRef,
    private val isAppOnlyList: List<ReservationListModel>,
    private val handleLoading: Boolean,
    private val onComplete: (() -> Unit)?,
    private val lastName: String,
    private val firstName: String,
    private val tripViewModelOrNull: TripViewModel?,
    private val item: ReservationListModel,
    private val isETicketScan: Boolean
) : Function1<JsonObject, Unit> {
    override fun invoke(jsonObject: JsonObject) {
        // Any exception thrown by Gson is caught and treated as a null response.
        val journeyResponse = try {
            Gson().fromJson(jsonObject, JourneyResponse::class.java)
        } catch (e: Exception) {
            null
        }
        // Both a failed parse and empty data delete the stored reservation under item.id.
        if (journeyResponse != null && !journeyResponse.data.isNullOrEmpty()) {
            // use closes the Realm instance when the block ends, even if the insert throws.
            realmDefaultInstance.use {
                // The entry under item.id is replaced with the names, the journey response and any
                // delay or cancel data derived from it.
                it.reservationList().insertIsAppOnly(true, true, ReservationIsAppOnly(lastName, firstName, null, journeyResponse), tripViewModelOrNull, delayCancelData = TripCommonUtils.run { journeyResponse.delayCancelDataModelOrNull() }, updateTargetId = item.id, isETicketScan = isETicketScan)
            }
            Timber.d("[앱전용]업데이트retrieve")
        } else {
            realmDefaultInstance.use {
                it.reservationList().deleteReservationById(item.id)
            }
            Timber.d("[앱전용]삭제")
        }
        // This runs after the Realm instance is closed, whichever branch was taken.
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element, isAppOnlyList.size, handleLoading)
        if (responseCount.element == isAppOnlyList.size) {
            onComplete?.invoke()
        }
    }
}

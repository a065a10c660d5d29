/*
 * Takes the result of an itinerary validity check for one looked-up reservation. It either reports
 * the lookup outcome to an observer or stores the reservation locally. With no valid itinerary it
 * posts a success or failure response. With one, it inserts the reservation through a Realm
 * instance. On every path it then runs the loading check, without counts, and calls the completion
 * callback.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.rest.trip.ItineraryInfoWithIndex
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.reservationList
import timber.log.Timber

internal class InsertOrUpdateItineraryHandler(
        private val detail: ReservationDetail,
        private val needSave: Boolean?,
        private val resultReservationDetail: SingleLiveEvent<ResponseReservationDetail>?,
        private val lastName: String,
        private val firstName: String,
        private val searchItem: SearchDetailItem,
        private val viewModel: BaseViewModel,
        private val handleLoading: Boolean,
        private val onComplete: (() -> Unit)?,
        private val tripViewModel: TripViewModel?,
        private val isETicketScan: Boolean
) : (ItineraryInfoWithIndex?, DelayCancelDataModel?) -> Unit {
    override fun invoke(itineraryWithIndex: ItineraryInfoWithIndex?,
                        delayCancelDataModel: DelayCancelDataModel?) {

        if (itineraryWithIndex == null) {
            // A reservation that has itineraries but no save request still counts as found. The
            // first itinerary's departure date is posted back with the searched names and locator,
            // and a missing date or locator becomes an empty string.
            if (!detail.itineraryList.isNullOrEmpty() && needSave != true) {
                val it = detail.itineraryList.first()
                resultReservationDetail?.postValue(
                        ResponseReservationDetail(true,
                                item = SearchDetailItem(it.departureDate ?: "", lastName,
                                        firstName, searchItem.reclocOrNumber ?: "")))
            } else {
                // Otherwise, including when needSave is true, a failure is posted with a message
                // taken from the app's string resources.
                resultReservationDetail?.postValue(
                        ResponseReservationDetail(false,
                                throwable = App.getInstance().resources.getString(R.string.W011927)))
            }
        } else {
            // use closes the Realm instance after the insert, even when the insert throws.
            getRealmDefaultInstance().use { realm ->
                realm.reservationList().insertIsAppOnly(false, false,
                        ReservationIsAppOnly(lastName, firstName, detail),
                        tripViewModel, needSave, delayCancelDataModel, itineraryList = itineraryWithIndex.itineraryList, isETicketScan = isETicketScan)
            }
            if (delayCancelDataModel != null) {
                Timber.d("[다른예약조회]데이터 추가-delayCancelData")
            } else {
                Timber.d("[다른예약조회]데이터 추가")
            }
        }
        // Runs after either the post or the insert, with no count or list size passed, unlike the
        // list handlers.
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, handleLoading = handleLoading)
        onComplete?.invoke()
    }
}

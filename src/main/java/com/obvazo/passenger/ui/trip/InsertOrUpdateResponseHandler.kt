/*
 * Processes one server response while refreshing a locally stored reservation list, and decides
 * whether that stored reservation is kept, updated, deleted or looked up again. A successful body
 * with no code and a locator is parsed into a reservation detail, then checked for an itinerary
 * and a matching traveller. Known codes lead to a skip, a second journey request, or deletion.
 * Each call raises the shared counter once, and completion fires when the count equals the list
 * size.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.nonArrivalItinerary
import com.obvazo.passenger.util.reservationList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

/**
 * The counter is passed by reference, so every handler built with it sees the same count. With a
 * list of three, the call that raises it to three fires onComplete.
 */
internal class InsertOrUpdateResponseHandler(
        private val responseCount: Ref.IntRef,
        private val viewModel: BaseViewModel,
        private val isAppOnlyList: List<ReservationListModel>,
        private val handleLoading: Boolean,
        private val onComplete: (() -> Unit)?,
        private val resultReservationDetail: SingleLiveEvent<ResponseReservationDetail>?,
        private val departureDate: String,
        private val repository: TripRepository,
        private val lastName: String,
        private val firstName: String,
        private val reservationRecLoc: String,
        private val item: ReservationListModel,
        private val tripViewModelOrNull: TripViewModel?,
        private val isETicketScan: Boolean
) : (Response<JsonObject>) -> Unit {
    override fun invoke(response: Response<JsonObject>) {
        // Incremented before any branch, so the response counts even when it is skipped,
        // unsuccessful or handed on to another handler.
        responseCount.element++
        if (response.isSuccessful) {
            val code = response.body()?.asJsonObject?.get("code")?.asString
            // Only a body with no code but with a locator is treated as a usable reservation. A
            // body with neither falls through to the skip branch below.
            if (code.isNullOrEmpty() &&
                            !response.body()?.asJsonObject?.get("reservationRecLoc")?.asString.isNullOrEmpty()) {
                // A parse failure is printed and turned into null rather than thrown, so the
                // counter check still runs.
                val reservationDetail: ReservationDetail? = try {
                    Gson().fromJson(response.body()?.asJsonObject, ReservationDetail::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // An unparsable body leaves the stored reservation untouched and only counts as
                // answered.
                if (reservationDetail == null) {
                    TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                            isAppOnlyList.size, handleLoading)
                    if (responseCount.element == isAppOnlyList.size) {
                        onComplete?.invoke()
                    }
                    return
                }

                val firstItinerary = reservationDetail.nonArrivalItinerary()

                // When nonArrivalItinerary returns nothing, the stored reservation is removed from
                // Realm by its id.
                if (firstItinerary == null) {
                    getRealmDefaultInstance().use { realm ->
                        realm.reservationList().deleteReservationById(item.id)
                    }
                    Timber.d("[앱전용]삭제")
                    TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                            isAppOnlyList.size, handleLoading)
                    if (responseCount.element == isAppOnlyList.size) {
                        onComplete?.invoke()
                    }
                    return
                } else {
                    // A traveller matches when the Korean names are exactly equal, or when both
                    // English names pass isSameFirstName and isSameLastName. The first match is
                    // used.
                    val travellerFound = reservationDetail.travellerList.firstOrNull {
                        (it.korFirstName == firstName && it.korLastName == lastName) ||
                                (isSameFirstName(firstName, it.engFirstName) &&
                                        isSameLastName(lastName, it.engLastName))
                    }
                    if (travellerFound != null) {
                        // The insert lambda receives the counter, the list and onComplete, so this
                        // path returns without its own completion check.
                        val validItineraryHandler = DisposableReservationInsertLambda(item, lastName, firstName,
                                reservationDetail, tripViewModelOrNull, isETicketScan, viewModel,
                                responseCount, isAppOnlyList, handleLoading, onComplete)
                        // checkValidItinerary hands the itinerary info and the delay or cancel
                        // data to the insert lambda.
                        TripCommonUtils.checkValidItinerary(reservationDetail) { itineraryInfo, delayCancelData ->
                            validItineraryHandler(itineraryInfo, delayCancelData)
                        }
                        return
                    }

                    // When no traveller matches, a failure with an empty message is posted and the
                    // stored reservation is kept.
                    resultReservationDetail?.postValue(ResponseReservationDetail(false, ""))
                    Timber.d("[앱전용]업데이트 이름 다름")

                    TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                            isAppOnlyList.size, handleLoading)
                    if (responseCount.element == isAppOnlyList.size) {
                        onComplete?.invoke()
                    }
                    return
                }
            }
            // Reached for a successful body that did not qualify above, either because it carried
            // a code or because it lacked a locator.
            when (code) {
                null, "", "ATA.9999", "ATA.9998" -> {
                    // skipped without retrying or deleting the stored reservation
                }
                "IBE-VW.3002", "IBE-VW.3012", "IBE-VW.3013", "IBE-VW.3014" -> {
                    // retry the lookup through the detail journey request
                    val reservationDetailDateString = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            .format(SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(departureDate))
                    // departureDate is first converted from yyyyMMdd to yyyy-MM-dd, and parse
                    // throws if it has another shape. The request runs on the io scheduler and is
                    // observed on the main thread. Its success and error lambdas carry the same
                    // counter, so this branch returns without counting completion itself.
                    repository
                            .getDetailJourney(SearchDetailItem(reservationDetailDateString!!, lastName, firstName, reservationRecLoc))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DisposableJourneyResponseLambda(viewModel, responseCount, isAppOnlyList,
                                    handleLoading, onComplete, lastName, firstName, tripViewModelOrNull, item,
                                    isETicketScan),
                                    DisposableErrorLambda(viewModel, responseCount, isAppOnlyList, handleLoading,
                                            onComplete))
                    return
                }
                else -> {
                    // any other error code removes the stored reservation
                    getRealmDefaultInstance().use { realm ->
                        realm.reservationList().deleteReservationById(item.id)
                    }
                    Timber.d("[앱전용]삭제")
                    TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                            isAppOnlyList.size, handleLoading)
                    if (responseCount.element == isAppOnlyList.size) {
                        onComplete?.invoke()
                    }
                    return
                }
            }
            // Logged only for the no-action codes. An unsuccessful response reaches the check
            // below without this log.
            Timber.d("[앱전용]skip")
        }
        // Shared end for skipped and unsuccessful responses. The stored reservation is unchanged,
        // and completion fires only when the count reaches the list size.
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                isAppOnlyList.size, handleLoading)
        if (responseCount.element == isAppOnlyList.size) {
            onComplete?.invoke()
        }
    }
}

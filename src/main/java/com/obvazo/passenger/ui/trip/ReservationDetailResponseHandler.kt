/*
 * Handles the HTTP response of a reservation-detail lookup and either stores the reservation in
 * Realm or reports a failed ResponseReservationDetail. A successful body with no "code" but a
 * reservationRecLoc is parsed into ReservationDetail, a traveller matching the searched names is
 * looked up, and the reservation is inserted after TripCommonUtils.checkValidItinerary. A body
 * carrying one of four IBE-VW codes triggers a second lookup through repository.getDetailJourney,
 * and ATA.1931 with both locator fields re-runs TripCommonUtils.insertOrUpdateIsAppList with a
 * rewritten item. Each branch ends by invoking onComplete, or by handing it to the callback or
 * method it delegates to.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.rest.trip.JourneyResponse
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.data.rest.trip.TravellerList
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.isSameFirstName
import com.obvazo.passenger.util.isSameLastName
import com.obvazo.passenger.util.realmDefaultInstance
import com.obvazo.passenger.util.reservationList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Response
import timber.log.Timber

/** retrofit2.Response<JsonObject> 응답 핸들링 */
internal class ReservationDetailResponseHandler(
    private val onComplete: (() -> Unit)?,
    private val resultReservationDetail: SingleLiveEvent<ResponseReservationDetail>?,
    private val item: SearchDetailItem,
    private val repository: TripRepository,
    private val lastName: String,
    private val firstName: String,
    private val viewModel: BaseViewModel,
    private val handleLoading: Boolean,
    private val needSave: Boolean?,
    private val isETicketScan: Boolean,
    private val tripViewModelOrNull: TripViewModel?
) : (Response<JsonObject>) -> Unit {
    /**
     * Branches first on HTTP status (the else at the end handles non-2xx), then on the body's
     * "code" field.
     */
    override fun invoke(it: Response<JsonObject>) {
        if (it.isSuccessful) {
            val code = it.body()?.asJsonObject?.get("code")?.asString
            // An absent or empty code plus a non-empty reservationRecLoc counts as a found
            // reservation; a body that has any code goes to the else branch even when
            // reservationRecLoc is present.
            if (code.isNullOrEmpty() && !(it.body()?.asJsonObject?.get("reservationRecLoc")?.asString.isNullOrEmpty())) {
                val data = try {
                    // If parsing fails, a failure result is posted to resultReservationDetail
                    // and onComplete still runs.
                    Gson().fromJson(it.body()?.asJsonObject, ReservationDetail::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Null when parsing threw, or when Gson got a null body.
                if (data == null) {
                    resultReservationDetail?.postValue(
                        ResponseReservationDetail(
                            result = false,
                            message = ""
                        )
                    )
                    onComplete?.invoke()
                    return
                }
                var travellerFound: TravellerList? = null
                // return@breaking leaves the forEach at the first match, so the earliest matching
                // traveller wins. Since && binds tighter than ||, a traveller matches when both
                // Korean names are equal or when both English names pass
                // isSameFirstName/isSameLastName.
                run breaking@{
                    data.travellerList.forEach { traveller ->
                        if (traveller.korFirstName == item.firstName && traveller.korLastName == item.lastName ||
                            item.firstName.isSameFirstName(traveller.engFirstName)
                            && item.lastName.isSameLastName(traveller.engLastName)
                        ) {
                            travellerFound = traveller
                            return@breaking
                        }
                    }
                }
                if (travellerFound != null) {
                    // The insert runs before validItinerary is checked, so a reservation without a
                    // valid itinerary is still stored, with upcomingItinerary null. isRetrieve =
                    // false marks this ReservationDetail path, unlike the journey path below.
                    TripCommonUtils.checkValidItinerary(data) { validItinerary, delayCancelData ->
                        realmDefaultInstance.use { realm ->
                            realm.reservationList().insertIsAppOnly(
                                isUpdate = false,
                                isRetrieve = false,
                                data = ReservationIsAppOnly(
                                    lastName,
                                    firstName,
                                    data
                                ),
                                viewModel = tripViewModelOrNull,
                                needSave = needSave,
                                delayCancelData = delayCancelData,
                                isETicketScan = isETicketScan,
                                upcomingItinerary = validItinerary?.itineraryList
                            )
                        }
                        // Runs after use has closed the Realm instance.
                        TripCommonUtils.checkForReservationListUpdateCompleteEvent(
                            viewModel = viewModel,
                            handleLoading = handleLoading
                        )
                        // The DAO posts the result of a stored or found reservation; a reservation
                        // whose flights have all arrived is reported here.
                        if (validItinerary == null) {
                            Timber.d("[다른예약조회]추가 state = 2")

                            resultReservationDetail?.postValue(
                                ResponseReservationDetail(
                                    result = false,
                                    message = ""
                                )
                            )
                        }
                        onComplete?.invoke()
                    }
                } else {
                    // No traveller matched the searched names, so failure is posted with an empty
                    // message.
                    resultReservationDetail?.postValue(
                        ResponseReservationDetail(
                            result = false,
                            message = ""
                        )
                    )
                    Timber.d("[다른예약조회]데이터 추가 이름 다름")

                    onComplete?.invoke()
                }
            } else {
                // Only an IBE-VW.3002 message is kept; it can replace the retry's message further
                // down.
                val msg = if (code == "IBE-VW.3002") {
                    it.body()?.asJsonObject?.get("message")?.asString
                } else {
                    ""
                }
                // Both locators come from userDefineMap and are null when the field is absent; the
                // ATA.1931 branch needs both to be non-empty.
                val keRloc = it.body()?.asJsonObject?.get("userDefineMap")?.asJsonObject?.get("KE_RLOC")?.asString
                val oalRloc = it.body()?.asJsonObject?.get("userDefineMap")?.asJsonObject?.get("OAL_RLOC")?.asString
                // The length check guards the date conversion: an eight-digit yyyyMMdd
                // departureDate becomes yyyy-MM-dd form for the journey lookup.
                if (item.departureDate.length > 3 && setOf("IBE-VW.3002", "IBE-VW.3012", "IBE-VW.3013", "IBE-VW.3014").contains(code)) {
                    val paramDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        .format(SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(item.departureDate))
                    // Uses this handler's lastName and firstName, not the names inside item.
                    val searchDetailData = SearchDetailItem(paramDate, lastName, firstName, item.reclocOrNumber)
                    // Work runs on the IO scheduler and the callbacks run on the main thread.
                    repository.getDetailJourney(searchDetailData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            val resultData = try {
                                Gson().fromJson(result, JourneyResponse::class.java)
                            } catch (e: Exception) {
                                null
                            }
                            // Only a non-empty data list counts as found. It is stored with
                            // isRetrieve = true, a null ReservationDetail and the JourneyResponse
                            // in its place, and return@subscribe skips the failure post below.
                            resultData?.data?.takeIf { it.isNotEmpty() }?.also { data ->
                                realmDefaultInstance.use { realm ->
                                    realm.reservationList().insertIsAppOnly(
                                        isUpdate = false,
                                        isRetrieve = true,
                                        data = ReservationIsAppOnly(
                                            lastName,
                                            firstName,
                                            null,
                                            resultData
                                        ),
                                        viewModel = tripViewModelOrNull,
                                        needSave = needSave,
                                        delayCancelData = TripCommonUtils.run { resultData.delayCancelDataModelOrNull() },
                                        isETicketScan = isETicketScan
                                    )
                                }
                                Timber.d("[다른예약조회]추가retrieve")
                                TripCommonUtils.checkForReservationListUpdateCompleteEvent(
                                    viewModel = viewModel,
                                    handleLoading = handleLoading
                                )
                                onComplete?.invoke()
                                return@subscribe
                            }
                            // Each field read is wrapped in try, so a result that is not a JSON
                            // object yields null instead of throwing.
                            val code = try {
                                result.asJsonObject?.get("code")?.asString
                            } catch (e: Exception) {
                                null
                            }
                            var message = try {
                                result.asJsonObject?.get("message")?.asString
                            } catch (e: Exception) {
                                null
                            }
                            // For example, if the first response was IBE-VW.3002 with message M
                            // and the retry answers IBE-CI.E000391, M is posted; any other retry
                            // code posts the retry's own message.
                            if (code == "IBE-CI.E000391" && msg.isNullOrEmpty().not()) {
                                message = msg
                            }
                            resultReservationDetail?.postValue(
                                ResponseReservationDetail(
                                    result = false,
                                    message = message
                                )
                            )
                            Timber.d("[다른예약조회] 실패 $result")
                            onComplete?.invoke()
                        }, { error ->
                            resultReservationDetail?.postValue(
                                ResponseReservationDetail(
                                    result = false,
                                    message = error.message
                                )
                            )

                            // A failed retry posts the error's message, and onComplete runs before
                            // the log line.
                            onComplete?.invoke()
                            Timber.d("[다른예약조회] 실패 $error")
                        })
                } else if (item.departureDate.length > 3 && code == "ATA.1931" &&
                    !keRloc.isNullOrEmpty() && !oalRloc.isNullOrEmpty()
                ) {
                    // The copy swaps reclocOrNumber for the KE_RLOC value and fills oalRloc.
                    // onComplete is passed on rather than invoked here, so completion depends on
                    // insertOrUpdateIsAppList.
                    val setItem = item.copy(reclocOrNumber = keRloc, oalRloc = oalRloc)
                    TripCommonUtils.insertOrUpdateIsAppList(
                        viewModel = viewModel,
                        handleLoading = handleLoading,
                        item = setItem,
                        needSave = needSave,
                        isETicketScan = isETicketScan,
                        onComplete = onComplete
                    )
                } else {
                    // Any other code passes the server's message through, which may be null.
                    val message = it.body()?.asJsonObject?.get("message")?.asString
                    Timber.d("[다른예약조회] 실패 $message")

                    resultReservationDetail?.postValue(
                        ResponseReservationDetail(
                            result = false,
                            message = message
                        )
                    )
                    onComplete?.invoke()
                }
            }
        } else {
            // A non-2xx response posts failure with no message; only the error body is logged.
            resultReservationDetail?.postValue(
                ResponseReservationDetail(
                    result = false
                )
            )
            Timber.d("[다른예약조회] 실패 ${it.errorBody()}")
            onComplete?.invoke()
        }
    }
}

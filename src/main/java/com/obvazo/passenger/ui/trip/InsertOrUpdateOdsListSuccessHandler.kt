/*
 * Stores a successful reservation-list response in Realm. After clearing the loading flag, it
 * parses the body as a ReservationList and separately as ODSErrorData, which is reported whenever
 * a body exists. It then maps every reservation to a new ReservationListModel tagged with the user
 * ID and debug type, parses combined departure and arrival date-times, and writes the batch
 * through insertODSList. Each branch that finishes normally runs onComplete once: after the write,
 * when the list is null, when parsing failed, or when the HTTP call was unsuccessful.
 */
package com.obvazo.passenger.ui.trip

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.ODSErrorData
import com.obvazo.passenger.data.rest.trip.ReservationList
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.parseDateTimeNullable
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.switchToRealmList
import com.obvazo.passenger.util.toDelayCancelDataModel
import org.bson.types.ObjectId
import org.joda.time.format.DateTimeFormatter
import retrofit2.Response
import timber.log.Timber

internal class InsertOrUpdateOdsListSuccessHandler(
        private val loading: MutableLiveData<Boolean>?,
        private val onComplete: (() -> Unit)?,
        private val onOdsError: ((ODSErrorData) -> Unit)?,
        private val userId: String?,
        private val dateFormat: DateTimeFormatter
) : (Response<JsonObject>) -> Unit {

    override fun invoke(response: Response<JsonObject>) {
        Timber.d("예약목록업데이트: insertOrUpdateODSList")
        // This is cleared before branching, so every outcome, including an unparsable body, leaves
        // the loading flag false.
        loading?.postValue(false)

        if (response.isSuccessful) {
            var result: ReservationList?
            try {
                // A parse exception is caught and treated like an unusable body, which leads to
                // the branch that only completes.
                result = Gson().fromJson(response.body(), ReservationList::class.java)
            } catch (e: Exception) {
                result = null
            }

            // The same body is also read as ODSErrorData and handed to onOdsError whether or not
            // the reservation list parsed, so that callback sees every non-null successful body.
            response.body()?.let { json ->
                val odsError = Gson().fromJson(json, ODSErrorData::class.java)
                onOdsError?.invoke(odsError)
            }

            if (result != null) {
                val items = ArrayList<ReservationListModel>()

                // A parsed response without a reservation list completes without touching Realm,
                // while an empty list still goes through to an empty write.
                if (result.reservationList == null) {
                    onComplete?.invoke()
                    return
                }

                result.reservationList?.forEach {
                    val model = ReservationListModel()
                    model.debug = Constants.BASE_DOMAIN.setDebugType()
                    // A fresh ObjectId per item means each call builds new IDs rather than reusing
                    // stored ones.
                    model.id = ObjectId.get().toString()
                    model.secretUI = userId
                    model.ackin = it.ackin
                    model.adultCount = it.adultCount
                    model.aliasName = it.aliasName
                    model.arrivalAirport = it.arrivalAirport
                    model.arrivalDate = it.arrivalDate
                    model.arrivalTime = it.arrivalTime
                    model.award = it.award
                    model.bonusType = it.bonusType
                    model.bookingClass = it.bookingClass
                    model.carrierCode = it.carrierCode
                    model.carrierNumber = it.carrierNumber
                    model.childCount = it.childCount
                    model.chkinStts = it.chkinStts
                    model.departureAirport = it.departureAirport
                    model.departureDate = it.departureDate
                    model.departureTime = it.departureTime
                    model.domestic = it.domestic
                    // toBoolean is true only for the text true in any letter case, so any other
                    // text and null both give false.
                    model.grpPnr = it.grpPnr?.toBoolean() ?: false
                    model.infantCount = it.infantCount
                    // Comparing with true folds a null flag into false.
                    model.isHL = it.isHL == true
                    model.isKL = it.isKL == true
                    model.isSA = it.isSA == true

                    model.officeId = it.officeId
                    model.operatingAirlineCode = it.operatingAirlineCode
                    model.operatingAirlineFlightNumber = it.operatingAirlineFlightNumber
                    model.reservationListStatus = it.reservationListStatus
                    model.reservationNumber = it.reservationNumber
                    model.reservationRecLoc = it.reservationRecLoc
                    model.ticketTimeLimit = it.ticketTimeLimit
                    model.enKey = it.enKey
                    model.travelerFirstName = it.firstName
                    model.travelerLastName = it.lastName

                    // Date and time strings are joined and parsed with the injected formatter,
                    // whose pattern must match the joined text; a null parse result leaves the
                    // model's date-time null.
                    val dateObj = dateFormat.parseDateTimeNullable(it.departureDate + it.departureTime)
                    model.departureDateTime = dateObj?.toDate()
                    val dateObjArr = dateFormat.parseDateTimeNullable(it.arrivalDate + it.arrivalTime)
                    model.arrivalDateTime = dateObjArr?.toDate()
                    model.isAppOnly = false
                    model.isRetrieve = false
                    model.itineraryList = it.itineraryList?.switchToRealmList()
                    model.delayCancelData = it.delayCancelData?.toDelayCancelDataModel()
                    model.isServiceGuideAvailable = it.isServiceGuideAvailable ?: false

                    // isStaffTicket is true only when officeId equals one of these two literal
                    // office IDs.
                    model.isStaffTicket = it.officeId == "SELKE01KM" || it.officeId == "SELKE04KM"

                    items.add(model)
                }
                // use closes the Realm instance after the insert, even if the insert throws.
                getRealmDefaultInstance().use { realm ->
                    realm.reservationList().insertODSList(items)
                }
                onComplete?.invoke()
                Timber.d("[나의여행]데이터 넣기 완료")
            } else {
                onComplete?.invoke()
                Timber.d("[나의여행]accessToken 유효하지않음")
            }
        } else {
            loading?.postValue(false)
            onComplete?.invoke()
            Timber.d("[나의여행]API 로드 실패")
        }
    }
}

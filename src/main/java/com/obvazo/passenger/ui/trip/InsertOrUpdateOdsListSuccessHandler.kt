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

/**
 * Handles a successful reservation-list response. It converts each entry to a ReservationListModel
 * and stores the batch in Realm. Every path that returns normally clears loading and calls
 * onComplete once.
 */
internal class InsertOrUpdateOdsListSuccessHandler(
        private val loading: MutableLiveData<Boolean>?,
        private val onComplete: (() -> Unit)?,
        private val onOdsError: ((ODSErrorData) -> Unit)?,
        private val userId: String?,
        private val dateFormat: DateTimeFormatter
) : (Response<JsonObject>) -> Unit {

    override fun invoke(response: Response<JsonObject>) {
        Timber.d("예약목록업데이트: insertOrUpdateODSList")
        // postValue lets this run off the main thread.
        loading?.postValue(false)

        if (response.isSuccessful) {
            var result: ReservationList?
            try {
                // A body that does not parse leaves result null, which leads to the branch logged
                // as an invalid access token.
                result = Gson().fromJson(response.body(), ReservationList::class.java)
            } catch (e: Exception) {
                result = null
            }

            // Every non-null body also goes to onOdsError, even when it holds a reservation list.
            response.body()?.let { json ->
                val odsError = Gson().fromJson(json, ODSErrorData::class.java)
                onOdsError?.invoke(odsError)
            }

            if (result != null) {
                val items = ArrayList<ReservationListModel>()

                // A missing list ends the call without writing anything to Realm.
                if (result.reservationList == null) {
                    onComplete?.invoke()
                    return
                }

                result.reservationList?.forEach {
                    val temp = ReservationListModel()
                    temp.debug = Constants.BASE_DOMAIN.setDebugType()
                    // Each row gets a fresh ObjectId, so rows from this response never share an
                    // id.
                    temp.id = ObjectId.get().toString()
                    temp.secretUI = userId
                    temp.ackin = it.ackin
                    temp.adultCount = it.adultCount
                    temp.aliasName = it.aliasName
                    temp.arrivalAirport = it.arrivalAirport
                    temp.arrivalDate = it.arrivalDate
                    temp.arrivalTime = it.arrivalTime
                    temp.award = it.award
                    temp.bonusType = it.bonusType
                    temp.bookingClass = it.bookingClass
                    temp.carrierCode = it.carrierCode
                    temp.carrierNumber = it.carrierNumber
                    temp.childCount = it.childCount
                    temp.chkinStts = it.chkinStts
                    temp.departureAirport = it.departureAirport
                    temp.departureDate = it.departureDate
                    temp.departureTime = it.departureTime
                    temp.domestic = it.domestic
                    // Only text Kotlin's toBoolean accepts, "true" in any case, sets this.
                    // Anything else, or null, gives false.
                    temp.grpPnr = it.grpPnr?.toBoolean() ?: false
                    temp.infantCount = it.infantCount
                    // A null flag counts as false.
                    temp.isHL = it.isHL == true
                    temp.isKL = it.isKL == true
                    temp.isSA = it.isSA == true

                    temp.officeId = it.officeId
                    temp.operatingAirlineCode = it.operatingAirlineCode
                    temp.operatingAirlineFlightNumber = it.operatingAirlineFlightNumber
                    temp.reservationListStatus = it.reservationListStatus
                    temp.reservationNumber = it.reservationNumber
                    temp.reservationRecLoc = it.reservationRecLoc
                    temp.ticketTimeLimit = it.ticketTimeLimit
                    temp.enKey = it.enKey
                    temp.travelerFirstName = it.firstName
                    temp.travelerLastName = it.lastName

                    // Date and time are joined with no separator, so dateFormat must match the
                    // joined text. A failed parse leaves the field null.
                    val dateObj = dateFormat.parseDateTimeNullable(it.departureDate + it.departureTime)
                    temp.departureDateTime = dateObj?.toDate()
                    val dateObjArr = dateFormat.parseDateTimeNullable(it.arrivalDate + it.arrivalTime)
                    temp.arrivalDateTime = dateObjArr?.toDate()
                    // Rows from this response are always marked not app-only and not retrieved.
                    temp.isAppOnly = false
                    temp.isRetrieve = false
                    temp.itineraryList = it.itineraryList?.switchToRealmList()
                    temp.delayCancelData = it.delayCancelData?.toDelayCancelDataModel()
                    temp.isServiceGuideAvailable = it.isServiceGuideAvailable ?: false

                    // True only for these two office ids.
                    temp.isStaffTicket = it.officeId == "SELKE01KM" || it.officeId == "SELKE04KM"

                    items.add(temp)
                }
                // use closes the Realm instance even if the insert throws. onComplete is then
                // skipped.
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

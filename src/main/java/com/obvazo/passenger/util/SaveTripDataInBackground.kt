/*
 * Collects offline trip data for a passenger's reservations in the background and stores it as one
 * JSON record in SharedPreference. start() launches a coroutine on the activity's lifecycle scope,
 * which resolves the reservations to flight itineraries and skips the work if the stored record
 * already matches them. Otherwise it fetches a shared service catalogue and then, for each
 * itinerary, four independent data sets over RxJava: service detail with meals and images, arrival
 * transport, arrival weather and aircraft name. Each chain bumps its own per-kind counter on
 * success and on failure, under a lock on this instance. When all four counters reach the
 * itinerary count, the record is written and stop() resets state, clears both disposable sets and
 * notifies the listener.
 */
package com.obvazo.passenger.util

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.data.rest.flightinfo.AsMealInfoMoOutVo
import com.obvazo.passenger.data.rest.flightinfo.AsOrderServiceMsInVo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.InFlightMeal
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsInVo
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsOutVo
import com.obvazo.passenger.data.rest.flightinfo.getImageUrl
import com.obvazo.passenger.data.rest.flightinfo.findPtKey
import com.obvazo.passenger.data.rest.flightinfo.findStKey
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse
import com.obvazo.passenger.data.rest.trip.OfflineTripData
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.data.rest.trip.TripFlightInfo
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.main.MainActivity
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The activity is held weakly and looked up again at each use, so every lookup may return null
 * once the activity is gone. Code that needs it then falls back to empty strings, skips the
 * launch, or calls back early.
 */
class SaveTripDataInBackground(
    private val activityReference: WeakReference<Activity>,
    private val listener: CompleteListener
) {
    /**
     * Convenience constructor that wraps the activity in the WeakReference the primary constructor
     * expects.
     */
    constructor(activity: Activity, listener: CompleteListener) : this(WeakReference(activity), listener)

    /**
     * Notified from stop(). That covers a finished save, nothing to save, data already saved, an
     * exception during setup, and an explicit stop().
     */
    interface CompleteListener {
        fun onCompleted()
    }

    /**
     * Coroutine that only sets up the Rx requests. It finishes as soon as they are subscribed, so
     * start() relies mainly on the disposable sets to detect a run in progress.
     */
    private var job: Job? = null
    private val TAG = "[SaveOfflineData]"
    /**
     * All network calls go through this repository. Each call returns an Rx Single that is
     * subscribed here.
     */
    private val repository = TripRepository()
    /**
     * Holds the catalogue, per-itinerary and image download subscriptions. Its size stays non-zero
     * until clear(), which start() uses as a busy flag.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the reservation lookups from getFlightReservationDetail. It is cleared after the
     * first lookup that yields itineraries.
     */
    private val compositeDisposableForFlightInfo = CompositeDisposable()
    /**
     * One entry per itinerary, keyed by itineraryIndex. The Rx callbacks fill its fields through
     * saveDataPerType.
     */
    private val tripFlightInfoList = arrayListOf<TripFlightInfo>()
    /**
     * Target for the four counters below. Each counter is expected to reach this value once every
     * itinerary has reported for that data kind.
     */
    private var flightInfoItineraryListCount = 0
    private var completedCountOfFlightServiceDetail = 0
    private var completedCountOfArrivalTransportation = 0
    private var completedCountOfArrivalWeatherItem = 0
    private var completedCountOfAircraftInfo = 0

    //오프라인 데이터 저장 시작
    fun start(reservationItineraryInfoList: List<ReservationItineraryInfo>? = null) {
        //작업 중인 saveData job 이 없고, disposable 이 없는 경우에만 작업 수행
        if ((job == null || job?.isActive == false) && compositeDisposable.size() == 0) {
            // A new run starts only when no job is active and neither disposable set holds
            // subscriptions. Since both sets are only emptied by clear(), a run that has not
            // reached stop() blocks the next start() call.
            if (compositeDisposableForFlightInfo.size() == 0) {
                initData()
                // If the activity is gone or is not a BaseActivity, job stays null and nothing is
                // launched, even though the counters were already reset.
                val activity = activityReference.get() as? BaseActivity
                job = activity?.lifecycleScope?.launch {
                    saveData(reservationItineraryInfoList)
                }
            }
        }
    }

    //오프라인 데이터 저장 중단
    fun stop() {
        // Resets counters before clearing subscriptions. Callbacks that were already in flight
        // then compare against zeroed counts instead of the finished run.
        initData()
        clearDisposable()
        clearDisposableForFlightInfo()
        // The listener is called on every stop, including a stop with no data saved, so it cannot
        // tell success from failure.
        listener.onCompleted()
    }

    //오프라인 데이터 저장 (IO 스레드)
    private suspend fun saveData(reservationItineraryInfoList: List<ReservationItineraryInfo>?) {
        // The catch blocks only see exceptions thrown while the requests are being built and
        // subscribed. The Rx callbacks run later on scheduler threads, outside this try.
        try {
            withContext(Dispatchers.IO) {
                // The callback may run once per reservation that resolves to itineraries, and once
                // with an empty list when the last reservation fails.
                getFlightInfo(reservationItineraryInfoList) { flightInfoItineraryList ->
                    if (flightInfoItineraryList.isEmpty() || isAlreadySave(flightInfoItineraryList)) {
                        // An empty list or an up-to-date stored record ends the run immediately
                        // through stop(), without writing anything.
                        stop()
                    } else {
                        // The placeholder entries and the itinerary count must exist before any
                        // per-itinerary request reports back, because saveDataPerType finds
                        // entries by index and isAllCompleted compares against the count.
                        createDefaultData(flightInfoItineraryList)
                        // The catalogue is fetched once and shared by all itineraries. If it
                        // fails, null is passed on and service detail is counted as done for each
                        // itinerary without data.
                        getFlightServiceItem { flightServiceItem ->
                            flightInfoItineraryList.saveDataPerFlight(flightServiceItem)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            Timber.tag(TAG).d("Capability request canceled")
            stop()
        } catch (e: Exception) {
            Timber.tag(TAG).d("Exception: ${e.message}")
            stop()
        }
    }

    //여정별 정보 저장
    private fun List<FlightInfoItinerary>.saveDataPerFlight(
        flightServiceItem: FlightServiceItem? = null
    ) {
        // The list index becomes the itinerary index, matching the itineraryIndex given to each
        // placeholder in createDefaultData.
        forEachIndexed { index, flightInfoItinerary ->
            Timber.tag(TAG).d("arrAirport: ${flightInfoItinerary.arrivalAirport}, departureAirport: ${flightInfoItinerary.departureAirport}")
            saveDataPerFlight(index, flightInfoItinerary, flightServiceItem)
        }
    }

    //index 에 해당하는 여정의 정보 저장
    private fun saveDataPerFlight(
        index: Int,
        flightInfoItinerary: FlightInfoItinerary? = null,
        flightServiceItem: FlightServiceItem? = null
    ) {
        //서비스 상세 안내 조회
        saveFlightServiceDetail(index, flightInfoItinerary, flightServiceItem)

        //목적지 서비스 안내
        val arrivalLocationCode = flightInfoItinerary?.arrivalAirport ?: ""
        // The three resource strings are the category labels. saveArrivalAirportInfo uses them to
        // pick transport entries, and the first one is also shown as the transit label. An empty
        // string is used when the activity is gone.
        val tfSearch = activityReference.get()?.resources?.getString(R.string.W005151) ?: ""
        val uhpBe02 = activityReference.get()?.resources?.getString(R.string.W003675) ?: ""
        val uhpBe01 = activityReference.get()?.resources?.getString(R.string.W003673) ?: ""

        // The four requests below run in parallel. Each must bump its own counter exactly once for
        // this index, or checkAllCompleted never fires.
        saveArrivalAirportInfo(
            index = index,
            paxHpApoBranchCd = arrivalLocationCode,
            trainText = tfSearch,
            busText = uhpBe02,
            taxiText = uhpBe01
        )

        //목적지 날씨 정보
        saveArrivalAirportWeather(index, flightInfoItinerary?.arrivalAirport ?: "")

        //항공기 종류
        saveAircraftInfo(index, flightInfoItinerary)
    }
    
    //index 와 type 에 해당하는 여정 정보 저장
    private fun saveDataPerType(
        type: TripDataType? = null,
        index: Int,
        data: Any?
    ) {
        // Stores one fetched value into the placeholder with a matching itineraryIndex. An unknown
        // index is ignored. A value of the wrong type becomes null through the safe casts, which
        // later fails isExistAllDataBySeg for that itinerary.
        when (type) {
            TripDataType.FlightServiceDetail -> {
                tripFlightInfoList.find { it.itineraryIndex == index }?.let {
                    it.flightServiceDetail = data as? FlightServiceDetail
                }
            }
            TripDataType.ArrivalTransportation -> {
                tripFlightInfoList.find { it.itineraryIndex == index }?.let {
                    it.arrivalTransportation = data as? List<*>
                }
            }
            TripDataType.ArrivalAirportInfoAirportName -> {
                tripFlightInfoList.find { it.itineraryIndex == index }?.let {
                    it.arrivalAirportInfoAirportName = data as? String
                }
            }
            TripDataType.ArrivalWeatherItem -> {
                tripFlightInfoList.find { it.itineraryIndex == index }?.let {
                    it.arrivalWeatherItem = data as? List<*>
                }
            }
            TripDataType.AircraftName -> {
                tripFlightInfoList.find { it.itineraryIndex == index }?.let {
                    it.aircraftName = data as? String
                }
            }
            else -> {}
        }
    }

    //변수 초기화
    private fun initData() {
        // Called from start() and stop(). A cleared list plus zeroed counters means a late
        // callback finds no entry to update.
        tripFlightInfoList.clear()
        flightInfoItineraryListCount = 0
        completedCountOfFlightServiceDetail = 0
        completedCountOfArrivalTransportation = 0
        completedCountOfArrivalWeatherItem = 0
        completedCountOfAircraftInfo = 0
    }

    //오프라인 데이터 저장 모델 초기화
    private fun createDefaultData(flightInfoItineraryList: List<FlightInfoItinerary>) {
        // Creates one TripFlightInfo per itinerary with only the itinerary set. The fetched fields
        // stay null until their requests succeed.
        tripFlightInfoList.clear()
        flightInfoItineraryListCount = flightInfoItineraryList.size
        flightInfoItineraryList.forEachIndexed { index, flightInfoItinerary ->
            tripFlightInfoList.add(TripFlightInfo(itineraryIndex = index, flightInfoItinerary))
        }
    }

    //오프라인 데이터 저장을 위한 disposable 추가
    private fun addDisposable(disposable: Disposable) {
        // Subscriptions are only ever added here and removed all at once by clearDisposable(),
        // which is why size() can serve as a busy flag.
        Timber.tag(TAG).d("addDisposable")
        compositeDisposable.add(disposable)
    }

    //오프라인 데이터 저장을 위한 disposable clear
    private fun clearDisposable() {
        Timber.tag(TAG).d("clearDisposable")
        compositeDisposable.clear()
    }

    /**
     * Reservation lookups are kept apart so they can be cancelled as a group once one of them
     * yields itineraries.
     */
    private fun addDisposableForFlightInfo(disposable: Disposable) {
        Timber.tag(TAG).d("addDisposableForFlightInfo")
        compositeDisposableForFlightInfo.add(disposable)
    }

    private fun clearDisposableForFlightInfo() {
        Timber.tag(TAG).d("clearDisposableForFlightInfo")
        compositeDisposableForFlightInfo.clear()
    }

    //오프라인 데이터 저장 완료 여부
    private fun isAllCompleted(): Boolean {
        // Completion means every kind has reported for every itinerary, whatever the outcome. With
        // two itineraries, all four counters must reach 2, so eight reports in total.
        return flightInfoItineraryListCount == completedCountOfFlightServiceDetail
            && flightInfoItineraryListCount == completedCountOfArrivalTransportation
            && flightInfoItineraryListCount == completedCountOfArrivalWeatherItem
            && flightInfoItineraryListCount == completedCountOfAircraftInfo
    }

    //오프라인 데이터 저장 완료 여부 체크
    private fun checkAllCompleted() {
        // Runs under the instance lock from every counter update, so the last report of any kind
        // triggers the save.
        if (isAllCompleted()) {
            val date = Date().time
            // Only itineraries with every required field are written. A partly fetched itinerary
            // is dropped, and isAlreadySave then sees a shorter saved list and fetches again on
            // the next start.
            val validList = tripFlightInfoList.filter {
                it.isExistAllDataBySeg()
            }
            val offlineTripData = OfflineTripData(
                tripFlightInfoList = validList,
                date = date,
                lang = HD_hlang()
            )
            // The record is stored as a single JSON string. It holds the save time in epoch
            // milliseconds and the language value from HD_hlang().
            SharedPreference.OFFLINE_TRIP_DATA = Gson().toJson(offlineTripData)
            // isAlreadySave only accepts stored data carrying this same version value.
            SharedPreference.SAVED_OFFLINE_TRIP_DATA_VERSION = 5
            // Resets state and notifies the listener, so a second checkAllCompleted call would see
            // zeroed counters and do nothing.
            stop()
        }
    }

    /**
     * Returns true only when the stored record has the current language, the same number of
     * entries as the new itinerary list, no incomplete entry, an equal itinerary at every index,
     * and the expected version.
     */
    private fun isAlreadySave(flightInfoItineraryList: List<FlightInfoItinerary>): Boolean {
        val offlineData = getSavedOfflineTripData()
        val tripFlightInfoListSize = offlineData.tripFlightInfoList?.size
        // Yields true when no stored entry is incomplete. A null stored list also yields true, but
        // then the size check below fails because null never equals an Int.
        val allDataComplete = offlineData.tripFlightInfoList?.firstOrNull {
            it.isExistAllDataBySeg().not()
        }?.let { false } ?: true
        val lang = offlineData.lang
        val isCurrentLang = lang == HD_hlang()

        return if (isCurrentLang) {
            if (flightInfoItineraryList.size != tripFlightInfoListSize || !allDataComplete) {
                false
            } else {
                // Counts positions whose stored itinerary equals the new one. For example, with 3
                // itineraries and one changed flight, the count is 2, which is not 3, so the data
                // is fetched again.
                flightInfoItineraryList.filterIndexed { index, flightInfoItinerary ->
                    offlineData.tripFlightInfoList?.get(index)?.flightInfoItinerary == flightInfoItinerary
                }.size == tripFlightInfoListSize && SharedPreference.SAVED_OFFLINE_TRIP_DATA_VERSION == 5
            }
        } else {
            false
        }
    }

    /**
     * Domestic itineraries do not need flightServiceDetail, because saveFlightServiceDetail only
     * fetches it for international carrier numbers. The aircraft name is never required, so a
     * failed aircraft lookup does not drop an itinerary.
     */
    private fun TripFlightInfo.isExistAllDataBySeg() =
        if (flightInfoItinerary.isInternational()) {
            flightServiceDetail != null
            && arrivalTransportation != null
            && arrivalAirportInfoAirportName != null
            && arrivalWeatherItem != null
        } else {
            arrivalTransportation != null
            && arrivalAirportInfoAirportName != null
            && arrivalWeatherItem != null
        }

    private fun FlightInfoItinerary.isInternational(): Boolean {
        // A null carrier number counts as domestic. Otherwise the converted number is passed to
        // the shared isInternational check.
        val carrierNumber = carrierNumber?.toIntDefaultValue() ?: return false
        return isInternational(carrierNumber)
    }

    private fun getFlightInfo(
        reservationItineraryInfoList: List<ReservationItineraryInfo>?,
        callBack: (List<FlightInfoItinerary>) -> Unit
    ) {
        // Reservations without a departure date or a record locator are dropped, since both are
        // needed to query the reservation detail.
        val filteredList = reservationItineraryInfoList?.filter { reservationItineraryInfo ->
            reservationItineraryInfo.departureDate.isNullOrEmpty().not() && reservationItineraryInfo.reservationRecLoc.isNullOrEmpty().not()
        }

        if (filteredList.isNullOrEmpty()) {
           callBack(emptyList())
        }

        Timber.tag(TAG).d("PNR: ${reservationItineraryInfoList?.joinToString { it.reservationRecLoc.orEmpty() + "(${it.departureDate.orEmpty()})" + " / " }}")
        // One lookup per remaining reservation. Only the last one is flagged, so only its failure
        // reports an empty list.
        filteredList?.forEachIndexed { index, reservationItineraryInfo ->
            getFlightReservationDetail(reservationItineraryInfo, filteredList.size == index + 1, callBack)
        }
    }

    //예약 여정 정보
    private fun getFlightReservationDetail(
        reservationItineraryInfo: ReservationItineraryInfo,
        isLast: Boolean,
        callBack: (List<FlightInfoItinerary>) -> Unit
    ) {
        // Missing strings become empty here. An empty first or last name decides whether the names
        // must be fetched first.
        val date = reservationItineraryInfo.departureDate.orEmpty()
        val recLoc = reservationItineraryInfo.reservationRecLoc.orEmpty()
        val registeredFirstName = reservationItineraryInfo.firstName.orEmpty()
        val registeredLastName = reservationItineraryInfo.lastName.orEmpty()
        // These are filled inside the Rx chain and read later by the success and error callbacks
        // for logging and for the FlightInfoList entries.
        var firstName: String? = null
        var lastName: String? = null
        // When the registered name is incomplete, the passenger names are first looked up by
        // record locator and then used in the detail request.
        val singleDetail = if (registeredFirstName.isEmpty() || registeredLastName.isEmpty()) {
            repository.getFlightInfo(recLoc).flatMap {
                firstName = it.firstName
                lastName = it.lastName
                repository.getFlightReservationDetail(date, it.firstName, it.lastName, recLoc)
            }
        } else {
            firstName = registeredFirstName
            lastName = registeredLastName
            repository.getFlightReservationDetail(date, registeredFirstName, registeredLastName, recLoc)
        }
        // The whole chain is subscribed on RxJava's single shared thread scheduler.
        val disposable = singleDetail.subscribeOn(Schedulers.single())
            .subscribe({
                // A response without an itinerary list counts as a failure. It only reports an
                // empty list when this is the last reservation.
                if (it?.itineraryList != null) {
                    val flightInfoList = arrayListOf<FlightInfoList>()
                    // Conversion stops at the first failing itinerary, and the entries converted
                    // so far are still used.
                    try {
                        it.getServiceGuideItineraryList().forEach { itineraryList ->
                            flightInfoList.add(
                                FlightInfoList(
                                    reservationNumber = it.reservationNumber,
                                    reservationRecLoc = it.reservationRecLoc,
                                    registeredFirstName = firstName,
                                    registeredLastName = lastName,
                                    itineraryList.carrierCode,
                                    itineraryList.carrierNumber,
                                    itineraryList.flightNumber,
                                    itineraryList.cabinClass,
                                    itineraryList.aircraft,
                                    itineraryList.departureAirport,
                                    itineraryList.departureDate,
                                    itineraryList.departureTime,
                                    itineraryList.departureTerminal,
                                    itineraryList.arrivalAirport,
                                    itineraryList.arrivalDate,
                                    itineraryList.arrivalTime,
                                    itineraryList.arrivalTerminal,
                                    itineraryList.delayed ?: false,
                                    itineraryList.cancelled ?: false
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // 오류가 나도 그때까지 변환된 여정은 사용
                    }
                    // The itinerary list is handed on only when getFlightInfoItinerary returns
                    // non-null. Otherwise this reservation reports nothing.
                    getFlightInfoItinerary(flightInfoList)?.also { flightInfoItinerary ->
                        callBack(flightInfoItinerary)
                    }
                    Timber.tag(TAG).d("[예약여정조회-성공] PNR: $recLoc, date: $date, firstName: $firstName, lastName: $lastName")
                    // Disposes the lookups for other reservations still pending, which also
                    // empties the set that start() checks.
                    clearDisposableForFlightInfo()
                } else {
                    Timber.tag(TAG).d("[예약여정조회-실패] PNR: $recLoc, date: $date, firstName: $firstName, lastName: $lastName")
                    if (isLast) {
                        callBack(emptyList())
                    }
                }
                Timber.tag(TAG).d(it.toString())
            }, {
                Timber.tag(TAG).d("[예약여정조회-실패] PNR: $recLoc, date: $date, firstName: $firstName, lastName: $lastName, error: ${it?.message}")
                // An error on an earlier reservation is only logged, so one later reservation can
                // still produce the itinerary list.
                if (isLast) {
                    callBack(emptyList())
                }
            })
        addDisposableForFlightInfo(disposable)
    }

    //전체 서비스 정보
    private fun getFlightServiceItem(
        callBack: (FlightServiceItem?) -> Unit
    ) {
        // Fetches the service catalogue that saveFlightServiceDetail filters for each itinerary.
        val single = repository.getFlightServiceData().subscribeOn(Schedulers.io())
        val disposable = single.subscribe({ flightService ->
            val data: FlightServiceItem? = flightService.data
            callBack(data)

            Timber.tag(TAG).d("getFlightServiceItem onSuccess")
        }, { throwable ->
            callBack(null)
        })
        addDisposable(disposable)
    }

    //서비스 상세 안내 조회
    private fun saveFlightServiceDetail(
        index: Int,
        flightInfoItinerary: FlightInfoItinerary? = null,
        flightServiceItem: FlightServiceItem?
    ) {
        // With no catalogue there is nothing to match, so this itinerary is counted as done and
        // left without flightServiceDetail.
        if (flightServiceItem == null) {
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfFlightServiceDetail++
                checkAllCompleted()
            }
            return
        }

        var arrivalLocationCode: String? = flightInfoItinerary?.arrivalAirport ?: ""
        var departureLocationCode: String? = flightInfoItinerary?.departureAirport ?: ""
        val carrierNumber = flightInfoItinerary?.carrierNumber ?: ""

        // Flight numbers 1, 2, 473 and 474 on the listed route pairs are queried without airport
        // codes. For example, flight 2 from HNL to ICN matches, but flight 2 on any other pair
        // does not.
        val koreaHonolulu = listOf(1, 473, 2, 474)
        val isKoreaHonolulu = if (koreaHonolulu.contains(carrierNumber.toIntDefaultValue()))
            when (carrierNumber.toIntDefaultValue()) {
                1 -> arrivalLocationCode == "HNL" && departureLocationCode == "ICN"
                2 -> arrivalLocationCode == "ICN" && departureLocationCode == "HNL"
                473 -> arrivalLocationCode == "MLE" && departureLocationCode == "ICN"
                474 -> arrivalLocationCode == "ICN" && departureLocationCode == "MLE"

                else -> false
            }
        else
            false

        // 하와이, 몰디브 항공편의 경우 공항 코드 없이 조회
        if (isKoreaHonolulu) {
            arrivalLocationCode = null
            departureLocationCode = null
        }

        // 편명을 3자리로 맞춤 (ex: 1 -> 001)
        val dummyCarrierNumber = if (carrierNumber.isNotEmpty() && carrierNumber.length < 3 && TextUtils.isDigitsOnly(carrierNumber)) {
            "%03d".format(carrierNumber.toInt())
        } else {
            when (carrierNumber.length) {
                0 -> "0"
                1 -> "00$carrierNumber"
                2 -> "0$carrierNumber"
                else -> carrierNumber
            }
        }

        // 국제선 항공편인 경우에만 조회
        val singleFlightServiceDetail = if (TextUtils.isDigitsOnly(carrierNumber) && isInternational(dummyCarrierNumber.toInt())) {
            repository.getFlightServiceType(
                arrivalLocationCode,
                departureLocationCode,
                dummyCarrierNumber
            ).subscribeOn(Schedulers.io())
        } else {
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfFlightServiceDetail++
                checkAllCompleted()
            }
            return
        }

        // The detail is fetched only for its serviceDetail key. The service list and meals are
        // filled in from the catalogue before this itinerary is counted.
        val disposable = singleFlightServiceDetail.subscribe({ flightServiceDetail ->
            if (isKoreaHonolulu) {
                // The response codes are cleared to match the request, which was also sent without
                // airport codes.
                flightServiceDetail.arrLocationCode = null
                flightServiceDetail.depLocationCode = null
            }

            // Keeps catalogue entries whose serviceDetail equals this flight's and copies each, so
            // changes for one itinerary do not touch the shared catalogue. Sorting uses
            // data.displaySort, and compareBy places null sort values first.
            flightServiceDetail.flightServiceList =
                flightServiceItem.flightService.filter {
                    it.serviceDetail == flightServiceDetail.serviceDetail
                }.map { flightServiceList ->
                    flightServiceList.copy().also {
                        it.apply {
                            // These two fields are reassigned from the source onto each copy, so
                            // the copy carries the same values as the catalogue entry.
                            inFlightServiceMsOutVos = flightServiceList.inFlightServiceMsOutVos
                            additional = flightServiceList.additional
                        }
                    }
                }.sortedWith(compareBy { it.data?.displaySort })
            //기내식 데이터 호출
            getInFlightMealData(
                flightServiceDetail = flightServiceDetail,
                flightInfoItinerary = flightInfoItinerary,
                index = index
            )

            Timber.tag(TAG).d("saveFlightServiceDetail onSuccess")
        }, { throwable ->
            synchronized(this@SaveTripDataInBackground) {
                // Failure of the detail request counts the itinerary as done without detail, so an
                // international itinerary is later dropped from the saved record.
                completedCountOfFlightServiceDetail++
                checkAllCompleted()
            }
            throwable.printStackTrace()
        })
        addDisposable(disposable)
    }

    //기내식 상세 정보 조회
    private fun getInFlightMealData(
        flightServiceDetail: FlightServiceDetail?,
        flightInfoItinerary: FlightInfoItinerary?,
        index: Int
    ) {
        // The catalogue-filtered list. The branches below deep-copy it before meal data is
        // attached.
        val flightServiceList = flightServiceDetail?.flightServiceList
        val inFlightMealMsInVo = InFlightMealMsInVo(
            arrLocationCode = flightInfoItinerary?.arrivalAirport,
            bookingClass = flightInfoItinerary?.cabinClass?.let { getBookingClassForMeal(it) },
            depLocationCode = flightInfoItinerary?.departureAirport,
            departureDate = flightInfoItinerary?.departureDate ?: "",
            flightNumber = flightInfoItinerary?.flightNumber?.digitsOnly(),
        )
        // The standard meal request built from the itinerary, with the cabin class mapped through
        // getBookingClassForMeal and the flight number reduced to digits.
        val callFlightInfo = repository.getInFlightMealDataWithPDF(inFlightMealMsInVo)

        // 프리미엄기내식 데이터 로드 조건
        val mainActivity = activityReference.get() as? MainActivity
        val userInfo = mainActivity?.userInfo
        val losePtFirstName = userInfo?.member_engFirstName
        val losePtLastName = userInfo?.member_engLastName

        val recLoc = flightInfoItinerary?.reservationRecLoc
        val travelDate = flightInfoItinerary?.departureDate
        // The premium service request is only built when the record locator, travel date and the
        // member's English names are all present.
        val callServiceListV2 = if (recLoc.isNullOrEmpty() || travelDate.isNullOrEmpty() || losePtFirstName.isNullOrEmpty() || losePtLastName.isNullOrEmpty()) {
            null
        } else {
            val requestBody = AsOrderServiceMsInVo(
                travelDate = travelDate,
                firstName = losePtFirstName,
                lastName = losePtLastName,
                notAllowServiceTypes = listOf()
            )
            repository.getServiceList(
                recLoc = recLoc,
                requestBody = requestBody
            )
        }
        val isAuthenticated = mainActivity?.isLoginStatus() ?: false

        // The two calls are zipped only for a logged-in user with a built premium request. An
        // error in the premium call becomes an empty ServiceListResponse, so the meal call alone
        // decides success or failure.
        val apiCall = if (isAuthenticated && callServiceListV2 != null) {
            Single.zip(
                callFlightInfo.subscribeOn(Schedulers.io()),
                callServiceListV2.subscribeOn(Schedulers.io()).onErrorReturn { throwable ->
                    throwable.printStackTrace()
                    ServiceListResponse()
                }
            ) { inFlightMealList, serviceListV2 ->
                Pair(inFlightMealList, serviceListV2)
            }
        } else {
            callFlightInfo.subscribeOn(Schedulers.io())
        }

        // The response is either the meal result alone or a Pair from the zip. Both shapes are
        // unpacked below, and serviceListV2 stays null for the single call.
        val disposable = apiCall.subscribe({ response ->
            val inFlightMealList =
                when {
                    response is InFlightMealMsOutVo -> {
                        response
                    }
                    response is Pair<*, *> -> {
                        response.first as? InFlightMealMsOutVo
                    }
                    else -> null
                }
            val serviceListV2 =
                if (response is Pair<*, *>) {
                    response.second as? ServiceListResponse
                } else {
                    null
                }
            var resultList = if (inFlightMealList?.hmpInflightMealMsOutVo.isNullOrEmpty().not()) {
                flightServiceList?.let {
                    val startTime = System.currentTimeMillis()
                    // A Gson round trip makes a deep copy, so attaching meal lists does not change
                    // the list held in flightServiceDetail. If the round trip throws, the original
                    // list is used.
                    val copiedList = try {
                        Gson().fromJson<List<FlightServiceList>>(
                            Gson().toJson(flightServiceList),
                            object : TypeToken<List<FlightServiceList>>() {}.type
                        )
                    } catch (e: Exception) {
                        flightServiceList
                    } finally {
                        Timber.d("deepCopy elapsedTime:${(System.currentTimeMillis() - startTime)}")
                    }
                    // The nth meal-type service gets the meals whose displaySort equals n. For
                    // example, with entries [meal, non-meal, meal], the first meal gets the sort-1
                    // meals and the second gets the sort-2 meals.
                    var mealCount = 1
                    copiedList.map {
                        if (Constants.TRIP.MEAL.contains(it.data?.serviceCode)) {
                            it.inFlightMealList = inFlightMealList?.hmpInflightMealMsOutVo?.filter { meal ->
                                meal.displaySort != null && meal.displaySort == mealCount
                            }?.sortedBy { meal -> meal.displaySort }
                            mealCount++
                        }
                        it
                    }
                }
            } else {
                flightServiceList?.let {
                    val startTime = System.currentTimeMillis()
                    try {
                        Gson().fromJson<List<FlightServiceList>>(
                            Gson().toJson(flightServiceList),
                            object : TypeToken<List<FlightServiceList>>() {}.type
                        )
                    } catch (e: Exception) {
                        flightServiceList
                    } finally {
                        Timber.d("deepCopy elapsedTime:${(System.currentTimeMillis() - startTime)}")
                    }
                }
            }

            Timber.tag(TAG).d("getInFlightMealData response type:${response.javaClass.simpleName}")

            // Without premium data, the standard meal result supplies the PDF and image addresses.
            if (inFlightMealList != null && serviceListV2 == null) {
                downloadFileAboutTrip(
                    pdfUrl = inFlightMealList.downloadPdfAddr,
                    imgUrl = inFlightMealList.imgUrl,
                    index = index,
                    resultList = resultList
                )
            } else if (inFlightMealList != null && serviceListV2 != null) {
                // 탑승객(승객 본인의 이름), 항공편 정보를 이용하여 프리미엄기내식 정보를 가져오도록 처리
                val key = userInfo?.let {
                    // Picks the traveler entry for the logged-in member by Korean and English
                    // names, and the flight entry by departure date, time and airport. Their first
                    // MEAL service is taken as the premium candidate.
                    findPtKey(
                        serviceListV2,
                        it.member_korFirstName,
                        it.member_korLastName,
                        it.member_engFirstName,
                        it.member_engLastName
                    )
                }
                val stKey = flightInfoItinerary?.let {
                    findStKey(
                        serviceListV2,
                        it.departureDate,
                        it.departureTime,
                        it.departureAirport
                    )
                }
                val serviceList = serviceListV2.travelerServiceMap?.get(key)?.flightServiceMap?.get(stKey)
                val premiumData = serviceList?.firstOrNull { it.serviceType == "MEAL" }

                // premiumData 의 서비스 코드가 사전 주문 서비스 코드일 때에만 프리미엄기내식 데이터로 처리
                if (premiumData == null || premiumData.serviceCode == null || isPreOrderServiceCode(premiumData.serviceCode).not()) {
                    downloadFileAboutTrip(
                        pdfUrl = inFlightMealList.downloadPdfAddr,
                        imgUrl = inFlightMealList.imgUrl,
                        index = index,
                        resultList = resultList
                    )
                } else {
                    val mealInfoList = premiumData.mealInfoList
                    resultList = if (!mealInfoList.isNullOrEmpty()) {
                        flightServiceList?.let {
                            val startTime = System.currentTimeMillis()
                            val copiedList = try {
                                Gson().fromJson<List<FlightServiceList>>(
                                    Gson().toJson(flightServiceList),
                                    object : TypeToken<List<FlightServiceList>>() {}.type
                                )
                            } catch (e: Exception) {
                                flightServiceList
                            } finally {
                                Timber.d("deepCopy elapsedTime:${(System.currentTimeMillis() - startTime)}")
                            }
                            var mealCount = 1
                            copiedList.map {
                                if (Constants.TRIP.MEAL.contains(it.data?.serviceCode)) {
                                    // For PRML and CHML, the nth meal-type service takes the meal
                                    // info whose mealSequence equals n. Any other pre-order code
                                    // puts the first meal info on every meal-type service.
                                    val mealInfo: AsMealInfoMoOutVo? = if (listOf("PRML", "CHML").contains(premiumData.serviceCode)) {
                                        mealInfoList.firstOrNull { info ->
                                            info.mealSequence?.toInt() == mealCount
                                        }
                                    } else {
                                        mealInfoList.firstOrNull()
                                    }
                                    // A meal slot without matching info keeps the meal list that
                                    // came with the copy.
                                    if (mealInfo != null) {
                                        it.inFlightMealList = listOf(
                                            InFlightMeal(
                                                nameKor = mealInfo.mealName,
                                                nameEng = mealInfo.mealName,
                                                code = mealInfo.prmlItemCode,
                                                serviceId = premiumData.serviceCode
                                            )
                                        )
                                    }
                                    mealCount++
                                }
                                it
                            }
                        }
                    } else {
                        flightServiceList?.let {
                            val startTime = System.currentTimeMillis()
                            try {
                                Gson().fromJson<List<FlightServiceList>>(
                                    Gson().toJson(flightServiceList),
                                    object : TypeToken<List<FlightServiceList>>() {}.type
                                )
                            } catch (e: Exception) {
                                flightServiceList
                            } finally {
                                Timber.d("deepCopy elapsedTime:${(System.currentTimeMillis() - startTime)}")
                            }
                        }
                    }
                    // PRML 인 경우에만 pdf 주소를 전달
                    if (premiumData.serviceCode == "PRML") {
                        // The PDF address is passed on only for PRML. Other premium codes store a
                        // null downloadUrl.
                        downloadFileAboutTrip(
                            pdfUrl = inFlightMealList.downloadPdfAddr,
                            imgUrl = inFlightMealList.imgUrl,
                            index = index,
                            resultList = resultList
                        )
                    } else {
                        downloadFileAboutTrip(
                            pdfUrl = null,
                            imgUrl = inFlightMealList.imgUrl,
                            index = index,
                            resultList = resultList
                        )
                    }
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            // The detail saved here has the filtered catalogue list but no meal data, so an
            // international itinerary still passes isExistAllDataBySeg.
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfFlightServiceDetail++
                saveDataPerType(TripDataType.FlightServiceDetail, index, flightServiceDetail)
                checkAllCompleted()
            }
        })
        addDisposable(disposable)
    }

    //여행 상세 정보
    private fun downloadFileAboutTrip(
        pdfUrl: String?,
        imgUrl: String?,
        index: Int,
        resultList: List<FlightServiceList>?
    ) {
        // Images are downloaded first. Only after every one has finished is the itinerary's detail
        // stored and counted.
        downloadImagesAboutTrip(resultList, imgUrl) {
            // A new detail object replaces the fetched one, keeping only the PDF address and the
            // meal-enriched service list.
            val inFlightService = FlightServiceDetail(
                downloadUrl = pdfUrl,
                flightServiceList = resultList,
                filePath = ""
            )
            saveDataPerType(TripDataType.FlightServiceDetail, index, inFlightService)

            synchronized(this@SaveTripDataInBackground) {
                completedCountOfFlightServiceDetail++
                checkAllCompleted()
            }
        }
    }

    //여행 상세 정보 이미지
    private fun downloadImagesAboutTrip(
        resultList: List<FlightServiceList>?,
        imgUrl: String? = null,
        callBack: () -> Unit
    ) {
        // With no activity there is no context for building image URLs, so the callback runs at
        // once and the detail is saved without downloads.
        val context = activityReference.get() ?: return callBack()

        // Collects one image URL per attached meal across all services. Meals for which
        // getImageUrl returns null are skipped.
        val imageUrlList: List<String>? = resultList?.flatMap {
            it.inFlightMealList ?: listOf()
        }?.mapNotNull { inFlightMeal ->
            inFlightMeal.getImageUrl(
                context = context,
                forTrip = false,
                detailImageUrl = imgUrl
            )
        }
        if (imageUrlList.isNullOrEmpty()) {
            callBack()
            return
        }

        // 모든 이미지의 다운로드가 끝나면 callBack 호출
        val obj = Any()
        // Success and failure both count, so the callback runs exactly once, when the last of the
        // N downloads finishes. With three URLs, the third completion triggers it.
        var completedCount = 0
        for (imageUrl: String in imageUrlList) {
            val single = repository.downloadFileAboutTrip(imageUrl).subscribeOn(Schedulers.io())
            val disposable = single.subscribe({ response ->
                Timber.tag(TAG).d("download Success: $imageUrl")
                synchronized(obj) {
                    completedCount++
                    if (completedCount == imageUrlList.size) {
                        callBack()
                    }
                }
            }, { throwable ->
                synchronized(obj) {
                    completedCount++
                    if (completedCount == imageUrlList.size) {
                        callBack()
                    }
                }
            })
            // Added to the main set, so stop() cancels pending downloads. The callback then never
            // runs, and the detail is not stored.
            addDisposable(disposable)
        }
    }

    //서비스 도착 공항 정보
    private fun saveArrivalAirportInfo(
        index: Int,
        paxHpApoBranchCd: String?,
        trainText: String,
        busText: String,
        taxiText: String
    ) {
        // Requests arrival airport information in the current HD_hlang() language, passing the
        // arrival airport code and the fixed literals as given.
        val single =
            repository.getDepartureAirportInfo("A", paxHpApoBranchCd, "HOM", HD_hlang()).subscribeOn(Schedulers.io())
        val disposable = single.subscribe({ airportInfo ->
            val airportInfoAirportName = airportInfo.uadSource.firstOrNull()?.airportName

            // The transit entry is always first, paired with the fixed type "TRANSIT", and is
            // followed by the fetched entries.
            val pickupPlaceItem = trainText to "TRANSIT"

            val list = arrayListOf(pickupPlaceItem)
            // Keeps only fetched entries whose category equals one of the two resource labels, so
            // the filter depends on the server using the same text as the resources.
            list.addAll(airportInfo.arrivalTransportation.filter {
                it.category == busText || it.category == taxiText
            }.mapNotNull {
                it.category to it.type
            })

            val newList = list.map {
                it.run { ArrivalTransportationItem(first, second) }
            }
            // Transport and airport name are stored together, so both are set or, on failure, both
            // stay null.
            saveDataPerType(TripDataType.ArrivalTransportation, index, newList)

            saveDataPerType(TripDataType.ArrivalAirportInfoAirportName, index, airportInfoAirportName)

            synchronized(this@SaveTripDataInBackground) {
                completedCountOfArrivalTransportation++
                checkAllCompleted()
            }

            Timber.tag(TAG).d("getArrivalAirportInfo onSuccess")
        }, { throwable ->
            synchronized(this@SaveTripDataInBackground) {
                // On failure the fields stay null, which drops this itinerary from the saved
                // record.
                completedCountOfArrivalTransportation++
                checkAllCompleted()
            }
        })
        addDisposable(disposable)
    }

    //서비스 도착 공항 날씨 정보
    private fun saveArrivalAirportWeather(index: Int, arrivalLocationCode: String) {
        // The request uses the arrival code only, with an empty string when the itinerary is null.
        val single = repository.getArrivalAirportWeather(arrivalLocationCode).subscribeOn(Schedulers.io())
        val disposable = single.subscribe({ jsonObject ->
            try {
                // Parses the weeklyData array of the response. A missing key or a bad shape throws
                // and is handled like a failed request.
                val arrivalWeatherItem: ArrayList<ArrivalWeatherItem> = Gson().fromJson(
                    jsonObject.get("weeklyData").asJsonArray,
                    object : TypeToken<ArrayList<ArrivalWeatherItem>>() {}.type
                )
                synchronized(this@SaveTripDataInBackground) {
                    // Counting, storing and the completion check share one lock, so the final
                    // check sees this itinerary's weather stored.
                    completedCountOfArrivalWeatherItem++
                    saveDataPerType(TripDataType.ArrivalWeatherItem, index, arrivalWeatherItem)
                    checkAllCompleted()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                synchronized(this@SaveTripDataInBackground) {
                    completedCountOfArrivalWeatherItem++
                    checkAllCompleted()
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfArrivalWeatherItem++
                checkAllCompleted()
            }
        })
        addDisposable(disposable)
    }

    //서비스 항공기 종류 정보
    private fun saveAircraftInfo(index: Int, item: FlightInfoItinerary? = null) {
        // The flight number and departure date are converted to Int before being passed to the
        // seat count request.
        val carrierNumber = (item?.carrierNumber ?: "").toIntDefaultValue()
        val depLocationCode = item?.departureAirport ?: ""
        val arrLocationCode = item?.arrivalAirport ?: ""
        val departureDate = (item?.departureDate ?: "").toIntDefaultValue()

        // Looks up the aircraft type for this flight. The carrier code is fixed.
        val singleSeatCount = repository.getSeatCount(
            carrierCode = "KE",
            carrierNumber = carrierNumber,
            depCode = depLocationCode,
            arrCode = arrLocationCode,
            depsDateFrom = departureDate
        ).subscribeOn(Schedulers.io())
        val disposable = singleSeatCount.subscribe({ flightSeatCountModel ->
            try {
                // When an aircraft type is present, counting moves to getCodeValueType. That keeps
                // the count at one per itinerary, because the code lookup is what finishes the
                // chain.
                if (flightSeatCountModel.aircraftType.isNullOrEmpty().not()) {
                    getCodeValueType(index, flightSeatCountModel.aircraftType)
                } else {
                    synchronized(this@SaveTripDataInBackground) {
                        completedCountOfAircraftInfo++
                        checkAllCompleted()
                    }
                }
            } catch (e: Exception) {
                // Any exception while starting the code lookup counts the itinerary here, so the
                // count still reaches the itinerary total.
                e.printStackTrace()
                synchronized(this@SaveTripDataInBackground) {
                    completedCountOfAircraftInfo++
                    checkAllCompleted()
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfAircraftInfo++
                checkAllCompleted()
            }
        })
        addDisposable(disposable)
    }

    //서비스 항공기 종류 코드 정보
    private fun getCodeValueType(index: Int, code: String?) {
        // Resolves the aircraft type code into a display name in the current HD_hlang() language.
        val singleCodeValue = repository.getCodeValue(
            operator = code,
            savePart = "IBE123",
            hd_hlang = HD_hlang()
        ).subscribeOn(Schedulers.io())
        val disposable = singleCodeValue.subscribe({ codeValueModel ->
            try {
                // The name is stored before counting. Failure leaves aircraftName null, which
                // isExistAllDataBySeg does not check.
                saveDataPerType(TripDataType.AircraftName, index, codeValueModel.codeNm)
                synchronized(this@SaveTripDataInBackground) {
                    completedCountOfAircraftInfo++
                    checkAllCompleted()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                synchronized(this@SaveTripDataInBackground) {
                    completedCountOfAircraftInfo++
                    checkAllCompleted()
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            synchronized(this@SaveTripDataInBackground) {
                completedCountOfAircraftInfo++
                checkAllCompleted()
            }
        })
        // Added to the main set like the other per-itinerary calls, so stop() also cancels a
        // pending name lookup.
        addDisposable(disposable)
    }
}

/*
 * Downloads and stores offline trip-guide data for a list of reservation itineraries, then writes
 * a JSON snapshot to SharedPreference and reports back through CompleteListener. start() launches
 * a coroutine on the activity's lifecycleScope. That coroutine resolves each reservation into
 * flight itineraries through Rx calls, runs the travel-guide and boarding-pass requests in
 * parallel, then handles baggage and image/PDF downloads for each matched itinerary. Two shared
 * counters track, for each itinerary, whether its info step and its file step have finished. When
 * both counters equal the itinerary count, checkAllCompleted() saves the snapshot and calls
 * stop(), which resets state, disposes subscriptions and notifies the listener.
 */
package com.obvazo.passenger.util

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.data.realm.Name
import com.obvazo.passenger.data.rest.trip.OfflineTripGuideData
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.data.rest.trip.TravelGuideRequest
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import com.obvazo.passenger.data.rest.trip.TripGuideInfo
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.trip.TripCommonUtils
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
import retrofit2.Response
import timber.log.Timber

class SaveTripGuideInBackground(
    private val activityReference: WeakReference<Activity>,
    private val listener: CompleteListener
) {
    /**
     * Secondary constructor that wraps the activity in a WeakReference, so a destroyed activity
     * can be collected while requests are still running.
     */
    constructor(activity: Activity, listener: CompleteListener) : this(WeakReference(activity), listener)
    interface CompleteListener { fun onCompleted() }

    private val TAG = "[SaveOfflineData]"
    private val repository = TripRepository()
    private val compositeDisposable = CompositeDisposable()
    private val compositeDisposableForFlightInfo = CompositeDisposable()
    /**
     * Holds one entry per itinerary, keyed by itineraryIndex; filled by createDefaultData() and
     * updated as travel-guide responses arrive.
     */
    private val tripGuideInfoList = ArrayList<TripGuideInfo>()
    /**
     * Each of these two counters gains exactly one per itinerary once that itinerary's file work
     * or info work is done; isAllCompleted() compares both with flightInfoItineraryListCount.
     */
    private var completedCountOfSaveFileByItinerary = 0
    private var completedCountOfItineraryInfo = 0
    private var flightInfoItineraryListCount = 0
    private var job: Job? = null

    /**
     * Starts a new run only when no job is active and both composites are empty. Finished
     * subscriptions stay in a CompositeDisposable until clear(), so later start calls are ignored
     * until stop() has cleared them.
     */
    fun start(reservationItineraryInfoList: List<ReservationItineraryInfo>? = null) {
        if (job?.isActive != true && compositeDisposable.size()==0 && compositeDisposableForFlightInfo.size()==0) {
            initData()
            // If the activity is gone or is not a BaseActivity, launch never happens, job stays
            // null and the listener is not notified.
            job = (activityReference.get() as? BaseActivity<*, *>)?.lifecycleScope?.launch {
                saveData(reservationItineraryInfoList)
            }
        }
    }

    /**
     * The common exit path for success, empty input, cancellation and errors;
     * listener.onCompleted() runs on every call, and a run can reach this method more than once.
     */
    fun stop() {
        initData()
        clearDisposable()
        clearDisposableForFlightInfo()
        listener.onCompleted()
    }

    /**
     * With no itineraries, it resets the saved offline data and ends. Otherwise it resolves the
     * flight itineraries and passes each non-empty list to saveTripGuideData().
     */
    private suspend fun saveData(reservationItineraryInfoList: List<ReservationItineraryInfo>?) {
        try {
            withContext(Dispatchers.IO) {
                if (reservationItineraryInfoList.isNullOrEmpty()) {
                    activityReference.get()?.let {
                        initSavedOfflineTripGuideData(it, "obvazo_pdf", "obvazo_img")
                    }
                    // cancel() returns Unit, so stop() runs here only when job is null. When job
                    // exists, the cancelled coroutine makes withContext throw
                    // CancellationException, and the catch below calls stop().
                    job?.cancel() ?: stop()
                    return@withContext
                }

                // The callback runs later on the Rx single scheduler, after withContext has
                // returned, so it is outside this try block.
                getFlightInfo(reservationItineraryInfoList) { list ->
                    if (list.isNullOrEmpty()) {
                        Timber.tag(TAG).d("list isNullOrEmpty")
                        stop()
                    } else {
                        createDefaultData(list)
                        // Old PDF and image directories are deleted only once a non-empty
                        // itinerary list exists, right before fresh downloads refill them.
                        activityReference.get()?.let { deleteDirectoryOnInternalStorage(it, "obvazo_pdf") }
                        activityReference.get()?.let { deleteDirectoryOnInternalStorage(it, "obvazo_img") }
                        saveTripGuideData(list)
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

    /**
     * Zips the travel-guide request with the boarding-pass update. Each itinerary is then closed
     * out at once, or passed on to baggage handling and file downloads.
     */
    private fun saveTripGuideData(flightInfoItineraryList: List<FlightInfoItinerary>) {
        val activity = activityReference.get()
        if (activity == null) {
            stop()
            return
        }

        flightInfoItineraryList.forEach {
            Timber.tag(TAG).d("arrAirport: ${it.arrivalAirport}, departureAirport: ${it.departureAirport}, cancelled: ${it.cancelled}, delayed: ${it.delayed}")
        }

        // 탑승권 수집
        val boardingPassList = getBoardingPass(flightInfoItineraryList, true)?.filter {
            // Keeps only boarding-pass documents whose cardNumber matches
            // SharedPreference.secretSN; these ids are passed to handleBoardingPassUpdate() later.
            it.documentType == "boardingPass" && it.cardNumber == SharedPreference.secretSN
        }
        val boardingPassIdList = boardingPassList?.map { it.id }

        // 탑승권 업데이트 (공통)
        val boardingPassApi = TripCommonUtils.createBoardingPassUpdateAPI(repository, boardingPassList, activity)
            ?: Single.just(Response.success<JsonElement>(JsonObject()))

        // 여행가이드
        val rlocator = flightInfoItineraryList.firstOrNull()?.reservationRecLoc ?: ""
        val segmentList = TripCommonUtils.createSegmentList(flightInfoItineraryList)
        // The request uses the reservation locator of the first itinerary only (empty if the list
        // is empty) together with segments built from all itineraries.
        val travelGuideApi = repository.getTravelGuideList(TravelGuideRequest("", rlocator, segmentList))
            .subscribeOn(Schedulers.io())

        // 두 API 병렬 실행
        Single.zip(
            travelGuideApi,
            boardingPassApi.subscribeOn(Schedulers.io()).onErrorReturn {
                // A failed boarding-pass update becomes the same empty successful response used
                // when no update API is built, so only a travel-guide failure reaches the error
                // branch and stop().
                Timber.tag(TAG).d("[여행가이드] 탑승권 업데이트 error: ${it.printStackTrace()}")
                Response.success<JsonElement>(JsonObject())
            }
        ) { tripGuideInfoResponse, updateBoardingPassResponse ->
            tripGuideInfoResponse to updateBoardingPassResponse
        }.subscribeOn(Schedulers.single())
            .subscribe({ (travelGuideListResponse, boardingPassResponse) ->
                // 탑승권 업데이트 결과 처리
                TripCommonUtils.handleBoardingPassUpdate(boardingPassResponse, boardingPassIdList)

                // 여행가이드 처리
                flightInfoItineraryList.forEachIndexed { index, flightInfoItinerary ->
                    val travelGuideData = travelGuideListResponse.firstOrNull {
                        // A response matches on departure airport, arrival airport and departure
                        // date. A cancelled itinerary never matches, so it always takes the run
                        // branch below.
                        it.departureAirport == flightInfoItinerary.departureAirport &&
                                it.arrivalAirport == flightInfoItinerary.arrivalAirport &&
                                it.departureDate == flightInfoItinerary.departureDate &&
                                !flightInfoItinerary.cancelled
                    } ?: run {
                        // No baggage or file work will follow for this itinerary, so both counters
                        // advance together. Example: with 3 itineraries where one is cancelled,
                        // both counters reach 1 here and wait for the other two.
                        synchronized(this@SaveTripGuideInBackground) {
                            ++completedCountOfItineraryInfo
                            ++completedCountOfSaveFileByItinerary
                            checkAllCompleted()
                        }
                        // Acts as a continue: it skips to the next itinerary, not out of the
                        // subscriber.
                        return@forEachIndexed
                    }

                    val boardingPassByItineraryList = getBoardingPassByItinerary(flightInfoItinerary)
                    val boardingPass = boardingPassByItineraryList?.firstOrNull { pass ->
                        pass.documentType == "boardingPass" && pass.cardNumber == SharedPreference.secretSN
                    }

                    // TravelGuide 데이터 merge (공통)
                    val (mergedTravelGuide, mergedBoardingPass) = TripCommonUtils.mergeTravelGuideData(
                        activity, flightInfoItinerary, travelGuideData, boardingPass
                    )

                    // 수하물 API 처리 (공통)
                    TripCommonUtils.processBaggageInfoIfNeeded(
                        mergedTravelGuide, mergedBoardingPass, repository, activity, compositeDisposable
                    ) {
                        // The baggage callback closes the info half for this itinerary. Storing
                        // the response makes isExistAllDataBySeg() true for its entry, so it is
                        // kept in the snapshot.
                        synchronized(this@SaveTripGuideInBackground) {
                            ++completedCountOfItineraryInfo
                            updateTripGuideInfo(index, travelGuideData)
                            checkAllCompleted()
                        }
                    }

                    // Runs independently of the baggage callback; the itinerary counts as finished
                    // only after both have advanced their counters.
                    downloadFileAboutTrip(travelGuideData)
                }
            }, {
                Timber.tag(TAG).d("[여행가이드] error: ${it.printStackTrace()}")
                // A travel-guide failure ends the whole run without writing a snapshot.
                stop()
            }
            ).let(::addDisposable)
    }

    private fun updateTripGuideInfo(index: Int, data: TravelGuideResponse) {
        // Index is the position in the list given to createDefaultData(); if no entry has it, the
        // response is dropped.
        tripGuideInfoList.firstOrNull { it.itineraryIndex == index }?.travelGuideResponse = data
    }

    /**
     * Resets only the counters and the list; job and subscriptions are handled separately by
     * stop().
     */
    private fun initData() {
        tripGuideInfoList.clear()
        flightInfoItineraryListCount = 0
        completedCountOfSaveFileByItinerary = 0
        completedCountOfItineraryInfo = 0
    }

    private fun createDefaultData(flightInfoItineraryList: List<FlightInfoItinerary>) {
        tripGuideInfoList.clear()
        // Sets the completion target; for example, 4 itineraries means both counters must reach 4.
        flightInfoItineraryListCount = flightInfoItineraryList.size
        flightInfoItineraryList.forEachIndexed { index, flightInfoItinerary ->
            tripGuideInfoList.add(TripGuideInfo(index, flightInfoItinerary))
        }
    }

    private fun addDisposable(disposable: Disposable) {
        Timber.tag(TAG).d("addDisposable")
        compositeDisposable.add(disposable)
    }

    private fun clearDisposable() {
        Timber.tag(TAG).d("clearDisposable")
        compositeDisposable.clear()
    }

    private fun addDisposableForFlightInfo(disposable: Disposable) {
        Timber.tag(TAG).d("addDisposableForFlightInfo")
        compositeDisposableForFlightInfo.add(disposable)
    }

    private fun clearDisposableForFlightInfo() {
        Timber.tag(TAG).d("clearDisposableForFlightInfo")
        compositeDisposableForFlightInfo.clear()
    }

    private fun isAllCompleted(): Boolean {
        // True only when both counters equal the target; e.g. file 3 and info 2 of 3 stays false.
        // After initData all three are 0, so a later call reads as complete.
        return listOf(completedCountOfSaveFileByItinerary, completedCountOfItineraryInfo).all { it == flightInfoItineraryListCount }
    }

    private fun checkAllCompleted() {
        if (isAllCompleted()) {
            val savedTime = Date().time
            // Drops entries that are neither cancelled nor have a travel-guide response, so only
            // fully gathered segments are stored.
            val tripGuideInfoListByCompleted = tripGuideInfoList.filter { isExistAllDataBySeg(it) }
            SharedPreference.OFFLINE_TRIP_DATA = Gson().toJson(OfflineTripGuideData(tripGuideInfoListByCompleted, savedTime, HD_hlang()))
            // Version 5 is the value isAlreadySave() requires before it treats stored data as
            // current.
            SharedPreference.SAVED_OFFLINE_TRIP_DATA_VERSION = 5
            stop()
        }
    }

    /**
     * Reports the stored data as current only when its lang equals HD_hlang(), its size matches,
     * every stored entry is complete, every itinerary equals the stored one at the same index, and
     * the version is 5. A null stored list gives a null size, so the size test fails.
     */
    private fun isAlreadySave(list: List<FlightInfoItinerary>): Boolean {
        val alreadySavedData = getSavedOfflineTripGuideData()
        val alreadySavedTripGuideInfoList = alreadySavedData.tripGuideInfoList

        val size = alreadySavedTripGuideInfoList?.size
        val isAllDataUpdate = alreadySavedTripGuideInfoList?.firstOrNull { !isExistAllDataBySeg(it) } == null

        return if (HD_hlang() == alreadySavedData.lang && list.size == size && isAllDataUpdate) {
            list.filterIndexed { index, flightInfoItinerary ->
                flightInfoItinerary == alreadySavedTripGuideInfoList?.get(index)?.flightInfoItinerary
            }.size == size && SharedPreference.SAVED_OFFLINE_TRIP_DATA_VERSION == 5
        } else false
    }

    private fun isExistAllDataBySeg(info: TripGuideInfo): Boolean {
        // A cancelled segment counts as complete even without a travel-guide response.
        return info.flightInfoItinerary.cancelled || info.travelGuideResponse != null
    }

    /**
     * Drops entries missing departure date or locator. An empty result sends an empty list to the
     * callback, which makes saveData() stop. Each remaining entry is then fetched separately, with
     * isLast set only for the final one.
     */
    private fun getFlightInfo(list: List<ReservationItineraryInfo>?, callBack: (list: List<FlightInfoItinerary>) -> Unit) {
        val filteredList = list?.filter {
            !it.departureDate.isNullOrEmpty() && !it.reservationRecLoc.isNullOrEmpty()
        }
        if (filteredList.isNullOrEmpty()) callBack(ArrayList())

        // Logs locators from the unfiltered input, including entries dropped above.
        Timber.tag(TAG).d("PNR: " + list?.joinToString { "${it.reservationRecLoc}" })

        filteredList?.forEachIndexed { i: Int, it: ReservationItineraryInfo ->
            getFlightReservationDetail(it, ((filteredList.size) == i + 1), callBack)
        }
    }

    /**
     * Resolves one reservation into flight itineraries. It calls the detail API directly when both
     * names are present; otherwise it first fetches flight info by locator to get the names.
     */
    private fun getFlightReservationDetail(reservationItineraryInfo: ReservationItineraryInfo, isLast: Boolean, callBack: (list: List<FlightInfoItinerary>) -> Unit) {
        val date = reservationItineraryInfo.departureDate.orEmpty()
        val rLocator = reservationItineraryInfo.reservationRecLoc.orEmpty()
        val firstName = reservationItineraryInfo.firstName.orEmpty()
        val lastName = reservationItineraryInfo.lastName.orEmpty()

        var lastNameAfterDecrypting: String? = null
        var firstNameAfterDecrypting: String? = null

        val source = if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            firstNameAfterDecrypting = firstName
            lastNameAfterDecrypting = lastName
            repository.getFlightReservationDetail(date, firstName, lastName, rLocator)
        } else {
            repository.getFlightInfo(rLocator)
                .flatMap { jsonObject ->
                    val flightInfoAPIList = jsonObject.get("data")?.asJsonObject?.get("travelers")?.asJsonArray

                    // Reads names from data.travelers[0].names; when this is missing or empty,
                    // both names become empty strings before the detail call.
                    val namesJsonElement = flightInfoAPIList?.firstOrNull()?.asJsonObject?.get("names")
                    val type = object : TypeToken<List<Name>>() {}.type
                    val names = Gson().fromJson<ArrayList<Name>>(namesJsonElement, type)
                    firstNameAfterDecrypting = if (!names.isNullOrEmpty()) names[0].firstName else ""
                    lastNameAfterDecrypting = if (!names.isNullOrEmpty()) names[0].lastName else ""
                    repository.getFlightReservationDetail(date, firstNameAfterDecrypting.orEmpty(), lastNameAfterDecrypting.orEmpty(), rLocator)
                }
        }

        // Results and failures arrive on the Rx single scheduler thread, so the callback runs
        // there too.
        source.subscribeOn(Schedulers.single())
            .subscribe({ data ->
                if (data != null && data.itineraryList != null) {
                    val flightInfoList = ArrayList<FlightInfoList>()

                    try {
                        // Null delayed and cancelled flags default to false, so later matching and
                        // completeness checks treat them as not cancelled.
                        getServiceGuideItineraryList(data).forEach { flightItinerary ->
                            flightInfoList.add(
                                FlightInfoList(
                                    reservationNumber = data.reservationNumber,
                                    reservationRecLoc = data.reservationRecLoc,
                                    firstName = firstNameAfterDecrypting,
                                    lastName = lastNameAfterDecrypting,
                                    carrierCode = flightItinerary.carrierCode,
                                    carrierNumber = flightItinerary.carrierNumber,
                                    flightNumber = flightItinerary.flightNumber,
                                    cabinClass = flightItinerary.cabinClass,
                                    aircraft = flightItinerary.aircraft,
                                    departureAirport = flightItinerary.departureAirport,
                                    departureDate = flightItinerary.departureDate,
                                    departureTime = flightItinerary.departureTime,
                                    departureTerminal = flightItinerary.departureTerminal,
                                    arrivalAirport = flightItinerary.arrivalAirport,
                                    arrivalDate = flightItinerary.arrivalDate,
                                    arrivalTime = flightItinerary.arrivalTime,
                                    arrivalTerminal = flightItinerary.arrivalTerminal,
                                    delayed = flightItinerary.delayed ?: false,
                                    cancelled = flightItinerary.cancelled ?: false
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.tag(TAG).d("[예약여정조회-실패] PNR: $rLocator, date: $date, error: ${e.message}")

                        // Only the last entry reports failure as an empty list; a failure on an
                        // earlier entry is just logged.
                        if (isLast) {
                            callBack(ArrayList())
                        }
                        return@subscribe
                    }

                    Timber.tag(TAG).d("[예약여정조회-성공] PNR: $rLocator, date: $date, firstName: $firstNameAfterDecrypting, lastName: $lastNameAfterDecrypting")

                    // When getFlightInfoItinerary returns null, the callback gets an empty list.
                    getFlightInfoItinerary(flightInfoList)?.let {
                        callBack(it)
                    } ?: callBack(ArrayList())

                    // clear() disposes every subscription in this composite, including requests
                    // for other reservations still in flight.
                    clearDisposableForFlightInfo()
                } else {
                    Timber.tag(TAG).d("[예약여정조회-실패] PNR: $rLocator, date: $date, firstName: $firstNameAfterDecrypting, lastName: $lastNameAfterDecrypting")

                    if (isLast) {
                        callBack(ArrayList())
                    }
                }
                Timber.tag(TAG).d(data.toString())
            }, { error ->
                Timber.tag(TAG).d("[예약여정조회-실패] PNR: $rLocator, date: $date, firstName: $firstNameAfterDecrypting, lastName: $lastNameAfterDecrypting, error: ${error?.message}")

                // A network error on the last reservation also reports an empty list, which ends
                // the run through saveData().
                if (isLast) {
                    callBack(ArrayList())
                }
            }).let(::addDisposableForFlightInfo)
    }

    /**
     * Downloads images first, then meal PDFs, and adds exactly one to
     * completedCountOfSaveFileByItinerary per itinerary, whether the downloads succeed or fail.
     */
    private fun downloadFileAboutTrip(data: TravelGuideResponse) {
        downloadImagesAboutTrip(data) {
            val pdfUrlList = getTravelGuidesByCondition(data) {
                it.categoryCode == "DDAY" && it.categoryItemCode == "MEAL" &&
                        it.travelGuideCode == "MEAL_PDF" && it.buttonYn == true && !it.linkUrl.isNullOrEmpty()
            }.mapNotNull { it.linkUrl }

            // With no PDF links, the file half finishes as soon as the images are done.
            if (pdfUrlList.isEmpty()) {
                synchronized(this@SaveTripGuideInBackground) {
                    ++completedCountOfSaveFileByItinerary
                    checkAllCompleted()
                }
                return@downloadImagesAboutTrip
            }

            // Uses the instance as the lock, the same monitor as the other counter updates, so the
            // local tally and the shared counter change atomically together.
            val lock = this@SaveTripGuideInBackground
            var complete = 0

            pdfUrlList.forEach {
                repository.downloadFileAboutTrip(Constants.BASE_DOMAIN + it)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        val fileName = it.split("/").lastOrNull() ?: ""
                        val isSave = activityReference.get()?.let { activity ->
                            saveFileToInternalStorage(activity, "obvazo_pdf", fileName, response, false)
                        }
                        Timber.tag(TAG).d("PDF file name: $fileName, isSave: $isSave")

                        // The shared counter advances only when the last of the PDF downloads
                        // reports back. Example: 2 URLs, so the second completion, success or
                        // error, increments it.
                        synchronized(lock) {
                            ++complete
                            if (complete == pdfUrlList.size) {
                                ++completedCountOfSaveFileByItinerary
                                checkAllCompleted()
                            }
                        }
                    }, { error ->
                        Timber.tag(TAG).d("PDF file url: $it, error: ${error.stackTraceToString()}")

                        // A failed download still counts, so one bad URL cannot keep the run from
                        // completing.
                        synchronized(lock) {
                            ++complete
                            if (complete == pdfUrlList.size) {
                                ++completedCountOfSaveFileByItinerary
                                checkAllCompleted()
                            }
                        }
                    }).let(::addDisposable)
            }
        }
    }

    private fun downloadImagesAboutTrip(data: TravelGuideResponse, callBack: () -> Unit) {
        // Without an activity there is nowhere to save files, so it moves straight on to the PDF
        // step.
        if (activityReference.get() == null) return callBack()

        val imageUrlList = getTravelGuidesByCondition(data) {
            it.categoryCode == "DDAY" && it.categoryItemCode == "MEAL" &&
                    (it.travelGuideCode == "MEAL" || it.travelGuideCode == "PRE_MEAL")
                    && !it.linkUrl.isNullOrEmpty()
        }.mapNotNull { it.linkUrl }

        if (imageUrlList.isEmpty()) return callBack()

        // A private lock is enough here, because this block touches only the local tally and then
        // invokes the callback.
        val lock = Any()
        var complete = 0

        imageUrlList.forEach {
            repository.downloadFileAboutTrip(Constants.BASE_DOMAIN + it)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val fileName = it.split("/").lastOrNull() ?: ""
                    val isSave = activityReference.get()?.let { activity ->
                        saveFileToInternalStorage(activity, "obvazo_img", fileName, response, false)
                    }
                    Timber.tag(TAG).d("IMAGE file name: $fileName, isSave: $isSave")

                    // The callback runs once, on the thread of whichever download finishes last,
                    // while this lock is held.
                    synchronized(lock) {
                        ++complete
                        if (complete == imageUrlList.size) {
                            callBack()
                        }
                    }
                }, { error ->
                    Timber.tag(TAG).d("IMAGE file url: $it, error: ${error.stackTraceToString()}")

                    // Errors advance the tally the same way as successes, so the PDF step always
                    // follows the last image result.
                    synchronized(lock) {
                        ++complete
                        if (complete == imageUrlList.size) {
                            callBack()
                        }
                    }
                }).let(::addDisposable)
        }
    }
}

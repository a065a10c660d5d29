/*
 * Runs on the phone as a Wear OS listener that answers watch requests arriving as messages on one
 * path. It replies with boarding passes, login info or card info, and sends a logout message when
 * the login or card info is missing locally. A boarding-pass update request first selects stored
 * passes by date, groups them by order and issues one network refresh per order, writing the
 * results into Realm. A shared counter collects every per-order outcome, and only after all of
 * them have finished is the refreshed list read back and pushed to the watch. Pending requests
 * live in one CompositeDisposable, which clearDisposable cancels.
 */
package com.obvazo.passenger.wear

import android.content.Context
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.BoardingPassRequestForSCI
import com.obvazo.passenger.data.BoardingPassRequestTraveler
import com.obvazo.passenger.data.realm.BoardingPassResponse
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.lib.WearDataManager.WHAT_MESSAGE
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkDate
import com.obvazo.passenger.util.getBoardingPassListForWearable
import com.obvazo.passenger.util.getLogoutMessageForWearable
import com.obvazo.passenger.util.getSkypassCardInfoForWearable
import com.obvazo.passenger.util.getUserLoginInfoForWearable
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.setLocalTime
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class AppDataLayerListenerService : WearableListenerService() {

    private var mContext: Context? = null
    /**
     * Holds each update batch so that clearDisposable can cancel any in-flight refresh requests; a
     * batch removes itself once its last order completes.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    /**
     * Only logs; data item changes trigger no work here.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        Timber.d("onDataChanged: $dataEvents")
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // Messages on other paths are ignored; only this path is decoded into a ComMessage, whose
        // kind selects the reply, and unknown kinds do nothing.
        if(messageEvent.path.equals("/ka_message")){
            val message = WearDataManager.ComMessage.getObject(messageEvent.data)

            when(message.kind){
                WHAT_MESSAGE.REQ_BOARDINGPASS ->{
                    Timber.d("AppSvcListener onMessageReceived::: 탑승권 정보 요청 받음")
                    sendBoardingPass()
                }
                WHAT_MESSAGE.REQ_USER_LOGIN ->{
                    Timber.d("AppSvcListener onMessageReceived::: 사용자 정보 요청 받음")
                    val userLoginInfo = getUserLoginInfoForWearable()
                    // When no login info is available, the watch is told to log out instead of
                    // receiving empty data.
                    if(userLoginInfo != null){
                        WearDataManager.updateUserLoginInfo(this, userLoginInfo){}
                    }else{
                        WearDataManager.sendLogout(this, getLogoutMessageForWearable())
                    }
                }
                WHAT_MESSAGE.REQ_SKYPASS ->{
                    Timber.d("AppSvcListener onMessageReceived::: 스카이패스 카드 정보 요청 받음")
                    val skypassCardInfo = getSkypassCardInfoForWearable()
                    // Same fallback as the login branch: missing card info sends a logout message.
                    if(skypassCardInfo != null){
                        WearDataManager.updateSkypassCardInfo(this, skypassCardInfo){}
                    }else{
                        WearDataManager.sendLogout(this, getLogoutMessageForWearable())
                    }
                }
                WHAT_MESSAGE.REQ_UPDATING_BOARDINGPASS ->{
                    Timber.d("AppSvcListener onMessageReceived::: 탑승권 업데이트 요청 받음")
                    updateBoardingPass()
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        Timber.d("AppSvcListener onDestroy")
        super.onDestroy()
    }

    fun addDisposable(disposable: Disposable) {
        Timber.d("AppSvcListener addDisposable")
        compositeDisposable.add(disposable)
    }

    fun clearDisposable() {
        Timber.d("AppSvcListener clearDisposable")
        // clear disposes every held subscription but leaves the composite usable for later
        // batches.
        compositeDisposable.clear()
    }


    private fun sendBoardingPass(){
        // The list is rebuilt from local storage on every call, so after an update it reflects
        // what the refreshes wrote to Realm.
        WearDataManager.updateBoardingPassList(this, getBoardingPassListForWearable(this))
    }


    private fun updateBoardingPass(){
        val user_unique_id = SharedPreference.secretUI ?: ""
        val accessToken = SharedPreference.secretT ?: ""
        //날짜에 맞게 업데이트 필요한 탑승권 명단 얻어옴
        val boardingPassList = RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), user_unique_id)
            ?.filter {
                // Only passes for which checkDate returns 1 are refreshed; a null result from
                // Realm leaves the whole list null.
                1 == checkDate(it.departureDateTime, it.departureAirport)
            }
        // With nothing to refresh, the watch still receives the currently stored list.
        if (!boardingPassList.isNullOrEmpty()) {
            // Passes A1 and A2 of order A and pass B1 of order B give orderIdList [A, B] and
            // groupList {A: [A1, A2], B: [B1]}; the request for A then carries two travelers and
            // takes its airport, date and sds fields from A1.
            val orderIdList = boardingPassList.map { it.orderId }.distinct()
            val groupList = boardingPassList.groupBy { it.orderId }
            if (orderIdList.isNotEmpty()) {
                val cnt = AtomicInteger(0)
                val batchDisposables = CompositeDisposable()
                // Registering the batch with the service-level composite lets clearDisposable
                // cancel it; removing it again after the last callback also disposes its finished
                // subscriptions.
                addDisposable(batchDisposables)
                // Local completion counter: it runs once per order, on success, error or when no
                // request is made, and when it reaches the number of distinct orders the refreshed list is
                // sent once and the batch's subscriptions are cleared. For example, 3 passes
                // across 2 orders make 2 requests, and the send follows the second to finish.
                fun boardingSocketCallback(){
                    // An AtomicInteger is needed because callbacks run on io threads and may race;
                    // only the call that brings the count to the order total sends the list.
                    if (cnt.incrementAndGet() == orderIdList.size) {
                        //업데이트 받은 탑승권 정보 워치로 전송
                        sendBoardingPass()
                        compositeDisposable.remove(batchDisposables)
                    }
                }

                orderIdList.forEach { orderId ->
                    val boardingListData = boardingPassList.filter { it.orderId == orderId }.map { it.id }

                    // The first pass of the order supplies the flight fields shared by the whole
                    // request.
                    val groupBoardingListData = groupList[orderId]?.firstOrNull()
                    val departure = groupBoardingListData?.departureAirport
                    val departureDateTime = groupBoardingListData?.departureDateTime
                    val strDepartureDateTime = groupBoardingListData?.strDepartureDateTime
                    // A non-empty string form of the departure time wins; otherwise the time and
                    // airport are converted together; with neither, no request is made.
                    val departureDate = when {
                        !strDepartureDateTime.isNullOrEmpty() -> setDateLocalStringToString(this, 0, strDepartureDateTime)
                        departureDateTime != null && departure != null -> setLocalTime(this, 0, departureDateTime, departure)
                        else -> null
                    }

                    if (departureDate != null) {
                        val listTraveler = ArrayList<BoardingPassRequestTraveler>()
                        Timber.d("AppSvcListener [탑승권]boardingListData : $boardingListData / ${groupList[orderId]?.size}")
                        // Every pass of the order becomes one traveler entry, in stored order.
                        groupList[orderId]?.let {
                            if(it.isNotEmpty()){
                                it.forEach { data ->
                                    listTraveler.add(
                                        BoardingPassRequestTraveler(data.firstName,
                                            data.lastName,
                                            data.journeyElementId,
                                            data.travelerId,
                                            data.ticketNumber
                                        )
                                    )
                                }
                            }
                        }
                        val sds = groupBoardingListData?.sds
                        val sdsServiceProvider = groupBoardingListData?.sdsServiceProvider
                        val service = ApiClient.instance(accessToken, null, null, null, true)
                        // Orders with sds true go to the SCI endpoint, which also needs the
                        // departure airport and provider, each sent as an empty string when null;
                        // all other orders use the plain request.
                        val request: Single<Response<JsonElement>> = if (sds == true) {
                            service.updateBoardingPassForSCI(
                                BoardingPassRequestForSCI(departure ?: "",
                                    sdsServiceProvider ?: "",
                                    departureDate,
                                    orderId,
                                    listTraveler))
                        } else {
                            service.updateBoardingPass(BoardingPassRequest(departureDate, orderId, listTraveler))
                        }
                        val response = request
                            .subscribeOn(Schedulers.io())
                            .map { result ->
                                if (result.isSuccessful) {
                                    val res = try {
                                        // A body that Gson cannot parse yields null, so the order
                                        // is treated like a response with no changes.
                                        Gson().fromJson(result.body(), BoardingPassResponse::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }

                                    //탑승권여부 realm 에 업데이트
                                    val baseDomain = SharedPreference.SETTING_BASE_URL.toString()

                                    res?.boardingPasses?.let {
                                        if (it.isNotEmpty()) {
                                            // Returned passes update the stored ones identified by
                                            // boardingListData, the ids of this order's passes.
                                            RealmManager.updatingBoardingPass(setDebugType(baseDomain),
                                                user_unique_id,
                                                it,
                                                boardingListData)
                                        }
                                    }

                                    //만료된 탑승권은 realm에서 삭제
                                    res?.removeTargetJourneyElements?.let {
                                        if (it.isNotEmpty()) {
                                            // Journey elements listed for removal are deleted for
                                            // the same user.
                                            RealmManager.deleteBoardingPass(setDebugType(baseDomain), user_unique_id, it)
                                        }
                                    }
                                }
                            }.retryWhen { error ->
                                error.zipWith(Flowable.range(1, 1 + 1), BiFunction<Throwable, Int, Int> { cause: Throwable, attempt: Int ->
                                    if (attempt > 1) {
                                        throw cause
                                    }
                                    attempt
                                })
                                    .flatMap { Flowable.timer(1L, TimeUnit.SECONDS) }
                            }
                        val subscription = response.doOnError { err ->

                        }.subscribe({
                            // Success and error both advance the counter, so one failed order
                            // cannot stop the list from being sent.
                            boardingSocketCallback()
                        }, {
                            boardingSocketCallback()
                        })

                        batchDisposables.add(subscription)
                    } else {
                        // An order with no usable departure date counts as finished without a
                        // request.
                        boardingSocketCallback()
                    }
                }
            }else{
                sendBoardingPass()
            }
        }else{
            sendBoardingPass()
        }
    }
}

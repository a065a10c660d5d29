/*
 * A ViewModel that holds state shared across screens: boarding-pass and cart lists read from
 * Realm, login and session values, booking-form choices keyed by an integer type, and several
 * RxJava network fetches that post their results to LiveData. setUser opens Realm queries on the
 * lazily opened mRealm and attaches change listeners that copy the results into LiveData. The
 * private getters of _boardingPassList and _userCartData call setUser themselves the first time
 * either is read. Every Rx subscription is added to compositeDisposable, which onCleared clears
 * after closing the Realm. The booking methods route the same integer type (0–6) to per-screen
 * LiveData, so setters, getters and reverseAirport must agree on one mapping. The banner and
 * wallet-check LiveData sit in the companion object, so all instances of this class share them.
 */
package com.obvazo.passenger.ui.main

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.js.TravelerNR
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.my.ReservationGuest
import com.obvazo.passenger.data.my.TripReservation
import com.obvazo.passenger.data.realm.CartDataModel
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.realm.dao.CartDataDao
import com.obvazo.passenger.data.rest.PageBlockInfoItem
import com.obvazo.passenger.data.rest.booking.DiscountPtcListItem
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import com.obvazo.passenger.data.rest.etc.StorageData
import com.obvazo.passenger.data.rest.etc.StorageUriData
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.home.BannerData
import com.obvazo.passenger.data.rest.home.ContentMapItem
import com.obvazo.passenger.data.rest.home.HomeAlertMessageItem
import com.obvazo.passenger.data.rest.home.MypageVO
import com.obvazo.passenger.data.rest.home.NoticeBox
import com.obvazo.passenger.data.rest.home.NoticeBoxStatusVO
import com.obvazo.passenger.data.rest.home.ServiceGuideItem
import com.obvazo.passenger.data.rest.login.AALogin
import com.obvazo.passenger.data.rest.login.ClearLoginView
import com.obvazo.passenger.data.rest.login.DomesticDiscount
import com.obvazo.passenger.data.rest.login.ResultLoginStatusChange
import com.obvazo.passenger.data.rest.login.SkypassInfo
import com.obvazo.passenger.data.rest.selectAirport.Airport
import com.obvazo.passenger.data.rest.selectAirport.AreaList
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.Event
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.SingleLiveEvent2
import com.obvazo.passenger.util.boardingPass
import com.obvazo.passenger.util.getBoardingPassApiTargetReservations
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isDateTimePassed
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.nonArrivalItinerary
import com.obvazo.passenger.util.reservation
import com.obvazo.passenger.util.addOrUpdateGuest
import com.obvazo.passenger.util.setDebugType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class SharedViewModel : ViewModel() {

    var loginAAInfo: AALogin? = null
    /**
     * Session lifetime value written by setLoginExpiredIn and setLoginInfo; it stays 0 until one
     * of them runs and is a plain field, so nothing observes it.
     */
    var loginExpiresIn: Int = 0

    /**
     * Each Rx subscription in this class adds its Disposable here, and onCleared clears them
     * together so no callback posts into a ViewModel that has been cleared.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Opened on first use. A Realm instance belongs to the thread that opened it, and the change
     * listeners that setUser adds need that thread to have a Looper, so the first access has to
     * come from the main thread.
     */
    val mRealm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * The live query is kept so its change listener can be removed before setUser replaces it, or
     * when the ViewModel is cleared.
     */
    private var boardingPassListRealmResults: RealmResults<DeviceBoardingPassModel>? = null
    /**
     * This custom getter runs on every read of the backing LiveData, including the reads inside
     * boardingPassList and updateStickyBoardingPass. If setUser has not run yet, it first loads
     * data for the stored user.
     */
    private val _boardingPassList = MutableLiveData<List<DeviceBoardingPassModel>>()
        get() {
            if (isSetUserNeverCalled) {
                // The !! throws if BASE_DOMAIN is still null when the list is first read.
                val deBug: String = Constants.BASE_DOMAIN!!.setDebugType()
                // With no stored user id the query is made for an empty id, and the flag is still
                // cleared, so the getter does not retry later for a real id.
                setUser(deBug, SharedPreference.secretUI ?: "")
            }
            return field
        }
    val boardingPassList: LiveData<List<DeviceBoardingPassModel>> get() = _boardingPassList
    /**
     * Written only by updateStickyBoardingPass; it holds null when no pass qualifies.
     */
    private val _stickyBoardingPass: MutableLiveData<DeviceBoardingPassModel> = MutableLiveData<DeviceBoardingPassModel>()
    val stickyBoardingPass: LiveData<DeviceBoardingPassModel> get() = _stickyBoardingPass

    /**
     * Same pattern as the boarding-pass query: a kept live result, a private getter that loads
     * lazily, and a read-only public view.
     */
    private var userCartDataRealmResults: RealmResults<CartDataModel>? = null
    private val _userCartData = MutableLiveData<List<CartDataModel>>()
        get() {
            if (isSetUserNeverCalled) {
                val deBug: String = Constants.BASE_DOMAIN!!.setDebugType()
                setUser(deBug, SharedPreference.secretUI ?: "")
            }
            return field
        }
    val userCartData: LiveData<List<CartDataModel>> get() = _userCartData

    /**
     * Declared after the two LiveData that read it. That works because their getters run only
     * after construction, when this field is already true.
     */
    private var isSetUserNeverCalled = true

    /**
     * Points both queries at this debug type and user and pushes fresh copies at once. It can be
     * called again when the user changes, because each old listener is removed before its result
     * is replaced.
     */
    fun setUser(deBug: String, userId: String) {

        // Once onCleared has closed the Realm nothing changes, and the flag stays true, so each
        // later read of the LiveData calls back into this early return.
        if (mRealm.isClosed) return
        // This has to be cleared before the writes to _boardingPassList.value and
        // _userCartData.value below. Those writes go through the custom getters, which would
        // otherwise call setUser again recursively.
        isSetUserNeverCalled = false

        // --------------------------------------------------------------------------------
        val prRealm = mRealm

        // Without this, the previous user's query would keep pushing its results into the same
        // LiveData after the switch.
        boardingPassListRealmResults?.removeAllChangeListeners()

        // The boarding-pass query filters by both debug type and user id. The cart query below
        // filters by user id only.
        boardingPassListRealmResults = prRealm.boardingPass().findAll(deBug, userId)

        // copyFromRealm gives unmanaged snapshots, so observers get plain objects that don't
        // change under them and can be read away from the Realm thread.
        _boardingPassList.value = boardingPassListRealmResults?.let { prRealm.copyFromRealm(it) } ?: emptyList()

        // Recomputed from the list just posted, because the sticky pass reads
        // _boardingPassList.value.
        updateStickyBoardingPass()

        // Runs on each commit that changes the query's result. It copies the list first and then
        // recomputes the sticky pass, in the same order as the first load.
        boardingPassListRealmResults?.addChangeListener { results, _ ->
            _boardingPassList.value = prRealm.copyFromRealm(results)
            updateStickyBoardingPass()
        }

        // --------------------------------------------------------------------------------

        userCartDataRealmResults?.removeAllChangeListeners()

        // A new CartDataDao is created per call. It is given the shared Realm here, while the cart
        // helpers further down call it without passing a Realm.
        userCartDataRealmResults = CartDataDao().findAll(prRealm, userId)

        _userCartData.value = userCartDataRealmResults?.let { prRealm.copyFromRealm(it) } ?: emptyList()

        // Unlike the boarding-pass listener, this one only refreshes the list; nothing is derived
        // from the cart data.
        userCartDataRealmResults?.addChangeListener { results, _ ->
            _userCartData.value = prRealm.copyFromRealm(results)
        }
    }

    /**
     * A pass qualifies when its departure falls on or before today's date and isDateTimePassed
     * reports its arrival as not passed. For example, a pass that departed yesterday and is still
     * in the air qualifies, and one departing tomorrow does not. The qualifying passes are sorted
     * by the departure string, then the arrival value, and the first one wins. An empty or null
     * list gives null.
     */
    fun updateStickyBoardingPass() {
        // 출발일이 오늘 이전이고 아직 도착하지 않은 탑승권 중 정렬 후 첫 번째를 표시
        _stickyBoardingPass.value = _boardingPassList.value
            ?.filter { boardingPass ->

                // 출발일자가 이후인 경우 제외
                var isDepartureDateTimeEqualOrBefore = false
                // Any exception from parsing, including a malformed or missing departure string,
                // leaves the flag false, which drops that pass.
                try {

                    // toLocalDate keeps the date in the string's own offset. That date is compared
                    // with today's date in the device's default zone, so near midnight the two
                    // zones can disagree by a day.
                    isDepartureDateTimeEqualOrBefore =
                        OffsetDateTime.parse(boardingPass.strDepartureDateTime).toLocalDate() <= LocalDate.now()
                } catch (e: Exception) {
                    // 파싱 실패 시 제외
                }

                // 아직 도착하지 않은 경우만
                isDepartureDateTimeEqualOrBefore &&
                    isDateTimePassed(boardingPass.arrivalDateTime, boardingPass.arrivalAirport) == false

            }
            ?.sortedWith(
                compareBy<DeviceBoardingPassModel>(
                    { stickyBoardingPass -> stickyBoardingPass.strDepartureDateTime },
                    { stickyBoardingPass -> stickyBoardingPass.arrivalDateTime }
                )
            )
            ?.firstOrNull()
    }

    /**
     * The delete runs on the shared Realm. A committed change to rows in the current query reaches
     * the listener from setUser, which refreshes the list and the sticky pass.
     */
    fun deleteOldBoardingPasses() {
        mRealm.boardingPass().deleteOldBoardingPasses()
    }

    /**
     * The Realm is closed before the disposables are cleared. After this, setUser returns early
     * because mRealm.isClosed is true.
     */
    override fun onCleared() {
        boardingPassListRealmResults?.removeAllChangeListeners()
        mRealm.close()
        super.onCleared()

        // Disposes every pending request, so their success, error and retry callbacks stop.
        compositeDisposable.clear()
    }

    // --------------------------------------------------------------------------------
    // MainHome
    val refreshFinished: SingleLiveEvent2<Boolean> = SingleLiveEvent2()
    // --------------------------------------------------------------------------------
    // Login
    private val _normalLoginEvent = MutableSharedFlow<Boolean>()
    /**
     * Has no replay and no buffer, so a login result emitted while no collector is active is lost.
     * normalLogin carries the same value as LiveData for observers that need it.
     */
    val normalLoginEvent: SharedFlow<Boolean> = _normalLoginEvent.asSharedFlow()

    val normalLogin: SingleLiveEvent2<Boolean> = SingleLiveEvent2<Boolean>()

    val clearLoginView: SingleLiveEvent<ClearLoginView> = SingleLiveEvent<ClearLoginView>()

    /**
     * Set with setValue in both setters, so setLoginAccessToken and setLoginInfo must be called on
     * the main thread.
     */
    val loginAccessToken: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()

    val resultLoginStatusChange: SingleLiveEvent<ResultLoginStatusChange> = SingleLiveEvent()

    val loginErrorMessage: SingleLiveEvent<String> = SingleLiveEvent<String>()

    /**
     * Starts at null, so an observer gets a null callback before any login sets it.
     */
    val memberInfo: MutableLiveData<SMemberInfo?> = MutableLiveData<SMemberInfo?>(null)

    /**
     * Starts at false rather than unset, so observers get false first.
     */
    val zedVerify: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val tempLogin: MutableLiveData<SkypassInfo?> = MutableLiveData<SkypassInfo?>()

    val tempLoginInfo: MutableLiveData<SMemberInfo?> = MutableLiveData<SMemberInfo?>()

    /**
     * postValue can be called from any thread. If several posts arrive before the main thread
     * runs, observers see only the last one.
     */
    fun setRefreshFinished(finished: Boolean) {
        refreshFinished.postValue(finished)
    }

    /**
     * The same value goes out twice: once posted to normalLogin, and once emitted to the flow from
     * viewModelScope on the main dispatcher.
     */
    fun setNormalLogin(login: Boolean) {
        normalLogin.postValue(login)
        viewModelScope.launch {
            _normalLoginEvent.emit(login)
        }
    }

    fun setClearLoginView(clearId: Boolean?, clearPw: Boolean?) {
        clearLoginView.postValue(ClearLoginView(clearId, clearPw))
    }

    fun setLoginAccessToken(accesstoken: String) {
        loginAccessToken.value = Event(accesstoken)
    }

    fun setLoginExpiredIn(expire: Int) {
        this.loginExpiresIn = expire
    }

    /**
     * Does the work of setLoginAccessToken and setLoginExpiredIn in one call, with the same
     * main-thread requirement for the token.
     */
    fun setLoginInfo(accesstoken: String, expire: Int) {
        loginAccessToken.value = Event(accesstoken)
        this.loginExpiresIn = expire
    }

    /**
     * A null result posts null instead of an item. For example, setResultLoginStatusChange(true)
     * posts ResultLoginStatusChange(true, -1), because preStatus defaults to -1.
     */
    fun setResultLoginStatusChange(result: Boolean?, preStatus: Int = -1) {
        val item: ResultLoginStatusChange? = if (result != null) ResultLoginStatusChange(result, preStatus) else null
        resultLoginStatusChange.postValue(item)
    }

    fun setLoginErrorMessage(errorMsg: String) {
        loginErrorMessage.postValue(errorMsg)
    }

    fun setMemberInfo(item: SMemberInfo?) {
        memberInfo.value = item
    }

    fun setZedVerify(isEmp: Boolean) {
        zedVerify.value = isEmp
    }

    /**
     * The two values are posted separately, so an observer of one may run before the other
     * arrives.
     */
    fun setTempLogin(skypassInfo: SkypassInfo?, memberInfo: SMemberInfo?) {
        tempLogin.postValue(skypassInfo)
        tempLoginInfo.postValue(memberInfo)
    }
    // --------------------------------------------------------------------------------
    // NotiBar
    val notibarList: MutableLiveData<List<ContentMapItem>> = MutableLiveData<List<ContentMapItem>>()

    /**
     * A null list becomes an empty one, so this path never posts null to notibarList.
     */
    private fun setNotibarList(list: List<ContentMapItem>?) {
        notibarList.postValue(list ?: emptyList())
    }

    /**
     * The map step runs on the main thread because observeOn comes before it, so it could use
     * setValue. A response that is not successful, or has no body, is turned into an HttpException
     * so that it reaches retryWhen. On the first error the chain waits 1 s and subscribes again.
     * On the second error it posts an empty list and rethrows, which ends in the Timber error
     * handler, so there are at most two attempts.
     */
    fun getNotibarList_2() {
        ApiRepository()
            .getNotiBarList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.isSuccessful && it.body() != null) {
                    val wrapper: HomeAlertMessageItem? = it.body()
                    // Items missing a title or an id are dropped. A null alertBarList gives a null
                    // list, which setNotibarList turns into an empty one.
                    val list: List<ContentMapItem>? =
                        wrapper?.alertBarList
                            ?.filter {
                                // 제목과 ID가 모두 있는 항목만 표시
                                !it.titleText.isNullOrEmpty() && !it.alertBarId.isNullOrEmpty()
                            }
                    setNotibarList(list)
                } else {
                    throw HttpException(it)
                }
            }
            .retryWhen { errors ->
                errors.zipWith(Flowable.range(1, 3)) { error, i ->

                    if (i >= 2) {
                        setNotibarList(emptyList())
                        throw error
                    }

                    i
                }
                    .flatMap { i ->
                        Flowable.timer(i.toLong(), TimeUnit.SECONDS)
                    }
            }
            .apply {
                // apply returns the chain itself, and the subscription is only kept for disposal.
                // The success handler is empty because the work happens in map.
                subscribe({ }, { Timber.e(it) })
                    .addTo(compositeDisposable)
            }
    }
    // --------------------------------------------------------------------------------
    // noticebox
    val noticeBoxList: MutableLiveData<List<NoticeBox>> = MutableLiveData<List<NoticeBox>>()

    fun setNoticeBoxList(list: List<NoticeBox>) {
        noticeBoxList.postValue(list)
    }

    // --------------------------------------------------------------------------------
    // noticebox UPDATE
    fun postReadNotice(accessToken: String, data: NoticeBoxStatusVO) {
        ApiRepository()
            .postReadNotice(accessToken, data)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { Timber.e(it) }
            ).addTo(compositeDisposable)
    }
    // --------------------------------------------------------------------------------
    // Bonus
    val bonusFamilyList: MutableLiveData<BonusFamilyList> = MutableLiveData<BonusFamilyList>(BonusFamilyList(0, null))

    fun setBonusFamilyList(item: BonusFamilyList?) {
        bonusFamilyList.postValue(item)
    }
    // --------------------------------------------------------------------------------
    // Webview
    val adultDiscountList: MutableLiveData<List<DomesticDiscount>> = MutableLiveData<List<DomesticDiscount>>()

    val childDiscountList: MutableLiveData<List<DomesticDiscount>> = MutableLiveData<List<DomesticDiscount>>()

    val allDiscountList: MutableLiveData<List<DiscountPtcListItem>> = MutableLiveData<List<DiscountPtcListItem>>()

    fun setAdultDiscountList(list: List<DomesticDiscount>) {
        adultDiscountList.postValue(list)
    }

    fun setchildDiscountList(list: List<DomesticDiscount>) {
        childDiscountList.postValue(list)
    }

    fun setAllDiscountList(list: List<DiscountPtcListItem>) {
        allDiscountList.postValue(list)
    }

    /**
     * These five are set with setValue by the setters below, so those setters must be called on
     * the main thread.
     */
    val webViewInitFinished: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val webViewLoginUUID: MutableLiveData<String> = MutableLiveData<String>()
    val webViewProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val needsLoginSuccessCallback: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val webChatReturnUrl: MutableLiveData<String> = MutableLiveData<String>()

    fun setWebViewInitFinished(finish: Boolean) {
        webViewInitFinished.value = finish
    }

    fun setWebViewLoginUUID(uuid: String) {
        webViewLoginUUID.value = uuid
    }

    fun setWebViewProgressBarStatus(status: Boolean) {
        webViewProgressBarStatus.value = status
    }

    fun setNeedsLoginSuccessCallback(isCallback: Boolean) {
        needsLoginSuccessCallback.value = isCallback
    }

    fun setWebChatReturnUrl(returnUrl: String) {
        webChatReturnUrl.value = returnUrl
    }

    /**
     * The code is written before the message because setValue calls active observers
     * synchronously. An observer of bookingSearchError that reads bookingCode then sees the
     * matching code, and leaving out code clears an earlier one to null.
     */
    fun setBookingSearchError(msg: String, code: String? = null) {
        bookingCode.value = code
        bookingSearchError.value = msg
    }

    /**
     * Stores the inverse of its argument. setBookingAlert(true) makes bookingAlert false, and its
     * starting value is true.
     */
    fun setBookingAlert(check: Boolean) {
        bookingAlert.value = !check
    }
    // --------------------------------------------------------------------------------
    // Selectairport
    val nearAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()

    val nearAirportList: MutableLiveData<List<LocationInfoList>> = MutableLiveData<List<LocationInfoList>>()

    val locationPopup: SingleLiveEvent<LocationInfoList> = SingleLiveEvent<LocationInfoList>()

    /** The server's nearest airport: the Home location and weather popups and the airport picker's list. */
    fun setNearestAirport(airport: Airport?) {
        // Null code, names and type become empty strings. A null airport still posts a
        // LocationInfoList with empty strings and null fields, so all three observers get a value
        // either way.
        val near = airport?.run {
            LocationInfoList(airportCode ?: "", airportEngName ?: "", airportName ?: "", airportType ?: "", areaCode, areaName,
                cityCode, cityName, countryCode, countryName, daYn, displayLocationDesc, linemanageRegYn, linemanageUSeYn, reYn, serviceYn)
        } ?: LocationInfoList("", "", "", "", null, null, null, null, null, null, null, null, null, null, null, null)
        // The one object is posted to all three LiveData, so they hold the same instance.
        nearAirport.postValue(near)
        locationPopup.postValue(near)
        weatherPopup.postValue(near)
        // Posted only when the server sends a list. A null list leaves nearAirportList at its
        // previous value.
        airport?.airportList?.let { nearAirportList.postValue(it) }
    }
    // --------------------------------------------------------------------------------
    // Weather
    val weatherPopup: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    // --------------------------------------------------------------------------------
    // Booking
    val bookingNormalFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val bookingBonusFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val bookingLowestFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val reservationFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val searchFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val statusDepArrFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val statusScheduleFromAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val bookingNormalToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val bookingBonusToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val bookingLowestToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val reservationToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val searchToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val statusDepArrToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val statusScheduleToAirport: MutableLiveData<LocationInfoList> = MutableLiveData<LocationInfoList>()
    val allAirportList: MutableLiveData<List<LocationInfoList>> = MutableLiveData<List<LocationInfoList>>()
    /**
     * Starts as Passenger(1, 0, 0) so the normal booking form has a passenger count before any
     * choice is made.
     */
    val normalPassenger: MutableLiveData<Passenger> = MutableLiveData<Passenger>().apply {
        value = Passenger(1, 0, 0)
    }
    val bonusTraveler: MutableLiveData<List<TravelerNR>> = MutableLiveData<List<TravelerNR>>()
    val bookingNormalFromCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val bookingBonusFromCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val reservationCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val searchCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val depArrFromCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val scheduleFromCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val bookingNormalToCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val bookingBonusToCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val scheduleToCalendar: MutableLiveData<GregorianCalendar> = MutableLiveData<GregorianCalendar>()
    val bookingNormalIsOneWay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bookingBonusIsOneWay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val scheduleIsOneWay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bookingNormalIsToContinueStep2: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val bookingBonusIsToContinueStep2: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val serviceGuideIsCheckedFlightNumber: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val flightStatusIsCheckedFlightNumber: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val normalCabinClass: MutableLiveData<CodeItem> = MutableLiveData<CodeItem>()
    val normalFlexPrice: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bonusFlexPrice: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val areaList: MutableLiveData<AreaList> = MutableLiveData<AreaList>()
    val bookingSearchError: MutableLiveData<String> = MutableLiveData<String>()

    val bookingType: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Starts at true. setBookingAlert writes the negation of its argument, not the argument.
     */
    val bookingAlert: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = true
    }
    val bookingCode: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * The type selects the form: 0 normal, 1 bonus, 2 lowest, 3 reservation, 4 search, 5 status by
     * departure and arrival, 6 status by schedule. Any other number is ignored without an error.
     */
    fun setFromAirport(type: Int, airport: LocationInfoList) {
        when (type) {
            0 -> bookingNormalFromAirport.value = airport
            1 -> bookingBonusFromAirport.value = airport
            2 -> bookingLowestFromAirport.value = airport
            3 -> reservationFromAirport.value = airport
            4 -> searchFromAirport.value = airport
            5 -> statusDepArrFromAirport.value = airport
            6 -> statusScheduleFromAirport.value = airport
        }
    }

    /**
     * Uses the same type mapping as setFromAirport, so a from/to pair written with one type always
     * lands on matching fields.
     */
    fun setToAirport(type: Int, airport: LocationInfoList) {
        when (type) {
            0 -> bookingNormalToAirport.value = airport
            1 -> bookingBonusToAirport.value = airport
            2 -> bookingLowestToAirport.value = airport
            3 -> reservationToAirport.value = airport
            4 -> searchToAirport.value = airport
            5 -> statusDepArrToAirport.value = airport
            6 -> statusScheduleToAirport.value = airport
        }
    }

    /**
     * Swaps only when both ends are set; with one end null nothing changes. For type 0, apply sets
     * isReversing on each object itself before it is assigned, so observers see the flag when the
     * value is delivered. The other types swap without the flag. Because from is assigned first,
     * for a moment both fields hold the same airport, and an observer of the from field sees that.
     */
    fun reverseAirport(type: Int) {
        when (type) {
            0 -> if ((bookingNormalFromAirport.value != null) && (bookingNormalToAirport.value != null)) {

                val from = bookingNormalFromAirport.value
                val to = bookingNormalToAirport.value

                bookingNormalFromAirport.value = to?.apply {
                    isReversing = true
                }
                bookingNormalToAirport.value = from?.apply {
                    isReversing = true
                }
            }
            1 -> if ((bookingBonusFromAirport.value != null) && (bookingBonusToAirport.value != null)) {

                val from = bookingBonusFromAirport.value
                bookingBonusFromAirport.value = bookingBonusToAirport.value
                bookingBonusToAirport.value = from
            }
            2 -> if ((bookingLowestFromAirport.value != null) && (bookingLowestToAirport.value != null)) {

                val from = bookingLowestFromAirport.value
                bookingLowestFromAirport.value = bookingLowestToAirport.value
                bookingLowestToAirport.value = from
            }
            3 -> if ((reservationFromAirport.value != null) && (reservationToAirport.value != null)) {

                val from = reservationFromAirport.value
                reservationFromAirport.value = reservationToAirport.value
                reservationToAirport.value = from
            }
            4 -> if ((searchFromAirport.value != null) && (searchToAirport.value != null)) {

                val from = searchFromAirport.value
                searchFromAirport.value = searchToAirport.value
                searchToAirport.value = from
            }
            5 -> if ((statusDepArrFromAirport.value != null) && (statusDepArrToAirport.value != null)) {

                val from = statusDepArrFromAirport.value
                statusDepArrFromAirport.value = statusDepArrToAirport.value
                statusDepArrToAirport.value = from
            }
            6 -> if ((statusScheduleFromAirport.value != null) && (statusScheduleToAirport.value != null)) {

                val from = statusScheduleFromAirport.value
                statusScheduleFromAirport.value = statusScheduleToAirport.value
                statusScheduleToAirport.value = from
            }
        }
    }

    /**
     * Accepts null, which clears the list for observers.
     */
    fun setAllAirportList(value: List<LocationInfoList>?) {
        allAirportList.value = value
    }

    fun setNormalPassenger(passenger: Passenger) {
        normalPassenger.value = passenger
    }

    /**
     * Type 2 has no calendar, so it returns null just like an unknown type.
     */
    fun getFromCalendar(type: Int): GregorianCalendar? {
        return when (type) {
            0 -> bookingNormalFromCalendar.value
            1 -> bookingBonusFromCalendar.value
            3 -> reservationCalendar.value
            4 -> searchCalendar.value
            5 -> depArrFromCalendar.value
            6 -> scheduleFromCalendar.value
            else -> null
        }
    }

    /**
     * Uses the airport mapping without type 2, which has no calendar field; a type-2 call is
     * ignored.
     */
    fun setFromCalendar(type: Int, calendar: GregorianCalendar) {
        when (type) {
            0 -> bookingNormalFromCalendar.value = calendar
            1 -> bookingBonusFromCalendar.value = calendar
            3 -> reservationCalendar.value = calendar
            4 -> searchCalendar.value = calendar
            5 -> depArrFromCalendar.value = calendar
            6 -> scheduleFromCalendar.value = calendar
        }
    }

    /**
     * Clears the same fields that setFromCalendar writes, with the same mapping.
     */
    fun setFromCalendarNull(type: Int) {
        when (type) {
            0 -> bookingNormalFromCalendar.value = null
            1 -> bookingBonusFromCalendar.value = null
            3 -> reservationCalendar.value = null
            4 -> searchCalendar.value = null
            5 -> depArrFromCalendar.value = null
            6 -> scheduleFromCalendar.value = null
        }
    }

    /**
     * Only types 0, 1 and 6 have a return-date calendar. Other types are ignored.
     */
    fun setToCalendar(type: Int, calendar: GregorianCalendar) {
        when (type) {
            0 -> bookingNormalToCalendar.value = calendar
            1 -> bookingBonusToCalendar.value = calendar
            6 -> scheduleToCalendar.value = calendar
        }
    }

    fun setToCalendarNull(type: Int) {
        when (type) {
            0 -> bookingNormalToCalendar.value = null
            1 -> bookingBonusToCalendar.value = null
            6 -> scheduleToCalendar.value = null
        }
    }

    /**
     * Covers the same three types that have a return calendar.
     */
    fun setWayTypeCalendar(type: Int, isOneWay: Boolean) {
        when (type) {
            0 -> bookingNormalIsOneWay.value = isOneWay
            1 -> bookingBonusIsOneWay.value = isOneWay
            6 -> scheduleIsOneWay.value = isOneWay
        }
    }

    /**
     * Only the normal (0) and bonus (1) booking forms have a step-2 event. The flag defaults to
     * false.
     */
    fun isToContinueBookingStep2(type: Int, isToContinueStep2: Boolean = false) {
        when (type) {
            0 -> bookingNormalIsToContinueStep2.value = isToContinueStep2
            1 -> bookingBonusIsToContinueStep2.value = isToContinueStep2
        }
    }

    /**
     * Types 4 and 5 are the search and departure/arrival status forms, matching their positions in
     * the airport mapping.
     */
    fun isCheckedFlightNumber(type: Int, isChecked: Boolean) {
        when (type) {
            4 -> serviceGuideIsCheckedFlightNumber.value = isChecked
            5 -> flightStatusIsCheckedFlightNumber.value = isChecked
        }
    }

    /**
     * Only type 0 is handled. If isUpgradeSeatClass accepts the code, normal flex pricing is
     * turned off before the cabin class is published, so observers of normalCabinClass already see
     * flex as false. A null item or code skips the check but is still stored.
     */
    fun setCabinClass(type: Int = 0, item: CodeItem?) {
        when (type) {
            0 -> {

                item?.code?.let {
                    if (isUpgradeSeatClass(it)) {
                        setFlexPrice(0, false)
                    }
                }
                normalCabinClass.value = item
            }
        }
    }

    /**
     * 0 writes normalFlexPrice and 1 writes bonusFlexPrice; other types are ignored.
     */
    fun setFlexPrice(type: Int, isFlexPrice: Boolean) {
        when (type) {
            0 -> normalFlexPrice.value = isFlexPrice
            1 -> bonusFlexPrice.value = isFlexPrice
        }
    }

    fun setAreaList(list: AreaList) {
        areaList.value = list
    }
    // --------------------------------------------------------------------------------
    // FlightStatus
    val flightInfoSearch: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = null
    }
    val flightStatusFlight: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = null
    }

    fun setFlightInfoSearch(text: String) {
        flightInfoSearch.value = text
    }

    fun setFlightStatusFlight(text: String) {
        flightStatusFlight.value = text
    }
    // --------------------------------------------------------------------------------
    val latestAppVersion: MutableLiveData<AppVersionItem> = MutableLiveData<AppVersionItem>()

    fun setLatestAppVersion(item: AppVersionItem) {
        latestAppVersion.value = item
    }
    // --------------------------------------------------------------------------------
    // Reservation
    val reservationInfo: SingleLiveEvent<TripReservation?> = SingleLiveEvent<TripReservation?>()

    /**
     * Posted, so it can come from a background thread.
     */
    fun setReservationInfo(list: TripReservation) {
        reservationInfo.postValue(list)
    }

    val barcodeScript: MutableLiveData<String> = MutableLiveData<String>()

    fun setBarcodeScript(value: String) {
        barcodeScript.postValue(value)
    }

    var phoneNumberForWeb: MutableLiveData<String> = MutableLiveData<String>()

    fun setPhoneNumberForWeb(value: String) {
        phoneNumberForWeb.postValue(value)
    }

    val flightInfoList: MutableLiveData<List<ReservationItineraryInfo>> = MutableLiveData<List<ReservationItineraryInfo>>()

    fun setFlightInfoList(value: List<ReservationItineraryInfo>?) {
        flightInfoList.postValue(value)
    }

    // --------------------------------------------------------------------------------
    // My
    val typeUsedToLogin: MutableLiveData<Constants.LoginType?> = MutableLiveData<Constants.LoginType?>().apply {
        value = null
    }

    /**
     * Matches the enum names exactly and is case-sensitive. "AUTO" gives LoginType.AUTO, while
     * "auto", null or any name not listed gives null.
     */
    fun setTypeUsedToLogin(value: String?) {
        typeUsedToLogin.value = when (value) {
            Constants.LoginType.NORMAL.name -> Constants.LoginType.NORMAL
            Constants.LoginType.AUTO.name -> Constants.LoginType.AUTO
            Constants.LoginType.NAV.name -> Constants.LoginType.NAV
            Constants.LoginType.KAK.name -> Constants.LoginType.KAK
            else -> null
        }
    }

    val storageData: MutableLiveData<StorageData?> = MutableLiveData<StorageData?>()

    val storageUriData: MutableLiveData<StorageUriData?> = MutableLiveData<StorageUriData?>()

    /**
     * storageData is posted from any thread, but storageUriData below uses setValue and needs the
     * main thread.
     */
    fun setStorageData(value: StorageData?) {
        storageData.postValue(value)
    }

    fun setStorageUriData(value: StorageUriData?) {
        storageUriData.value = value
    }

    /**
     * A single instance kept for the ViewModel's lifetime. It is not LiveData, so changes to it
     * are not observed.
     */
    val mypageInfo = MypageVO()

    /**
     * Returns without a request if any of the four lookup fields is null or empty. The result is
     * observed on the main thread because the save goes through mRealm, which belongs to the main
     * thread.
     */
    fun insertReservationGuest(item: ReservationGuest) {

        Timber.d("[비회원 reservation]데이터 입력")

        val departureDate: String? = item.departureDate
        val firstName: String? = item.firstName
        val lastName: String? = item.lastName
        val reservationNumber: String? = item.reservationNumber
        if (departureDate.isNullOrEmpty() ||
            firstName.isNullOrEmpty() ||
            lastName.isNullOrEmpty() ||
            reservationNumber.isNullOrEmpty()
        ) return

        ApiRepository()
            .getGuestReservationDetail(departureDate, firstName, lastName, reservationNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<JsonObject> ->
                    if (response.isSuccessful) {
                        // A body with a non-empty code field is treated as a server error and only
                        // logged. A missing code goes on to parsing.
                        val code: String? = response.body()?.asJsonObject?.get("code")?.asString
                        if (code.isNullOrEmpty()) {
                            val json: JsonObject? = response.body()?.asJsonObject
                            val data: ReservationDetail = Gson().fromJson(json, ReservationDetail::class.java)
                            // Nothing is saved when nonArrivalItinerary returns null, or when
                            // checkValidItinerary passes a null list.
                            data.nonArrivalItinerary()?.let {
                                TripCommonUtils.checkValidItinerary(data) { list, departureAirportUtcOffset ->
                                    if (list != null) {
                                        // 유효한 여정이 있으면 비회원 예약으로 저장
                                        mRealm.reservation().addOrUpdateGuest(data, list, departureAirportUtcOffset, lastName, firstName)
                                    }
                                }
                            }
                        } else {
                            Timber.d("[앱전용] 비회원 데이터 안들어옴")
                        }
                    }
                },
                {
                    Timber.e(it)
                }
            ).addTo(compositeDisposable)
    }
    // --------------------------------------------------------------------------------
    val pageBlockInfo: MutableLiveData<List<PageBlockInfoItem>> = MutableLiveData<List<PageBlockInfoItem>>()
    val appMarketingAdvertiseList: MutableLiveData<List<ServiceGuideItem>> = MutableLiveData<List<ServiceGuideItem>>()
    fun setPageBlockInfo(list: List<PageBlockInfoItem>) {
        pageBlockInfo.postValue(list)
    }

    /**
     * map runs on the computation scheduler, so results are posted. An identical list is not
     * posted again; List equality compares elements. The retry matches getNotibarList_2: a 1 s
     * wait after the first error, then an empty list and a rethrow on the second error.
     */
    fun getAppMarketingAdvertiseInfoList() {
        ApiRepository()
            .getAppMarketingAdvertiseInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map {
                val list: List<ServiceGuideItem> = it.serviceGuideList ?: emptyList()
                if (appMarketingAdvertiseList.value != list) {
                    appMarketingAdvertiseList.postValue(list)
                }
            }
            .retryWhen { errors ->
                errors.zipWith(Flowable.range(1, 3)) { error, i ->

                    if (i >= 2) {
                        appMarketingAdvertiseList.postValue(emptyList())
                        throw error
                    }

                    i
                }
                    .flatMap { i -> Flowable.timer(i.toLong(), TimeUnit.SECONDS) }
            }
            .apply {
                subscribe({ }, { Timber.e(it) })
                    .addTo(compositeDisposable)
            }
    }

    // --------------------------------------------------------------------------------
    val needToCheckChangeLocationPopup: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    // --------------------------------------------------------------------------------
    fun downloadExternalBoardingPassesIfNeeded() {
        // Fetches boarding passes for each target reservation of the logged-in user, one request
        // per reservation, all running at once. Without a stored access token or user id, nothing
        // is sent.
        Timber.d("[탑승권] downloadExternalBoardingPassesIfNeeded()")

        val accessToken = SharedPreference.secretT
        val debug = Constants.BASE_DOMAIN!!.setDebugType()
        val userId = SharedPreference.secretUI

        if (accessToken.isNullOrEmpty() ||
            userId.isNullOrEmpty()
        ) {
            Timber.d("[탑승권] return - 비로그인 상태")
            return
        }

        // Which reservations are targeted depends on the debug type and the user id.
        mRealm.getBoardingPassApiTargetReservations(debug, userId)
            .apply {

                Timber.d("[탑승권] api 호출 대상 count:" + size)

                forEach { boardingPass ->
                    Timber.d("[탑승권] api 호출 대상 : reservationRecLoc-" + boardingPass.reservationRecLoc)

                    val departureDate = boardingPass.departureDate
                    val reservationRecLoc = boardingPass.reservationRecLoc
                    // A target without a departure date or record locator is skipped, and
                    // return@forEach moves on to the next target.
                    if (departureDate.isNullOrEmpty() ||
                        reservationRecLoc.isNullOrEmpty()
                    ) return@forEach

                    // Each target gets its own request chain, and they all run at the same time.
                    // One failing target does not stop the others.
                    ApiClient.instance(accessToken, null, null, null, true, null)
                        .getBoardingPasses(BoardingPassRequest(departureDate, reservationRecLoc, emptyList()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { response ->
                            // 받아온 탑승권을 로컬 디비에 저장
                            val realm = Realm.getDefaultInstance()
                            BoardingPassDownloadHandler(userId)(response)
                            realm.close()
                        }
                        .retryWhen { errors ->
                            errors.zipWith(Flowable.range(1, 3)) { _, i -> i }
                                .flatMap { i -> Flowable.timer(i.toLong(), TimeUnit.SECONDS) }
                        }
                        .apply {
                            // subscribe takes no handlers, so success produces no output here; the
                            // work happens inside map.
                            subscribe()
                                .addTo(compositeDisposable)
                        }
                }
            }
    }
    // ---------------------------------------------------------------------------------
    private val _isMainLoadingDialogShowing = MutableLiveData(false)
    val isMainLoadingDialogShowing: LiveData<Boolean> = _isMainLoadingDialogShowing
    /**
     * The comparison and the set run in viewModelScope, which dispatches
     * to the main thread, so callers off the main thread don't break setValue.
     */
    fun updateIsMainLoadingDialogShowing(loading: Boolean) {
        viewModelScope.launch {
            // Equal values are skipped, so repeated calls with the same state don't notify
            // observers again.
            if (_isMainLoadingDialogShowing.value != loading) {
                _isMainLoadingDialogShowing.value = loading
            }
        }
    }

    val hadChangeBoardingPass: MutableLiveData<Boolean> = MutableLiveData(false)

    // ---------------------------------------------------------------------------------------------
    private val _reservationListUpdateCompleteEvent = MutableSharedFlow<Unit>()
    /**
     * The getter wraps the same flow each time it is read. With no replay, an event emitted while
     * nothing is collecting is lost.
     */
    val reservationListUpdateCompleteEvent get() = _reservationListUpdateCompleteEvent.asSharedFlow()

    fun emitReservationListUpdateCompleteEvent() {
        viewModelScope.launch {
            _reservationListUpdateCompleteEvent.emit(Unit)
        }
    }

    // ---------------------------------------------------------------------------------------------
    private val _upcomingReservation = MutableLiveData<ReservationListModel?>()
    val upcomingReservation: LiveData<ReservationListModel?> get() = _upcomingReservation

    /**
     * Posted, so it can come from any thread, and a null value clears the upcoming reservation.
     */
    fun setUpcomingReservation(upcomingReservation: ReservationListModel?) {
        _upcomingReservation.postValue(upcomingReservation)
    }

    // ---------------------------------------------------------------------------------------------
    private val _bottomBarHeight: MutableLiveData<Int> = MutableLiveData()
    val bottomBarHeight: LiveData<Int> get() = _bottomBarHeight

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateBottomBarHeightValue(height: Int) {
        _bottomBarHeight.value = height
    }
    // ---------------------------------------------------------------------------------------------
    // 장바구니 정보 (로컬)
    fun replaceCartData(jsonString: String) {
        CartDataDao().replaceCartData(jsonString)
    }
    
    fun getCartData(userId: String): CartDataModel? {
        return CartDataDao().findFirst(userId)
    }

    fun deleteOldCartData() {
        CartDataDao().deleteOldData()
    }

    fun deleteCartData(userId: String) {
        CartDataDao().deleteCartData(userId)
    }

    // ---------------------------------------------------------------------------------------------
    // MainBannerData
    val mainBannerData: LiveData<BannerData?> get() = _mainBannerData
    /**
     * Response.body() is null for a response that is not successful, so such a response posts null
     * and replaces any banner already shown.
     */
    fun getMainBannerData_2() {
        ApiRepository()
            .getMainBannerData(HD_hcountry(), HD_hlang())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(
                { _mainBannerData.postValue(it.body()) },
                { Timber.e(it) }
            ).addTo(compositeDisposable)
    }

    val availableSamsungWallet: LiveData<SamsungPayType> get() = _availableSamsungWallet
    /**
     * Build.MODEL sends the device model to the check, and the response body is posted to the
     * shared companion LiveData.
     */
    fun isAvailableSamsungWallet() {
        ApiRepository()
            .isAvailableSamsungWallet(Build.MODEL)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(
                { _availableSamsungWallet.postValue(it.body()) },
                { Timber.e(it) }
            ).addTo(compositeDisposable)
    }

    fun getSamsungWalletDeviceCheck() {
        // A null or empty resultCode means no answer has been stored yet, so the check is run. A
        // stored code skips the request.
        val resultCode = availableSamsungWallet.value?.resultCode ?: ""
        if ("" == resultCode) {
            isAvailableSamsungWallet()
        }

        // Logged right after starting the request, so it shows the value from before any new
        // response arrives.
        Timber.d("availableSamsungWallet() = ${availableSamsungWallet.value}")
    }

    /**
     * These two LiveData exist once for the whole class, not once per ViewModel. onCleared does
     * not reset them, so their values carry over to the next instance.
     */
    companion object {
        private val _mainBannerData = MutableLiveData<BannerData?>(null)
        private val _availableSamsungWallet = MutableLiveData<SamsungPayType>(SamsungPayType())
    }
}

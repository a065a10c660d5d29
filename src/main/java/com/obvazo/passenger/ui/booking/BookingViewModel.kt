/*
 * Holds the state and server calls behind the booking search screens: airport, date and passenger
 * LiveData for several search tabs, plus lookups for airports, domestic and revenue routes, notice
 * messages, cart, family members and discount types. Each lookup calls the repository through
 * RxJava or a Retrofit callback. It writes the outcome into a private LiveData or SingleLiveEvent,
 * which is exposed read-only for the UI to observe. Several lookups retry once after 5 seconds and
 * then post null or an error marker. The notice lookup chains up to two message requests and falls
 * back to the promotion-message request when both return nothing, driving its own loading and
 * caution events.
 */
package com.obvazo.passenger.ui.booking

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PAlertMessageInfo
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.data.rest.ErrorResponse
import com.obvazo.passenger.data.rest.FamilyInfo
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.data.rest.booking.CartListElement
import com.obvazo.passenger.data.rest.booking.DiscountPtcListItem
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.parseErrorResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * All network work goes through the injected booking repository, and results are published only
 * through the LiveData fields below, so screens observe state rather than receive return values.
 */
open class BookingViewModel @Inject constructor(
    private val repository: bookingRepository
) : BaseViewModel() {
    //운임/보너스/최저가 탭의 값 송수신을 위한 LiveData 와 초기값 부여
    var normalFromAirportCode = MutableLiveData<String>().apply { value = "From" } //출발 공항명
    /**
     * Unlike the bonus and lowest-fare tabs, the normal tab's airport names start with no value,
     * so their observers receive nothing until a value is set.
     */
    var normalFromAirportName = MutableLiveData<String>()
    var normalToAirportCode = MutableLiveData<String>().apply { value = "To" } //도착 공항명
    var normalToAirportName = MutableLiveData<String>()

    var bonusFromAirportCode = MutableLiveData<String>().apply { value = "From" } //출발 공항명
    /**
     * Bonus and lowest-fare names are filled from string resources W000079 and W000080 through
     * App.instance when the ViewModel is constructed, so the application instance must already be
     * available.
     */
    var bonusFromAirportName = MutableLiveData<String>().apply {
        value = App.instance.resources.getString(R.string.W000079)
    }
    var bonusToAirportCode = MutableLiveData<String>().apply { value = "To" }
    var bonusToAirportName = MutableLiveData<String>().apply {
        value = App.instance.resources.getString(R.string.W000080)
    }

    var lowestFromAirportCode = MutableLiveData<String>().apply { value = "From" } //출발 공항명
    var lowestFromAirportName = MutableLiveData<String>().apply {
        value = App.instance.resources.getString(R.string.W000079)
    }
    var lowestToAirportCode = MutableLiveData<String>().apply { value = "To" }
    var lowestToAirportName = MutableLiveData<String>().apply {
        value = App.instance.resources.getString(R.string.W000080)
    }

    var normalFromDate = MutableLiveData<String>()
    var normalToDate = MutableLiveData<String>()

    var bonusFromDate = MutableLiveData<String>() //가는 날
    var bonusToDate = MutableLiveData<String>() //오는 날

    /**
     * These generic codes default to upper-case "FROM" and "TO", while the per-tab codes above
     * default to "From" and "To"; any check against a default must use the matching spelling.
     */
    var fromAirportCode = MutableLiveData("FROM") //출발 공항명
    var fromAirportName = MutableLiveData<String>()
    var toAirportCode = MutableLiveData("TO") //도착 공항명
    var toAirportName = MutableLiveData<String>()

    /**
     * Formatted once at construction from resource W003785 with the value 1; it is a plain
     * MutableLiveData, so it does not follow personAdult, personChild or personBaby on its own.
     */
    var passengerTotal = MutableLiveData(
        String.format(App.instance.resources.getString(R.string.W003785), 1)
    ) //preset passenger total count

    var bonusPassenger = MutableLiveData<String>().apply { value = "" } //보너스 여행 Passenger

    init {
        val calendar = GregorianCalendar()
        calendar.add(Calendar.DATE, 5)
    }

    // AirportList ---
    private val _allAirportList = SingleLiveEvent<List<LocationInfoList>>()
    /**
     * Exposed as the SingleLiveEvent itself, and its current value doubles as the cache checked at
     * the start of getAllAirportList.
     */
    val allAirportList: SingleLiveEvent<List<LocationInfoList>>
        get() = _allAirportList
    /*
    * 전체 공항 검색
    * */
    fun getAllAirportList(
        airportCode: String = "", directionType: String = "D", flowType: String = "RE", tripType: String = "RO"
    ) {
        // 이미 받아온 전체공항 리스트가 있으면 다시 조회하지 않는다.
        if (allAirportList.value?.isNotEmpty() == true) return
        // Runs on the io scheduler and handles responses on the main thread; map posts the list as
        // a side effect and throws HttpException on a non-success status, which sends the error
        // into retryWhen. A failed or empty result leaves the cache empty, so the next call
        // queries again.
        val subscribe = repository.getReservationAirport(
            airportCode, directionType, flowType, HD_hlang(), HD_hcountry(), tripType
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                if (res.isSuccessful) {
                    // A successful response with a null body is treated like an HTTP error, so it
                    // is retried too.
                    res.body()?.let { allAirportList.postValue(it.locationInfoList) } ?: throw HttpException(res)
                } else {
                    throw HttpException(res)
                }
            }
            .retryWhen { errors: Flowable<Throwable> ->
                // 재시도 횟수와 대기 시간 설정
                errors.zipWith(
                    Flowable.range(1, 3),
                    BiFunction { error: Throwable, count: Int ->
                        // 재시도 횟수
                        if (count >= 2) {
                            // Errors are zipped with counts 1 to 3: the first failure gets count 1
                            // and waits 5 seconds before resubscribing, the second gets count 2
                            // and is rethrown, so there are at most two requests before the error
                            // handler logs it.
                            throw error
                        } else {
                            count
                        }
                    }).flatMap { Flowable.timer(5, TimeUnit.SECONDS) } //재시도 대기
            }
            .subscribe({}, { Timber.tag("AIRPORT Error").d(it.message.toString()) })

        addDisposable(subscribe)
    }

    /**
     * 승객 정보로 관리할거야.
     * 성인, 어린이, 유아
     * multi여부 저장할거야
     * */
    private val isMulti = MutableLiveData<Boolean>()
    /**
     * Returns the mutable LiveData itself, so callers can also write it directly instead of going
     * through setMulti.
     */
    fun isMulti(): MutableLiveData<Boolean> = isMulti
    /**
     * Uses setValue, so this setter and the person and grade setters below must be called on the
     * main thread.
     */
    fun setMulti(multi: Boolean) { isMulti.value = multi }

    /**
     * Adult, child and infant counts and flightGrade have no initial value; observers get nothing
     * until the matching setter runs.
     */
    val personAdult = MutableLiveData<Int>()
    fun setPersonAdult(adult: Int) { personAdult.value = adult }
    val personChild = MutableLiveData<Int>()
    fun setPersonChild(child: Int) { personChild.value = child }
    val personBaby = MutableLiveData<Int>()
    fun setPersonBaby(baby: Int) { personBaby.value = baby }

    val flightGrade = MutableLiveData<Int>()
    fun setFlightGrade(grade: Int) { flightGrade.value = grade }

    // 국내선 판단 : 출/도착지를 입력받아서 국내선 여부를 넘겨받습니다.
    private val _checkDomestic = MutableLiveData<Boolean>()
    val checkDomestic: LiveData<Boolean>
        get() = _checkDomestic

    /**
     * Both overloads write the same _checkDomestic, so the latest response wins whichever overload
     * sent it; an error posts false, which observers cannot tell apart from a non-domestic answer.
     */
    fun checkDomestic(airportList: ArrayList<String>) {
        val subscribe = repository.checkDomestic(airportList)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    _checkDomestic.postValue(res.toBoolean())
                },
                { _checkDomestic.postValue(false) }
            )
        addDisposable(subscribe)
    }
    /**
     * Single-airport variant of the check above, with the same result and error handling.
     */
    fun checkDomestic(departureAirport: String) {
        val subscribe = repository.checkDomestic(departureAirport)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    _checkDomestic.postValue(res.toBoolean())
                },
                { _checkDomestic.postValue(false) }
            )
        addDisposable(subscribe)
    }

    // 공지사항 정보 조회 -----------------------------------------------------------------------
    private val _alertMessageInfo = SingleLiveEvent<List<PMessageList>>()
    val alertMessageInfo: SingleLiveEvent<List<PMessageList>>
        get() = _alertMessageInfo
    /**
     * Collects messages for the outbound leg and, when endDate is given, the return leg, then
     * posts them together; when none came back it requests promotion messages with category P1
     * instead. Loading and caution go through the Of-suffixed events.
     */
    fun getAlertMessageInfo(
        arrivalAirport: String,
        departureAirport: String,
        endDate: String?,
        flowType: String,
        messageLocation: String,
        startDate: String,
        tripType: String,
        cabinClass: String = "Y"
    ) {
        // Shared by both nested callbacks: outbound messages are added first and return messages
        // after, so the posted list keeps that order.
        val alertMessage = ArrayList<PMessageList>()// 항공권의 가는편/오는편 MESSAGE
        // Read by the delayed runnable: if a callback has already cleared it within one second,
        // the runnable posts false instead of true, so quick answers never show the loader.
        var isWorking = true

        // Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread.
        Handler().postDelayed({
            isItLoadingOf(isWorking)
        }, 1000)
        // 가는 날짜
        repository.getAlertMessageInfo(
            arrivalAirport,
            departureAirport,
            startDate,
            flowType,
            messageLocation,
            startDate,
            tripType
        )
            .enqueue(object : Callback<PAlertMessageInfo> {
                // The outbound query sends the airports as given and passes startDate in both date
                // positions.
                override fun onResponse(
                    call: Call<PAlertMessageInfo>,
                    response: Response<PAlertMessageInfo>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.messageList?.let { alertMessage.addAll(it) }

                        // A one-way search ends here; a round trip sends a second request with the
                        // airports swapped and endDate in both date positions.
                        if (endDate != null) {
                            //오는 날짜
                            repository.getAlertMessageInfo(
                                departureAirport,
                                arrivalAirport,
                                endDate,
                                flowType,
                                messageLocation,
                                endDate,
                                tripType
                            )
                                .enqueue(object : Callback<PAlertMessageInfo> {
                                    override fun onResponse(
                                        call: Call<PAlertMessageInfo>,
                                        response: Response<PAlertMessageInfo>
                                    ) {
                                        // Return-leg messages are merged only on a successful
                                        // response with a body; on any other outcome the outbound
                                        // messages collected earlier are not posted.
                                        if (response.isSuccessful && response.body() != null) {

                                            isItLoadingOf(false)
                                            isWorking = false

                                            response.body()?.messageList?.let { alertMessage.addAll(it) }
                                            if (alertMessage.size > 0) {
                                                _alertMessageInfo.postValue(alertMessage)
                                            } else {
                                                // Both legs came back empty, e.g. outbound 0 plus
                                                // return 0 messages, so promotion messages are
                                                // requested instead; cabinClass is sent only on this
                                                // path.
                                                getPromotionMessageInfo(
                                                    arrivalAirport,
                                                    departureAirport,
                                                    endDate,
                                                    flowType,
                                                    "P1",
                                                    messageLocation,
                                                    startDate,
                                                    tripType,
                                                    cabinClass
                                                )
                                            }
                                        } else {
                                            // Null marks a failed request; an empty list is never
                                            // posted to alertMessageInfo, because that case falls
                                            // back to promotion messages.
                                            _alertMessageInfo.postValue(null)

                                            isItLoadingOf(false)
                                            isWorking = false
                                        }
                                    }

                                    // A transport failure on the return leg raises the caution
                                    // event and posts nothing to alertMessageInfo.
                                    override fun onFailure(call: Call<PAlertMessageInfo>, t: Throwable) {
                                        Timber.tag("ALERTMESSAGE2").d(t.message ?: "")

                                        isItLoadingOf(false)
                                        isWorking = false

                                        isCautionOf(true)
                                    }
                                })
                        } else {

                            isItLoadingOf(false)
                            isWorking = false

                            // Same post-or-fallback rule as the round-trip path, applied to the
                            // outbound messages alone.
                            if (alertMessage.size > 0) {
                                _alertMessageInfo.postValue(alertMessage)
                            } else {
                                getPromotionMessageInfo(
                                    arrivalAirport,
                                    departureAirport,
                                    endDate,
                                    flowType,
                                    "P1",
                                    messageLocation,
                                    startDate,
                                    tripType,
                                    cabinClass
                                )
                            }
                        }
                    } else {
                        // Outbound request rejected or body missing: the return leg is never
                        // queried.
                        _alertMessageInfo.postValue(null)

                        isItLoadingOf(false)
                        isWorking = false
                    }
                }

                // An outbound network failure also skips the return leg and only raises caution.
                override fun onFailure(call: Call<PAlertMessageInfo>, t: Throwable) {
                    Timber.tag("ALERTMESSAGE").d(t.message ?: "")

                    isItLoadingOf(false)
                    isWorking = false

                    isCautionOf(true)
                }
            })
    }


    // 변동공지사항 정보 조회 -----------------------------------------------------------------
    private val _promotionMessageInfo = SingleLiveEvent<List<PMessageList>>()
    val promotionMessageInfo: SingleLiveEvent<List<PMessageList>>
        get() = _promotionMessageInfo
    /**
     * Sends a single request in the outbound direction, with startDate in both date positions plus
     * the category code and cabinClass; it drives isItLoading and isCaution, not the Of-suffixed
     * events.
     */
    fun getPromotionMessageInfo(
        arrivalAirport: String, departureAirport: String, endDate: String?,
        flowType: String, messageCategoryCode: String?, messageLocation: String, startDate: String, tripType: String, cabinClass: String
    ) {
        val promotionMessage = ArrayList<PMessageList>()// 항공권의 가는편/오는편 MESSAGE
        var isWorking = true

        // Same one-second deferred loader as in getAlertMessageInfo, using isWorking as it stands
        // when the runnable fires.
        Handler().postDelayed({
            isItLoading(isWorking)
        }, 1000)
        // 가는 날짜
        repository.getPromotionMessageInfo(
            arrivalAirport, departureAirport, startDate, flowType, messageCategoryCode,
            messageLocation, startDate, tripType, cabinClass
        )
            .enqueue(object : Callback<PAlertMessageInfo> {
                override fun onResponse(
                    call: Call<PAlertMessageInfo>,
                    response: Response<PAlertMessageInfo>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.messageList?.let { promotionMessage.addAll(it) }
                        // A successful response always posts a list, which is empty when the body
                        // has no messageList; null is posted only for a non-success response or
                        // missing body.
                        _promotionMessageInfo.postValue(promotionMessage)

                        isItLoading(false)
                        isWorking = false
                    } else {
                        _promotionMessageInfo.postValue(null)

                        isItLoading(false)
                        isWorking = false
                    }
                }

                override fun onFailure(call: Call<PAlertMessageInfo>, t: Throwable) {
                    Timber.tag("PROMOTION_MESSAGE").d(t.message ?: "")

                    isItLoading(false)
                    isWorking = false

                    isCaution(true)
                }
            })
    }

    private val _isRevenueRoute = MutableLiveData<Boolean?>()
    val isRevenueRoute: LiveData<Boolean?>
        get() = _isRevenueRoute
    /**
     * Posts the route's revenue flag: body?.revenue on success, null on an HTTP error or a
     * failure, so null means unknown rather than false.
     */
    fun isRevenueRoute(departureAirport: String, arrivalAirport: String) {
        val subscribe: Disposable = repository.isRevenueRoute(departureAirport, arrivalAirport)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val body = res.body()
                if (res.isSuccessful) {
                    setRevenueRoute(body?.revenue)
                } else {
                    setRevenueRoute(null)
                }
            }, {   // 실패
                setRevenueRoute(null)
            })
        addDisposable(subscribe)
    }
    /**
     * Uses setValue, so it must run on the main thread, which the observeOn in isRevenueRoute
     * provides.
     */
    fun setRevenueRoute(value: Boolean?) { _isRevenueRoute.value = value }

    /**
     * 장바구니 예약 건수 조회 및 장바구니 예약 건수 삭제
     */
    private val _cartList = SingleLiveEvent<List<CartListElement>>()
    val cartList: SingleLiveEvent<List<CartListElement>>
        get() = _cartList
    /**
     * Errors are only logged, so cartList keeps its previous value after a failed fetch.
     */
    fun getCartList(accessToken: String) { // 장바구니 예약 건수
        val subscribe: Disposable = repository.getCartList(accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // requirements CART
                _cartList.postValue(it.cartList)
            }, {
                // requirements CART
                Timber.tag("CART Error").d(it.message.toString())
            })
        addDisposable(subscribe)
    }
    /**
     * Without observeOn, the result is handled on the io thread; only a true result starts a fresh
     * getCartList to refresh the count, and errors are ignored.
     */
    fun deleteCart(num: String, accessToken: String) { // 장바구니 예약 건수 삭제
        val subscribe: Disposable = repository.deleteCart(num, accessToken)
            .subscribeOn(Schedulers.io()).subscribe({
                // asBoolean is read only when the result field exists; a missing field skips the
                // refresh and is just logged.
                val result = it["result"]
                if (result != null) {
                    if (result.asBoolean) {
                        // 장바구니 삭제 성공시 개수 가져옴
                        getCartList(accessToken)
                    }
                }
                Timber.tag("CART DELETE").d(it.toString())
            }, {
            })
        addDisposable(subscribe)
    }

    /**
     * Pair meaning: (list, null) on success, (null, error) for codes COMM.7777 or COMM.9999, and
     * (null, null) when retries run out or a successful body carries no family list.
     */
    private val _familyList = MutableLiveData<Pair<List<FamilyInfoList>?, ErrorResponse?>>()
    val familyList: LiveData<Pair<List<FamilyInfoList>?, ErrorResponse?>>
        get() = _familyList
    fun getFamilyInfoList() {
        // Both stored values must be non-empty; otherwise nothing is requested or posted and
        // observers keep the previous pair.
        val secretUI = SharedPreference.secretUI ?: ""
        val secretT = SharedPreference.secretT ?: ""
        if (secretUI.isEmpty() || secretT.isEmpty()) {
            return
        }

        // There is no observeOn here, so map runs on the io scheduler and every result is
        // delivered with postValue.
        val subscribe: Disposable = repository.getFamilyInfoList(secretT)
            .subscribeOn(Schedulers.io())
            .map { res ->
                val errorResponse = parseErrorResponse(res)
                when {
                    // Checked before isSuccessful, so these two codes are reported as data and
                    // never retried, whatever the HTTP status.
                    errorResponse != null && errorResponse.code in listOf("COMM.7777", "COMM.9999") -> {
                        _familyList.postValue(Pair(null, errorResponse))
                    }

                    res.isSuccessful -> {
                        val gson = Gson()
                        // The body is parsed with a new Gson instance; a null result or a null
                        // list skips selection and posts null as the list.
                        val familyInfo = gson.fromJson(res.body(), FamilyInfo::class.java)
                        // Members without a birth date are dropped, so every remaining entry has
                        // one when its age is computed.
                        val filteredFamilyList = familyInfo?.familyInfoList?.filter { !it.dateOfBirth.isNullOrEmpty() }

                        // familyCode 가 "001" 인 것을 자동으로 선택해줌
                        filteredFamilyList?.takeIf { it.isNotEmpty() }?.let { familyList ->
                            for (i in familyList.indices) {
                                // Every member with familyCode 001 is pre-checked and given an age
                                // type from calAge against today's date; two such entries would
                                // both be checked.
                                if (familyList[i].familyCode == "001") {
                                    familyList[i].isChecked = true
                                    val age = if (!familyList[i].dateOfBirth.isNullOrEmpty()) {
                                        calAge(true, familyList[i].dateOfBirth, getCalDateTime(GregorianCalendar()))
                                    } else 0
                                    familyList[i].isAgeType = age
                                }
                            }
                        }
                        _familyList.postValue(Pair(filteredFamilyList, null))
                    }

                    else -> {
                        // Any other outcome, including a parsed error with a different code,
                        // becomes an HttpException and enters the retry below.
                        throw HttpException(res)
                    }
                }
            }
            .retryWhen { errors: Flowable<Throwable> ->
                // 재시도 횟수와 대기 시간 설정
                errors.zipWith(
                    Flowable.range(1, 3),
                    BiFunction { error: Throwable, count: Int ->
                        // 재시도 횟수
                        if (count >= 2) {
                            // On the second failure the null pair is posted before rethrowing, so
                            // observers learn the load has ended; the first failure only waits 5
                            // seconds and retries.
                            _familyList.postValue(Pair(null, null))
                            throw error
                        } else {
                            count
                        }
                    }).flatMap { Flowable.timer(5, TimeUnit.SECONDS) } //재시도 대기
            }
            .subscribe({}, { Timber.tag("FAMILY Error").d(it.message.toString()) })

        addDisposable(subscribe)
    }

    private val _discountList = SingleLiveEvent<List<DiscountPtcListItem>>()
    val discountList: SingleLiveEvent<List<DiscountPtcListItem>>
        get() = _discountList
    /**
     * Follows the same single-retry pattern as the family list: success posts
     * body?.discountPtcList, which may itself be null, and exhausted retries post null.
     */
    fun getDiscountList_2() {
        val subscribe: Disposable = repository.getDiscountList()
            .subscribeOn(Schedulers.io())
            .map { res ->
                when (res.isSuccessful) {
                    true -> {
                        _discountList.postValue(res.body()?.discountPtcList)
                    }
                    false -> {
                        throw HttpException(res)
                    }
                }
            }
            .retryWhen { errors: Flowable<Throwable> ->
                // 재시도 횟수와 대기 시간 설정
                errors.zipWith(
                    Flowable.range(1, 3),
                    BiFunction { error: Throwable, count: Int ->
                        // 재시도 횟수
                        if (count >= 2) {
                            _discountList.postValue(null)
                            throw error
                        } else {
                            count
                        }
                    }).flatMap { Flowable.timer(5, TimeUnit.SECONDS) } //재시도 대기
            }
            .subscribe({}, { Timber.tag("DISCOUNT Error").d(it.message.toString()) })

        addDisposable(subscribe)
    }

    /**
     * Loading and caution events come in two sets: getPromotionMessageInfo uses the plain ones and
     * getAlertMessageInfo the Of-suffixed ones, so the two requests report state separately. All
     * four use postValue, so they can be called from any thread.
     */
    private val _loadWhether = SingleLiveEvent<Boolean>()
    val loadWhether: SingleLiveEvent<Boolean>
        get() = _loadWhether
    fun isItLoading(load: Boolean) = loadWhether.postValue(load)

    private val _alertWhether = SingleLiveEvent<Boolean>()
    val alertWhether: SingleLiveEvent<Boolean>
        get() = _alertWhether
    fun isCaution(caution: Boolean) = alertWhether.postValue(caution)

    private val _loadWhetherOf = SingleLiveEvent<Boolean>()
    val loadWhetherOf: SingleLiveEvent<Boolean>
        get() = _loadWhetherOf
    fun isItLoadingOf(load: Boolean) = loadWhetherOf.postValue(load)
    private val _alertWhetherOf = SingleLiveEvent<Boolean>()
    val alertWhetherOf: SingleLiveEvent<Boolean>
        get() = _alertWhetherOf
    fun isCautionOf(caution: Boolean) {
        alertWhetherOf.postValue(caution)

    }
}

/*
 * Drives the main screen's account and startup work. It fetches member, zed verify, airport,
 * voucher, version, holiday and page-block data through MainRepository on the io scheduler, then
 * hands each result to a SharedViewModel, a SingleLiveEvent or a callback. Most fetches turn a
 * non-successful response into an HttpException, retry once after one second, and then log the
 * error. The login and logout sequences fill or reset shared state, push registration and the web
 * view token. A one-minute interval held in its own CompositeDisposable watches the stored access
 * token and calls refreshToken, which clears that interval when it finishes, so
 * checkAccessTokenTimer must be called again to resume watching.
 */
package com.obvazo.passenger.ui.main

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import com.valtarel.sdk.api.request.LoginPms
import com.valtarel.sdk.api.request.LogoutPms
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.rest.VoucherAndCouponInfo
import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.login.Refresh
import com.obvazo.passenger.data.rest.login.RefreshTokenResult
import com.obvazo.passenger.data.rest.main.KALPushLoginInfo
import com.obvazo.passenger.data.rest.main.KALPushLogoutInfo
import com.obvazo.passenger.data.rest.main.KALPushUpdateInfo
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.repository.MainRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.getAccessTokenRefreshInfo
import com.obvazo.passenger.util.getMobileAppPushData
import com.obvazo.passenger.util.getUserLoginInfoForWearable
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_pushUUID
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.parseErrorResponse
import com.obvazo.passenger.util.reservationList
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class MainViewModel @Inject constructor(private val repository: MainRepository) : BaseViewModel() {
    /**
     * Joda formatter for twelve-digit timestamps made of year, month, day, hour and minute.
     */
    private val dateFormat = org.joda.time.format.DateTimeFormat.forPattern("yyyyMMddHHmm")

    /**
     * Emits the voucher and coupon body on success, or null once retries run out, so observers
     * must treat null as failure.
     */
    private val _voucherAndcoupon = SingleLiveEvent<VoucherAndCouponInfo>()
    val voucherAndcoupon: SingleLiveEvent<VoucherAndCouponInfo> get() = _voucherAndcoupon

    /**
     * Carries the latest app version body, or null after the final failed attempt.
     */
    private val _appVersion = SingleLiveEvent<AppVersionItem>()
    val appVersion: SingleLiveEvent<AppVersionItem> get() = _appVersion

    /**
     * Holds only the access-token check interval. Its size doubles as the running flag, so a new
     * interval is added only while it is empty.
     */
    private val TimerDisposable = CompositeDisposable()
    val timerDisposable: CompositeDisposable get() = TimerDisposable

    // The timer stops with its activity (a restart in the app finishes it), not only on a refresh's outcome.
    override fun onCleared() {
        TimerDisposable.clear()
        super.onCleared()
    }

    /**
     * Reports a refresh outcome. It carries "SUCCESS"; or "ERROR" with errorCode "LOGOUT" when no
     * refresh token is stored or the response lacks token fields; or a plain "ERROR" after three
     * failed attempts.
     */
    private val _refreshToken = SingleLiveEvent<RefreshTokenResult>()
    val refreshToken: SingleLiveEvent<RefreshTokenResult> get() = _refreshToken

    fun migrationReservationList() {
        mRealm.reservationList().changeDataModel()
    }

    /**
     * 기존 ODS 리스트 삭제처리
     * */
    fun deleteODSList() {
        mRealm.reservationList().deleteODS()
    }

    fun getAppStatus(): Single<JsonObject> {
        // Each call sends a fresh random UUID with the status request. Nothing is subscribed here,
        // so the request runs only when the caller subscribes to the returned Single.
        val uuid = UUID.randomUUID().toString()
        return ApiClient.instance(domain = "https://image.example")
                .getAppStatus(uuid)
    }

    fun getZedVerify(shared: SharedViewModel, accessToken: String) {
        // The request runs on io and the map runs on the main thread, where a non-successful
        // response becomes an HttpException. retryWhen zips errors with the range 1..3. The first
        // error (count 1) waits one second and resubscribes; the second (count 2) is rethrown and
        // logged, so there are at most two attempts. A null body skips setZedVerify.
        val subscription = repository.getZedVerify(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (!it.isSuccessful) {
                        throw HttpException(it)
                    }
                    it.body()?.let { body -> shared.setZedVerify(body.emp) }
                }
                .retryWhen { errors ->
                    errors.zipWith(Flowable.range(1, 3),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                if (count >= 2) {
                                    throw error
                                }
                                return@BiFunction count
                            }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * 회원 정보 갱신
     */
    fun getMemberInfo(shared: SharedViewModel, access_token: String) {
        // Builds SMemberInfo from the body's fields in constructor order; a null body sets member
        // info to null. It uses the same two-attempt retry as getZedVerify.
        val subscription = repository.getMemberInfo(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (!it.isSuccessful) {
                        throw HttpException(it)
                    }
                    shared.setMemberInfo(it.body()?.let { m -> SMemberInfo(m.webSiteId, m.skypassNumber, m.oldSkypassNumber, m.memberLevel, m.dateOfBirth, m.koreanFirstName, m.koreanLastName, m.englishFirstName, m.englishLastName, m.memberStatus, m.gender, m.title, m.employeeNumber) })
                }
                .retryWhen { errors ->
                    errors.zipWith(Flowable.range(1, 3),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                if (count >= 2) {
                                    throw error
                                }
                                return@BiFunction count
                            }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * 로그아웃
     */

    fun logout(context: Context, shared: SharedViewModel) {

        // The logout request is asynchronous. Its callback sends the push logout with the stored
        // push token only when the result code is "000" and loginAccessToken holds a value.
        // Everything below runs right away without waiting for it.
        LogoutPms(context).request { resultCode, resultMessage ->
            if (resultCode == "000") {
                shared.loginAccessToken.value?.peekContent()?.let { access_token -> logoutKALPush(access_token, KALPushLogoutInfo(SharedPreference.PUSHPIA_PUSHTOKEN)) }
            }
        }
        // Local cleanup follows: stored member info, the trip list, the shared login token and
        // member info, and the bonus family list, which is reset to an empty one.
        SharedPreference.deleteMemberInfo()
        // 앱 로그아웃되면 여정리스트 삭제
        deleteODSList()
        shared.setLoginInfo("", 0)
        shared.setMemberInfo(null)
        shared.setBonusFamilyList(BonusFamilyList(0, null))
        // boarding passes and carts of the signed-out user again, as at the start
        shared.setUser(Constants.BASE_DOMAIN.setDebugType(), SharedPreference.secretUI ?: "")
        // Cabin class resets only when the normal cabin class code counts as an upgrade class. A
        // null code is passed as is to isUpgradeSeatClass.
        if (isUpgradeSeatClass(shared.normalCabinClass.value?.code)) {
            shared.setCabinClass(item = null)
        }
        // The web view session, my-page data, saved membership info and InsiderTools state are
        // cleared last.
        WebViewFragment.logout()

        shared.mypageInfo.initialize()

        SharedPreference.deleteSavedSkypassInfo()

        InsiderTools.logout()
        Timber.d("[로그인]로그아웃")
    }

    /**
     * 도시별 최근접 공항 가져오기
     */
    fun getNearestAirport(shared: SharedViewModel, langCode: String, searchType: String) {
        // A null body reaches setNearestAirport as null. Failures retry once after one second, as
        // in the other fetches.
        val subscription = repository.getNearestAirport(langCode, searchType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (!it.isSuccessful) {
                        throw HttpException(it)
                    }
                    shared.setNearestAirport(it.body())
                }
                .retryWhen { errors ->
                    errors.zipWith(Flowable.range(1, 3),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                if (count >= 2) {
                                    throw error
                                }
                                return@BiFunction count
                            }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    fun getVoucherAndCouponInfo(access_token: String) {
        // Unlike the other fetches there is no observeOn, so the map runs on an io thread and uses
        // postValue. On the second error the event receives null before the error is rethrown,
        // which gives observers a failure signal.
        val subscription = repository.getVoucherAndCouponInfo(access_token)
                .subscribeOn(Schedulers.io())
                .map {
                    if (it.isSuccessful) {
                        _voucherAndcoupon.postValue(it.body())
                    } else {
                        throw HttpException(it)
                    }
                }
                .retryWhen {

                    it.zipWith(Flowable.range(1, 3),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                // 재시도 카운터가 2인경우 에러 핸들링처리
                                if (count >= 2) {
                                    _voucherAndcoupon.postValue(null)
                                    throw error
                                }
                                return@BiFunction count
                            }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * 앱 업그레이드 정보 가져오기
     */
    fun getAppVersion(activity: Activity) {
        val appDomain = Constants.BASE_DOMAIN

        // On the second error null is posted before the error is rethrown, so observers see the
        // failure as well as the log line.
        val subscription = repository.getLatestAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (!it.isSuccessful) {
                        throw HttpException(it)
                    }
                    _appVersion.postValue(it.body())
                }
                .retryWhen { errors ->
                    errors.zipWith(Flowable.range(1, 3),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                if (count >= 2) {
                                    _appVersion.postValue(null)
                                    throw error
                                }
                                return@BiFunction count
                            })
                            .flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * KAL 푸시 로그인
     *
     */
    fun loginKALPush(access_token: String, kalInfo: KALPushLoginInfo) {
        // Fire-and-forget: there is no retry and no switch to the main thread, and errors are only
        // logged. logoutKALPush and updateKALPush behave the same way.
        val subscription = repository.postKALPushLogin(access_token, kalInfo)
                .subscribeOn(Schedulers.io()).subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * KAL 푸시 로그아웃
     *
     */
    fun logoutKALPush(access_token: String, kalInfo: KALPushLogoutInfo) {
        val subscription = repository.postKALPushLogout(access_token, kalInfo)
                .subscribeOn(Schedulers.io()).subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * KAL 푸시 정보 업데이트
     *
     */
    fun updateKALPush(access_token: String, kalInfo: KALPushUpdateInfo) {
        val subscription = repository.postKALPushUpdate(access_token, kalInfo)
                .subscribeOn(Schedulers.io()).subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    fun checkLoginData(shared: SharedViewModel, access_token: String? = null) {
        val memberId = shared.memberInfo.value?.member_id
        val memberLevel = shared.memberInfo.value?.member_level
        val memberFirst = shared.memberInfo.value?.member_engFirstName
        val memberLast = shared.memberInfo.value?.member_engLastName
        val status = shared.memberInfo.value?.member_status

        // A null or empty token ends the check without any request.
        if (access_token.isNullOrEmpty()) {
            return
        }
        // Fetches login data only when at least one of the five member fields is null or empty.
        // For example, a profile missing only member_status still triggers the call.
        if (memberId.isNullOrEmpty() || memberLevel.isNullOrEmpty() || memberFirst.isNullOrEmpty() || memberLast.isNullOrEmpty() || status.isNullOrEmpty()) {
            getLoginData(access_token, shared)
        }
    }

    private fun getLoginData(access_token: String, shared: SharedViewModel) {
        // No retry: a non-successful response is ignored and leaves loginAAInfo as it was, and
        // exceptions are only logged.
        val subscription = repository.getLoginData(access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        shared.loginAAInfo = it.body()?.userInfo?.login
                    }
                }, { Timber.e(it) })

        addDisposable(subscription)
    }

    fun checkAdobeLoginData(shared: SharedViewModel, access_token: String? = null) {
        if (access_token.isNullOrEmpty()) {
            return
        }
        getAdobeLoginData(shared, access_token)
    }

    private fun getAdobeLoginData(shared: SharedViewModel, access_token: String) {
        // Falls back to the NORMAL login type code when no login type is set.
        val loginType = shared.typeUsedToLogin.value?.code
                ?: Constants.LoginType.NORMAL.code//SNS타입, 일반로그인타입 구분
        // Reuses loginAAInfo when it is already cached. Otherwise it fetches it first and calls
        // InsiderTools.login only after a successful response, so a failed fetch skips that login.
        if (shared.loginAAInfo == null) {
            val subscription = repository.getLoginData(access_token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            shared.loginAAInfo = it.body()?.userInfo?.login
                            InsiderTools.login(shared.loginAAInfo, loginType)
                        }
                    }, { Timber.e(it) })
            addDisposable(subscription)
        } else {
            InsiderTools.login(shared.loginAAInfo, loginType)
        }
    }

    // 만료되지 않았고 갱신 시점도 아니면 유효한 토큰
    private fun isValidTokenTime(): Boolean {
        // A missing stored token or expiry becomes an empty string or 0 before the lookup.
        val accessToken: String = SharedPreference.secretT ?: ""
        val exToken: Int = SharedPreference.secretEX ?: 0
        var refreshTokenInfo = getAccessTokenRefreshInfo(accessToken, exToken)
        // A null result from getAccessTokenRefreshInfo counts as expired and due, so the method
        // returns false. For example, tokenExpired false with tokenRefresh true also gives false.
        val isExpired: Boolean = refreshTokenInfo?.tokenExpired ?: true
        val isNeedRefresh: Boolean = refreshTokenInfo?.tokenRefresh ?: true
        return isExpired.not() && isNeedRefresh.not()
    }

    fun checkAccessTokenTimer() {
        val accessToken: String = SharedPreference.secretT ?: ""
        // Starts only when an access token is stored and no interval is held, so repeated calls do
        // not stack timers.
        if (accessToken.isNotEmpty() &&
            TimerDisposable.size() < 1
        ) {

            TimerDisposable.add(
                Observable.interval(0, 1, TimeUnit.MINUTES)
                    .subscribe {
                        Timber.d("[체크]유효시간여부${isValidTokenTime()}")
                        val cTimeInMillis = Calendar.getInstance().timeInMillis
                        val pTimeInMillis = SharedPreference.TOKEN_UPDATE_REQUEST_TIME
                        // Refreshes only when the token is invalid and more than 30000 ms have
                        // passed since the last request time. For example, a request at time T
                        // blocks the tick at T+20 s but allows the one at T+80 s. The time is
                        // stored before refreshToken runs, so later ticks wait.
                        if (isValidTokenTime().not() && (cTimeInMillis - pTimeInMillis) > 30000) {
                            SharedPreference.TOKEN_UPDATE_REQUEST_TIME = cTimeInMillis
                            refreshToken()
                        }
                    }
            )
        }
    }

    //Access Token 갱신 처리
    fun refreshToken() {

        // Without a refresh token the result is a LOGOUT error, the interval stops, and the
        // request time resets to 0 so a restarted timer can request at once.
        val refreshToken = SharedPreference.secretRT ?: ""

        if (refreshToken.isEmpty()) {
            _refreshToken.postValue(RefreshTokenResult("ERROR", errorCode = "LOGOUT"))
            TimerDisposable.clear()
            SharedPreference.TOKEN_UPDATE_REQUEST_TIME = 0
            return
        }

        val subscription = repository.fetchRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (it.isSuccessful) {

                        var refresh: Refresh? = null
                        try {
                            // A parse failure is swallowed and leaves refresh null, which leads to
                            // the missing-values branch below.
                            refresh = Gson().fromJson(it.body(), Refresh::class.java)
                        } catch (e: Exception) {

                        }

                        val accessToken = refresh?.tokenInfo?.access_token
                        val newRefreshToken = refresh?.tokenInfo?.refresh_token
                        val expire = refresh?.tokenInfo?.expires_in

                        // All three token values are required. If any is missing, the result is
                        // LOGOUT with the message parsed from the response, and the interval
                        // stops.
                        if (accessToken.isNullOrEmpty() || newRefreshToken.isNullOrEmpty() || expire == null) {
                            Timber.d("서버에서 값이 넘어오지않음")
                            _refreshToken.postValue(
                                RefreshTokenResult(
                                    "ERROR",
                                    parseErrorResponse(it)?.message,
                                    errorCode = "LOGOUT"
                                )
                            )
                            timerDisposable.clear()
                        } else {
                            // Stores the new tokens and expiry and sets WebViewCookieTime from
                            // convertDate(4, now) before reporting SUCCESS. The interval stops in
                            // both branches, so checkAccessTokenTimer must be called again to
                            // resume checks.
                            SharedPreference.saveTokenInfo(accessToken, newRefreshToken, expire)
                            SharedPreference.WebViewCookieTime = convertDate(4, Date(System.currentTimeMillis()))

                            _refreshToken.postValue(RefreshTokenResult("SUCCESS"))
                            timerDisposable.clear()
                        }

                    } else {
                        throw HttpException(it)
                    }
                }
                .retryWhen {

                    // Four counters give delays of one and then two seconds. Counts 1 and 2
                    // resubscribe after that many seconds. Count 3 posts ERROR, stops the
                    // interval, resets the request time to 0 and rethrows, so there are three
                    // attempts in all.
                    it.zipWith(Flowable.range(1, 4),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                // 재시도 카운터가 3인경우 에러 핸들링처리
                                if (count >= 3) {
                                    _refreshToken.postValue(RefreshTokenResult("ERROR"))
                                    timerDisposable.clear()
                                    SharedPreference.TOKEN_UPDATE_REQUEST_TIME = 0
                                    throw error
                                }
                                return@BiFunction count
                            }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    fun loginProcess(context: Context, shared: SharedViewModel, autoLoginType: Int? = null) {
        Timber.d("[로그인-자동로그인]프로세스 진행시작")

        // When no access token is stored, only a log line is written; the web view token update at
        // the end still runs.
        val accessToken = SharedPreference.secretT

        Timber.d("[로그인-자동로그인]accessToken 존재: ${!accessToken.isNullOrEmpty()}")

        if (accessToken.isNullOrEmpty()) {
            Timber.d("[로그인 오류]로그인 후 accessToken 없음")
        } else { //로그인 후 처리사항
            Timber.d("[로그인 성공]로그인 후 프로세스 실행")

            // Fires independent requests (member info, zed verify, login data) and then starts the
            // token check interval; none of these waits for another.
            getMemberInfo(shared, accessToken)
            // boarding passes and carts of the member, not of the signed-out user
            shared.setUser(Constants.BASE_DOMAIN.setDebugType(), SharedPreference.secretUI ?: "")

            //제드 인증번호 생성
            getZedVerify(shared, accessToken)

            checkAdobeLoginData(shared, accessToken)

            checkAccessTokenTimer()

            // The push login is sent only when the LoginPms request returns result code "000".
            // Marketing consent is "Y" only when both the push and marketing settings are on; for
            // example, push on and marketing off gives "Y" and "N".
            LoginPms(context).request(SharedPreference.secretSN) { resultCode, resultMessage ->
                if (resultCode == "000") {
                    val kalInfo = KALPushLoginInfo(
                        SharedPreference.PUSHPIA_PUSHTOKEN,
                        SharedPreference.secretUI,
                        SharedPreference.secretSN,
                        if (SharedPreference.SETTING_PUSH) "Y" else "N",
                        if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N",
                        "A",
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        HD_appVersion(),
                        "${HD_hlang()}-${HD_hcountry()}"
                    )
                    this.loginKALPush(accessToken, kalInfo)
                }
            }

            //ODS List업데이트처리
            TripCommonUtils.insertOrUpdateODSList(true, this, false,
                    {
                        TripCommonUtils.insertOrUpdateIsAppList(this, handleLoading = false, onComplete = {
                                /* until built: MypageVO.getExpiredMiles, InsiderTools.updateExpiringSkyPassInfo (my page)
                                val expiredMiles = shared.mypageInfo.getExpiredMiles()
                                if (expiredMiles != null) {
                                    InsiderTools.updateExpiringSkyPassInfo(expiredMiles)
                                }
                                until built */
                            })
                    }
            )

            //웨어러블 유저정보 업데이트
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 300 ms later on the main looper and is skipped when
                // getUserLoginInfoForWearable returns null.
                getUserLoginInfoForWearable()?.let {
                    WearDataManager.updateUserLoginInfo(context, it, { })
                }
            }, 300)

        }

        //웹뷰에서 사용할 토큰 업데이트
        WebViewFragment.updateToken(ValueCallback { result ->
            Timber.d("[웹뷰]웹뷰 토큰 업데이트 $result")
        })
    }

    fun getHolidayInfo(period: Int = 2, year: String, callback: (holidayInfo: HolidayInfo) -> Unit) {
        // There is no observeOn, so the callback runs on an io thread and only for a non-null
        // body; period defaults to 2. Failures retry once after one second and are then only
        // logged, so the callback is never called on failure.
        val subscription = repository.getHolidayInfo(period, year)
            .subscribeOn(Schedulers.io())
            .map {
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                it.body()?.let { holidayInfo -> callback(holidayInfo) }
            }
            .retryWhen { errors ->
                errors.zipWith(Flowable.range(1, 3),
                        BiFunction<Throwable, Int, Int> { error, count ->
                            if (count >= 2) {
                                throw error
                            }
                            return@BiFunction count
                        }).flatMap { Flowable.timer(it.toLong(), TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })

        addDisposable(subscription)
    }

    /**
     * 개편 메인 화면 정보 가져오기
     */
    fun getPageBlockInfo(shared: SharedViewModel, countryCode: String, langCode: String) {
        // Makes a single attempt. A null list becomes an empty list, while a non-successful
        // response changes nothing.
        val subscription = repository.getPageBlockInfo(countryCode, langCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        shared.setPageBlockInfo(it.body()?.pageBlockInfoList ?: emptyList())
                    }
                }, { Timber.e(it) })

        addDisposable(subscription)
    }

    // push UUID가 있을 때만 앱 푸시 데이터 등록
    fun insertAppPushData() {
        // Registration goes ahead only for a non-empty push UUID, and the stored access token is
        // passed as it is.
        val uuid = HD_pushUUID().orEmpty()
        if (uuid.isNotEmpty()) {
            repository.insertAppPushData(SharedPreference.secretT, getMobileAppPushData())
        }
    }
}

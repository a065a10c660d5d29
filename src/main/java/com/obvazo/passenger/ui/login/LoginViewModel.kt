/*
 * Drives the passenger login screen: id and password sign-in, SNS sign-in and reactivation of
 * standby members, with results reported through LiveData that the UI observes. Password login
 * first fetches a server time hash and checks it with EdgeAuth, then sends the credentials
 * together with that epoch time; SNS login posts its token directly. Both paths feed one success
 * handler. It either maps the server's response code to a numeric LoginResult type, or, when valid
 * tokens arrive, writes them and the member details to SharedPreference and the SharedViewModel
 * and then registers push data. A failed network call is retried once after one second, and a
 * second failure becomes an error message plus a type 1 result.
 */
package com.obvazo.passenger.ui.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.my.AwakeResult
import com.obvazo.passenger.data.my.LoginResult
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.ErrorResponse
import com.obvazo.passenger.data.rest.login.SignInSNSModel
import com.obvazo.passenger.data.rest.login.SkypassInfo
import com.obvazo.passenger.network.edgeauth.EdgeAuth
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.repository.LoginRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_pushUUID
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.getMobileAppPushData
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.setDebugType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import org.joda.time.DateTime
import retrofit2.HttpException
import timber.log.Timber

/**
 * Repository calls run on the IO scheduler and are observed on the main thread, so every map below
 * runs on the main thread; each subscription is handed to addDisposable.
 */
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository
) : BaseViewModel() {
    /** 로그인 결과 */
    private val _loginSuccess = MutableLiveData<LoginResult>()
    val loginSuccess: LiveData<LoginResult> get() = _loginSuccess

    /** 로그인 오류 메시지 */
    private val _loginErrorMessage = MutableLiveData<String>()
    val loginErrorMessage: LiveData<String> get() = _loginErrorMessage

    /** 대기회원 인증 결과 */
    private val _awakeResult = SingleLiveEvent<AwakeResult>()
    val awakeResult get() = _awakeResult

    /** 스카이패스 로그인 */
    fun login(
        context: Context,
        id: String, // 아이디
        pw: String, // 비밀번호
        auto: Boolean, // 자동로그인여부
        pin: Boolean, // pin 여부
        bio: Boolean, // 생체정보 여부
        shared: SharedViewModel,
        idType: Constants.LoginIdType
    ) {
        Timber.d("<+++++  [LoginViewModel] login 로그인 시도  ++++++>")
        // The hash request comes first because its epochTime is passed into repository.login; the
        // credentials are only sent once EdgeAuth.checkEpochTime accepts the epochTime and
        // hashedTime pair.
        ApiRepository().getLoginHash()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> // 해시 epochTime
                if(response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    // A missing field falls back to a default and is still handed to the same
                    // check below.
                    val epochTime = if (body?.has("epochTime") == true) body["epochTime"]?.asLong else 0L
                    val hashedTime = if (body?.has("hashedTime") == true) body["hashedTime"]?.asString else ""

                    if(EdgeAuth.checkEpochTime(epochTime!!, hashedTime!!)) { // epochTime, hashedTime 검증
                        // This inner call is its own subscription: its errors go to
                        // handleLoginFail and are not retried by the outer retryWhen, which only
                        // sees failures of the hash request or exceptions thrown in this map.
                        repository.login(id, pw, epochTime, idType)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ item -> // 정상
                                handleLoginSuccess(item, auto, pin, bio, context, id, shared, pw)
                            }, {
                                handleLoginFail(it, auto, pin, bio, context, id)
                            }).also { addDisposable(it) }
                    } else {
                        // epoch 시간 검증 실패
                        _loginErrorMessage.postValue(if (SharedPreference.SETTING_LANGUAGE == "ko") "잘못된 접근입니다. 재시도 바랍니다." else "Access denied. Please try again.")
                        _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                    }
                } else {
                    // Throwing here sends an unsuccessful hash response down the retry path below.
                    throw HttpException(response)
                }
            }.retryWhen { errors -> // 요청 실패 시 1초 후 1회 재시도
                errors
                    .zipWith(Flowable.range(1, 3)) { error: Throwable, count: Int ->
                        if (count >= 2) {
                            // Trace: the first error pairs with count 1, which is returned and
                            // turned into a one second timer that resubscribes; the second error
                            // pairs with count 2, so a message and a type 1 result are posted and
                            // the error is rethrown, ending the stream in the subscriber's
                            // Timber.e. The third range value is never reached.
                            if (error is HttpException) {
                                // Unlike handleLoginFail, this path does not read the error body:
                                // status 403 maps to E000350 and any other status to W003745.
                                _loginErrorMessage.postValue(
                                    if (error.code() == 403) context.resources.getString(R.string.E000350) else context.resources.getString(
                                        R.string.W003745
                                    )
                                )
                                _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                                Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - HttpException  ++++++>")
                            } else if (error is SSLHandshakeException) {
                                _loginErrorMessage.postValue(context.getString(R.string.E000350))
                                _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                                Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - SSLHandshakeException  ++++++>")
                            } else if (error is UnknownHostException) {
                                _loginErrorMessage.postValue(context.getString(R.string.W010957))
                                _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                            } else if (error is SocketTimeoutException) {
                                _loginErrorMessage.postValue(context.getString(R.string.W012505))
                                _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                            } else {
                                _loginErrorMessage.postValue(context.getString(R.string.E000350))
                                _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                                Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - Exception  ++++++>")
                            }

                            // Rethrowing inside the zip function propagates the error downstream
                            // instead of scheduling another retry.
                            throw error
                        }
                        // The returned count only triggers flatMap, which waits one second before
                        // resubscribing to the hash request.
                        count
                    }.flatMap { Flowable.timer(1, TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })
            .also { addDisposable(it) }
    } // end fun login

    // ODS 데이터 삭제
    fun deleteODSList(){
        mRealm.reservationList().deleteODS()
    }

    /** 만료 시간 저장 */
    fun setTokenExpiredLimit(accessToken: String, expiresIn: Int) {
        // An empty token returns early, so TOKEN_EXPIRED_LIMIT keeps whatever value it held
        // before.
        if (accessToken.isEmpty()) return
        // The JWT class decodes the token payload to read its exp claim; a token that cannot be
        // decoded throws here.
        val sharedJWT = JWT(accessToken)
        val expireTime = sharedJWT.expiresAt
        // Joda's minus(long) subtracts milliseconds, so expiresIn (seconds) is converted and 10% of
        // it is subtracted. A token without an exp claim gives a null expiresAt, which
        // DateTime treats as the current time.
        val updateExpireTime = DateTime(expireTime).minus((expiresIn * 0.1 * 1000).toLong())

        // Example: with expiresAt at 12:00:00 and expiresIn 3600, 360,000 ms are subtracted, so
        // the stored millis point at 11:54:00, six minutes before the token's own expiry.
        SharedPreference.TOKEN_EXPIRED_LIMIT = updateExpireTime.millis
        Timber.d("[저장]AccessToken 갱신 시간 " + updateExpireTime.millis)
    }

    /**
     * Runs only when an access token is stored and HD_pushUUID returns a non-empty value;
     * handleLoginSuccess calls it after writing secretT, so the newly received token is the one
     * sent.
     */
    private fun insertAppPushData() {
        val secretT = SharedPreference.secretT
        if (!secretT.isNullOrEmpty()) {
            if (!HD_pushUUID().isNullOrEmpty())
                repository.insertAppPushData(
                    secretT,
                    getMobileAppPushData()
                )
        }

    }

    /* SNS 로그인 */
    fun signInSNS(
        token: String,
        snsTypeCode: String,
        auto: Boolean, // 자동로그인 여부
        pin: Boolean, // pin 여부
        bio: Boolean, // 생체정보 여부
        context: Context,
        shared: SharedViewModel
    ) {
        val model = SignInSNSModel(
            true,
            token,
            snsTypeCode
        )

        Timber.d("signInSNS snsTypeCode = $snsTypeCode")

        // Unlike password login there is no time hash step. The response goes straight to
        // handleLoginSuccess inside map, so an exception thrown there is retried together with the
        // request.
        repository.signInSNS(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // id and pw stay null here, so secretUI falls back to an empty string when the
                // server sends no websiteId, and the LoginResult carries no password.
                handleLoginSuccess(
                    it,
                    auto,
                    pin,
                    bio,
                    context,
                    shared = shared,
                    snsToken = token,
                    snsTypeCode = snsTypeCode
                )
            }
            .retryWhen { errors -> // 요청 실패 시 1초 후 1회 재시도
                errors
                    .zipWith(Flowable.range(1, 3)) { error: Throwable, count: Int ->
                        if (count >= 2) {
                            // Passing snsTypeCode stops handleLoginFail from sending the error
                            // log, which is kept for id and password logins.
                            handleLoginFail(error, auto, pin, bio, context, snsTypeCode = snsTypeCode)
                            throw error
                        }
                        count
                    }.flatMap { Flowable.timer(1, TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })
            .also { addDisposable(it) }
    }

    /* 대기회원 인증 */
    fun awakeSleepMember(birth: String) {
        // Every outcome, success or failure, is reported through awakeResult; this flow never
        // posts to loginSuccess or loginErrorMessage.
        repository.awakeSleepMember(birth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.isSuccessful) {
                    // Reuses the login response model; a missing tokenInfo counts as a rejection,
                    // and its code and message are copied from the raw body.
                    val response = Gson().fromJson(it.body(), SkypassInfo::class.java)

                    if (response.tokenInfo == null) {
                        val code = it.body()?.get("code")?.asString

                        _awakeResult.postValue(
                            AwakeResult(
                                result = false,
                                errorMessage = it.body()?.get("message")?.asString,
                                errorCode = code
                            )
                        )
                    } else {
                        // 성공
                        val name = response.userInfo?.koreaLastName + ' ' + response.userInfo?.koreanFirstName // 한글이름
                        // Both names are built last name first with one space, the same order used
                        // for secretUN in handleLoginSuccess.
                        val nameEn = response.userInfo?.englishLastName + ' ' + response.userInfo?.englishFirstName // 영문이름
                        val skypassNumber = response.userInfo?.skypassNumber

                        _awakeResult.postValue(
                            AwakeResult(
                                result = true,
                                errorMessage = null,
                                korName = name,
                                engName = nameEn,
                                skypassNumber = skypassNumber
                            )
                        )
                    }
                } else {
                    // An unsuccessful response whose error body parses into ErrorResponse is
                    // reported without retry; only when no ErrorResponse can be read is an
                    // HttpException thrown, which triggers the single retry.
                    val errorResponse =
                        it.errorBody()?.string()?.let { it1 -> Gson().fromJson(it1, ErrorResponse::class.java) }

                    errorResponse?.let { item ->
                        _awakeResult.postValue(
                            AwakeResult(
                                result = false,
                                errorMessage = item.message,
                                errorCode = item.code
                            )
                        )
                    } ?: throw HttpException(it)
                }
            }
            .retryWhen { errors -> // 요청 실패 시 1초 후 1회 재시도
                errors
                    .zipWith(Flowable.range(1, 3)) { error: Throwable, count: Int ->
                        if (count >= 2) {
                            // After the retry also fails, the throwable's own message is reported
                            // and no error code is set.
                            _awakeResult.postValue(
                                AwakeResult(
                                    result = false,
                                    errorMessage = error.message
                                )
                            )
                            throw error
                        }
                        count
                    }.flatMap { Flowable.timer(1, TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })
            .also { addDisposable(it) }
    }

    /** 스카이패스 로그인 성공 공통 */
    private fun handleLoginSuccess(
        item: JsonObject?,
        auto: Boolean,
        pin: Boolean,
        bio: Boolean,
        context: Context,
        id: String? = null,
        shared: SharedViewModel,
        pw: String? = null,
        snsToken: String? = null,
        snsTypeCode: String? = null
    ) {
        // A body that Gson cannot map yields null instead of throwing, so the code-based branches
        // below still run on the raw JsonObject.
        val memberInfo: SkypassInfo? =
            try {
                Gson().fromJson(item, SkypassInfo::class.java)
            } catch (e: Exception) {
                null
            }

        // Recorded before any check, so the login type is set even when this attempt ends in
        // failure.
        shared.setTypeUsedToLogin(snsTypeCode ?: "NORMAL")

        // A null or empty body is treated as a generic failure of type 1.
        if (item != null && item.size() > 0) {
            Timber.d("handleLoginSuccess()")

            // Without tokenInfo, the server's code field picks the result: the codes compared
            // below map to types 5, 2, 6, 8 and 9 in that order. Type 8 also carries the SNS token
            // and type, and type 9 carries the pin flag.
            if (memberInfo?.tokenInfo == null) {
                if (item["code"].asString == "IMM-LI.LOGIN.0009") {
                    _loginSuccess.postValue(LoginResult(5, auto, pin, bio))
                } else if (item["code"].asString == "IMM-LI.LOGIN.0007") {
                    _loginSuccess.postValue(LoginResult(2, auto, pin, bio))
                } else if (item["code"].asString == "IMM-LI.MEMBER.2026") {
                    _loginSuccess.postValue(LoginResult(6, auto, pin, bio))
                } else if (item["code"].asString == "IMM-LI.SNS.1001") {
                    _loginSuccess.postValue(LoginResult(8, auto, pin, bio, snsToken = snsToken, snsTypeCode = snsTypeCode))
                } else if (item["code"].asString == "IMM-LI.LOGIN.0011") { // PIN 설정 여부
                    var isPin: Boolean? = null

                    try {
                        // Any failure to read userDefineMap as an object or pin as a boolean is
                        // caught and reported as type 1.
                        val userDefineMap = item["userDefineMap"]?.asJsonObject
                        isPin = userDefineMap?.get("pin")?.asBoolean
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                        return
                    }

                    // When userDefineMap or its pin value is missing or unreadable, failure type 1
                    // is posted for this attempt.
                    if (isPin == null) {
                        _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                        return
                    }

                    Timber.d("isPin = $isPin ")

                    _loginSuccess.postValue(LoginResult(9, auto, pin, bio, isPin = isPin))
                } else {
                    // Every other code first posts type 1. For MEMBER.2002 with a non-empty sn,
                    // type 4 is then posted with that sn as doubleSN, and if both posts land
                    // before the main thread runs them, observers get only type 4.
                    _loginSuccess.postValue(LoginResult(1, auto, pin, bio))

                    if (item["code"].asString == "IMM-LI.MEMBER.2002") {
                        var sn: String? = null

                        try {
                            // A missing userDefineMap or sn throws and is swallowed, which leaves
                            // sn null so the server message is shown instead.
                            sn = item["userDefineMap"].asJsonObject["sn"].asString
                        } catch (e: Exception) {
                        }
                        if (sn.isNullOrEmpty()) {
                            _loginErrorMessage.postValue(item["message"].asString)
                        } else {
                            _loginSuccess.postValue(LoginResult(4, auto, pin, bio, doubleSN = sn))
                        }
                    } else {
                        // The server message is shown only when present and non-empty; otherwise
                        // only the type 1 result is posted.
                        if (!item["message"]?.asString.isNullOrEmpty()) {
                            _loginErrorMessage.postValue(item["message"].asString)
                        }
                    }
                }
            } else {
                /** 가장 먼저 할 일 -> 토큰 받아온걸 쉐어드에 저장 */
                val refreshToken = memberInfo?.tokenInfo?.refresh_token

                // accessToken 이 없거나 undefined 인경우 유효값으로 취급 불가
                val accessToken = memberInfo?.tokenInfo?.access_token

                // Both tokens must be non-empty; otherwise the attempt fails before anything is
                // written to SharedPreference.
                if (refreshToken.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
                    // refreshToken, accessToken 중에 하나라도 누락 시 실패 처리
                    _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                    _loginErrorMessage.postValue(context.resources.getString(R.string.W010116))
                    return
                }

                // The stored user id prefers the server's websiteId, then the typed id in upper
                // case, and is empty for SNS logins that lack a websiteId.
                if (!memberInfo?.userInfo?.websiteId.isNullOrEmpty()) {
                    SharedPreference.secretUI = memberInfo?.userInfo?.websiteId
                } else {
                    SharedPreference.secretUI = id?.toUpperCase() ?: ""
                }

                // These writes, and SETTING_LOGIN_AUTO below, happen before expires_in is checked,
                // so they stay stored even when the attempt ends as type 1 further down.
                SharedPreference.secretRT = memberInfo?.tokenInfo?.refresh_token // refresh_token  (장기토큰)
                SharedPreference.secretSN = memberInfo?.userInfo?.skypassNumber // skypassNumber            (스카이패스번호)
                SharedPreference.secretML = memberInfo?.userInfo?.memberLevel // memberLevel             (회원등급)
                SharedPreference.secretUN = memberInfo?.userInfo?.englishLastName + ' ' + memberInfo?.userInfo?.englishFirstName // (이름)
                SharedPreference.secretET = memberInfo?.userInfo?.effectiveTo
                SharedPreference.secretEN = memberInfo?.userInfo?.employeeNumber

                SharedPreference.secretT = memberInfo?.tokenInfo?.access_token
                SharedPreference.secretEX = memberInfo?.tokenInfo?.expires_in // expires_in            만료 시간

                shared.loginAAInfo = memberInfo?.userInfo?.login
                SharedPreference.SETTING_LOGIN_AUTO = auto

                val memberStatus = memberInfo?.userInfo?.memberStatus

                // 대기 회원일 경우
                val isMemberOnStandby = memberStatus?.contains("Sleep") ?: false

                // A missing expires_in ends the login as type 1; setLoginInfo, the expiry limit,
                // the boarding pass refresh and push registration only run when it is present.
                val expiresIn = memberInfo?.tokenInfo?.expires_in

                // 만료 시간이 있는 경우에만 로그인 처리
                if (expiresIn != null) {
                    SharedPreference.secretT = accessToken

                    // Built once and used both by setMemberInfo and by the posted LoginResult.
                    val sharedMemberInfo = SMemberInfo(
                        memberInfo?.userInfo?.websiteId,
                        memberInfo?.userInfo?.skypassNumber,
                        "",
                        memberInfo?.userInfo?.memberLevel,
                        memberInfo?.userInfo?.dateOfBirth,
                        memberInfo?.userInfo?.koreanFirstName,
                        memberInfo?.userInfo?.koreaLastName,
                        memberInfo?.userInfo?.englishFirstName,
                        memberInfo?.userInfo?.englishLastName,
                        memberInfo?.userInfo?.memberStatus,
                        "",
                        "",
                        memberInfo?.userInfo?.employeeNumber
                    )

                    // The shared view model and setTokenExpiredLimit receive the same token and
                    // expiry, with an empty token or 0 as fallback.
                    shared.setLoginInfo(
                        memberInfo?.tokenInfo?.access_token ?: "",
                        memberInfo?.tokenInfo?.expires_in ?: 0
                    )

                    Timber.d("[성공]로그인")

                    /** 시간 저장 */
                    setTokenExpiredLimit(
                        memberInfo?.tokenInfo?.access_token ?: "",
                        memberInfo?.tokenInfo?.expires_in ?: 0
                    )

                    // 탑승권 갱신
                    if (!memberInfo?.userInfo?.websiteId.isNullOrEmpty()) {
                        // Boarding passes are refreshed only for members with a websiteId, and
                        // Constants.BASE_DOMAIN must be non-null here or the !! throws.
                        RealmManager.updateBoardingPass(setDebugType(Constants.BASE_DOMAIN!!), memberInfo?.userInfo?.websiteId ?: "")
                    }

                    if (isMemberOnStandby) {
                        // 대기회원 인증
                        WebViewFragment.login()

                        // On the standby path with member info, setMemberInfo is not called; the
                        // member data reaches observers only inside the type 3 LoginResult,
                        // together with pw.
                        if (memberInfo == null) {
                            shared.setMemberInfo(sharedMemberInfo)
                            _loginSuccess.postValue(LoginResult(3, auto, pin, bio))
                        } else {
                            _loginSuccess.postValue(
                                LoginResult(
                                    3,
                                    auto,
                                    pin,
                                    bio,
                                    pw,
                                    memberInfo,
                                    sharedMemberInfo
                                )
                            )
                        }
                    } else {
                        // 성공
                        if (memberInfo == null) {
                            shared.setMemberInfo(sharedMemberInfo)
                            _loginSuccess.postValue(LoginResult(0, auto, pin, bio))
                        } else {
                            shared.setMemberInfo(sharedMemberInfo)
                            _loginSuccess.postValue(
                                LoginResult(
                                    0,
                                    auto,
                                    pin,
                                    bio,
                                    pw,
                                    memberInfo,
                                    sharedMemberInfo
                                )
                            )
                        }
                    }

                    // Runs after secretT holds the new access token, which insertAppPushData
                    // reads.
                    insertAppPushData()

                    SharedPreference.SHOW_SNS_LOGIN_FORM = true
                } else {
                    // 로그인 실패
                    _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
                }
            }
        } else {
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
        }
    }

    /** 스카이패스 로그인 실패 공통 */
    private fun handleLoginFail(
        it: Throwable,
        auto: Boolean = false,
        pin: Boolean = false,
        bio: Boolean = false,
        context: Context,
        id: String? = null,
        snsTypeCode: String? = null
    ) {
        // The exception type selects the message, and each branch posts a type 1 result; only
        // HttpException tries to use the server's own message from the error body.
        if (it is UnknownHostException) {
            _loginErrorMessage.postValue(context.resources.getString(R.string.W010116))
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
        }
        else if (it is HttpException) {
            // Example: a 500 response whose body parses with message X shows X; a body that fails
            // to parse shows the status code as text, such as 500; a body without a message falls
            // back to W003745; any 403 shows E000350 whatever the body says.
            val errorMessage: String = try {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type
                val errorResponseBody: ErrorResponse? = gson.fromJson(it.response()?.errorBody()?.charStream(), type)
                errorResponseBody?.message?.toString() ?: ""

            } catch (e: Exception) {
                it.code().toString()
            }

            val shownErrorMessage = errorMessage.ifEmpty { context.resources.getString(R.string.W003745) }

            _loginErrorMessage.postValue(if (it.code() == 403) context.resources.getString(R.string.E000350) else shownErrorMessage)
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
            Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - HttpException  ++++++>")
        }
        else if (it is SSLHandshakeException) {
            _loginErrorMessage.postValue(context.getString(R.string.E000350))
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
            Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - SSLHandshakeException  ++++++>")
        }
        else if (it is SocketTimeoutException) {
            _loginErrorMessage.postValue(context.getString(R.string.W012505))
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
        }
        else {
            _loginErrorMessage.postValue(context.getString(R.string.E000350))
            _loginSuccess.postValue(LoginResult(1, auto, pin, bio))
            Timber.d("<+++++  [LoginViewModel] login 로그인 실패 - Exception  ++++++>")
        }

        if (snsTypeCode == null) {
            // The error log is sent only for id and password logins, because signInSNS always
            // passes a non-null snsTypeCode.
            App.instance.postErrorLog("LoginView", "api/li/auth/signInApp", id, it)
        }
    }
}

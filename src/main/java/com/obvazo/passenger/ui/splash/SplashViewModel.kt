/*
 * Runs the splash screen's startup work: it checks the latest app version, refreshes or confirms
 * the login token, loads the GDPR consent data and the app menu, sends push registration data, and
 * fills the local airport, country and language tables. Network calls go through SplashRepository
 * on the io scheduler and are observed on the main thread. Results reach the UI as one-shot
 * SingleLiveEvent values or are written to Realm and SharedPreference. Each subscription is
 * registered with addDisposable so the base class can release it. Airport data is fetched from the
 * server first; the bundled asset JSON is the fallback.
 */
package com.obvazo.passenger.ui.splash

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.QmInfoItem
import com.obvazo.passenger.data.realm.CurrentData
import com.obvazo.passenger.data.realm.RAirportInfoList
import com.obvazo.passenger.data.realm.RCountryCodeName
import com.obvazo.passenger.data.realm.RLanguageCodeName
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.KEMenuModel
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.login.Refresh
import com.obvazo.passenger.data.rest.login.RefreshTokenResult
import com.obvazo.passenger.repository.SplashRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.airportInfoList
import com.obvazo.passenger.util.getAccessTokenRefreshInfo
import com.obvazo.passenger.util.getMobileAppPushData
import com.obvazo.passenger.util.HD_pushUUID
import com.obvazo.passenger.util.isAvailable
import com.obvazo.passenger.util.parseErrorResponse
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.updateServiceStatus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The three private events are written only here; the screen observes them through the read-only
 * getters. Null is posted as a failure signal for the version and the menu.
 */
class SplashViewModel @Inject constructor(private val repository: SplashRepository) : BaseViewModel() {

    private val _latestAppVersion = SingleLiveEvent<AppVersionItem>()
    val latestAppVersion: SingleLiveEvent<AppVersionItem>
        get() = _latestAppVersion

    private val _autoLoginResult = SingleLiveEvent<RefreshTokenResult?>()
    val autoLoginResult: SingleLiveEvent<RefreshTokenResult?>
        get() = _autoLoginResult

    private val _appMenu = SingleLiveEvent<KEMenuModel?>()
    val appMenu: SingleLiveEvent<KEMenuModel?>
        get() = _appMenu



    /**
     * Makes the protected onCleared callable from outside, so a caller can run the base cleanup
     * before the framework does.
     */
    fun clear() {
        super.onCleared()
    }

    fun deleteODSList(){
        mRealm.reservationList().deleteODS()
    }

    @SuppressLint("CheckResult")
    /**
     * 빌드버전 체크
     */
    fun getLatestAppVersion_2() {
        repository.getLatestAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)

                _latestAppVersion.postValue(response.body())
            }
            .retryWhen { error -> error.zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { throwable, attempt ->
                if (attempt >= 2) {
                    _latestAppVersion.postValue(null)
                    throw throwable
                }
                attempt
            }).flatMap { Flowable.timer(0, TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })
            .run {
                addDisposable(this)
            }
    }

    @SuppressLint("CheckResult")
    fun autoLogin(loginType: Int) {
        _loading.postValue(true)

        val tokenInfo = SharedPreference.secretT
        val expiresIn = SharedPreference.secretEX ?: 0
        val refreshToken = SharedPreference.secretRT ?: ""
        val accessTokenRefreshInfo = getAccessTokenRefreshInfo(tokenInfo, expiresIn)
        val tokenExpired = accessTokenRefreshInfo?.tokenExpired ?: true
        val tokenRefresh = accessTokenRefreshInfo?.tokenRefresh ?: true
        //accessToken이 만료되었다면
        if (tokenInfo.isNullOrEmpty() || expiresIn <= 0 || tokenExpired || tokenRefresh) {
            // Without a refresh token the server cannot be asked, so a LOGOUT error is posted and
            // no request is made.
            if(refreshToken.isEmpty()){
                _autoLoginResult.postValue(RefreshTokenResult("ERROR", loginType = loginType, errorCode = "LOGOUT"))
                return
            }
            Timber.d("Auto Login - RefreshAppSignin")

            repository.autoLogin(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    if (!response.isSuccessful)  {
                        throw HttpException(response)
                    }

                    // If the body does not parse, refresh stays null. The salt check is then
                    // skipped and the missing-token branch below posts LOGOUT.
                    val refresh: Refresh? = try {
                        Gson().fromJson(response.body(), Refresh::class.java)
                    } catch (ex: Exception) {
                        null
                    }

                    //salt 값에 따른 처리 (역직렬화 성공하고, salt == false && 예매정보 없는경우 자동 로그아웃.)
                    if(refresh?.salt == false) {
                        //예매정보 없는경우
                        val memberNum = SharedPreference.secretUI
                        // Counts the stored boarding passes for this member that pass isAvailable.
                        // With one or more, the refreshed token is still saved; with zero, the
                        // user is forced out with AUTO_LOGOUT.
                        val availablePassCount = RealmManager.getBoardingPass(Constants.BASE_DOMAIN!!.setDebugType(), memberNum ?: "")?.filter { it.isAvailable() }?.size ?: 0
                        if(availablePassCount > 0){}
                        else{
                            _autoLoginResult.postValue(RefreshTokenResult("ERROR", loginType = loginType, errorCode = "AUTO_LOGOUT"))
                            pushQMEvent(335, "Others_Login_Salt N")
                            return@map
                        }
                    }

                    val tokenValue = refresh?.tokenInfo?.access_token
                    val refToken = refresh?.tokenInfo?.refresh_token
                    val expValue = refresh?.tokenInfo?.expires_in

                    // All three values are needed before anything is saved, so the stored token
                    // set is never left partly updated.
                    if (tokenValue.isNullOrEmpty() || refToken.isNullOrEmpty() || expValue == null) {
                        Timber.d("서버에서 값이 넘어오지않음")
                        _autoLoginResult.postValue(RefreshTokenResult("ERROR", response.parseErrorResponse()?.message, errorCode = "LOGOUT"))
                        return@map
                    }

                    SharedPreference.saveTokenInfo(tokenValue, refToken, expValue)
                    _autoLoginResult.postValue(RefreshTokenResult("SUCCESS", loginType = loginType))
                }
                .retryWhen { error ->
                    error.zipWith(
                        Flowable.range(1, 3),
                        BiFunction<Throwable, Int, Int> { throwable, attempt ->
                            if (attempt >= 2) {
                                _autoLoginResult.postValue(RefreshTokenResult("ERROR", loginType = loginType))
                                throw throwable
                            }
                            attempt
                        }).flatMap { Flowable.timer(5, TimeUnit.SECONDS) }
                }
                .subscribe({ }, { Timber.e(it) })
                .run {
                    addDisposable(this)
                }
        } else {
            // The stored token is still usable, so success is reported without a network call.
            Timber.d("Auto Login - AccessToken valid  /  ExpiresIn : $expiresIn")
            _autoLoginResult.postValue(RefreshTokenResult("SUCCESS", loginType = loginType))
        }
    }

    /**
     * Clears the stored member data, logs out through InsiderTools and records QM event 233.
     */
    fun autoLogout() {
        //자동로그아웃
        SharedPreference.deleteMemberInfo()
        InsiderTools.logout()
        pushQMEvent(233, "Others_Login_Forced Logout")
    }

    /**
     * Reloads the bundled asset when nothing is stored for langCode, or when the stored version is
     * older than CURRENT_VERSION. For example, a stored version of 2 against a current version of
     * 3 reloads the asset.
     */
    fun checkAirportInfoList(context: Context, langCode: String) {
        //DB에 저장된 공항정보 있는지 체크 & 버전 확인
        val resData =  mRealm.airportInfoList().getAirportInfoList(langCode)
        resData?.let{
            if (it.version < mRealm.airportInfoList().CURRENT_VERSION) { //Check DB Version
                insertOrUpdateAirportInfoList(context, langCode)
            }
        } ?: kotlin.run {
            insertOrUpdateAirportInfoList(context, langCode)
        }
    }

    /**
     * A successful, non-empty server list overwrites the stored data without any version check. A
     * failed response, an empty list or a request error each fall back to the local check.
     */
    fun getAirportInfoListApp(context: Context, langCode: String) {
        repository.getAirportInfoListApp(langCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response ->
                if (!response.isSuccessful) {
                    checkAirportInfoList(context, langCode)
                } else {
                    val airportInfoList = response.body()?.airportInfoList
                    if (!airportInfoList.isNullOrEmpty()) {
                        mRealm.airportInfoList().insertOrUpdate(langCode, airportInfoList)
                    } else {
                        checkAirportInfoList(context, langCode)
                    }
                }
            }, {
                checkAirportInfoList(context, langCode)
            }).run {
                addDisposable(this)
            }
    }

    /**
     * Errors are ignored, so the stored GDPR data stays as it was when the request fails.
     */
    @SuppressLint("CheckResult")
    fun getGdprData(version: String? = null) {
        repository.getGdprData(version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if(response.isSuccessful){
                        // The body is stored as JSON first, because the merge and the gdprData
                        // read that follow work from the stored value.
                        SharedPreference.GDPR_DATA = Gson().toJson(response.body())
                        SharedPreference.mergeCookieAgreeList()

                        SharedPreference.gdprData?.let{
                            //기존 사용자 API 응답이 모두 01이면, 자동동의 처리
                            if(it.resultCode == "01") {
                                SharedPreference.setAllCookieAgree(true)
                                SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED = false   //기존사용자 자동처리 (팝업노출 X)
                            }
                        }
                        "GA".updateServiceStatus()
                    }
                },
                {
                    //do nothing
                }
            ).run {
                addDisposable(this)
            }
    }

    /**
     * 푸시 정보 전송
     * 사용자 디바이스 및 푸시 정보를 서버에 전송한다.
     */
    fun insertAppPushData(){
        // Nothing is sent when there is no push UUID.
        if (HD_pushUUID().isNullOrEmpty()){
            return
        }

        val membertoken = SharedPreference.secretT
        val pushData = getMobileAppPushData()

        repository.insertAppPushData(membertoken, pushData)
    }

    /**
     * Uses the same retry pattern as the version check, with a 1-second wait. A non-successful
     * response posts null before it throws, so observers can receive null on the first failure
     * even though a retry follows.
     */
    @SuppressLint("CheckResult")
    fun getAppMenu(menuVersion: String? = null) {
        repository.getAppMenu(menuVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (!response.isSuccessful) {
                    _appMenu.postValue(null)
                    throw HttpException(response)
                }
                _appMenu.postValue(response.body())
            }
            .retryWhen { error -> error.zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { throwable, attempt ->
                if (attempt >= 2) {
                    _appMenu.postValue(null)
                    throw throwable
                }
                attempt
            }).flatMap { Flowable.timer(1, TimeUnit.SECONDS) }
            }
            .subscribe({ }, { Timber.e(it) })
            .run {
                addDisposable(this)
            }
    }

    /**
     * Reads json/airport/<language>.json line by line and stores the parsed list under that
     * language. A missing file or bad JSON leaves the object null and sends a QM error event
     * instead.
     */
    private fun insertOrUpdateAirportInfoList(context: Context, language: String) {
        var airportInfoJsonObj: RAirportInfoList? = null

        try {
            val am = context.assets
            val inputStream = am.open("json/airport/$language.json")
            val isr = InputStreamReader(inputStream)
            val reader = BufferedReader(isr)
            val buffer = StringBuffer()
            // use closes the BufferedReader, and with it the wrapped asset stream, even if reading
            // throws.
            reader.use {
                var line: String? = reader.readLine()
                while (line != null) {
                    buffer.append(line + "\n")
                    line = reader.readLine()
                }
            }
            val jsonData = buffer.toString()

            airportInfoJsonObj = Gson().fromJson(jsonData, RAirportInfoList::class.java)
        } catch (e: Exception) {
            //parsing error
        }

        if(airportInfoJsonObj != null) {
            mRealm.airportInfoList().insertOrUpdate(language, airportInfoJsonObj.airportInfoList)
        } else {
            pushQMEvent(QmInfoItem("", "", "", "", "", "Error", "공항정보 json파일 파싱 오류"))
        }
    }

    /**
     * The settings' country and language tables: assets json/country/<language>.json lists each country (its name in
     * [language]) with the languages it offers, stored as RealmManager's country rows of [language] and language rows.
     */
    fun insertCountryLanguageList(context: Context, language: String) {
        try {
            val json = context.assets.open("json/country/$language.json").bufferedReader().use { it.readText() }
            val list: List<CurrentData> = Gson().fromJson(json, object : TypeToken<List<CurrentData>>() {}.type)
            // distinctBy keeps the first entry for each langCode. For example, two countries that
            // both list "en" give one language row, and a null langList counts as empty.
            RealmManager.insertLanguage(list.flatMap { it.langList.orEmpty() }.distinctBy { it.langCode }.map { RLanguageCodeName(it.langCode, it.langName) })
            // Each country row stores its language codes as a JSON array string, for example
            // ["en","ko"]. If this insert throws after the language insert has run, the language
            // rows remain and only the error event is sent.
            RealmManager.insertCountry(language, list.map { RCountryCodeName(it.countryCode, it.countryName, language, Gson().toJson(it.langList.orEmpty().map { l -> l.langCode })) })
        } catch (e: Exception) {
            pushQMEvent(QmInfoItem("", "", "", "", "", "Error", "국가/언어 json파일 파싱 오류"))
        }
    }

    // 화면 낭독(음성 피드백) 접근성 서비스가 켜져 있는지 확인
    fun Context.isScreenReaderOn(): Boolean {
        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Returns true only when accessibility is enabled and at least one enabled service gives
        // spoken feedback.
        return manager.isEnabled && manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }
}

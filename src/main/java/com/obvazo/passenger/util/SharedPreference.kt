/*
 * Persists session tokens, member identity fields, user settings and cached server responses in
 * one SharedPreferences store, which init picks once at startup: an AndroidX encrypted file on API
 * 23 and above, otherwise SecurePreferences. Because preferences is lateinit, init must run before
 * any property is touched, or access throws UninitializedPropertyAccessException. Each property
 * maps to a fixed key with a default. Setters go through a private edit helper that applies the
 * change, and many also commit inside it. JSON strings are decoded by Gson into model objects that
 * come back null on failure, and the cookie-consent keys are split by the prefix of
 * SETTING_BASE_URL, so changing that URL switches which entries are read and written.
 */
package com.obvazo.passenger.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.App
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.rest.etc.CookieAgreeData
import com.obvazo.passenger.data.rest.etc.GdprDataModel
import com.obvazo.passenger.data.rest.home.MileageItem
import com.obvazo.passenger.data.rest.home.MypageVO
import java.util.Calendar
import java.util.Locale

/**
 * Process-wide singleton, so every caller shares the one preferences instance assigned by init;
 * the lint suppression covers the synchronous commit calls used throughout.
 */
@SuppressLint("ApplySharedPref")
object SharedPreference {

    /**
     * Encrypted shared preferences (AndroidX security crypto, SecurePreferences fallback)
     */
    private lateinit var preferences: SharedPreferences

    const val NAME = "pref_secure_all"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * Assigns preferences exactly once per call; calling it again replaces the store, and any
     * property read before the first call fails.
     */
    fun init(context: Context) {
        // The Keystore-backed AES-GCM master key that EncryptedSharedPreferences needs is only
        // available from API 23, so older devices go straight to the fallback store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // AES-256 GCM key-generation spec; the same spec is passed to the MasterKey
                // builder below, so both calls describe the same key.
                val spec = MasterKeys.AES256_GCM_SPEC
                // getOrCreate generates the key in the Android Keystore if it does not exist yet,
                // or returns the alias of the existing key.
                val mainKeyAlias = MasterKeys.getOrCreate(spec)
                // The MasterKey wraps the Keystore key that encrypts the data keys kept inside the
                // preference file.
                val masterKey: MasterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()
                // Key names are encrypted with deterministic AES256_SIV, so the same name always
                // maps to the same stored entry and lookups by name work; values use randomized
                // AES256_GCM.
                preferences = EncryptedSharedPreferences.create(context, "pref_secure_androidx", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            } catch (e: Exception) {
                // Any exception while building the encrypted store, such as a Keystore failure, is
                // swallowed here, and the fallback is used instead, so init does not throw from
                // this path.
                preferences = SecurePreferences(context)
            }
        } else {
            preferences = SecurePreferences(context)
        }
    }


    /**
     * Shared preference 접근
     */
    private fun SharedPreferences.edit(operation: (SharedPreferences.Editor.() -> Unit)) {
        // Takes the editor from the object's preferences field rather than the receiver; every
        // caller in this object passes that same field, so the two are the same store.
        val editor = preferences.edit()
        // Runs the caller's lambda with the editor as its receiver, so putX and commit calls
        // inside the setters act on this one editor.
        operation(editor)
        // apply updates the in-memory map at once and writes to disk in the background; setters
        // that also call commit inside the lambda have already flushed synchronously before this
        // runs.
        editor.apply()
    }

    /**
            * Access Token
            */
        var secretT: String?
    @SuppressLint("ApplySharedPref")
        get() = preferences.getString("AccessToken", "")
        set(value) { preferences.edit { putString("AccessToken", value) } }

    /**
     * Token Expired in
     */
    var secretEX: Int?
        get() = preferences.getInt("ExpiresIn", 0) ?: 0
        set(value) { preferences.edit { putInt("ExpiresIn", value ?: 0) } }

    /**
     * Skypass ID
     */
    var secretUI: String?
        get() = preferences.getString("UserID", "")
        set(value) { preferences.edit { putString("UserID", value) } }

    /**
     * RefreshToken
     */
    var secretRT: String?
        get() = preferences.getString("RefreshToken", "")
        set(value) { preferences.edit { putString("RefreshToken", value) } }

    /**
     * Skypass Number
     */
    var secretSN: String?
        get() = preferences.getString("SkypassNumber", "")
        set(value) { preferences.edit { putString("SkypassNumber", value) } }

    /**
     * UserEnglishName
     */
    var secretUN: String?
        get() = preferences.getString("UserEnglishName", "")
        set(value) { preferences.edit { putString("UserEnglishName", value) } }

    /**
     * MemberLevel
     */
    var secretML: String?
        get() = preferences.getString("MemberLevel", "")
        set(value) { preferences.edit { putString("MemberLevel", value) } }

    /**
     * MemberSubLevel
     */
    var secretMSL: String?
        get() = preferences.getString("MemberSubLevel", "")
        set(value) { preferences.edit { putString("MemberSubLevel", value) } }

    /**
     * EffectiveTo
     */
    var secretET: String?
        get() = preferences.getString("EffectiveTo", "")
        set(value) { preferences.edit { putString("EffectiveTo", value) } }

    /**
     * EmployeeNumber
     */
    var secretEN: String?
        get() = preferences.getString("EmployeeNumber", "")
        set(value) { preferences.edit { putString("EmployeeNumber", value) } }

    /**
     * Clears the signed-in member: tokens, expiry, identity fields, and the auto-login, PIN and
     * biometric settings, so the next reads return their defaults ("" for strings, false for
     * flags, 0 for ExpiresIn). Cached member JSON is cleared separately by deleteSavedSkypassInfo.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteMemberInfo()  {
        // One editor collects every removal, so the whole logout state changes in a single write.
        val editor = preferences.edit()
        editor.remove("SETTING_LOGIN_AUTO")
        editor.remove("SETTING_PIN_NUMBER")
        editor.remove("SETTING_PIN_NUMBERS")
        editor.remove("SETTING_BIO_AUTH")
        // These keys match the getters of secretT, secretUI, secretRT and the other secret
        // properties, so each one reads back its default afterwards.
        editor.remove("AccessToken")
        editor.remove("UserID")
        editor.remove("RefreshToken")
        editor.remove("SkypassNumber")
        editor.remove("UserEnglishName")
        editor.remove("MemberLevel")
        editor.remove("MemberSubLevel")
        editor.remove("EffectiveTo")
        editor.remove("EmployeeNumber")
        editor.remove("ExpiresIn")
        // Synchronous commit, so a caller that reads or restarts right after logout sees the
        // cleared values; the Boolean result is ignored.
        editor.commit()
    }

    /**
     * Writes the access and refresh tokens together in one commit, so a reader never sees a new
     * access token paired with an old refresh token from this call.
     */
    @SuppressLint("ApplySharedPref")
    fun saveTokenInfo (access: String?, refresh: String?, expires: Int?)  {
        val editor = preferences.edit()
        editor.putString("AccessToken", access)
        editor.putString("RefreshToken", refresh)
        // A null expiry leaves the stored ExpiresIn untouched, so a refresh response without an
        // expiry keeps the previous value, which secretEX then still returns.
        if(expires != null) {
            editor.putInt("ExpiresIn", expires)
        }
        // Blocking commit, so the new tokens are on disk before the next request reads them.
        editor.commit()
    }

    /**
     * 웹뷰 쿠키 업데이트 시간
     */
    var WebViewCookieTime: String?
        get() = preferences.getString("WebViewCookieTime", "")
        set(value) { preferences.edit { putString("WebViewCookieTime", value) } }

    /**
     * Noti Click Time
     */
    var NOTI_CLICK_TIME: String?
        get() = preferences.getString("NOTI_CLICK_TIME", "")
        set(value) { preferences.edit { putString("NOTI_CLICK_TIME", value) } }

    /**
     * 중국 개인정보 처리방침 popup 최초 flag
     */

    var CHINA_PRIVACY_POLICY_FIRST: Boolean
        get() = preferences.getBoolean("CHINA_PRIVACY_POLICY_FIRST", true)
        set(value) { preferences.edit { putBoolean("CHINA_PRIVACY_POLICY_FIRST", value) } }


    /**
     * 중국 개인정보 처리방침 popup 체크 flag
     */

    var CHINA_PRIVACY_POLICY_CHECK: Boolean
        get() = preferences.getBoolean("CHINA_PRIVACY_POLICY_CHECK", false)
        set(value) { preferences.edit { putBoolean("CHINA_PRIVACY_POLICY_CHECK", value) }  }


    /**
     * 권한정보 Dialog 표시 여부
     */
    var ALERT_PERMISSION_INFO: Boolean
        get() = preferences.getBoolean("ALERT_PERMISSION_INFO", false)
        set(value) { preferences.edit { putBoolean("ALERT_PERMISSION_INFO", value) } }


    /**
     * 알림권한 요청 팝업Display Count
     */
    var NOTI_PERMISSION_REQ_CNT: Int
        get() = preferences.getInt("NOTI_PERMISSION_REQ_CNT", 0)
        set(value) { preferences.edit { putInt("NOTI_PERMISSION_REQ_CNT", value) } }


    /**
     * SNS 로그인폼 display flag
     */
    var SHOW_SNS_LOGIN_FORM: Boolean
        get() = preferences.getBoolean("SHOW_SNS_LOGIN_FORM", true)
        set(value) { preferences.edit { putBoolean("SHOW_SNS_LOGIN_FORM", value) } }

    /**
     * SNS 로그인폼 활성화 flag
     */
    var ENABLE_SNS_LOGIN: Boolean
        get() = preferences.getBoolean("ENABLE_SNS_LOGIN", true)
        set(value) { preferences.edit { putBoolean("ENABLE_SNS_LOGIN", value) } }

    /**
     *  국가
     */
    var SETTING_COUNTRY_CODE: String?
        get() = preferences.getString("SETTING_COUNTRY_CODE", getSystemLocale(App.instance).country.lowercase(Locale.getDefault()) )
        set(value) { preferences.edit { putString("SETTING_COUNTRY_CODE", value) } }

    /**
     * 언어
     */
    var SETTING_LANGUAGE: String?
        get() = preferences.getString("SETTING_LANGUAGE", getSystemLocale(App.instance).language.lowercase(Locale.getDefault()))
        set(value) { preferences.edit { putString("SETTING_LANGUAGE", value) } }

    /**
     * 자동로그인 설정
     */
    var SETTING_LOGIN_AUTO: Boolean
        get() = preferences.getBoolean("SETTING_LOGIN_AUTO", false)
        set(flag) { preferences.edit { putBoolean("SETTING_LOGIN_AUTO", flag) } }

    /**
     * PIN 번호 설정
     */
    var SETTING_PIN_NUMBER: Boolean
        get() = preferences.getBoolean("SETTING_PIN_NUMBER", false)
        set(flag) { preferences.edit { putBoolean("SETTING_PIN_NUMBER", flag) } }

    /**
     * PIN 번호
     */
    var SETTING_PIN_NUMBERS: String?
        get() = preferences.getString("SETTING_PIN_NUMBERS", "")
        set(number) { preferences.edit { putString("SETTING_PIN_NUMBERS", number) } }

    /**
     * 생체 인식 설정
     */
    var SETTING_BIO_AUTH: Boolean
        get() = preferences.getBoolean("SETTING_BIO_AUTH", false)
        set(flag) { preferences.edit { putBoolean("SETTING_BIO_AUTH", flag) } }

    /**
     * 푸시 설정
     */
    var SETTING_PUSH: Boolean
        get() = preferences.getBoolean("SETTING_PUSH", false)
        set(flag) { preferences.edit { putBoolean("SETTING_PUSH", flag) } }

    /**
     * 푸시 > 마케팅 설정
     */
    var SETTING_PUSH_MARKETING: Boolean
        get() = preferences.getBoolean("SETTING_PUSH_MARKETING", false)
        set(flag) { preferences.edit { putBoolean("SETTING_PUSH_MARKETING", flag) } }

    /**
     * 마케팅 푸시 수신동의 팝업 표시/비표시 선택 만료일
     */
    var TIME_DISALLOW_MARKETING_POPUP_EXPIRES: Long
        get() = preferences.getLong("TIME_DISALLOW_MARKETING_POPUP_EXPIRES", 0)
        set(value) { preferences.edit { putLong("TIME_DISALLOW_MARKETING_POPUP_EXPIRES", value) } }

    /**
     * [설정 > 배경 화면 설정] 사라짐
     */
    @Deprecated("[설정 > 배경 화면 설정] 사라짐")
    var SETTING_BACKGROUND: Int
        get() = preferences.getInt("SETTING_BACKGROUND", 0)
        set(value) { preferences.edit { putInt("SETTING_BACKGROUND", value); commit() } }

    /**
     * [설정 > 배경 화면 설정] 사라짐
     */
    @Deprecated("[설정 > 배경 화면 설정] 사라짐")
    var SETTING_BACKGROUND_NAME: String?
        get() = preferences.getString("SETTING_BACKGROUND_NAME", "")
        set(value) { preferences.edit { putString("SETTING_BACKGROUND_NAME", value); commit() } }

    /**
     * 앱 튜토리얼
     */
    var APP_TUTORIAL: Boolean
        get() = preferences.getBoolean("APP_TUTORIAL", false)
        set(flag) { preferences.edit { putBoolean("APP_TUTORIAL", flag) } }


    /**
     * 앱 메뉴 튜토리얼
     */
    var APP_MENU_TUTORIAL: Boolean
        get() = preferences.getBoolean("APP_MENU_TUTORIAL", false)
        set(flag) { preferences.edit { putBoolean("APP_MENU_TUTORIAL", flag) } }


    /**
     * 흔들기 기능 사용 여부
     */
    var SETTING_SHAKE_ENABLED: Boolean
        get() = preferences.getBoolean("SETTING_SHAKE_ENABLED", false)
        set(flag) { preferences.edit { putBoolean("SETTING_SHAKE_ENABLED", flag) } }

    /**
     * App실행 여부 - 플로팅 액션 동작 체크
     */
    var IS_RUN_FLOATING_ACTION: Boolean
        get() = preferences.getBoolean("IS_RUN_FLOATING_ACTION", false)
        set(flag) { preferences.edit { putBoolean("IS_RUN_FLOATING_ACTION", flag) } }

    //token 만료 체크 시간 저장
    var TOKEN_EXPIRED_LIMIT: Long
        get() = preferences.getLong("TOKEN_EXPIRED_LIMIT", 0)
        set(expiredTime) { preferences.edit { putLong("TOKEN_EXPIRED_LIMIT", expiredTime) } }

    //토큰 업데이트 API 호출 시점
    var TOKEN_UPDATE_REQUEST_TIME: Long
        get() = preferences.getLong("TOKEN_UPDATE_REQUEST_TIME", 0)
        set(expiredTime) { preferences.edit { putLong("TOKEN_UPDATE_REQUEST_TIME", expiredTime) } }

    //설정에서 변경된 웹뷰 URL
    var SETTING_BASE_URL: String?
        get() = preferences.getString(if (BuildConfig.TESTMODE) "SETTING_DEV_URL" else "SETTING_PRD_URL", "https://www.airline.example")
        set(value) {
            // Same key choice as the getter, so a test build and a production build each keep
            // their own saved URL. When nothing is saved, the getter falls back to the built-in
            // default URL.
            preferences.edit {
                putString(if (BuildConfig.TESTMODE) "SETTING_DEV_URL" else "SETTING_PRD_URL", value)
                // Flushes synchronously inside the lambda; the helper's apply then runs on an
                // editor with nothing pending.
                commit()
                // trimEnd('/') removes every trailing slash, so "abc/" and "abc//" both become
                // "abc", and joining "/path" gives exactly one slash. The domain is updated only
                // through this setter, not when the getter returns the default.
                Constants.BASE_DOMAIN = value.toString().trimEnd('/') // joined to paths that start with "/"
            }
        }

    // 현재 단말기 고유 값
    var SETTING_UUID: String?
        get() = preferences.getString("SETTING_UUID", "")
        set(value) { preferences.edit {putString("SETTING_UUID", value); commit()} }

    // 중국 여부 체크
    var IS_CN_TEST: Boolean
        get() = preferences.getBoolean("IS_CN_TEST", false)
        set(flag) { preferences.edit { putBoolean("IS_CN_TEST", flag); commit() } }

    // 최신받은 push - date(datetime)
    var PUSH_MSG_LATEST_DATE: String?
        get() = preferences.getString("PUSH_MSG_LATEST_DATE", "")
        set(value) { preferences.edit { putString("PUSH_MSG_LATEST_DATE", value); commit() } }

    // 푸시수신동의 팝업 여부
    var IS_PUSH_AGREE_DIALOG_POPPED: Boolean
        get() = preferences.getBoolean("IS_PUSH_AGREE_DIALOG_POPPED", false)
        set(flag) { preferences.edit { putBoolean("IS_PUSH_AGREE_DIALOG_POPPED", flag) } }

    /*PUSHPIA*/
    // pushpia App User Id
    var PUSHPIA_APPUSERID: String?
        get() = preferences.getString("PUSHPIA_APPUSERID", "")
        set(value) { preferences.edit {putString("PUSHPIA_APPUSERID", value); commit()} }

    // pushpia push token
    var PUSHPIA_PUSHTOKEN: String?
        get() = preferences.getString("PUSHPIA_PUSHTOKEN", "")
        set(value) { preferences.edit {putString("PUSHPIA_PUSHTOKEN", value); commit()} }

    // pushpia UUID
    var PUSHPIA_UUID: String?
        get() = preferences.getString("PUSHPIA_UUID", "")
        set(value) { preferences.edit {putString("PUSHPIA_UUID", value); commit()} }

    // 종료 시간
    var EXIT_TIME: Long?
        get() = preferences.getLong("EXIT_TIME", -1)
        set(value) {
            // Getter returns -1 when the key has never been written, which callers can use to mean
            // "no exit time recorded".
            preferences.edit {
                // A null assignment writes nothing, so the previous exit time stays stored rather
                // than being reset to -1.
                if (value != null) {
                    putLong("EXIT_TIME", value)
                }
                // Commits even when nothing was put; in that case the write has no effect.
                commit()
            }
        }

    // 컷오버 시작 여부
    var IS_CUTOVER_STARTED: Boolean
        get() = preferences.getBoolean("IS_CUTOVER_STARTED", false)
        set(flag) { preferences.edit { putBoolean("IS_CUTOVER_STARTED", flag) } }

    // 이전 접속 서버 버전값 저장
    var prevServerVer: String?
        get() = preferences.getString("prevServerVer", "")
        set(value) { preferences.edit { putString("prevServerVer", value); commit() } }

    var holiDelInfo: String?
        get() = preferences.getString("holiDelInfo", "")
        set(value) { preferences.edit { putString("holiDelInfo", value); commit() } }

    // 스카이패스 회원 정보 update 최종 저장 시간
    var SKYPASS_API_SAVED_TIME: Long?
        get() = preferences.getLong("SKYPASS_API_SAVED_TIME", -1)
        /**
         * Private so that only the cached-response setters below stamp this time; a read of -1
         * means no cached member data has been saved since the last deleteSavedSkypassInfo.
         */
        private set (value) {
            preferences.edit {
                // Null is ignored, so the old timestamp stays; all callers here pass the current
                // epoch milliseconds.
                if (value != null) {
                    putLong("SKYPASS_API_SAVED_TIME", value)
                }
                commit()
            }
        }

    // 스카이패스 회원 가족합산
    var SAVED_SUM_FAMILY_MILEAGE: String?
        get() = preferences.getString("SAVED_SUM_FAMILY_MILEAGE", "")
        set(value) {
            // Stores the raw JSON text; savedSumFamilyMileage decodes it on each read.
            preferences.edit {
                putString("SAVED_SUM_FAMILY_MILEAGE", value)
                // The JSON is committed before the timestamp is written, so the timestamp is never
                // newer than the data it describes.
                commit()
                // Calendar.getInstance().timeInMillis is the current epoch time in milliseconds.
                // This nested assignment opens its own editor and commits it, separate from the
                // one in this lambda.
                SKYPASS_API_SAVED_TIME = Calendar.getInstance().timeInMillis
            }
        }

    /**
     * Parses on every access, with no caching. An empty string (the default) makes Gson return
     * null, and malformed JSON throws JsonSyntaxException, which is caught, so both cases yield
     * null.
     */
    val savedSumFamilyMileage : MypageVO.SumFamilyMileage? get() {
        var result: MypageVO.SumFamilyMileage? = null
        try {
            result = Gson().fromJson(SAVED_SUM_FAMILY_MILEAGE, MypageVO.SumFamilyMileage::class.java)
        } catch (ex: Exception) {
        }
        // Null means either nothing is cached or the text could not be mapped to SumFamilyMileage.
        return  result
    }

    // 스카이패스 회원 보유마일리지
    var SAVED_REMAIN_MILEAGE: String?
        get() = preferences.getString("SAVED_REMAIN_MILEAGE", "")
        set(value) {
            // Same pattern as SAVED_SUM_FAMILY_MILEAGE: commit the JSON, then stamp
            // SKYPASS_API_SAVED_TIME.
            preferences.edit {
                putString("SAVED_REMAIN_MILEAGE", value)
                commit()
                // Any one of the four cached responses refreshes the shared timestamp, so it
                // reflects the latest write, not the age of each entry.
                SKYPASS_API_SAVED_TIME = Calendar.getInstance().timeInMillis
            }
        }

    /**
     * Decodes SAVED_REMAIN_MILEAGE into MileageItem; an empty or unparseable string gives null
     * instead of an exception.
     */
    val savedRemainMileage : MileageItem? get() {
        var result: MileageItem? = null
        try {
            result = Gson().fromJson(SAVED_REMAIN_MILEAGE, MileageItem::class.java)
        } catch (ex: Exception) {
        }
        return  result
    }

    // 스카이패스 회원 제휴카드 보유 list
    var SAVED_SEARCH_PLCC_MYPAGE: String?
        get() = preferences.getString("SAVED_SEARCH_PLCC_MYPAGE", "")
        set(value) {
            // Stores the card-list response as JSON and stamps the shared save time after the
            // commit.
            preferences.edit {
                putString("SAVED_SEARCH_PLCC_MYPAGE", value)
                commit()
                SKYPASS_API_SAVED_TIME = Calendar.getInstance().timeInMillis
            }
        }

    /**
     * Returns null when nothing is cached or parsing fails; a new Gson instance is built on each
     * access.
     */
    val savedSearchPLCCMyPage : MypageVO.SearchPLCCMyPage? get() {
        var result: MypageVO.SearchPLCCMyPage? = null
        try {
            result = Gson().fromJson(SAVED_SEARCH_PLCC_MYPAGE, MypageVO.SearchPLCCMyPage::class.java)
        } catch (ex: Exception) {
        }
        return  result
    }

    // 스카이패스 회원 회원 정보
    var SAVED_SEARCH_MEMBER_INFO: String?
        get() = preferences.getString("SAVED_SEARCH_MEMBER_INFO", "")
        set(value) {
            // Caches the member-info response and updates the shared save time, like the other
            // cached setters.
            preferences.edit {
                putString("SAVED_SEARCH_MEMBER_INFO", value)
                commit()
                SKYPASS_API_SAVED_TIME = Calendar.getInstance().timeInMillis
            }
        }

    /**
     * Turns the cached member-info JSON back into SMemberInfo; every exception during parsing is
     * swallowed and reported as null.
     */
    val savedSearchMemberInfo: SMemberInfo? get() {
        var result: SMemberInfo? = null
        try {
            result = Gson().fromJson(SAVED_SEARCH_MEMBER_INFO, SMemberInfo::class.java)
        } catch (ex: Exception) {
        }
        return result
    }

    // 더 이상 보지 않기 날짜
    var DON_T_WATCH_IT_AGAIN_DATE: String?
        get() = preferences.getString("DON_T_WATCH_IT_AGAIN_DATE", "")
        set(value) { preferences.edit { putString("DON_T_WATCH_IT_AGAIN_DATE", value); commit() } }

    // 더 이상 보지 않기 날짜 - bonus page
    var DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS: String?
        get() = preferences.getString("DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS", "")
        set(value) { preferences.edit { putString("DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS", value); commit() } }

    // 저장된 스카이패스 회원 정보 초기화
    @SuppressLint("ApplySharedPref")
    fun deleteSavedSkypassInfo()  {
        // Clears the timestamp and cached JSON strings in one editor, so afterwards
        // SKYPASS_API_SAVED_TIME reads -1 and the decoded properties return null.
        val editor = preferences.edit()

        editor.remove("SKYPASS_API_SAVED_TIME")
        editor.remove("SAVED_SUM_FAMILY_MILEAGE")
        editor.remove("SAVED_MEMBER_MILEAGE_SUMMARY")
        editor.remove("SAVED_REMAIN_MILEAGE")
        editor.remove("SAVED_SEARCH_PLCC_MYPAGE")
        editor.remove("SAVED_SEARCH_MEMBER_INFO")

        // Synchronous, so the cleared cache is visible to any read that follows immediately.
        editor.commit()
    }

    // 삭제된 푸시 idx
    var DELETED_PUSH_LIST: String?
        get() = preferences.getString("deletedPushIdList", "")
        set(value) { preferences.edit { putString("deletedPushIdList", value); commit() } }

    /** 오프라인 일정 데이터 **/
    var OFFLINE_TRIP_DATA: String?
        get() = preferences.getString("OfflineTripData", "")
        set(value) { preferences.edit { putString("OfflineTripData", value); commit() } }

    /** 저장된 오프라인 일정 데이터 version **/
    var SAVED_OFFLINE_TRIP_DATA_VERSION: Int?
        get() = preferences.getInt("SavedOfflineTripDataVersion", 0)
        set(value) { preferences.edit { putInt("SavedOfflineTripDataVersion", value ?: 0); commit() } }


    // GDPR 데이터 저장
    var GDPR_DATA: String?
        get() = preferences.getString("gdprData", "")
        set(value) { preferences.edit { putString("gdprData", value); commit() } }

    /**
     * Re-reads and re-parses gdprData on every access; empty or malformed JSON yields null.
     */
    val gdprData : GdprDataModel? get() {
        var result: GdprDataModel? = null
        try {
            result = Gson().fromJson(GDPR_DATA, GdprDataModel::class.java)
        } catch (ex: Exception) {
        }
        return  result
    }

    /**
     * True only when the stored response parses, its inner gdprData is non-null, and resultCode is
     * exactly "00"; for example, resultCode "01" or an empty store gives false.
     */
    fun isExistGdprData() : Boolean {
        // Each gdprData reference parses the JSON again, so this line decodes it twice.
        return (gdprData?.gdprData != null && gdprData?.resultCode == "00")
    }

    // GDPR 쿠키 동의 Dialog 노출여부
    var IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED: Boolean
        get() = preferences.getBoolean(
            if (SETTING_BASE_URL?.startsWith("https://www.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_PRD"
            else if (SETTING_BASE_URL?.startsWith("https://wwwstgt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_STG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwdevt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_DEV"
            else if (SETTING_BASE_URL?.startsWith("https://wwwmigt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_MIG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwtst.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_TST"
            else "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED",
            false)
        set(value) { preferences.edit { putBoolean(
            if (SETTING_BASE_URL?.startsWith("https://www.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_PRD"
            else if (SETTING_BASE_URL?.startsWith("https://wwwstgt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_STG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwdevt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_DEV"
            else if (SETTING_BASE_URL?.startsWith("https://wwwmigt.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_MIG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwtst.airline.example") == true) "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED_TST"
            else "IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED",
            value) } }

    // GDPR 쿠키 동의 - Dialog 의 쿠키별 동의 여부 저장
    var COOKIE_AGREE_LIST: String?
        get() = preferences.getString(
            if (SETTING_BASE_URL?.startsWith("https://www.airline.example") == true) "COOKIE_AGREE_LIST_PRD"
            else if (SETTING_BASE_URL?.startsWith("https://wwwstgt.airline.example") == true) "COOKIE_AGREE_LIST_STG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwdevt.airline.example") == true) "COOKIE_AGREE_LIST_DEV"
            else if (SETTING_BASE_URL?.startsWith("https://wwwmigt.airline.example") == true) "COOKIE_AGREE_LIST_MIG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwtst.airline.example") == true) "COOKIE_AGREE_LIST_TST"
            else "COOKIE_AGREE_LIST",
            "")
        set(value) { preferences.edit { putString(
            if (SETTING_BASE_URL?.startsWith("https://www.airline.example") == true) "COOKIE_AGREE_LIST_PRD"
            else if (SETTING_BASE_URL?.startsWith("https://wwwstgt.airline.example") == true) "COOKIE_AGREE_LIST_STG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwdevt.airline.example") == true) "COOKIE_AGREE_LIST_DEV"
            else if (SETTING_BASE_URL?.startsWith("https://wwwmigt.airline.example") == true) "COOKIE_AGREE_LIST_MIG"
            else if (SETTING_BASE_URL?.startsWith("https://wwwtst.airline.example") == true) "COOKIE_AGREE_LIST_TST"
            else "COOKIE_AGREE_LIST",
            value) } }

    /**
     * A TypeToken is needed because List's element type is erased at runtime; without it Gson
     * could not build CookieAgreeData items. Empty or invalid JSON gives null.
     */
    val cookieAgreeList : List<CookieAgreeData?>? get() {
        var result: List<CookieAgreeData?>? = null
        try {
            result = Gson().fromJson(COOKIE_AGREE_LIST, object : TypeToken<List<CookieAgreeData?>>() {}.type)
        } catch (ex: Exception) {
        }
        return  result
    }

    /**
     * Sets isAgree on every saved entry and writes the list back under the key chosen by the
     * current base URL. Null entries are skipped.
     */
    fun setAllCookieAgree(isAgree: Boolean) {
        try {
            // With no saved list this is null; toJson(null) then stores the JSON literal null,
            // which cookieAgreeList decodes back to null.
            val list = cookieAgreeList
            list?.forEach { item ->
                item?.isAgree = isAgree
            }

            // Serializes the changed objects, so the change lasts only because of this assignment;
            // the decoded list is a fresh copy on each read.
            COOKIE_AGREE_LIST = Gson().toJson(list)
        } catch (ex: Exception) {
        }
    }

    /**
     * Combines the saved consent list with the cookie codes in the latest GDPR response. Saved
     * entries and their choices are kept, and only unseen codes are added, as agreed.
     */
    fun mergeCookieAgreeList() {
        try {
            // Saved entries whose codes are missing from the new server data are kept, not
            // removed.
            val orginCookieAgree = cookieAgreeList
            val newCookieAgree = gdprData?.gdprData?.cookieData
            // Starts from a copy of the saved list, so existing order and choices stay first.
            val mergeCookieAgree = ArrayList<CookieAgreeData?>()

            // 새로운 쿠키 데이터에 동일한 쿠키명이 있으면 현재 쿠키 Dialog 의 값을 유지하고, 없으면 쿠키 등록
            mergeCookieAgree.addAll(orginCookieAgree ?: arrayListOf())
            // Example: saved [A:false] with server codes [A, B] gives [A:false, B:true]. A null
            // cookieCd is skipped, and a code repeated in the server list is added only once,
            // because the first copy is already in the merge list when the second is checked.
            newCookieAgree?.forEach { newItem ->
                if (newItem?.cookieCd != null && mergeCookieAgree.firstOrNull { it?.cookieCd == newItem?.cookieCd } == null) {
                    // New cookies start as agreed (true) until the user changes them in the
                    // dialog.
                    mergeCookieAgree.add(CookieAgreeData(newItem.cookieCd, true))
                }
            }

            // Written under the key for the current base URL; if any earlier step throws, the
            // catch leaves the stored list unchanged.
            COOKIE_AGREE_LIST = Gson().toJson(mergeCookieAgree)
        } catch (ex: Exception) {
        }
    }

    // 국가변경팝업 "다시보지 않기" 체크 여부
    var locChangePopupNeverSeeAgain: String?
        get() = preferences.getString("locChangePopupNeverSeeAgain", "N")
        set(value) { preferences.edit { putString("locChangePopupNeverSeeAgain", value); commit() } }

    // 현재 접속국가코드 저장(점검모드시)
    var curLocCountryCodeWhenMaintain: String?
        get() = preferences.getString("curLocCountryCodeWhenMaintain", "")
        set(value) { preferences.edit { putString("curLocCountryCodeWhenMaintain", value); commit() } }

    // 국가/언어 변경 후 App 재시작 필요 여부
    var restartLocLangYN: String?
        get() = preferences.getString("restartLocLangYN", "N")
        set(value) { preferences.edit { putString("restartLocLangYN", value); commit() } }

    // 구글 인앱 리뷰, Step-1
    var lastReviewRequestAppVersion: Int?
        get() = preferences.getInt("lastReviewRequestAppVersion", 0)
        set(value) { preferences.edit { putInt("lastReviewRequestAppVersion", value ?: 0); commit() } }

    // 구글 인앱 리뷰, Step-2
    var reviewCount: Int?
        get() = preferences.getInt("reviewCount", 0)
        set(value) { preferences.edit { putInt("reviewCount", value ?: 0); commit() } }


    /** 진행중인 일정 탭 화면 여부  */
    var isTripFragment: Boolean
        get() = preferences.getBoolean("isTripFragment", false)
        set(value) { preferences.edit { putBoolean("isTripFragment", value) } }


    /** 앱 메뉴 국가+언어 설정 (국가|언어)  */
    var appMenuCountryLang: String?
        get() = preferences.getString("appMenuCountryLang", countryNLang)
        set(value) { preferences.edit { putString("appMenuCountryLang", value); commit() } }

    /**
     * Builds "country|language" from HD_hcountry() and HD_hlang(); for example, "us" and "en" give
     * "us|en". It is the default that appMenuCountryLang returns when nothing is saved.
     */
    val countryNLang : String get() {
        // Computed on each access, so the default follows whatever those two calls return at that
        // moment.
        return HD_hcountry() + "|" + HD_hlang()
    }

    // 공지 팝업 "다시보지않기" 클릭 여부
    var NOTICE_NEVER_SHOW_AGAIN_CLICKED: Boolean
        get() = preferences.getBoolean("NOTICE_NEVER_SHOW_AGAIN_CLICKED", false) // default: false
        set(value) { preferences.edit { putBoolean("NOTICE_NEVER_SHOW_AGAIN_CLICKED", value) } }
}

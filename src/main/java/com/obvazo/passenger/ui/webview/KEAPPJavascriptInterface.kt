/*
 * Bridges JavaScript calls from a WebView page into the native app. Each @JavascriptInterface
 * method receives strings, usually a uuid plus a JSON payload, and parses them with JSONObject or
 * Gson. The results become SharedViewModel updates, SharedPreference writes, Realm boarding-pass
 * changes, permission prompts or fragment navigation. WebView invokes these methods on its own
 * bridge thread, so view and fragment work is moved to the main thread with runOnUiThread or
 * MainScope().launch, and String-returning methods answer "OK" or an error message before that
 * queued work runs. Navigation mostly funnels through goAppLinkByCommand, and webchatLogin and
 * login store state that bakeSuccess later reads and clears.
 */
package com.obvazo.passenger.ui.webview

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.os.bundleOf

import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.CheckinPushRequestBody
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.js.AppBookingGate
import com.obvazo.passenger.data.js.FlightStatus
import com.obvazo.passenger.data.js.ScheduleFlightBooking
import com.obvazo.passenger.data.my.ReservationGuest
import com.obvazo.passenger.data.realm.BoardingPass
import com.obvazo.passenger.data.realm.BoardingPassResponse
import com.obvazo.passenger.data.realm.DeleteBoardingPassByRLOC
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.booking.ReviewDataModel
import com.obvazo.passenger.data.rest.login.AALogin
import com.obvazo.passenger.data.rest.login.SkypassInfo
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.data.rest.trip.CheckinPushResult
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.ui.barcode.BarcodeScanType
import com.obvazo.passenger.ui.barcode.initBarcodeScan
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.RequestPermissionType
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.addNotification
import com.obvazo.passenger.util.copyFileToDownloads
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getBoardingPassListForWearable
import com.obvazo.passenger.util.getCalendarDate
import com.obvazo.passenger.util.getStringFromJson
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_pushUUID
import com.obvazo.passenger.util.ResetksessionId
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.makeLocaleDate
import com.obvazo.passenger.util.makeUTCDate
import com.obvazo.passenger.util.safePopBackStack
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.startActivityTryCatch
import com.obvazo.passenger.util.toMap

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.GregorianCalendar
import java.util.regex.Pattern

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * The context is expected to be a MainActivity: some methods cast it with as and throw
 * ClassCastException otherwise, while others use as? and quietly do nothing. sharedVM carries
 * state between calls, such as the access token that login and bakeSuccess both check.
 */
class KEAPPJavascriptInterface(val mContext: Context, val sharedVM: SharedViewModel) {
    /**
     * Log tag used only by the debug logs of appBookingGate and scheduleFlightBooking.
     */
    val TAG = "KEAPP"

    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun setSNSLoginFailedMsg(uuid: String, message: String): String {
        // "OK" is returned as soon as the work is queued on the UI thread, so a failure inside the
        // queued block is never reported back to the page; only an exception while queuing reaches
        // the catch.
        return try {
            (mContext as? MainActivity)?.runOnUiThread {
                (mContext as? MainActivity)?.popFragmentUntilTarget("LoginFragment") {
                    // The failure message is posted from the block handed to
                    // popFragmentUntilTarget with the target name "LoginFragment", not directly
                    // from this method.
                    postSnsLoginFailedMessage(message)
                }
            }
            "OK"
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    @JavascriptInterface
    fun setSearchFailedMsg(uuid: String, data: String): String {
        return try {
            // If data is not a JSON object, this line throws, nothing is posted, and the exception
            // message becomes the return value.
            val jsonObject = JSONObject(data)
            // Absent keys default to "", so {"type":"Bonus"} posts bookingType 1, bookingCode ""
            // and bookingSearchError "".
            val message = if (jsonObject.has("message")) jsonObject.getString("message") else ""
            val type = if (jsonObject.has("type")) jsonObject.getString("type") else ""
            val code = if (jsonObject.has("code")) jsonObject.getString("code") else ""
            // Only the three known type names change bookingType (Booking 0, Bonus 1, Lowest 2).
            // Any other value, including "", leaves the earlier bookingType in place, while code
            // and message are still posted.
            when (type) {
                "Booking" -> sharedVM.bookingType.postValue(0)
                "Bonus" -> sharedVM.bookingType.postValue(1)
                "Lowest" -> sharedVM.bookingType.postValue(2)
            }
            sharedVM.bookingCode.postValue(code)
            sharedVM.bookingSearchError.postValue(message)

            // postValue delivers on the main thread asynchronously. This 100 ms pause blocks the
            // bridge thread between those posts and the fragment check below.
            Thread.sleep(100)
            val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
            // The back stack is popped only when a WebViewFragment is on top of
            // container_fragment; other web view types stay open with the error values posted.
            if ((fragment is WebViewFragment)) {
                try {
                    (mContext as? MainActivity)?.supportFragmentManager?.safePopBackStack()
                } catch (e: Exception) {

                }
            }
            "OK"
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    @JavascriptInterface
    fun webchatLogin(uuid: String, returnUrl: String?) {
        (mContext as? MainActivity)?.runOnUiThread {
            // The return URL is stored before login runs. bakeSuccess later decodes it, loads it
            // into a CMS or popup web view and resets it to "". A null URL is stored as "", which
            // bakeSuccess treats as no pending return, and the URL stays stored even when login
            // answers "Error".
            sharedVM.webChatReturnUrl?.value = returnUrl ?: ""
            // Called with a null json, so the login screen opens with isLoginMendatory false.
            login(uuid, null)
        }
    }

    @JavascriptInterface
    fun login(uuid: String, json: String?): String {
        try {
            // A non-empty access token means a login already exists. The mismatch report is then
            // queued on the main thread, and "Error" is returned without opening the login screen.
            sharedVM.loginAccessToken.value?.peekContent()?.let {
                if (it.isNotEmpty()) {
                    MainScope().launch {
                        reportLoginMismatch(uuid, json)
                    }
                    return "Error"
                }
            }

            // The uuid is posted before the login screen is built, so it is set even if building
            // the transaction below throws.
            sharedVM.webViewLoginUUID.postValue(uuid)
            // The top fragment's type becomes a label for LoginFragment: "nonCMS", "CMS", "Popup",
            // or "" for any other fragment. The hard cast on the next line turns a
            // non-MainActivity context into an exception whose message is returned.
            var where = ""
            val fragment = (mContext as MainActivity).supportFragmentManager.findFragmentById(R.id.container_fragment)
            where = if ((fragment is WebViewFragment)) {
                "nonCMS"
            } else if ((fragment is CMSWebViewFragment)) {
                "CMS"
            } else if ((fragment is PopupWebViewFragment)) {
                "Popup"
            } else {
                ""
            }
            var isMandatory = false
            if (!json.isNullOrEmpty()) {
                val jsonObject = JSONObject(json)
                val mandatory = if (jsonObject.has("isLoginMendatory")) jsonObject.getString("isLoginMendatory") else ""
                // Only the exact strings "true" or "Y" make login mandatory; "y", "false" or a
                // missing isLoginMendatory key give false. A json that is not an object throws,
                // and its message is returned.
                isMandatory = mandatory == "true" || mandatory == "Y"
            }
            // LoginFragment is added on top of the container fragment rather than replacing it. It
            // is pushed to the back stack under its class name, with slide-down enter and slide-up
            // pop-exit animations.
            val loginFragment = LoginFragment(where)
            loginFragment.arguments = bundleOf("isLoginMendatory" to isMandatory)

            (mContext as MainActivity).supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_down, 0, 0, R.anim.slide_up)
                    .add(
                            R.id.container_fragment,
                            loginFragment
                    )
                    .addToBackStack(loginFragment.javaClass.simpleName)
                    .commit()
            return "OK"
        } catch (e: Exception) {
            return e.message.toString()
        }
    }

    @JavascriptInterface
    fun clearPWLogInView() {
        (mContext as? MainActivity)?.runOnUiThread {
            // Both clearPWLogInView overloads make the same call and ignore uuid and json. The
            // first flag, false here and true in clearIDnPWLogInView, is the only difference
            // between the two method families.
            sharedVM.setClearLoginView(false, true)
        }
    }

    @JavascriptInterface
    fun clearPWLogInView(uuid: String, json: String?) {
        (mContext as? MainActivity)?.runOnUiThread {
            sharedVM.setClearLoginView(false, true)
        }
    }

    @JavascriptInterface
    fun clearIDnPWLogInView() {
        (mContext as? MainActivity)?.runOnUiThread {
            sharedVM.setClearLoginView(true, true)
        }
    }

    @JavascriptInterface
    fun clearIDnPWLogInView(uuid: String, json: String?) {
        (mContext as? MainActivity)?.runOnUiThread {
            sharedVM.setClearLoginView(true, true)
        }
    }

    @JavascriptInterface
    fun updateAuthorization(uuid: String, json: String) {
        Timber.d("[updateAuthorization] uuid: $uuid")
        // An unparseable json gives null, and then the whole update is skipped and the stored
        // preference fields keep their values.
        val skyPassInfo = try {
            Gson().fromJson(json, SkypassInfo::class.java)
        } catch (e: Exception) {
            null
        }
        skyPassInfo?.let { info ->
            val refreshToken = info.tokenInfo?.refresh_token
            val accessToken = info.tokenInfo?.access_token
            val expiresIn = info.tokenInfo?.expires_in

            val websiteId = info.userInfo?.websiteId
            // websiteId is written only when non-empty, so an earlier value survives a payload
            // without it. Every other field below is overwritten, null values included.
            if (!websiteId.isNullOrEmpty()) SharedPreference.secretUI = websiteId
            SharedPreference.secretRT = refreshToken
            SharedPreference.secretSN = info.userInfo?.skypassNumber
            SharedPreference.secretML = info.userInfo?.memberLevel
            // Stored as the English last name, a space, then the first name.
            SharedPreference.secretUN = "${info.userInfo?.englishLastName} ${info.userInfo?.englishFirstName}"
            SharedPreference.secretET = info.userInfo?.effectiveTo
            SharedPreference.secretEN = info.userInfo?.employeeNumber
            SharedPreference.secretT = accessToken
            SharedPreference.secretEX = expiresIn


            // Kept for updateSkypassStatus, which copies this block when rebuilding it.
            sharedVM.loginAAInfo = info.userInfo?.login

            // The view-model login, the expiry limit and the member info are set only when both an
            // access token and expires_in are present; otherwise only the preference fields above
            // change.
            if (!accessToken.isNullOrEmpty() && expiresIn != null) {
                val userInfo = SMemberInfo(
                        websiteId,
                        info.userInfo?.skypassNumber,
                        "",
                        info.userInfo?.memberLevel,
                        info.userInfo?.dateOfBirth,
                        info.userInfo?.koreanFirstName,
                        info.userInfo?.koreaLastName,
                        info.userInfo?.englishFirstName,
                        info.userInfo?.englishLastName,
                        info.userInfo?.memberStatus,
                        "",
                        "",
                        info.userInfo?.employeeNumber
                )
                (mContext as? MainActivity)?.runOnUiThread {
                    sharedVM.setLoginInfo(accessToken, expiresIn)
                    // Token expiry limit is moved ahead by a tenth of the lifetime (in millis)
                    val expiredDate = DateTime(JWT(accessToken).expiresAt).minus((expiresIn * 0.1).toLong())
                    SharedPreference.TOKEN_EXPIRED_LIMIT = expiredDate.millis
                    if (!websiteId.isNullOrEmpty()) {
                        // RealmManager.updateBoardingPass receives the debug-typed base domain and
                        // the websiteId, and is called only when a websiteId was supplied.
                        RealmManager.updateBoardingPass(Constants.BASE_DOMAIN!!.setDebugType(), websiteId)
                    }
                    sharedVM.setMemberInfo(userInfo)
                }
            }
        }
    }

    @JavascriptInterface
    fun updateSkypassStatus(uuid: String, status: String) {
        // The uuid is posted whatever the status is.
        sharedVM.webViewLoginUUID.postValue(uuid)

        // Only the exact status "Y" acts; any other value, including "y", leaves loginAAInfo as it
        // was.
        if (status == "Y") {
            val mId = sharedVM.loginAAInfo?.member_info_row_id ?: ""
            val mGender = sharedVM.loginAAInfo?.member_info_gender ?: ""
            val mAge = sharedVM.loginAAInfo?.member_info_age ?: ""
            val mTier = sharedVM.loginAAInfo?.member_info_tier ?: ""
            val mRemainingMiles = sharedVM.loginAAInfo?.member_info_remaining_miles ?: ""
            val mPlccCard = sharedVM.loginAAInfo?.member_info_plcc_card ?: ""
            val mMemberEffectiveDate = sharedVM.loginAAInfo?.member_tier_effective_date ?: ""
            val mTotalAccruedMile = sharedVM.loginAAInfo?.member_total_accrued_mile ?: ""
            val mNewsEmailDmYn = sharedVM.loginAAInfo?.member_news_email_dm_yn ?: ""
            val mPromoEmailDmYn = sharedVM.loginAAInfo?.member_promo_email_dm_yn ?: ""
            val mMemberSmsYn = sharedVM.loginAAInfo?.member_sms_yn ?: ""
            // The activation type is forced to "Active", while every other field is copied from
            // the current loginAAInfo. A missing value, or a null loginAAInfo, gives "" for that
            // field.
            val mActivateType = "Active"
            val mSkypassActivatedType = sharedVM.loginAAInfo?.member_skypass_act_type ?: ""
            val mDomesticTraveller = sharedVM.loginAAInfo?.member_domestic_discount ?: ""
            val mSnsSync = sharedVM.loginAAInfo?.member_sns_sync ?: ""
            val mReturnCustomer = sharedVM.loginAAInfo?.acc_edm_return_yn ?: ""

            val newInfo = AALogin(mId,
                    mGender,
                    mAge,
                    mTier,
                    mRemainingMiles,
                    mPlccCard,
                    mMemberEffectiveDate,
                    mTotalAccruedMile,
                    mNewsEmailDmYn,
                    mPromoEmailDmYn,
                    mMemberSmsYn,
                    mActivateType,
                    mSkypassActivatedType,
                    mDomesticTraveller,
                    mSnsSync,
                    mReturnCustomer
            )
            // Replaces the login block that updateAuthorization stored.
            sharedVM.loginAAInfo = newInfo
        }
    }

    @JavascriptInterface
    fun saveSCIBoardingPass(uuid: String, json: String) {
        try {
            Timber.d("[saveSCIBoardingPass] json: $json")
            // Parsing happens on the bridge thread, so invalid JSON skips both the background save
            // and the log.
            val jsonArray = JSONArray(json)
            // The save runs in GlobalScope, tied to no screen's lifecycle, and may still be
            // running when the log below is posted and this method returns.
            GlobalScope.launch {
                saveSCIBoardingPasses(jsonArray)
            }
            // The raw json is URL-encoded before it is logged under the NonCMSWebView source.
            App.instance.postLog("NonCMSWebView", "KEAPP.saveSCIBoardingPass", Uri.encode(json))
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun saveBoardingPass(uuid: String, json: String) {
        try {
            Timber.d("[saveBoardingPass] json: $json")
            // Same flow as saveSCIBoardingPass, but through saveBoardingPasses and with its own
            // log label; a parse failure prints its stack trace here.
            val jsonArray = JSONArray(json)
            GlobalScope.launch {
                saveBoardingPasses(jsonArray)
            }
            App.instance.postLog("NonCMSWebView", "KEAPP.saveBoardingPass", Uri.encode(json))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun removeBoardingPass(uuid: String, json: String) {
        // A Gson failure gives null. A null or empty removeTargetJourneyElements list then means
        // nothing is deleted.
        val info = try {
            Gson().fromJson(json, BoardingPassResponse::class.java)
        } catch (e: Exception) {
            null
        }

        if (info?.removeTargetJourneyElements?.isEmpty() == false) {
            // Deletion is scoped to the debug-typed base domain and the stored secretUI, using ""
            // when no secretUI is saved.
            RealmManager.deleteBoardingPass(Constants.BASE_DOMAIN.setDebugType(), SharedPreference.secretUI
                    ?: "",
                    info.removeTargetJourneyElements)
        }
    }

    @JavascriptInterface
    fun removeBoardingPassRLOC(uuid: String, json: String) {
        val info = try {
            Gson().fromJson(json, DeleteBoardingPassByRLOC::class.java)
        } catch (e: Exception) {
            null
        }

        // Same guard and scoping as removeBoardingPass, but entries are selected by
        // removeTargetRLOC.
        if (info?.removeTargetRLOC?.isEmpty() == false) {
            RealmManager.deleteBoardingPassRLOC(Constants.BASE_DOMAIN.setDebugType(), SharedPreference.secretUI
                    ?: "",
                    info.removeTargetRLOC)
        }
    }

    @JavascriptInterface
    fun appBackStatus(uuid: String, statusString: String): String {
        // Returns "OK" right away. The handling is queued on the main thread and goes to the
        // two-parameter appBackStatus that takes this interface, not back to this member.
        MainScope().launch {
            appBackStatus(this@KEAPPJavascriptInterface, statusString)
        }
        return "OK"
    }

    @JavascriptInterface
    fun appCloseStatus(uuid: String, statusString: String): String {
        // Same pattern as appBackStatus, queued on the main thread, with "OK" returned before it
        // runs.
        MainScope().launch {
            appCloseStatus(this@KEAPPJavascriptInterface, statusString)
        }
        return "OK"
    }

    @JavascriptInterface
    fun appCloseAndBackStatus(uuid: String, statusString: String): String {
        // Same pattern as appBackStatus, for the combined close-and-back status.
        MainScope().launch {
            appCloseAndBackStatus(this@KEAPPJavascriptInterface, statusString)
        }
        return "OK"
    }

    @JavascriptInterface
    fun setMenuVisible(status: Boolean) {
        if (status) {
            (mContext as MainActivity).runOnUiThread {}
        } else {
            (mContext as MainActivity).runOnUiThread {}
        }
    }

    @JavascriptInterface
    fun addToCalendar(uuid: String, json: String): String {
        try {
            Timber.d("[addToCalendar] json: $json")
            val jsonObject = JSONObject(json)
            // Without an events array, no permission is requested but "OK" is still returned.
            // "False" comes back only when json is not a JSON object.
            val calendarJsonArray = if (jsonObject.has("events")) jsonObject.getJSONArray("events") else null
            if (calendarJsonArray != null) {
                // The events array and this interface go to AddToCalendarListener, which receives
                // the outcome of the READ_CALENDAR and WRITE_CALENDAR request made below.
                val listener = AddToCalendarListener(calendarJsonArray, this)

                TedPermission.create()
                        .setPermissionListener(listener)
                        .setPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .check()
            }
            return "OK"
        } catch (e: Exception) {
            e.printStackTrace()
            return "False"
        }
    }

    @JavascriptInterface
    fun webviewClose(uuid: String, json: String) {
        // Dispatches on the type of the fragment in container_fragment. The checks run in order
        // and the first match wins; any other fragment type, or a non-MainActivity context, makes
        // the call a no-op.
        val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if ((fragment is WebViewFragment))
            MainScope().launch {
                closeWebView(fragment)
            }
        else if ((fragment is CMSWebViewFragment))
            MainScope().launch {
                closeCmsWebView(fragment)
            }
        else if ((fragment is PopupWebViewFragment))
            MainScope().launch {
                // Popup and non-CMS fragments are simply popped, while WebViewFragment and
                // CMSWebViewFragment go through their own close helpers.
                fragment.safePopBackStack()
            }
        else if ((fragment is NonCMSWebViewFragment))
            MainScope().launch {
                fragment.safePopBackStack()
            }
    }

    @JavascriptInterface
    fun setWebviewTitle(uuid: String, title: String) {
        // Same type dispatch as webviewClose, with a separate title updater for each of the four
        // web view types.
        val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if ((fragment is WebViewFragment))
            MainScope().launch {
                updateWebViewTitle(fragment, title)
            }
        else if ((fragment is CMSWebViewFragment))
            MainScope().launch {
                updateCmsWebViewTitle(fragment, title)
            }
        else if ((fragment is PopupWebViewFragment))
            MainScope().launch {
                updatePopupWebViewTitle(fragment, title)
            }
        else if ((fragment is NonCMSWebViewFragment))
            MainScope().launch {
                updateNonCmsWebViewTitle(fragment, title)
            }
    }

    @JavascriptInterface
    fun callScanPassport(uuid: String, data: String) {
        (mContext as? MainActivity)?.let {
            val permissionListener = CallScanPassportListener(it, uuid, this@KEAPPJavascriptInterface)
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setPermissions(*RequestPermissionType.Passport.permissionList)
                    .check()
            GoogleAnalyticsTools.clickEvent("Scan passport", "Automated Check-in")
        }
    }

    @JavascriptInterface
    fun callScanBaggage(uuid: String, data: String) {
        (mContext as MainActivity).initBarcodeScan(uuid, BarcodeScanType.Baggage)
    }

    @JavascriptInterface
    fun callScanETicket(uuid: String, data: String) {
        (mContext as MainActivity).initBarcodeScan(uuid, BarcodeScanType.ETicket)
    }

    @JavascriptInterface
    fun callAddressBook(uuid: String, data: String?) {
        (mContext as MainActivity).initCallAddressBook(uuid)
    }

    @JavascriptInterface
    fun goBrowser(uuid: String, url: String) {
        (mContext as? MainActivity)?.runOnUiThread {
            val dialogCMS = createCommonAlertDialog(mContext,
                    mContext.getString(R.string.W010095),
                    GoBrowserLambda(url, this),
                    GoBrowserNoOpAction,
                    description2 = mContext.getString(R.string.W010094)
            )
            dialogCMS.show()
        }
    }

    @JavascriptInterface
    fun saveSamsungWalletBoardingPass(uuid: String, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val hcountry = HD_hcountry().lowercase()

        (mContext as? MainActivity)?.runOnUiThread {
            if (hcountry == "kr" || hcountry == "us") {
                (mContext as Activity).startActivityTryCatch(intent)
            } else {
                val dialogCMS = createCommonAlertDialog(mContext,
                        mContext.getString(R.string.W010830),
                        SaveSamsungWalletLaunchLambda(this@KEAPPJavascriptInterface, intent),
                        SaveSamsungWalletNoOpAction,
                        description2 = mContext.getString(R.string.W010829)
                )
                dialogCMS?.show()
            }
        }
    }

    @JavascriptInterface
    fun setSupportZoom(uuid: String, data: String) {
        // Case-insensitive: "y" or "Y" enables zoom, and anything else disables it.
        val enable = data.uppercase() == "Y"
        val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        // Only WebViewFragment, CMSWebViewFragment and PopupWebViewFragment receive the setting.
        if ((fragment is WebViewFragment))
            MainScope().launch {
                updateWebViewZoom(fragment, enable)
            }
        else if ((fragment is CMSWebViewFragment))
            MainScope().launch {
                updateCmsWebViewZoom(fragment, enable)
            }
        else if ((fragment is PopupWebViewFragment))
            MainScope().launch {
                updatePopupWebViewZoom(fragment, enable)
            }
    }

    @JavascriptInterface
    fun setPullToRefresh(uuid: String, data: String): String {
        // Returns "OK" before updatePullToRefresh runs with the raw data string on the main
        // thread.
        MainScope().launch {
            updatePullToRefresh(data)
        }
        return "OK"
    }

    /**
     * Logs out on the UI thread with appLogout(true); uuid and data are ignored.
     */
    @JavascriptInterface
    fun logoutFromWeb(uuid: String, data: String) {
        (mContext as? MainActivity)?.runOnUiThread {
            (mContext as MainActivity).appLogout(true)
        }
    }

    /**
     * Stores the pass in Realm, then registers a check-in push only when the pass's sds flag is
     * exactly false. A null pass, or a null sds, skips registration.
     */
    private fun checkBoardingPassPush(item: CheckinPushRequestBody, boardingPass: BoardingPass?) {
        boardingPass?.let {
            // BASE_DOMAIN and secretUI are both asserted non-null here, so a missing secretUI
            // throws before any push is registered.
            RealmManager.insertBoardingPass(Constants.BASE_DOMAIN!!.setDebugType(), SharedPreference.secretUI!!, it)
        }
        if (boardingPass?.sds == false) {
            // Registration is asynchronous through Retrofit's enqueue, and its result is not
            // returned to the caller.
            ApiClient.instance().pushRegistration(item)
                    .enqueue(object : Callback<CheckinPushResult> {
                        override fun onResponse(call: Call<CheckinPushResult>, response: Response<CheckinPushResult>) {
                            if (response.isSuccessful && response.body() != null) {
                                response.body()?.let {
                                    // Only a successful response whose result flag is true posts
                                    // hadChangeBoardingPass. A false result, an error body or a
                                    // network failure is only logged.
                                    if (it.result) {
                                        try {
                                            sharedVM.hadChangeBoardingPass.postValue(true)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } else {
                                Timber.d("${response.errorBody()}")
                            }
                        }

                        override fun onFailure(call: Call<CheckinPushResult>, t: Throwable) {
                            Timber.tag("checkboardingpush").d(t.message ?: "")
                        }
                    })
        }
    }

    @JavascriptInterface
    fun eventAgreeToReceivePushMsg(appPush: String, marketingPush: String) {
        // Both flags are case-insensitive "Y" checks.
        val isAppPush = appPush.uppercase() == "Y"
        val isMarketingPush = marketingPush.uppercase() == "Y"
        // Unlike login, any top fragment that is neither WebViewFragment nor CMSWebViewFragment is
        // labelled "Popup" here, including no fragment at all.
        val where = if ((mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment) is WebViewFragment) {
            "nonCMS"
        } else if ((mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment) is CMSWebViewFragment) {
            "CMS"
        } else {
            "Popup"
        }
        (mContext as MainActivity).jsEventAgreeToReceivePushMsg(isAppPush, isMarketingPush, where)
    }

    @JavascriptInterface
    fun bakeSuccess(result: String) {
        Timber.d("[bakeSuccess] result: $result")
        // An "N" result in any case retries WebViewFragment.updateToken(null, true) on the UI
        // thread when an access token exists. Without a token, nothing happens and the loading
        // dialog is left as it is.
        if (result.uppercase() == "N") {
            try {
                if (!sharedVM.loginAccessToken.value?.peekContent().isNullOrEmpty()) {
                    (mContext as? MainActivity)?.runOnUiThread {
                        WebViewFragment.updateToken(null, true)
                    }
                }
            } catch (e: Exception) {
                (mContext as? MainActivity)?.setLoadingDialog(false)
            }
        } else {
            (mContext as MainActivity).setLoadingDialog(false)
            // Any other result counts as success: the loading dialog is hidden, updateTokenCnt is
            // reset to 0, and the follow-up steps are queued on the main thread.
            WebViewFragment.updateTokenCnt = 0
            MainScope().launch {
                // A pending login callback goes to whichever web view type is on top,
                // WebViewFragment through its static callback. The flag is then cleared so a later
                // success does not repeat it.
                if (sharedVM.needsLoginSuccessCallback.value == true) {
                    val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
                    when (fragment) {
                        is WebViewFragment -> WebViewFragment.loginCallback()
                        is NonCMSWebViewFragment -> fragment.loginCallback()
                        is PopupWebViewFragment -> fragment.loginCallback()
                        is CMSWebViewFragment -> fragment.loginCallback()
                    }
                    sharedVM.setNeedsLoginSuccessCallback(false)
                }

                // At most one follow-up runs, in this priority order: a pending web-chat return
                // URL, then a deep link marked CALLING, then the GDPR cookie dialog when it is
                // marked CALLING and still needed. The return URL is cleared even when the top
                // fragment is neither CMS nor popup, and in that case it is not loaded.
                if (!sharedVM.webChatReturnUrl?.value.isNullOrEmpty()) {
                    // Uri.decode undoes percent-encoding, so "%2Fchat%3Fa%3D1" becomes
                    // "/chat?a=1".
                    val returnUrl = Uri.decode(sharedVM.webChatReturnUrl?.value)
                    val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
                    if (fragment is CMSWebViewFragment) {
                        fragment.loadUrl(returnUrl!!)
                    } else if (fragment is PopupWebViewFragment) {
                        fragment.loadUrl(returnUrl!!)
                    }
                    sharedVM.setWebChatReturnUrl("")
                } else if ((mContext as? MainActivity)?.isInvokedDeepLink == Constants.InvokeType.CALLING) {
                    (mContext as? MainActivity)?.gotoIntentLink(0L)
                } else if ((mContext as? MainActivity)?.isInvokedGdprPopupView == Constants.InvokeType.CALLING) {
                    if ((mContext as? MainActivity)?.needToShowGdprPopup() == true) {
                        (mContext as? MainActivity)?.showGdprCookieConsentDialog()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun logoutSuccess(result: String) {
        // An "N" result in any case calls WebViewFragment.logout(). Any other value resets the
        // session id, reloads Constants.WEBVIEW_URL in the shared web view if it exists, and hides
        // the loading dialog.
        if (result.uppercase() == "N") {
            try {
                WebViewFragment.logout()
            } catch (e: Exception) {

            }
        } else {
            ResetksessionId()
            (mContext as MainActivity).runOnUiThread {
                if (WebViewFragment.isWebViewInitialized()) {
                    WebViewFragment.webView.loadUrl(Constants.WEBVIEW_URL)
                }
            }
            (mContext as MainActivity).setLoadingDialog(false)
        }
    }

    /**
     * The request runs on the io scheduler and the map step on the main thread. For each element
     * of data, map builds a CheckinPushRequestBody and passes it, with the whole response body, to
     * checkBoardingPassPush; it then refreshes the wearable list. An unsuccessful response is
     * thrown as HttpException so that SaveBoardingPassSubscribeRetry decides on resubscribing, and
     * a final error is only logged. The caller owns the returned Disposable.
     */
    internal fun saveBoardingPassSubscribe(single: Single<Response<BoardingPass>>): Disposable = single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { boardingPass ->
                        boardingPass.data?.forEach { passData ->
                            val boardingPassData = passData.boardingPassData
                            // Only the first traveler name and the first journey element id are
                            // used, with "" for missing values; passInfo below is built as
                            // LAST/FIRST.
                            val firstName = boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                            val lastName = boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                            val rloc = boardingPassData?.orderId ?: ""
                            val id = passData.journeyElementIds?.get(0) ?: ""

                            var departureDateTime = try {
                                // The departure time is looked up through the dictionaries, from
                                // journey element id to flightId and from flightId to the flight's
                                // departure. The first leg's boardingDateTime is used only when
                                // this lookup throws; a lookup that just yields null keeps null.
                                val flightId = response.body()?.dictionaries?.journeyElements?.get(passData.journeyElementIds?.get(0))?.flightId ?: ""
                                response.body()?.dictionaries?.flight?.get(flightId)?.departure?.dateTime
                            } catch (e: Exception) {
                                boardingPassData?.legs?.get(0)?.boardingDateTime
                            }

                            // The same departure string is converted to a local form and a UTC
                            // form, with "" for null results.
                            val domesticTime = departureDateTime.makeLocaleDate() ?: ""
                            val gmtTime = departureDateTime.makeUTCDate() ?: ""
                            // Airline code and flight number are joined directly, so "XX" and
                            // "123" give "XX123".
                            val flightInfo = "${boardingPassData?.flight?.marketingAirlineCode}${boardingPassData?.flight?.marketingFlightNumber}"
                            val hLang = HD_hlang()
                            val pUUID = HD_pushUUID().orEmpty()
                            val passInfo = "$lastName/$firstName"
                            checkBoardingPassPush(CheckinPushRequestBody(domesticTime, gmtTime, flightInfo, hLang, pUUID, passInfo, rloc, id), response.body())
                        }
                    }
                } else {
                    // Throwing inside map turns the HTTP failure into an error signal that
                    // retryWhen receives.
                    throw HttpException(response)
                }
                // Runs once per successful response, after all elements, even when the body or its
                // data is null.
                WearDataManager.updateBoardingPassList(mContext, getBoardingPassListForWearable(mContext))
            }.retryWhen { error ->
                SaveBoardingPassSubscribeRetry(error)
            }.subscribe({ }, { Timber.e(it) })

    /**
     * Call Schedule Flight Status Page
     */
    @JavascriptInterface
    fun appDepartureAndArrival() {
        // The no-argument form only opens flight-status, with no preset search values.
        goAppLinkByCommand("flight-status")
    }

    @JavascriptInterface
    fun appDepartureAndArrival(uuid: String, jsonData: String) {
        (mContext as? MainActivity)?.runOnUiThread {
            try {
                // On any failure the catch still opens flight-status, so the page always
                // navigates, possibly with only some of the search values set.
                val flightStatus = Gson().fromJson(jsonData, FlightStatus::class.java)
                // A non-empty flightNumber switches the search to flight-number mode; otherwise it
                // searches by route, using the departure and arrival codes. In both modes, the
                // departure date is applied only when getCalendarDate parses it.
                if(!flightStatus.flightNumber.isNullOrEmpty())
                {
                    sharedVM.isCheckedFlightNumber(5, true )
                    sharedVM.setFlightStatusFlight(flightStatus.flightNumber )

                    val tempCal = flightStatus.departureDate.getCalendarDate()
                    tempCal?.let{
                        sharedVM.setFromCalendar(5, tempCal)
                    }
                }
                else {
                    sharedVM.isCheckedFlightNumber(5, false)
                    setDepartureNArrival(5, flightStatus.departure, flightStatus.arrival)

                    val tempCal = flightStatus.departureDate.getCalendarDate()
                    tempCal?.let{
                        sharedVM.setFromCalendar(5, tempCal)
                    }
                }
                goAppLinkByCommand("flight-status")
            } catch (e: Exception) {
                goAppLinkByCommand("flight-status")
            }
        }
    }

    @JavascriptInterface
    fun newVersion(uuid: String, data: String?) {
        // Acts only when the shared static web view is initialized, is not the fragment on top,
        // and shows a URL containing "/blank". Its cache and history are then cleared, and it is
        // pointed back at Constants.WEBVIEW_URL.
        MainScope().launch {
            val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
            if (!(fragment is WebViewFragment)) {
                if (WebViewFragment.isWebViewInitialized() && WebViewFragment.webView.url?.contains("/blank") == true) {
                    WebViewFragment.webView.clearCache(true)
                    WebViewFragment.webView.clearHistory()
                    WebViewFragment.webView.loadUrl(Constants.WEBVIEW_URL)
                }
            }
        }
    }

    @JavascriptInterface
    fun appWeeklySchedule() {
        goAppLinkByCommand("flight-status_schedule")
    }

    @JavascriptInterface
    fun appWeeklySchedule(uuid: String, jsonData: String) {
        (mContext as? MainActivity)?.runOnUiThread {
            try {
                val flightStatus = Gson().fromJson(jsonData, FlightStatus::class.java)
                // "OW" selects one-way with only a departure date; any other tripType is treated
                // as a round trip.
                if(flightStatus.tripType == "OW"){
                    sharedVM.setWayTypeCalendar(6, true)
                    setDepartureNArrival(6, flightStatus.departure, flightStatus.arrival)

                    val tempDepCal = flightStatus.departureDate.getCalendarDate()
                    tempDepCal?.let{
                        sharedVM.setFromCalendar(6, tempDepCal)
                    }
                }
                else {
                    sharedVM.setWayTypeCalendar(6, false)
                    setDepartureNArrival(6, flightStatus.departure, flightStatus.arrival)

                    // Round-trip dates are applied only when both departureDate and arrivalDate
                    // are non-empty, and each one only if it parses.
                    if(!flightStatus.departureDate.isNullOrEmpty() && !flightStatus.arrivalDate.isNullOrEmpty())
                    {
                        val tempCal = flightStatus.departureDate.getCalendarDate()
                        tempCal?.let{
                            sharedVM.setFromCalendar(6, tempCal)
                        }
                        val tempArrCal = flightStatus.arrivalDate.getCalendarDate()
                        tempArrCal?.let{
                            sharedVM.setToCalendar(6, tempArrCal)
                        }
                    }
                }
                goAppLinkByCommand("flight-status_schedule")
            } catch (e: Exception) {
                goAppLinkByCommand("flight-status_schedule")
            }
        }
    }

    @JavascriptInterface
    fun copyToClipboard(uuid: String, data: String) {
        (mContext as? MainActivity)?.runOnUiThread {
            try {
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The data is percent-decoded before copying, so "a%20b" is copied as "a b"; the
                // clip label is always "URL".
                val clip = ClipData.newPlainText("URL", Uri.decode(data))
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Call Reservation Search Page
     */
    @JavascriptInterface
    fun appReservationSearch() {
        // Each no-argument page method below delegates to its two-argument form with an empty uuid
        // and "{}", and the two-argument forms ignore both arguments.
        appReservationSearch("", "{}")
    }

    @JavascriptInterface
    fun appReservationSearch(uuid: String, jsonData: String) {
        goAppLinkByCommand("reservationSearch", viaMyPageWhenLoggedIn = true)
    }

    /**
     * Call Boarding Pass Page
     */
    @JavascriptInterface
    fun appBoardingPass() {
        appBoardingPass("", "{}")
    }

    @JavascriptInterface
    fun appBoardingPass(uuid: String, jsonData: String) {
        goAppLinkByCommand("statementList", viaMyPageWhenLoggedIn = true, whichTabBelong = 2)
    }

    /**
     * Call My KEAPP Page
     */
    @JavascriptInterface
    fun appMy() {
        appMy("", "{}")
    }

    @JavascriptInterface
    fun appMy(uuid: String, jsonData: String) {
        // needLogin with the default clearAll means the fragment stack is cleared only while the
        // user is logged in; see goAppLinkByCommand.
        goAppLinkByCommand("mypage", needLogin = true)
    }

    /**
     * Call Shopping Cart Page
     */
    @JavascriptInterface
    fun appCart() {
        appCart("", "{}")
    }

    @JavascriptInterface
    fun appCart(uuid: String, jsonData: String) {
        goAppLinkByCommand("cart", needLogin = true, viaMyPageWhenLoggedIn = true, whichTabBelong = 1)
    }

    /**
     * Call Skypass QR Page
     */
    @JavascriptInterface
    fun appSkypassQR() {
        appSkypassQR("", "{}")
    }

    @JavascriptInterface
    fun appSkypassQR(uuid: String, jsonData: String) {
        goAppLinkByCommand("skypassQR", needLogin = true, viaHome = true)
    }

    /**
     * Call Customize Alarm Page
     */
    @JavascriptInterface
    fun appCustomAlarm() {
        appCustomAlarm("", "{}")
    }

    @JavascriptInterface
    fun appCustomAlarm(uuid: String, jsonData: String) {
        goAppLinkByCommand("message", viaHome = true)
    }

    /**
     * Call Setting Page
     */
    @JavascriptInterface
    fun appSetting() {
        appSetting("", "{}")
    }

    @JavascriptInterface
    fun appSetting(uuid: String, jsonData: String) {
        // This is the only caller here that always passes false as the pop flag to
        // popFragmentUntilTarget.
        goAppLinkByCommand("settings", clearAll = false)
    }


    /**
     * Call Home Page
     */
    @JavascriptInterface
    fun appHome() {
        appHome("", "{}")
    }

    @JavascriptInterface
    fun appHome(uuid: String, jsonData: String) {
        // With no command, GoAppLinkByCommandLambda receives "" together with viaHome true.
        goAppLinkByCommand(viaHome = true)
    }

    @JavascriptInterface
    fun reloadReservationList(uuid: String, data: String?) {

    }

    @JavascriptInterface
    fun complete(uuid: String, h1Title: String) {

    }

    @JavascriptInterface
    fun callRatingReview(uuid: String, json: String) {
        // Invalid JSON gives null and nothing happens. A valid review is handled only when a
        // WebViewFragment is on top, and then on the main thread.
        val reviewData = try {
            Gson().fromJson(json, ReviewDataModel::class.java)
        } catch (e: Exception) {
            null
        }
        reviewData?.let {
            val fragment = (mContext as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
            if ((fragment is WebViewFragment)) {
                MainScope().launch {
                    callRatingReview(fragment, reviewData)
                }
            }
        }
    }

    @JavascriptInterface
    fun callShowKeyboard(uuid: String, data: String) {
        // "Y" in any case toggles the soft keyboard with SHOW_IMPLICIT, so a keyboard already
        // showing may be hidden instead. Any other value hides it using the window's application
        // token.
        val show = data.uppercase() == "Y"
        (mContext as? MainActivity)?.runOnUiThread {
            val mgr = (mContext as? MainActivity)?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (show) {
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            } else {
                mgr.hideSoftInputFromWindow((mContext as? MainActivity)?.window?.decorView?.applicationWindowToken, 0)
            }
        }
    }

    @JavascriptInterface
    fun insider(eventName: String, json: String) {
        try {
            // The JSON object is flattened to a map by toMap before tagging; a parse error means
            // no event is tagged.
            InsiderTools.tagEvent(eventName, toMap(JSONObject(json)))
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun saveCartData(uuid: String, json: String) {
        Timber.d("saveCart $json")
        // The raw json string is passed on as is, with no parsing here.
        sharedVM.replaceCartData(json)
    }

    @JavascriptInterface
    fun deleteCartData(uuid: String, json: String) {
        // Only the userId field matters; a missing, null or empty userId deletes nothing.
        getStringFromJson(json, "userId")?.let { userId ->
            if (!userId.isNullOrEmpty()) sharedVM.deleteCartData(userId)
        }
    }

    @JavascriptInterface
    fun processBase64Data(base64Data: String, contentDisposition: String, mimeType: String) {
        try {
            // Any decode or setup error before the permission request ends the call without
            // output.
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            // Without a usable header name the file is named download_<current
            // millis>.<extension>, where the extension comes from MimeTypeMap or is "bin". So
            // "application/pdf" gives download_<millis>.pdf, and an unknown type gives
            // download_<millis>.bin.
            val fileName = getFileNameFromContentDisposition(contentDisposition) ?: "download_${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"}"

            if (mContext is MainActivity) {
                val permissionListener = object : PermissionListener {
                    // With notification permission, the file is saved and a notification for it is
                    // posted.
                    override fun onPermissionGranted() {
                        try {
                            addNotification(mContext, copyFileToDownloads(mContext, bytes, fileName, mimeType), mimeType, fileName)
                        } catch (e: Exception) {
                            Timber.d("[processBase64Data] ${mContext.getString(R.string.W006098)}: ${e.message}")
                        }
                    }

                    // Without that permission, the file is still saved. The toast naming it is
                    // posted through the main looper, so it shows on the main thread whatever
                    // thread the callback runs on.
                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        try {
                            copyFileToDownloads(mContext, bytes, fileName, mimeType) { _, _ ->
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(mContext, "${mContext.getString(R.string.W011245)}: $fileName", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d("[processBase64Data] ${mContext.getString(R.string.W006098)}: ${e.message}")
                        }
                    }
                }

                // POST_NOTIFICATIONS only chooses between the two paths above; the file is saved
                // either way.
                TedPermission.create()
                        .setPermissionListener(permissionListener)
                        .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        .check()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reads the filename parameter only when it ends the header. The backreference means a closing
     * quote is required exactly when an opening one is present. attachment;
     * filename="a/b/report.pdf" and filename=report.pdf both yield report.pdf, and null input or
     * no match gives null.
     */
    private fun getFileNameFromContentDisposition(contentDisposition: String?): String? {
        if (contentDisposition == null) return null
        val pattern = Pattern.compile("filename\\s*=\\s*(\"?)([^\"]*?)\\1\\s*$")
        val matcher = pattern.matcher(contentDisposition)
        if (!matcher.find()) return null
        // Everything up to the last '/' and then up to the last '\' is dropped, so "..\x\y.txt"
        // becomes "y.txt". A blank, "." or ".." result gives null, and the caller then uses its
        // generated name.
        val name = matcher.group(2)?.substringAfterLast('/')?.substringAfterLast('\\')
        return if (name.isNullOrBlank() || name == "." || name == "..") null else name
    }

    /**
     * Does nothing unless the context is a MainActivity. On the UI thread it reads the login state
     * once, pops fragments with popFragmentUntilTarget and a null target, and hands it a block.
     * That block builds GoAppLinkByCommandLambda with the same login state and the other
     * arguments, then invokes it.
     */
    private fun goAppLinkByCommand(@Suppress("SameParameterValue") command: String = "",
                                   needLogin: Boolean = false,
                                   viaMyPageWhenLoggedIn: Boolean = false,
                                   viaHome: Boolean = false,
                                   clearAll: Boolean = true,
                                   whichTabBelong: Int = 0) {
        (mContext as? MainActivity)?.let {
            it.runOnUiThread {
                val isLoggedIn = it.isLoginStatus()
                // The pop flag is clearAll, but needLogin also requires login. So appMy
                // (needLogin, clearAll true) passes true when logged in and false when logged out.
                it.popFragmentUntilTarget(null, if (needLogin) {
                            isLoggedIn && clearAll
                        } else {
                            clearAll
                        }) {
                    GoAppLinkByCommandLambda(isLoggedIn, viaMyPageWhenLoggedIn, it, whichTabBelong, command, viaHome, needLogin)()
                }
            }
        }
    }

    /**
     * Returns both conversions of the given date string in one text, so the page can check
     * makeLocaleDate and makeUTCDate.
     */
    @JavascriptInterface
    fun testJavascript(datetime: String): String = "Locale :${datetime.makeLocaleDate()}   GMT : ${datetime.makeUTCDate()}"

    @JavascriptInterface
    fun addReservation(uuid: String, json: String) {
        val reservationGuest = try {
            Gson().fromJson(json, ReservationGuest::class.java)
        } catch (e: Exception) {
            null
        }
        // A row is stored only when departureDate, firstName, reservationNumber and lastName are
        // all non-empty; otherwise, or on a Gson failure, the call is ignored.
        reservationGuest?.let { row ->
            if (!row.departureDate.isNullOrEmpty() && !row.firstName.isNullOrEmpty() && !row.reservationNumber.isNullOrEmpty() && !row.lastName.isNullOrEmpty()) {
                sharedVM.insertReservationGuest(row)
            }
        }
    }

    /**
     * Returns the lowest _id among visible primary calendars. When that query returns an empty
     * non-null cursor, it falls back to the lowest _id among all visible calendars. It returns
     * null when no row matches or the provider gives a null cursor, and closes the cursor on each
     * path.
     */
    internal fun getCalendarId(context: Context): Long? {
        val projection = arrayOf("_id", "calendar_displayName")
        var calendarCursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1", null, "_id ASC")
        // The fallback query is tried only for an empty cursor; a null cursor skips it and leads
        // straight to null.
        if (calendarCursor != null && calendarCursor.count <= 0) {
            calendarCursor.close()
            calendarCursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, "${CalendarContract.Calendars.VISIBLE} = 1", null, "_id ASC")
        }
        // Rows are sorted by _id ascending, so moveToFirst picks the smallest matching id.
        if (calendarCursor != null && calendarCursor.moveToFirst()) {
            val displayNameColumn = calendarCursor.getColumnIndex(projection[1])
            val idColumn = calendarCursor.getColumnIndex(projection[0])
            val displayName = calendarCursor.getString(displayNameColumn)
            val id = calendarCursor.getString(idColumn)
            Timber.d("Calendar name = $displayName Calendar ID = $id")
            calendarCursor.close()
            return id.toLong()
        }
        calendarCursor?.close()
        return null
    }

    /**
     * Returns "OK" once the preset work is queued on the UI thread, or the exception message when
     * jsonData cannot be parsed. Failures inside the queued block are not reported back.
     */
    @JavascriptInterface
    fun appBookingGate(uuid: String, jsonData: String): String {
        return try {
            val info = Gson().fromJson(jsonData, AppBookingGate::class.java)
            Timber.tag(TAG).d("254820 appBookingGate jsonData: $jsonData")
            (mContext as? MainActivity)?.let {
                it.runOnUiThread {
                    // 1 for award booking, 0 for regular booking
                    val type = if(info.bookingType == "A") 1 else 0

                    // tripType sets one-way only for "OW", and a null tripType leaves the way type
                    // unchanged.
                    info.tripType?.let {
                        sharedVM.setWayTypeCalendar(type, it == "OW")
                    }
                    // Each airport code is resolved with the current SETTING_LANGUAGE into an area
                    // code and a name; a null code leaves that airport unchanged.
                    info.departure?.let {rowInfoDep ->
                        val getAreaCodeDep = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                        val getAirportDepName= RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                        sharedVM.setFromAirport(type,LocationInfoList(rowInfoDep,getAreaCodeDep,getAirportDepName) )
                    }
                    info.arrival?.let {rowInfoArr ->
                        val getAreaCodeArr = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                        val getAirportArrName = RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                        sharedVM.setToAirport(type,LocationInfoList(rowInfoArr,getAreaCodeArr,getAirportArrName) )
                    }
                    info.departureDate?.let {
                        // An unparseable departure date falls back to a new GregorianCalendar,
                        // which is the current time. For "OW", the return calendar is also
                        // cleared.
                        val fromCal = it.getCalendarDate() ?: GregorianCalendar()
                        sharedVM.setFromCalendar(type, fromCal)
                        if(info.tripType == "OW") sharedVM.setToCalendarNull(type)
                    }
                    // "RT" sets the return calendar from returnDate, or clears it when that cannot
                    // be parsed; other trip types leave it alone unless the "OW" branch above
                    // cleared it.
                    if(info.tripType == "RT"){
                        val returnCal = info.returnDate.getCalendarDate()
                        if(returnCal == null){
                            sharedVM.setToCalendarNull(type)
                        }
                        else{
                            sharedVM.setToCalendar(type, returnCal)
                        }
                    }

                    // Award bookings open bookingSearchAward and others open bookingSearch;
                    // isLoginMendatory "Y" turns on needLogin.
                    goAppLinkByCommand(if(info.bookingType == "A") "bookingSearchAward" else "bookingSearch", info.isLoginMendatory == "Y")
                }
            }
            "OK"
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    /**
     * Fills only the regular-booking slot, type 0. Origin and destination come from jsonData, but
     * the dates come from the schedule search already held in sharedVM.
     */
    @JavascriptInterface
    fun scheduleFlightBooking(uuid: String, jsonData: String): String {
        return try {
            val info = Gson().fromJson(jsonData, ScheduleFlightBooking::class.java)
            Timber.tag(TAG).d("254820 scheduleFlightBooking jsonData: $jsonData")
            (mContext as? MainActivity)?.let {
                it.runOnUiThread {

                    info.originLocationCode?.let {rowInfoDep ->
                        val getAreaCodeDep = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                        val getAirportDepName= RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                        sharedVM.setFromAirport(0,LocationInfoList(rowInfoDep,getAreaCodeDep,getAirportDepName) )
                    }
                    info.destinationLocationCode?.let {rowInfoArr ->
                        val getAreaCodeArr = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                        val getAirportArrName = RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                        sharedVM.setToAirport(0,LocationInfoList(rowInfoArr,getAreaCodeArr,getAirportArrName) )
                    }
                    // With no schedule departure calendar, the booking calendars and way type are
                    // left unchanged.
                    if (sharedVM.scheduleFromCalendar.value != null){
                        val fromCal = sharedVM.scheduleFromCalendar.value
                        sharedVM.setFromCalendar(0, fromCal!!)
                        // A round trip is chosen only when a schedule return calendar exists and
                        // scheduleIsOneWay is exactly false. A null scheduleIsOneWay counts as
                        // one-way and clears the return calendar.
                        if(sharedVM.scheduleToCalendar.value != null && sharedVM.scheduleIsOneWay.value == false){
                            sharedVM.setWayTypeCalendar(0, false)
                            val toCal = sharedVM.scheduleToCalendar.value
                            sharedVM.setToCalendar(0, toCal!!)
                        }
                        else{
                            sharedVM.setWayTypeCalendar(0, true)
                            sharedVM.setToCalendarNull(0)
                        }
                    }

                    goAppLinkByCommand("bookingSearch")
                }
            }
            "OK"
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    @JavascriptInterface
    fun appReservationList(uuid: String, jsonData: String) {
        // Ignores both arguments and delegates to the no-argument form.
        appReservationList()
    }

    @JavascriptInterface
    fun appReservationList() {
        goAppLinkByCommand("reservationList", viaMyPageWhenLoggedIn = true, whichTabBelong = 1)
    }

    /**
     * Sets the from-airport for the given slot, then the to-airport. A null departure changes
     * nothing, arrival included. Any failure, such as a null SETTING_LANGUAGE, is rethrown as
     * IllegalStateException; the flight-status callers catch it and still navigate.
     */
    private fun setDepartureNArrival(type: Int, departure: String?, arrival: String?)
    {
        departure?.let {rowInfoDep ->
            try{
                val getAreaCodeDep = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                val getAirportDepName= RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoDep)
                sharedVM.setFromAirport(type,LocationInfoList(rowInfoDep,getAreaCodeDep,getAirportDepName) )

                arrival?.let {rowInfoArr ->
                    val getAreaCodeArr = RealmManager.getAreaCode(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                    val getAirportArrName = RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE!!, rowInfoArr)
                    sharedVM.setToAirport(type,LocationInfoList(rowInfoArr,getAreaCodeArr,getAirportArrName) )
                } ?: run {
                    // A missing arrival resets the to-airport to an all-empty LocationInfoList
                    // instead of keeping the earlier one.
                    sharedVM.setToAirport(type, LocationInfoList("", "", ""))
                }
            }
            catch(e:Exception)
            {
                throw IllegalStateException("KEAPPJavascriptInterface::setDepartureNArrival()->" + e.message)
            }
        }
    }
}

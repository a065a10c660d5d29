/*
 * Runs the splash screen's push-notification startup: it sets up the APMS SDK, asks for
 * notification permission and marketing consent on first run, registers the device and its receive
 * settings, then opens MainActivity. initPushNotification is the entry point. It goes to
 * checkPushAgreement until IS_PUSH_AGREE_DIALOG_POPPED is set, and otherwise goes straight to
 * regPushDevice. The consent steps lead into regPushDevice, which sets that flag and opens
 * MainActivity through startMainActivity on each branch of its callbacks. intentFromMain is passed
 * through every step so the final launch can reuse it, while sendQMEventWhenAppLaunch separately
 * sorts a launch intent into analytics events.
 */
package com.obvazo.passenger.util.push

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.valtarel.sdk.APMS
import com.valtarel.sdk.api.request.DeviceCert
import com.valtarel.sdk.api.request.SetConfig
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.appKeyTreatment
import com.obvazo.passenger.util.clearLauncherBadge
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.urlTreatment
import timber.log.Timber

fun SplashActivity.initPushNotification(intentFromMain: Intent? = null) {
    // Outside China builds, the SDK is built with an app key and server URL both taken from the
    // stored base URL setting. China builds skip SDK setup here, and regPushDevice also skips
    // registration for them.
    if (!BuildConfig.isCHINA) {
        val baseUrl = SharedPreference.SETTING_BASE_URL.toString()
        val appKeyForPush = appKeyTreatment(baseUrl)
        val urlForPush = urlTreatment(baseUrl)
        timber.log.Timber.tag("initPush").d("appKeyForPush: $appKeyForPush")
        timber.log.Timber.tag("initPush").d("urlForPush: $urlForPush")

        APMS.Builder()
            .setDebugEnabled(true)
            .setDebugTag("KEH_APMS")
            .setFirebaseSenderId("YOUR_FIREBASE_SENDER_ID") // Firebase Console SenderID
            .setServerAppKey(appKeyForPush)
            .setServerUrl(urlForPush)
            .build(applicationContext)
    }

    // The flag is only set in regPushDevice, so the consent prompts come back on each launch until
    // a registration attempt has started.
    if (!SharedPreference.IS_PUSH_AGREE_DIALOG_POPPED) {
        checkPushAgreement(intentFromMain)
    } else {
        regPushDevice(intentFromMain)
    }
}

fun SplashActivity.checkPushAgreement(intentFromMain: Intent?) {
    // Runtime notification permission only exists from Android 13. On older versions push is set
    // on and the marketing dialog follows directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                GoogleAnalyticsTools.removePageName(GA4ScreenName.NOTIFICATION_CONSENT_POPUP)
                SharedPreference.SETTING_PUSH = true
                showMktPushAgreementDialog(intentFromMain)
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                // When the system would show a rationale, the flow moves on to registration
                // without asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    regPushDevice(intentFromMain)
                } else {
                    // Otherwise the request is repeated and the attempts are counted in
                    // preferences. For example, a stored count of 0 gives reqCount 1, which is
                    // saved before asking again. A stored count of 5 gives 6, which is above 5, so
                    // registration goes ahead and the count is not saved.
                    val reqCount = SharedPreference.NOTI_PERMISSION_REQ_CNT + 1
                    if (reqCount > 5) {
                        regPushDevice(intentFromMain)
                    } else {
                        SharedPreference.NOTI_PERMISSION_REQ_CNT = reqCount
                        checkPushAgreement(intentFromMain)
                    }
                }
                GoogleAnalyticsTools.removePageName(GA4ScreenName.NOTIFICATION_CONSENT_POPUP)
            }
        }

        // The consent-popup screen view is logged only while the permission is still missing.
        if (!TedPermissionUtil.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            GoogleAnalyticsTools.screenView(this@checkPushAgreement, GA4ScreenName.NOTIFICATION_CONSENT_POPUP)
        }

        TedPermission.create()
            .setPermissionListener(permissionListener)
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .check()
    } else {
        SharedPreference.SETTING_PUSH = true
        showMktPushAgreementDialog(intentFromMain)
    }
}

fun SplashActivity.showMktPushAgreementDialog(intentFromMain: Intent? = null) {
    // Returns early, without calling regPushDevice, if the shared dialog is already showing or the
    // activity is finishing.
    if (alertDialog.isShowing) return
    if (isFinishing) return
    val dialogView = layoutInflater.inflate(R.layout.dialog_common, null)
    alertDialog.setView(dialogView)
    alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
    alertDialog.show()
    GoogleAnalyticsTools.screenView(this@showMktPushAgreementDialog, GA4ScreenName.MARKETING_CONSENT_POPUP)

    // The dialog can't be cancelled, so the user must press one of the three buttons. Each button
    // dismisses it, stores the marketing choice and continues to registration.
    alertDialog.setCancelable(false)
    val dialogBinding = DialogCommonBinding.bind(dialogView)
    dialogBinding.labelTitle.text = resources.getString(R.string.W003688)
    dialogBinding.labelTitleSub.text = resources.getString(R.string.W003689)
    // Button labels differ between China and other builds. Only the text changes, not the
    // handlers.
    dialogBinding.btnCancel.text = if (BuildConfig.isCHINA) resources.getString(R.string.W001205) else resources.getString(R.string.W006414)
    dialogBinding.btnOk.text = if (BuildConfig.isCHINA) resources.getString(R.string.W003978) else resources.getString(R.string.W006413)

    // Close and Cancel both store marketing consent as declined.
    dialogBinding.btnClose.setOnClickListener {
        alertDialog.dismiss()
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MARKETING_CONSENT_POPUP)
        SharedPreference.SETTING_PUSH_MARKETING = false
        regPushDevice(intentFromMain)
    }

    dialogBinding.btnCancel.setOnClickListener {
        alertDialog.dismiss()
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MARKETING_CONSENT_POPUP)
        SharedPreference.SETTING_PUSH_MARKETING = false
        regPushDevice(intentFromMain)
    }

    dialogBinding.btnOk.setOnClickListener {
        alertDialog.dismiss()
        GoogleAnalyticsTools.removePageName(GA4ScreenName.MARKETING_CONSENT_POPUP)
        SharedPreference.SETTING_PUSH_MARKETING = true
        regPushDevice(intentFromMain)
    }
}

fun SplashActivity.regPushDevice(intentFromMain: Intent? = null) {
    // The first-run consent flow is marked done here, so any path that reaches registration ends
    // the prompts for later launches.
    if (!SharedPreference.IS_PUSH_AGREE_DIALOG_POPPED) {
        SharedPreference.IS_PUSH_AGREE_DIALOG_POPPED = true
    }
    if (BuildConfig.isCHINA) {
        startMainActivity(intentFromMain)
        return
    }
    clearLauncherBadge()
    // Both the device registration callback and the config callback switch back to the UI thread
    // before they write preferences or start activities.
    runOnUiThread {
        val deviceCert = DeviceCert(applicationContext)
        deviceCert.request(null) { code, certResult ->
            runOnUiThread {
                // Only the result code "000" counts as success. Any other code, or an exception
                // while reading the result, skips the config upload and goes straight to
                // MainActivity.
                if ("000" == code) {
                    Log.e("PushPia DeviceCert", "단말기 등록 성공")
                    Timber.d(certResult.toString())
                    try {
                        // appUserId falls back to an empty string when the result is null or has
                        // no such key.
                        SharedPreference.PUSHPIA_APPUSERID = if (certResult?.has("appUserId") == true) certResult.getString("appUserId") else ""
                        SharedPreference.PUSHPIA_PUSHTOKEN = APMS.getInstance(applicationContext).pushToken
                        SharedPreference.PUSHPIA_UUID = APMS.getInstance(applicationContext).uuid
                        // The push setting is overwritten with the system's actual notification
                        // state, so a value set earlier in the consent flow does not last if
                        // notifications are off.
                        SharedPreference.SETTING_PUSH = NotificationManagerCompat.from(this).areNotificationsEnabled()
                        val notiPushOn = if (SharedPreference.SETTING_PUSH) "Y" else "N"
                        // Marketing push is sent as Y only when both general push and marketing
                        // consent are true. For example, push off with marketing consent true
                        // sends N.
                        val mktPushOn = if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N"
                        SetConfig(applicationContext).request("Y", notiPushOn, mktPushOn, "0000", "0000") { configCode, configResult ->
                            runOnUiThread {
                                // InsiderTools and the view model's push data are updated only
                                // after a successful config result. Either way the app moves on to
                                // MainActivity.
                                if ("000" == configCode) {
                                    Log.e("PushPia SetConfig", "수신 설정 성공")
                                    Timber.d(configResult.toString())
                                    InsiderTools.initCurrentUser(notiPushOn == "Y", mktPushOn == "Y")
                                    viewModel.insertAppPushData()
                                    startMainActivity(intentFromMain)
                                } else {
                                    startMainActivity(intentFromMain)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("PushPia DeviceCert Err", "단말기 등록 실패 code: $code")
                        startMainActivity(intentFromMain)
                    }
                } else {
                    Log.e("PushPia DeviceCert Err", "단말기 등록 실패 code: $code")
                    startMainActivity(intentFromMain)
                }
            }
        }
    }
}

fun SplashActivity.startMainActivity(intentFromMain: Intent?) {
    // Reuses the intent from MainActivity when one is given, otherwise creates a new one. In both
    // cases the splash's command, link and push fields are copied in as extras, and the splash is
    // finished so it leaves the back stack.
    val intent = intentFromMain ?: Intent(this, MainActivity::class.java)
    intent.putExtra("shortcutCommand", shortcutCommand)
    intent.putExtra("noticifationCommand", notificationCommand)
    intent.putExtra("linkUrl", linkUrl)
    intent.putExtra("pushType", pushType)
    startActivity(intent)
    finish()
}

/**
 * Returns true and sends analytics events when the launch came from a push, a listed dynamic link
 * host or one of two custom URI schemes. Returns false for any other launch.
 */
fun sendQMEventWhenAppLaunch(intent: Intent): Boolean {
    val pushType = intent.getStringExtra("pushType")

    // Push extras take precedence: the intent data is only checked when pushType is null or empty.
    if (!pushType.isNullOrEmpty()) {
        pushQMEvent(192, "Push")
        val pushData = intent.getStringExtra("pushData")             // 푸시데이터
        // Besides the generic launch event, a second event carries the push payload, or an empty
        // string if there is none. It uses a different event number for the named source than for
        // all other sources.
        when (intent.getStringExtra("pushFrom")) {
            "Pushpia" -> pushQMEvent(482, pushData ?: "")
            else      -> pushQMEvent(480, pushData ?: "")
        }
        return true
    } else {
        intent.data?.also { uri ->
            val host = uri.host
            if (Constants.DYNAMIC_LINK_HOST_LIST.contains(host)) {
                pushQMEvent(192, "DynamicLink")
                return true
            } else if (uri.scheme == "koreanairapp" || uri.scheme == "koreanairapplink") {
                pushQMEvent(192, "Deeplink")
                return true
            }
        }
    }
    return false
}

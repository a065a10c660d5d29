/*
 * initViewModel ties three LiveData streams to handlers before initView starts the chain, and the
 * chain then moves only through their callbacks. The version result triggers the data fetches and
 * then either autoLogin or push setup. The login result, the PIN answer and a start without auto
 * login all end in initPushNotification. The menu result is only stored, and nothing waits on it.
 */
package com.obvazo.passenger.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.AppVersionParcel
import com.obvazo.passenger.data.parcel.DialogType
import com.obvazo.passenger.data.rest.getAppMenuUpdateVersion
import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.data.rest.login.RefreshTokenResult
import com.obvazo.passenger.databinding.ActivitySplashBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.login.pin.PinDialogFragment
import com.obvazo.passenger.ui.main.UpdateDialogFragment
import com.obvazo.passenger.ui.offline.OfflineActivity
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.compareVersion
import com.obvazo.passenger.util.push.initPushNotification
import com.obvazo.passenger.util.push.sendQMEventWhenAppLaunch
import com.valtarel.sdk.push.NotificationReceiver

/**
 * The launcher. Offline goes to OfflineActivity. Online: app version check (an update that is
 * due stops here behind UpdateDialogFragment), GDPR data, airport list and menu, then auto login
 * (PIN when set) and the push consent/registration of SplashActivityExtension, which ends in
 * MainActivity with the launch extras.
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(SplashViewModel::class.java) {

    override val layoutResourceId: Int = R.layout.activity_splash

    lateinit var alertDialog: AlertDialog
    /**
     * Launch extras, each null when the intent lacks it. They are filled once in initView and are
     * public, so code outside this class can read them.
     */
    var shortcutCommand: String? = null
    var notificationCommand: String? = null
    var linkUrl: String? = null
    var pushType: String? = null

    override fun initViewModel(viewModel: SplashViewModel) {
        binding.viewModel = viewModel
        viewModel.latestAppVersion.observe(this) { onLatestAppVersion(it) }
        viewModel.autoLoginResult.observe(this) { onAutoLoginResult(it) }
        viewModel.appMenu.observe(this, AppMenuResultObserver(this) {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        alertDialog = AlertDialog.Builder(this).create()
        shortcutCommand = intent.getStringExtra("shortcutCommand")
        notificationCommand = intent.getStringExtra("noticifationCommand")
        // The first non-null value wins: the pushLink extra, then the linkUrl extra, then the
        // intent's data URI as a string. It stays null if there are none.
        linkUrl = intent.getStringExtra("pushLink") ?: intent.getStringExtra("linkUrl") ?: intent.data?.toString()
        pushType = intent.getStringExtra("pushType")
        // Runs before the network check, so it is called on offline launches too.
        sendQMEventWhenAppLaunch(intent)
        // a tapped push (API 31+ opens the splash directly): the click and read marks NotiReceiver sends below 31
        if (!intent.getStringExtra("_mid").isNullOrEmpty()) NotificationReceiver().run { onReceive(this@SplashActivity, intent); requestReadMsg { } }

        // On an offline launch the splash finishes, so back from OfflineActivity doesn't return
        // here, and no fetch is started.
        if (!checkNetworkState(this)) {
            startActivity(Intent(this, OfflineActivity::class.java))
            finish()
            return
        }
        viewModel.getLatestAppVersion_2()
    }

    private fun onLatestAppVersion(version: AppVersionItem?) {
        val required = version?.updatedVersionName
        // A missing or empty required version skips the check. Otherwise the dialog shows only
        // when compareVersion of the installed version against the required one is negative.
        if (!required.isNullOrEmpty() && compareVersion(HD_appVersion(), required) < 0) {
            val fragment = UpdateDialogFragment().apply {
                arguments = bundleOf("UpdateDialogFragment" to AppVersionParcel(required, version.versionExplain, false, DialogType.UPDATE))
            }
            navigate(fragment, replace = true, addBackStack = false)
            // Stops the chain here: no data fetch, login or push setup runs, and onUpdateClick
            // later finishes the activity.
            return
        }
        // The language falls back to "en" when none is stored.
        val lang = SharedPreference.SETTING_LANGUAGE ?: "en"
        viewModel.getGdprData()
        viewModel.getAirportInfoListApp(this, lang)
        viewModel.insertCountryLanguageList(this, lang)
        viewModel.getAppMenu(getAppMenuUpdateVersion(this))

        // A value of 1 asks for the PIN; onAutoLoginResult expects the result's loginType back as
        // 1 before it shows the PIN dialog.
        val loginType = if (SharedPreference.SETTING_PIN_NUMBER) 1 else 0
        if (SharedPreference.SETTING_LOGIN_AUTO && !SharedPreference.secretRT.isNullOrEmpty()) viewModel.autoLogin(loginType)
        else initPushNotification()
    }

    private fun onAutoLoginResult(result: RefreshTokenResult?) {
        when {
            // This branch must come before the plain SUCCESS branch, which would otherwise send a
            // PIN login straight to push setup.
            result?.status == "SUCCESS" && result.loginType == 1 -> {
                navigate(PinDialogFragment().apply { arguments = bundleOf("type" to "login") }, replace = true, addBackStack = false)
            }
            result?.status == "SUCCESS" -> initPushNotification()
            else -> {
                // Only these two codes sign the member out. A null result or any other error keeps
                // the stored login, and every case goes on to push setup.
                if (result?.errorCode == "LOGOUT" || result?.errorCode == "AUTO_LOGOUT") viewModel.autoLogout()
                initPushNotification()
            }
        }
    }

    /** The PIN dialog's answer: false signs the member out; either way the start goes on. */
    fun onPositiveClicked(ok: Boolean) {
        if (!ok) viewModel.autoLogout()
        initPushNotification()
    }

    /** The update dialog's store button. */
    fun onUpdateClick(goStore: Boolean) {
        if (goStore) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        // Finishes even when the user doesn't go to the store, so declining the update closes the
        // splash.
        finish()
    }
}

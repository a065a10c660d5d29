/*
 * Builds and runs the main settings screen. It shows saved preferences as toggles and writes user
 * changes back to SharedPreference, then reports push settings through regPushStatus. The
 * auto-login toggle gates the PIN and biometric toggles, which exclude each other: the PIN path
 * finishes in onPositiveClicked, called back from PinDialogFragment, and the biometric path
 * finishes in authBio's callbacks. onResume and a back-stack listener re-sync the toggles from the
 * stored values. Test builds also show a debug panel for switching the base URL, which restarts
 * the app.
 */
package com.obvazo.passenger.ui.main.setting

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.valtarel.sdk.api.request.SetConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvazo.passenger.App
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.main.KALPushUpdateInfo
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.databinding.FragmentSettingBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.SettingToLoginListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.login.pin.PinDialogFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkBiometricAvailable
import com.obvazo.passenger.util.checkHangeul
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.createPromptInfo
import com.obvazo.passenger.util.customCountryName
import com.obvazo.passenger.util.getSystemLocale
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_appVersionCode
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.openSystemPushSettings
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.restartApp
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

/** 메인 설정 */
class SettingFragment : BaseFragment<MainViewModel, FragmentSettingBinding>(MainViewModel::class.java), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, DialogListener, SettingToLoginListener {
    companion object {
        /**
         * Stores the bottom sheet state in the arguments so onDestroy can restore that state on
         * MainActivity when this screen closes. It defaults to expanded.
         */
        fun newInstance(bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED): SettingFragment {
            return SettingFragment().apply {
                this.arguments = Bundle().apply { putInt("bottomSheetState", bottomSheetState) }
            }
        }
    }

    /**
     * Activity-scoped view model that holds the login token. initView and the check handlers read
     * it, so initViewModel must have assigned it before they run.
     */
    private lateinit var shared: SharedViewModel
    override val layoutResourceId = R.layout.fragment_setting

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        // Because the provider is scoped to the activity, other fragments of the same activity get
        // this same SharedViewModel instance.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        setStatusBar(requireActivity(), binding.statusbar)
        // Returning true consumes every touch on the root, so taps do not fall through to views
        // layered beneath this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        // When checkHangeul reports true for the stored language, the stored value is replaced
        // with the system locale's language before any labels are built.
        if (SharedPreference.SETTING_LANGUAGE!!.checkHangeul()) SharedPreference.SETTING_LANGUAGE = App.instance.getSystemLocale().language

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)

        //set country
        val countryName = (RealmManager.getCountryName(SharedPreference.SETTING_COUNTRY_CODE!!, SharedPreference.SETTING_LANGUAGE!!)?.customCountryName("(") ?: "") + "/" + RealmManager.getLangName(SharedPreference.SETTING_LANGUAGE!!)
        binding.layoutSettingLocLangSub.setOnClickListener(this)
        // The label is the country name passed through customCountryName("("), then "/" and the
        // language name. If no country name is found, the text starts with "/".
        binding.labelSettingLocLang.text = countryName
        // Appends " 버튼" so screen readers announce the row as a button along with its country and
        // language text.
        binding.layoutSettingLocLangSub.contentDescription = binding.labelSettingLocLang.text.toString() + " 버튼"

        //자동로그인 관리
        binding.btnSettingLoginAuto.isChecked = SharedPreference.SETTING_LOGIN_AUTO
        binding.btnSettingLoginPin.isChecked = SharedPreference.SETTING_PIN_NUMBER
        binding.btnSettingLoginBio.isChecked = SharedPreference.SETTING_BIO_AUTH
        binding.btnSettingShake.isChecked = SharedPreference.SETTING_SHAKE_ENABLED

        // Listeners are attached only after the initial isChecked values are set, so restoring
        // saved state does not run onCheckedChanged, which would persist values, call
        // regPushStatus and log events.
        binding.btnSettingLoginAuto.setOnCheckedChangeListener(this)
        binding.btnSettingLoginPin.setOnCheckedChangeListener(this)
        binding.btnSettingLoginBio.setOnCheckedChangeListener(this)
        binding.btnSettingShake.setOnCheckedChangeListener(this)

        // PIN and biometric toggles start enabled only when a non-empty access token exists and
        // auto-login is saved as on. Later auto-login changes set them from the toggle alone.
        binding.btnSettingLoginPin.isEnabled = !shared.loginAccessToken.value?.peekContent().isNullOrEmpty() && SharedPreference.SETTING_LOGIN_AUTO
        binding.btnSettingLoginBio.isEnabled = !shared.loginAccessToken.value?.peekContent().isNullOrEmpty() && SharedPreference.SETTING_LOGIN_AUTO

        //푸쉬 알림 관리
        binding.btnSettingPushFlight.isChecked = SharedPreference.SETTING_PUSH
        // Marketing shows as on only when both the push flag and the marketing flag are true. For
        // example, push false with marketing true shows off.
        binding.btnSettingPushMarketing.isChecked = SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING

        binding.btnSettingPushFlight.setOnCheckedChangeListener(this)
        binding.btnSettingPushMarketing.setOnCheckedChangeListener(this)

        binding.btnSettingCookie.setOnClickListener(this)
        binding.layoutSettingOpenSource.setOnClickListener(this)
        // Shows the version as "name (code)". In test mode the same label is overwritten below
        // with a "TEST " prefix.
        binding.labelSettingVersionNow.text = "${HD_appVersion()} (${HD_appVersionCode()})"

        if (BuildConfig.TESTMODE) {
            binding.layoutCnTest.visible()
            binding.btnSettingCnTest.isChecked = SharedPreference.IS_CN_TEST
            binding.btnSettingCnTest.setOnCheckedChangeListener(this)
        }

        //Test Function
        if (BuildConfig.TESTMODE) {
            binding.layoutSettingDebug.visible()
            binding.appUuid.text = "UUID\n${App.appUUID}"
            binding.appUuid.setOnClickListener(this)

            binding.appKsessionid.text = "kSessionId\n${HD_ksessionId()}"
            binding.appKsessionid.setOnClickListener(this)

            binding.labelSettingVersionNow.text = "TEST ${HD_appVersion()} (${HD_appVersionCode()})"

            // Selecting "TEST URL" jumps to the index matching the saved base URL, or to 5 if the
            // URL is unknown. That reselection fires this listener again with the matching entry,
            // whose setBaseDomain call is a no-op because the URL is unchanged. Indices 1–6 are
            // expected to hold the entries below in this order.
            binding.layoutSettingUrlSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val data = binding.layoutSettingUrlSpinner.getItemAtPosition(position)
                    when (data) {
                        "TEST URL" -> when (SharedPreference.SETTING_BASE_URL) {
                            "https://wwwdevt.airline.example" -> binding.layoutSettingUrlSpinner.setSelection(1)
                            "https://wwwmigt.airline.example" -> binding.layoutSettingUrlSpinner.setSelection(2)
                            "https://wwwstgt.airline.example" -> binding.layoutSettingUrlSpinner.setSelection(3)
                            "https://wwwtst.airline.example" -> binding.layoutSettingUrlSpinner.setSelection(4)
                            "https://www.airline.example" -> binding.layoutSettingUrlSpinner.setSelection(5)
                            "https://www.airline-cn.example" -> binding.layoutSettingUrlSpinner.setSelection(6)
                            else -> binding.layoutSettingUrlSpinner.setSelection(5)
                        }
                        "DEVT - wwwdevt.airline.example" -> setBaseDomain("https://wwwdevt.airline.example")
                        "MIGT - wwwmigt.airline.example" -> setBaseDomain("https://wwwmigt.airline.example")
                        "STGT - wwwstgt.airline.example" -> setBaseDomain("https://wwwstgt.airline.example")
                        "TST - wwwtst.airline.example" -> setBaseDomain("https://wwwtst.airline.example")
                        "WWW - www.airline.example" -> setBaseDomain("https://www.airline.example")
                        "CN - www.airline-cn.example" -> setBaseDomain("https://www.airline-cn.example")
                        else -> setBaseDomain("https://www.airline.example")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        } else {
            // In non-test builds the debug panel is removed from layout entirely.
            binding.layoutSettingDebug.visibleGone()
        }

        // Gives accessibility focus to the back button when the screen opens.
        FuncAccessibility.trySetFocus(binding.btnBack)
        // The cookie preference row is shown only when GDPR data has been stored.
        binding.layoutSettingCookie.visibleStatus(SharedPreference.isExistGdprData())
    }

    /**
     * Does nothing when the URL equals the saved one. Otherwise it saves the new URL before the
     * dialog appears, so the saved value changes however the dialog is closed.
     */
    fun setBaseDomain(url: String) {
        if (!SharedPreference.SETTING_BASE_URL.equals(url)) {
            SharedPreference.SETTING_BASE_URL = url

            AlertDialog.Builder(activity).apply {
                setTitle("URL 변경")
                setMessage("URL이 변경되어 앱을 다시 시작 합니다\n기존 로그인 정보는 초기화 됩니다.")
                // Pressing the button clears web view login, member data and saved skypass data.
                // InsiderTools is logged out only if MainActivity reports a logged-in state. The
                // app then relaunches from SplashActivity.
                setPositiveButton(resources.getString(R.string.W000112)) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        WebViewFragment.logout()
                        SharedPreference.deleteMemberInfo()
                        SharedPreference.deleteSavedSkypassInfo()
                        (activity as? MainActivity)?.isLoginStatus()?.let {
                            if (it) {
                                InsiderTools.logout()
                            }
                        }
                        // Closes every activity in the task and requests the splash screen, then
                        // System.exit ends the current process.
                        activity?.finishAffinity()
                        startActivity(Intent(activity, SplashActivity::class.java))
                        System.exit(0)
                    }
                }
                show()
            }
        }
    }


    /**
     * On every back-stack change, for example when the PIN dialog or login screen closes, the PIN
     * and biometric toggles are reset to their stored flags. Any value that actually changes runs
     * onCheckedChanged with isPressed false.
     */
    var onChangedFragment = FragmentManager.OnBackStackChangedListener {
        fragmentManager?.let {
            binding.btnSettingLoginPin.isChecked = SharedPreference.SETTING_PIN_NUMBER
            binding.btnSettingLoginBio.isChecked = SharedPreference.SETTING_BIO_AUTH
        }
    }

    /**
     * Views are matched by identity against binding fields. Views not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnBack, binding.btnClose -> navigateBack()
            // The language screen receives this fragment's shared view model through init before
            // it is pushed onto the stack.
            binding.layoutSettingLocLangSub -> navigate(SettingLocLangFragment().apply { init(this@SettingFragment.shared) }, true)
            binding.btnSettingCookie -> {
                navigate(SettingCookieConsentFragment(), true)
                // QM
                335.pushQMEvent("Settings_Change Cookie Preferences_Cookie Preferences")
            }
            binding.layoutSettingOpenSource -> navigate(SettingOpenSourceFragment(), true)
            // Clipboard copy works only in test mode, the only mode in which these views are shown
            // and given a click listener.
            binding.appUuid -> {
                if (BuildConfig.TESTMODE) {
                    val clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    clipboard.setPrimaryClip(ClipData.newPlainText("UUID", App.appUUID))
                    activity?.toast("클립보드에 복사되었습니다.")
                }
            }
            binding.appKsessionid -> {
                if (BuildConfig.TESTMODE) {
                    val clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    clipboard.setPrimaryClip(ClipData.newPlainText("kSessionId", HD_ksessionId()))
                    activity?.toast("클립보드에 복사되었습니다.")
                }
            }
        }
    }

    /**
     * isPressed separates a user touch from programmatic isChecked changes made by this class,
     * which also land here. CompoundButton calls this only when the value really changes, so
     * setting the same value again does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val isPressed = buttonView.isPressed
        when (buttonView) {
            binding.btnSettingLoginAuto -> {
                // The flag is saved before the PIN and biometric toggles are unchecked. Their
                // nested callbacks then see auto-login off and take the branch that forces their
                // flags to false.
                binding.btnSettingLoginBio.isEnabled = isChecked
                binding.btnSettingLoginPin.isEnabled = isChecked
                SharedPreference.SETTING_LOGIN_AUTO = isChecked
                if (!isChecked) {
                    binding.btnSettingLoginPin.isChecked = false
                    binding.btnSettingLoginBio.isChecked = false
                }

                // 로그인되지 않은 상태에서 On으로 변경시 로그인 창으로 이동
                if (shared.loginAccessToken.value?.peekContent().isNullOrEmpty() && isChecked) {
                    (activity as MainActivity).setShortcutCommand("setting")
                    // Not logged in while switching auto-login on opens login with this fragment
                    // as target (request code 120). isNotMember may later switch auto-login back
                    // off.
                    navigate(LoginFragment().apply { this.setTargetFragment(this@SettingFragment, 120) }, true)
                }

                // Runs on every auto-login change, including programmatic ones such as the one
                // from isNotMember.
                regPushStatus()

                // QM
                if (isChecked) {
                    287.pushQMEvent("off>on")
                    GoogleAnalyticsTools.clickEvent("Auto Login", "Login")
                } else {
                    287.pushQMEvent("on>off")
                }
            }
            binding.btnSettingLoginPin -> { //핀번호 기능작동
                // The PIN flag is never set to true here. A user turning it on only opens
                // PinDialogFragment (type "setting", request code 119), and the flag becomes true
                // in onPositiveClicked. Programmatic checks change the toggle only.
                if (SharedPreference.SETTING_LOGIN_AUTO) {
                    if (isChecked && isPressed) {
                        fragmentManager?.let {
                            Bundle().apply { putString("type", "setting") }.also { bundle ->
                                PinDialogFragment().apply {
                                    this.arguments = bundle
                                    this.setTargetFragment(this@SettingFragment, 119)
                                    this.show(it, "")
                                }
                            }
                        }
                    } else if(!isChecked) {
                        SharedPreference.SETTING_PIN_NUMBER = false
                        regPushStatus()
                    }
                } else {
                    // With auto-login off, any change forces the stored PIN flag to false, even
                    // when the toggle was turned on.
                    SharedPreference.SETTING_PIN_NUMBER = false
                }

                // QM
                if (isChecked) {
                    288.pushQMEvent("off>on")
                } else {
                    288.pushQMEvent("on>off")
                    // The GA event is sent only for a user's own switch-off, not for unchecks done
                    // by code.
                    if (isPressed) GoogleAnalyticsTools.clickEvent("PIN_OFF", "Additional Security Verification")
                }
            }
            binding.btnSettingLoginBio -> {
                if (SharedPreference.SETTING_LOGIN_AUTO) {
                    if (isChecked && isPressed) {
                        // The biometric flag becomes true only in authBio's success callback.
                        // Until then only the toggle shows on.
                        authBio(buttonView.context)
                    } else if(!isChecked) {
                        SharedPreference.SETTING_BIO_AUTH = false
                        regPushStatus()
                    }
                } else {
                    SharedPreference.SETTING_BIO_AUTH = false
                }

                // QM
                if (isChecked) {
                    289.pushQMEvent("off>on")
                } else {
                    289.pushQMEvent("on>off")
                    if (isPressed) GoogleAnalyticsTools.clickEvent("Biometric Authentication_OFF", "Additional Security Verification")
                }
            }
            binding.btnSettingShake -> {
                // Saved and applied to MainActivity at once, but events are logged only when the
                // user pressed the toggle.
                SharedPreference.SETTING_SHAKE_ENABLED = isChecked

                (requireActivity() as? MainActivity)?.run {
                    setShake(isChecked)
                }

                if (isPressed) {
                    if (isChecked) {
                        292.pushQMEvent("off>on")
                        GoogleAnalyticsTools.clickEvent("Shake to Show Boarding Pass", "Convenience Features")
                    } else {
                        292.pushQMEvent("on>off")
                    }
                }
            }
            binding.btnSettingPushFlight -> { //앱 푸쉬 (비행)
                // SETTING_PUSH is never written here. A user press opens a dialog that leads to
                // system push settings, and the other two callbacks reset the toggle to the stored
                // value. onResume re-reads the value after the user returns.
                if (isPressed) {
                   requireActivity().createCommonAlertDialog(
                       resources.getString(R.string.W010561),
                       {
                           openSystemPushSettings(requireActivity())
                       },
                       {
                           buttonView.isChecked = SharedPreference.SETTING_PUSH
                       },
                       {
                           buttonView.isChecked = SharedPreference.SETTING_PUSH
                       }
                   ).show()
                }
                // Runs for programmatic changes as well, for example when onResume or a dialog
                // callback resets the toggle.
                regPushStatus()

                // QM
                if (isChecked) {
                    290.pushQMEvent("off>on")
                } else {
                    290.pushQMEvent("on>off")
                }
            }
            binding.btnSettingPushMarketing -> { //앱 푸쉬 (마케팅)
                // Saved directly from the toggle. insertAppPushData runs only for user presses,
                // while the events run for every change.
                SharedPreference.SETTING_PUSH_MARKETING = isChecked
                regPushStatus()

                // QM
                if (isChecked) {
                    291.pushQMEvent("off>on")
                    GoogleAnalyticsTools.clickEvent("Marketing_On", "App Notification & Consent")
                } else {
                    291.pushQMEvent("on>off")
                    GoogleAnalyticsTools.clickEvent("Marketing_Off", "App Notification & Consent")
                }
                if (isPressed) viewModel.insertAppPushData()
            }
            binding.btnSettingCnTest -> {
                if (isPressed) {
                    // The CN test flag is written only when the user confirms, followed by a
                    // restart. The cancel callback restores the toggle to the stored flag.
                    requireActivity().createCommonAlertDialog("중국 도메인 테스트 관련 설정 값이 변경되어 앱을 다시 시작합니다.\n변경하시겠습니까?",
                        {
                            SharedPreference.IS_CN_TEST = isChecked
                            requireActivity().restartApp()
                        },
                        {
                            buttonView.isChecked = SharedPreference.IS_CN_TEST
                        }
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the biometric row when checkBiometricAvailable reports it cannot be used. Checking
        // in onResume picks up changes made while the app was away.
        binding.layoutBio.visibleStatus(checkBiometricAvailable(requireContext()))
        val isPush = SharedPreference.SETTING_PUSH
        val isPushMarketing = SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING
        binding.btnSettingPushFlight.isChecked = isPush
        binding.btnSettingPushMarketing.isChecked = isPushMarketing
        // Marketing can be changed only while push is on. Example: push false gives marketing
        // unchecked and disabled.
        binding.btnSettingPushMarketing.isEnabled = isPush
        InsiderTools.updateCurrentUser(isPush, isPushMarketing)
        fragmentManager?.removeOnBackStackChangedListener(onChangedFragment)
        // Removing before adding keeps a single registration across repeated onResume calls.
        fragmentManager?.addOnBackStackChangedListener(onChangedFragment)
        googleAnalyticsScreenView(GA4ScreenName.SETTINGS, shared)
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as? MainActivity)?.binding?.bottomMenuBar?.visible()
        // Restores the sheet to the state saved by newInstance, or expands it when the fragment
        // has no arguments.
        if (arguments == null) (requireActivity() as? MainActivity)?.setSheetBehaviorState(BottomSheetBehavior.STATE_EXPANDED)
        else {
            (requireActivity() as? MainActivity)?.setSheetBehaviorState(arguments?.getInt("bottomSheetState") ?: BottomSheetBehavior.STATE_EXPANDED)
        }
        activity?.let {
            // If system notifications are off, the marketing flag is cleared. The Marketing_Off
            // event is logged only when the flag was true before.
            if (NotificationManagerCompat.from(it).areNotificationsEnabled() == false) {
                if (SharedPreference.SETTING_PUSH_MARKETING) {
                    GoogleAnalyticsTools.clickEvent("Marketing_Off", "App Notification & Consent", GA4ScreenName.SETTINGS)
                }
                SharedPreference.SETTING_PUSH_MARKETING = false
            }
        }
        fragmentManager?.removeOnBackStackChangedListener(onChangedFragment)
    }

    /** 생체 검증 */
    private fun authBio(context: Context) {
        // The main executor makes the prompt callbacks run on the UI thread, where they touch
        // binding views.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(this@SettingFragment, executor, object : BiometricPrompt.AuthenticationCallback() {
            // Errors, including the user dismissing the prompt, uncheck the toggle and clear the
            // flag.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                binding.btnSettingLoginBio.isChecked = false
                SharedPreference.SETTING_BIO_AUTH = false
                Timber.tag("BioMetric").d("$errorCode :: $errString")
            }

            // Biometric and PIN exclude each other. Unchecking PIN here runs onCheckedChanged,
            // which saves PIN false and calls regPushStatus. Checking the biometric toggle arrives
            // with isPressed false, so authBio is not called again and only the event is sent.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                regSuccess(context)
                SharedPreference.SETTING_BIO_AUTH = true
                SharedPreference.SETTING_PIN_NUMBER = false
                binding.btnSettingLoginPin.isChecked = false
                binding.btnSettingLoginBio.isChecked = true
                Timber.tag("BioMetric").d("인증 성공")
                regPushStatus()

                GoogleAnalyticsTools.clickEvent("Biometric Authentication_ON", "Additional Security Verification")
            }

            // A single failed attempt unchecks the toggle and clears the flag, and the prompt
            // stays with the library.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                binding.btnSettingLoginBio.isChecked = false
                SharedPreference.SETTING_BIO_AUTH = false
                Timber.tag("BioMetric").d("인증 실패")
            }
        })

        biometricPrompt.authenticate(createPromptInfo(context))
    }

    /**
     * Shows the success dialog with a transparent inset background. Because it cannot be
     * cancelled, only the OK button closes it.
     */
    private fun regSuccess(context: Context) {
        val view = layoutInflater.inflate(R.layout.dialog_auth, null)
        val dialog = AlertDialog.Builder(context).setView(view).create()

        dialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)

        DialogAuthBinding.bind(view).apply {
            labelTitle.text = resources.getString(R.string.W006471)
            btnOk.setOnClickListener {
                dialog.cancel()
            }
        }
    }

    /**
     * Called back from the PIN dialog. On true, PIN is set and biometric is cleared so only one
     * method is active. On false, unchecking the toggle makes onCheckedChanged write PIN false.
     */
    override fun onPositiveClicked(check: Boolean) {
        binding.btnSettingLoginPin.isChecked = check
        if (check) {
            SharedPreference.SETTING_BIO_AUTH = false
            SharedPreference.SETTING_PIN_NUMBER = check
            binding.btnSettingLoginBio.isChecked = !check
            regPushStatus()

            GoogleAnalyticsTools.clickEvent("PIN_ON", "Additional Security Verification")
        }
    }

    /**
     * The marketing value is "Y" only when push is also on. SetConfig is always sent with "Y" and
     * two "0000" values. Only the result code "000" leads to further updates.
     */
    private fun regPushStatus() {
        val isPush = if (SharedPreference.SETTING_PUSH) "Y" else "N"
        val isPushMarketing = if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N"
        SetConfig(activity?.applicationContext).request("Y", isPush, isPushMarketing, "0000", "0000") { resultCode, _ ->
            if ("000" == resultCode) {
                // 회원일 때에만 KAL 앱 푸쉬 정보 업데이트
                shared.loginAccessToken.value?.peekContent()?.let { token ->
                    viewModel.updateKALPush(token, KALPushUpdateInfo(SharedPreference.PUSHPIA_PUSHTOKEN, if (SharedPreference.SETTING_PUSH) "Y" else "N", if (SharedPreference.SETTING_PUSH && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N",
                        "A", Build.VERSION.RELEASE, Build.MODEL, HD_appVersion(), "${HD_hlang()}-${HD_hcountry()}"))
                }
                InsiderTools.updateCurrentUser(isPush == "Y", isPushMarketing == "Y")
            }
        }
    }

    /**
     * Called when login does not complete as a member. Unchecking auto-login runs
     * onCheckedChanged, which saves false, disables PIN and biometric, and calls regPushStatus.
     */
    override fun isNotMember() {
        binding.btnSettingLoginAuto.isChecked = false
    }
}

/*
 * Runs the login screen: a two-tab form (user ID, or a numeric member number, plus password), an
 * optional auto-login security choice (biometric, PIN or none), sign-in through the Naver and
 * Kakao SDKs, and links to web pages for account recovery and sign-up. initView wires the tabs,
 * text watchers and observers. The sign-in button runs loginValidation, which calls
 * viewModel.login, and the answer comes back through viewModel.loginSuccess as a numeric result
 * code that opens a web page, a dialog or a second-factor step. PIN, biometric and confirmation
 * steps end in loginSuccess, which stores tokens in SharedPreference and the shared view model,
 * tells the requesting web view (chosen by webLogin) and leaves the screen. Status changes
 * reported by web pages come back through shared.resultLoginStatusChange and follow the same
 * second-factor path, and onDestroy clears stored member data when no token was obtained and runs
 * any pending shortcut command.
 */
package com.obvazo.passenger.ui.login

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.obvazo.passenger.R
import com.obvazo.passenger.data.SMemberInfo
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.data.rest.login.ResultLoginStatusChange
import com.obvazo.passenger.data.rest.login.SkypassInfo
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.databinding.FragmentLoginBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingCartFragment
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.login.inactive.InactiveDialogFragment
import com.obvazo.passenger.ui.login.pin.PinDialogFragment
import com.obvazo.passenger.ui.main.LoadingDialogFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.ui.webview.PopupWebViewFragment
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.Event
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.InsiderTools
import com.obvazo.passenger.util.LoadingDialog
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.checkBiometricAvailable
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.getHashKey
import com.obvazo.passenger.util.toJsonString
import com.obvazo.passenger.util.getURLEncode
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.createPromptInfo
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setAppLocaleKeyboard
import com.obvazo.passenger.util.pushQMEvent
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * webLogin tells which caller asked for the login: "nonCMS", "CMS" and "Popup" pick the web view
 * that is told about success, cancel or the guest choice, and an empty value means the screen was
 * opened natively, which also enables the SNS form, the activation alert for result 3 and the
 * account check in onDestroy. The fragment is its own click and checked-change listener and
 * implements the two dialog listener interfaces whose callbacks, onPositiveClicked and
 * onClickDialog, appear below.
 */
class LoginFragment(val webLogin:String = "") : BaseFragment<LoginViewModel, FragmentLoginBinding>(LoginViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener, DialogListener, DialogListener2 {
    override val layoutResourceId: Int = R.layout.fragment_login
    private lateinit var dialogLoading: LoadingDialogFragment
    /**
     * Read from the "auth" argument in initView and true by default. When true, the PIN or
     * biometric choice made on this screen decides the second step after login. When false, the
     * stored SETTING_PIN_NUMBER and SETTING_BIO_AUTH flags are used instead, and onResume hides
     * the auto-login and security rows.
     */
    private var auth = true
    /**
     * Set only by the guest button, and only when webLogin is one of the three web callers;
     * onDestroy passes it to cancelLogin when no token was obtained.
     */
    private var goByGuest = false
    /**
     * Consumed by onResume after a 300 ms delay for three commands, each of which clears it so it
     * runs once. It is cleared by the close and guest buttons, and onDestroy reads it before the
     * activity's own shortcut command.
     */
    var shortcutCommand: String? = null
    /**
     * Null means nothing has been chosen; isPinChecked and isBioChecked compare its code, so null
     * counts as neither. Unchecking auto-login resets it to null.
     */
    var selectedSecurityItem: CodeItem? = null
    lateinit var shared: SharedViewModel
    /**
     * Built in initView with the biometric entry dropped when biometrics are unavailable, so it
     * holds three items or two.
     */
    private var securityList: ArrayList<CodeItem>? = null
    /**
     * Kept as a field so onDestroy removes this exact observer instance from the activity-scoped
     * LiveData.
     */
    var observerResultLoginStatusChange: ObserverResultLoginStatusChange = ObserverResultLoginStatusChange()
    /**
     * Read only in onDestroyView, where it is handed to the shared model if a valid access token
     * exists.
     */
    var selectedCabinClass: CodeItem? = null
    /**
     * Set when a status change with preStatus 6 succeeds; onDestroy then calls checkSleepAccount
     * once, and only when webLogin is empty.
     */
    var needToCheckSleepAccount: Boolean = false
    /**
     * The ID text watcher sets this to false while it switches tabs, so clearInputText keeps the
     * autofilled ID and password instead of wiping them; every other tab change clears both
     * fields.
     */
    private var shouldResetIdPasswordOnTabChanged = true

    override fun initViewModel(viewModel: LoginViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so the login state written here is the same instance that
        // MainActivity, the web views and the other fragments read.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Example: with ENABLE_SNS_LOGIN and SHOW_SNS_LOGIN_FORM both true, HD_hcountry() "kr",
        // HD_hlang() "en" and webLogin empty, the SNS form is shown. Language "ja", or any
        // non-empty webLogin, gives the plain ID/password form.
        val isLoginBySnsEnabled = SharedPreference.ENABLE_SNS_LOGIN
                && HD_hcountry() == "kr"
                && HD_hlang() in arrayOf("ko", "en")
        && webLogin.isEmpty()
        && SharedPreference.SHOW_SNS_LOGIN_FORM
        setSNSLoginForm(isLoginBySnsEnabled)

        // Stays in effect until onResume sets the tab layout back to
        // IMPORTANT_FOR_ACCESSIBILITY_AUTO.
        binding.tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // The adapter has two pages, matching the two titles below; position 0 is the ID form and
        // position 1 the number form throughout this class.
        binding.viewPager.adapter = LoginViewPagerAdapter(childFragmentManager, lifecycle)

        val titleList = arrayOf(
            resources.getString(R.string.W011071),
            resources.getString(R.string.W011072)
        )

        // For each position the mediator inflates the custom_tab layout and sets both the label
        // and the tab text from titleList, so titleList must have as many entries as the adapter
        // has pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val inflater = LayoutInflater.from(activity)
            val customTab: View = inflater.inflate(R.layout.custom_tab, null, false)

            val label_tab = customTab.findViewById<TextView>(R.id.label_tab)
            label_tab.text = titleList[position]

            val rootElement = activity?.let { FrameLayout(it) }

            if (rootElement != null) {
                rootElement.addView(customTab)
            }

            tab.customView = customTab
            tab.text = titleList[position]
            // The content description is the tab text followed by a space and the word returned by
            // get_button().
            tab.contentDescription = "${tab.text} ${FuncAccessibility.access_string.get_button()}"

            // Posted so it runs after a layout pass, when customTab has a measured height; read
            // directly at this point the height would still be 0. Each tab posts this once, and
            // the last one sets the final height.
            binding.tabLayout.post {
                val layoutParams = binding.tabLayout.layoutParams
                layoutParams.height = customTab.height
                binding.tabLayout.layoutParams = layoutParams
                binding.tabLayout.tag = "SAME_HANDLING_AS_EDIT_TEXT"
            }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab change hides the login-failed alert left from an earlier attempt.
                binding.alertLoginFailed.visibleGone()
                // The selected tab's label gets style 1 and onTabUnselected sets style 0, so only
                // one label uses the selected style at a time.
                tab?.customView?.run { findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, 1) }
                if(tab?.position == 0){
                    showLoginIDView()
                    GoogleAnalyticsTools.clickEvent("User ID", "Login")
                    // The other tab's page name is removed from GoogleAnalyticsTools before this
                    // tab's screen view is sent.
                    GoogleAnalyticsTools.removePageName(GA4ScreenName.LOGIN_SKYPASS_NUMBER)
                    googleAnalyticsScreenView(GA4ScreenName.LOGIN_ID, shared)
                }else {
                    showSkyPassNumberView()
                    GoogleAnalyticsTools.clickEvent("SKYPASS Number", "Login")
                    GoogleAnalyticsTools.removePageName(GA4ScreenName.LOGIN_ID)
                    googleAnalyticsScreenView(GA4ScreenName.LOGIN_SKYPASS_NUMBER, shared)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run { findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, 0) }
            }

            // A reselect applies the same view again, so tapping the current tab also clears both
            // inputs through clearInputText.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.run { findViewById<TextView>(R.id.label_tab)?.setCustomTypeface(null, 1) }
                if(tab?.position == 0){
                    showLoginIDView()
                }else {
                    showSkyPassNumberView()
                }
            }
        })

        // Whether this triggers onTabSelected or onTabReselected, both call showLoginIDView, so
        // the ID label, input type and keyboard are in place at start.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        // The order matters: BIO must stay at index 0, because removeAt(0) is how the biometric
        // option is dropped. Example: on a device without usable biometrics the list becomes [PIN,
        // NORMAL].
        val items = arrayOf(
            CodeItem(Constants.Login.BIO.toString(), resources.getString(R.string.W003684), R.drawable.icon_login_fingerprint),
            CodeItem(Constants.Login.PIN.toString(), resources.getString(R.string.W006324), R.drawable.icon_login_pin),
            CodeItem(Constants.Login.NORMAL.toString(), resources.getString(R.string.W011139), R.drawable.icon_login_off)
        )
        securityList = arrayListOf(*items).apply {
            if (!checkBiometricAvailable(contextNullSafety)) {
                removeAt(0)
            }
        }

        // Each link label is rebuilt as a SpannableString with an UnderlineSpan over its full
        // length, replacing whatever styling the layout text had.
        SpannableString(binding.loginFindUserID.text.toString()).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also { binding.loginFindUserID.text = it }

        SpannableString(binding.loginFindPassword.text.toString()).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also { binding.loginFindPassword.text = it }

        SpannableString(binding.loginFindUserIDSns.text.toString()).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also { binding.loginFindUserIDSns.text = it }

        SpannableString(binding.loginFindPasswordSns.text.toString()).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also { binding.loginFindPasswordSns.text = it }

        SpannableString(binding.loginSingupSns.text.toString()).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }.also { binding.loginSingupSns.text = it }

        dialogLoading = LoadingDialogFragment()
        // A missing "auth" key, or no arguments at all, gives true.
        auth = arguments?.getBoolean("auth", true) ?: true

        requireActivity().setStatusBar(binding.statusbar)
        // Returning true makes the root consume every touch its children do not handle, so taps do
        // not reach views behind this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        Timber.tag("HASH KEY").d(getHashKey(contextNullSafety).toString())

        // Result 1 is the only code that shows the failure alert; every other code hides it before
        // its own branch runs.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            binding.alertLoginFailed.visibleStatus(it.result == 1)
            when (it.result) {
                // Result 2 opens InactiveDialogFragment with request code 120, and only when a
                // fragment manager is attached.
                2 -> {
                    val inactiveDialog = InactiveDialogFragment()
                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        inactiveDialog.setTargetFragment(this, 120)
                        inactiveDialog.show(fragmentManager, "")
                    }
                }
                // Result 4 opens the ID selection page with doubleSN as a JSON "sn" value; with no
                // doubleSN it only dismisses the loading dialog.
                4 -> {
                    dismissLoadingDialog()
                    if(!it.doubleSN.isNullOrEmpty()){
                        callWebView(KEScript.changeURL("/login/selectId", mapOf("sn" to it.doubleSN).toJsonString()))
                    }
                }

                // Result 6 passes the trimmed ID in the query string, URL-encoded so that
                // characters such as & or spaces in the ID cannot break the parameter.
                6 -> {
                    dismissLoadingDialog()
                    val loginId = binding.ipLoginUserId.text.toString().trim()
                    val param = "/login/changeId?oid=${loginId.getURLEncode()}"
                    callWebView(KEScript.changeURL(param))
                }
                // Result 5 opens the password reset page with no parameters.
                5 -> {
                    dismissLoadingDialog()
                    callWebView(KEScript.changeURL("/login/reset-password/verify"))
                }
                // Result 9 sends the trimmed ID and the isPin flag as JSON to the set-password
                // page.
                9 -> {
                    dismissLoadingDialog()
                    val loginId = binding.ipLoginUserId.text.toString().trim()
                    val param = mapOf("userId" to loginId, "isPin" to it.isPin)
                    val url = KEScript.changeURL("/login/set-password/verify", param.toJsonString())
                    Timber.d("Constants.Login.SET_PASSWORD callWebView(url) = $url")
                    callWebView(url)
                }
                // Result 8 hands the returned SNS token and type code to the web page, using empty
                // strings when either is null.
                8 -> {
                    dismissLoadingDialog()
                    callWebView(KEScript.appSnsLink(it.snsToken ?: "", it.snsTypeCode ?: ""))
                }

                0, 3 -> {
                    // Results 0 and 3 keep the returned data and member info as a temporary login
                    // in the shared model; goLogin and onPositiveClicked read them back from there
                    // later.
                    shared.setTempLogin(it.data, it.info)
                    // Result 3 on a native login shows a three-button alert: the first opens the
                    // activation page, the second continues through goLogin, and the third only
                    // dismisses the loading dialog. From a web caller, result 3 goes straight to
                    // the second-factor steps below.
                    if(it.result == 3 && webLogin.isEmpty()) {
                        val fragmentWeb = WebViewFragment()
                        fragmentWeb.arguments =
                            bundleOf("URL" to KEScript.changeURL("/login/activate-skypass"))
                        createCommonAlertDialog(
                            contextNullSafety,
                            resources.getString(R.string.W006466),
                            { navigate(fragmentWeb, true) },
                            { goLogin() },
                            { dismissLoadingDialog() },
                            resources.getString(R.string.W005193),
                            resources.getString(R.string.W006295),
                            resources.getString(R.string.W006510)
                        ).show()
                    } else {
                        // PIN has priority over biometrics; the PIN dialog is opened with request
                        // code 119 and reports back through the listener callbacks of this
                        // fragment.
                        if(auth && it.pin) {
                            PinDialogFragment().getInstance().run {
                                val fragmentManager = this@LoginFragment.fragmentManager
                                if (fragmentManager != null) {
                                    setTargetFragment(this@LoginFragment, 119)
                                    show(fragmentManager, "")
                                }
                            }
                        } else if (auth && it.bio) {
                            // On error the token in the shared model is cleared so the login does
                            // not count as finished. On a failed match only the loading dialog is
                            // closed, because BiometricPrompt keeps its prompt open for another
                            // try. Success goes to regSuccess with the values of this login
                            // result.
                            val biometricPrompt = BiometricPrompt(
                                this@LoginFragment,
                                ContextCompat.getMainExecutor(contextNullSafety),
                                object : BiometricPrompt.AuthenticationCallback() {
                                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                        super.onAuthenticationError(errorCode, errString)
                                        dismissLoadingDialog()
                                        if (this@LoginFragment::shared.isInitialized) {
                                            shared.setLoginAccessToken("")
                                        }
                                    }

                                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                        super.onAuthenticationSucceeded(result)
                                        regSuccess(view?.context ?: contextNullSafety, it.pw, it.auto, it.pin, it.bio, it.data, it.info)
                                    }

                                    override fun onAuthenticationFailed() {
                                        super.onAuthenticationFailed()
                                        dismissLoadingDialog()
                                    }
                                }
                            )
                            //  바이오인증 다이얼로그를 띄움
                            biometricPrompt.authenticate(createPromptInfo(view?.context ?: contextNullSafety))
                        } else {
                            // When auth is false, the full result is passed so loginSuccess stores
                            // tokens and settings; with no arguments, as in the auth branch,
                            // loginSuccess skips its storage block and only finishes the flow.
                            if (!auth) {
                                loginSuccess(
                                    it.pw,
                                    it.auto,
                                    it.pin,
                                    it.bio,
                                    it?.data,
                                    it?.info
                                )
                            } else {
                                loginSuccess()
                            }

                        }
                    }
                }
                else -> { dismissLoadingDialog() }
            }
        }

        // ObserverLoading shows LoadingDialog only for true; false and null change nothing here.
        viewModel.loading.observe(viewLifecycleOwner, ObserverLoading())

        // clearId and clearPw are compared with true, so a null flag leaves that field alone.
        shared.clearLoginView.observe(viewLifecycleOwner) {
            this.activity?.runOnUiThread(Runnable {
                if (it.clearId == true) {
                    binding.ipLoginUserId.setText("")
                }
                if (it.clearPw == true) {
                    binding.ipLoginUserPassword.setText("")
                }

            })
        }

        shared.resultLoginStatusChange.observe(viewLifecycleOwner, observerResultLoginStatusChange)
        // Resetting the value to null right after observing replaces any result left from an
        // earlier screen with null, which ObserverResultLoginStatusChange ignores.
        shared.setResultLoginStatusChange(null)

        // Error messages from the shared model and from this screen's view model go to two
        // separate instances of the same observer class and are shown in the same alert.
        shared.loginErrorMessage.observe(viewLifecycleOwner, ObserverLoginErrorMessage())
        viewModel.loginErrorMessage.observe(viewLifecycleOwner, ObserverLoginErrorMessage())

        binding. let {
            it.btnClose.setOnClickListener(this)
            it.layoutSecurity.setOnSingleClickListener(this)
            it.btnLoginSignIn.setOnSingleClickListener(this)
            it.btnLoginGuest.setOnClickListener(this)
            it.btnLoginFindUserID.setOnClickListener(this)
            it.btnLoginFindUserIDSns.setOnClickListener(this)
            it.btnLoginFindPassword.setOnClickListener(this)
            it.btnLoginFindPasswordSns.setOnClickListener(this)
            it.btnLoginSignUp.setOnClickListener(this)
            it.btnLoginSignUpSns.setOnClickListener(this)
            it.btnLoginNaver.setOnClickListener(this)
            it.btnLoginKakao.setOnClickListener(this)
        }

        // Run once before any text arrives, so the sign-in button starts disabled while both
        // fields are empty.
        updateLoginBtnState()
        binding.btnAutoLogin.setOnCheckedChangeListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manufacturer is upper-cased with Locale.ROOT so the comparison does not depend
            // on the device locale.
            if (Build.MANUFACTURER.uppercase(Locale.ROOT) == "LGE") {
                binding.ipLoginUserId.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            }
        }

        binding.ipLoginUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field rather than s, because setText below re-enters this method with the
            // new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = binding.ipLoginUserId.text.toString()
                // Spaces are removed as soon as they appear; setText fires this watcher again with
                // the clean value, so the early return skips the tab logic for the old text.
                // Example: "ab c" becomes "abc" and the cursor moves to index 3.
                if (value.isNotEmpty() && value.contains(" ")) {
                    binding.ipLoginUserId.setText(binding.ipLoginUserId.text.toString().replace(" ","")); // 공백 제거
                    binding.ipLoginUserId.setSelection(binding.ipLoginUserId.text.length)   // 커서 위치 지정
                    updateLoginBtnState()
                    return
                }

                // An insertion of two or more characters at the start is handled as an autofill or
                // paste. Example: "123456789012" pasted whole gives start 0, count 12, all digits
                // and length 12, so the number tab opens; "user01" opens the ID tab. Typing one
                // character at a time never has count of 2 or more, so manual input never switches
                // tabs.
                val shouldSwitchToSkypass =
                    start == 0 && count >= 2 && TextUtils.isDigitsOnly(value) && value.length == 12

                if (start == 0 && count >= 2) {
                    shouldResetIdPasswordOnTabChanged = false // 자동완성 입력으로 탭이 바뀔 때 아이디/비밀번호를 지우지 않음
                    if (shouldSwitchToSkypass) {
                        showSkyPassNumberView()
                    } else {
                        showLoginIDView()
                    }
                    shouldResetIdPasswordOnTabChanged = true
                }
                updateLoginBtnState()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Each focus gain sends event 232, with a label that depends on which page is showing.
        binding.ipLoginUserId.setOnFocusChangeListener { _, focus ->
            if(focus) {
                if (binding.viewPager.currentItem == 0)
                    pushQMEvent(232, "Others_Login_ID")
                else
                    pushQMEvent(232, "Others_Login_SKYPASS Number")
            }
        }

        binding.ipLoginUserPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginBtnState()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The node text read by screen readers is the label of the current tab plus the entered
        // value. takeIf keeps an empty string and otherwise yields null, so the elvis builds ",
        // value". Example: an empty field reads only the label, "abc" reads the label followed by
        // ", abc".
        ViewCompat.setAccessibilityDelegate(
            binding.ipLoginUserId,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val inputValue = binding.ipLoginUserId.text.toString().takeIf { it.isEmpty() }
                        ?: ", ${binding.ipLoginUserId.text}"

                    val tts = getString(
                        if (binding.viewPager.currentItem == 0) R.string.W000391
                        else R.string.W011038
                    ) + inputValue
                    info.text = tts
                }
            })

        binding.ipLoginUserId.setCustomTypeface()

        InsiderTools.tagEvent("login_pageview")
    }

    override fun onResume() {
        super.onResume()

        // Both rows depend only on auth here; onCheckedChanged later sets the security row from
        // the auto-login switch.
        binding.layoutAuto.visibleStatus(auth)
        binding.layoutSecurity.visibleStatus(auth)

        // The guest button is hidden when MainActivity's shortcut command is "cart", or when the
        // "isLoginMendatory" argument is true.
        binding.btnLoginGuest.visibleStatus(
            if ((this.activity as? MainActivity)?.getShortcutCommand() == "cart") false
            else !(arguments?.getBoolean("isLoginMendatory", false) ?: false)
        )

        // Removing the argument limits it to the first resume; after that the guest button shows
        // again unless the cart shortcut is set.
        arguments?.remove("isLoginMendatory")

        val currentPage = if(binding.viewPager.currentItem == 0) GA4ScreenName.LOGIN_ID else GA4ScreenName.LOGIN_SKYPASS_NUMBER
        googleAnalyticsScreenView(currentPage, shared)
        binding.tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)

        // Accessibility focus goes to the title 100 ms after resume, once the view is laid out.
        binding.title.postDelayed({
            FuncAccessibility.setAccessibilityFocus(binding.title)
        },100)

        // Runs 300 ms after resume. Only these three commands are handled and cleared here; any
        // other value, such as "cart" or "mypage", stays set for onDestroy to handle.
        Handler(Looper.getMainLooper()).postDelayed({
            shortcutCommand?.let {
                when(it) {
                    "findPassword" -> {
                        callWebView(KEScript.changeURL("/login/search-password/verify"), true)
                        shortcutCommand = null
                    }
                    "register" -> {
                        callWebView(KEScript.changeURL("/register"), true)
                        shortcutCommand = null
                    }
                    "findSkypass" -> {
                        callWebView(KEScript.changeURL("/login/search-id"), true)
                        shortcutCommand = null
                    }
                }
            }
        }, 300L)

    }

    /**
     * Both fields are trimmed before checking. An empty ID takes priority: it shows the ID error
     * with a content description that depends on the tab and hides any password error. Only when
     * both are non-empty does the login request go out.
     */
    private fun loginValidation(et_id: EditText, et_pw: EditText){
        var id = et_id.text.toString().trim()
        val pw = et_pw.text.toString().trim()

        if(id.isEmpty()){
            et_id.requestFocus()
            view?.run { showKeyboard(et_id) }
            val accessibilityMsg = if(binding.viewPager.currentItem == 0) {
                getString(R.string.A010800)
            } else {
                getString(R.string.A010801)
            }
            binding.lbLoginUserIDErrMsg.contentDescription = accessibilityMsg

            binding.lbLoginUserIDErrMsg.visible()
            binding.lbLoginUserIDErrMsg.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            FuncAccessibility.setAccessibilityFocus(binding.lbLoginUserIDErrMsg)

            binding.lbLoginUserPasswordErrMsg.visibleGone()
        } else {
            if(pw.isEmpty()){
                et_pw.requestFocus()
                view?.run { showKeyboard(et_pw) }
                binding.lbLoginUserIDErrMsg.visibleGone()

                binding.lbLoginUserPasswordErrMsg.visible()
                binding.lbLoginUserPasswordErrMsg.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                FuncAccessibility.setAccessibilityFocus(binding.lbLoginUserPasswordErrMsg)

            } else {
                val autoLogin = binding.btnAutoLogin.isChecked
                // With auth true the on-screen selection decides PIN and biometric; otherwise the
                // stored settings are sent unchanged.
                val isPin = if (auth) isPinChecked() else SharedPreference.SETTING_PIN_NUMBER
                val isBio = if (auth) isBioChecked() else SharedPreference.SETTING_BIO_AUTH
                view?.run { hideKeyboard() }
                binding.lbLoginUserIDErrMsg.visibleGone()
                binding.lbLoginUserPasswordErrMsg.visibleGone()
                binding.alertLoginFailed.visibleGone()
                // Guarded so a second tap while the loading dialog is visible does not show it
                // again; showNow adds it at once, so it is present before the login call starts.
                if(!dialogLoading.isVisible){
                    val fm: FragmentManager = requireFragmentManager()
                    dialogLoading.showNow(fm, "Loading")
                }

                // The current page decides how the server reads the ID: page 0 sends it as an ID
                // and page 1 as a number.
                val loginIdType = if (binding.viewPager.currentItem == 0) Constants.LoginIdType.ID else Constants.LoginIdType.SKYPASS_NUMBER
                viewModel.login(contextNullSafety, id, pw, autoLogin, isPin, isBio, shared, loginIdType)
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnClose -> {
                shortcutCommand = null
                navigateBack()
            }
            binding.layoutSecurity -> {
                // With nothing chosen yet, the NORMAL item is passed as the current selection; if
                // securityList has not been built, the tap does nothing.
                securityList?.let { securityList ->
                     (selectedSecurityItem ?: securityList.find { it.code == Constants.Login.NORMAL.toString() }).let { selectedSecurityItem ->
                        val title = resources.getString(R.string.W010068)
                        val dialog = ItemListModalBottomSheet.newInstance(title).also {
                            it.addItemList(securityList, selectedSecurityItem)
                            it.addItemClickListener(
                                object : OnClickListener1 {
                                    override fun onClick(item: Any) {
                                        // The adapter hands over the clicked item itself.
                                        this@LoginFragment.selectedSecurityItem = item as? CodeItem
                                        updateSelectedSecurityOptionTitle()
                                        it.dismiss()
                                    }
                                }
                            )
                        }
                        dialog.showTryCatch(childFragmentManager, dialog.javaClass.simpleName)
                    }
                }
            }
            binding.btnLoginSignIn -> {
                val et_id = binding.ipLoginUserId
                val et_pw = binding.ipLoginUserPassword
                loginValidation(et_id, et_pw)
                GoogleAnalyticsTools.clickEvent("Login", "Login")
            }
            // Ignored while the loading dialog is visible, so the user cannot leave in the middle
            // of a login request.
            binding.btnLoginGuest -> {
                if(!dialogLoading.isVisible){
                    pushQMEvent(232, "Others_Login_Continue as a guest")
                    GoogleAnalyticsTools.clickEvent("Continue as a Guest", "Login")
                    shortcutCommand = null
                    // Only the three web callers get goByGuest, which onDestroy passes to their
                    // cancelLogin; any other webLogin value leaves it false.
                    if (webLogin.isNotEmpty()) {
                        when (webLogin) {
                            "nonCMS", "CMS", "Popup" -> goByGuest = true
                            else -> {}
                        }
                    }
                    navigateBack()
                }
            }
            // The normal and SNS versions of each link share a branch, and each link is ignored
            // while a login request is showing the loading dialog.
            binding.btnLoginFindUserID,
            binding.btnLoginFindUserIDSns -> {
                if(!dialogLoading.isVisible) {
                    pushQMEvent(232, "Others_Login_Forgot User ID")
                    GoogleAnalyticsTools.clickEvent("Find ID", "Login")
                    callWebView(KEScript.changeURL("/login/search-id"))
                }
            }
            binding.btnLoginFindPassword,
            binding.btnLoginFindPasswordSns -> {
                if(!dialogLoading.isVisible) {
                    pushQMEvent(232, "Others_Login_Forgot Password")
                    GoogleAnalyticsTools.clickEvent("Find password", "Login")
                    callWebView(KEScript.changeURL("/login/search-password/verify"))
                }
            }
            binding.btnLoginSignUp,
            binding.btnLoginSignUpSns -> {
                if(!dialogLoading.isVisible) {
                    pushQMEvent(232, "Others_Login_Sign up")
                    GoogleAnalyticsTools.clickEvent("Membership Registration", "Login")
                    callWebView(KEScript.changeURL("/register"))
                }
            }
            binding.btnLoginNaver -> {
                pushQMEvent(335, "Others_Login_SNS_Naver")
                GoogleAnalyticsTools.clickEvent("Naver", "Login")

                // On success the SDK access token goes to callSignInSNS with type "NAV"; if
                // getAccessToken returns null, nothing happens. onError hands off to onFailure,
                // which only logs the SDK's last error code and description, so a failure leaves
                // the screen unchanged.
                val oAuthLoginCallback: OAuthLoginCallback = object : OAuthLoginCallback {
                    override fun onSuccess() {
                        Timber.d("[SNS][Naver] AccessToken received")
                        NaverIdLoginSDK.getAccessToken()?.run {
                            callSignInSNS(this, "NAV")
                        }
                    }

                    override fun onFailure(httpStatus: Int, message: String) {
                        val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                        val errorDesc = NaverIdLoginSDK.getLastErrorDescription()
                        Timber.d("[SNS][Naver] errorCode:$errorCode, errorDesc:$errorDesc")
                    }

                    override fun onError(errorCode: Int, message: String) {
                        onFailure(errorCode, message)
                    }
                }
                // Authentication starts only while the fragment has a context.
                context?.let { context -> NaverIdLoginSDK.authenticate(context, oAuthLoginCallback) }
            }
            binding.btnLoginKakao -> {
                pushQMEvent(335, "Others_Login_SNS_Kakao")
                GoogleAnalyticsTools.clickEvent("Kakao", "Login")

                // Used both when KakaoTalk login is unavailable and as the fallback after a
                // KakaoTalk error; an error is only logged, and a token goes to callSignInSNS with
                // its default type code.
                val callback: (OAuthToken?, Throwable?) -> Unit =
                        { token:OAuthToken?, error:Throwable? ->
                            if (error != null) {
                                Timber.d("[SNS][KAKAO] 카카오계정으로 로그인 실패: ${error.message}")
                            }
                            else if (token != null) {
                                Timber.d("[SNS][KAKAO] 카카오계정으로 로그인 성공")
                                callSignInSNS(token.accessToken)
                            }
                }

                // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
                if (UserApiClient.instance.isKakaoTalkLoginAvailable(contextNullSafety)) {

                    UserApiClient.instance.loginWithKakaoTalk(contextNullSafety, callback = {
                        token:OAuthToken?, error:Throwable? ->
                        if (error != null) {
                            Timber.d("[SNS][KAKAO] 카카오계정으로 로그인 실패: ${error.message}")

                            // 의도적인 로그인 취소
                            // 사용자가 카카오톡 설치 후 디바이스 권한을 요청하는 화면에서 로그인을 취소한 경우,
                            // 의도적인 로그인 취소로 보고 카카오계정으로 로그인 시도 없이 로그인 취소로 처리(예: 뒤로가기)
                            if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                                return@loginWithKakaoTalk
                            }

                            // 카카오톡에 연결된 카카오계정이 없는 경우, 카카오계정으로 로그인 시도
                            UserApiClient.instance.loginWithKakaoAccount(contextNullSafety, callback = callback)
                        }
                        else if (token != null) {
                            Timber.d("[SNS][KAKAO] 카카오톡으로 로그인 성공")
                            callSignInSNS(token.accessToken)
                        }
                    })
                }
                else {
                    UserApiClient.instance.loginWithKakaoAccount(contextNullSafety, callback = callback)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closed here so the loading dialog does not outlive this fragment's view.
        dismissLoadingDialog()

        // isValidLoginAccessToken returns null when shared is not initialised, and null == true is
        // false, so the cabin class is handed on only when a real token exists.
        if(isValidLoginAccessToken() == true && selectedCabinClass != null) {
            shared.setCabinClass(item = selectedCabinClass)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed from the activity-scoped LiveData so that it does not keep
        // referring to this destroyed fragment.
        if (this::shared.isInitialized) {
            shared.resultLoginStatusChange.removeObserver(observerResultLoginStatusChange)
        }
        if (this::shared.isInitialized) {
            // With no token, the caller is told the login was cancelled, together with goByGuest.
            // The CMS and Popup views are found by fragment tag and also have the web chat return
            // URL cleared; "nonCMS" uses a static call on WebViewFragment.
            if(shared.loginAccessToken.value?.peekContent().isNullOrEmpty()){
                when(webLogin){
                    "nonCMS" -> WebViewFragment.cancelLogin(goByGuest)
                    "CMS" -> {
                        (activity?.supportFragmentManager?.findFragmentByTag("CMSWeb") as? CMSWebViewFragment)?.cancelLogin(goByGuest)
                        shared.setWebChatReturnUrl("")
                    }
                    "Popup" -> {
                        (activity?.supportFragmentManager?.findFragmentByTag("PopupWeb") as? PopupWebViewFragment)?.cancelLogin(goByGuest)
                        shared.setWebChatReturnUrl("")
                    }
                }
            }
        }

        // Only an explicit false runs this; null, when shared was never initialised, skips the
        // cleanup. The block deletes the stored list and member info and resets login, member,
        // bonus family and user data in the shared model.
        if (isValidLoginAccessToken() == false) {
            MainScope().launch {
                viewModel.deleteODSList()
                SharedPreference.deleteMemberInfo()

                shared.setLoginInfo("", 0)
                shared.setMemberInfo(null)
                shared.setBonusFamilyList(BonusFamilyList(0, null))
                shared.setUser(Constants.BASE_DOMAIN.setDebugType(), "")
            }
        }

        // After a bonus login the bonus family list is always reset; the mileage booking screen
        // view is sent only when a token exists.
        if(this::shared.isInitialized && (arguments?.getBoolean("bonusLogin", false) == true)){
            shared.setBonusFamilyList(BonusFamilyList(0, null))
            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty().not()) {
                GoogleAnalyticsTools.screenView(context, "Book>Mileage Booking", shared)
            }
        }
        if(needToCheckSleepAccount){
            // The flag is cleared before checkSleepAccount, so a later destroy does not run the
            // check again; from a web caller the flag stays set.
            if(webLogin.isEmpty()) {
                needToCheckSleepAccount = false
                (activity as? MainActivity)?.checkSleepAccount()
            }
        }

        val mainShortcutCommand = (activity as? MainActivity)?.getShortcutCommand()
        // This fragment's own command takes precedence over MainActivity's. Example:
        // shortcutCommand null, activity command "cart" and a token present opens mypage and then
        // the booking cart. "setting" acts only without a token, and "mypage" acts with or without
        // one. A command of "" passes the elvis as "" and matches no branch. The activity command
        // is cleared afterwards in every case.
        if (!(shortcutCommand.isNullOrEmpty() && mainShortcutCommand.isNullOrEmpty())) {
            (shortcutCommand ?: mainShortcutCommand)?.let { command ->
                when (command) {
                    "mypage" -> {
                        (activity as? MainActivity)?.gotoLinkByCommand(command)
                    }
                    "my-mileage" -> {
                        if(this::shared.isInitialized)
                            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty().not()) {
                                (activity as? MainActivity)?.gotoLinkByCommand(command)
                            }
                    }
                    "skypassQR" -> {
                        if(this::shared.isInitialized)
                            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty().not()) {
                                (activity as? MainActivity)?.gotoLinkByCommand(command)
                            }
                    }
                    "cart" -> {
                        if(this::shared.isInitialized)
                            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty().not()) {
                                (activity as? MainActivity)?.gotoLinkByCommand("mypage")
                                navigate(BookingCartFragment(), false, ignoringProcess = true)
                            }
                    }
                    "setting" -> {
                        if(this::shared.isInitialized)
                            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty()) {
                                (targetFragment as? SettingFragment)?.isNotMember()
                            }
                    }
                    "bookingSearchAward", "bookingSearch", "mobilecard" -> {
                        if(this::shared.isInitialized){
                            if (shared.loginAccessToken?.value?.peekContent().isNullOrEmpty().not()) {
                                (activity as? MainActivity)?.gotoLinkByCommand(command)
                            }
                        }
                    }
                }
            }
            (activity as? MainActivity)?.setShortcutCommand(null)
        }

        if(this::shared.isInitialized){
            // postValue is used, so the flag reaches observers on a later main-thread pass instead
            // of during onDestroy.
            shared.needToCheckChangeLocationPopup.postValue(true)
        }
        // 최초 1회 플로팅 버튼을 지연 후 닫음
        if (!SharedPreference.IS_RUN_FLOATING_ACTION) {
            SharedPreference.IS_RUN_FLOATING_ACTION = true
            if (HD_hcountry() == "kr" && HD_hlang() == "ko") {
                ((activity as? MainActivity))?.run {
                    // until built: delayCloseFAB(3000)
                }
            }
        }
    }

    /**
     * The security row is visible only while auto-login is on. Turning it off drops the selection,
     * so isPinChecked and isBioChecked both return false until a new choice is made.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.btnAutoLogin -> {
                binding.layoutSecurity.visibleStatus(isChecked)
                if(isChecked) {
                    pushQMEvent(293, "off>on")
                    GoogleAnalyticsTools.clickEvent("Auto Login On", "Login")
                } else {
                    selectedSecurityItem = null
                    updateSelectedSecurityOptionTitle()
                    pushQMEvent(293, "on>off")
                    GoogleAnalyticsTools.clickEvent("Auto Login Off", "Login")
                }
            }
        }
    }

    /**
     * true finishes the login with the current form values and the temporary login stored in the
     * shared model; false clears the token, so the login does not count, and closes the loading
     * dialog.
     */
    override fun onPositiveClicked(check: Boolean) {
        if(check) {
            var id = binding.ipLoginUserId.text.toString().trim()
            val pw = binding.ipLoginUserPassword.text.toString().trim()
            val autoLogin = binding.btnAutoLogin.isChecked
            val isPin = if (auth) isPinChecked() else SharedPreference.SETTING_PIN_NUMBER
            val isBio = if (auth) isBioChecked() else SharedPreference.SETTING_BIO_AUTH

            val data = shared.tempLogin?.value
            val tempLoginInfo = shared.tempLoginInfo?.value
            loginSuccess(pw, autoLogin, isPin, isBio, data, tempLoginInfo)
        } else {
            if (this::shared.isInitialized) {
                shared.setLoginAccessToken("")
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Returns without doing anything when isValid() is false. The dialog is made non-cancelable,
     * so its OK button is the only way out, and OK then calls loginSuccess with the values passed
     * in.
     */
    fun regSuccess(context: Context, pw:String? = null, auto : Boolean? = null, pin : Boolean? = null, bio : Boolean? = null, data: SkypassInfo? = null, info: SMemberInfo? = null) {
        if(!isValid()){
            return
        }
        val dialogView = layoutInflater.inflate(R.layout.dialog_auth, null)
        val builder = AlertDialog.Builder(context)
            .setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(false)
        val binder = DialogAuthBinding.bind(dialogView)

        binder.labelTitle.text = resources.getString(R.string.W006471)


        binder.btnOk.setOnClickListener {
            alertDialog.cancel()
            loginSuccess(pw, auto, pin, bio, data, info)
        }
    }

    /**
     * A non-null type continues through goLogin or stops. A null type repeats viewModel.login with
     * the current form values, or stops; in both cases stopping only closes the loading dialog.
     */
    override fun onClickDialog(check: Boolean, type:String?) {
        if(type != null){
            if (check) {
                goLogin()
            }else{
                dismissLoadingDialog()
            }
        }else {
            if (check) {
                val id = binding.ipLoginUserId.text.toString().trim()
                val pw = binding.ipLoginUserPassword.text.toString().trim()
                val autoLogin = binding.btnAutoLogin.isChecked
                val isPin = if (auth) isPinChecked() else SharedPreference.SETTING_PIN_NUMBER
                val isBio = if (auth) isBioChecked() else SharedPreference.SETTING_BIO_AUTH
                val loginIdType = if (binding.viewPager.currentItem == 0) Constants.LoginIdType.ID else Constants.LoginIdType.SKYPASS_NUMBER
                viewModel.login(contextNullSafety, id, pw, autoLogin, isPin, isBio, shared, loginIdType)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * The type code defaults to "KAK"; the Naver path passes "NAV". PIN and biometric flags follow
     * the same auth rule as the password login.
     */
    private fun callSignInSNS(token: String, snsTypeCode: String = "KAK") {
        val autoLogin = binding.btnAutoLogin.isChecked
        val isPin = if (auth) isPinChecked() else SharedPreference.SETTING_PIN_NUMBER
        val isBio = if (auth) isBioChecked() else SharedPreference.SETTING_BIO_AUTH

        viewModel.signInSNS(token, snsTypeCode, autoLogin, isPin, isBio, contextNullSafety, shared)
    }

    /**
     * The storage block runs only when auto, pin and bio are all non-null, so calls with no
     * arguments skip it and only finish the flow.
     */
    private fun loginSuccess(pw:String? = null, auto : Boolean? = null, pin : Boolean? = null, bio : Boolean? = null, data: SkypassInfo? = null, info: SMemberInfo? = null, type: Int? = null){
        if(auto != null && pin != null && bio != null){
            // websiteId is stored only when it is non-empty, so an empty value never overwrites a
            // stored one.
            data?.userInfo?.websiteId?.run {
                if (this.isNotEmpty()) {
                    SharedPreference.secretUI = this
                }
            }
            data?.run {
                SharedPreference.secretRT = tokenInfo?.refresh_token
                SharedPreference.secretSN = userInfo?.skypassNumber
                SharedPreference.secretML = userInfo?.memberLevel
                SharedPreference.secretUN = "${userInfo?.englishLastName} ${userInfo?.englishFirstName}"
                SharedPreference.secretET = userInfo?.effectiveTo
                SharedPreference.secretT = tokenInfo?.access_token
                SharedPreference.secretEN = userInfo?.employeeNumber
            }
            SharedPreference.SETTING_LOGIN_AUTO = auto
            // With auto-login off, the PIN and biometric settings are stored as false whatever was
            // chosen, because they only work together with auto-login.
            if(auto){
                SharedPreference.SETTING_PIN_NUMBER = pin
                SharedPreference.SETTING_BIO_AUTH = bio
            } else {
                SharedPreference.SETTING_PIN_NUMBER = false
                SharedPreference.SETTING_BIO_AUTH = false
            }

            // The shared model gets the expiry (0 when missing) and the access token ("" when
            // missing) only when data is present.
            if (data != null) {
                shared.run {
                    setLoginExpiredIn(data.tokenInfo?.expires_in ?: 0)
                    setLoginAccessToken(data.tokenInfo?.access_token ?: "")
                    loginAAInfo = data.userInfo?.login
                }
            }
            if (info != null) shared.setMemberInfo(info)
            // A stored, non-empty access token marks MainActivity's intent with "auth" = true.
            SharedPreference.secretT?.let {
                if (it.isNullOrEmpty().not()) {
                    ((activity as? MainActivity?))?.run {
                        intent?.putExtra("auth", true)
                    }
                }
            }
        }
        // From here on, every call runs these steps, with or without the storage block: the
        // normal-login flag, the login layout, the call to the web caller (or refreshBlank for a
        // native login), closing the loading dialog and leaving the screen.
        shared.setNormalLogin(true)
        (this.activity as? MainActivity)?.setLoginLayout(true)
        Timber.d("<+++++  [LoginFragment] ObserverLoginSuccess 로그인 성공  ++++++>")
        if(webLogin.isNotEmpty()){
            when(webLogin){
                "nonCMS" -> WebViewFragment.login()
                "CMS" -> (activity?.supportFragmentManager?.findFragmentByTag("CMSWeb") as? CMSWebViewFragment)?.login()
                "Popup" -> (activity?.supportFragmentManager?.findFragmentByTag("PopupWeb") as? PopupWebViewFragment)?.login()
            }
        } else {
            WebViewFragment.refreshBlank()
        }
        dismissLoadingDialog()
        navigateBack()
        // A "booking" argument opens its URL and title in a new web view; this navigation is
        // requested after navigateBack has already run.
        arguments?.let {
            if(it.containsKey("booking")){
                val url = it.getString("URL")
                val title = it.getString("Title")
                val fragmentWeb = WebViewFragment()
                fragmentWeb.arguments =
                    bundleOf("URL" to url, "Title" to title)
                (activity as? MainActivity)?.navigate(fragmentWeb, false)
            }
        }
    }

    /**
     * Returns three states: null when shared is not initialised, false for a null or empty token,
     * and true otherwise. Callers compare with == true or == false, so the null case takes neither
     * branch.
     */
    private fun isValidLoginAccessToken(): Boolean? {
        if (this::shared.isInitialized) {
            val loginAccessToken = shared.loginAccessToken?.value?.peekContent()

            if (loginAccessToken == null || loginAccessToken == "" || loginAccessToken == Event("").peekContent()) {
                return false
            }
            return true
        }
        return null
    }

    fun dismissLoadingDialog(){
        if(isVisibleLoadingDialog()){
            // Dismissed with state loss allowed, because this is also called from onDestroyView
            // and from async callbacks that can arrive after the state has been saved.
            dialogLoading.dismissAllowingStateLoss()
        }
    }

    /**
     * Checks raw, untrimmed text. Example: a password of " " enables the button, and
     * loginValidation then trims it to empty and shows the password error.
     */
    private fun updateLoginBtnState() {
        binding.btnLoginSignIn.isEnabled = !binding.ipLoginUserId.text.isNullOrEmpty() && !binding.ipLoginUserPassword.text.isNullOrEmpty()
    }

    fun updateSelectedSecurityOptionTitle() {
        // The selected name is hidden for no selection and for NORMAL, so it appears only for PIN
        // or biometric.
        binding.securitySelectedName.visibleStatus(selectedSecurityItem != null && selectedSecurityItem?.code != Constants.Login.NORMAL.toString())
        binding.securitySelectedName.text = selectedSecurityItem?.name ?: ""
    }

    private fun showLoginIDView(){
        // Setting currentItem moves the pager, and the attached mediator selects the matching tab.
        binding.viewPager.currentItem = 0
        binding.lbLoginUserID.text = getString(R.string.W000391)
        binding.ipLoginUserId.run {
            // The no-suggestions flag is set first; setRawInputType then sets the text class with
            // the visible-password variation without changing how the text is displayed.
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
            }
            setCustomTypeface()
            setAppLocaleKeyboard("en")
        }
        clearInputText()
    }
    private fun showSkyPassNumberView(){
        // Unlike the ID view, this sets no autofill hint and no keyboard locale, and the number
        // input type lets the keyboard offer only digits.
        binding.viewPager.currentItem = 1
        binding.lbLoginUserID.text = getString(R.string.W011038)
        binding.ipLoginUserId.run {
            inputType = InputType.TYPE_CLASS_NUMBER
            setCustomTypeface()
        }
        clearInputText()
    }

    private fun clearInputText(){
        binding.lbLoginUserIDErrMsg.visibleGone()
        binding.lbLoginUserPasswordErrMsg.visibleGone()
        // Errors are always hidden; the field text is kept only while the ID watcher has set the
        // reset flag to false.
        if (shouldResetIdPasswordOnTabChanged) {
            binding.ipLoginUserId.setText("")
            binding.ipLoginUserPassword.setText("")
        }
    }

    private fun isBioChecked(): Boolean {
        return selectedSecurityItem?.code == Constants.Login.BIO.toString()
    }

    private fun isPinChecked(): Boolean {
        return selectedSecurityItem?.code == Constants.Login.PIN.toString()
    }

    private fun setSNSLoginForm(isSnsForm: Boolean = true) {
        binding.layoutIdPwdSearch.visibleStatus(!isSnsForm)
        binding.layoutFooter.visibleStatus(!isSnsForm)
        binding.layoutSnsLoginForm.visibleStatus(isSnsForm)
        binding.viewFooterSns.visibleStatus(isSnsForm)
        binding.btnLoginGuest.setMargins(
            top = if (isSnsForm) 24.getDp().toInt() else 14.getDp().toInt()
        )
        binding.btnLoginFindPasswordSns.setMargins(
            left = if (HD_hlang() == "en") 40.getDp().toInt() else 0
        )
        // The background depends on the form shown; if the context is null, the background is set
        // to null.
        binding.layoutRoot.background = context?.resources?.let {
            if (isSnsForm) ResourcesCompat.getDrawable(it, R.color.bg_common, null)
            else ResourcesCompat.getDrawable(it, R.color.graye7, null)
        }
    }

    /**
     * Each true value shows a new LoadingDialog, separate from the dialogLoading fragment; false
     * and null are ignored.
     */
    inner class ObserverLoading : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            if (t == true) {
                LoadingDialog().show(contextNullSafety)
            }
        }
    }

    inner class ObserverLoginErrorMessage : Observer<String?> {
        /**
         * A null message sets empty text, and the alert is shown anyway. The view scrolls to the
         * top so the alert can be seen.
         */
        override fun onChanged(it: String?) {
            binding.labelLoginError.text = it
            binding.alertLoginFailed.visibleStatus(true)
            FuncAccessibility.setAccessibilityFocus(binding.alertLoginFailed)
            binding.scroll.scrollTo(0, 0)
        }
    }

    inner class ObserverResultLoginStatusChange : Observer<ResultLoginStatusChange?> {
        override fun onChanged(it: ResultLoginStatusChange?) {
            // The last login result supplies the password, flags and data; if it is null, every
            // flag read from it counts as false.
            val login = viewModel.loginSuccess?.value
            Timber.d("ResultLoginStatusChange = $it")
            if(it == null) return

            // preStatus 7 and 8 finish straight away without a second factor; 8 also stores the
            // auto-login choice from the last result.
            if(it.result == true && it.preStatus == 7){
                loginSuccess()
                return
            }
            if(it.result == true && it.preStatus == 8){
                SharedPreference.SETTING_LOGIN_AUTO = login?.auto == true
                loginSuccess()
                return
            }
            // preStatus 6 does not return: it sets up the account check for onDestroy and the
            // auto-login setting, then goes on to the general success path below.
            if( it.result == true && it.preStatus == 6) {
                needToCheckSleepAccount = true
                SharedPreference.SETTING_LOGIN_AUTO = login?.auto == true
            }
            // preStatus 9 clears the password field and focuses it so the user can enter a
            // password again, and the login stays unfinished.
            if( it.result == true && it.preStatus == 9) {
                binding.ipLoginUserPassword.setText("")
                binding.ipLoginUserPassword.requestFocus()
                return
            }
            // Any other success follows the same order as results 0 and 3: PIN dialog, then
            // biometric prompt, then loginSuccess, with full arguments only when auth is false.
            if(it.result == true){
                if(auth && login?.pin == true){
                    PinDialogFragment().getInstance().run {
                        val fragmentManager = this@LoginFragment.fragmentManager
                        if (fragmentManager != null) {
                            setTargetFragment(this@LoginFragment, 119)
                            show(fragmentManager, "")
                        }
                    }
                } else if(auth && login?.bio == true){
                    val biometricPrompt = BiometricPrompt(
                        this@LoginFragment,
                        ContextCompat.getMainExecutor(contextNullSafety),
                        object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                super.onAuthenticationError(errorCode, errString)
                                dismissLoadingDialog()
                                if (this@LoginFragment::shared.isInitialized) {
                                    shared.setLoginAccessToken("")
                                }
                            }

                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                super.onAuthenticationSucceeded(result)
                                regSuccess(view?.context ?: contextNullSafety, login?.pw, login?.auto, login?.pin, login?.bio, login?.data, login?.info)
                            }

                            override fun onAuthenticationFailed() {
                                super.onAuthenticationFailed()
                                dismissLoadingDialog()
                            }
                        }
                    )
                    //  바이오인증 다이얼로그를 띄움
                    biometricPrompt.authenticate(createPromptInfo(view?.context ?: contextNullSafety))
                } else {
                    if(!auth) {
                        loginSuccess(
                            login?.pw, login?.auto,
                            login?.pin,
                            login?.bio,
                            login?.data,
                            login?.info
                        )
                    } else loginSuccess()
                }
            } else {
                // Example: preStatus 4 with a false result clears the token and closes the loading
                // dialog; preStatus 3, or any value of -1 or less, goes to goLogin instead.
                if(it.preStatus > -1 && it.preStatus != 3){
                    if(this@LoginFragment::shared.isInitialized){
                        shared.setLoginAccessToken("")
                    }
                    dismissLoadingDialog()
                } else {
                    goLogin()
                }
            }
        }
    }

    /**
     * isAdded, not isVisible, is checked, so the dialog counts as shown from the moment showNow
     * adds it; the lateinit check covers calls made before initView.
     */
    fun isVisibleLoadingDialog(): Boolean {
        if (this::dialogLoading.isInitialized) {
            if (dialogLoading.isAdded) {
                return true
            }
        }
        return false
    }

    fun goLogin(){
        // The password and flags are read at call time, and the biometric success callback uses
        // those captured values, not whatever is in the form later.
        var pw = binding.ipLoginUserPassword.text.toString().trim()
        val auto = binding.btnAutoLogin.isChecked
        val isPin = if(auth) {
            isPinChecked()
        } else {
            SharedPreference.SETTING_PIN_NUMBER
        }
        val isBio = if(auth) {
            isBioChecked()
        } else {
            SharedPreference.SETTING_BIO_AUTH
        }
        if(auth && isPin){
            // The current temporary login is written back unchanged before the PIN dialog opens.
            shared.setTempLogin(
                shared.tempLogin?.value,
                shared.tempLoginInfo?.value
            )
            PinDialogFragment().getInstance().run {
                val fragmentManager = this@LoginFragment.fragmentManager
                if (fragmentManager != null) {
                    setTargetFragment(this@LoginFragment, 119)
                    show(fragmentManager, "")
                }
            }
        } else if (auth && isBio){
            val biometricPrompt = BiometricPrompt(
                this@LoginFragment,
                ContextCompat.getMainExecutor(contextNullSafety),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        dismissLoadingDialog()
                        if(this@LoginFragment::shared.isInitialized) {
                            shared.setLoginAccessToken("")
                        }
                        Timber.tag("BioMetric").d("$errorCode :: $errString")
                    }

                    // On success, regSuccess gets the temporary login saved earlier by the results
                    // 0 and 3 branch.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        val data = shared.tempLogin?.value
                        val tempLoginInfo = shared.tempLoginInfo?.value
                        regSuccess(view?.context ?: contextNullSafety, pw, auto, isPin, isBio, data, tempLoginInfo)
                        Timber.tag("BioMetric").d("인증 성공")
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        dismissLoadingDialog()
                        Timber.tag("BioMetric").d("인증 실패")
                    }
                }
            )
            //  바이오인증 다이얼로그를 띄움
            biometricPrompt.authenticate(createPromptInfo(view?.context ?: contextNullSafety))
        } else {
            // Without PIN or biometric this calls loginSuccess with no arguments, so nothing is
            // stored and the flow only finishes.
            loginSuccess()
        }
    }

    fun callWebView(url:String, ignoringProcess:Boolean = false){
        var fragmentWeb: Fragment
        // A web caller gets a NonCMSWebViewFragment that shares this fragment's shared model, or
        // null if it was never initialised; a native login uses a plain WebViewFragment. Both
        // receive the URL under the "URL" key.
        if(webLogin.isNotEmpty()){
            fragmentWeb = NonCMSWebViewFragment().apply {
                shared = if (this@LoginFragment::shared.isInitialized) this@LoginFragment.shared else null
            }
            fragmentWeb.arguments =
                bundleOf("URL" to url)
            navigate(fragmentWeb, true, ignoringProcess = ignoringProcess)
        } else {
            fragmentWeb = WebViewFragment()
            fragmentWeb.arguments =
                bundleOf("URL" to url)
            navigate(fragmentWeb, true, ignoringProcess = ignoringProcess)
        }
    }
}

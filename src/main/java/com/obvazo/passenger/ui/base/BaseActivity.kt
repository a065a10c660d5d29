/*
 * Provides a generic base activity that subclasses extend with a view model type and a
 * data-binding type. Dagger injects the view model factory first; the lazy binding and view model
 * are then built on first access, and the subclass hooks `initViewModel` and `initView` run at the
 * end of `onCreate`. The locale comes from a wrapped base context, and the font scale is forced to
 * 1. Fragment changes go through `navigate`, which first checks the network rule in
 * `allowNavigation` and then a 500 ms debounce set by `startProgressTimer`. Screenshots taken on
 * boarding pass fragments raise a warning dialog.
 */
package com.obvazo.passenger.ui.base

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.booking.BookingCartFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.offline.OfflineActivity
import com.obvazo.passenger.ui.pass.BoardingPassExpandFragment
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.ui.webview.PopupWebViewFragment
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.MyContextWrapper
import com.obvazo.passenger.util.ScreenshotDetector
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setAppLocale
import com.obvazo.passenger.util.setupForAccessibility
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * `mViewModelClass` is the class handed to the view model provider, so it must match `VM`.
 */
abstract class BaseActivity<VM: BaseViewModel, DB: ViewDataBinding> constructor(private val mViewModelClass: Class<VM>) : DaggerAppCompatActivity(), ScreenshotDetector.ScreenshotDetectionListener {
    /**
     * Set by `AndroidInjection.inject` in `onCreate`, so it is ready only from that point; reading
     * `viewModel` earlier would throw an uninitialized-property error.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Called from `onCreate` with the lazily created view model, before `initView`.
     */
    abstract fun initViewModel(viewModel: VM)
    abstract fun initView(savedInstanceState: Bundle?)
    /**
     * Read only when `binding` is first accessed, which is when the content view is set.
     */
    abstract val layoutResourceId : Int

    /**
     * Debounce flag: while true, `navigate` refuses new transactions unless `ignoringProcess` is
     * passed.
     */
    var isProgress = false
    var networkFailAlertDialog: AlertDialog? = null
    /**
     * Set by either `googleAnalyticsScreenView` overload; `onDestroy` checks `isInitialized`
     * because an activity that never reported a screen leaves it unset.
     */
    open lateinit var pageNameForGA4: String

    /**
     * Created on the first `startScreenshotDetector` or `stopScreenshotDetector` call, with this
     * activity as both context and listener.
     */
    private val screenshotDetector: ScreenshotDetector by lazy {
        ScreenshotDetector(this, this)
    }

    /**
     * The first access inflates `layoutResourceId` and makes it the content view; the cast to `DB`
     * is unchecked.
     */
    val binding: DB by lazy {
        DataBindingUtil.setContentView(this, layoutResourceId) as DB
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes while the
     * activity is retained.
     */
    val viewModel: VM by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(mViewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before `super.onCreate` so that `viewModelFactory` exists before any
        // lazy view model access.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupForAccessibility(this)

        // `adjustFontScale` changes this configuration object in place.
        var configuration = this.resources.configuration
        adjustFontScale(configuration)

        initViewModel(viewModel)
        initView(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // `!!` throws a NullPointerException if no language setting has been stored.
        val language = SharedPreference.SETTING_LANGUAGE!!
        super.attachBaseContext(MyContextWrapper.wrap(newBase, language))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // `setTo` copies every field, night mode included, so `uiMode` is saved first and
            // restored afterwards to keep the override's day/night setting while taking the app
            // locale.
            val configuration = baseContext.resources.configuration
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(setAppLocale(configuration))
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onDestroy() {
        super.onDestroy()

        if(::pageNameForGA4.isInitialized)
            GoogleAnalyticsTools.removePageName(pageNameForGA4)
    }

    override fun getAssets(): AssetManager {
        // Below API 23 the assets come from the resources, which carry the wrapped locale context.
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) resources.assets else super.getAssets()
    }

    override fun onScreenCaptured() {
        // Only the fragment currently in `container_fragment` decides whether a capture is
        // reported.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment)

        if (currentFragment is BoardingPassFragment || currentFragment is BoardingPassExpandFragment) {
            // Detection pauses while the dialog is shown, and `startScreenshotDetector` is passed
            // as the dialog's callback so detection can resume from there.
            stopScreenshotDetector()

            val title = resources.getString(R.string.W012014)
            val description = resources.getString(R.string.W012013)
            createCommonAlertDialog(title, { startScreenshotDetector() },
                    content = description).show()

            pushQMEvent(335, "My Trips_Boarding Pass_ScreenShot")
        }
    }

    fun startScreenshotDetector() {
        screenshotDetector.start()
    }

    fun stopScreenshotDetector() {
        screenshotDetector.stop()
    }

    open fun googleAnalyticsScreenView(pageName: GA4ScreenName, shared: SharedViewModel) {
        // Both overloads record the name for removal in `onDestroy` before reporting the screen
        // view.
        this.pageNameForGA4 = pageName.screenName
        GoogleAnalyticsTools.screenView(this, pageName.screenName, shared)
    }

    open fun googleAnalyticsScreenView(pageName: String, shared: SharedViewModel) {
        this.pageNameForGA4 = pageName
        GoogleAnalyticsTools.screenView(this, pageName, shared)
    }

    fun navigateAllowingStateLoss(fragment: Fragment, replace: Boolean = false, animType: Constants.AnimType? = null, tag: String? = null, name: String? = "", addBackStack: Boolean = true, commitNow: Boolean = false, ignoringProcess: Boolean = false): Boolean {
        // Same as `navigate`, but it commits with state loss allowed, so it can still commit after
        // the activity state has been saved.
        return navigate(fragment, replace, animType, tag, name, addBackStack, true, commitNow, ignoringProcess)
    }

    fun navigate(fragment: Fragment, replace: Boolean = false, animType: Constants.AnimType? = null, tag: String? = null, name: String? = "", addBackStack: Boolean = true, commitAllowingStateLoss: Boolean = false, commitNow: Boolean = false, ignoringProcess: Boolean = false): Boolean {
        // IllegalArgumentException (fragment already added), IllegalStateException (activity destroy, state saved) 예외 처리용
        try {
            // The network check runs before the debounce check, so a blocked web page can show its
            // dialog even during the debounce window.
            if(!allowNavigation(fragment))
                return false
            // Example: a navigation at 0 ms that succeeds sets the flag, so a second call at 200
            // ms returns false unless `ignoringProcess` is true.
            if (isProgress && !ignoringProcess)
                return false

            val transaction = supportFragmentManager.beginTransaction()
            // Arguments are enter, exit, popEnter and popExit, and 0 means no animation; for
            // example, SLIDE_RIGHT_IN_OUT slides in on entry and slides out only when popped.
            when (animType) {
                Constants.AnimType.SLIDE_RIGHT_IN_OUT -> {
                    transaction.setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out)
                }
                Constants.AnimType.SLIDE_RIGHT_IN -> {
                    transaction.setCustomAnimations(R.anim.slide_right_in, 0, 0, 0)
                }
                Constants.AnimType.SLIDE_UP_IN -> {
                    transaction.setCustomAnimations(R.anim.slide_down, 0, 0, 0)
                }
                Constants.AnimType.SLIDE_DOWN_OUT -> {
                    transaction.setCustomAnimations(0, 0, 0, R.anim.slide_up)
                }
                Constants.AnimType.SLIDE_UP_IN_OUT -> {
                    transaction.setCustomAnimations(R.anim.slide_down, 0, 0, R.anim.slide_up)
                }
                Constants.AnimType.DIALOG -> {
                    transaction.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit, R.anim.dialog_enter, R.anim.dialog_exit)
                }
                else -> {}
            }

            if (replace) {
                // With no tag, the fragment is placed untagged, so `findFragmentByTag` cannot
                // locate it later.
                if (tag == null || transaction.replace(R.id.container_fragment, fragment, tag) == null)
                    transaction.replace(R.id.container_fragment, fragment)
            } else {
                if (tag == null || transaction.add(R.id.container_fragment, fragment, tag) == null)
                    transaction.add(R.id.container_fragment, fragment)
            }

            if (addBackStack) {
                // A null name stays null, an empty name becomes the fragment's simple class name,
                // and any other name is used as given; for example, "" with `BookingCartFragment`
                // gives "BookingCartFragment".
                val backStackName = name?.let { if (it.isEmpty()) fragment.javaClass.simpleName else it }
                transaction.addToBackStack(backStackName)
            }

            if (commitAllowingStateLoss) {
                if(commitNow) transaction.commitNowAllowingStateLoss() else transaction.commitAllowingStateLoss()
            } else {
                if(commitNow) transaction.commitNow() else transaction.commit()
            }

            // The debounce starts only after a commit call that did not throw.
            startProgressTimer()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun allowNavigation(fragment: Fragment): Boolean {
        // An `OfflineActivity` counts as disconnected even when the device has a network.
        val networkDisconnectedCase = (!checkNetworkState(this) || this is OfflineActivity)

        if (networkDisconnectedCase && (fragment is WebViewFragment || fragment is NonCMSWebViewFragment || fragment is CMSWebViewFragment
                        || fragment is PopupWebViewFragment || fragment is BookingCartFragment)) {

            // The page address is read from the "URL" argument; a missing argument gives "" and
            // falls through to the blocking dialog.
            val url = fragment.arguments?.getString("URL", "")
            if(url != null && url.startsWith("file://")) {
                // Local file pages can be opened without a network connection
                return true
            }

            // Shows a notice and rejects the navigation, so `navigate` returns false.
            val title = resources.getString(R.string.W010116)
            createCommonAlertDialog(title).show()
            return false
        }
        return true
    }

    fun setStatusBarColor(color: Int, blackFont: Boolean = false) {
        try {
            // `color` is a color resource id; a bad id throws, and the exception is silently
            // ignored.
            window.statusBarColor = ContextCompat.getColor(this, color)
            setStatusBarFontColor(blackFont)
        } catch (ignore: Exception) {

        }
    }

    fun setStatusBarFontColor(isBlack: Boolean = true) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the mask limits the change to the light-status-bar bit: setting it
                // gives dark icons, clearing it gives light icons.
                window.insetsController?.let { controller ->
                    if (!isBlack) controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    else controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            } else {
                // Before API 30 the whole `systemUiVisibility` value is replaced, so other flags
                // are cleared; from API 26 a dark navigation bar is also requested.
                var flag = 0
                if(isBlack) {
                    flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
                window.decorView.systemUiVisibility = flag
            }
        } catch (ignore: Exception) {

        }
    }

    fun adjustFontScale(configuration: Configuration) {
        // The user's system font size is ignored: with scale 1, `scaledDensity` equals `density`
        // (for example 2.0 → 2.0), so sp units render like dp.
        configuration.fontScale = 1.0.toFloat()
        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Writes to the base context's resources, which are the ones the wrapped context uses for
        // layout.
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    fun startProgressTimer() {
        isProgress = true
        // Each call posts its own reset, so an earlier pending reset can clear the flag before 500
        // ms have passed since the latest navigation.
        Handler().postDelayed({
            isProgress = false
        }, 500)
    }

    /**
     * Unsynchronized lazy, meant for main-thread use: it inflates the binding with the activity's
     * `layoutInflater` on first access but does not set the content view.
     */
    inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(
        crossinline bindingInflater: (LayoutInflater) -> T
    ) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

    /**
     * Looks the view up on first access and caches the result, including null if the layout is not
     * set yet or has no such id.
     */
    inline fun <reified T : View> Activity.bindView(@IdRes res: Int): Lazy<T?> {
        return lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(res) }
    }
}

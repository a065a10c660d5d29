package com.obvazo.passenger

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import android.webkit.CookieSyncManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.type.BookingBonusFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.main.setting.SettingLocLangFragment
import com.obvazo.passenger.util.SharedPreference
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.server.StubServer

/** Runs the main looper, its clock going on with the real one, while the background calls answer, until [done] or 20 s. */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** A user's pause before the next tap: the looper clock moves on (the app ignores a second navigation within 500 ms). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** The device is online: its active network reaches the internet (Robolectric's has no internet capability). */
fun goOnline(app: Application) {
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/**
 * Taps [view] as a user does: brought into sight as a user scrolls to it, then a touch down and up dispatched to
 * its window at its on-screen centre. Fails when the view is not shown, has no size or is not the view the touch
 * reaches (another view over it takes the touch).
 */
fun tap(view: View) {
    check(view.isShown) { "not shown: $view" }
    check(view.width > 0 && view.height > 0) { "no size: $view" }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val root = view.rootView
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    check(x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()) { "off the window at ($x, $y): $view" }
    val time = SystemClock.uptimeMillis()
    fun touch(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    root.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
    // the view that took the down: each ViewGroup's first touch target, down from the window's root
    var hit = root
    while (hit is ViewGroup) {
        val target = firstTouchTarget.get(hit) ?: break
        hit = target.javaClass.getDeclaredField("child").get(target) as View
    }
    root.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
    var on: View? = hit
    while (on != null && on !== view) on = on.parent as? View
    var under: View? = view
    while (under != null && under !== hit) under = under.parent as? View
    check(on != null || under != null) { "the tap at the centre of $view reached $hit" }
    shadowOf(Looper.getMainLooper()).idle()
}

private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

/** Saves a PNG of [activity]'s window as target/screenshots/[name].png (drawn under @GraphicsMode(NATIVE)). */
fun snap(activity: Activity, name: String): File = snap(activity.window.decorView, name)

/** Saves a PNG of the window that holds [view] as target/screenshots/[name].png. */
fun snap(view: View, name: String): File {
    val root = view.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** On the login screen [screen]: the SKYPASS-number tab, member JKIM's number and password, Sign in. */
fun signInWithSkypassNumber(screen: View) {
    tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
    screen.findViewById<EditText>(R.id.ipLoginUserId).setText("112233445566")
    screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText("sky-pass1")
    tap(screen.findViewById(R.id.btnLoginSignIn))
}

/** Opens the login screen over [main] and signs member JKIM in by SKYPASS number, until the My page tab shows. */
fun signInAsMember(main: MainActivity) {
    main.navigate(LoginFragment(), true)
    check(idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
    pause()
    signInWithSkypassNumber(main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView())
    check(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
}

/** The view of the shown screen of type [T]: a fragment of the activity or one of their child fragments. */
inline fun <reified T : Fragment> FragmentActivity.screen(): View? {
    val all = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
    return all.firstOrNull { it is T && it.view != null }?.view
}

/** From the Settings screen on [main]: Region & language, then its language list (the sheet's rows). */
fun languageList(main: MainActivity): RecyclerView {
    tap(main.screen<SettingFragment>()!!.findViewById(R.id.layout_settingLocLang_sub))
    check(idleUntil { main.screen<SettingLocLangFragment>() != null })
    pause()
    tap(main.screen<SettingLocLangFragment>()!!.findViewById(R.id.layout_lang))
    check(idleUntil { main.screen<ItemListModalBottomSheet>() != null })
    return main.screen<ItemListModalBottomSheet>()!!.findViewById(R.id.item_recycler_view)
}

/** The Booking tab's award page on [main] once it shows (a command or link names it), else null. */
fun awardPage(main: MainActivity): BookingBonusFragment? = (main.supportFragmentManager.findFragmentById(R.id.container_fragment) as? BookingFragment)
    ?.childFragmentManager?.fragments?.filterIsInstance<BookingBonusFragment>()?.firstOrNull { it.isResumed }

/** The program's start as StartTest runs it, for the job tests: stand-in server, launcher, marketing question allowed, MainActivity. */
class StartRule : ExternalResource() {
    lateinit var server: StubServer
    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val launched = mutableListOf<ActivityController<out Activity>>()

    override fun before() {
        server = StubServer().start()
        // the push SDK's singletons outlive a test's Application (one class loader for a class's tests): drop them, as a new process would
        mapOf("com.valtarel.sdk.APMS" to "instanceApms", "com.valtarel.sdk.api.APIManager" to "instance", "com.valtarel.sdk.db.APMSDB" to "instance")
            .forEach { (type, field) -> Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        SharedPreference.SETTING_BASE_URL = server.url()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        goOnline(app)
        // a constructed WebView sets up CookieSyncManager on a device; Robolectric's doesn't
        @Suppress("DEPRECATION") CookieSyncManager.createInstance(app)
    }

    override fun after() = server.stop()

    /** Launcher (or [launch], an app shortcut's intent), permission, marketing question (Allow), then MainActivity's tab shell with its own calls answered. */
    fun launchMain(launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        // the activities that finished (a restart in the app finishes its task) are destroyed, as the system does
        launched.removeAll { it.get().isFinishing.also { done -> if (done) it.pause().stop().destroy() } }
        @Suppress("UNCHECKED_CAST")
        launched += Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        val next = shadowOf(app)
        while (true) {
            check(idleUntil { next.peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true })
            val question = ShadowDialog.getLatestDialog()
            if (question?.isShowing == true) { tap(question.findViewById(R.id.btn_ok)!!); continue }
            val intent = next.nextStartedActivity
            if (intent.component?.className != MainActivity::class.java.name) { Robolectric.buildActivity(TedPermissionActivity::class.java, intent).setup(); continue }
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().also { launched += it }.get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(25) }
            return main
        }
    }
}

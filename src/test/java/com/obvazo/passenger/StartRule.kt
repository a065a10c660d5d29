package com.obvazo.passenger

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.CookieSyncManager
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.SharedPreference
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

/** On the login screen [screen]: the SKYPASS-number tab, member JKIM's number and password, Sign in. */
fun signInWithSkypassNumber(screen: View) {
    screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
    screen.findViewById<EditText>(R.id.ipLoginUserId).setText("112233445566")
    screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText("sky-pass1")
    screen.findViewById<View>(R.id.btnLoginSignIn).performClick()
}

/** The program's start as StartTest runs it, for the job tests: stand-in server, launcher, marketing question allowed, MainActivity. */
class StartRule : ExternalResource() {
    lateinit var server: StubServer
    private val app: App get() = ApplicationProvider.getApplicationContext()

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

    /** Launcher, permission, marketing question (Allow), then MainActivity's tab shell with its own calls answered. */
    fun launchMain(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        val next = shadowOf(app)
        while (true) {
            check(idleUntil { next.peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true })
            val question = ShadowDialog.getLatestDialog()
            if (question?.isShowing == true) { question.findViewById<View>(R.id.btn_ok)!!.performClick(); continue }
            val intent = next.nextStartedActivity
            if (intent.component?.className != MainActivity::class.java.name) { Robolectric.buildActivity(TedPermissionActivity::class.java, intent).setup(); continue }
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(25) }
            return main
        }
    }
}

package com.obvazo.passenger

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gun0912.tedpermission.TedPermissionActivity
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start: the manifest's launcher activity (SplashActivity) against the stand-in server, the
 * marketing-push question answered as a user would, on to MainActivity's tab shell.
 * With -Dstart=true (the README's start command) it also saves target/screenshots/start.png and prints the
 * visible texts of the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val start = StartRule()
    private val app: App get() = ApplicationProvider.getApplicationContext()

    @Test
    fun launcherReachesTheTabShell() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertEquals("com.obvazo.passenger.ui.splash.SplashActivity", splash.javaClass.name)

        // First start: the notification permission through TedPermission's activity (granted, it answers at once),
        // then the marketing-push question; the user allows.
        val next = shadowOf(app)
        assertTrue(idleUntil { next.peekNextStartedActivity() != null })
        val ask = next.nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component?.className)
        Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val question = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!
        snap(question, "marketing-question")
        tap(question)

        assertTrue(idleUntil { next.peekNextStartedActivity() != null })
        val main = next.nextStartedActivity
        assertEquals("com.obvazo.passenger.ui.main.MainActivity", main.component?.className)
        assertTrue(splash.isFinishing)
        // Answered by the stand-in: GDPR data stored, the device registered with the push server.
        assertFalse(SharedPreference.GDPR_DATA.isNullOrEmpty())
        assertFalse(SharedPreference.PUSHPIA_UUID.isNullOrEmpty())
        assertTrue(SharedPreference.SETTING_PUSH_MARKETING)

        @Suppress("UNCHECKED_CAST")
        val shell = Robolectric.buildActivity(Class.forName(main.component!!.className) as Class<Activity>, main).setup().visible().get()
        // its own calls (nearest airport, holidays, page blocks, app version) answer
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val bar = shell.findViewById<View>(R.id.bottom_menu_bar)
        assertNotNull(bar)
        assertTrue(bar!!.isShown)
        val home = shell.findViewById<TextView>(R.id.menu_home)!!
        assertTrue(home.isSelected)
        assertEquals("Home", home.text.toString())

        if (System.getProperty("start") == "true") report(shell)
    }

    /** The start command's output: a PNG of the screen and its visible texts. */
    private fun report(activity: Activity) {
        val root = activity.window.decorView
        val file = snap(activity, "start")
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[start] ${activity.javaClass.simpleName}, screenshot ${file.absolutePath}")
        println("[start] visible texts: " + texts.joinToString(" | "))
    }
}

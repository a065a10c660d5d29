/*
 * Robolectric tests that start the app from its launcher against a StubServer whose seed JSON has
 * entries of its appVersion object replaced, then check which update popup the start shows. The
 * launch helper edits the seed, starts the server, points the app's base URL at it, grants the
 * notification permission, registers the TedPermission provider and marks the network online
 * before it creates the launcher activity. The stop method shuts the server after each test. One
 * test expects the required-update dialog to halt the start and open the store page. The other
 * follows the start, through an optional permission activity, to MainActivity and checks the
 * notice's OK and "Don't show again" buttons.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.goOnline
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.util.SharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.Airline
import stub.server.StubServer
import java.time.LocalDate

/** Update popups: the stand-in's app version data decides between the required update and the optional notice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateDialogTest {
    /**
     * Nullable so that stop can run even when a test failed before launch started a server.
     */
    private var server: StubServer? = null
    /**
     * A getter, so each use reads the Application of the running test rather than one kept from an
     * earlier test.
     */
    private val app: App get() = ApplicationProvider.getApplicationContext()

    /** The start's setup (as StartTest) over the seed with [appVersion] values replaced; launches the launcher. */
    private fun launch(vararg appVersion: Pair<String, String>): FragmentActivity {
        // The relative name resolves against the package of Airline's class, and the !! fails the
        // test at once when the resource is absent.
        val seed = Airline::class.java.getResourceAsStream("data/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        // Each pair adds or overwrites a string property, for example "updatedVersionName" to
        // "9.0.0".
        appVersion.forEach { (k, v) -> seed.getAsJsonObject("appVersion").addProperty(k, v) }
        server = StubServer(Airline(seed, LocalDate.now())).start()
        // Must be set before the activity is built, so that the start's requests reach this
        // server.
        SharedPreference.SETTING_BASE_URL = server!!.url()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not install manifest content providers on its own, so the library's
        // provider is created and registered here.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // The start branches on the network state (OfflineTest shows the path taken without one),
        // so the device is online before launch.
        goOnline(app)
        // Resolving the launcher from the manifest keeps the activity class out of the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from a name, hence the unchecked cast, and setup() runs create, start
        // and resume; the FragmentActivity cast lets updateDialog reach supportFragmentManager.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get() as FragmentActivity
    }

    @After
    fun stop() { server?.stop() }


    /**
     * Looks only at the manager's attached fragments and returns null while no
     * UpdateDialogFragment exists or its view is not made yet.
     */
    private fun FragmentActivity.updateDialog() = supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().firstOrNull()?.view

    @Test
    fun requiredVersionAboveTheAppStopsTheStartAtTheUpdateDialog() {
        val splash = launch("updatedVersionName" to "9.0.0")
        // The dialog appears only after the server's version answer, so the test idles until it is
        // attached.
        assertTrue(idleUntil { splash.updateDialog() != null })
        val dialog = splash.updateDialog()!!
        snap(splash, "update-required")
        assertTrue(dialog.findViewById<View>(R.id.btn_go_playstore).isShown)
        // The label ends with the required version name taken from the edited seed.
        assertTrue(dialog.findViewById<TextView>(R.id.label_latest).text.endsWith("9.0.0"))
        // the start goes no further: no permission question, no MainActivity
        assertNull(shadowOf(app).peekNextStartedActivity())

        tap(dialog.findViewById(R.id.btn_go_playstore))
        // nextStartedActivity takes the intent off the shadow's queue, while
        // peekNextStartedActivity, used above, leaves it there.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        // The splash finishes as well, so the start cannot go on behind the store page.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun newerOptionalVersionShowsTheNoticeOverTheTabShell() {
        // The explanation carries a literal backslash-r-backslash-n pair, and the header check
        // further down expects only the text before it.
        val splash = launch("latestVersionName" to "9.1.0", "latestVersionExplain" to "New version\\r\\nFaster boarding passes")
        val next = shadowOf(app)
        assertTrue(idleUntil { next.peekNextStartedActivity() != null })
        // The first intent started after the splash may be the permission activity, not
        // MainActivity.
        var started = next.nextStartedActivity
        // the first start in this process asks for the notification permission and marketing push; a later one doesn't
        if (started.component?.className == TedPermissionActivity::class.java.name) {
            // Running the permission activity shows its dialog, and its OK lets the start continue
            // to the next activity.
            Robolectric.buildActivity(TedPermissionActivity::class.java, started).setup()
            assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)!!)
            assertTrue(idleUntil { next.peekNextStartedActivity() != null })
            started = next.nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The optional notice never shows on the splash; it waits for the tab shell.
        assertTrue(splash.updateDialog() == null)

        // Built from the intent the splash started; visible() attaches the window, so isShown
        // checks on the dialog's views work.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().visible().get()
        assertTrue(idleUntil { main.updateDialog() != null })
        val dialog = main.updateDialog()!!
        snap(main, "update-notice")
        assertEquals("New version", dialog.findViewById<TextView>(R.id.label_header).text.toString())
        // notice mode: OK and "Don't show again", not the update path's "View boarding pass"
        assertTrue(!dialog.findViewById<View>(R.id.btn_boardingpass_in_block).isShown)
        // OK closes the notice; the next start shows it again
        tap(dialog.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.updateDialog() == null })
        // OK alone leaves the preference unset, which is why a later start shows the notice again.
        assertTrue(!SharedPreference.NOTICE_NEVER_SHOW_AGAIN_CLICKED)
        // The first instance finishes before a second MainActivity is built from the same intent
        // to act as the next start.
        main.finish()

        // "Don't show again" closes it and keeps the choice
        val again = Robolectric.buildActivity(MainActivity::class.java, started).setup().visible().get()
        assertTrue(idleUntil { again.updateDialog() != null })
        tap(again.updateDialog()!!.findViewById(R.id.btn_never_show_again))
        assertTrue(idleUntil { again.updateDialog() == null })
        // The "Don't show again" tap is what sets the preference.
        assertTrue(SharedPreference.NOTICE_NEVER_SHOW_AGAIN_CLICKED)
    }
}

/*
 * A Robolectric test of the app's offline mode. It first signs in online and lets the member's
 * trips and boarding passes be saved on the device, then launches the splash with no network
 * reachable. The offline screen must show the saved passes and card. Next the network comes back:
 * the ConnectivityManager shadow, the task list and the network callbacks are set up as the system
 * would have them, and the app offers a restart that starts the splash again. goOffline and
 * goOnline only change the capabilities of the active network, so data saved while online has to
 * exist before goOffline runs.
 */
package com.obvazo.passenger.ui.offline

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.goOnline
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.pass.SkyPassFragment
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.GraphicsMode

/** Offline mode from the program's start: no network at launch, the offline screen, then the network back and a restart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineTest {
    @get:Rule val start = StartRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Taken once from the test's Application, so goOffline and the later callbacks use the same
     * manager the app sees.
     */
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!

    /** The device has no network: its active network reaches nothing (the opposite of goOnline). */
    private fun goOffline() = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())

    /** Earlier, online: JKIM signed in and the boarding passes of the member's trips were saved on the device. */
    private fun signedInWithSavedPasses() {
        val main = start.launchMain()
        main.navigate(LoginFragment(), true)
        // This wait is not asserted; the next line fails the test if no LoginFragment exists by
        // then.
        idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } }
        val login = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        login.findViewById<EditText>(R.id.ipLoginUserId).setText("JKIM")
        login.findViewById<EditText>(R.id.ipLoginUserPassword).setText("sky-pass1")
        tap(login.findViewById(R.id.btnLoginSignIn))
        // The My page tab shows only after sign-in, so its visibility marks the login as done.
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        var trips = false
        // Only the onComplete callback sets the flag, so the wait below lasts until the trip list
        // has been saved.
        TripCommonUtils.insertOrUpdateODSList(true, main.viewModel, false, onComplete = { trips = true })
        assertTrue(idleUntil { trips })
        main.shared.downloadExternalBoardingPassesIfNeeded()
        // The passes are stored under the key built from the base domain and the member's id, and
        // the wait lasts until that query is non-empty.
        assertTrue(idleUntil { RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), "JKIM").orEmpty().isNotEmpty() })
        // The online activity finishes before the offline start so that it cannot take part in it.
        main.finish()
    }

    @Test
    fun noNetworkAtStartOpensOfflineModeAndTheNetworkBackRestartsTheApp() {
        signedInWithSavedPasses()
        // The network is cut before the splash is built, so the start sees no network.
        goOffline()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // With no network the splash starts OfflineActivity instead of the tab shell.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OfflineActivity::class.java.name, next.component?.className)
        // visible() attaches the window, so taps and isShown-based checks on the offline screens
        // work.
        val offline = Robolectric.buildActivity(OfflineActivity::class.java, next).setup().visible().get()
        assertTrue(idleUntil { offline.supportFragmentManager.findFragmentById(R.id.container_fragment) is OfflineFragment })
        val screen = offline.findViewById<View>(R.id.container_fragment)

        // the saved boarding passes, from the device's store
        snap(offline, "offline")
        tap(screen.findViewById(R.id.btn_boarding_pass))
        assertTrue(idleUntil { offline.supportFragmentManager.fragments.any { it is BoardingPassFragment && it.view != null } })
        val passes = offline.supportFragmentManager.fragments.first { it is BoardingPassFragment }.requireView()
        // Waits until some view shows the flight text of a pass saved during the online sign-in.
        assertTrue(idleUntil { passes.findViewsWithText("KE017") })
        snap(offline, "offline-boarding-pass")
        // Back returns to the OfflineFragment, and the wait below confirms it before the card
        // button is tapped.
        offline.onBackPressed()
        // the SKYPASS card
        assertTrue(idleUntil { offline.supportFragmentManager.findFragmentById(R.id.container_fragment) is OfflineFragment })
        tap(offline.findViewById(R.id.btn_skypass))
        assertTrue(idleUntil { offline.supportFragmentManager.fragments.any { it is SkyPassFragment && it.view != null } })
        assertTrue(idleUntil { offline.supportFragmentManager.fragments.first { it is SkyPassFragment }.requireView().findViewsWithText("1122 3344 5566") })
        snap(offline, "offline-skypass")

        // the network comes back over Wi-Fi while the offline screen is on top
        goOnline(app)
        // The restored network is also marked as Wi-Fi.
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(app, OfflineActivity::class.java) })
        // The app's task list reports OfflineActivity as the top activity, which matches the
        // offline screen being in front.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        // Each registered network callback is told the network is available, as the system would
        // do.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }

        // the app version answers: restart offered, and Restart starts the app anew
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.label_title)?.text?.toString() == app.getString(R.string.W006476) })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        // Restart starts the splash, so the app begins again from its launcher activity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * The one-argument extension calls the platform's three-argument findViewsWithText, which
     * matches views whose text contains the string, ignoring case, and returns whether any
     * matched.
     */
    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}

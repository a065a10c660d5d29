package com.obvazo.passenger.util.push

import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.goOnline
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Bundle
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.obvazo.passenger.awardPage
import com.obvazo.passenger.signInAsMember
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import android.webkit.CookieSyncManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.snap
import com.obvazo.passenger.ui.webview.WebViewFragment
import org.robolectric.annotation.GraphicsMode
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.SharedPreference
import org.junit.Rule
import com.obvazo.passenger.StartRule
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push from the stand-in push server reaches the running app: notification shown, its tap opens MainActivity and marks the message read; tapped on API 31+, it starts the app and opens its link. App links (a start's, a push's) open the screen they name. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushHandlersTest {
    @get:Rule val start = StartRule()
    private val server get() = start.server
    private val app: App get() = ApplicationProvider.getApplicationContext()


    @Test
    fun aPushIsShownAndItsTapOpensTheAppAndMarksItRead() {
        SharedPreference.SETTING_BASE_URL = server.url()
        goOnline(app)
        // a later start (push question answered before): the splash registers the device with the push server,
        // then the tab shell runs
        SharedPreference.IS_PUSH_AGREE_DIALOG_POPPED = true
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // FCM hands the push to the app's messaging service
        val page = server.url() + "trip"  // a page of the site
        val push = server.push().send(SharedPreference.PUSHPIA_UUID!!, "Boarding", "Gate 12 is open", page)
        Robolectric.buildService(KALFcmPushService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Boarding", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Gate 12 is open", notification.extras.getString(Notification.EXTRA_TEXT))

        // the tap, through NotiReceiver as below API 31
        val tap = shadowOf(notification.contentIntent).savedIntent
        NotiReceiver().onReceive(app, Intent(app, NotiReceiver::class.java).putExtras(tap.extras!!))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(page, opened.getStringExtra("pushLink"))
        assertTrue(idleUntil { server.push().device(SharedPreference.PUSHPIA_UUID).read.contains(push["_mId"]) })

        // the tap on API 31+: the splash starts the app with the push's link, which the tab shell opens (in the web view,
        // which sets up CookieSyncManager on a device)
        @Suppress("DEPRECATION") CookieSyncManager.createInstance(app)
        notification.contentIntent.send()
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_fragment) is WebViewFragment })
        assertEquals(page, shadowOf(WebViewFragment.webView).lastLoadedUrl)
        snap(main, "push-link")
    }

    /** App links name a screen: one that starts the app opens it, and so does a push's tapped while the app runs (below API 31, a new intent): the award form filled in. */
    @Test
    fun appLinksOpenTheScreensTheyName() {
        val main = start.launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("koreanairapp://flight-status")).setClass(app, SplashActivity::class.java))
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_fragment) is FlightStatusFragment })
        snap(main, "applink-start")

        signInAsMember(main)
        val day = Date(System.currentTimeMillis() + 30 * 86_400_000L)
        val push = server.push().send(SharedPreference.PUSHPIA_UUID!!, "Miles", "Fly to Tokyo on miles",
            "koreanairapp://bookingSearchAward?departure=ICN&arrival=NRT&tripType=OW&departureDate=${SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(day)}&adults=2")
        Robolectric.buildService(KALFcmPushService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        NotiReceiver().onReceive(app, Intent(app, NotiReceiver::class.java).putExtras(tap.extras!!))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(app).nextStartedActivity)
        // the award tab, its form filled in from the link
        assertTrue(idleUntil { awardPage(main)?.binding?.labelFromCode?.text?.toString() == "ICN" })
        val award = awardPage(main)!!
        assertEquals("NRT", award.binding.labelToCode.text.toString())
        assertTrue(award.binding.labelFromDate.text.startsWith(SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(day)) && award.binding.rbOneway.isChecked)
        snap(main, "push-applink")
    }
}

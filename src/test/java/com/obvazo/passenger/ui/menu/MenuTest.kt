/*
 * Robolectric tests that begin each case through StartRule's launchMain against its server and
 * walk the screens by tapping views, waiting with idleUntil and letting timers run with settle.
 * Before each test the saved preferences are reset to a signed-out start in the United States in
 * English, because they outlast a test's Application. The texts and withText helpers search a view
 * tree for shown TextViews, and more opens the More menu and waits for the server's items. The
 * cases cover the menu items, the settings screens (marketing push consent checked on the push
 * server, the licence list's layout, a language switch with restart), the member's page and trips,
 * the cookie consent popup in a consent country, and the change-location popup on a relaunch from
 * another country.
 */
package com.obvazo.passenger.ui.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.languageList
import com.obvazo.passenger.screen
import com.obvazo.passenger.signInAsMember
import com.obvazo.passenger.signInWithSkypassNumber
import android.widget.EditText
import com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.webview.KEAPPJavascriptInterface
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.dialog.ChangeLocationPopup
import com.obvazo.passenger.ui.main.GdprCookieSettingDialogPopup
import com.obvazo.passenger.ui.main.setting.SettingOpenSourceFragment
import com.obvazo.passenger.ui.main.setting.SettingCookieConsentFragment
import com.obvazo.passenger.util.Constants
import android.webkit.CookieManager
import androidx.appcompat.widget.SwitchCompat
import org.robolectric.annotation.GraphicsMode
import com.obvazo.passenger.ui.home.mypage.SkyPassFragmentInMypageTab
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.trip.TripComeupAdapter
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.ui.main.GdprCookieConsentDialogPopup
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.main.setting.SettingLocLangFragment
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.isCookieAgree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the program's start: the More menu, settings (push consent, licences, country/language), My page's SKYPASS tab, the cookie consent popup, the change-location popup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {
    /**
     * JUnit runs the rule around each test; the tests use its launchMain and its server, whose
     * state they read and change.
     */
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() {
        // the preferences outlive a test's Application: start each test as a new install in the United States, in English
        SharedPreference.secretT = ""
        // "us" and "en" are what the settings row is expected to read as "United States/English"
        // in the language test.
        SharedPreference.SETTING_COUNTRY_CODE = "us"
        SharedPreference.SETTING_LANGUAGE = "en"
        // The language test sets this to "Y", so it is cleared to keep that restart from carrying
        // into later tests.
        SharedPreference.restartLocLangYN = ""
        // The change-location test stores "kr" here, so each test starts with it empty.
        SharedPreference.curLocCountryCodeWhenMaintain = ""
    }

    /** Lets the app's timers run (the activity takes one navigation each 500 ms). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first and in child order, it gives the trimmed text of each shown TextView; since
     * isShown also checks ancestors and window attachment, views under hidden groups add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString()?.trim())

    /**
     * Returns the first shown TextView in depth-first order whose trimmed text equals the given
     * text, or null when none matches.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && isShown && this.text.toString().trim() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun more(): MainActivity {
        val main = start.launchMain()
        tap(main.findViewById(R.id.menu_more))
        // The "Book a flight" row shows only once the server's menu has been loaded and bound.
        assertTrue(idleUntil { main.screen<NewMenuFragment>()?.withText("Book a flight") != null })
        // The menu's own timers still have to run before the list is tapped or captured.
        settle()
        return main
    }

    @Test
    fun moreListsTheServersAppMenuAndOpensAnItem() {
        val main = more()
        // containsAll ignores order and extra items, so the check holds whatever else the server's
        // menu lists.
        assertTrue(main.screen<NewMenuFragment>()!!.texts().containsAll(listOf("Flights", "Customer service", "Book a flight", "Flight status")))
        snap(main, "menu")
        // the row's label lies in the container that carries the row's listener
        tap(main.screen<NewMenuFragment>()!!.withText("Book a flight")!!.parent as View)
        assertTrue(idleUntil {
            // The item opens as a NonCMSWebViewFragment whose "URL" argument is the path from the
            // menu data.
            main.supportFragmentManager.fragments.any { it is NonCMSWebViewFragment && it.arguments?.getString("URL") == "/booking/landing" }
        })
    }

    @Test
    fun settingsChangeTheLanguage() {
        val main = more()
        // a start outside the cookie-consent countries asks nothing
        assertTrue(main.screen<GdprCookieConsentDialogPopup>() == null)
        tap(main.screen<NewMenuFragment>()!!.findViewById(R.id.btn_setting))
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        settle()
        // the country/language row reads the tables the start filled from the app's data file
        assertEquals("United States/English", main.screen<SettingFragment>()!!.findViewById<TextView>(R.id.label_settingLocLang).text.toString())
        snap(main, "settings")
        // The marketing push switch: the push server records this device's new consent.
        val marketing = main.screen<SettingFragment>()!!.findViewById<SwitchCompat>(R.id.btn_settingPush_marketing)
        // A lambda, so that each poll asks the push server afresh; it yields null while the device
        // is not yet registered there.
        val device = { start.server.push().device(SharedPreference.PUSHPIA_UUID) }
        val yn = { on: Boolean -> if (on) "Y" else "N" }
        // Reads the switch's starting state, so the check holds whichever default it has, for
        // example off gives "N" before the tap and "Y" after.
        val was = marketing.isChecked
        // Waiting for the server to match the starting state first ensures that the change seen
        // afterwards comes from the tap.
        assertTrue(idleUntil { device()?.mktFlag == yn(was) })
        tap(marketing)
        assertTrue(idleUntil { device()!!.mktFlag == yn(!was) })
        // the open-source licences: each row's name, licence and address one under another
        tap(main.screen<SettingFragment>()!!.withText("Open-source licences")!!.parent as View)
        // Waits until the list has laid out at least one row, so that getChildAt(0) below exists.
        assertTrue(idleUntil { main.screen<SettingOpenSourceFragment>()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 })
        val row = main.screen<SettingOpenSourceFragment>()!!.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        val (title, type, address) = listOf(R.id.label_title, R.id.label_type, R.id.label_address).map { row.findViewById<TextView>(it) }
        // Each view's bottom lies at or above the next one's top, which puts the three texts one
        // under another.
        assertTrue(title.bottom <= type.top && type.bottom <= address.top && title.text.isNotEmpty())
        snap(main, "opensource")
        tap(main.screen<SettingOpenSourceFragment>()!!.findViewById(R.id.btn_back))
        pause()
        // The helper gives a group whose children are the language rows; the first shown text of
        // each row names its language.
        val items = languageList(main)
        assertEquals(listOf("English", "한국어"), (0 until items.childCount).map { items.getChildAt(it).texts().first() })
        // Index 1 is the Korean row, according to the order asserted just above.
        tap(items.getChildAt(1))
        snap(main, "loclang")
        main.initWebView() // the shared web view of the first start's pages (WebViewFragment makes it at its first opening)
        tap(main.screen<SettingLocLangFragment>()!!.findViewById(R.id.btn_set))
        // The latest dialog is the restart confirmation that follows setting the language.
        val restart = ShadowDialog.getLatestDialog()
        tap(restart.findViewById(R.id.btn_ok))
        settle()
        assertEquals("ko", SharedPreference.SETTING_LANGUAGE)
        // Both preferences are written before the restart, so the next start reads Korean and
        // knows it follows a restart.
        assertEquals("Y", SharedPreference.restartLocLangYN)
        // the app restarts from its launcher, and its requests now ask in Korean
        assertEquals(main.packageManager.getLaunchIntentForPackage(main.packageName)!!.component, shadowOf(main.application).nextStartedActivity.component)
        restart.dismiss() // its activity has finished
        // A new launch through the rule stands for the app after its restart.
        val again = start.launchMain()
        // The server recorded "ko" as the language of the new start's requests.
        assertEquals("ko", start.server.hlang)
        // a guest's flight-status page asks for a login (KEAPP.login): the login screen shows on the new tab shell
        tap(again.findViewById(R.id.menu_flightstatus))
        assertTrue(idleUntil { again.screen<FlightStatusDepArrFragment>()?.isShown == true })
        pause()
        // Taps the flight option, enters 17 as the number and searches, which opens the result in
        // a WebViewFragment.
        tap(again.findViewById(R.id.ly_rb_flight))
        again.findViewById<EditText>(R.id.input_number).setText("17")
        tap(again.findViewById(R.id.btn_search))
        // The page's login request is then made by calling the KEAPP JavaScript interface's login
        // directly, as the page's script would.
        assertTrue(idleUntil { again.screen<WebViewFragment>() != null })
        (shadowOf(WebViewFragment.webView).getJavascriptInterface("KEAPP") as KEAPPJavascriptInterface).login("u1", "{}")
        assertTrue(idleUntil { again.screen<LoginFragment>() != null })
        settle()
        snap(again, "page-login-after-restart")
        // the member signs in there; in Korean a member is greeted family name first
        signInWithSkypassNumber(again.screen<LoginFragment>()!!)
        // The My page tab appears only for a signed-in member, so its visibility marks the end of
        // sign-in.
        assertTrue(idleUntil { again.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        pause()
        tap(again.findViewById(R.id.menu_home))
        // The greeting is checked on the home tab, after the sign-in has finished.
        assertTrue(idleUntil { again.findViewById<TextView>(R.id.label_skypass_name)?.text?.toString() == "김지우 님" })
    }

    @Test
    fun myPageShowsTheSkypassCardOfTheMember() {
        val main = start.launchMain()
        signInAsMember(main)
        settle()
        tap(main.findViewById(R.id.menu_mypage))
        // Waits until the card's number, grouped in fours, has arrived from the server and been
        // bound.
        assertTrue(idleUntil { main.screen<SkyPassFragmentInMypageTab>()?.findViewById<TextView>(R.id.label_skypass_number)?.text?.toString() == "1122 3344 5566" })
        assertEquals("KIM JIWOO", main.screen<SkyPassFragmentInMypageTab>()!!.findViewById<TextView>(R.id.label_skypass_name_cd).text.toString())
        settle()
        snap(main, "mypage")
        // miles, family miles and the settings entry lie in the tab's scrolling content, each with a size
        val tab = main.screen<SkyPassFragmentInMypageTab>()!!
        // Each of the two views must be shown and laid out with a height, not only present in the
        // tree.
        listOf(R.id.tv_remain_mileage, R.id.tv_sum_family_mileage).forEach { assertTrue(tab.findViewById<View>(it).let { v -> v.isShown && v.height > 0 }) }
        tap(tab.withText("Settings")!!)
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        pause()
        tap(main.screen<SettingFragment>()!!.findViewById(R.id.btn_back))
        pause()
        // the reservations tab lists the member's trips
        tap(main.screen<MypageFragment>()!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        // The adapter cast and orEmpty keep the poll false until the trip list is bound; the
        // reservation locator comes from the server's data.
        assertTrue(idleUntil { (main.screen<TripComeupFragment>()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? TripComeupAdapter)
            ?.getItemList().orEmpty().any { it.reservationRecLoc == "QX7K2M" } })
    }

    @Test
    fun aFirstStartInAConsentCountryAsksForCookiesAndSendsTheChoice() {
        // Set after the @Before reset and before the launch, so the start sees a consent country.
        SharedPreference.SETTING_COUNTRY_CODE = "fr"
        val main = start.launchMain()
        assertTrue(idleUntil { main.screen<GdprCookieConsentDialogPopup>()?.withText("Accept all") != null })
        var consent = main.screen<GdprCookieConsentDialogPopup>()!!
        assertTrue(consent.texts().contains("Cookie policy"))
        snap(consent, "cookie-consent")
        // the policy link opens its page in place of the popup; closing the page brings the popup back
        tap((consent.withText("Cookie policy")!!.parent as View).findViewById(R.id.btn_arrow_link))
        assertTrue(idleUntil { main.screen<NonCMSWebViewFragment>() != null && main.screen<GdprCookieConsentDialogPopup>() == null })
        settle()
        tap(main.screen<NonCMSWebViewFragment>()!!.findViewById(R.id.btn_close))
        assertTrue(idleUntil { main.screen<NonCMSWebViewFragment>() == null && main.screen<GdprCookieConsentDialogPopup>()?.withText("Accept all") != null })
        settle()
        // The popup is shown anew after the page closes, so it is looked up again instead of
        // reusing the earlier view.
        consent = main.screen<GdprCookieConsentDialogPopup>()!!
        snap(consent, "cookie-consent-again")
        tap(consent.findViewById(R.id.link_cookie_setting))
        assertTrue(idleUntil { main.screen<GdprCookieSettingDialogPopup>()?.findViewById<SwitchCompat>(R.id.btn_setting_cookie) != null })
        settle()
        val settings = main.screen<GdprCookieSettingDialogPopup>()!!
        snap(settings, "cookie-settings")
        // This switch starts out on, since after the tap and agree the cookie counts as not
        // agreed.
        tap(settings.findViewById<SwitchCompat>(R.id.btn_setting_cookie))
        tap(settings.findViewById(R.id.btn_agree))
        // Agreeing marks the popup as shown, and needToShowGdprPopup then returns false, so it is
        // not asked again.
        assertTrue(SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED)
        assertFalse("GA".isCookieAgree())
        assertTrue(!main.needToShowGdprPopup())
        // the site is told the choice with the page's cookies
        main.initWebView()
        // The consent cookie carries the same "GA" key with 0, which matches the false from
        // isCookieAgree above.
        assertTrue(CookieManager.getInstance().getCookie(Constants.BASE_DOMAIN).contains("KECONSENT=GA:0"))
        // the settings' cookie screen shows the choice
        pause()
        tap(main.findViewById(R.id.menu_more))
        assertTrue(idleUntil { main.screen<NewMenuFragment>() != null })
        settle()
        tap(main.screen<NewMenuFragment>()!!.findViewById(R.id.btn_setting))
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        settle()
        tap(main.screen<SettingFragment>()!!.withText("Cookie settings")!!.parent as View)
        assertTrue(idleUntil { main.screen<SettingCookieConsentFragment>()?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 })
        settle()
        // The settings screen reads the stored choice, so the switch stays off.
        assertFalse(main.screen<SettingCookieConsentFragment>()!!.findViewById<SwitchCompat>(R.id.btn_setting_cookie).isChecked)
        snap(main, "settings-cookies")
    }

    @Test
    fun aRelaunchAwayFromTheSetCountryOffersToChangeIt() {
        val first = start.launchMain()
        // Signing in happens with the country still set to "us" by the reset.
        signInAsMember(first)
        // the member, set to the United States, opens the app again in Korea
        start.server.airline().deviceCountry = "KR"
        // This second launch through the rule plays the relaunch in the new country.
        val main = start.launchMain()
        assertTrue(idleUntil { main.screen<ChangeLocationPopup>() != null })
        settle()
        val popup = main.screen<ChangeLocationPopup>()!!
        // The popup names the saved country, not the device's current one.
        assertTrue(popup.findViewById<TextView>(R.id.label_current_location).text.contains("United States"))
        snap(main, "change-location")
        tap(popup.findViewById(R.id.btn_keep_location))
        settle()
        // Keeping the location stores the device's country code in lower case, which is why the
        // reset clears this field before each test.
        assertEquals("kr", SharedPreference.curLocCountryCodeWhenMaintain)
        assertTrue(main.screen<ChangeLocationPopup>() == null)
    }
}

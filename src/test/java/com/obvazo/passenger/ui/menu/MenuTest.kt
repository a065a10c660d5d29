package com.obvazo.passenger.ui.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.data.realm.RCountryCodeName
import com.obvazo.passenger.data.realm.RLanguageCodeName
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.home.mypage.SkyPassFragmentInMypageTab
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.trip.TripComeupAdapter
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.GdprCookieConsentDialogPopup
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.main.setting.SettingLocLangFragment
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.isCookieAgree
import org.junit.Assert.assertEquals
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

/** Issue 15 from the program's start: the More menu, settings (push consent, language), My page's SKYPASS tab, the GDPR popup. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    /** Lets the app's timers run (the activity takes one navigation each 500 ms). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString()?.trim())

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun View.withText(text: String): View? =
        if (this is TextView && isShown && this.text.toString().trim() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private inline fun <reified T : Fragment> FragmentActivity.screen(): View? {
        val all = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        return all.firstOrNull { it is T && it.view != null }?.view
    }

    private fun more(): FragmentActivity {
        val main = start.launchMain()
        main.findViewById<View>(R.id.menu_more).performClick()
        assertTrue(idleUntil { main.screen<NewMenuFragment>()?.withText("Book a flight") != null })
        settle()
        return main
    }

    @Test
    fun moreListsTheServersAppMenuAndOpensAnItem() {
        val main = more()
        assertTrue(main.screen<NewMenuFragment>()!!.texts().containsAll(listOf("Flights", "Customer service", "Book a flight", "Flight status")))
        (main.screen<NewMenuFragment>()!!.withText("Book a flight")!!.parent as View).findViewById<View>(R.id.level3_item).performClick()
        assertTrue(idleUntil {
            main.supportFragmentManager.fragments.any { it is NonCMSWebViewFragment && it.arguments?.getString("URL") == "/booking/landing" }
        })
    }

    @Test
    fun settingsChangeTheLanguage() {
        val main = more()
        // The country and language tables the settings read (no server call fills them; the app ships them).
        RealmManager.insertLanguage(listOf(RLanguageCodeName(langCode = "ko", langName = "Korean"), RLanguageCodeName(langCode = "en", langName = "English")))
        val both = "[\"ko\", \"en\"]"
        RealmManager.insertCountry(SharedPreference.SETTING_LANGUAGE!!, listOf("kr" to "Korea", "us" to "United States").map { (code, name) ->
            RCountryCodeName(countryCode = code, countryName = name, langCode = SharedPreference.SETTING_LANGUAGE, useLanguage = both) })
        settle()
        main.screen<NewMenuFragment>()!!.findViewById<View>(R.id.btn_setting).performClick()
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        settle()
        // The marketing push switch: the push server records this device's new consent.
        val marketing = (main.supportFragmentManager.fragments.first { it is SettingFragment } as SettingFragment).binding.btnSettingPushMarketing
        val device = { start.server.push().device(SharedPreference.PUSHPIA_UUID) }
        val yn = { on: Boolean -> if (on) "Y" else "N" }
        val was = marketing.isChecked
        assertTrue(idleUntil { device()?.mktFlag == yn(was) })
        marketing.performClick()
        assertTrue(idleUntil { device()!!.mktFlag == yn(!was) })
        main.screen<SettingFragment>()!!.findViewById<View>(R.id.layout_settingLocLang_sub).performClick()
        assertTrue(idleUntil { main.screen<SettingLocLangFragment>() != null })
        val before = SharedPreference.SETTING_LANGUAGE
        main.screen<SettingLocLangFragment>()!!.findViewById<View>(R.id.layout_lang).performClick()
        assertTrue(idleUntil { main.screen<ItemListModalBottomSheet>() != null })
        val sheet = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ItemListModalBottomSheet } as ItemListModalBottomSheet
        val items = sheet.requireView().all().filterIsInstance<RecyclerView>().first()
        val current = main.screen<SettingLocLangFragment>()!!.findViewById<TextView>(R.id.selected_lang).text.toString()
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.texts().firstOrNull() != current }.performClick()
        main.screen<SettingLocLangFragment>()!!.findViewById<View>(R.id.btn_set).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        settle()
        assertNotEquals(before, SharedPreference.SETTING_LANGUAGE)
        assertEquals("Y", SharedPreference.restartLocLangYN)
    }

    @Test
    fun myPageShowsTheSkypassCardOfTheMember() {
        val main = start.launchMain()
        main.navigate(LoginFragment(), true)
        assertTrue(idleUntil { main.screen<LoginFragment>() != null })
        settle()
        val login = main.screen<LoginFragment>()!!
        signInWithSkypassNumber(login)
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        settle()
        main.findViewById<View>(R.id.menu_mypage).performClick()
        assertTrue(idleUntil { main.screen<SkyPassFragmentInMypageTab>()?.findViewById<TextView>(R.id.label_skypass_number)?.text?.toString() == "1122 3344 5566" })
        assertEquals("KIM JIWOO", main.screen<SkyPassFragmentInMypageTab>()!!.findViewById<TextView>(R.id.label_skypass_name_cd).text.toString())
        // the reservations tab lists the member's trips
        main.screen<MypageFragment>()!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        assertTrue(idleUntil { (main.screen<TripComeupFragment>()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? TripComeupAdapter)
            ?.getItemList().orEmpty().any { it.reservationRecLoc == "QX7K2M" } })
    }

    @Test
    fun gdprCookieConsentPopupAcceptsAll() {
        val main = start.launchMain()
        assertTrue(main.needToShowGdprPopup())
        main.showGdprCookieConsentDialog()
        assertTrue(idleUntil { main.screen<GdprCookieConsentDialogPopup>()?.withText("Accept all") != null })
        assertTrue(main.screen<GdprCookieConsentDialogPopup>()!!.texts().contains("Cookie policy"))
        main.screen<GdprCookieConsentDialogPopup>()!!.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED)
        assertTrue("GA".isCookieAgree())
        assertTrue(!main.needToShowGdprPopup())
    }
}

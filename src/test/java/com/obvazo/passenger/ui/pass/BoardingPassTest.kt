package com.obvazo.passenger.ui.pass

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.databinding.FragmentBoardingpassBinding
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.signInAsMember
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.databinding.ItemTripBoardingpassListBinding
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.home.mypage.SkyPassFragmentInMypageTab
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import com.obvazo.passenger.ui.trip.type.TripBoardingPassListFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import com.obvazo.passenger.ui.webview.KEAPPJavascriptInterface
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.ui.pass.share.ShareResultChildFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A signed-in member's boarding passes, downloaded by Home from the stand-in server: shown, saved as an image, shared by KakaoTalk, and the timeline; a pass whose flight has arrived shows as used. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardingPassTest {
    @get:Rule val start = StartRule()

    /** The member's stored boarding passes. */
    private fun storedPasses() = RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), SharedPreference.secretUI!!).orEmpty()

    /** JKIM signed in; Home (the tab the user taps) keeps the member's trips and then downloads their boarding passes. */
    private fun signIn(): MainActivity {
        SharedPreference.secretT = ""
        val main = start.launchMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signInAsMember(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(main.findViewById(R.id.menu_home))
        assertTrue(idleUntil { storedPasses().any { it.orderId == "QX7K2M" } })
        return main
    }

    /** The resumed fragment of type [cls], down to the tabs' pages (My Trip's tabs lie in TripFragment's LayoutTripFragment). */
    private fun MainActivity.shown(cls: Class<*>) = supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
        .firstOrNull { cls.isInstance(it) && it.isResumed }?.view

    /** My page's Boarding passes tab (its count, the rows, a used pass deleted), then logout: signed-out My Trip lists none of the member's passes. */
    @Test
    fun myPageListsThePassesAndLogoutLeavesThemWithTheMember() {
        val main = signIn()
        KEAPPJavascriptInterface(main, main.shared).saveBoardingPass("u1", """[{"orderId":"JEJ8RT","travelerId":"PT1","journeyElementId":"JEJ8RT-1-PT1"}]""")
        assertTrue(idleUntil { storedPasses().any { it.orderId == "JEJ8RT" } })
        pause()
        tap(main.findViewById(R.id.menu_mypage))
        assertTrue(idleUntil { main.shown(MypageFragment::class.java) != null })
        val tabs = main.shown(MypageFragment::class.java)!!.findViewById<TabLayout>(R.id.tab_layout)
        // the tab's count of usable passes, beside its title
        val badge = tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.badge)
        assertTrue(idleUntil { badge.isShown && badge.width > 0 })
        assertEquals("1", badge.text.toString())
        pause()
        tap(tabs.getTabAt(2)!!.view)
        val list = { main.shown(TripBoardingPassListFragment::class.java)?.findViewById<RecyclerView>(R.id.recyclerView) }
        val row = { list()?.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemTripBoardingpassListBinding>(it) } }
        assertTrue(idleUntil { row()?.tvIsAvailable?.text?.toString() == "Available" })
        // status, route and date one under another, the arrow beside them
        row()!!.run { assertTrue(tvIsAvailable.bottom <= tvFromTo.top && tvFromTo.bottom <= tvDate.top && tvDate.right <= arrowRightDetail.left && arrowRightDetail.width > 0) }
        snap(main, "mypage-boardingpasses")
        // Used: this morning's pass, removed by its row's delete
        pause()
        tap(main.shown(TripBoardingPassListFragment::class.java)!!.findViewById(R.id.btn_filter_expired))
        assertTrue(idleUntil { row()?.tvIsAvailable?.text?.toString() == "Used" })
        snap(main, "mypage-boardingpasses-used")
        val used = list()!!.adapter!!.itemCount
        tap(row()!!.btnDelete)
        pause()
        // The one delete question of cart, past trips and passes names no cart.
        assertEquals("Do you want to delete this item?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.label_title_sub).text.toString())
        snap(ShadowDialog.getLatestDialog().window!!.decorView, "boardingpass-delete")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(idleUntil { list()!!.adapter!!.itemCount < used })

        // Logout from the SKYPASS tab, confirmed: My Trip's Boarding passes tab is the signed-out user's, with no pass
        pause()
        tap(tabs.getTabAt(0)!!.view)
        assertTrue(idleUntil { main.shown(SkyPassFragmentInMypageTab::class.java) != null })
        pause()
        tap(main.shown(SkyPassFragmentInMypageTab::class.java)!!.findViewById(R.id.btn_logout))
        pause()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.shown(LayoutTripFragment::class.java) != null })
        pause()
        tap(main.shown(LayoutTripFragment::class.java)!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        assertTrue(idleUntil { main.shown(TripBoardingPassListFragment::class.java)?.findViewById<View>(R.id.label_no_boardingpass)?.isShown == true })
        assertFalse(list()!!.isShown)
        snap(main, "boardingpasses-signed-out")
    }

    @Test
    fun membersBoardingPassShowsSavesSharesAndOpensTheTimeline() {
        val main = signIn()

        // The boarding-pass screen as the upcoming trip's boarding-pass button opens it (UpcomingActionButtonClick), for a member in Korea.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        SharedPreference.SETTING_COUNTRY_CODE = "kr"
        main.navigate(BoardingPassFragment().apply {
            arguments = bundleOf("userId" to SharedPreference.secretUI, "type" to 5, "flightNumber" to "0017", "orderId" to "QX7K2M")
        })
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is BoardingPassFragment && it.view != null } })
        val screen = main.supportFragmentManager.fragments.first { it is BoardingPassFragment }.requireView()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager_2)
        assertTrue(idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null })
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals("KE017", card.findViewById<TextView>(R.id.label_flightNumber).text.toString())
        assertEquals("KIM JIWOO", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("32A", screen.findViewById<TextView>(R.id.tv_seat).text.toString())
        // The QR code is drawn from the pass's barcode, not the placeholder image; a valid pass shows no confirmation texts.
        assertTrue(card.findViewById<ImageView>(R.id.img_qr).drawable is BitmapDrawable)
        assertTrue(!card.findViewById<View>(R.id.label_conf2).isShown && !card.findViewById<View>(R.id.label_confirmation_error).isShown)
        snap(main, "boarding-pass")
        // The "Details" toggle shows its title and opens the notices.
        val b = DataBindingUtil.getBinding<FragmentBoardingpassBinding>(screen)!!
        assertEquals("Details", b.btnSlide.text.toString())
        tap(b.btnSlide)
        assertTrue(b.layoutExpand.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        snap(main, "boarding-pass-details")

        // Save as image: the pass pages are drawn into a PNG in Downloads.
        pause()
        tap(b.lyBoardingDownload)
        assertTrue(idleUntil { shadowOf(main.contentResolver).insertStatements.any { it.contentValues.getAsString("_display_name").startsWith("boardingpass_") } })

        // Share by KakaoTalk (offered in Korea): the number typed goes to the server with the pass.
        pause()
        tap(b.lyBoardingKakaotalk)
        val bpf = main.supportFragmentManager.fragments.first { it is BoardingPassFragment }
        assertTrue(idleUntil { bpf.childFragmentManager.fragments.any { it is BoardingPassShareBottomSheet && it.childFragmentManager.fragments.any { c -> c.view != null } } })
        val enter = bpf.childFragmentManager.fragments.first { it is BoardingPassShareBottomSheet }.childFragmentManager.fragments.first().requireView()
        // A number typed key by key in its international form becomes the domestic one.
        val number = enter.findViewById<EditText>(R.id.input_data).apply { setText("") }
        "+82 10 1234 5678".forEach { number.append(it.toString()) }
        assertEquals("010-1234-5678", number.text.toString())
        enter.findViewById<EditText>(R.id.input_data).setText("010-1234-5678")
        snap(enter, "boarding-pass-share")
        pause()
        tap(enter.findViewById(R.id.btn_confirm))
        assertTrue(idleUntil { start.server.airline().outbox().any { it["to"].asString == "01012345678" && it["orderId"].asString == "QX7K2M" } })
        val sheet = bpf.childFragmentManager.fragments.first { it is BoardingPassShareBottomSheet }
        assertTrue(idleUntil { sheet.childFragmentManager.fragments.any { it is ShareResultChildFragment && it.view != null } })
        val result = sheet.childFragmentManager.fragments.first { it is ShareResultChildFragment }.requireView()
        assertEquals("Boarding passes sent to 010-1234-5678.", result.findViewById<TextView>(R.id.label_send_result).text.toString())
        pause()
        tap(result.findViewById(R.id.btn_confirm))

        // The departure-to-arrival timeline, in Incheon's time: the counter closes an hour before the 14:30 departure, boarding 40 minutes before it, at the pass's gate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(b.btnTimeline)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is BoardingPassTimeline && it.view != null } })
        val timeline = main.supportFragmentManager.fragments.first { it is BoardingPassTimeline }.requireView()
        assertEquals("13:30", timeline.findViewById<TextView>(R.id.time_3).text.toString())
        assertEquals("13:50", timeline.findViewById<TextView>(R.id.time_4).text.toString())
        assertEquals("14:30", timeline.findViewById<TextView>(R.id.time_5).text.toString())
        assertEquals("Gate : 250", timeline.findViewById<TextView>(R.id.sub_header_4).text.toString())
        snap(timeline, "boarding-pass-timeline")
        pause()
        tap(timeline.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is BoardingPassTimeline } })

        // A page's token update failed; with a usable pass the dialog offers it ("View boarding pass") beside "Close app".
        main.showUpdateFailDialog()
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("UpdateFailDialogFragment")?.view?.isShown == true })
        val fail = main.supportFragmentManager.findFragmentByTag("UpdateFailDialogFragment")!!.requireView()
        snap(fail, "update-fail")
        assertEquals("Close app", fail.findViewById<TextView>(R.id.btn_app_finish).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(fail.findViewById(R.id.btn_boardingPass))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.count { it is BoardingPassFragment && it.view != null } == 2 })

        // Passes the check-in page saved (KEAPP saveBoardingPass) for this morning's domestic flight, the second traveller's without a Korean name, opened from the trip's pass list: it has arrived, so it shows as used.
        assertTrue(card.findViewById<View>(R.id.tv_used).visibility != View.VISIBLE)
        KEAPPJavascriptInterface(main, main.shared).saveBoardingPass("u1", """[{"orderId":"JEJ8RT","travelerId":"PT1","journeyElementId":"JEJ8RT-1-PT1"},{"orderId":"JEJ8RT","travelerId":"PT2","journeyElementId":"JEJ8RT-1-PT2"}]""")
        assertTrue(idleUntil { storedPasses().count { it.orderId == "JEJ8RT" } == 2 })
        assertTrue(storedPasses().any { it.firstName == "MINHO" && it.lastName == "KIM" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val past = BoardingPassFragment().apply { arguments = bundleOf("userId" to SharedPreference.secretUI, "type" to 7, "orderId" to "JEJ8RT", "flightNumber" to "1207") }
        main.navigate(past)
        val pastPage = { (past.view?.findViewById<ViewPager2>(R.id.view_pager_2)?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(idleUntil { pastPage() != null })
        assertEquals(View.VISIBLE, pastPage()!!.findViewById<View>(R.id.tv_used).visibility)

        // A document that is not a boarding pass (check-in not confirmed): its page shows the confirmation texts, no QR code.
        getRealmDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(DeviceBoardingPassModel().apply {
            id = "CONF-1"; webSiteId = SharedPreference.secretUI!!; debug = setDebugType(Constants.BASE_DOMAIN); orderId = "CONF01"
            airlineCode = "KE"; flightNumber = "0901"; documentType = "confirmation"; firstName = "JIWOO"; lastName = "KIM"
        }) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirmation = BoardingPassFragment().apply { arguments = bundleOf("userId" to SharedPreference.secretUI, "type" to 7, "orderId" to "CONF01") }
        main.navigate(confirmation)
        val confirmationPage = { (confirmation.view?.findViewById<ViewPager2>(R.id.view_pager_2)?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(idleUntil { confirmationPage()?.findViewById<View>(R.id.label_conf2)?.isShown == true })
        assertEquals("Boarding pass not confirmed", confirmationPage()!!.findViewById<TextView>(R.id.label_conf2).text.toString())
        assertTrue(!confirmationPage()!!.findViewById<View>(R.id.img_qr).isShown)
        snap(main, "boarding-pass-confirmation")

        // A pass whose flight is delayed (another user's, kept off the member's list), opened as the update dialog opens passes: its delay label opens the flight's status.
        getRealmDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(DeviceBoardingPassModel().apply {
            id = "DLY-1"; webSiteId = "DLY-USER"; debug = setDebugType(Constants.BASE_DOMAIN); orderId = "DLY001"
            airlineCode = "KE"; operatingAirlineCode = "KE"; flightNumber = "0017"; documentType = "boardingPass"; firstName = "JIWOO"; lastName = "KIM"
            departureAirport = "ICN"; arrivalAirport = "LAX"; arrivalDateTime = java.util.Date(System.currentTimeMillis() + 86_400_000)
            strDepartureDateTimeOnly = "2030-01-01T14:30:00+09:00"; strDepartureETDateTime = "2030-01-01T16:00:00+09:00"
        }) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val delayed = BoardingPassFragment().apply { arguments = bundleOf("userId" to "DLY-USER", "type" to 4, "orderId" to "DLY001") }
        main.navigate(delayed)
        val delay = { delayed.view?.let { DataBindingUtil.getBinding<FragmentBoardingpassBinding>(it) }?.tvDepartureOnTimeStatus }
        assertTrue(idleUntil { delay()?.isShown == true })
        delay()!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, delay()!!.width, delay()!!.height), true)
        pause()
        tap(delay()!!)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is WebViewFragment && it.arguments?.getString("Type") == "FlightStatus" } })
    }
}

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
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.FragmentBoardingpassBinding
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.trip.TripCommonUtils
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 13: a signed-in member's boarding passes from the stand-in server, shown as Home's boarding-pass button opens them, saved as an image, and the timeline. */
@RunWith(RobolectricTestRunner::class)
class BoardingPassTest {
    @get:Rule val start = StartRule()

    private fun signIn(): MainActivity {
        SharedPreference.secretT = ""
        val main = start.launchMain()
        main.navigate(LoginFragment(), true)
        idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } }
        val screen = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        screen.findViewById<EditText>(R.id.ipLoginUserId).setText("112233445566")
        screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText("sky-pass1")
        screen.findViewById<View>(R.id.btnLoginSignIn).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        return main
    }

    @Test
    fun membersBoardingPassShowsItsBarcodeSavesAsImageAndOpensTheTimeline() {
        val main = signIn()
        // The member's trips, then their boarding passes, as the sign-in and Home keep them.
        var trips = false
        TripCommonUtils.insertOrUpdateODSList(true, main.viewModel, false, onComplete = { trips = true })
        assertTrue(idleUntil { trips })
        main.shared.downloadExternalBoardingPassesIfNeeded()
        assertTrue(idleUntil { RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), SharedPreference.secretUI!!).orEmpty().any { it.orderId == "QX7K2M" } })

        // Home's boarding-pass button on the upcoming QX7K2M trip (a second navigation waits out the first's 500 ms guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
        // The QR code is drawn from the pass's barcode, not the placeholder image.
        assertTrue(card.findViewById<ImageView>(R.id.img_qr).drawable is BitmapDrawable)

        // Save as image: the pass pages are drawn into a PNG in Downloads.
        val b = DataBindingUtil.getBinding<FragmentBoardingpassBinding>(screen)!!
        b.lyBoardingDownload.performClick()
        assertTrue(idleUntil { shadowOf(main.contentResolver).insertStatements.any { it.contentValues.getAsString("_display_name").startsWith("boardingpass_") } })

        // The departure-to-arrival timeline: boarding 40 minutes before the 14:30 departure, at the pass's gate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.btnTimeline.performClick()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is BoardingPassTimeline && it.view != null } })
        val timeline = main.supportFragmentManager.fragments.first { it is BoardingPassTimeline }.requireView()
        assertEquals("13:50", timeline.findViewById<TextView>(R.id.time_4).text.toString())
        assertEquals("14:30", timeline.findViewById<TextView>(R.id.time_5).text.toString())
        assertEquals("Gate : 250", timeline.findViewById<TextView>(R.id.sub_header_4).text.toString())
    }
}

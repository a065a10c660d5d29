package com.obvazo.passenger.ui

import android.view.View
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within a few touches of the start on a phone of 360 by 740 dp: each is reached by taps from the
 * launcher and has no control or text with no size or off the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {
    @get:Rule val start = StartRule()

    /** The screen shown in [main] has no fault; its picture is saved as [name]. */
    private fun usable(main: MainActivity, name: String, root: View = main.window.decorView) {
        snap(root, "phone-$name")
        if (System.getProperty("dump") == "true") println("[$name]\n" + layoutDump(root))
        assertEquals("$name: ", emptyList<String>(), screenFaults(root))
    }

    @Test
    fun screensNearTheStartAreUsableOnAPhone() {
        val main = start.launchMain()
        usable(main, "home")
        for ((tab, name) in listOf(R.id.menu_book to "booking", R.id.menu_mytrip to "trip", R.id.menu_flightstatus to "flightstatus", R.id.menu_more to "more")) {
            tap(main.findViewById(tab))
            idleUntil { false.also { pause() } || true }
            usable(main, name)
        }
    }
}

/*
 * Builds a sample screen of design-system components inside a plain activity, then a Robolectric
 * test draws it under native graphics on a small xhdpi screen and writes it out with snap. The
 * screen is set through setContentView on any ComponentActivity, so the same function serves an
 * app and the test. The test must let the main looper run between setting the content and taking
 * the picture, or the components are not yet composed and laid out.
 */
package com.obvazo.kedscomposeui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.BadgeStatus
import com.obvazo.kedscomposeui.components.KEBadge
import com.obvazo.kedscomposeui.components.KEButton
import com.obvazo.kedscomposeui.components.KEButtonType
import com.obvazo.kedscomposeui.components.KELink
import com.obvazo.kedscomposeui.components.KENoticeBar
import com.obvazo.kedscomposeui.components.NoticeBarStatus
import com.obvazo.kedscomposeui.components.NoticeBarType
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.passenger.snap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// README's example of the design system: a few of its components set into a ComposeView in an activity.
fun ComponentActivity.showKedsExample(onSearch: () -> Unit) {
    // ComposeView hosts the Compose content in the classic View tree, which is what setContentView
    // and snap's decor view drawing work with.
    setContentView(ComposeView(this).apply {
        setContent {
            // The white background covers the whole window area, and the 12 dp spacing separates
            // the four components in the picture.
            Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                KENoticeBar(type = NoticeBarType.NOTIFICATION, status = NoticeBarStatus.WARNING, text = "KE017 to Los Angeles leaves 40 minutes late.")
                KEBadge(label = "Delayed", status = BadgeStatus.NEGATIVE)
                // onSearch is handed straight to the button; the test passes an empty lambda
                // because it only draws the screen.
                KEButton(title = "Search flights", type = KEButtonType.CTA, layout = KEComponentLayout.COMPACT, isFullWidth = true, onClick = onSearch)
                KELink(linkText = "Baggage rules", onClick = {})
            }
        }
    })
}

// Runs the example and saves its picture: mvn -B test -Dtest=KEDSExampleTest (target/screenshots/keds-example.png).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w320dp-h470dp-xhdpi")
class KEDSExampleTest {
    @Test
    fun drawsTheExample() {
        // setup() takes the activity through create, start and resume, so a window exists to
        // receive the content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.showKedsExample(onSearch = {})
        // Runs the composition and layout work that is queued on the main looper, so the decor
        // view has its contents before it is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        // This only checks that a non-empty PNG was written; pixels are not compared.
        assertTrue(snap(activity, "keds-example").length() > 0)
    }
}

/*
 * Renders the app's design-system components under a Compose test rule on Robolectric. The tests
 * find nodes by text or content description, click them, and record each callback in a list whose
 * final contents and order are asserted. Other checks cover tab switching with a floating-button
 * list, collapsed filter chips, and a flight loading animation whose texts change while the test
 * clock is held.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The components the app uses, rendered together; each click reaches its callback.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class KEComponentsTest {
    /**
     * The rule hosts the content in its own activity and gives the tests node finders and a
     * controllable main clock.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rendersAndFiresCallbacks() {
        // Each callback appends a tag here, so the single equality check at the end proves both
        // which callbacks fired and their order.
        val clicks = mutableListOf<String>()
        rule.setContent {
            Column {
                KEButton(title = "Search", type = KEButtonType.CTA, layout = KEComponentLayout.COMPACT, onClick = { clicks += "button" })
                // The notice text contains an HTML anchor. A tap on it hands the link's href to
                // onClickWhenContainsLink, as the expected list at the end shows.
                KENoticeBar(
                    type = NoticeBarType.NOTIFICATION, status = NoticeBarStatus.WARNING,
                    text = "See <a href=\"https://example.com/info\">details</a>",
                    onClickWhenContainsLink = { clicks += it }, onCloseClick = { clicks += "close" },
                )
                KELink(linkText = "Terms", onClick = { clicks += "link:$it" })
                KEBadge(label = "Delayed", status = BadgeStatus.NEGATIVE)
                KETooltip(iconDescription = "Help", content = { Text("Tooltip body") })
                KEIcons(resId = R.drawable.kds_icons_calendar, contentDescription = "Calendar", onClick = { clicks += "icon" })
                KEDivider(color = KEDividerColor.HIGHLIGHT)
                KELoading(option = LoadingOption.Wave())
            }
        }
        rule.onNodeWithText("Delayed").assertIsDisplayed()
        rule.onNodeWithText("Search").performClick()
        // The anchor markup is not shown, so the text reads "See details" and is matched as a
        // substring.
        rule.onNodeWithText("See details", substring = true).performClick()
        // The notice bar's close control has no text and is found by its content description.
        rule.onNodeWithContentDescription("닫기").performClick()
        rule.onNodeWithContentDescription("Terms", substring = true).performClick()
        rule.onNodeWithContentDescription("Calendar").performClick()
        // The tooltip icon adds nothing to clicks; tapping it opens the body that the next line
        // checks.
        rule.onNodeWithContentDescription("Help").performClick()
        rule.onNodeWithText("Tooltip body").assertIsDisplayed()
        // The badge, divider and loading indicator record nothing, so five tags are expected in
        // click order.
        assertEquals(listOf("button", "https://example.com/info", "close", "link:Terms", "icon"), clicks)
    }

    @Test
    fun navigationBarSwitchesTabsAndFabListFires() {
        val clicks = mutableListOf<String>()
        // apply sets onClick on FABInfo.Chatbot before it goes into the list handed to KEFAB.
        val fabList = listOf(FABInfo.Chatbot.apply { onClick = { clicks += "chat" } })
        rule.setContent {
            KENavigationBar(tabs = listOf(
                TabData("Home", R.drawable.kds_icons_home, R.raw.selected_home, { KEFAB(Modifier.padding(it), fabList = fabList) }, { clicks += "home" }),
                TabData("More", R.drawable.kds_icons_menu, R.raw.selected_menu, { Text("More page") }, { clicks += "more" }),
            ))
        }
        // Switching to "More" records "more" and shows its page. The expected list has no "home"
        // first, so the tab shown at start did not fire its callback.
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("More page").assertIsDisplayed()
        rule.onNodeWithText("Home").performClick()
        // The floating button is opened by its content description, and then its "CHAT" entry
        // fires the chat callback.
        rule.onNodeWithContentDescription("더보기").performClick()
        rule.onNodeWithText("CHAT").performClick()
        assertEquals(listOf("more", "home", "chat"), clicks)
    }

    @Test
    fun collapsedFilterChipsShowTheirLabels() {
        rule.setContent {
            KEFilterChipGroup(
                options = listOf(KEFilterChipOption("eco", "Economy"), KEFilterChipOption("biz", "Business")),
                variant = KEFilterChipGroupVariant.BASIC, isCollapsed = true,
            )
        }
        // Searches the unmerged semantics tree, where the label is a node of its own even if a
        // parent merges its semantics.
        rule.onNodeWithText("Economy", useUnmergedTree = true).assertIsDisplayed()
    }

    @Test
    fun flightLoadingKeepsRotatingWhenItsTextsChange() {
        var texts by mutableStateOf(listOf("Checking seats", "Finding fares", "Almost there"))
        // With autoAdvance off, time moves only through advanceTimeBy, so the rotation runs in
        // fixed steps.
        rule.mainClock.autoAdvance = false
        rule.setContent { KELoading(option = LoadingOption.Flight(textList = texts)) }
        rule.mainClock.advanceTimeBy(8_500)
        // Midway through the rotation, the three texts are replaced by a shorter list of two.
        texts = listOf("Saving", "Done")
        rule.mainClock.advanceTimeBy(500)
        // 500 ms later an entry of the new list is displayed, so the animation kept running with
        // the changed texts.
        rule.onNodeWithContentDescription("Saving").assertExists()
    }
}

/*
 * Draws a tooltip's body: an optional title, the caller's content, and a close icon pinned to the
 * top-right corner, all inside padding that depends on the layout. The owner passes in focus
 * requesters for the title, the content and the element that opened the tooltip, along with the
 * shared expanded flag and a coroutine scope. Explicit traversal indices make accessibility
 * navigation go title, then content, then close icon. Clicking the close icon moves focus back to
 * the trigger and then clears the expanded flag, which the owner reads to hide the tooltip.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All inputs are held as constructor state, so invoke() takes no parameters; isExpanded is the
 * owner's state and is only written here.
 */
internal class KETooltipContent(
    private val layout: KEComponentLayout,
    private val title: String?,
    private val contentFocusRequester: FocusRequester,
    private val titleFocusRequester: FocusRequester,
    private val content: @Composable () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val triggerFocusRequester: FocusRequester,
    private val isExpanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {

        // COMPACT gets 20.dp on every side; any other layout gets 24.dp.
        val paddingValue = if (layout == KEComponentLayout.COMPACT) 20.dp else 24.dp

        // This value is also the content box's traversal index: 1 when a title comes before it, 0
        // when there is none.
        val titleVisibility = if (title != null) 1f else 0f
        // Keeps the close icon last: with a title the order is 0, 1, 2; without one it is 0, 1.
        val closeIconFocusTraversalIndex = if (title != null) 2f else 1f

        Box(
            modifier = Modifier
                .padding(paddingValue, paddingValue)
        ) {
            // The 36.dp end padding covers the 24.dp icon plus a 12.dp gap, so text never runs
            // under the close icon.
            Column(
                modifier = Modifier.padding(end = 36.dp).wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .focusRequester(titleFocusRequester)
                            .focusable()
                            .semantics(
                                false
                            ) {
                                traversalIndex = 0f
                            }
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        color = with(ColorExtensions) { DT.Color.text.title },
                        style = with(FontStyleExtension) { DT.fontStyles.compactSubtitleSm.toTextStyle() }
                    )
                }

                // Merging descendants makes the caller's content one semantics node, so a screen
                // reader treats it as a single stop.
                Box(
                    modifier = Modifier
                        .focusRequester(contentFocusRequester)
                        .focusable()
                        .semantics(
                            true
                        ) {
                            traversalIndex = titleVisibility
                        }

                ) {
                    content()
                }
            }

            Icon(
                painter = painterResource(R.drawable.kds_icons_close),
                contentDescription = "닫기",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClickLabel = "닫기"
                    ) {
                        // The order is fixed: focus moves to the trigger before the expanded flag
                        // is cleared.
                        coroutineScope.launch {
                            triggerFocusRequester.requestFocus()
                            isExpanded.value = false
                        }
                    }
                    .focusable(true, null)
                    .semantics(
                        false
                    ) {
                        traversalIndex = closeIconFocusTraversalIndex
                    },
                tint = with(ColorExtensions) { DT.Color.icon.primary }
            )
        }
    }
}

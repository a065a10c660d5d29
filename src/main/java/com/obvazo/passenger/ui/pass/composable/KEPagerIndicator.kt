/*
 * Draws a row of dots for a pager, one dot for each page, with the current page shown as a wider
 * pill. Tapping a dot animates the pager to that page. Each dot reads out a spoken description
 * built from the boarding pass at the same index as the page. The row reads the page count and
 * current page from the given PagerState and redraws whenever either changes.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import kotlinx.coroutines.launch
import unnamed.FlightNumberFormatter

@Composable
fun KEPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    boardingPasses: List<DeviceBoardingPassModel>,
) {
    // With zero pages or one page, nothing is drawn at all.
    if (pagerState.pageCount > 1) {
        // animateScrollToPage is a suspend function, so the tap handler needs a scope tied to this
        // composition.
        val coroutineScope = rememberCoroutineScope()

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(28.dp),
            horizontalArrangement = Arrangement
                .spacedBy(14.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When boardingPasses is not empty, it is indexed by page number, so it must hold an
            // entry for every page index.
            repeat(pagerState.pageCount) { iteration ->
                val boardingPass = if (boardingPasses.isNotEmpty()) boardingPasses[iteration] else null
                // Puts the airline code directly before the formatted flight number, or gives an
                // empty string when there is no pass.
                val airlineCode = boardingPass?.let { "${it.airlineCode}${FlightNumberFormatter.format(it.flightNumber)}" } ?: ""
                // Joins the last name and first name with no separator between them.
                val guestName = boardingPass?.let { "${it.lastName}${it.firstName}" } ?: ""
                val interactionSource = remember { MutableInteractionSource() }
                // This value is recomputed when currentPage changes, so the highlight follows
                // swipes as well as taps.
                val isActive = (pagerState.currentPage == iteration)
                // The active dot is 24 by 10 dp, and the others are 10 dp circles.
                val pageIndicatorModifier = if (isActive) {
                    Modifier
                        .background(
                            ColorExtensions.getIcon(DT.Color).primary,
                            shape = CircleShape,
                        )
                        .size(24.dp, 10.dp)
                } else {
                    Modifier
                        .background(
                            ColorExtensions.getFill(DT.Color).interaction.enabledDot,
                            shape = CircleShape,
                        )
                        .size(10.dp)
                }

                // For index 1 of 3 pages this ends with "3개 중 2번째". With no pass, the text starts
                // with ", , ".
                val accessibleContentDescription = "$airlineCode, $guestName, 탭 ${pagerState.pageCount}개 중 ${iteration + 1}번째"

                val accessibilityModifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null // Remove indication for custom pagerIndicator
                    ) {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(iteration)
                        }
                    }
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the dot's other semantics with only this
                        // selected state and description.
                        selected = isActive
                        contentDescription = accessibleContentDescription
                    }

                Box(
                    modifier = accessibilityModifier
                        .then(pageIndicatorModifier)
                )
            }
        }
    }
}

/**
 * The preview shows five pages starting at index 2 and passes an empty list, so the descriptions
 * carry no flight or name.
 */
@Preview
@Composable
fun KEPagerIndicatorPreview() {
    KEPagerIndicator(
        pagerState = rememberPagerState(
            initialPage = 2,
            pageCount = { 5 }
        ),
        boardingPasses = listOf()
    )
}

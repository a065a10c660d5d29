/*
 * Accessibility action that scrolls the carousel one page back from the captured currentPage, e.g.
 * page 2 to page 1, through CarouselImageLayout3.scrollToPage.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class CarouselPrevPageAction(
    private val currentPage: Int,
    private val imageSources: List<KEImageSource>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Boolean {
    override fun invoke(): Boolean {
        CarouselImageLayout3.scrollToPage(
            imageSources,
            currentPage,
            coroutineScope,
            pagerState,
            currentPage - 1
        )
        // Returning true tells the accessibility framework the action was handled.
        return true
    }
}

/*
 * Fills the accessibility semantics for one carousel page: its traversal position, a description,
 * a click that enlarges the page, and custom actions to move to neighbouring images. Each action
 * is its own callable object holding the page, sources, scope and pager state it needs.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex
import kotlinx.coroutines.CoroutineScope

internal class CarouselImageSemantics(
    private val imageBase: Float,
    private val a11y: String?,
    private val onEnlargementClick: (Int) -> Unit,
    private val currentPage: Int,
    private val canPrev: Boolean,
    private val canNext: Boolean,
    private val imageSources: List<KEImageSource>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // imageBase places this node in accessibility traversal order relative to sibling nodes.
        semantics.traversalIndex = imageBase
        // A null a11y text falls back to a fixed generic description, so the node always has one.
        semantics.contentDescription = a11y ?: "이미지"

        semantics.onClick(
            label = "이미지 확대",
            action = CarouselEnlargeAction(onEnlargementClick, currentPage)
        )

        // Holds zero, one or two actions depending on canPrev and canNext; with both false the
        // list is empty.
        semantics.customActions = buildList<CustomAccessibilityAction> {
            if (canPrev) {
                add(
                    CustomAccessibilityAction(
                        label = "이전 이미지",
                        action = CarouselPrevPageAction(currentPage, imageSources, coroutineScope, pagerState)
                    )
                )
            }
            if (canNext) {
                add(
                    CustomAccessibilityAction(
                        label = "다음 이미지",
                        action = CarouselNextPageAction(currentPage, imageSources, coroutineScope, pagerState)
                    )
                )
            }
        }
    }
}

/*
 * Builds the children of a ConstraintLayout-based image carousel: an indicator that depends on
 * carouselType, a HorizontalPager whose pages are all cardWidth wide, and, when talkBackOn, a
 * semantics-only Box over the current page. Content must run inside the layout's inline DSL,
 * because it resets the shared ConstraintLayoutScope and creates two refs that tie the indicator
 * and the pager together. It reads scope.helpersHashCode before the reset and again after all
 * children are emitted. When the two values differ, onHelpersChanged runs after composition
 * commits. The class only reads its constructor values and writes contentTracker.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Holds every input for one composition of the carousel body; a new instance is expected whenever
 * any of these values changes.
 */
class KEImageCarouselConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val carouselType: KEImageCarouselType,
    private val trailingMargin: Dp,
    private val a11yBase: Float,
    private val currentPage: Int,
    private val imageSources: List<Any?>,
    private val cardHeight: Dp,
    private val talkBackOn: Boolean,
    private val cardWidth: Dp,
    private val horizontalPadding: Dp,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val spacing: Dp,
    private val flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior,
    private val imageContentDescriptions: List<String?>,
    private val contentDescription: String,
    private val dotBase: Float,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val layout: KEComponentLayout,
    private val size: KEComponentSize,
    private val isEnlargement: Boolean,
    private val isRoundedCornerShape: Boolean,
    private val isBlur: Boolean,
    private val contentScale: androidx.compose.ui.layout.ContentScale,
    private val backgroundColor: Long,
    private val failureImageResId: Int?,
    private val showLoadingSkeleton: Boolean,
    private val enlargementState: KEImageEnlargementState,
    private val onEnlargementClick: (Int) -> Unit,
    private val imageA11yIndex: Float,
    private val imageBase: Float,
) {
    @Composable
    fun Content() {
        // Writing contentTracker on each composition marks that state as changed, so whatever
        // reads it is invalidated and measures again.
        contentTracker.value = Unit
        // The hash is taken before reset() because reset clears the helpers; the comparison at the
        // end then shows whether this composition changed them.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and helpers from the last composition, so createRefs hands out a fresh
        // pair each time.
        scope.reset()
        // Both indicator variants constrain the dot ref relative to imageCarousel, so the two refs
        // must come from the same scope.
        val (dot, imageCarousel) = scope.createRefs()

        // Any type other than DOT or MULTI shows no indicator, only the pager.
        when (carouselType) {
            KEImageCarouselType.DOT -> {
                Row(
                    modifier = with(scope) {
                        Modifier.constrainAs(dot) { carouselConstraintBlock(imageCarousel) }
                    }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        DT.Size.size8,
                        Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Adds one indicator per image source. For example, with 3 images and
                    // currentPage 1 the widths are 8, 24 and 8, spaced 8 apart and centered.
                    repeat(imageSources.size) { index ->
                        val isActive = currentPage == index
                        // A 50 percent corner radius turns each dot into a pill. With indication
                        // set to null, a tap shows no ripple.
                        Box(
                            modifier = Modifier
                                .size(width = if (isActive) DT.Size.size24 else DT.Size.size8, height = DT.Size.size8)
                                .clip(RoundedCornerShape(50))
                                .background(with(ColorExtensions) { if (isActive) DT.Color.icon.primary else DT.Color.fill.interaction.enabledDot })
                                .semantics(mergeDescendants = false, carouselDotSemanticsBlock(isActive, dotBase, index, imageSources))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClickLabel = "\uc774\ubbf8\uc9c0 \uc120\ud0dd",
                                    onClick = carouselDotClickAction(index, imageSources, currentPage, coroutineScope, pagerState),
                                ),
                        )
                    }
                }
            }
            // lastIndex is -1 for an empty list, and the end padding matches the pager's end
            // contentPadding.
            KEImageCarouselType.MULTI -> {
                MultiCarouselControls(
                    modifier = with(scope) {
                        Modifier.constrainAs(dot) { carouselConstraintBlock(imageCarousel) }
                    }
                        .fillMaxWidth()
                        .padding(end = trailingMargin),
                    a11yBase = a11yBase,
                    currentPage = currentPage,
                    lastPage = imageSources.lastIndex,
                    onControlAction = carouselMultiClickAction(currentPage, imageSources, coroutineScope, pagerState),
                )
            }
            else -> Unit
        }

        // With beyondViewportPageCount 0, only the visible pages are composed. Turning off user
        // scrolling when talkBackOn stops swipe gestures from moving pages, and the pager's own
        // semantics are replaced by carouselClearSemantics.
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fixed(cardWidth),
            contentPadding = PaddingValues(start = horizontalPadding, end = trailingMargin),
            pageSpacing = spacing,
            flingBehavior = flingBehavior,
            beyondViewportPageCount = 0,
            userScrollEnabled = !talkBackOn,
            modifier = with(scope) {
                Modifier.constrainAs(imageCarousel) { carouselCardConstraint() }
            }
                .fillMaxWidth()
                .height(cardHeight)
                .then(
                    if (talkBackOn) Modifier.clearAndSetSemantics(carouselClearSemantics) else Modifier,
                ),
            pageContent = carouselPageContent(
                currentPage = currentPage,
                imageContentDescriptions = imageContentDescriptions,
                contentDescription = contentDescription,
                imageSources = imageSources,
                layout = layout,
                size = size,
                isEnlargement = isEnlargement,
                isRoundedCornerShape = isRoundedCornerShape,
                isBlur = isBlur,
                contentScale = contentScale,
                backgroundColor = backgroundColor,
                failureImageResId = failureImageResId,
                showLoadingSkeleton = showLoadingSkeleton,
                enlargementState = enlargementState,
                onEnlargementClick = onEnlargementClick,
                imageA11yIndex = imageA11yIndex,
            ),
        )

        // With TalkBack on, an accessibility overlay sits over the current page
        if (talkBackOn) {
            // visiblePagesInfo comes from the last measure pass and holds only the pages laid out.
            // If currentPage is not among them, for example before the first layout, no overlay is
            // drawn.
            val currentPageInfo = pagerState.layoutInfo.visiblePagesInfo
                .firstOrNull { it.index == currentPage }
            if (currentPageInfo != null) {
                // Falls back to the shared contentDescription when the list is too short or the
                // entry is null. For example, with 2 descriptions and currentPage 3, getOrNull
                // returns null.
                val label = imageContentDescriptions.getOrNull(currentPage) ?: contentDescription
                // The Box has the same size as one card and carries no content, only semantics.
                // The two flags are true when a previous or next page exists: with 4 images on
                // page 3, previous is true and next is false.
                Box(
                    modifier = Modifier
                        .offset {
                            // The x position is the page's pixel offset taken from layout info.
                            // The lambda form of offset applies it at placement.
                            IntOffset(
                                x = currentPageInfo.offset,
                                y = 0,
                            )
                        }
                        .width(cardWidth)
                        .height(cardHeight)
                        .semantics(
                            mergeDescendants = false,
                            carouselPageSemanticsBlock(
                                imageBase,
                                label,
                                onEnlargementClick,
                                currentPage,
                                currentPage > 0,
                                currentPage < imageSources.lastIndex,
                                imageSources,
                                coroutineScope,
                                pagerState,
                            ),
                        ),
                )
            }
        }

        // SideEffect delays the callback until composition succeeds, so the caller is never
        // notified during composition itself.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect { onHelpersChanged() }
        }
    }
}

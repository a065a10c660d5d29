/*
 * Builds the content of an image carousel inside a ConstraintLayout scope: a horizontal pager of
 * images pinned to the top of the parent, then a dot row or MULTI controls placed below it, and
 * under TalkBack an overlay over the current page. Each composition writes the content tracker,
 * resets the scope, recreates the refs and lays out children with constrainAs. Once composition is
 * applied, a SideEffect turns the scope into a ConstraintSetForInlineDsl. The first such set fills
 * both the start and end states, and each later set is sent to the channel. Page changes from
 * dots, controls and accessibility actions all go through pagerState.animateScrollToPage on the
 * given coroutine scope.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Implements a composable function type so an instance can serve as the layout's content lambda.
 * Every input, including currentPage, is a fixed constructor value, so a new page needs a new
 * instance.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val carouselType: KEImageCarouselType,
    private val trailingMargin: Dp,
    private val a11yBase: Float,
    private val currentPage: Int,
    private val imageSources: List<Any>,
    private val cardHeight: Dp,
    private val talkBackOn: Boolean,
    private val cardWidth: Dp,
    private val horizontalPadding: Dp,
    private val pagerState: PagerState,
    private val spacing: Dp,
    private val flingBehavior: TargetedFlingBehavior,
    private val imageContentDescriptions: List<String>,
    private val contentDescription: String,
    private val dotBase: Float,
    private val coroutineScope: CoroutineScope,
    private val layout: KEComponentLayout,
    private val size: KEComponentSize,
    private val isEnlargement: Boolean,
    private val isRoundedCornerShape: Boolean,
    private val isBlur: Boolean,
    private val contentScale: ContentScale,
    private val backgroundColor: Color,
    private val failureImageResId: Int?,
    private val showLoadingSkeleton: Boolean,
    private val enlargementState: KEImageEnlargementState,
    private val onEnlargementClick: (Any) -> Unit,
    private val imageA11yIndex: Float,
    private val imageBase: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The measure policy reads this state, so writing it here ties each recomposition of the
        // content to a remeasure.
        contentTracker.value = Unit
        // Only sets the source when it is still Unknown, so a value set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the constraints collected on the previous pass before the refs are recreated,
            // so this pass rebuilds them from scratch instead of adding to them.
            reset()
            // indicatorRef holds the dots or MULTI controls and carouselRef holds the pager. Both
            // refs exist before any constrainAs block, so the indicator can refer to the pager's
            // edges.
            val (indicatorRef, carouselRef) = createRefs()

            // Types other than DOT and MULTI draw no indicator, and indicatorRef is then left
            // unconstrained.
            when (carouselType) {
                KEImageCarouselType.DOT -> {
                    Row(
                        modifier = Modifier.constrainAs(indicatorRef) {
                            // Centres the row between the pager's edges, 8 size units below it.
                            // fillToConstraints makes its width match the pager's.
                            linkTo(start = carouselRef.start, end = carouselRef.end)
                            top.linkTo(carouselRef.bottom, margin = DT.Size.size8)
                            width = Dimension.fillToConstraints
                        }
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One dot per image, so with no images the row is empty.
                        repeat(imageSources.size) { index ->
                            val isSelected = currentPage == index
                            val dotColor = with(ColorExtensions) {
                                if (isSelected) {
                                    DT.Color.icon.primary
                                } else {
                                    DT.Color.fill.interaction.enabledDot
                                }
                            }
                            // Each dot keeps its own remembered interaction source, and indication
                            // = null means tapping a dot shows no ripple.
                            val dotInteractionSource = remember { MutableInteractionSource() }
                            Box(
                                modifier = Modifier
                                    .size(width = if (isSelected) DT.Size.size24 else DT.Size.size8, height = DT.Size.size8)
                                    .clip(RoundedCornerShape(50))
                                    .background(dotColor)
                                    .semantics(mergeDescendants = false) {
                                        // For example, with dotBase 10 and five images, the third
                                        // dot gets traversal index 12 and state "3/5".
                                        traversalIndex = dotBase + index
                                        stateDescription = "${index + 1}/${imageSources.size}"
                                        this.selected = isSelected
                                    }
                                    .clickable(
                                        interactionSource = dotInteractionSource,
                                        indication = null,
                                        onClickLabel = "이미지 선택",
                                        onClick = {
                                            if (currentPage != index) {
                                                // A tap on the dot that is already selected does
                                                // nothing. Any other tap animates the pager to that
                                                // dot's page.
                                                coroutineScope.launch {
                                                    pagerState.animateScrollToPage(index)
                                                }
                                            }
                                        },
                                    ),
                            )
                        }
                    }
                }

                KEImageCarouselType.MULTI -> {
                    MultiCarouselControls(
                        modifier = Modifier.constrainAs(indicatorRef) {
                            // Aligns the controls to the pager's end edge, and the trailingMargin
                            // padding matches the pager's end content padding. lastPage is
                            // lastIndex, which is -1 when there are no images.
                            end.linkTo(carouselRef.end)
                            top.linkTo(carouselRef.bottom, margin = DT.Size.size8)
                        }
                            .fillMaxWidth()
                            .padding(end = trailingMargin),
                        a11yIndex = a11yBase,
                        currentPage = currentPage,
                        lastPage = imageSources.lastIndex,
                        onPageChange = { index ->
                            if (currentPage != index) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        },
                    )
                }

                else -> Unit
            }

            // The pager fills the width at cardHeight and is pinned to the parent's top, start and
            // end, and the indicator hangs below it.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(carouselRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                    .fillMaxWidth()
                    .height(cardHeight)
                    .then(
                        if (talkBackOn) {
                            // Under TalkBack the pager's semantics are cleared and user scrolling
                            // is turned off, so the overlay below is the only accessible node for
                            // the images.
                            Modifier.clearAndSetSemantics { }
                        } else {
                            Modifier
                        },
                    ),
                contentPadding = PaddingValues(start = horizontalPadding, top = 0.dp, end = trailingMargin, bottom = 0.dp),
                pageSize = PageSize.Fixed(cardWidth),
                pageSpacing = spacing,
                flingBehavior = flingBehavior,
                userScrollEnabled = !talkBackOn,
            ) { page ->
                val pagerImageFallbackDescription = imageContentDescriptions.getOrNull(page) ?: contentDescription
                KEImage(
                    content = imageSources[page],
                    contentDescription = pagerImageFallbackDescription,
                    size = size,
                    layout = layout,
                    enlargement = isEnlargement,
                    rounded = isRoundedCornerShape,
                    blur = isBlur,
                    contentScale = contentScale,
                    backgroundColor = backgroundColor,
                    modifier = Modifier.semantics {
                        // Each image's traversal order is imageA11yIndex plus its page number.
                        traversalIndex = imageA11yIndex + page
                    },
                    failureImage = failureImageResId,
                    showLoadingSkeleton = showLoadingSkeleton,
                    enlargementState = enlargementState,
                    onEnlargementClick = onEnlargementClick,
                )
            }
            // The pager clears its own semantics under TalkBack; this overlay exposes the current page instead.
            if (talkBackOn) {
                // The overlay is drawn only when the current page appears in the pager's last
                // visible-page info, so before the pager has laid out that page there is no
                // overlay.
                val currentPageInfo = pagerState.layoutInfo.visiblePagesInfo.firstOrNull { it.index == currentPage }
                if (currentPageInfo != null) {
                    val currentImageDescription = imageContentDescriptions.getOrNull(currentPage) ?: contentDescription
                    val hasPreviousPage = currentPage > 0
                    // For example, with 5 images lastIndex is 4, so on page 4 no pageRight action
                    // is offered.
                    val hasNextPage = currentPage < imageSources.lastIndex
                    Box(
                        modifier = Modifier
                            .offset {
                                // Shifts the overlay horizontally by the page's offset as reported
                                // by the pager, so it lines up with the current card.
                                IntOffset(x = currentPageInfo.offset, y = 0)
                            }
                            .width(cardWidth)
                            .height(cardHeight)
                            .semantics(mergeDescendants = false) {
                                // The overlay's traversal index is always imageBase, whatever the
                                // current page is.
                                traversalIndex = imageBase
                                this.contentDescription = currentImageDescription
                                // Activation opens the enlargement for the current image, and
                                // returning true reports the action as handled.
                                onClick {
                                    onEnlargementClick(imageSources[currentPage])
                                    true
                                }
                                // Page actions are added only when a neighbouring page exists, so
                                // TalkBack never offers a scroll past the first or last image.
                                if (hasPreviousPage) {
                                    pageLeft {
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(currentPage - 1)
                                        }
                                        true
                                    }
                                }
                                if (hasNextPage) {
                                    pageRight {
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(currentPage + 1)
                                        }
                                        true
                                    }
                                }
                            },
                    )
                }
            }

            // Once composition is applied, hands the rebuilt constraint set to the layout.
            val updateConstraintsEffect: () -> Unit = remember(
                scope,
                channel,
            ) {
                // The label lets the first-run branch return early from the lambda.
                updateConstraints@{
                    // Captures the constraints that the constrainAs blocks registered on the scope
                    // during this pass.
                    val constraintSet = ConstraintSetForInlineDsl(scope)
                    // On the first run, when either state is still null, the same set becomes both
                    // start and end and nothing is sent. Later runs push the set through the
                    // channel with trySend, which does not suspend.
                    if (start.value == null || end.value == null) {
                        start.value = constraintSet
                        end.value = constraintSet
                        return@updateConstraints
                    }
                    channel.trySend(constraintSet)
                }
            }

            // SideEffect runs after every successful composition, so each recomposition publishes
            // a fresh constraint set.
            SideEffect(updateConstraintsEffect)
        }
    }

}

/*
 * Shows a bubble popup ("nudge") above or below an anchor composable, with a small pointer aimed
 * at the anchor. Layout callbacks copy the anchor's size and root position, and the bubble's
 * measured size, into remembered state. calculatePopupOffset turns these sizes into the popup
 * offset. calculateNudgeOffsetX turns them into a sideways pointer shift that NudgePointer
 * applies. The sizes start at zero, so the first frame places the popup as if nothing had been
 * measured; the corrected placement follows once the measurements write state and trigger
 * recomposition.
 */
package com.obvazo.kedscomposeui.components

import android.content.res.Configuration
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

@Composable
fun KENudge(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    position: NudgePosition = NudgePosition.TOP,
    containerColor: Color = with(ColorExtensions) { DT.Color.fill.surface.bubbleInverse },
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    visible: Boolean = true,
    content: @Composable () -> Unit,
    anchor: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // These values are written from layout callbacks below and read during composition, so each
    // new measurement recomposes and repositions the popup.
    val anchorSize = remember { mutableStateOf(IntSize.Zero) }
    val nudgeSize = remember { mutableStateOf(IntSize.Zero) }
    val anchorPosition = remember { mutableStateOf(IntOffset.Zero) }
    // Holds the pointer shift in dp. It is recomputed each time the bubble is laid out and stays
    // zero until the first measurement.
    val pointerOffsetX = remember { mutableStateOf(0.dp) }
    val focusRequester = remember { FocusRequester() }

    val popupHorizontalPadding = 12.dp
    // Caps the bubble at 90% of the screen width (a 360dp screen gives 324dp). The cap is computed
    // in px and converted back to dp at the widthIn call.
    val maxPopupWidth = with(density) {
        (configuration.screenWidthDp.dp * 0.9f).roundToPx()
    }

    val pointerWidth = 16.dp
    val pointerHeight = 12.dp
    val pointerOffsetY = 1.dp

    // Sets the inner padding around the content: 12dp for COMPACT and 16dp for any other layout.
    val nudgePadding = if (layout == KEComponentLayout.COMPACT) 12.dp else 16.dp

    Box(modifier = modifier) {
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                anchorSize.value = coordinates.size
                // calculateNudgeOffsetX compares these root coordinates, truncated to Int, against
                // the screen width, while anchorSize feeds both offset helpers.
                anchorPosition.value = IntOffset(
                    coordinates.positionInRoot().x.toInt(),
                    coordinates.positionInRoot().y.toInt(),
                )
            },
        ) {
            anchor()
        }

        if (visible) {
            // The popup is placed relative to the outer Box. Its dismiss callback does nothing, so
            // only the visible parameter hides it.
            Popup(
                offset = calculatePopupOffset(
                    position = position,
                    anchorSize = anchorSize.value,
                    nudgeSize = nudgeSize.value,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    density = density,
                ),
                onDismissRequest = { },
            ) {
                Column(
                    modifier = Modifier
                        .widthIn(
                            max = with(density) {
                                maxPopupWidth.toDp()
                            },
                        )
                        .padding(horizontal = popupHorizontalPadding)
                        .onGloballyPositioned { coordinates ->
                            nudgeSize.value = coordinates.size
                            // Combines the new nudge size with the latest anchor measurement.
                            // NudgePointer negates the result, so a positive value moves the
                            // pointer left.
                            pointerOffsetX.value = calculateNudgeOffsetX(
                                anchorPosition = anchorPosition.value,
                                anchorSize = anchorSize.value,
                                nudgeSize = nudgeSize.value,
                                popupHorizontalPadding = popupHorizontalPadding,
                                density = density,
                                configuration = configuration,
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // For BOTTOM the pointer is the first child of the Column, above the Surface;
                    // for TOP it is added after the Surface, below it.
                    if (position == NudgePosition.BOTTOM) {
                        NudgePointer(
                            position = position,
                            containerColor = containerColor,
                            pointerWidth = pointerWidth,
                            pointerHeight = pointerHeight,
                            pointerOffsetX = pointerOffsetX.value,
                            offsetY = pointerOffsetY,
                        )
                    }

                    Surface(
                        modifier = Modifier
                            .wrapContentWidth()
                            .focusRequester(focusRequester)
                            .focusable()
                            .semantics(mergeDescendants = true) {
                                // Reports the bubble to accessibility services as a single item
                                // (row 0, column 0, spans of 1), and mergeDescendants makes its
                                // content read as one node.
                                collectionItemInfo = CollectionItemInfo(
                                    0,
                                    1,
                                    0,
                                    1,
                                )
                            },
                        shape = RoundedCornerShape(DT.Radius.Global.sm),
                        color = containerColor,
                        shadowElevation = 4.dp,
                    ) {
                        Box(modifier = Modifier.padding(nudgePadding)) {
                            content()
                        }
                    }

                    if (position == NudgePosition.TOP) {
                        NudgePointer(
                            position = position,
                            containerColor = containerColor,
                            pointerWidth = pointerWidth,
                            pointerHeight = pointerHeight,
                            pointerOffsetX = pointerOffsetX.value,
                            offsetY = pointerOffsetY,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun NudgePointer(
    position: NudgePosition,
    containerColor: Color,
    pointerWidth: Dp,
    pointerHeight: Dp,
    pointerOffsetX: Dp,
    offsetY: Dp,
) {
    // The 1dp vertical offset pushes the pointer toward the Surface (up for TOP, down for BOTTOM)
    // so the two overlap slightly. zIndex 1 draws the pointer over the Surface's edge instead of
    // under it.
    Box(
        modifier = Modifier
            .height(pointerHeight)
            .offset(
                x = -pointerOffsetX,
                y = if (position == NudgePosition.TOP) -offsetY else offsetY,
            )
            .zIndex(1f),
    ) {
        // The drawable is drawn unrotated for TOP and turned 180° for BOTTOM. It is tinted with
        // containerColor so it matches the bubble.
        Icon(
            painter = painterResource(id = R.drawable.kds_icons_tooltip_pointer_bottom),
            contentDescription = null,
            modifier = Modifier
                .size(pointerWidth, pointerHeight)
                .align(Alignment.Center)
                .rotate(if (position == NudgePosition.TOP) 0f else 180f),
            tint = containerColor,
        )
    }
}

/**
 * Computes the popup's top-left corner relative to the anchor's box: centred horizontally on the
 * anchor plus offsetX, and above (TOP) or below (BOTTOM) it plus offsetY. For example, an anchor
 * of 100×40 px, a nudge of 300×80 px and zero offsets give x = 50 − 150 = −100, with y = −80 for
 * TOP or 40 for BOTTOM.
 */
private fun calculatePopupOffset(
    position: NudgePosition,
    anchorSize: IntSize,
    nudgeSize: IntSize,
    offsetX: Dp,
    offsetY: Dp,
    density: Density,
): IntOffset {
    val xPx = with(density) { offsetX.toPx() }.toInt()
    val yPx = with(density) { offsetY.toPx() }.toInt()
    val y = when (position) {
        // offsetY is added to the height before negating, so for TOP a positive offsetY lifts the
        // bubble further from the anchor.
        NudgePosition.TOP -> -(nudgeSize.height + yPx)
        NudgePosition.BOTTOM -> anchorSize.height + yPx
    }
    return IntOffset(
        x = (anchorSize.width / 2) - (nudgeSize.width / 2) + xPx,
        y = y,
    )
}

// Shifts the pointer so it stays under the anchor when the nudge is pushed back inside the screen edges.
private fun calculateNudgeOffsetX(
    anchorPosition: IntOffset,
    anchorSize: IntSize,
    nudgeSize: IntSize,
    popupHorizontalPadding: Dp,
    density: Density,
    configuration: Configuration,
): Dp {
    // Takes the screen width from the configuration in dp and converts it to px so it matches the
    // root coordinates of the anchor.
    val screenWidthPx = with(density) {
        configuration.screenWidthDp.dp.toPx().toInt()
    }
    // Repeats the centred placement in root px. For example, at density 3 a 360dp screen is
    // 1080px; an anchor at x 20 with width 60 has centre 50, so a 300px nudge spans −100..200 and
    // overflowLeftPx is 100.
    val anchorCenterPx = anchorPosition.x + (anchorSize.width / 2)
    val nudgeLeftPx = anchorCenterPx - (nudgeSize.width / 2)
    val overflowLeftPx = if (nudgeLeftPx < 0) -nudgeLeftPx else 0
    val nudgeRightPx = anchorCenterPx + (nudgeSize.width / 2)
    val overflowRightPx = if (nudgeRightPx > screenWidthPx) {
        nudgeRightPx - screenWidthPx
    } else {
        0
    }
    return with(density) {
        // Continuing that example, the result is 12dp + 100px/3 ≈ 45.3dp, which NudgePointer
        // negates to move the pointer about 45.3dp left.
        val leftAdjustedOffset = if (overflowLeftPx > 0) {
            popupHorizontalPadding + overflowLeftPx.toDp()
        } else {
            popupHorizontalPadding
        }
        if (overflowRightPx > 0) {
            // In the mirror case, an anchor at x 1000 with width 60 puts the nudge at 880..1180,
            // so overflowRightPx is 100 and the result is 12dp − 33.3dp − 24dp ≈ −45.3dp, moving
            // the pointer right. With no overflow on either side the result is just the padding.
            leftAdjustedOffset - overflowRightPx.toDp() - (popupHorizontalPadding * 2)
        } else {
            leftAdjustedOffset
        }
    }
}

@Preview
@Composable
fun KENudgePreview() {
    // Renders the nudge with all defaults: COMPACT layout, TOP position and visible.
    Surface(color = Color.White) {
        KENudge(
            content = { Text(text = "Nudge") },
            anchor = { Text(text = "Anchor") },
        )
    }
}

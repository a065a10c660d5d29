/*
 * Lays out a tooltip popup as a column of an optional pointer, a styled surface and another
 * optional pointer, and measures it once to fit the screen. On the first global positioning pass,
 * it centers the tooltip on the icon, using the icon position and size held by the caller. It then
 * clamps the tooltip between the horizontal paddings and writes the result into shared state. The
 * pointers read pointerOffsetX from that state, so the tip stays over the icon even after the body
 * is shifted.
 */
package com.obvazo.kedscomposeui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState parameters are shared with the caller. iconSize and iconPosition are read here,
 * while tooltipSize, popupSize, pointerOffsetX and isPopupLaidOut are written during layout.
 */
@Composable
private fun KETooltipPopupContent(
    // properties
    // - configuration
    configuration: Configuration,
    maxTooltipWidth: Dp,
    density: Density,
    popupHorizontalPadding: Dp,
    // - state
    isExpanded: MutableState<Boolean>,
    isPopupLaidOut: MutableState<Boolean>,
    iconSize: MutableState<IntSize>,
    iconPosition: MutableState<IntOffset>,
    popupSize: MutableState<IntSize>,
    tooltipSize: MutableState<IntSize>,
    pointerOffsetX: MutableState<Dp>,
    // - enum
    tooltipPosition: TooltipPosition,
    tooltipContainer: TooltipContainer,
    // - color
    containerColor: Color,
    // - dp / valuing
    touchTargetSize: Dp,
    pointerWidth: Dp,
    pointerHeight: Dp,
    popupIntOffset: IntOffset,
    // - layout
    layout: KEComponentLayout,
    // - basic
    title: String,
    content: @Composable () -> Unit,
    // - component header attributes
    contentFocusRequester: FocusRequester,
    triggerFocusRequester: FocusRequester,
    titleFocusRequester: FocusRequester,
    // - coroutine
    coroutineScope: CoroutineScope,
) {
    // Window bounds of the column, the surface and the pointer, each overwritten on every
    // positioning pass.
    var popupRect by remember { mutableStateOf<Rect?>(null) }
    var tooltipRect by remember { mutableStateOf<Rect?>(null) }
    var pointerRect by remember { mutableStateOf<Rect?>(null) }
    Column(
        modifier = Modifier
            .widthIn(max = maxTooltipWidth)
            .padding(horizontal = popupHorizontalPadding)
            .onGloballyPositioned { coordinates ->
                popupRect = coordinates.boundsInWindow()
                // Measured pixel size of the padded column; its width is used as the tooltip width
                // below.
                val popupSizeInPx = coordinates.size
                // screenWidthDp is converted to pixels so it can be compared with layout
                // coordinates.
                val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
                val leftHorizontalPadding = with(density) { popupHorizontalPadding.toPx() }.toInt()
                // Negated so that adding it to screenWidth gives the right-side limit, which is
                // screenWidth minus the padding.
                val rightHorizontalPadding = -leftHorizontalPadding

                // popupRect still updates, but the placement is computed only until isPopupLaidOut
                // is true, and nothing here resets it.
                if (isPopupLaidOut.value) return@onGloballyPositioned

                // Horizontal center of the icon in pixels; for example, x 100 and width 48 give
                // 124.
                val iconCenter = iconPosition.value.x + (iconSize.value.width / 2f)
                val tooltipWidth = popupSizeInPx.width
                // Integer division, so an odd width rounds down.
                val tooltipHalfWidth = tooltipWidth / 2
                // Left edge when centered on the icon: 124 - 300 = -176 for a 600px tooltip.
                val centeredLeft = iconCenter - tooltipHalfWidth
                val overflowLeft = centeredLeft < leftHorizontalPadding
                val overflowRight =
                    (centeredLeft + tooltipWidth) > (screenWidth + rightHorizontalPadding)
                // Shift the popup back inside the screen when it would be cut off
                val correctedLeft = when {
                    // Checked first, so it wins if both sides overflow. With 16dp padding at
                    // density 2 the left limit is 32px, so -176 becomes 32.
                    overflowLeft -> leftHorizontalPadding.toFloat()
                    // Shifts left by exactly the overflow. A centered left of 600 with width 600
                    // on a 1080px screen ends at 1200, past the limit of 1048, which gives 448.
                    overflowRight ->
                        centeredLeft - ((centeredLeft + tooltipWidth) - (screenWidth + rightHorizontalPadding))
                    else -> centeredLeft
                }
                // tooltipSize keeps the unshifted measured size.
                tooltipSize.value = popupSizeInPx
                // popupSize carries the corrected left edge in its width slot, along with the
                // measured height.
                popupSize.value = IntSize(correctedLeft.toInt(), popupSizeInPx.height)
                // The icon center relative to the corrected left: (124 - 32)px at density 2 is
                // 46dp.
                pointerOffsetX.value = with(density) { (iconCenter - correctedLeft).toDp() }

                // Set last, so the early return above skips every later pass.
                isPopupLaidOut.value = true
            },
    ) {
        // 상단 포인터
        if (tooltipPosition.name.startsWith("BOTTOM")) {
            // BOTTOM positions emit the pointer before the surface, at the top of the column.
            val offsetX = pointerOffsetX.value
            TooltipPointer(
                position = tooltipPosition,
                container = tooltipContainer,
                width = pointerWidth,
                height = pointerHeight,
                touchTargetSize = touchTargetSize,
                offsetX = offsetX,
                modifier = Modifier.zIndex(0f),
                onPositioned = { pointerRect = it }
            )
        }

        // 실제 툴팁 컨텐츠
        val offsetX = when (tooltipPosition) {
            // Left-anchored positions pull the surface back by the popup's window x and the
            // padding, leaving its left edge 8dp in if the popup starts at iconPosition.x plus
            // popupIntOffset.x. For example, 60px at density 2 gives 8 - 30 - 16 = -38dp.
            TooltipPosition.TOP_LEFT, TooltipPosition.BOTTOM_LEFT -> {
                val actualPopupLeftInPx = iconPosition.value.x + popupIntOffset.x
                8.dp - with(density) { actualPopupLeftInPx.toDp() } - popupHorizontalPadding
            }

            else -> 0.dp
        }
        // The surface records its own window bounds separately from the column and wraps its
        // content width inside the capped column.
        Surface(
            modifier = Modifier
                .offset(x = offsetX)
                .wrapContentWidth()
                .keDropShadow(16.dp, containerColor)
                .onGloballyPositioned { coords -> tooltipRect = coords.boundsInWindow() },
            shape = RoundedCornerShape(16.dp),
            color = containerColor,
        ) {
            // Title, body, focus requesters and coroutine scope are passed straight through, and
            // isExpanded is handed on as the same state instance.
            KETooltipContainerWithUISetting(
                title = title,
                layout = layout,
                content = content,
                contentFocusRequester = contentFocusRequester,
                titleFocusRequester = titleFocusRequester,
                triggerFocusRequester = triggerFocusRequester,
                coroutineScope = coroutineScope,
                isExpanded = isExpanded,
            )
        }
        // 하단 포인터
        if (tooltipPosition.name.startsWith("TOP")) {
            // TOP positions emit the pointer after the surface, at the bottom of the column.
            val offsetX = pointerOffsetX.value
            TooltipPointer(
                position = tooltipPosition,
                container = tooltipContainer,
                width = pointerWidth,
                height = pointerHeight,
                touchTargetSize = touchTargetSize,
                offsetX = offsetX,
                modifier = Modifier.zIndex(0f),
                onPositioned = { pointerRect = it }
            )
        }
    }
}

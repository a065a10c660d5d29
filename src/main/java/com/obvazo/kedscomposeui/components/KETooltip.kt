/*
 * Shows a trigger icon that, when tapped, opens a Popup holding an optional title, the caller's
 * content and an arrow pointer, with a drop shadow drawn around the bubble and pointer as one
 * outline. Geometry flows through onGloballyPositioned callbacks. The trigger's root position and
 * size feed calculatePopupOffset to place the popup. The measured popup column feeds
 * calculatePointerOffsetX, which shifts the arrow when the popup is pushed in from a screen edge.
 * Once the popup is laid out, focus moves to the title or content one frame later. Dismissal
 * closes the popup, waits a frame and returns focus to the trigger.
 */
package com.obvazo.kedscomposeui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.typography.KEFontScaleHost
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * Smallest gap between the popup and the left screen edge. calculatePopupOffset and
 * calculatePointerOffsetX both use it, so the clamped popup and the arrow shift agree on where the
 * edge lies.
 */
private val PopupEdgePadding: Dp = 8.dp

/**
 * A tooltip component that displays informational text when activated.
 *
 * A tooltip provides brief, helpful information about an element or concept.
 * It opens when the trigger icon is clicked and closes when the trigger is clicked again
 * or when the popup is dismissed.
 *
 * ## Design Guidelines
 * - Maximum width: 335dp ([KEComponentLayout.COMPACT]) or 400dp, capped at 70% of the screen width.
 * - Provide concise information that is helpful and non-essential.
 * - Avoid using tooltips for critical information or essential UI elements.
 *
 * @param modifier Modifier to be applied to the tooltip
 * @param layout Defines the tooltip size and style. Default is [KEComponentLayout.COMPACT].
 * @param position Defines the position of the tooltip. Default is [TooltipPosition.TOP_CENTER].
 * @param container Defines the background color type. If null, the bubble fill color is used.
 * @param icon Icon drawable resource for the trigger. Default is [R.drawable.kds_icons_tooltip].
 * @param iconCustomWidth Custom width for the trigger icon. If provided, takes priority over the layout-specific default.
 * @param iconCustomHeight Custom height for the trigger icon. If provided, takes priority over the layout-specific default.
 * @param iconDescription Accessibility description for the trigger icon.
 * @param title Optional title text displayed at the top of the tooltip.
 * @param offsetX Horizontal offset for the tooltip popup.
 * @param offsetY Vertical offset for the tooltip popup.
 * @param content Content of the tooltip (main body).
 */
@Composable
fun KETooltip(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    position: TooltipPosition = TooltipPosition.TOP_CENTER,
    container: TooltipContainer? = TooltipContainer.LIGHT_BLUE,
    icon: Int = R.drawable.kds_icons_tooltip,
    iconCustomWidth: Dp? = null,
    iconCustomHeight: Dp? = null,
    iconDescription: String? = null,
    title: String? = null,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The view is used for system gesture exclusion, the configuration for screen width in dp, and
    // the density for every dp/px conversion below.
    val view = LocalView.current
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val density = LocalDensity.current

    // The manager is looked up once per context. Touch exploration is read at composition, so a
    // change is only seen when this composable recomposes.
    val accessibilityManager =
        remember(context) {
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        }
    val isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled

    // WHITE uses the primary surface fill. LIGHT_BLUE and null both use the bubble fill, so a null
    // container looks the same as the default.
    val containerColor =
        when (container) {
            TooltipContainer.WHITE -> ColorExtensions.getFill(DT.Color).surface.primary
            TooltipContainer.LIGHT_BLUE, null -> ColorExtensions.getFill(DT.Color).surface.bubble
        }

    // The single flag that decides whether the popup is composed. A trigger click sets it.
    // dismissAndReturnFocusToTrigger is the only place that clears it.
    var expanded by remember { mutableStateOf(false) }

    // Keyed on expanded, touch exploration and the view. When any of them changes, the previous
    // onDispose restores the old rects before a new exclusion is added. Below API 29 the exclusion
    // API is not used at all.
    DisposableEffect(expanded, isTouchExplorationEnabled, view) {
        // While the tooltip is open with touch exploration on, keep the right screen edge
        // out of the system gesture area.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !expanded || !isTouchExplorationEnabled) {
            onDispose { }
        } else {
            // The existing rects are kept and the new strip is appended to them. This preserves
            // any exclusions set elsewhere, and dispose can put back exactly this list.
            val previousExclusionRects = view.systemGestureExclusionRects
            // The strip is 24dp wide. At density 3 that is 72px.
            val edgeWidthPx = with(density) { 24.dp.roundToPx() }
            // view.post runs later on the UI thread. This flag stops a posted add from running
            // after the effect has already been disposed.
            var isActive = true

            // Posted so the view has a size. If width or height is still zero, nothing is
            // excluded.
            view.post {
                if (!isActive) return@post
                if (view.width > 0 && view.height > 0) {
                    // The strip covers the right edge for the full view height. For example, on a
                    // 1080px-wide view with a 72px strip it spans x 1008 to 1080.
                    view.systemGestureExclusionRects =
                        previousExclusionRects + android.graphics.Rect(
                            view.width - edgeWidthPx,
                            0,
                            view.width,
                            view.height,
                        )
                }
            }

            // The restore is also posted, so it is queued after a pending add. It only writes when
            // some exclusion rect is currently set.
            onDispose {
                isActive = false
                view.post {
                    if (view.width > 0 && view.height > 0 && view.systemGestureExclusionRects.isNotEmpty()) {
                        view.systemGestureExclusionRects = previousExclusionRects
                    }
                }
            }
        }
    }

    // The trigger's onGloballyPositioned writes iconSize and iconPosition. The popup column writes
    // tooltipSize and popupSize. pointerOffsetX is computed from these. All are remembered, so
    // sizes measured on one opening carry into the next.
    val iconSize = remember { mutableStateOf<IntSize>(IntSize.Zero) }
    val tooltipSize = remember { mutableStateOf<IntSize>(IntSize.Zero) }
    val popupSize = remember { mutableStateOf<IntSize>(IntSize.Zero) }
    val pointerOffsetX = remember { mutableStateOf<Dp>(0.dp) }
    val iconPosition = remember { mutableStateOf<IntOffset>(IntOffset.Zero) }
    // Scope for the dismissal coroutine, which has to suspend for a frame.
    val coroutineScope = rememberCoroutineScope()
    // Together with didRequestInitialFocus, this gates the single focus move into the popup on
    // each opening. Both are reset when expanded turns false.
    val isPopupLaidOut = remember { mutableStateOf(false) }
    val didRequestInitialFocus = remember { mutableStateOf(false) }
    // One requester for the trigger and one for each focus target inside the popup. The trigger
    // requester is where focus returns after dismissal.
    val triggerAccessibilityFocusRequester = remember { FocusRequester() }
    val popupTitleAccessibilityFocusRequester = remember { FocusRequester() }
    val popupParagraphAccessibilityFocusRequester = remember { FocusRequester() }
    val popupCloseButtonAccessibilityFocusRequester = remember { FocusRequester() }

    // Collapse first, then wait one frame for the popup to leave before returning focus to the trigger.
    fun dismissAndReturnFocusToTrigger() {
        // Setting expanded false removes the popup on the next composition. withFrameNanos waits
        // for that frame, so the focus request reaches the trigger once the popup is no longer
        // composed.
        coroutineScope.launch {
            expanded = false
            @Suppress("EmptyFunctionBlock")
            withFrameNanos {}
            triggerAccessibilityFocusRequester.requestFocus()
        }
    }

    // Serves both as the bubble's inner padding and as the extra right-edge inset in both position
    // calculations.
    val horizontalPadding = 12.dp
    // The fixed 22×24dp pointer size passed to TooltipPointer.
    val arrowWidth = 22.dp
    val arrowHeight = 24.dp
    val triggerDefaultIconSize = 24.dp
    // The pointer overlaps the popup by this gap, so it is taken off the vertical offset.
    val pointerPopupGap = 4.dp
    // Subtracts the overlap gap without going below zero. For example, offsetY 10dp gives 6dp, and
    // 3dp gives 0dp.
    val effectiveParagraphOffsetY =
        if (offsetY > pointerPopupGap) {
            offsetY - pointerPopupGap
        } else {
            0.dp
        }
    // The trigger box is always 24dp whatever the icon size. The same value is passed to the
    // pointer as its anchor width.
    val triggerWrapperSize = 24.dp

    // Calculate icon size based on layout
    val effectiveIconWidth = if (layout == KEComponentLayout.COMPACT) iconCustomWidth ?: 20.dp else iconCustomWidth ?: triggerDefaultIconSize
    val effectiveIconHeight =
        if (layout == KEComponentLayout.COMPACT) iconCustomHeight ?: 20.dp else iconCustomHeight ?: triggerDefaultIconSize

    // Passed together with indication = null, so clicking the trigger shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(modifier = modifier) {
        Box(
            modifier =
                Modifier
                    // 터치하기 쉽도록 넉넉한 클릭 영역을 가지며, 아이콘은 정해진 크기를 유지합니다.
                    .size(triggerWrapperSize)
                    .focusRequester(triggerAccessibilityFocusRequester)
                    .focusable()
                    // Trigger geometry
                    .onGloballyPositioned { coordinates ->
                        iconSize.value = coordinates.size
                        // The position is relative to the root of this window, truncated to whole
                        // pixels. calculatePopupOffset compares it with screen width.
                        val pos = coordinates.positionInRoot()
                        iconPosition.value =
                            IntOffset(
                                pos.x
                                    .toInt(),
                                pos.y
                                    .toInt(),
                            )
                    }.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // Clicking toggles the popup. Opening only sets the flag. Closing goes
                        // through the shared dismissal path so focus returns to the trigger.
                        if (expanded) {
                            dismissAndReturnFocusToTrigger()
                        } else {
                            expanded = true
                        }
                    }.semantics(mergeDescendants = true) {
                        // iconDescription wins when given. Otherwise the built-in string literal
                        // is used.
                        contentDescription = iconDescription ?: "\ud234\ud301 \uc5f4\uae30"
                        // The state text comes from string resources and switches with expanded.
                        // Because of mergeDescendants, the wrapper is read as a single button.
                        stateDescription =
                            if (expanded) {
                                context.getString(R.string.A000686)
                            } else {
                                context.getString(R.string.A000685)
                            }
                        role = Role.Button
                    },
        ) {
            // contentDescription is null because the wrapper's merged semantics already describe
            // the trigger.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(effectiveIconWidth, effectiveIconHeight)
                        .align(Alignment.Center),
                // Always use the primary icon color
                tint = ColorExtensions.getIcon(DT.Color).primary,
            )
        }

        if (expanded) {
            // Uses the last measured sizes. On the first opening tooltipSize is zero, so the width
            // estimate and a zero height are used. When the column reports its size, the state
            // write recomposes and the offset is recomputed.
            val popupOffset = calculatePopupOffset(position, layout, iconPosition.value, iconSize.value, tooltipSize.value, offsetX, effectiveParagraphOffsetY, density, configuration, horizontalPadding)

            // Calculate max width based on screen size
            val screenWidth = configuration.screenWidthDp.dp
            // Capped at 70% of the screen. For example, a 360dp screen gives min(335dp, 252dp) =
            // 252dp.
            val maxWidth =
                minOf(
                    if (layout == KEComponentLayout.COMPACT) 335.dp else 400.dp,
                    screenWidth * 0.7f, // 70% of screen width
                )

            // focusable lets the popup take focus and receive back presses. clippingEnabled false
            // allows offsets beyond the window bounds, so edge limits come only from the clamp in
            // calculatePopupOffset.
            val popupProperties =
                PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    clippingEnabled = false,
                )

            // Back press and outside clicks use the same dismissal as a trigger click, so focus
            // returns to the trigger in every case.
            Popup(
                offset = popupOffset,
                onDismissRequest = {
                    dismissAndReturnFocusToTrigger()
                },
                properties = popupProperties,
            ) {
                KEFontScaleHost {
                    // Bounds in the popup's root feed the shadow modifier. They are null until the
                    // first layout, so no shadow is drawn before then.
                    var columnBoundsInRoot by remember { mutableStateOf<ComposeRect?>(null) }
                    var bubbleBoundsInRoot by remember { mutableStateOf<ComposeRect?>(null) }
                    var pointerBoundsInRoot by remember { mutableStateOf<ComposeRect?>(null) }
                    // Based on the enum name prefix. TOP positions place the pointer after the
                    // bubble, below it. Every other position places it above.
                    val isTop = position.name.startsWith("TOP")
                    val cornerRadius = 8.dp

                    // Wrapped in a lambda so the same pointer call can be placed before or after
                    // the bubble.
                    val pointer: @Composable () -> Unit = {
                        TooltipPointer(
                            position = position,
                            container = container,
                            width = arrowWidth,
                            height = arrowHeight,
                            anchorWidth = triggerWrapperSize,
                            pointerOffsetX = pointerOffsetX.value,
                            onPointerIconBoundsInRoot = { pointerBoundsInRoot = it },
                        )
                    }

                    // The outer column holds the pointer and the bubble. The shadow is drawn
                    // behind both of them.
                    Column(
                        modifier =
                            Modifier
                                .widthIn(max = maxWidth)
                                .onGloballyPositioned { coordinates ->
                                    columnBoundsInRoot = coordinates.boundsInRoot()
                                    // Writing the measured size makes calculatePopupOffset run
                                    // again with the real width and height.
                                    tooltipSize.value = coordinates.size
                                    popupSize.value = coordinates.size
                                    // Recomputed from the measured width whenever the column is
                                    // laid out. This keeps the arrow shift in step with the popup
                                    // clamp.
                                    pointerOffsetX.value =
                                        calculatePointerOffsetX(
                                            iconPosition.value,
                                            iconSize.value,
                                            coordinates.size,
                                            horizontalPadding,
                                            density,
                                            configuration,
                                        )
                                    // Signals the focus effect that the popup has real content to
                                    // focus.
                                    isPopupLaidOut.value = true
                                }.keTooltipDropShadow(
                                    columnBoundsInRoot,
                                    bubbleBoundsInRoot,
                                    pointerBoundsInRoot,
                                    cornerRadius,
                                ),
                    ) {
                        // For bottom positions the pointer comes first, so it sits above the
                        // bubble.
                        if (!isTop) {
                            pointer()
                        }
                        // The background is applied before the padding, so the padded area is also
                        // filled with the container colour.
                        Column(
                            modifier =
                                Modifier
                                    .onGloballyPositioned { coordinates ->
                                        bubbleBoundsInRoot = coordinates.boundsInRoot()
                                    }.background(containerColor, RoundedCornerShape(cornerRadius))
                                    .padding(horizontalPadding),
                        ) {
                            // The title is focusable so it can be the first focus target when the
                            // popup opens.
                            if (title != null) {
                                Text(
                                    text = title,
                                    color = ColorExtensions.getText(DT.Color).body,
                                    style =
                                        FontStyleExtension
                                            .getFontStyles(DT)
                                            .bodySmBold
                                            .toTextStyle(),
                                    modifier =
                                        Modifier
                                            .focusRequester(popupTitleAccessibilityFocusRequester)
                                            .focusable(),
                                )
                            }
                            // The content is wrapped in a focusable box, so there is a focus
                            // target even when there is no title.
                            Box(
                                modifier =
                                    Modifier
                                        .focusRequester(popupParagraphAccessibilityFocusRequester)
                                        .focusable(),
                            ) {
                                content()
                            }
                        }
                        // For TOP positions the pointer comes last and points down toward the
                        // trigger.
                        if (isTop) {
                            pointer()
                        }
                    }
                }
            }

            // Re-runs when the layout flag flips. didRequestInitialFocus stops focus from being
            // moved again when later layouts fire the callback. The effect sits inside the
            // expanded branch, so it leaves composition when the popup closes.
            LaunchedEffect(expanded, title, isPopupLaidOut.value) {
                if (!expanded || !isPopupLaidOut.value || didRequestInitialFocus.value) return@LaunchedEffect
                // Wait one frame so the popup content is attached before moving focus into it.
                @Suppress("EmptyFunctionBlock")
                withFrameNanos {}
                // Focus goes to the title when there is one, otherwise to the content box.
                if (title != null) {
                    popupTitleAccessibilityFocusRequester.requestFocus()
                } else {
                    popupParagraphAccessibilityFocusRequester.requestFocus()
                }
                didRequestInitialFocus.value = true
            }

        }

        // Outside the expanded branch, so it still runs on close. It resets both flags so the next
        // opening waits for a fresh layout and moves focus again.
        LaunchedEffect(expanded) {
            if (!expanded) {
                isPopupLaidOut.value = false
                didRequestInitialFocus.value = false
            }
        }
    }
}

/**
 * 포인터 컴포넌트입니다.
 *
 * ## 사용법
 * - [TooltipPointer]를 단독으로 사용할 때는 `width`와 `height`를 최종 포인터 크기로 전달합니다.
 * - [KETooltip] 내부에서는 고정된 포인터 크기(22×24dp)를 그대로 전달합니다.
 */
@Composable
fun TooltipPointer(
    position: TooltipPosition,
    container: TooltipContainer? = TooltipContainer.LIGHT_BLUE,
    width: Dp,
    height: Dp,
    anchorWidth: Dp,
    pointerOffsetX: Dp,
    modifier: Modifier = Modifier,
    onPointerIconBoundsInRoot: (ComposeRect) -> Unit = {},
) {
    // TOP positions take the drawables with "bottom" in their name. Every other position takes the
    // "up" ones.
    val isTop = position.name.startsWith("TOP")

    // Vertical shift of the pointer towards the bubble
    val pointerPopupGap = 4.dp

    // Select the correct SVG based on container & arrow up/down
    val resourceId =
        when (container) {
            // Within the TOP and non-TOP split, the container chooses between the white and the
            // default pointer drawables. A null container gets the default ones, like LIGHT_BLUE.
            TooltipContainer.WHITE ->
                if (isTop) {
                    R.drawable.kds_icons_tooltip_pointer_bottom_white
                } else {
                    R.drawable.kds_icons_tooltip_pointer_up_white
                }
            TooltipContainer.LIGHT_BLUE, null ->
                if (isTop) {
                    R.drawable.kds_icons_tooltip_pointer_bottom
                } else {
                    R.drawable.kds_icons_tooltip_pointer_up
                }
        }

    // Container box fills width, positioned near the panel adjustable point
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .offset(
                    x = -pointerOffsetX + (anchorWidth / 2),
                    y = if (isTop) -pointerPopupGap else pointerPopupGap,
                ).zIndex(1f),
    ) {
        // An Unspecified tint keeps the drawable's own colours. The reported bounds are what the
        // shadow path uses for the triangle.
        Icon(
            painter = painterResource(id = resourceId),
            contentDescription = null,
            modifier =
                Modifier
                    .size(width, height)
                    .align(Alignment.Center)
                    .onGloballyPositioned { coordinates ->
                        onPointerIconBoundsInRoot(coordinates.boundsInRoot())
                    },
            tint = Color.Unspecified,
        )
    }
}

/**
 * Calculates the offset of the tooltip popup relative to the icon position.
 *
 * The goal is to center the tooltip horizontally relative to the icon,
 * while vertically placing it above or below the icon based on position.
 */
private fun calculatePopupOffset(
    position: TooltipPosition,
    layout: KEComponentLayout,
    iconPosition: IntOffset,
    iconSize: IntSize,
    tooltipSize: IntSize,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    density: androidx.compose.ui.unit.Density,
    configuration: android.content.res.Configuration,
    popupHorizontalPadding: Dp,
): IntOffset {
    // Extra offsets are converted to pixels and truncated to whole pixels.
    val extraXPx =
        with(density) {
            offsetX.toPx()
        }.toInt()
    val extraYPx =
        with(density) {
            offsetY.toPx()
        }.toInt()

    // Icon center relative to icon's own left; it's half the icon width
    val iconCenterXRelative = iconSize.width / 2

    // Y based on position
    val y =
        if (position.name.startsWith("TOP")) {
            -(tooltipSize.height + extraYPx)
        } else {
            // Below the trigger, the popup starts at the trigger's bottom plus the extra offset.
            // Above it, the popup is lifted by its measured height plus the extra. Before
            // measurement that height is zero.
            extraYPx + iconSize.height
        }

    // Get screen width
    val screenWidth = configuration.screenWidthDp.dp

    // Tooltip width constraints
    val maxWidth =
        if (layout == KEComponentLayout.COMPACT) {
            // The same caps as the composable's widthIn limit, so the estimate matches the largest
            // possible popup.
            335.dp
        } else {
            400.dp
        }

    // Fall back to the maximum width while the popup has not been measured yet
    val estimatedPopupWidth =
        if (tooltipSize.width > 0) {
            tooltipSize.width
        } else {
            // Estimate used before measurement. On a 360dp screen at density 3, min(335dp, 252dp)
            // = 252dp, which is 756px.
            with(density) { minOf(maxWidth, 0.7f * screenWidth).toPx().toInt() }
        }

    // Center the popup horizontally on the icon, using measured popup width when available.
    val centeredX = iconCenterXRelative - estimatedPopupWidth / 2 + extraXPx

    // The screen width comes from configuration in whole dp and is converted to pixels.
    val screenWidthPx =
        with(density) {
            screenWidth.toPx()
        }.toInt()
    // The left limit is 8dp. The right limit adds the 12dp bubble padding, giving 20dp. At density
    // 3 that is 24px and 60px.
    val safeEdgePaddingPx = with(density) { PopupEdgePadding.toPx() }.toInt()
    val safeHorizontalInsetPx = with(density) { (PopupEdgePadding + popupHorizontalPadding).toPx() }.toInt()

    // Clamp the final absolute x to screen bounds and map back to relative offset
    val clampedAbsX =
        (iconPosition.x + centeredX).coerceIn(
            safeEdgePaddingPx,
            screenWidthPx - estimatedPopupWidth - safeHorizontalInsetPx,
        )
    // The clamp works in screen pixels and is then mapped back to an offset from the trigger. For
    // example, with the icon at x 40px, width 72px and a 756px popup: centredX = 36 - 378 = -342,
    // absolute -302 clamps to 24, giving x = -16. The popup is at most 70% of the screen, so on
    // screens wider than about 94dp the upper bound stays above the lower.
    val x = clampedAbsX - iconPosition.x

    return IntOffset(x, y)
}

/**
 * Returns the arrow shift in dp. It starts at padding plus half the trigger and grows by however
 * far a popup centred on the icon would cross either screen edge inset.
 */
internal fun calculatePointerOffsetX(
    iconPosition: IntOffset,
    iconSize: IntSize,
    popupSize: IntSize,
    popupHorizontalPadding: Dp,
    density: androidx.compose.ui.unit.Density,
    configuration: android.content.res.Configuration,
): Dp {
    val screenWidth = configuration.screenWidthDp.dp
    val screenWidthPx = with(density) { screenWidth.toPx() }.toInt()
    // Same insets as the popup clamp in calculatePopupOffset.
    val leftInsetPx = with(density) { PopupEdgePadding.toPx() }.toInt()
    // These match the left and right limits used by the popup clamp.
    val rightInsetPx = with(density) { (PopupEdgePadding + popupHorizontalPadding).toPx() }.toInt()

    // The measured width of the popup column. It is only called from that column's layout
    // callback, so the width is real.
    val popupWidthPx = popupSize.width

    // Pointer offset relative to the popup
    val padX = popupHorizontalPadding + with(density) { (iconSize.width / 2).toDp() }

    // Absolute center of the icon
    val iconCenterXAbs = iconPosition.x + iconSize.width / 2

    // Popup edges if centered on the icon
    val unclampedLeft = iconCenterXAbs - popupWidthPx / 2
    // Both edges are computed as if the popup were centred on the icon, in whole pixels.
    val unclampedRight = iconCenterXAbs + popupWidthPx / 2

    // Starts at the bubble padding plus half the trigger width, converted from pixels. For a 24dp
    // trigger this is 12 + 12 = 24dp.
    var offsetX = padX

    if (unclampedLeft < leftInsetPx) {
        // unclampedLeft is below the left inset here, so subtracting the difference moves the
        // arrow right. For example, an icon centre at 100px with a 600px popup and a 24px inset
        // gives −224px, so the arrow moves 224px in dp.
        offsetX -= with(density) { (unclampedLeft - leftInsetPx).toDp() }
    }
    // Past the right limit the difference is positive, so offsetX shrinks. For example, on a
    // 1080px screen the limit is 1020. An icon centre at 1000 with a 600px popup reaches 1300, so
    // 280px, about 93.3dp at density 3, is subtracted.
    if (unclampedRight > screenWidthPx - rightInsetPx) {
        offsetX -= with(density) { (unclampedRight - (screenWidthPx - rightInsetPx)).toDp() }
    }

    // When the popup overflows on both sides, both corrections apply and partly cancel.
    return offsetX
}

/**
 * Applies ambient-shadow style drop shadow to the tooltip bubble and its pointer as one shape.
 *
 * Pointer overlap reference: 상단 포인터는 노드 최상단, 하단 포인터는 노드 최하단을 기준으로 해서 각각 pointerOverlap 만큼 겹침.
 */
fun Modifier.keTooltipDropShadow(
    columnBoundsInRoot: ComposeRect?,
    bubbleBoundsInRoot: ComposeRect?,
    pointerBoundsInRoot: ComposeRect?,
    cornerRadius: Dp,
    pointerOverlap: Dp = 4.dp,
): Modifier =
    this then
        /**
         * Draws in the outer column's space, behind its children, so the shadow appears under the
         * bubble and pointer.
         */
        Modifier.drawBehind {
            // Returns until all three bounds have been recorded, so the first frame draws no
            // shadow.
            val colBounds = columnBoundsInRoot ?: return@drawBehind
            val bubbleBounds = bubbleBoundsInRoot ?: return@drawBehind
            val pointerBounds = pointerBoundsInRoot ?: return@drawBehind

            // All bounds are in the popup's root. Subtracting the column's origin converts them to
            // the coordinates drawBehind uses.
            val bubbleLocalRect = bubbleBounds.toLocal(colBounds)
            val pointerLocalRect = pointerBounds.toLocal(colBounds)
            val radius = cornerRadius.toPx()
            val pointerOverlapPx = pointerOverlap.toPx()

            val rectF =
                RectF(
                    bubbleLocalRect.left,
                    bubbleLocalRect.top,
                    bubbleLocalRect.right,
                    bubbleLocalRect.bottom,
                )
            // The shadow triangle's tip sits a third of the pointer height inside the pointer drawable.
            val arrowHeight = (pointerLocalRect.bottom - pointerLocalRect.top) * 0.33333334f
            val pointerCenterY = pointerLocalRect.center.y
            // The pointer counts as pointing up when its centre lies above the bubble's centre.
            val isPointerUp = pointerCenterY < bubbleLocalRect.center.y
            // The pointer drawable's outer edge: its top when pointing up, its bottom when
            // pointing down.
            val verticalTriangleProjection =
                if (isPointerUp) {
                    pointerLocalRect.top
                } else {
                    pointerLocalRect.bottom
                }
            val halfPointerDrawableWidth = (pointerLocalRect.right - pointerLocalRect.left) / 2f
            val pointerCenterXLocal =
                (pointerLocalRect.left + pointerLocalRect.right) / 2f
            // The tip is moved inward from that outer edge by the third-height. For example, a
            // pointer top at 12px with a 72px height puts the tip at 36px.
            val overlapBandTipY =
                if (isPointerUp) {
                    verticalTriangleProjection + arrowHeight
                } else {
                    verticalTriangleProjection - arrowHeight
                }
            // The triangle's base lies inside the bubble, pointerOverlap in from the edge facing
            // the pointer. For example, a bubble top at 72px with a 12px overlap puts the base at
            // 84px.
            val tooltipAnchorY =
                if (isPointerUp) {
                    rectF.top + pointerOverlapPx
                } else {
                    rectF.bottom - pointerOverlapPx
                }
            // The base spans the full drawable width and is centred on the pointer.
            val baseCenterX = pointerCenterXLocal
            val baseLeftX = baseCenterX - halfPointerDrawableWidth
            val baseRightX = baseCenterX + halfPointerDrawableWidth

            val arrowPath =
                Path().apply {
                    moveTo(baseCenterX, overlapBandTipY) // tip (aligned with pointer center)
                    lineTo(baseRightX, tooltipAnchorY) // base right
                    lineTo(baseLeftX, tooltipAnchorY) // base left
                    close()
                }

            val rectPath =
                Path().apply {
                    // The bubble outline, with the same corner radius as its background.
                    addRoundRect(rectF, radius, radius, Path.Direction.CW)
                }

            // Union of the tooltip body and the pointer triangle.
            val combinedPath =
                Path(rectPath).apply {
                    // The union traces the overlap once, so where bubble and triangle meet the
                    // shadow is not doubled.
                    op(arrowPath, Path.Op.UNION)
                }

            // The native canvas is needed because setShadowLayer is a feature of
            // android.graphics.Paint.
            val canvas = drawContext.canvas.nativeCanvas

            fun drawShadow(
                blurRadius: Dp,
                offsetX: Dp,
                offsetY: Dp,
                alphaInt: Int,
            ) {
                // The fill is transparent, so only the shadow layer shows. The bubble's visible
                // background comes from the inner column.
                val paint =
                    Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.FILL
                        color = android.graphics.Color.TRANSPARENT
                    }
                // Alpha 15 and 26 out of 255 are about 6% and 10% black. Each call builds a new
                // Paint.
                paint.setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    android.graphics.Color.argb(alphaInt, 0, 0, 0),
                )
                canvas.drawPath(combinedPath, paint)
            }

            // Ambient base
            drawShadow(blurRadius = 4.dp, offsetX = 0.dp, offsetY = 0.dp, alphaInt = 15)
            // Main diffuse shadow
            drawShadow(blurRadius = 12.dp, offsetX = 0.dp, offsetY = 2.dp, alphaInt = 26)
        }

/**
 * Shifts a rect so origin's top-left becomes zero. For example, left 120 in the root with an
 * origin left of 100 becomes 20.
 */
private fun ComposeRect.toLocal(origin: ComposeRect) =
    ComposeRect(
        left = left - origin.left,
        top = top - origin.top,
        right = right - origin.left,
        bottom = bottom - origin.top,
    )

/**
 * Applies ambient-shadow style drop shadow (two shadow layers).
 */
fun Modifier.keDropShadow(
    cornerRadius: Dp,
    backgroundColor: Color,
): Modifier =
    this then
        /**
         * A rounded-rect shadow for any component. It uses the same two shadow layers as the
         * tooltip, but over its own size.
         */
        Modifier.drawBehind {
            val radius = cornerRadius.toPx()
            // The shadow rect is inset 1dp on each side. At density 3 and a 300×150px size this
            // gives (3, 3, 297, 147) after truncation.
            val cornerRadiusOffsetDp = 1.dp
            val cornerRadiusOffsetPx = cornerRadiusOffsetDp.toPx()
            val cornerOffsetInt = cornerRadiusOffsetPx.toInt()
            val rect =
                android.graphics.Rect(
                    cornerOffsetInt,
                    cornerOffsetInt,
                    (size.width - cornerRadiusOffsetPx).toInt(),
                    (size.height - cornerRadiusOffsetPx).toInt(),
                )
            // The native canvas is needed because setShadowLayer is a feature of
            // android.graphics.Paint.
            val canvas = drawContext.canvas.nativeCanvas

            // ambient offset 0dp offset 0dp blur 4dp 0.06
            drawRectShadow(
                canvas,
                rect,
                radius,
                4.dp.toPx(),
                0f,
                0f,
                15,
            )

            // diffuse offset 0dp offset 2dp blur 12dp 0.1
            drawRectShadow(
                canvas,
                rect,
                radius,
                12.dp.toPx(),
                0f,
                2.dp.toPx(),
                26,
            )
        }

/**
 * Draws one shadow layer as a round rect with a transparent fill, converting the integer rect to
 * floats.
 */
private fun drawRectShadow(
    canvas: Canvas,
    rect: android.graphics.Rect,
    radius: Float,
    blur: Float,
    offX: Float,
    offY: Float,
    alphaInt: Int,
) {
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = android.graphics.Color.TRANSPARENT
    paint.setShadowLayer(blur, offX, offY, android.graphics.Color.argb(alphaInt, 0, 0, 0))
    canvas.drawRoundRect(
        rect.left.toFloat(),
        rect.top.toFloat(),
        rect.right.toFloat(),
        rect.bottom.toFloat(),
        radius,
        radius,
        paint,
    )
}

/**
 * Shows the three content types, all TOP_CENTER and COMPACT, stacked in a padded column on white.
 */
@Composable
fun KETooltipPreview() {
    Surface(color = Color.White) {
        Column(modifier = Modifier.padding(16.dp)) {
            TooltipPreviewItem(
                label = "Paragraph",
                position = TooltipPosition.TOP_CENTER,
                layout = KEComponentLayout.COMPACT,
            )
            TooltipPreviewItem(
                label = "List",
                position = TooltipPosition.TOP_CENTER,
                layout = KEComponentLayout.COMPACT,
                type = TooltipType.LIST,
                title = "Title",
            )
            // Uses the WHITE container, so both the fill and the pointer drawable are the white
            // variants.
            TooltipPreviewItem(
                label = "Paragraph + List",
                position = TooltipPosition.TOP_CENTER,
                layout = KEComponentLayout.COMPACT,
                type = TooltipType.PARAGRAPH_LIST,
                container = TooltipContainer.WHITE,
            )
        }
    }
}

/**
 * A labelled cell that builds sample tooltip content for the given type. Its container defaults to
 * null, which renders like LIGHT_BLUE.
 */
@Composable
fun TooltipPreviewItem(
    label: String? = null,
    position: TooltipPosition,
    layout: KEComponentLayout,
    type: TooltipType = TooltipType.PARAGRAPH,
    title: String? = null,
    popUpOffsetX: Dp = 0.dp,
    container: TooltipContainer? = null,
) {
    // Each cell is 100dp wide.
    Column(
        modifier = Modifier.width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (label != null) {
            Text(
                text = label,
                style =
                    FontStyleExtension
                        .getFontStyles(DT)
                        .bodySmBold
                        .toTextStyle(),
            )
        }
        Spacer(Modifier.height(8.dp))
        // The tooltip's description is built from the label.
        KETooltip(
            layout = layout,
            position = position,
            container = container,
            iconDescription = "Sample tooltip for $label",
            title = title,
        ) {
            // Each content type builds its own sample body text.
            when (type) {
                TooltipType.PARAGRAPH -> {
                    Text(
                        text = "This is a sample paragraph for the tooltip.",
                        color = ColorExtensions.getText(DT.Color).body,
                        style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle(),
                    )
                }

                TooltipType.LIST -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "• Item 1",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                        Text(
                            text = "• Item 2",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                        Text(
                            text = "• Item 3",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                    }
                }

                TooltipType.PARAGRAPH_LIST -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "This is a sample paragraph.",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "• Item 1",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                        Text(
                            text = "• Item 2",
                            color = ColorExtensions.getText(DT.Color).body,
                            style =
                                FontStyleExtension
                                    .getFontStyles(DT)
                                    .bodySm
                                    .toTextStyle(),
                        )
                    }
                }
            }
        }
    }
}

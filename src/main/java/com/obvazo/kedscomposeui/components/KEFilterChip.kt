/*
 * Draws selectable filter chips and a group that keeps their selection and collapsed or expanded
 * layout as internal state. KEFilterChip resolves its colours, padding and text style from its
 * enabled, selected and style inputs, and draws a focus ring outside its bounds. KEFilterChipGroup
 * holds the selection and the collapsed flag. Each tap goes through handleSelection to get the
 * next state, then through invokeSelectionChange to report it. The group switches between a
 * one-line scrolling LazyRow and a wrapping FlowLayout, both of which render through ChipItem and
 * the isSelected check, and keeps a toggle button pinned at the top end.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil

/**
 * Decelerating curve shared by the background, border and arrow-rotation animations, so they all
 * move on the same curve.
 */
private val ChipDecelEasing = CubicBezierEasing(0.2F, 0F, 0F, 1F)

/**
 * Renders one chip: enabled state takes priority, then selection, then style, when choosing fill
 * and border, and the label turns bold when selected.
 */
@Composable
fun KEFilterChip(
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    style: KEFilterChipStyle = KEFilterChipStyle.FILLED,
    size: KEFilterChipSize = KEFilterChipSize.COMPACT,
    isSelected: Boolean,
    showsCheckmark: Boolean = true,
    isEnabled: Boolean = true,
    isCollapsed: Boolean = true,
    maxLines: Int = 1,
    onClick: () -> Unit
) {
    // One interaction source feeds both clickable and focusable below, so the focus state read
    // here tracks this chip's own inner box.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    val shape = RoundedCornerShape(DT.Radius.Global.full)
    val sizeMetrics = size.metrics
    val hasIcon = leadingIcon != null
    val resolvedMinHeight = sizeMetrics.minHeight
    // A chip with a leading icon or a checkmark gets verticalPaddingHasIcon; only a label-only
    // chip with showsCheckmark false gets the text-only padding.
    val verticalPadding = when {
        hasIcon -> sizeMetrics.verticalPaddingHasIcon
        showsCheckmark -> sizeMetrics.verticalPaddingHasIcon
        else -> sizeMetrics.verticalPaddingTextOnly
    }
    val horizontalPadding = sizeMetrics.horizontalPadding

    // Order matters: a disabled chip shows disabledOn even when selected, and a selected chip
    // shows tertiary whatever its style.
    val chipBackground = when {
        !isEnabled -> ColorExtensions.getFill(DT.Color).interaction.disabledOn
        isSelected -> ColorExtensions.getFill(DT.Color).interaction.tertiary
        style == KEFilterChipStyle.FILLED -> ColorExtensions.getFill(DT.Color).interaction.enabledChip
        else -> ColorExtensions.getFill(DT.Color).interaction.enabledOn
    }

    // The background fades between resolved colours over 120 ms rather than switching at once.
    val animatedBackground by animateColorAsState(
        targetValue = chipBackground,
        animationSpec = tween(durationMillis = 120, easing = ChipDecelEasing),
        label = "filterChipBackground"
    )

    // FILLED chips get a transparent border unless disabled; LINED chips switch between primary
    // and tertiary borders on selection.
    val chipBorder = when {
        !isEnabled -> ColorExtensions.getBorder(DT.Color).disabled
        style == KEFilterChipStyle.LINED && isSelected -> ColorExtensions.getBorder(DT.Color).primary
        style == KEFilterChipStyle.LINED -> ColorExtensions.getBorder(DT.Color).tertiary
        else -> Color.Transparent
    }
    // The border animates faster than the fill, over 80 ms.
    val animatedBorder by animateColorAsState(
        targetValue = chipBorder,
        animationSpec = tween(durationMillis = 80, easing = ChipDecelEasing),
        label = "filterChipBorder"
    )

    // The ring is fully on or fully off; at zero drawFocusHalo returns without drawing anything.
    val focusRingAlpha = if (isFocused) 1F else 0F

    val labelColor = if (isEnabled) {
        ColorExtensions.getText(DT.Color).label
    } else {
        ColorExtensions.getText(DT.Color).disabled
    }

    // The checkmark tint follows selection only, so a disabled chip still shows the selected or
    // unselected check colour.
    val checkColor = if (isSelected) {
        ColorExtensions.getIcon(DT.Color).primary
    } else {
        ColorExtensions.getIcon(DT.Color).tertiary
    }

    // The minimum size sits on the outer box, so the halo is drawn around a box at least minWidth
    // by minHeight.
    val haloBaseModifier = modifier.defaultMinSize(
        minWidth = sizeMetrics.minWidth,
        minHeight = resolvedMinHeight)
    val haloModifier = haloBaseModifier.drawFocusHalo(focusRingAlpha)

    // The outer box only draws the halo and is not clipped; the inner box clips to the pill shape,
    // so its fill and border stay inside.
    Box(modifier = haloModifier) {
        Box(modifier = Modifier
            .clip(shape)
            .background(animatedBackground, shape)
            .then(
                if (animatedBorder.alpha > 0F) {
                    Modifier.border(DT.Size.size1, animatedBorder, shape)
                } else {
                    Modifier
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled
            ) { onClick() }
            .focusable(interactionSource = interactionSource)
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
        ) {
            // Spacing between icon, label and checkmark comes from the size metrics.
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.spacedBy(sizeMetrics.contentSpacing),
                verticalAlignment = Alignment.CenterVertically) {
                // The leading icon and the checkmark share this fixed 24 dp size.
                val iconSize = 24.dp
                leadingIcon?.let { icon ->
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = labelColor)
                }
                // Selection switches the label between the bold and the regular small body style.
                val labelTextStyle = if (isSelected) {
                    FontStyleExtension.getFontStyles(DT).bodySmBold
                } else {
                    FontStyleExtension.getFontStyles(DT).bodySm
                }.toTextStyle()
                // Collapsed chips let the label take its natural width inside the scrolling row;
                // expanded chips weight it with fill false so it can shrink, wrap up to maxLines
                // and clip, leaving room for the checkmark.
                Text(
                    text = label,
                    modifier = if (isCollapsed) {
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier.weight(1F, fill = false)
                    },
                    color = labelColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Clip,
                    maxLines = maxLines,
                    style = labelTextStyle)
                // The checkmark is always drawn when requested; only its tint shows whether the
                // chip is selected.
                if (showsCheckmark) {
                    Icon(
                        painter = painterResource(id = R.drawable.kds_icons_check),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = checkColor)
                }
            }
        }
    }
}

/**
 * The selection and collapsed flag live in remembered state, so isCollapsed only seeds the first
 * value and the caller learns of changes only through onSelectionChange.
 */
@Composable
fun KEFilterChipGroup(
    options: List<KEFilterChipOption>,
    variant: KEFilterChipGroupVariant,
    modifier: Modifier = Modifier,
    size: KEFilterChipSize = KEFilterChipSize.COMPACT,
    isCollapsed: Boolean = false,
    showsCollapseControl: Boolean = true,
    onSelectionChange: ((KEFilterChipGroupSelection) -> Unit)? = null
) {
    // Remembered without a key, so a later change to the isCollapsed argument does not reset the
    // group.
    var internalIsCollapsed by remember { mutableStateOf(isCollapsed) }
    var internalSelectedIds by remember { mutableStateOf(emptySet<String>()) }
    // Single-choice variants start with the first option selected, or null when options is empty;
    // BASIC starts with nothing selected.
    var internalSingleSelection by remember {
        mutableStateOf(
            when (variant) {
                KEFilterChipGroupVariant.SINGLE,
                KEFilterChipGroupVariant.SINGLE_ALL -> options.firstOrNull()?.id
                KEFilterChipGroupVariant.BASIC -> null
            }
        )
    }

    val collapseButtonSize = DT.Size.size40
    val collapseButtonEndPadding = DT.Size.size8
    // Space kept free for the button: its size plus its end padding when collapsed, and one more
    // size8 when expanded.
    val reservedRightCollapsed = collapseButtonSize + collapseButtonEndPadding
    val reservedRightExpanded = collapseButtonSize + collapseButtonEndPadding + DT.Size.size8

    // Rebuilt only when the options list changes; with duplicate ids, toMap keeps the last index.
    val optionIndexById = remember(options) { options.mapIndexed { index, option -> option.id to index }.toMap() }

    // In BASIC this is the first selected option in list order, not the one tapped most recently.
    val selectedId = when (variant) {
        KEFilterChipGroupVariant.SINGLE,
        KEFilterChipGroupVariant.SINGLE_ALL -> internalSingleSelection
        KEFilterChipGroupVariant.BASIC -> options.firstOrNull { internalSelectedIds.contains(it.id) }?.id
    }

    // Hoisted above AnimatedContent, so the row's scroll position survives a collapse and expand
    // cycle.
    val collapsedState = rememberLazyListState()

    // Scrolls the collapsed row to the first selected chip
    LaunchedEffect(internalIsCollapsed, selectedId) {
        // The effect restarts whenever the collapsed flag or the selected id changes, but only
        // scrolls when collapsed, something is selected and the id is still in options.
        if (!internalIsCollapsed) return@LaunchedEffect
        val selectedId = selectedId ?: return@LaunchedEffect
        val targetIndex = optionIndexById[selectedId] ?: return@LaunchedEffect
        collapsedState.animateScrollToItem(targetIndex)
    }

    // Computes the next state, writes both values, then reports; MutableState writes are visible
    // at once, so the callback receives the new values.
    val onChipItemClick: (KEFilterChipOption) -> Unit = { option ->
        val (nextSelectedIds, nextSingleSelection) =
            handleSelection(option, variant, internalSelectedIds, internalSingleSelection, options)
        internalSelectedIds = nextSelectedIds
        internalSingleSelection = nextSingleSelection
        invokeSelectionChange(
            variant,
            internalSelectedIds,
            internalSingleSelection,
            onSelectionChange
        )
    }

    // The collapse button is overlaid at the top end of this box, and each layout reserves space
    // on the right so chips do not sit under it.
    Box(modifier = modifier.fillMaxWidth()) {
        // Collapsing or expanding crossfades between the two layouts instead of swapping them
        // instantly.
        AnimatedContent(
            targetState = internalIsCollapsed,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { collapsed ->
            val labelMaxLines = if (collapsed) 1 else 2
            // Collapsed chips keep labels to one line; expanded chips allow two.
            if (collapsed) {
                CollapsedContent(
                    options = options,
                    variant = variant,
                    size = size,
                    selectedIds = internalSelectedIds,
                    singleSelection = internalSingleSelection,
                    labelMaxLines = labelMaxLines,
                    collapsedState = collapsedState,
                    reservedRightCollapsed = reservedRightCollapsed,
                    collapseButtonSize = collapseButtonSize,
                    onOptionClick = onChipItemClick)
            } else {
                ExpandedContent(
                    options = options,
                    variant = variant,
                    size = size,
                    selectedIds = internalSelectedIds,
                    singleSelection = internalSingleSelection,
                    labelMaxLines = labelMaxLines,
                    reservedRightExpanded = reservedRightExpanded,
                    onOptionClick = onChipItemClick)
            }
        }
        // Hiding the button leaves the group fixed in its initial collapsed or expanded layout.
        if (showsCollapseControl) {
            CollapseButton(
                isCollapsed = internalIsCollapsed,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = collapseButtonEndPadding)) {
                // Flipping the flag drives AnimatedContent, the arrow rotation and the
                // scroll-to-selection effect.
                internalIsCollapsed = !internalIsCollapsed
            }
        }
    }
}

/**
 * Lays chips in one horizontally scrolling row of fixed chip height, sharing the group's list
 * state.
 */
@Composable
private fun CollapsedContent(
    options: List<KEFilterChipOption>,
    variant: KEFilterChipGroupVariant,
    size: KEFilterChipSize,
    selectedIds: Set<String>,
    singleSelection: String?,
    labelMaxLines: Int,
    collapsedState: LazyListState,
    reservedRightCollapsed: Dp,
    collapseButtonSize: Dp,
    onOptionClick: (KEFilterChipOption) -> Unit
) {
    // The list stops listEndPadding short of the edge, and its content padding adds
    // contentEndPadding minus that, so the last chip can scroll to contentEndPadding in total from
    // the edge.
    val listEndPadding = DT.Size.size16 + DT.Size.size8
    val contentEndPadding = DT.Size.size40 + DT.Size.size8 + DT.Size.size8
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            LazyRow(
                modifier = Modifier
                    .padding(end = listEndPadding)
                    .fillMaxWidth()
                    .height(size.metrics.minHeight)
                    .clipToBounds(),
                state = collapsedState,
                contentPadding = PaddingValues(end = contentEndPadding - listEndPadding),
                horizontalArrangement = Arrangement.spacedBy(DT.Size.size8)
            ) {
            // LazyRow requires unique keys, so option ids must be distinct in this layout.
            items(options, key = { it.id }) { option ->
                val isSelected = isSelected(option, selectedIds, singleSelection, variant)
                ChipItem(
                    option = option,
                    variant = variant,
                    size = size,
                    isSelected = isSelected,
                    isCollapsed = true,
                    maxLines = labelMaxLines,
                    onClick = { onOptionClick(option) })
            }
        }
        Spacer(modifier = Modifier
            .width(reservedRightCollapsed)
            .height(size.metrics.minHeight))
        }
        // Fade at the start edge once the row has been scrolled
        if (collapsedState.firstVisibleItemIndex > 0 || collapsedState.firstVisibleItemScrollOffset > 0) {
            // Reading the scroll position in composition recomposes this on scroll; the strip
            // shows once the first item is scrolled at all, and the gradient ends at the strip's
            // own width in pixels.
            Box(modifier = Modifier
                .align(Alignment.CenterStart)
                .width(DT.Size.size8)
                .height(size.metrics.minHeight)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.White, Color.Transparent),
                        startX = 0F,
                        endX = ScreenSizeUtil.toPixel(DT.Size.size8)
                    )))
        }
    }
}

/**
 * Wraps all chips into lines inside a weighted FlowLayout, with a fixed spacer on the right so
 * lines break before the button's column.
 */
@Composable
private fun ExpandedContent(
    options: List<KEFilterChipOption>,
    variant: KEFilterChipGroupVariant,
    size: KEFilterChipSize,
    selectedIds: Set<String>,
    singleSelection: String?,
    labelMaxLines: Int,
    reservedRightExpanded: Dp,
    onOptionClick: (KEFilterChipOption) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        FlowLayout(
            items = options,
            modifier = Modifier.weight(1F),
            horizontalSpacing = DT.Size.size8,
            verticalSpacing = DT.Size.size8
        ) { option ->
            val isSelected = isSelected(option, selectedIds, singleSelection, variant)
            ChipItem(
                option = option,
                variant = variant,
                size = size,
                isSelected = isSelected,
                isCollapsed = false,
                maxLines = labelMaxLines,
                onClick = { onOptionClick(option) }
            )
        }
        Spacer(modifier = Modifier.width(reservedRightExpanded))
    }
}

/**
 * Selected chips are always drawn FILLED and unselected ones use the option's own style, and only
 * BASIC groups show checkmarks.
 */
@Composable
internal fun ChipItem(
    option: KEFilterChipOption,
    variant: KEFilterChipGroupVariant,
    size: KEFilterChipSize,
    isSelected: Boolean,
    isCollapsed: Boolean,
    maxLines: Int,
    onClick: () -> Unit
) {
    val resolvedStyle = when (variant) {
        KEFilterChipGroupVariant.SINGLE,
        KEFilterChipGroupVariant.SINGLE_ALL -> if (isSelected) KEFilterChipStyle.FILLED else option.style
        KEFilterChipGroupVariant.BASIC -> if (isSelected) KEFilterChipStyle.FILLED else option.style
    }

    KEFilterChip(
        label = option.label,
        leadingIcon = option.leadingIcon,
        style = resolvedStyle,
        size = size,
        isSelected = isSelected,
        showsCheckmark = variant == KEFilterChipGroupVariant.BASIC,
        isCollapsed = isCollapsed,
        maxLines = maxLines,
        onClick = onClick
    )
}

/**
 * The arrow sits at 0 degrees when collapsed and turns to minus 180 when expanded, animating over
 * 200 ms.
 */
@Composable
private fun CollapseButton(
    isCollapsed: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val rotationTarget = if (isCollapsed) 0F else -180F
    val rotation by animateFloatAsState(
        targetValue = rotationTarget,
        animationSpec = tween(durationMillis = 200, easing = ChipDecelEasing),
        label = "collapseIconRotation"
    )
    val shape = RoundedCornerShape(DT.Radius.Global.full)
    val buttonModifier = modifier
        .size(DT.Size.size40)
        .clip(shape)
        .background(ColorExtensions.getFill(DT.Color).canvas.primary)
        .border(DT.Size.size1, ColorExtensions.getBorder(DT.Color).tertiary, shape)

    // The spoken description switches with the collapsed state, and mergeDescendants reads the
    // button as one node, since the icon itself has no description.
    val contentDescription = if (isCollapsed) {
        "칩 모두 펼쳐보기 확장"
    } else {
        "칩 모두 펼쳐보기 축소"
    }

    Box(
        modifier = buttonModifier
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.kds_icons_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(rotation),
            tint = ColorExtensions.getIcon(DT.Color).primary
        )
    }
}

/**
 * Single-choice variants compare against the single id, and BASIC checks membership in the set.
 */
internal fun isSelected(
    option: KEFilterChipOption,
    selectedIds: Set<String>,
    singleSelection: String?,
    variant: KEFilterChipGroupVariant
): Boolean {
    return when (variant) {
        KEFilterChipGroupVariant.SINGLE,
        KEFilterChipGroupVariant.SINGLE_ALL -> singleSelection == option.id
        KEFilterChipGroupVariant.BASIC -> selectedIds.contains(option.id)
    }
}

/**
 * Returns the pair of next multi-selection set and next single id, passing through whichever part
 * the variant does not use.
 */
private fun handleSelection(
    option: KEFilterChipOption,
    variant: KEFilterChipGroupVariant,
    selectedIds: Set<String>,
    singleSelection: String?,
    options: List<KEFilterChipOption>
): Pair<Set<String>, String?> {
    return when (variant) {
        // SINGLE always selects the tapped option, so tapping the selected chip again keeps it
        // selected.
        KEFilterChipGroupVariant.SINGLE -> selectedIds to option.id
        KEFilterChipGroupVariant.SINGLE_ALL -> {
            // In SINGLE_ALL, tapping the current choice returns the state unchanged; an option
            // with an empty id selects defaultSelection's result instead, falling back to that
            // empty id when there is none.
            if (singleSelection == option.id) {
                selectedIds to singleSelection
            } else {
                val nextSelection = option.id.ifEmpty { defaultSelection(variant, options) ?: option.id }
                selectedIds to nextSelection
            }
        }
        KEFilterChipGroupVariant.BASIC -> {
            // Toggle on a fresh copy: with {a} selected, tapping b gives {a, b} and tapping a
            // gives {}. The new set instance is what the state write stores.
            val updated = selectedIds.toMutableSet()
            if (updated.contains(option.id)) {
                updated.remove(option.id)
            } else {
                updated.add(option.id)
            }
            updated.toSet() to singleSelection
        }
    }
}

/**
 * Single-choice variants report Single, whose id can be null when options was empty, and BASIC
 * reports Multi; a null callback makes this do nothing.
 */
private fun invokeSelectionChange(
    variant: KEFilterChipGroupVariant,
    selectedIds: Set<String>,
    singleSelection: String?,
    onSelectionChange: ((KEFilterChipGroupSelection) -> Unit)?
) {
    when (variant) {
        KEFilterChipGroupVariant.SINGLE,
        KEFilterChipGroupVariant.SINGLE_ALL -> onSelectionChange?.invoke(
            KEFilterChipGroupSelection.Single(singleSelection)
        )
        KEFilterChipGroupVariant.BASIC -> onSelectionChange?.invoke(
            KEFilterChipGroupSelection.Multi(selectedIds)
        )
    }
}

/**
 * Only SINGLE_ALL has a default: the first option flagged isAll, else the first option, else null.
 */
private fun defaultSelection(variant: KEFilterChipGroupVariant, options: List<KEFilterChipOption>): String? {
    return when (variant) {
        KEFilterChipGroupVariant.SINGLE -> null
        KEFilterChipGroupVariant.SINGLE_ALL -> options.firstOrNull { it.isAll }?.id ?: options.firstOrNull()?.id
        KEFilterChipGroupVariant.BASIC -> null
    }
}

/**
 * A greedy line-wrapping layout. The measure policy is remembered per spacing pair, and placements
 * are computed in one pass and then placed.
 */
@Composable
private fun <T> FlowLayout(
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    itemContent: @Composable (T) -> Unit
) {
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        MeasurePolicy { measurables, constraints ->
            val horizontalSpacingPx = horizontalSpacing.roundToPx()
            val verticalSpacingPx = verticalSpacing.roundToPx()
            // An unbounded width stays unbounded, so in that case every item lands on a single
            // line.
            val maxWidthConstraint = if (constraints.maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            }
            var xPosition = 0
            var yPosition = 0
            var currentLineHeight = 0
            var measuredWidth = 0
            val placements = mutableListOf<Pair<IntOffset, Placeable>>()

            // Each child may be as narrow as it likes but no wider than the line or taller than
            // the parent allows.
            measurables.forEach { measurable ->
                val placeable = measurable.measure(
                    Constraints(
                        minWidth = 0,
                        maxWidth = maxWidthConstraint,
                        minHeight = 0,
                        maxHeight = constraints.maxHeight
                    )
                )

                // Wrap to the next line when the item doesn't fit
                if (xPosition > 0 && xPosition + placeable.width > maxWidthConstraint) {
                    // Wrapping needs xPosition above zero, so an item wider than the line still
                    // takes a line of its own. With max 300, widths 120, 120, 120 and spacing 8,
                    // items start at x 0 and 128, then 256 + 120 exceeds 300 and the third wraps.
                    xPosition = 0
                    // The next line starts below the tallest item of the finished line, plus the
                    // vertical spacing.
                    yPosition += currentLineHeight + verticalSpacingPx
                    currentLineHeight = 0
                }

                placements.add(IntOffset(xPosition, yPosition) to placeable)
                // The spacing is added after every item, so measuredWidth includes one trailing
                // gap.
                xPosition += placeable.width + horizontalSpacingPx
                currentLineHeight = kotlin.math.max(currentLineHeight, placeable.height)
                measuredWidth = kotlin.math.max(measuredWidth, xPosition)
            }

            // A bounded layout always takes the full maximum width, and only an unbounded one
            // shrinks to its content.
            val layoutWidth = if (constraints.maxWidth == Int.MAX_VALUE) {
                kotlin.math.max(measuredWidth, constraints.minWidth)
            } else {
                constraints.maxWidth
            }
            // The height covers the last line, which is never followed by spacing.
            val layoutHeight = kotlin.math.max(yPosition + currentLineHeight, constraints.minHeight)

            layout(layoutWidth, layoutHeight) {
                placements.forEach { (offset, placeable) ->
                    placeable.place(offset.x, offset.y)
                }
            }
        }
    }

    Layout(
        content = {
            items.forEach { item ->
                key(item) {
                    // Each child is keyed by the item value itself, so equal items share a key.
                    itemContent(item)
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Draws a rounded outline around the chip, outside its bounds, using the border primary colour at
 * the given alpha.
 */
private fun Modifier.drawFocusHalo(ringAlpha: Float): Modifier {
    return drawBehind {
        if (ringAlpha <= 0F) return@drawBehind

        // Negative offset places the ring outside the chip bounds
        val haloOffset = -(4.5).dp.toPx()
        val haloStroke = DT.Size.size1.toPx()
        val chipWidth = size.width
        val doubleOffset = 2 * haloOffset
        val haloHeight = size.height - doubleOffset
        // A radius of half the ring height makes both ends fully round, matching the chip's pill
        // shape.
        val haloRadius = haloHeight / 2F

        drawRoundRect(
            color = ColorExtensions.getBorder(DT.Color).primary.copy(alpha = ringAlpha),
            topLeft = Offset(haloOffset, haloOffset),
            size = Size(chipWidth - doubleOffset, haloHeight),
            cornerRadius = CornerRadius(haloRadius, haloRadius),
            style = Stroke(width = haloStroke)
        )
    }
}

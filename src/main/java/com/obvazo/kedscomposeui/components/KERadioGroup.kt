/*
 * KERadioGroup renders a single-choice list of string labels in one of two styles: circular radio
 * icons beside text (BASE), or pill-shaped chips (BUTTON). An optional title row can sit above the
 * list and an error text below it. The group keeps no selection of its own. The caller passes
 * selectedIndex, receives (label, index) through onSelectedItem, and must recompose with the new
 * index for the highlight to move. KERadioGroup picks a list layout by type, and that layout picks
 * Column, Row or FlowRow by orientation and emits one item per label, comparing each index with
 * selectedIndex. Each item tracks its own keyboard focus through a MutableInteractionSource and
 * ignores clicks while the group state is DISABLED, and the preview at the end shows the
 * caller-side loop of storing the index, raising ERROR and clearing it.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Public entry point. Indices start at 0, so the default selectedIndex of -1, like any
 * out-of-range value, highlights no item. An empty radioGroupItems list leaves only the title and
 * error text. The single state value is applied to every item at once, so the group cannot disable
 * or flag one option alone.
 */
@Composable
fun KERadioGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    state: RadioGroupState = RadioGroupState.ENABLED,
    size: RadioGroupSize = RadioGroupSize.MD,
    isRequired: Boolean = false,
    errorMessage: String? = null,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    orientation: RadioGroupOrientation = RadioGroupOrientation.VERTICAL,
    radioGroupItems: List<String> = emptyList(),
    selectedIndex: Int = -1,
    radioGroupType: RadioGroupType = RadioGroupType.BASE,
    tooltipContent: (@Composable () -> Unit)? = null,
    onSelectedItem: ((String, Int) -> Unit)? = null,
) {
    // Stacks the title, the list and the error text with 12dp between whichever of them are
    // present; the caller's modifier applies to this column only, not to the items.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 타이틀
        if (title != null) {
            // The title row appears only when title is non-null, so isRequired and tooltipContent
            // have no visible effect without a title.
            RadioGroupTitleLayout(
                isRequired = isRequired,
                title = title,
                size = size,
                groupType = radioGroupType,
                tooltipContent = tooltipContent,
            )
        }

        // 라디오그룹
        when (radioGroupType) {
            // BASE items take size for icon and text dimensions; layout is not used on this path.
            RadioGroupType.BASE -> {
                // Receives the caller's callback unchanged, so onSelectedItem may stay null and
                // clicks then do nothing beyond focus.
                RadioGroupBaseListLayout(
                    orientation = orientation,
                    radioGroupItems = radioGroupItems,
                    selectedIndex = selectedIndex,
                    state = state,
                    size = size,
                    onSelectedItem = onSelectedItem,
                )
            }
            // BUTTON chips are sized by layout (COMPACT, NONE or WIDE); here size only reaches the
            // title style.
            RadioGroupType.BUTTON -> {
                // Selection and state pass straight through, so the chip list redraws from
                // selectedIndex each recomposition.
                RadioGroupButtonListLayout(
                    orientation = orientation,
                    radioGroupItems = radioGroupItems,
                    selectedIndex = selectedIndex,
                    state = state,
                    layout = layout,
                    onSelectedItem = onSelectedItem,
                )
            }
            else -> {}
        }

        // 에러 메시지
        if (state == RadioGroupState.ERROR && errorMessage != null) {
            // The message shows only when state is ERROR and errorMessage is non-null; ERROR with
            // a null message still recolors the BASE icons but prints nothing.
            val textStyle = FontStyleExtension.getFontStyles(DT).bodySm
            Text(
                text = errorMessage,
                color = ColorExtensions.getText(DT.Color).negative,
                style = textStyle.toTextStyle()
            )
        }
    }
}

/**
 * 헤더 레이아웃
 *
 * - isRequired : 필수 아이콘
 * - tooltip content
 */
@Composable
fun RadioGroupTitleLayout(
    isRequired: Boolean,
    title: String,
    size: RadioGroupSize,
    groupType: RadioGroupType,
    tooltipContent: (@Composable () -> Unit)?,
) {
    // Fixed boxes for the trailing title decorations: a 24dp square for the tooltip trigger and a
    // 6dp-wide column for the required mark.
    val tooltipRootSize = 24.dp
    val requiredRootSize = 6.dp       // 아이콘 width
    val requiredIconSize = 6.dp       // 아이콘 이미지 size
    // Vertical offset of the required mark inside its box; it is 4dp for every size.
    val topPadding = if (size == RadioGroupSize.SM) 4.dp else 4.dp

    // BASE titles scale with size through the body tokens from SM to XL, while BUTTON titles
    // always use compactSubtitleSm whatever the size.
    val textStyle: DT.FontStyle = when (groupType) {
        RadioGroupType.BASE -> {
            when (size) {
                RadioGroupSize.SM -> FontStyleExtension.getFontStyles(DT).bodySm
                RadioGroupSize.MD -> FontStyleExtension.getFontStyles(DT).bodyMd
                RadioGroupSize.LG -> FontStyleExtension.getFontStyles(DT).bodyLg
                RadioGroupSize.XL -> FontStyleExtension.getFontStyles(DT).bodyXl
            }
        }

        // For BUTTON, changing size does not change the title font; only the letter spacing rule
        // below checks the type.
        RadioGroupType.BUTTON -> FontStyleExtension.getFontStyles(DT).compactSubtitleSm
    }

    // 24dp for every size, matching the 24sp line height set on the title text, so a one-line
    // title, the required box and the tooltip box share the same top band.
    val minHeight = if (size == RadioGroupSize.SM) 24.dp else 24.dp

    // 툴팁 레이아웃 : SM은 COMPACT, 그 외는 WIDE
    val tooltipLayout = when (size) {
        // Passed to KETooltip so the smallest group gets the compact tooltip and SM through XL
        // otherwise get the wide one.
        RadioGroupSize.SM -> KEComponentLayout.COMPACT
        else -> KEComponentLayout.WIDE
    }

    // Top alignment keeps the required mark and tooltip next to the first line when a long title
    // wraps, instead of centering them on the whole block.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // 타이틀 라벨 영역
        Text(
            text = title,
            modifier = Modifier
                .heightIn(min = minHeight)
                .semantics {
                    // 접근성 처리 필요항목
                    contentDescription = if (isRequired)
                        "$title, 필수 입력 항목"
                    else
                        title
                },
            color = ColorExtensions.getText(DT.Color).label,
            style = textStyle
                .toTextStyle()
                .copy(
                    letterSpacing = if (size == RadioGroupSize.SM && groupType == RadioGroupType.BASE) 0.2.sp else 0.sp,
                    lineHeight = 24.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
        )

        // 필수 아이콘
        if (isRequired) {
            // The box is as tall as one title line; the mark is anchored top-center and pushed 4dp
            // down by topPadding, so it stays beside the first line on wrap.
            Box(
                modifier = Modifier
                    .width(requiredRootSize)
                    .height(minHeight),
                contentAlignment = Alignment.TopCenter
            ) {
                // The drawable is drawn at 6dp, the same as its box width, so it fills the box
                // horizontally.
                KEIcons(
                    modifier = Modifier.padding(
                        top = topPadding
                    ),
                    resId = R.drawable.kds_icons_required,
                    size = requiredIconSize
                )
            }
        }

        // 툴팁 버튼
        if (tooltipContent != null) {
            // The 24dp box reserves room for the trigger so the row height does not change with
            // the tooltip's own size.
            Box(
                modifier = Modifier.size(tooltipRootSize),
                contentAlignment = Alignment.Center
            ) {
                // The caller's composable is wrapped in a new lambda and shown below the trigger,
                // centered, with the layout chosen by size above.
                KETooltip(
                    layout = tooltipLayout,
                    content = { tooltipContent() },
                    position = TooltipPosition.BOTTOM_CENTER
                )
            }
        }
    }
}

/**
 * One BASE option: a radio icon and an optional label in a row. The whole row is focusable and
 * clickable without a ripple, and the alignment switches to Top once the label wraps.
 */
@Composable
private fun RadioGroupItem(
    modifier: Modifier = Modifier,
    label: String? = null,
    isSelected: Boolean = false,
    state: RadioGroupState = RadioGroupState.ENABLED,
    size: RadioGroupSize = RadioGroupSize.MD,
    onClick: () -> Unit = {}
) {
    // Starts unfocused and is only changed by the collector below; it drives the FOCUSED look of
    // the icon.
    val isFocus = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // 현재 포커스 상태 추적
    LaunchedEffect(interactionSource) {
        // Keyed on the remembered interaction source, so collection starts once and runs while the
        // item is in composition; Press and other interactions match no branch and are ignored.
        interactionSource.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> isFocus.value = true
                is FocusInteraction.Unfocus -> isFocus.value = false
            }
        }
    }

    // SM, MD and XL all use the MD icon dimensions and LG uses SM; only minHeight is read from the
    // result here.
    val iconInfo = when (size) {
        RadioGroupSize.SM -> RadioGroupIconDimensions.MD
        RadioGroupSize.MD -> RadioGroupIconDimensions.MD
        RadioGroupSize.LG -> RadioGroupIconDimensions.SM
        RadioGroupSize.XL -> RadioGroupIconDimensions.MD
    }
    // Label font follows the same grouping: LG gets bodySm and every other size gets bodyMd.
    val fontStyle: DT.FontStyle = when (size) {
        RadioGroupSize.SM -> FontStyleExtension.getFontStyles(DT).bodyMd
        RadioGroupSize.MD -> FontStyleExtension.getFontStyles(DT).bodyMd
        RadioGroupSize.LG -> FontStyleExtension.getFontStyles(DT).bodySm
        RadioGroupSize.XL -> FontStyleExtension.getFontStyles(DT).bodyMd
    }
    // Only DISABLED changes the label color; ERROR keeps the body color and shows itself through
    // the icon and the group's error text.
    val labelColor: Color = when (state) {
        RadioGroupState.ENABLED -> ColorExtensions.getText(DT.Color).body
        RadioGroupState.FOCUSED -> ColorExtensions.getText(DT.Color).body
        RadioGroupState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
        RadioGroupState.ERROR -> ColorExtensions.getText(DT.Color).body
    }
    // Starts at 1 so the first frame centers the icon; when onTextLayout then reports, say, 3
    // lines, the row recomposes with Top alignment and the icon lines up with the first line.
    val lineCount = remember { mutableStateOf(1) }

    // The row is kept 4dp taller than the icon's minimum height, giving some vertical room around
    // the icon even for a short label.
    val rootMinHeight = (iconInfo.minHeight + 4.dp)

    // 클릭 동작
    val finalClick = remember(state, onClick) {
        {
            // Remembered per state and onClick; while DISABLED the click is swallowed here,
            // although the row itself stays focusable.
            if (state != RadioGroupState.DISABLED) onClick()
        }
    }

    // Row 레이아웃
    Row(
        modifier = modifier
            .focusable(enabled = true, interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = finalClick,
            )
            .heightIn(min = rootMinHeight),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = if (lineCount.value > 1) {
            // Multi-line labels: icon pinned to the top of the text block.
            Alignment.Top
        } else {
            // Single-line labels: icon and text share a center line.
            Alignment.CenterVertically
        }
    ) {
        // 라디오그룹 아이콘
        RadioGroupIcon(
            size = size,
            isSelected = isSelected,
            state = if (state == RadioGroupState.ENABLED && isFocus.value) {
                // Only ENABLED is promoted to FOCUSED when focus arrives; ERROR and DISABLED keep
                // their look when focused, and a FOCUSED passed in by the caller shows the ring
                // without real focus.
                RadioGroupState.FOCUSED
            } else {
                state
            }
        )

        // 타이틀
        if (label != null) {
            // The label is at least as tall as the icon, and its layout result feeds lineCount,
            // which picks the row alignment on the next recomposition.
            Text(
                text = label,
                modifier = Modifier.heightIn(min = iconInfo.minHeight),
                color = labelColor,
                style = fontStyle.toTextStyle(),
                onTextLayout = { lineCount.value = it.lineCount }
            )
        }
    }
}

/**
 * 라디오그룹 아이템
 *
 * - 타입 : 버튼형
 * - isSelected
 */
@Composable
private fun RadioGroupButtonItem(
    modifier: Modifier = Modifier,
    label: String,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    size: RadioGroupSize = RadioGroupSize.SM,
    isSelected: Boolean = false,
    state: RadioGroupState = RadioGroupState.ENABLED,
    onClick: () -> Unit = {},
    fillWidth: Boolean = false,
) {
    // Seeded from the incoming state, so a caller passing FOCUSED starts with the ring shown. The
    // remember has no key, so later changes of state do not reset it; only the collector's Focus
    // and Unfocus events change it afterward.
    val isFocus = remember { mutableStateOf<Boolean>(state == RadioGroupState.FOCUSED) }
    val interactionSource = remember { MutableInteractionSource() }

    // 현재 포커스 상태 추적
    LaunchedEffect(interactionSource) {
        // Same focus tracking as the BASE item: Focus sets the flag, Unfocus clears it, and other
        // interactions are ignored.
        interactionSource.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> isFocus.value = true
                is FocusInteraction.Unfocus -> isFocus.value = false
            }
        }
    }

    // NONE is treated exactly like COMPACT, so only WIDE selects the larger chip dimensions.
    val layoutInfo: RadioGroupButtonDimensions = when (layout) {
        KEComponentLayout.COMPACT, KEComponentLayout.NONE -> {
            RadioGroupButtonDimensions.COMPACT
        }

        KEComponentLayout.WIDE -> {
            RadioGroupButtonDimensions.WIDE
        }
    }

    // Selected chips switch to the bold variant of the same token: small body text for COMPACT and
    // NONE, medium body text for WIDE.
    val textStyle = when (layout) {
        KEComponentLayout.COMPACT,
        KEComponentLayout.NONE,
            -> {
            val base = FontStyleExtension.getFontStyles(DT)
            val token = if (isSelected) base.bodySmBold else base.bodySm
            token.toTextStyle()
        }

        KEComponentLayout.WIDE -> {
            val base = FontStyleExtension.getFontStyles(DT)
            val token = if (isSelected) base.bodyMdBold else base.bodyMd
            token.toTextStyle()
        }
    }

    /**
     * 타입 : 버튼형
     * state = enabeld, focused 동일 컬러로 적용함.
     */
    val backgroundColor: Color = when (state) {
        // In chip form ERROR looks the same as ENABLED and FOCUSED, with the primary fill when
        // selected and the chip fill otherwise; DISABLED uses one fill, so selection cannot be
        // seen in a disabled group.
        RadioGroupState.ENABLED,
        RadioGroupState.FOCUSED,
        RadioGroupState.ERROR -> when (isSelected) {
            true -> ColorExtensions.getFill(DT.Color).interaction.primary
            false -> ColorExtensions.getFill(DT.Color).interaction.enabledChip
        }

        RadioGroupState.DISABLED -> ColorExtensions.getFill(DT.Color).interaction.disabled
    }

    // Text colors follow the fill: inverse on the primary fill, label on the chip fill, disabled
    // for a disabled group.
    val contentsColor: Color = when (state) {
        RadioGroupState.ENABLED,
        RadioGroupState.FOCUSED,
        RadioGroupState.ERROR -> when (isSelected) {
            true -> ColorExtensions.getText(DT.Color).inverse
            false -> ColorExtensions.getText(DT.Color).label
        }

        RadioGroupState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
    }

    // 클릭 동작
    val finalClick = remember(state, onClick) {
        {
            // Same guard as the BASE item; here the focusable modifier is also turned off while
            // DISABLED, so a disabled chip cannot take focus either.
            if (state != RadioGroupState.DISABLED) onClick()
        }
    }

    // Box 레이아웃
    Box(
        modifier = Modifier
            .focusable(enabled = state != RadioGroupState.DISABLED, interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = finalClick,
            )
            .then(
                if (isSelected && isFocus.value && state != RadioGroupState.DISABLED) {
                    // Focus ring for a selected chip, drawn by the outer box over the
                    // primary-filled pill.
                    Modifier
                        .border(1.dp, ColorExtensions.getBorder(DT.Color).primary, CircleShape)
                } else {
                    // No ring when the chip is not both selected and focused.
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Body
        Box(modifier = Modifier
            .then(
                if (fillWidth)
                    Modifier.fillMaxWidth()
                else
                    Modifier
            )
            .widthIn(min = layoutInfo.minWidth)
            .heightIn(min = layoutInfo.minHeight)
            .background(backgroundColor, CircleShape)
            .then(
                if (!isSelected && isFocus.value && state != RadioGroupState.DISABLED) {
                    // Focus ring for an unselected chip, drawn on the body after its background
                    // and before the padding, so it traces the pill's outer edge.
                    Modifier
                        .border(1.dp, ColorExtensions.getBorder(DT.Color).primary, CircleShape)
                } else {
                    // No ring in this branch when unselected and unfocused, or when disabled.
                    Modifier
                }
            )
            .padding(
                horizontal = layoutInfo.horizontalPadding,
                vertical = layoutInfo.verticalPadding
            ),
            contentAlignment = Alignment.Center
        ) {
            // The label is centered inside the pill and, because of the copy, always uses 0.2sp
            // letter spacing regardless of the chosen token.
            Text(
                text = label,
                color = contentsColor,
                style = textStyle.copy(
                    // 자간 0.2sp - 임시처리
                    letterSpacing = 0.2.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Lays out the chips. VERTICAL stacks full-width pills 8dp apart, and HORIZONTAL uses FlowRow, so
 * chips sized to their labels wrap onto new lines with 8dp gaps both ways instead of scrolling.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RadioGroupButtonListLayout(
    orientation: RadioGroupOrientation,
    radioGroupItems: List<String>,
    selectedIndex: Int,
    state: RadioGroupState,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    onSelectedItem: ((String, Int) -> Unit)?,
) {
    when (orientation) {
        // Vertical chip stack spanning the available width.
        RadioGroupOrientation.VERTICAL -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each chip captures its own label and index, so the callback reports the tapped
                // position.
                radioGroupItems.forEachIndexed { index, label ->
                    val isSelected = (selectedIndex == index)
                    // fillWidth = true stretches the pill body across the column, so every option
                    // in the stack has the same width.
                    RadioGroupButtonItem(
                        modifier = Modifier.fillMaxWidth(),
                        label = label,
                        layout = layout,
                        isSelected = isSelected,
                        state = state,
                        onClick = { onSelectedItem?.invoke(label, index) },
                        fillWidth = true,
                    )
                }
            }
        }

        // Horizontal chips keep their content width, at least the layout's minWidth.
        RadioGroupOrientation.HORIZONTAL -> {
            // FlowRow measures each chip and starts a new line when the next one no longer fits
            // the width.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Without fillWidth, each pill is only as wide as its label plus padding.
                radioGroupItems.forEachIndexed { index, label ->
                    val isSelected = (selectedIndex == index)
                    // Same callback wiring as the vertical stack: tapping reports this chip's
                    // label and index.
                    RadioGroupButtonItem(
                        label = label,
                        layout = layout,
                        isSelected = isSelected,
                        state = state,
                        onClick = { onSelectedItem?.invoke(label, index) },
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * Lays out BASE rows with 20dp spacing: a vertical Column, or a horizontally scrolling Row.
 */
@Composable
private fun RadioGroupBaseListLayout(
    orientation: RadioGroupOrientation,
    radioGroupItems: List<String>,
    selectedIndex: Int,
    state: RadioGroupState,
    size: RadioGroupSize,
    onSelectedItem: ((String, Int) -> Unit)?,
) {
    when (orientation) {
        // Vertical list of full-row touch targets.
        RadioGroupOrientation.VERTICAL -> {
            // Each item asks for fillMaxWidth, so the column grows to the width it is offered and
            // a tap anywhere across the row selects.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The selection check runs per index, so at most one row matches selectedIndex.
                radioGroupItems.forEachIndexed { index, label ->
                    val isSelected = selectedIndex == index
                    // The label, state and size go to every row unchanged; only isSelected differs
                    // between rows.
                    RadioGroupItem(
                        modifier = Modifier.fillMaxWidth(),
                        label = label,
                        isSelected = isSelected,
                        state = state,
                        size = size,
                        onClick = {
                            onSelectedItem?.invoke(label, index)
                        },
                    )
                }
            }
        }

        // Horizontal list that scrolls instead of wrapping between items.
        RadioGroupOrientation.HORIZONTAL -> {
            // horizontalScroll gives children unbounded width, so a long label stays on one line
            // and the row scrolls; it never reaches the multi-line Top alignment.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Items are placed in list order starting at the left edge.
                radioGroupItems.forEachIndexed { index, label ->
                    val isSelected = selectedIndex == index
                    // Rows keep their natural width here, with no fillMaxWidth.
                    RadioGroupItem(
                        modifier = Modifier,
                        label = label,
                        isSelected = isSelected,
                        state = state,
                        size = size,
                        onClick = {
                            onSelectedItem?.invoke(label, index)
                        }
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * icon base
 *
 * - size : md, sm
 * - isSelected : 선택 여부
 * - state : enabled, error, disabled
 */
@Composable
private fun RadioGroupIcon(
    size: RadioGroupSize = RadioGroupSize.MD,
    isSelected: Boolean = false,
    state: RadioGroupState = RadioGroupState.ERROR,
) {
    val iconInfo = when (size) {
        RadioGroupSize.SM -> RadioGroupIconDimensions.MD
        RadioGroupSize.MD -> RadioGroupIconDimensions.MD
        RadioGroupSize.LG -> RadioGroupIconDimensions.SM
        RadioGroupSize.XL -> RadioGroupIconDimensions.MD
    }

    // One 500ms color tween shared by the fill and border animations, so both change together.
    val animatedTokens = tween<Color>(durationMillis = 500)

    // Inner circle fill: ENABLED and FOCUSED use primary when selected and the form fill
    // otherwise; ERROR is negative and DISABLED is disabled whether selected or not.
    val backgroundColor: Color = when (state) {
        RadioGroupState.ENABLED,
        RadioGroupState.FOCUSED -> when (isSelected) {
            true -> ColorExtensions.getFill(DT.Color).interaction.primary
            false -> ColorExtensions.getFill(DT.Color).interaction.form
        }

        RadioGroupState.ERROR -> ColorExtensions.getFill(DT.Color).interaction.negative
        RadioGroupState.DISABLED -> ColorExtensions.getFill(DT.Color).interaction.disabled
    }
    // Border color ignores selection and changes only with state.
    val borderColor: Color = when (state) {
        RadioGroupState.ENABLED,
        RadioGroupState.FOCUSED
            -> ColorExtensions.getBorder(DT.Color).primary

        RadioGroupState.ERROR -> ColorExtensions.getBorder(DT.Color).negative
        RadioGroupState.DISABLED -> ColorExtensions.getBorder(DT.Color).disabled
    }
    // Checked in order, so a disabled selected dot uses the disabled icon color before the plain
    // selected case applies; the unselected value is drawn at zero alpha and scale.
    val circleColor: Color = when {
        state == RadioGroupState.DISABLED && isSelected -> ColorExtensions.getIcon(DT.Color).disabled
        isSelected -> ColorExtensions.getIcon(DT.Color).inverse
        else -> ColorExtensions.getFill(DT.Color).interaction.form
    }

    // Color changes from state or selection fade from the previous color instead of jumping.
    val iconBackgroundColor = animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = animatedTokens,
        label = "BackgroundColorAnimation"
    )
    // The border fades with the same timing, and the outer focus ring reads this animated value
    // too.
    val iconBorderColor = animateColorAsState(
        targetValue = borderColor,
        animationSpec = animatedTokens,
        label = "BorderColorAnimation"
    )
    // The dot fades from 0 to 1 on selection and back on deselection over 500ms.
    val circleAlpha = animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(500),
        label = "AlphaAnimation"
    )
    // The dot also grows from nothing to full size, so selecting makes it expand as it fades in
    // and deselecting shrinks it away.
    val circleScale = animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(500),
        label =  "AlphaAnimation"
    )

    // The 28dp outer circle surrounds the 24dp icon with a 2dp band on each side, (28 - 24) / 2;
    // in FOCUSED state that band gets a 1dp ring.
    Box(
        modifier = Modifier
            .size(28.dp)
            .then(
                // 포커스 상태일 경우 푸만 위치에 테두리 적용함
                if (state == RadioGroupState.FOCUSED) {
                    // The ring uses the animated border color, so entering focus also fades it in.
                    Modifier.border(1.dp, iconBorderColor.value, CircleShape)
                } else {
                    // No ring outside FOCUSED.
                    Modifier
                }
            )
            .background(
                // ERROR일 경우 아이콘의 투명배경 적용
                color = if (state == RadioGroupState.ERROR) {
                    // In ERROR the halo is transparent; every other state fills it with the form
                    // color.
                    Color.Transparent
                } else {
                    // Non-error halo fill behind the 24dp icon.
                    ColorExtensions.getFill(DT.Color).interaction.form
                },
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // 라디오그룹 아이콘
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = iconBackgroundColor.value,
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = iconBorderColor.value,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // 라디오그룹 원 모양 아이콘
            if (state != RadioGroupState.ERROR) {
                // The dot is skipped entirely in ERROR, so a selected option in an error group
                // shows only the negative fill without a center mark.
                Box(
                    modifier = Modifier
                        .size(DT.Size.size8)
                        .scale(circleScale.value)
                        .alpha(circleAlpha.value)
                        .background(
                            color = circleColor,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

/**
 *  Previews
 */
@Preview
@Composable
private fun RadioGroupIconPreview() {
    PreviewSection(
        modifier = Modifier.padding(10.dp),
        "1. RadioGroup state-property / unselected / selected"
    ) {
    }
}

@Preview
@Composable
private fun RadioGroupItemPreview() {
    PreviewSection(
        modifier = Modifier.padding(10.dp),
        "2. RadioGroup state-property / unselected / selected"
   ) {
    }
}

@Preview
@Composable
private fun RadioGroupButtonItemPreview() {
    PreviewSection(
        modifier = Modifier
            .padding(10.dp),
        "3. RadioGroup state-property / unselected / selected"
    ) {
    }
}

@Preview
@Composable
private fun RadioGroupPreview() {
    // Context for the Toast shown by the Submit button.
    val context = LocalContext.current
    // Five labels, the second long enough to wrap in the vertical BASE list, where it switches
    // that row to Top alignment, and to force scrolling in the horizontal one.
    val items = listOf<String>("Lable_01", "long text for example long text for example long text for example ", "Lable_03", "Lable_04", "Lable_05")
    // Starts at -1, so nothing is selected; all three groups share it, so a pick in one highlights
    // the same position in the others.
    var selectedIndex by remember { mutableStateOf(-1) }
    // Shared state as well: an ERROR raised on submit shows the error message under all three
    // groups at once.
    var state by remember { mutableStateOf<RadioGroupState>(RadioGroupState.ENABLED) }

    val tooltipContent: @Composable () -> Unit = {
        Text("Tooltip")
    }

    // Remembered without keys, which works because it writes through the remembered state
    // delegates; a pick stores the index and moves any ERROR back to ENABLED.
    val onSelectedItem: (String, Int) -> Unit = remember {
        { item, index ->
            Log.d("RadioGroupPreview", "items = $item, index = $index")
            // Writing the state recomposes the groups with the new selectedIndex, which moves the
            // highlight.
            selectedIndex = index

            // Clears the error as soon as the user chooses something.
            if (state == RadioGroupState.ERROR) {
                state = RadioGroupState.ENABLED
            }
        }
    }

    // Trace: with nothing picked, selectedIndex is -1, so the state becomes ERROR and icons and
    // messages turn red; after picking index 2, the Toast shows "Click = Lable_03".
    val onClickSubmitButton: () -> Unit = {
        if (selectedIndex < 0) {
            // Logs the unchanged -1 before raising the error.
            Log.d("RadioGroupPreview", "selectedIndex = $selectedIndex")
            // Sets ERROR on every group because they all read this state.
            state = RadioGroupState.ERROR
        } else {
            // Reached only with an index set by onSelectedItem, which always passes a valid
            // position in items.
            Toast.makeText(context, "Click = ${items[selectedIndex]}", Toast.LENGTH_SHORT).show()
        }
    }

    // Scrolls the whole preview vertically because the sections exceed one screen.
    Column (
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreviewSection(
            modifier = Modifier.padding(10.dp),
            "4. RadioGroup radioGroupType = BASE / Size = MD"
        ) {
            // Heading that labels the vertical BASE example.
            KEHeading(
                title = "orientation = VERTICAL",
                styleLevel = KEHeadingStyleLevel.H3
            )
            // radioGroupType is left at its default here, so this group renders BASE radio rows
            // stacked vertically.
            KERadioGroup(
                modifier = Modifier,
                title = "Title",
                state = state,
                size = RadioGroupSize.MD,
                isRequired = true,
                errorMessage = "Error message",
                layout = KEComponentLayout.COMPACT,
                orientation = RadioGroupOrientation.VERTICAL,
                radioGroupItems = items,
                selectedIndex = selectedIndex,
                tooltipContent = tooltipContent,
                onSelectedItem = onSelectedItem
            )

            // Heading that labels the horizontal BASE example.
            KEHeading(
                title = "orientation = HORIZONTAL",
                styleLevel = KEHeadingStyleLevel.H3
            )
            // Same data as the vertical group, shown as a horizontally scrolling row.
            KERadioGroup(
                modifier = Modifier,
                title = "Title",
                state = state,
                size = RadioGroupSize.MD,
                isRequired = true,
                errorMessage = "Error message",
                layout = KEComponentLayout.COMPACT,
                orientation = RadioGroupOrientation.HORIZONTAL,
                radioGroupItems = items,
                selectedIndex = selectedIndex,
                radioGroupType = RadioGroupType.BASE,
                tooltipContent = tooltipContent,
                onSelectedItem = onSelectedItem
            )
        }

        // Section for the chip variant.
        PreviewSection(
            modifier = Modifier
                .padding(10.dp),
            "5. RadioGroup radioGroupType = BUTTON / Size = MD"
        ) {
            // BUTTON type in VERTICAL orientation: full-width pills stacked 8dp apart, using the
            // COMPACT chip dimensions.
            KERadioGroup(
                modifier = Modifier,
                title = "Title",
                state = state,
                size = RadioGroupSize.MD,
                isRequired = true,
                errorMessage = "Error message",
                layout = KEComponentLayout.COMPACT,
                orientation = RadioGroupOrientation.VERTICAL,
                radioGroupItems = items,
                selectedIndex = selectedIndex,
                radioGroupType = RadioGroupType.BUTTON,
                tooltipContent = tooltipContent,
                onSelectedItem = onSelectedItem
            )
        }

        // Runs the submit check above, which either raises ERROR or shows the Toast.
        Button(
            onClick = onClickSubmitButton,
            modifier = Modifier.padding(top = 20.dp)
        ) {
            // Label for the submit button.
            Text("Submit")
        }
    }
}

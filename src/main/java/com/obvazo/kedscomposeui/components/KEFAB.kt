/*
 * A floating action button that shows either a toggleable list of buttons or a single button.
 * KEFAB chooses the mode. With fabList, it keeps a remembered isExpanded flag, animates the list
 * in above a toggle button, and closes the list again after any item is clicked. Otherwise it
 * draws mButton alone, and nothing at all when both are null. FABButton draws each round button.
 * It works out a pressed, focused or enabled state from its own interaction source, shrinks while
 * pressed, takes its sizes from FABDimensions and FABIconDimensions for the layout, and lets its
 * width grow without limit while an expanded label is shown.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.AnimatedExpandCollapse
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * 플로팅 액션 버튼 컴포넌트.
 *
 * - fabList가 있으면 더보기(+) 버튼을 표시하고, 누르면 목록 버튼들이 위로 펼쳐지며 닫기 버튼으로 바뀝니다.
 * - fabList가 없으면 mButton 하나를 표시합니다. expandedLabel이 있으면 스크롤 중이 아닐 때 라벨까지 펼쳐 보입니다.
 *
 * @param modifier Modifier
 * @param layout 레이아웃 타입 (COMPACT, WIDE, NONE; NONE은 COMPACT 크기)
 * @param fabList 펼쳐 보일 버튼 목록 (각 항목의 onClick 실행 후 목록을 닫음)
 * @param mButton 단일 버튼 정보
 * @param isScrollUp true(스크롤 중)이면 단일 버튼의 expandedLabel을 접음
 * @param onClick 단일 버튼 클릭 핸들러 (null이면 mButton.onClick)
 */
@Composable
fun KEFAB(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    fabList: List<FABInfo>? = null,
    mButton: FABInfo? = null,
    isScrollUp: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // fabList takes priority. When both fabList and mButton are given, mButton, isScrollUp and
    // onClick are ignored. An empty list still shows the toggle, which then opens an empty column.
    if (fabList != null) {
        // The flag is remembered at this position in the composition. It starts as false again
        // whenever this branch leaves the composition and comes back.
        var isExpanded by remember { mutableStateOf(false) }

        // The list opens upwards above the toggle, which turns from Plus into CloseFab.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(DT.Size.size12, Alignment.Bottom),
            horizontalAlignment = Alignment.End
        ) {
            AnimatedExpandCollapse(isVisible = isExpanded) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DT.Size.size12),
                    horizontalAlignment = Alignment.End
                ) {
                    fabList.forEach { fab ->
                        FABButton(fab = fab, layout = layout) {
                            // The list is collapsed before the item's own action runs, so every
                            // item click closes the list, whatever fab.onClick does.
                            isExpanded = false
                            fab.onClick()
                        }
                    }
                }
            }
            // The toggle's FABInfo supplies only its look. Its own onClick is never called,
            // because this lambda replaces it and only flips isExpanded.
            FABButton(fab = if (isExpanded) FABInfo.CloseFab else FABInfo.Plus, layout = layout) {
                isExpanded = !isExpanded
            }
        }
    } else if (mButton != null) {
        // In single mode, isScrollUp set to true hides the expanded label. An onClick passed to
        // KEFAB overrides mButton.onClick.
        FABButton(
            modifier = modifier,
            fab = mButton,
            layout = layout,
            isLabelShown = !isScrollUp,
            onClick = onClick ?: mButton.onClick
        )
    }
}

/**
 * 원형 버튼 하나. compactLabel은 아이콘 아래에, expandedLabel은 isLabelShown일 때 아이콘 옆에 표시합니다.
 */
@Composable
private fun FABButton(
    modifier: Modifier = Modifier,
    fab: FABInfo,
    layout: KEComponentLayout,
    isLabelShown: Boolean = false,
    onClick: () -> Unit,
) {
    // Each button owns its interaction source, so pressing or focusing one button never changes
    // another's state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Pressed wins over focused. A focused button that is being pressed shrinks and shows its own
    // border colour rather than the primary one.
    val state = when {
        isPressed -> FabState.PRESSED
        isFocused -> FabState.FOCUSED
        else -> FabState.ENABLED
    }

    // Pressing animates the scale to 0.95 over 200 ms, and releasing animates it back to 1.
    val scale by animateFloatAsState(
        targetValue = if (state == FabState.PRESSED) 0.95f else 1f,
        animationSpec = tween(durationMillis = 200, easing = CubicBezierEasing(0.3f, 0f, 1f, 1f)),
        label = "FABScale"
    )

    // Both NONE and COMPACT fall through to the COMPACT size sets. Only WIDE selects the WIDE
    // ones.
    val isWide = layout == KEComponentLayout.WIDE
    val dimensions = (if (isWide) FABDimensions.WIDE else FABDimensions.COMPACT).toComponentDimensions()
    val iconDimensions = (if (isWide) FABIconDimensions.WIDE else FABIconDimensions.COMPACT).toComponentDimensions()
    // The expanded label is dropped unless isLabelShown is true. List items and the toggle never
    // pass isLabelShown, so they never show their expandedLabel.
    val expandedLabel = fab.expandedLabel?.takeIf { isLabelShown }
    val shape = RoundedCornerShape(DT.Radius.Global.full)
    // A focused button shows the primary border even when the FAB has none of its own.
    val borderColor = if (state == FabState.FOCUSED) DT.Color.border.primary else fab.fabBorderColor

    // Scaling comes first, so the background and border shrink with the button. animateContentSize
    // smooths the width change when the label appears or disappears. Padding comes last, so it
    // sits inside the background. indication is null, so no ripple is drawn, and the press
    // feedback is the scale animation alone.
    Box(
        modifier = modifier
            .scale(scale)
            .animateContentSize()
            .sizeIn(
                minWidth = dimensions.minWidth,
                maxWidth = if (expandedLabel != null) Dp.Infinity else dimensions.maxWidth,
                minHeight = dimensions.minHeight,
                maxHeight = dimensions.maxHeight
            )
            .clip(shape)
            .background(fab.fabBackgroundColor, shape)
            .then(if (borderColor != null) Modifier.border(DT.Size.size1, borderColor, shape) else Modifier)
            .clickable(interactionSource = interactionSource, indication = null, role = Role.Button) { onClick() }
            .semantics { fab.contentDescription?.let { contentDescription = it } }
            .padding(
                horizontal = dimensions.horizontalPadding,
                // The compact label needs the vertical padding to fit under the icon.
                vertical = if (fab.compactLabel != null) DT.Size.size0 else dimensions.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the compact label stack in a column. The expanded label, when present,
            // sits beside this column in the row.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                fab.iconResId?.let {
                    // The icon is drawn at iconDimensions.minWidth, which is used as both its
                    // width and its height.
                    KEIcons(resId = it, size = iconDimensions.minWidth, tint = fab.fabIonColor)
                }
                fab.compactLabel?.let {
                    Text(
                        text = it,
                        color = fab.fabTextColor,
                        style = (if (isWide) DT.fontStyles.fabCompactLableMd else DT.fontStyles.fabCompactLableSm).toTextStyle()
                    )
                }
            }
            expandedLabel?.let {
                // The expanded label stays on one line. Its width is not held back by
                // dimensions.maxWidth, because sizeIn lifts that limit whenever expandedLabel is
                // non-null.
                Text(text = it, color = fab.fabTextColor, maxLines = 1, style = DT.fontStyles.fabWideLableMd.toTextStyle())
            }
        }
    }
}

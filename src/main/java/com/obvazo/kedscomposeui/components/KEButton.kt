/*
 * Renders a design-system button in Compose, plus preview screens for it. KEButton first checks
 * that the type, layout and toggle arguments fit together. It then derives an effective style, a
 * size table, a shape, a font and three colors from the type, style and size and from the enabled,
 * aria-disabled, pressed and loading flags. One MutableInteractionSource feeds both the clickable
 * modifier and the pressed state, so colors react to touches without a ripple. While loading, the
 * content stays laid out but invisible, a spinner is drawn over it, and a flag keeps reporting
 * completion for a short time afterwards.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentDimensions
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize
import kotlinx.coroutines.delay

/**
 * 범용 버튼 컴포넌트입니다.
 * CTA, 보조(SECONDARY), 작은 버튼(SMALL_BTN) 타입과 로딩 및 토글 기능을 지원합니다.
 * 우측 아이콘이 새창 열기 아이콘이면 "{title}, 새창열기, 링크" 형태의 접근성 레이블이 부여됩니다.
 */
@Composable
fun KEButton(
    title: String,
    modifier: Modifier = Modifier,
    type: KEButtonType = KEButtonType.SMALL_BTN,
    layout: KEComponentLayout? = null,
    size: KEComponentSize = KEComponentSize.LARGE,
    style: KEButtonStyle = KEButtonStyle.FILLED,
    dtFontStyle: DT.FontStyle? = null,
    leadingIconResId: Int? = null,
    trailingIconResId: Int? = null,
    alternateRightIconResId: Int? = null,
    isFullWidth: Boolean = false,
    isEnabled: Boolean = true,
    isAriaDisabled: Boolean = false,
    isLoading: Boolean = false,
    isToggled: Boolean? = null,
    onClick: () -> Unit,
    onToggleChange: ((Boolean) -> Unit)? = null,
) {
    // Toggling swaps the trailing icon for alternateRightIconResId, so a non-null isToggled
    // without that icon fails here. require throws IllegalArgumentException during composition,
    // not later at a click.
    require(isToggled == null || alternateRightIconResId != null) {
        "alternateRightIconResId는 isToggled가 null이 아닐 때 필수입니다."
    }
    // The type decides which layout values are allowed: CTA and SECONDARY must name WIDE or
    // COMPACT, while SMALL_BTN accepts only null or NONE. A wrong pair fails before anything is
    // drawn.
    when (type) {
        KEButtonType.CTA, KEButtonType.SECONDARY -> {
            require(layout == KEComponentLayout.WIDE || layout == KEComponentLayout.COMPACT) {
                "CTA와 SECONDARY 버튼은 layout을 WIDE 또는 COMPACT로 반드시 지정해야 합니다."
            }
        }

        KEButtonType.SMALL_BTN -> require(layout == null || layout == KEComponentLayout.NONE) {
            "SMALL_BTN 타입에는 layout을 지정하지 않아야 합니다."
        }
    }

    // Remembered so the same source survives recomposition. It is handed to clickable below, and
    // isPressed reads its press interactions to drive the pressed colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // CTA always renders FILLED and SECONDARY always LINED, whatever style is passed; only
    // SMALL_BTN honours the style argument. Every later color, border and shape decision reads
    // this value.
    val effectiveStyle = when (type) {
        KEButtonType.CTA -> KEButtonStyle.FILLED
        KEButtonType.SECONDARY -> KEButtonStyle.LINED
        KEButtonType.SMALL_BTN -> style
    }

    // A button acts only when it is enabled, not aria-disabled and not loading. This flag gates
    // clickable and the semantics disabled state. The colors below read isEnabled and
    // isAriaDisabled separately, so a loading button keeps its normal colors.
    val isEnabledAction = isEnabled && !isAriaDisabled && !isLoading

    // The size table is chosen by type, then by layout or style, then by size. For CTA and
    // SECONDARY the second argument is Float.MAX_VALUE.dp, an effectively unlimited value, whereas
    // SMALL_BTN passes 240 dp for LARGE and 200 dp for SMALL there.
    val dimensions: KEComponentDimensions =
        when (type) {
            KEButtonType.CTA, KEButtonType.SECONDARY -> {
                // layout is nullable, so this when needs a fallback branch. The require checks
                // above already reject null and NONE for these types, so only WIDE and COMPACT
                // reach the tables.
                when (layout) {
                    // WIDE LARGE starts at 160 dp against 136 dp for COMPACT LARGE. Both SMALL
                    // variants share the same 112, 40, 20 and 8 dp values.
                    KEComponentLayout.WIDE -> when (size) {
                        KEComponentSize.LARGE ->
                            KEComponentDimensions(160.dp, Float.MAX_VALUE.dp, 48.dp, 0.dp, 24.dp, 12.dp)
                        KEComponentSize.SMALL ->
                            KEComponentDimensions(112.dp, Float.MAX_VALUE.dp, 40.dp, 0.dp, 20.dp, 8.dp)
                    }
                    KEComponentLayout.COMPACT -> when (size) {
                        KEComponentSize.LARGE ->
                            KEComponentDimensions(136.dp, Float.MAX_VALUE.dp, 48.dp, 0.dp, 24.dp, 12.dp)
                        KEComponentSize.SMALL ->
                            KEComponentDimensions(112.dp, Float.MAX_VALUE.dp, 40.dp, 0.dp, 20.dp, 8.dp)
                    }
                    else -> throw IllegalArgumentException("CTA와 SECONDARY 버튼은 WIDE 또는 COMPACT 레이아웃을 지정해야 합니다.")
                }
            }
            KEButtonType.SMALL_BTN -> {
                // GHOST / GHOST_INVERSE 스타일은 낮은 높이와 작은 패딩을 사용
                if (effectiveStyle == KEButtonStyle.GHOST || effectiveStyle == KEButtonStyle.GHOST_INVERSE) {
                    when (size) {
                        KEComponentSize.LARGE ->
                            KEComponentDimensions(
                                80.dp, 240.dp, 28.dp, 0.dp,
                                DT.Size.size2,
                                DT.Size.size4
                            )
                        KEComponentSize.SMALL ->
                            KEComponentDimensions(
                                68.dp, 200.dp, 28.dp, 0.dp,
                                DT.Size.size2,
                                DT.Size.size4
                            )
                    }
                } else {
                    // FILLED and LINED small buttons get taller tables than the ghost ones, which
                    // fix 28 dp for both sizes. Here LARGE uses 48 dp and SMALL uses 38 dp in that
                    // position.
                    when (size) {
                        KEComponentSize.LARGE ->
                            KEComponentDimensions(80.dp, 240.dp, 48.dp, 0.dp, 16.dp, 8.dp)
                        KEComponentSize.SMALL ->
                            KEComponentDimensions(68.dp, 200.dp, 38.dp, 0.dp, 12.dp, 8.dp)
                    }
                }
            }
        }

    // shape를 dimensions 밖에서 지역 변수로 계산
    val calculatedShape = when {
        // Ghost styles get the small global xs radius; every other style uses the button radius at
        // any size.
        effectiveStyle == KEButtonStyle.GHOST -> RoundedCornerShape(DT.Radius.Global.xs)
        effectiveStyle == KEButtonStyle.GHOST_INVERSE -> RoundedCornerShape(DT.Radius.Global.xs)
        size == KEComponentSize.LARGE -> RoundedCornerShape(DT.Radius.buttonLg)
        else -> RoundedCornerShape(DT.Radius.buttonLg)
    }

    // Gap between an icon and the title, on both the leading and the trailing side: the size12
    // token for CTA and SECONDARY, size4 for small buttons.
    val iconSpacing = when (type) {
        KEButtonType.CTA, KEButtonType.SECONDARY -> DT.Size.size12
        KEButtonType.SMALL_BTN -> DT.Size.size4
    }

    // A caller's font style wins; otherwise size and layout pick one. Example: LARGE with WIDE
    // gives bodyLg; LARGE with COMPACT, or a SMALL_BTN with layout null, gives bodyMd; SMALL with
    // WIDE gives bodyMd; any other SMALL gives bodySm. The local name shadows the parameter.
    val dtFontStyle: DT.FontStyle = dtFontStyle ?: when (size) {
        KEComponentSize.LARGE -> if (layout == KEComponentLayout.WIDE) DT.fontStyles.bodyLg else DT.fontStyles.bodyMd
        KEComponentSize.SMALL -> if (layout == KEComponentLayout.WIDE) DT.fontStyles.bodyMd else DT.fontStyles.bodySm
    }

    // This is remembered with title as its key, so it follows the current title. The invisible
    // measuring Text below uses it, which means the slot is sized for the title being shown.
    val cachedTitle = remember(title) { title }

    // The background target is chosen in priority order. Aria-disabled uses the per-style base
    // color from this first when; otherwise disabled comes first, then pressed, then the type's
    // resting color. Example: an enabled CTA rests on the cta fill and moves to pressedSolid while
    // pressed, while an aria-disabled CTA shows the FILLED base color.
    val targetColor: Color = when (effectiveStyle) {
        KEButtonStyle.LINED -> DT.Color.fill.interaction.disabled
        KEButtonStyle.FILLED -> Color(0xFFD9D9D9)
        KEButtonStyle.GHOST -> DT.Color.fill.interaction.disabled
        KEButtonStyle.GHOST_INVERSE -> DT.Color.fill.interaction.overlayLight
    }.let { baseColor ->
        when {
            !isAriaDisabled -> {
                when {
                    // Disabled CTA and SECONDARY buttons share one fill. Small buttons vary by
                    // style, and GHOST_INVERSE turns fully transparent.
                    !isEnabled -> when (type) {
                        KEButtonType.CTA -> DT.Color.fill.interaction.disabled
                        KEButtonType.SECONDARY -> DT.Color.fill.interaction.disabled
                        KEButtonType.SMALL_BTN -> when (effectiveStyle) {
                            KEButtonStyle.LINED -> DT.Color.fill.interaction.disabledOn
                            KEButtonStyle.FILLED -> DT.Color.fill.interaction.disabled
                            KEButtonStyle.GHOST -> DT.Color.fill.interaction.form
                            KEButtonStyle.GHOST_INVERSE -> Color.Transparent
                        }
                    }
                    isPressed -> when (type) {
                        KEButtonType.SMALL_BTN -> when (effectiveStyle) {
                            KEButtonStyle.LINED -> DT.Color.fill.interaction.pressedGhost
                            KEButtonStyle.FILLED -> DT.Color.fill.interaction.pressedSolid
                            KEButtonStyle.GHOST -> DT.Color.fill.interaction.pressedGhost
                            KEButtonStyle.GHOST_INVERSE -> DT.Color.fill.interaction.pressedGhostInverse
                        }
                        else -> DT.Color.fill.interaction.pressedSolid
                    }
                    type == KEButtonType.CTA -> DT.Color.fill.interaction.cta
                    type == KEButtonType.SECONDARY -> DT.Color.fill.interaction.form
                    // For SMALL_BTN, effectiveStyle equals style, so reading style here matches
                    // the other branches.
                    type == KEButtonType.SMALL_BTN -> when (style) {
                        KEButtonStyle.LINED -> DT.Color.fill.interaction.form
                        KEButtonStyle.FILLED -> DT.Color.fill.interaction.tertiary
                        KEButtonStyle.GHOST -> Color.Transparent
                        KEButtonStyle.GHOST_INVERSE -> Color.Transparent
                    }
                    else -> DT.Color.fill.interaction.form
                }
            }
            else -> baseColor
        }
    }
    // Only the background animates: changes of targetColor fade over 200 ms with the given cubic
    // easing. Content and border colors switch at once.
    val containerColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(
            durationMillis = 200,
            easing = CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f)
        ),
        label = "ButtonBackgroundColor"
    )

    // Text and icon tint, checked in the order aria-disabled, disabled, pressed, resting. When
    // pressed, FILLED and GHOST_INVERSE small buttons and all CTA and SECONDARY buttons switch to
    // the inverse text color.
    val contentColor: Color = when {
        isAriaDisabled -> when {
            type == KEButtonType.SMALL_BTN && effectiveStyle == KEButtonStyle.GHOST_INVERSE -> DT.Color.text.inverse
            else -> DT.Color.text.bodySecondary
        }
        !isEnabled -> when {
            type == KEButtonType.SMALL_BTN && effectiveStyle == KEButtonStyle.GHOST_INVERSE -> DT.Color.text.inverseDisabled
            else -> DT.Color.text.disabled
        }
        isPressed -> when (type) {
            KEButtonType.SMALL_BTN -> when (effectiveStyle) {
                KEButtonStyle.LINED, KEButtonStyle.GHOST -> DT.Color.text.label
                KEButtonStyle.FILLED, KEButtonStyle.GHOST_INVERSE -> DT.Color.text.inverse
            }
            else -> DT.Color.text.inverse
        }
        type == KEButtonType.SMALL_BTN -> when (effectiveStyle) {
            KEButtonStyle.LINED -> DT.Color.text.bodySecondary
            KEButtonStyle.FILLED -> DT.Color.text.label
            KEButtonStyle.GHOST_INVERSE -> DT.Color.text.inverse
            else -> DT.Color.text.label
        }
        else -> DT.Color.text.label
    }

    // The border color follows the same priority as the other colors. It is visible only on LINED
    // buttons, because the border modifier below draws a real stroke for that style alone.
    // Example: a resting SECONDARY (always LINED) uses border.primary and turns transparent while
    // pressed or disabled.
    val targetBorderColor: Color = when {
        isAriaDisabled -> when (effectiveStyle) {
            KEButtonStyle.LINED -> DT.Color.border.tertiary
            KEButtonStyle.FILLED -> Color.Transparent
            KEButtonStyle.GHOST -> Color.Transparent
            KEButtonStyle.GHOST_INVERSE -> Color.Transparent
        }
        !isEnabled -> when (type) {
            KEButtonType.CTA -> Color.Transparent
            KEButtonType.SECONDARY -> Color.Transparent
            KEButtonType.SMALL_BTN -> when (effectiveStyle) {
                KEButtonStyle.LINED -> DT.Color.border.tertiary
                KEButtonStyle.FILLED -> Color.Transparent
                KEButtonStyle.GHOST -> Color.Transparent
                KEButtonStyle.GHOST_INVERSE -> Color.Transparent
            }
        }
        isPressed -> when (type) {
            KEButtonType.CTA -> Color.Transparent
            KEButtonType.SECONDARY -> Color.Transparent
            KEButtonType.SMALL_BTN -> when (effectiveStyle) {
                KEButtonStyle.LINED -> DT.Color.border.tertiary
                KEButtonStyle.FILLED -> DT.Color.text.inverse
                KEButtonStyle.GHOST -> Color.Transparent
                KEButtonStyle.GHOST_INVERSE -> DT.Color.text.inverse
            }
        }
        type == KEButtonType.CTA -> Color.Transparent
        type == KEButtonType.SECONDARY -> DT.Color.border.primary
        effectiveStyle == KEButtonStyle.LINED && type == KEButtonType.SMALL_BTN -> DT.Color.border.tertiary
        effectiveStyle == KEButtonStyle.LINED -> DT.Color.border.tertiary
        else -> Color.Transparent
    }

    // Remembers that loading happened, so the semantics can report completion. The effect restarts
    // whenever isLoading changes: true sets the flag, and a switch back to false clears it after
    // 2000 ms. If loading restarts within that window, the pending delay is cancelled and the flag
    // stays true. A button that never loaded never enters the delay.
    var wasLoading by remember { mutableStateOf(false) }
    LaunchedEffect(isLoading) {
        if (isLoading) {
            wasLoading = true
        } else if (wasLoading) {
            delay(2000)
            wasLoading = false
        }
    }

    // 새창 열기 아이콘이면 접근성 레이블에 맥락 정보를 덧붙임
    val isNewTab = trailingIconResId == R.drawable.kds_icons_new_tab
    val contentDescriptionText = if (isNewTab) "$title, 새창열기, 링크" else null
    // A trailing icon pushes the title to the start edge, both in this box alignment and in
    // textAlign below; without one the title is centred.
    val titleAlignment = if (trailingIconResId != null) Alignment.CenterStart else Alignment.Center

    // Full width fills the parent; otherwise the button wraps its content, still bounded by the
    // widthIn limits below.
    val widthModifier = if (isFullWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth()

    // The modifier order matters. The caller's modifier comes first, then the size limits, then
    // background and border drawn in the same shape, and finally the click handler and semantics,
    // which cover the whole surface.
    Box(
        modifier = modifier
            .then(widthModifier)
            .heightIn(min = dimensions.minHeight)
            .widthIn(
                min = dimensions.minWidth,
                max = dimensions.maxWidth
            )
            .background(containerColor, calculatedShape)
            .border(
                border = if (effectiveStyle == KEButtonStyle.LINED) {
                    // Only LINED draws a stroke, size2 wide in targetBorderColor. Other styles get
                    // a zero-width transparent stroke, so the border modifier is always present.
                    BorderStroke(DT.Size.size2, targetBorderColor)
                } else {
                    BorderStroke(0.dp, Color.Transparent)
                },
                shape = calculatedShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabledAction,
                onClick = {
                    if (isEnabledAction) {
                        // Indication is null, so pressed feedback comes only from the color
                        // changes above. When isToggled is set, onToggleChange receives that
                        // current value unchanged before onClick runs; with isToggled null, only
                        // onClick is called. The inner isEnabledAction check repeats the enabled
                        // flag given to clickable.
                        isToggled?.let { toggled ->
                            onToggleChange?.invoke(toggled)
                        }
                        onClick()
                    }
                }
            )
            .then(
                when {
                    // New-tab buttons expose the combined label as their content description, with
                    // no Button role and no loading state. Every other button gets Role.Button
                    // plus a loading or loading-finished state. Both branches merge descendants,
                    // so the button reads as one node.
                    isNewTab &&
                            contentDescriptionText != null ->
                        Modifier.semantics(
                            mergeDescendants = true
                        ) {
                            this.contentDescription = contentDescriptionText
                            if (!isEnabledAction) {
                                this.disabled()
                            }
                        }

                    else -> // Role.Button + mergeDescendants 구성
                        Modifier.semantics(
                            mergeDescendants = true
                        ) {
                            this.role = Role.Button
                            if (!isEnabledAction) {
                                this.disabled()
                            }
                            // 로딩 중 / 로딩 완료 상태 알림
                            if (isLoading) {
                                // The completion text stays only while wasLoading is true, about
                                // 2000 ms after isLoading turns false.
                                this.stateDescription = "로딩 중"
                            } else if (wasLoading) {
                                this.stateDescription = "로딩 완료"
                            }
                        }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes from the size table, and IntrinsicSize.Min makes the row as tall as its
        // children's minimum intrinsic height. While loading, alpha 0 hides the content but keeps
        // its measured size, so the button does not shrink when the spinner replaces the label.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.verticalPadding)
                .height(IntrinsicSize.Min)
                .alpha(
                    when {
                        isLoading -> 0f
                        else -> 1f
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (leadingIconResId != null) {
                IconView(leadingIconResId, contentColor, size)
                Spacer(modifier = Modifier.width(iconSpacing))
            }

            // weight with fill=false lets the title take the width left after the icons, up to its
            // own size. A long title then wraps or clips instead of pushing the icons out.
            Box(
                modifier = Modifier.weight(1f, fill = false),
                contentAlignment = Alignment.TopStart
            ) {
                //텍스트 레이아웃 계산용 (시각적 표시 X, 크기 계산만)
                Text(
                    modifier = Modifier.clearAndSetSemantics { },
                    text = cachedTitle,
                    textAlign = when {
                        trailingIconResId != null -> TextAlign.Start
                        else -> TextAlign.Center
                    },
                    overflow = TextOverflow.Clip,
                    maxLines = 2,
                    color = Color.Transparent,
                    style = dtFontStyle.toTextStyle()
                )

                // matchParentSize keeps this box out of measurement: it takes the size set by the
                // transparent measuring Text, and the visible title is aligned inside it. Both
                // texts share the font, the textAlign and the two-line clip, so they lay out
                // alike.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = titleAlignment
                ) {
                    Text(
                        text = title,
                        textAlign = when {
                            trailingIconResId != null -> TextAlign.Start
                            else -> TextAlign.Center
                        },
                        overflow = TextOverflow.Clip,
                        maxLines = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                when {
                                    // In the new-tab case the visible title drops its own
                                    // semantics, so screen readers hear only the merged
                                    // description rather than the title twice.
                                    contentDescriptionText != null -> Modifier.clearAndSetSemantics { }
                                    else -> Modifier
                                }
                            ),
                        color = contentColor,
                        style = dtFontStyle.toTextStyle()
                    )
                }
            }

            if (trailingIconResId != null) {
                Spacer(modifier = Modifier.width(iconSpacing))
                IconView(
                    iconResId = when {
                        // When toggled on, the alternate icon replaces the trailing one; false or
                        // null shows trailingIconResId.
                        isToggled == true && alternateRightIconResId != null ->
                            alternateRightIconResId

                        else -> trailingIconResId
                    },
                    contentColor = contentColor,
                    size = size
                )
            }
        }

        // The spinner overlay matches the button's size and padding instead of adding to them, and
        // sits centred over the invisible content.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(
                        horizontal = dimensions.horizontalPadding,
                        vertical = dimensions.verticalPadding
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The spinner box is sized by LoadingBasicSize.XS.dp, the same size passed to the
                // loading option.
                Box(
                    modifier = Modifier
                        .size(LoadingBasicSize.XS.dp),
                    contentAlignment = Alignment.Center
                ) {
                    KELoading(
                        Modifier.fillMaxSize(),
                        LoadingOption.Basic(LoadingBasicSize.XS, true),
                        true
                    )
                }
            }
        }
    }
}

/**
 * Draws a decorative icon tinted with contentColor. contentDescription is null, so the button's
 * own label covers it, and a null resource id draws nothing. The icon size follows the button
 * size.
 */
@Composable
private fun IconView(iconResId: Int?, contentColor: Color, size: KEComponentSize) {
    if (iconResId != null) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(
                when (size) {
                    KEComponentSize.LARGE -> DT.Size.size24 // 아이콘 Large 사이즈
                    KEComponentSize.SMALL -> DT.Size.size20 // 아이콘 Small 사이즈
                }
            ),
            tint = contentColor
        )
    }
}

/**
 * Preview of CTA buttons, COMPACT and then WIDE, each as a state matrix.
 */
@Preview(showBackground = true, name = "1. CTA Button List")
@Composable
fun KEButtonPreview() {
    Column(
        modifier = Modifier.padding(DT.Size.size12),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size20),
        horizontalAlignment = Alignment.Start
    ) {
        PreviewSection(
            title = "1. CTA Compact Button",
            content = {
                CtaButtonListStateMatrix()
            }
        )
        PreviewSection(
            title = "2. CTA Wide Button",
            content = {
                CtaWideButtonListStateMatrix()
            }
        )
    }
}

/**
 * Preview of SECONDARY buttons. SECONDARY always renders LINED, so the FILLED and LINED matrices
 * below show the same look.
 */
@Preview(showBackground = true, name = "3. Secondary/Option Button List")
@Composable
fun KEButtonPreview_SecondartButton() {
    Column(
        modifier = Modifier.padding(DT.Size.size12),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size20),
        horizontalAlignment = Alignment.Start
    ) {
        PreviewSection(
            title = "2. Secondary Button",
            content = {
                SecondaryListStateMatrix()
            }
        )
        PreviewSection(
            title = "3. Secondary Option Button",
            content = {
                SecondaryOptionListStateMatrix()
            }
        )
    }
}

/**
 * Preview of small buttons: a SMALL ghost matrix and a LARGE filled matrix, each in all four
 * states, loading included.
 */
@Preview(showBackground = true, name = "4. Small Button List (Sm)")
@Composable
fun KEButtonPreview_SmallButton() {
    Column(
        modifier = Modifier.padding(DT.Size.size12),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size20),
        horizontalAlignment = Alignment.Start
    ) {
        PreviewSection(
            title = "4. Small Button - sm / lg",
            content = { SmallButtonListStateMatrix() }
        )
        PreviewSection(
            title = "5. Button Loading",
            content = { ButtonLoadingStateMatrix() }
        )
    }
}

/**
 * Titled preview block: a bold heading, the given content, then a divider, spaced by the size20
 * token.
 */
@Composable
fun PreviewSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(DT.Size.size20)
    ) {
        Text(title, fontWeight = FontWeight.Bold)
        content()
        HorizontalDivider()
    }
}

/**
 * Shows how a text size converts to pixels under the current density and font scale. For an sp
 * size, pixels equal the value times density times fontScale; for example, 16.sp at density 2.0
 * and fontScale 1.0 gives 32 px.
 */
@Composable
fun DebugFontPx(size: TextUnit) {
    val density = LocalDensity.current
    val px = with(density) { size.toPx() }
    Text("density=${density.density}, fontScale=${density.fontScale}, $size -> ${px} px")
}

// State matrices for the previews above: each button of a kind enabled, disabled, aria-disabled
// and loading.
@Composable
private fun ButtonStateMatrix(type: KEButtonType, layout: KEComponentLayout?, size: KEComponentSize, style: KEButtonStyle) {
    // Each button uses a no-op onClick. The aria-disabled and loading rows stay unclickable
    // because isEnabledAction is false for them.
    Column(verticalArrangement = Arrangement.spacedBy(DT.Size.size8)) {
        KEButton(title = "Enabled", type = type, layout = layout, size = size, style = style, onClick = {})
        KEButton(title = "Disabled", type = type, layout = layout, size = size, style = style, isEnabled = false, onClick = {})
        KEButton(title = "Aria disabled", type = type, layout = layout, size = size, style = style, isAriaDisabled = true, onClick = {})
        KEButton(title = "Loading", type = type, layout = layout, size = size, style = style, isLoading = true, onClick = {})
    }
}

/**
 * COMPACT here and WIDE below both satisfy the CTA layout check.
 */
@Composable
private fun CtaButtonListStateMatrix() = ButtonStateMatrix(KEButtonType.CTA, KEComponentLayout.COMPACT, KEComponentSize.LARGE, KEButtonStyle.FILLED)

@Composable
private fun CtaWideButtonListStateMatrix() = ButtonStateMatrix(KEButtonType.CTA, KEComponentLayout.WIDE, KEComponentSize.LARGE, KEButtonStyle.FILLED)

@Composable
private fun SecondaryListStateMatrix() = ButtonStateMatrix(KEButtonType.SECONDARY, KEComponentLayout.COMPACT, KEComponentSize.LARGE, KEButtonStyle.FILLED)

@Composable
private fun SecondaryOptionListStateMatrix() = ButtonStateMatrix(KEButtonType.SECONDARY, KEComponentLayout.COMPACT, KEComponentSize.LARGE, KEButtonStyle.LINED)

/**
 * Small buttons pass a null layout, as the SMALL_BTN check requires. GHOST at SMALL size picks the
 * 28 dp ghost table.
 */
@Composable
private fun SmallButtonListStateMatrix() = ButtonStateMatrix(KEButtonType.SMALL_BTN, null, KEComponentSize.SMALL, KEButtonStyle.GHOST)

/**
 * LARGE FILLED small-button matrix. The preview titles it as loading, but it shows all four
 * states.
 */
@Composable
private fun ButtonLoadingStateMatrix() = ButtonStateMatrix(KEButtonType.SMALL_BTN, null, KEComponentSize.LARGE, KEButtonStyle.FILLED)

package com.obvazo.kedscomposeui.components

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * KEIconButton 컴포넌트를 구현한 컴포저블 함수입니다.
 *
 * 이 버튼은 아이콘만 표시하는 버튼으로, 다양한 스타일과 크기를 지원합니다.
 *
 * **네이밍 규칙:**
 * - disabled: KEIconButton의 isEnabled 속성을 나타냅니다. false일 경우 버튼이 비활성화되며, KDS 공식 속성인 `disabled`를 의미합니다.
 * - ariaDisabled: KEIconButton의 isAriaDisabled 속성을 나타냅니다. KDS 공식 속성인 `aria-disabled`를 의미하며,
 * disabled와 효과가 거의 같으나 비활성화 상태의 배경색과 아이콘 색상이 다르게 적용됩니다.
 *
 *
 * **KEIconButtonStyle 속성:**
 * - style: GHOST, GHOST_INVERSE, LINED 중 선택
 * - GHOST: 투명 배경 버튼 (가장 일반적, style을 지정하지 않았을 때 적용되는 가장 기본적인 스타일)
 * - GHOST_INVERSE: 반전된 배경 위에서 사용하는 버튼 (반전된 아이콘 색상)
 * - LINED: 테두리가 있는 버튼으로, 검색 초기화 버튼 등 독립적인 아이콘 버튼에 사용
 *
 * **KEComponentSize 속성:**
 * - size: SMALL, LARGE 중 선택
 * - SMALL: 기본 크기 버튼 (가장 일반적, size를 지정하지 않았을 때 적용되는 기본 크기)
 * - LARGE: 큰 크기 버튼
 *
 * **기타 주요 속성:**
 * - disabled: false일 경우 버튼이 비활성화 (KDS 공식 속성: `disabled`, isEnabled = false일 때 적용, isAriaDisabled 는 무시됨)
 * - ariaDisabled: true일 경우 aria-disabled 상태 표시 (KDS 공식 속성)
 * - iconTint: 아이콘 색상 지정 (null이면 스타일별 기본값 사용)
 * - useOriginalIconColor: true일 경우 원본 아이콘 색상 사용
 * - disabledIconTint: 비활성화 상태에서의 아이콘 색상
 * - ariaDisabledIconTint: aria-disabled 상태에서의 아이콘 색상
 *
 * @param iconResId 표시할 아이콘의 리소스 ID
 * @param modifier Compose Modifier
 * @param style KEIconButtonStyle - 버튼 스타일 (GHOST, GHOST_INVERSE, LINED, 기본값: GHOST)
 * @param size KEComponentSize - 버튼 크기 (SMALL, LARGE, 기본값: SMALL)
 * @param isEnabled 버튼 활성화 여부 (기본값: true, KDS 공식 속성: `disabled`)
 * @param isAriaDisabled aria-disabled 상태 여부 (기본값: false, KDS 공식 속성: `aria-disabled`)
 * @param iconTint 아이콘 색상 (null, 기본값: null, 스타일별 기본값 사용)
 * @param useOriginalIconColor true일 경우 원본 아이콘 색상 사용 (기본값: false)
 * @param disabledIconTint 비활성화 상태에서의 아이콘 색상 (null, 기본값: null)
 * @param ariaDisabledIconTint aria-disabled 상태에서의 아이콘 색상 (null, 기본값: null)
 * @param onClick 클릭 이벤트 핸들러
 * @param contentDescription 접근성을 위한 접근성 레이블 (기본값: null)
 */
@Composable
fun KEIconButton(
    iconResId: Int,
    modifier: Modifier = Modifier,
    style: KEIconButtonStyle = KEIconButtonStyle.GHOST,
    size: KEComponentSize = KEComponentSize.SMALL,
    isEnabled: Boolean = true,
    isAriaDisabled: Boolean = false,
    iconTint: Color? = null,
    useOriginalIconColor: Boolean = false,
    disabledIconTint: Color? = null,
    ariaDisabledIconTint: Color? = null,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // One remembered source is shared by `clickable` and the pressed-state reader. With
    // `indication = null` there is no ripple, so press feedback comes only from the scale and
    // background changes driven by `isPressed`.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // 실제 활성화 상태 계산 (disabled와 ariaDisabled를 종합적으로 판단)
    val isActuallyEnabled = isEnabled && !isAriaDisabled

    // 클릭 시 버튼 축소 애니메이션
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = tween(
            durationMillis = 200,
            easing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
        ),
        label = "IconButtonScale"
    )

    // 크기별 버튼 크기 설정
    val buttonSize: Dp = when (size) {
        // These are the only two outer sizes. Adding a `KEComponentSize` value makes this `when`
        // and the icon-size `when` non-exhaustive until both are extended.
        KEComponentSize.SMALL -> 36.dp
        KEComponentSize.LARGE -> 44.dp
    }

    // 크기별 아이콘 크기 설정
    val iconSize: Dp = when (size) {
        // In SMALL, LINED uses a smaller icon than the ghost styles. For example, 36 − 24 = 12dp
        // leaves 6dp per side for LINED, while 36 − 28 = 8dp leaves 4dp per side for GHOST. LARGE
        // always uses 28dp, leaving (44 − 28) / 2 = 8dp per side.
        KEComponentSize.SMALL -> when (style) {
            KEIconButtonStyle.LINED -> 24.dp
            else -> 28.dp
        }
        KEComponentSize.LARGE -> 28.dp
    }

    // 배경색 계산
    val backgroundColor = when {
        // Branch order matters. `!isEnabled` is checked first, so `isAriaDisabled` is ignored when
        // both are set, as the log below states. Only LINED gets a disabled fill. A disabled GHOST
        // or GHOST_INVERSE falls through to the later branches, normally ending on
        // `Color.Transparent`.
        !isEnabled && style == KEIconButtonStyle.LINED -> DT.Color.fill.interaction.disabledOn
        // This branch is reached only when enabled but aria-disabled. GHOST_INVERSE uses an
        // overlay fill so the button stays visible on inverse surfaces, while the other styles
        // share the disabled fill.
        isEnabled && isAriaDisabled -> when (style) {
            KEIconButtonStyle.GHOST_INVERSE -> DT.Color.fill.interaction.overlayLight
            KEIconButtonStyle.GHOST, KEIconButtonStyle.LINED -> DT.Color.fill.interaction.disabled
        }
        isPressed -> when (style) {
            KEIconButtonStyle.GHOST_INVERSE -> DT.Color.fill.interaction.pressedGhostInverse
            KEIconButtonStyle.GHOST -> DT.Color.fill.interaction.pressedGhost
            KEIconButtonStyle.LINED -> DT.Color.fill.interaction.pressedGhost
        }
        else -> Color.Transparent
    }
    // This uses the same 200ms curve as the scale animation, so fill and shrink move together on
    // press and release.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = tween(
            durationMillis = 200,
            easing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
        ),
        label = "IconButtonBackground"
    )

    // 아이콘 색상 계산
    val disabledDefaultTint = when (style) {
        // GHOST_INVERSE sits on dark inverse surfaces, so it needs its own disabled token. GHOST
        // and LINED share one.
        KEIconButtonStyle.GHOST_INVERSE -> DT.Color.icon.inverseDisabled
        KEIconButtonStyle.GHOST, KEIconButtonStyle.LINED -> DT.Color.icon.disabled
    }
    // Aria-disabled defaults reuse ordinary icon tokens rather than disabled ones. This keeps the
    // icon readable while the button still refuses clicks.
    val ariaDisabledDefaultTint = when (style) {
        KEIconButtonStyle.GHOST_INVERSE -> DT.Color.icon.inverse
        KEIconButtonStyle.GHOST, KEIconButtonStyle.LINED -> DT.Color.icon.secondary
    }
    // The order mirrors the background logic: disabled, then aria-disabled, then normal. A caller
    // tint for a disabled state overrides the style default. `useOriginalIconColor` only applies
    // in the normal state, so disabled tints still recolor an original-color icon. `null` here
    // means "no tint".
    val selectedIconTint: Color? = when {
        !isEnabled -> disabledIconTint ?: disabledDefaultTint
        isAriaDisabled -> ariaDisabledIconTint ?: ariaDisabledDefaultTint
        useOriginalIconColor -> null
        else -> iconTint ?: if (style == KEIconButtonStyle.GHOST_INVERSE) DT.Color.icon.inverse else DT.Color.icon.primary
    }

    // ARIA 레이블 설정
    val accessibilityLabel = contentDescription ?: "The accessibility label has not been set."
    // The same fixed state text is attached for both plain disabled and aria-disabled. Screen
    // readers therefore announce the two states identically; only the colors differ.
    val ariaDisabledDescription = "A010799"

    // ariaDisabled와 disabled가 둘 다 true인 경우 경고 로그 출력
    if (!isEnabled && isAriaDisabled) {
        // This runs on every recomposition while both flags are set, so it can repeat often.
        Log.d("KEIconButton", "isEnabled가 false일 경우, isAriaDisabled 는 무시됩니다.")
    }

    // Border 스타일 계산 (LINED 스타일일 때만 테두리 표시)
    val borderColor = when {
        // Pressing hides the border before the style check, so a pressed LINED button shows only
        // the pressed fill. The disabled and normal LINED branches yield the same color, so
        // disabling does not change the border.
        isPressed -> Color.Transparent
        !isEnabled && style == KEIconButtonStyle.LINED -> DT.Color.border.surface
        style == KEIconButtonStyle.LINED -> DT.Color.border.surface
        else -> Color.Transparent
    }

    // 형태별 모양 설정
    val shape = when (style) {
        KEIconButtonStyle.GHOST_INVERSE, KEIconButtonStyle.GHOST -> RoundedCornerShape(4.dp)
        // Full radius makes LINED a circle or pill. The ghost styles keep a 4dp rounded square.
        KEIconButtonStyle.LINED -> RoundedCornerShape(DT.Radius.Global.full)
    }

    // Modifier order matters. `size` comes before `scale`, so the layout slot stays `buttonSize`
    // while only drawing shrinks. At 0.95, a 36dp button draws at 34.2dp inside a 36dp slot.
    // `clip` precedes `background` and `border` so both follow the shape. Non-LINED styles get a
    // 0dp border, which draws nothing.
    Box(
        modifier = modifier
            .size(buttonSize)
            .scale(scale)
            .clip(shape)
            .background(animatedBackgroundColor, shape)
            .border(
                if (style == KEIconButtonStyle.LINED) DT.Size.size1 else 0.dp,
                borderColor,
                shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isActuallyEnabled,
                onClick = { onClick() }
            )
            .semantics(mergeDescendants = false) {
                role = Role.Button
                // Both disabled flavours mark the node disabled. This matches `clickable(enabled =
                // isActuallyEnabled)`, which already blocks clicks for either one. Aria-disabled
                // differs from disabled only in background and icon colors, not in behavior.
                if (!isEnabled || isAriaDisabled) {
                    disabled()
                    // ARIA disabled 상태에서 음성 피드백 추가
                    stateDescription = ariaDisabledDescription
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // A `null` tint becomes `Color.Unspecified`, which draws the painter with its own colors.
        // The label falls back to a fixed English sentence when `contentDescription` is `null`, so
        // the icon is never silent to a screen reader.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = accessibilityLabel,
            modifier = Modifier.size(iconSize),
            tint = selectedIconTint ?: Color.Unspecified
        )
    }
}

/**
 * This lays out each style in SMALL and LARGE, each with enabled, disabled and aria-disabled
 * variants. The inverse rows sit on the inverse surface so GHOST_INVERSE colors are visible.
 */
@Composable
@SuppressLint("PrivateResource")
fun KEIconButtonPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // GHOST 스타일, SMALL 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                onClick = { },
                contentDescription = "Ghost 스타일 활성화 아이콘"
            )

            // GHOST 스타일, SMALL 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )

            // GHOST 스타일, SMALL 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // GHOST 스타일, LARGE 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                size = KEComponentSize.LARGE,
                onClick = { },
                contentDescription = "Ghost 스타일 활성화 아이콘"
            )

            // GHOST 스타일, LARGE 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                size = KEComponentSize.LARGE,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )

            // GHOST 스타일, LARGE 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST,
                size = KEComponentSize.LARGE,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )
        }

        // GHOST_INVERSE is only legible on the inverse surface background applied here.
        Row(
            modifier = Modifier.background(DT.Color.fill.surface.inverse),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // GHOST_INVERSE 스타일, SMALL 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                onClick = { },
                contentDescription = "Ghost 스타일 활성화 아이콘"
            )

            // GHOST_INVERSE 스타일, SMALL 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )

            // GHOST_INVERSE 스타일, SMALL 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )
        }

        Row(
            modifier = Modifier.background(DT.Color.fill.surface.inverse),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // GHOST_INVERSE 스타일, LARGE 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                size = KEComponentSize.LARGE,
                onClick = { },
                contentDescription = "Ghost 스타일 활성화 아이콘"
            )

            // GHOST_INVERSE 스타일, LARGE 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                size = KEComponentSize.LARGE,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )

            // GHOST_INVERSE 스타일, LARGE 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.GHOST_INVERSE,
                size = KEComponentSize.LARGE,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Ghost 스타일 비활성화 아이콘"
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // LINED 스타일, SMALL 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                onClick = { },
                contentDescription = "Lined 스타일 활성화 아이콘"
            )

            // LINED 스타일, SMALL 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Lined 스타일 비활성화 아이콘"
            )

            // LINED 스타일, SMALL 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Lined 스타일 비활성화 아이콘"
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // LINED 스타일, LARGE 크기
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                size = KEComponentSize.LARGE,
                onClick = { },
                contentDescription = "Lined 스타일 활성화 아이콘"
            )

            // LINED 스타일, LARGE 크기,disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                size = KEComponentSize.LARGE,
                isEnabled = false,
                isAriaDisabled = false,
                onClick = { },
                contentDescription = "Lined 스타일 비활성화 아이콘"
            )

            // LINED 스타일, LARGE 크기, aria-disabled
            KEIconButton(
                iconResId = R.drawable.kds_icons_setting,
                style = KEIconButtonStyle.LINED,
                size = KEComponentSize.LARGE,
                isEnabled = true,
                isAriaDisabled = true,
                onClick = { },
                contentDescription = "Lined 스타일 비활성화 아이콘"
            )
        }
    }
}

/*
 * Renders a Compose switch in four type variants, built from private layout, button and color
 * helpers. KESwitch keeps a local on/off value seeded from isSelected. It turns press and focus
 * events from one shared interaction source into a SwitchStatus, then passes status and selection
 * to SwitchBaseLayout, SwitchTextLayout or SwitchSettingLayout. When disabled, the switch gets no
 * click or focus handling and its status is forced to DISABLED. The base and setting layouts take
 * track, thumb and check colors from getSwitchButtonColorsByStatus and draw them with
 * SwitchButton, which slides SwitchIcon along the track. The text layout instead colors two
 * labeled segments through getSwitchTextColorsByStatus.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.AnimatedExpandCollapse
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// SettingContent 샘플 컴포넌트
val sampleSettingContent: @Composable (() -> Unit) = {
    Text(
        text = "알림 권한이 꺼져 있는 경우,\n계정 보안/부정 결제 예방/결제 등 중요한 알림을\n" +
                "받으실 수 없으니 처음부터 차단을 예방하거나 [해제] 하실 것을\n확인 권고 드립니다.",
        style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle(),
        color = ColorExtensions.getText(DT.Color).body
    )
}

/**
 * Public entry point that owns the interaction and toggle state and picks a layout by type. The
 * layouts receive only plain values (status and selection), so all state changes flow down from
 * here. A click flips the local value first and then reports the new value through onToggle. The
 * parent's isSelected is applied again only when that argument itself changes.
 */
@Composable
fun KESwitch(
    modifier: Modifier = Modifier,
    /**
     * Label-Primary
     */
    label: String? = null,
    /**
     * Label-Secondary
     */
    labelSecondary: String? = null,
    /**
     * Description Text - Setting
     */
    descriptionText: String? = null,
    /**
     * 스위치 타입 (BASIC / BASIC_ITEM / SETTING / SWITCH_TEXT)
     */
    type: SwitchType = SwitchType.BASIC,
    /**
     *  Switch Size
     *  - LARGE 을 기본값으로 사용합니다.
     */
    size: KEComponentSize = KEComponentSize.LARGE,
    /**
     * 스위치 선택 상태
     * - true: 켜짐
     * - false: 꺼짐
     */
    isSelected: Boolean = false,
    /**
     * 스위치 비활성화 상태
     * - true: 비활성화
     * - false: 활성화
     */
    isDisabled: Boolean = false,
    /**
     * 툴팁 표시 여부
     */
    showTooltip: Boolean = false,
    /**
     * tooltipText : 툴팁 텍스트 설정
     */
    tooltipText: String? = null,
    /**
     * toolTipPosition: 툴팁 위치 설정
     */
    toolTipPosition: TooltipPosition = TooltipPosition.BOTTOM_LEFT,
    /**
     * Switch-Setting - Style
     */
    settingStyle: SwitchSettingStyle = SwitchSettingStyle.WHITE_LINE,
    settingContent: @Composable (() -> Unit)? = null,
    onToggle: (Boolean) -> Unit
) {
    // Runs on every recomposition, so one debug line is logged each time KESwitch recomposes,
    // including after each press, focus change or toggle.
    Log.d(
        "KESwitch",
        "KESwitch() label = $label, labelSecondary = $labelSecondary, descriptionText = $descriptionText, type = $type, size = $size, isSelected = $isSelected, isDisabled = $isDisabled",
    )

    // 토글 상태 관리 - Binding after state update
    val toggleState = remember { mutableStateOf(isSelected) }

    // Binding after state update
    LaunchedEffect(isSelected) {
        // The remembered state keeps its first value across recompositions, so this keyed effect
        // is what applies a changed isSelected from the parent. It runs after composition, so the
        // frame that first sees a new isSelected still draws the old value. If a click sets the
        // local value to true and the parent keeps passing false, the key does not change and the
        // switch stays on until the parent sends a different value.
        toggleState.value = isSelected
    }

    // 인터랙션 모니터링 - 인터렉션 이벤트 구독
    val interactionSource = remember { MutableInteractionSource() }

    // Switch Style 의 상태
    val switchStatus = remember { mutableStateOf(SwitchStatus.ENABLED) }

    // 인터렉션 구독별 상태 변화
    if (!isDisabled) {
        // Because this effect sits inside the if, it leaves composition when isDisabled becomes
        // true, and its collecting coroutine is cancelled. switchStatus then keeps whatever value
        // it last had, but it is ignored because every layout call forces DISABLED. Re-enabling
        // starts a new collection. The key is the remembered source, so nothing else restarts it.
        LaunchedEffect(interactionSource) {
            // collect suspends for as long as the effect lives. The newest event simply overwrites
            // the status; nothing is stacked. A Release after a Press therefore yields ENABLED
            // even while the element is still focused, and an Unfocus during a press yields
            // ENABLED.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> switchStatus.value = SwitchStatus.PRESSED
                    is PressInteraction.Release, is PressInteraction.Cancel -> switchStatus.value = SwitchStatus.ENABLED
                    is FocusInteraction.Focus -> switchStatus.value = SwitchStatus.FOCUSED
                    is FocusInteraction.Unfocus -> switchStatus.value = SwitchStatus.ENABLED
                }
            }
        }
    }

    // Disabled가 아닐 때만 클릭과 포커스 modifier 적용
    val interactionModifier = if (!isDisabled) {
        // Clickable and focusable share one interaction source, so both press and focus events
        // reach the collector above. indication = null turns off the default ripple; pressed and
        // focused looks come only from switchStatus. onClick flips the local state before calling
        // onToggle, so the callback receives the new value, for example false → true calls
        // onToggle(true).
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    toggleState.value = !toggleState.value
                    onToggle(toggleState.value)
                }
            )
            .focusable(
                enabled = true,
                interactionSource = interactionSource
            )
    } else {
        // A disabled switch gets an empty modifier: no click, no focus and no interactions, so
        // switchStatus never changes while disabled.
        Modifier
    }


    // 각 스위치 타입별 Switch Variation 렌더링
    when (type) {
        // The label and tooltip settings are passed only in this branch; the other base variant
        // draws the bare button.
        SwitchType.BASIC -> {
            SwitchBaseLayout(
                modifier = modifier.then(interactionModifier),
                label = label,
                size = size,
                status = if (isDisabled) SwitchStatus.DISABLED else switchStatus.value,
                isSelected = toggleState.value,
                toolTipPosition = toolTipPosition,
                showTooltip = showTooltip,
                tooltipText = tooltipText
            )
        }

        // Same base layout without label or tooltip, so only the switch button is drawn, wrapped
        // in the caller's modifier.
        SwitchType.BASIC_ITEM -> {
            SwitchBaseLayout(
                modifier = modifier.then(interactionModifier),
                size = size,
                status = if (isDisabled) SwitchStatus.DISABLED else switchStatus.value,
                isSelected = toggleState.value
            )
        }

        // A missing label on either side falls back to the literal "Label", so this variant always
        // shows two segments.
        SwitchType.SWITCH_TEXT -> {
            SwitchTextLayout(
                modifier = modifier.then(interactionModifier),
                labelStart = label ?: "Label",
                labelEnd = labelSecondary ?: "Label",
                status = if (isDisabled) SwitchStatus.DISABLED else switchStatus.value,
                isSelected = toggleState.value
            )
        }

        // The modifier here ends up on the setting layout's header row and not on the whole card,
        // so only that row is clickable and focusable.
        SwitchType.SETTING -> {
            SwitchSettingLayout(
                modifier = modifier.then(interactionModifier),
                label = label,
                descriptionText = descriptionText,
                size = size,
                status = if (isDisabled) SwitchStatus.DISABLED else switchStatus.value,
                isSelected = toggleState.value,
                content = settingContent,
                settingStyle = settingStyle
            )
        }

        else -> {}
    }

}

/**
 * Draws two pill segments on a neutral track. The segment that matches the current selection gets
 * the selected colors: labelStart when isSelected is false, labelEnd when true. Both colors come
 * from the same status, so a PRESSED status changes the look of both segments at once. The whole
 * row is exposed to accessibility as a single switch.
 */
@Composable
fun SwitchTextLayout(
    modifier: Modifier,
    labelStart: String,
    labelEnd: String,
    status: SwitchStatus,
    isSelected: Boolean
) {
    // 선택된 상태의 색상들을 한번에 가져오기 (배경색 + 텍스트색)
    val (selectedSwitchTextBackground, selectedSwitchTextColor) =
        getSwitchTextColorsByStatus(status, isSelected = true)

    // 선택되지 않은 상태의 색상들을 한번에 가져오기
    val (defaultSwitchTextBackground, defaultSwitchTextColor) =
        getSwitchTextColorsByStatus(status, isSelected = false)

    // 공통 텍스트 스타일 정의
    val selectedSwitchTextStyle =
        FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
    // Both styles are the same bodyMd style, so selection changes only colors and backgrounds, not
    // the text style.
    val defaultSwitchTextStyle =
        FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()

    // Performance 최적화 - SWITCH-TEXT 스타일의 접근성 의미 정의
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(labelStart, labelEnd, isSelected) {
        {
            // clearAndSetSemantics removes the children's text semantics, so this state and
            // content description are all that assistive services read for the row.
            stateDescription = "$labelStart 과 $labelEnd 중"
            // Names the segment currently highlighted: labelStart when not selected, labelEnd when
            // selected. For example, isSelected = true gives labelEnd followed by the fixed
            // suffix.
            contentDescription = "${if (!isSelected) labelStart else labelEnd} 선택됨"
            // The remember keys cover every value the lambda reads. status is not read, so press
            // or focus changes reuse the same semantics block.
            role = Role.Switch
        }
    }

    // Performance 최적화 - Modifier 한번만 계산
    val rowModifier = modifier
        .clearAndSetSemantics(semantics)
        .background(
            color = DT.Color.Global.Neutral.color30,
            shape = CircleShape
        )

    // 한 개의 스위치 영역 : Text Text
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Label Start
        Text(
            text = labelStart,
            modifier = Modifier
                .weight(1f, false)
                .background(
                    color = if (isSelected) defaultSwitchTextBackground else selectedSwitchTextBackground,
                    shape = CircleShape
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
            color = if (isSelected) defaultSwitchTextColor else selectedSwitchTextColor,
            style = if (isSelected) defaultSwitchTextStyle else selectedSwitchTextStyle,
            maxLines = 1,
            textDecoration = if (!isSelected && status == SwitchStatus.FOCUSED) {
                // The underline appears only on the highlighted start segment while focused, since
                // the row draws no focus border of its own.
                TextDecoration.Underline
            } else null
        )

        // Label End
        Text(
            text = labelEnd,
            modifier = Modifier
                .weight(1f, false)
                .background(
                    color = if (isSelected) selectedSwitchTextBackground else defaultSwitchTextBackground,
                    shape = CircleShape
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
            color = if (isSelected) selectedSwitchTextColor else defaultSwitchTextColor,
            style = if (isSelected) selectedSwitchTextStyle else defaultSwitchTextStyle,
            maxLines = 1,
            textDecoration = if (isSelected && status == SwitchStatus.FOCUSED) {
                // The mirror rule for the end segment: it is underlined only when selected and
                // focused.
                TextDecoration.Underline
            } else null
        )
    }
}

/**
 * Preview in light and dark themes of the full KESwitch in the SETTING and SWITCH_TEXT variants,
 * with no-op toggle callbacks.
 */
@PreviewLightDark
@Composable
private fun KESwitchPreview() {
    Column {
        PreviewSection(
            title = "5. SwitchType : SETTING",
        ) {
            // settingContent is given here, so switching this preview on in interactive mode
            // expands the sample notice below the header.
            KESwitch(
                label = "Label",
                descriptionText = "Description text (Optional)",
                type = SwitchType.SETTING,
                settingContent = sampleSettingContent,
                onToggle = {}
            )
        }
        PreviewSection(
            title = "6. SwitchType : SWITCH_TEXT",
        ) {
            // Two custom labels fill both segments; with isSelected left false, the start label is
            // highlighted.
            KESwitch(
                label = "두발",
                labelSecondary = "세발",
                type = SwitchType.SWITCH_TEXT,
                onToggle = {}
            )
        }
    }
}

/**
 * Preview of the text variant in ENABLED and PRESSED status, for each selection value.
 */
@PreviewLightDark
@Composable
fun SwitchTextLayoutPreview() {
    PreviewSection(
        title = "4. Switch-Text : status / isSelected - false / true",
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // This direct layout call has no interaction handling, so status and isSelected stay
            // as written here.
            SwitchTextLayout(
                Modifier,
                labelStart = "두발",
                labelEnd = "세발",
                status = SwitchStatus.ENABLED,
                isSelected = true
            )
            SwitchTextLayout(
                Modifier,
                labelStart = "두발",
                labelEnd = "세발",
                status = SwitchStatus.PRESSED,
                isSelected = true
            )
            SwitchTextLayout(
                Modifier,
                labelStart = "두발",
                labelEnd = "세발",
                status = SwitchStatus.ENABLED,
                isSelected = false
            )
            SwitchTextLayout(
                Modifier,
                labelStart = "두발",
                labelEnd = "세발",
                status = SwitchStatus.PRESSED,
                isSelected = false
            )
        }
    }
}

/**
 * KEDSComposeUI 스위치 - SWITCH-TEXT 스타일의 상태와 선택 여부에 따른 텍스트 색상 및 배경색 반환
 *
 * @param status 스위치의 현재 상태 (ENABLED, FOCUSED, PRESSED, DISABLED)
 * @param isSelected 선택 여부 (true: 선택됨, false: 선택되지 않음)
 * @return Pair<Color, Color> (배경색, 텍스트색)
 */
private fun getSwitchTextColorsByStatus(
    status: SwitchStatus,
    isSelected: Boolean
): Pair<Color, Color> {
    // The selected segment always gets the primary fill with inverse text, whatever the status.
    // Only the unselected segment varies. Its fill is Neutral.color30, the same color as the row
    // track, so it blends into the track, except under PRESSED, where it uses pressedGhost.
    return when (status) {
        // DISABLED shares the ENABLED colors here, so this function draws the text variant with
        // the same colors whether it is disabled or enabled.
        SwitchStatus.ENABLED, SwitchStatus.FOCUSED, SwitchStatus.DISABLED -> {
            if (isSelected) {
                Pair(
                    ColorExtensions.getFill(DT.Color).interaction.primary,
                    ColorExtensions.getText(DT.Color).inverse
                )
            } else {
                Pair(
                    DT.Color.Global.Neutral.color30,
                    ColorExtensions.getText(DT.Color).label
                )
            }
        }

        // Pressed differs from enabled only for the unselected segment, which gets the pressed
        // ghost fill.
        SwitchStatus.PRESSED -> {
            if (isSelected) {
                Pair(
                    ColorExtensions.getFill(DT.Color).interaction.primary,
                    ColorExtensions.getText(DT.Color).inverse
                )
            } else {
                Pair(
                    ColorExtensions.getFill(DT.Color).interaction.pressedGhost,
                    ColorExtensions.getText(DT.Color).label
                )
            }
        }
    }
}

/**
 * Draws a card with a header row, which holds the label and description on the left and a
 * SwitchButton on the right, plus optional content that expands while isSelected is true. The
 * caller's modifier is applied to the header row, not to the card, so padding or clicks passed in
 * affect only that row. Card width is at least 335.dp, and settingStyle chooses its fill and
 * border.
 */
@Composable
fun SwitchSettingLayout(
    modifier: Modifier,
    label: String?,
    descriptionText: String?,
    size: KEComponentSize = KEComponentSize.LARGE,
    status: SwitchStatus = SwitchStatus.ENABLED,
    isSelected: Boolean = false,
    settingStyle: SwitchSettingStyle = SwitchSettingStyle.WHITE_LINE,
    content: (@Composable () -> Unit)? = null
) {

    // switch button 및 아이콘 색상 CheckColor 을 상태값으로부터 가져오기
    val (switchButtonBackground, switchIconBackground, switchIconCheckColor) = getSwitchButtonColorsByStatus(
        status,
        isSelected
    )

    // Label Key-Text 스타일
    val labelPrimaryTextStyle = if (isSelected) {
        // Both branches return the same compactSubtitleSm, so the label style does not depend on
        // selection.
        FontStyleExtension.getFontStyles(DT).compactSubtitleSm
    } else {
        FontStyleExtension.getFontStyles(DT).compactSubtitleSm
    }

    // Switch Setting 의 컨테이너 색상 및 컨테이너 테두리 색상
    val (switchBackgroundColor, switchBorderColor) = when (settingStyle) {
        // White-line style: primary surface fill with a distinct surface border color.
        SwitchSettingStyle.WHITE_LINE -> Pair(
            ColorExtensions.getFill(DT.Color).surface.primary,
            ColorExtensions.getBorder(DT.Color).surface
        )

        // Gray style uses the secondary surface color for both fill and border, so the 1.dp border
        // blends into the fill instead of showing as an outline.
        SwitchSettingStyle.GRAY -> Pair(
            ColorExtensions.getFill(DT.Color).surface.secondary,
            ColorExtensions.getFill(DT.Color).surface.secondary
        )

    }

    // Label Key-Text Color
    val labelPrimaryTextColor = when (status) {
        // Every status except DISABLED shares the title color, so press and focus do not change
        // the label.
        SwitchStatus.ENABLED,
        SwitchStatus.FOCUSED,
        SwitchStatus.PRESSED -> {
            ColorExtensions.getText(DT.Color).title
        }

        // Disabled dims the label, matching the description below.
        SwitchStatus.DISABLED -> {
            ColorExtensions.getText(DT.Color).disabled
        }
    }

    // description 텍스트 컬러
    val descriptionTextColor = when (status) {
        // Description text uses the secondary body color in all interactive states.
        SwitchStatus.ENABLED,
        SwitchStatus.FOCUSED,
        SwitchStatus.PRESSED -> {
            ColorExtensions.getText(DT.Color).bodySecondary
        }

        SwitchStatus.DISABLED -> {
            ColorExtensions.getText(DT.Color).disabled
        }
    }

    // Modifier 최적화 : 단계별로 적용
    val layoutModifier1 = Modifier
        .widthIn(min = 335.dp)  // 최소 너비

    // Background and border are applied before the padding, so they cover the full card, including
    // its 20.dp inner margin.
    val layoutModifier2 = layoutModifier1
        // 배경 및 테두리
        .background(
            color = switchBackgroundColor,
            shape = androidx.compose.foundation.shape.RoundedCornerShape(DT.Radius.card)
        )
        .border(
            width = 1.dp,
            color = switchBorderColor,
            shape = androidx.compose.foundation.shape.RoundedCornerShape(DT.Radius.card)
        )

    // Padding added last insets the header and content by 20.dp from the card edge on all sides.
    val layoutModifier3 = layoutModifier2
        .padding(20.dp)  // 내부 패딩

    Column(
        modifier = layoutModifier3,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // [Head] SwitchButton 컨테이너
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label 컨테이너
            Column(
                modifier = Modifier
                    .weight(1f, true)
            ) {

                // The description is nested inside this check, so a description without a label is
                // not shown at all.
                if (label != null) {
                    Text(
                        text = label,
                        modifier = Modifier.heightIn(min = 27.dp),
                        color = labelPrimaryTextColor,
                        style = labelPrimaryTextStyle.toTextStyle(),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                    )
                    // Up to two lines, each at least 21.dp tall, placed 4.dp below the label.
                    if (descriptionText != null) {
                        Text(
                            text = descriptionText,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 21.dp),
                            color = descriptionTextColor,
                            style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle(),
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                        )
                    }
                }
            }
            // Fixed 16.dp gap. The weighted label column takes all remaining width, so the button
            // is pushed to the right edge.
            Spacer(modifier = Modifier.width(16.dp))
            // SwitchButton 를 컨테이너 오른쪽에 배치
            SwitchButton(
                size = size,
                status = status,
                isSelected = isSelected,
                switchButtonBackground = switchButtonBackground,
                switchIconBackground = switchIconBackground,
                switchIconCheckColor = switchIconCheckColor
            )
        }

        // 스위치가 켜진 경우 펼쳐지는 content
        if (content != null) {
            // Rendered only when content is supplied. Visibility follows isSelected, so turning
            // the switch on expands the content and turning it off collapses it, 20.dp below the
            // header.
            AnimatedExpandCollapse(
                modifier = Modifier.padding(top = 20.dp),
                isVisible = isSelected
            ) {
                content()
            }
        }
    }
}

/**
 * Preview of the setting card across statuses, both styles and both selection values. Two samples
 * carry expandable content and two do not.
 */
@PreviewLightDark
@Composable
private fun SwitchSettingLayoutPreview() {
    PreviewSection(
        title = "3. SwitchSetting : status / Style / isSelected - false / true",
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Enabled, Selected, WHITE_LINE, Small - Description 포함
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Label",
                descriptionText = "Description text (Optional)",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.ENABLED,
                isSelected = true,
                settingStyle = SwitchSettingStyle.WHITE_LINE,    // WHITE_LINE or GRAY
                content = sampleSettingContent
            )

            // Pressed, unSelected, GRAY, Small - Description 포함
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Label",
                descriptionText = "Description text (Optional)",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.PRESSED,
                isSelected = false,
                settingStyle = SwitchSettingStyle.GRAY,    // WHITE_LINE or GRAY
                content = sampleSettingContent
            )

            // Focused, Selected, WHITE_LINE, Small - Description 포함
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Label",
                descriptionText = "Description text (Optional)",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.FOCUSED,
                isSelected = true,
                settingStyle = SwitchSettingStyle.WHITE_LINE,    // WHITE_LINE or GRAY
            )

            // Enabled, unSelected, GRAY, Small - Description 포함
            SwitchSettingLayout(
                modifier = Modifier,
                label = "Label",
                descriptionText = "Description text (Optional)",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.ENABLED,
                isSelected = false,
                settingStyle = SwitchSettingStyle.GRAY,    // WHITE_LINE or GRAY
            )
        }
    }
}

/**
 * Lays out an optional label, an optional tooltip and the switch button in a right-aligned row.
 * The label is tinted with the track color, so it changes color along with the switch's status and
 * selection. Status and selection are plain inputs; this layout has no state of its own.
 */
@Composable
internal fun SwitchBaseLayout(
    modifier: Modifier = Modifier,
    label: String? = null,
    size: KEComponentSize = KEComponentSize.LARGE,
    status: SwitchStatus = SwitchStatus.ENABLED,
    toolTipPosition: TooltipPosition = TooltipPosition.BOTTOM_LEFT,
    isSelected: Boolean = false,
    showTooltip: Boolean = false,
    tooltipText: String? = null,
) {

    // Logs on every recomposition, like the log call in KESwitch.
    Log.d(
        "SwitchBaseLayout",
        "SwitchBaseLayout() = $label, status = $status, isSelected = $isSelected, showTooltip = $showTooltip, tooltipText = $tooltipText"
    )

    // 스위치버튼의 상태에 따른 색상 설정
    val (switchButtonBackground, switchIconBackground, switchIconCheckColor) = getSwitchButtonColorsByStatus(
        status,
        isSelected
    )

    // Label-Primary
    val labelTextStyle = if (isSelected) {
        // Both branches give bodySm, so selection does not change the label style.
        FontStyleExtension.getFontStyles(DT).bodySm
    } else {
        FontStyleExtension.getFontStyles(DT).bodySm
    }

    // Arrangement.End packs the children to the right, so extra width collects on the left of the
    // label.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (label != null) {
            // Colored with the track color from getSwitchButtonColorsByStatus, so a disabled
            // switch also dims its label. The label weight has fill = false, so it shrinks only
            // when space runs out and otherwise keeps its natural width.
            Text(
                text = label,
                modifier = Modifier.weight(1f, false),
                color = switchButtonBackground,
                style = labelTextStyle.toTextStyle(),
                textAlign = TextAlign.End,
            )
            // Gap after the label. With a tooltip, the total spacing is label, 4.dp, tooltip,
            // 6.dp, button. Without one, the else-if adds another 4.dp, giving an 8.dp gap between
            // label and button.
            Spacer(modifier = Modifier.width(4.dp))
        }

        //  Tooltip
        if (showTooltip) {
            // The tooltip is placed even when tooltipText is null; its content lambda then emits
            // nothing.
            KETooltip(
                layout = KEComponentLayout.WIDE,
                content = {
                    if (tooltipText != null) {
                        Text(
                            text = tooltipText,
                            color = ColorExtensions.getText(DT.Color).body,
                            style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
                        )
                    }
                },
                position = toolTipPosition,
            )
            Spacer(modifier = Modifier.width(6.dp))
        } else if (label != null) {
            // Reached only when there is a label and no tooltip; it completes the 8.dp
            // label-to-button gap.
            Spacer(modifier = Modifier.width(4.dp))
        }
        // SwitchButton - 상태와 선택상태에 따른 UI
        SwitchButton(
            size = size,
            status = status,
            isSelected = isSelected,
            switchButtonBackground = switchButtonBackground,
            switchIconBackground = switchIconBackground,
            switchIconCheckColor = switchIconCheckColor
        )
    }
}

/**
 * Preview of the labeled base layout at both sizes in PRESSED and FOCUSED status. The last two
 * samples repeat the two before them.
 */
@PreviewLightDark
@Composable
private fun SwitchBaseLayoutPreview() {
    PreviewSection(
        title = "2. SwithBase : status / isSelected - false / true",
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Pressed, Selected - Label 있음 - Large Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = "Label",
                size = KEComponentSize.LARGE,
                status = SwitchStatus.PRESSED,
                isSelected = true
            )
            // Pressed, unSelected - Label 있음 - Large Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = "Label",
                size = KEComponentSize.LARGE,
                status = SwitchStatus.PRESSED,
                isSelected = false
            )
            // Focused, Selected - Label 없음 - Small Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = null,
                size = KEComponentSize.SMALL,
                status = SwitchStatus.FOCUSED,
                isSelected = true
            )
            // Pressed, unSelected - Label 있음 - Small Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = "Label",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.PRESSED,
                isSelected = false
            )
            // Focused, Selected - Label 없음 - Small Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = null,
                size = KEComponentSize.SMALL,
                status = SwitchStatus.FOCUSED,
                isSelected = true
            )
            // Pressed, unSelected - Label 있음 - Small Size
            SwitchBaseLayout(
                modifier = Modifier,
                label = "Label",
                size = KEComponentSize.SMALL,
                status = SwitchStatus.PRESSED,
                isSelected = false
            )

        }
    }
}

/**
 * Renders the label-less base layout at LARGE and SMALL sizes, on and off, all in PRESSED status.
 * Without a preview annotation it is just a composable function and does not appear in the preview
 * pane.
 */
@Composable
private fun SwitchBaseItemLayoutPreview() {
    PreviewSection(
        title = "1. SwitchBaseItem : status / isSelected - false / true",
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // BasicItem (Large) / ON
            SwitchBaseLayout(
                modifier = Modifier,
                size = KEComponentSize.LARGE,
                status = SwitchStatus.PRESSED,
                isSelected = true
            )

            // BasicItem (Large) / OFF
            SwitchBaseLayout(
                modifier = Modifier,
                size = KEComponentSize.LARGE,
                status = SwitchStatus.PRESSED,
                isSelected = false
            )

            // BasicItem (Small) / ON
            SwitchBaseLayout(
                modifier = Modifier,
                size = KEComponentSize.SMALL,
                status = SwitchStatus.PRESSED,
                isSelected = true
            )

            // BasicItem (Small) / OFF
            SwitchBaseLayout(
                modifier = Modifier,
                size = KEComponentSize.SMALL,
                status = SwitchStatus.PRESSED,
                isSelected = false
            )
        }
    }
}

/**
 * KEDSComposeUI 스위치 버튼 컴포넌트
 *
 * 구성:
 * - 선택 상태에 따라 이동하는 Check 아이콘
 */
@Composable
private fun SwitchButton(
    modifier: Modifier = Modifier,
    /*
     * 스위치 버튼 크기 (LARGE / SMALL)
     */
    size: KEComponentSize = KEComponentSize.LARGE,

    /*
    *  스위치 버튼의 상태 : SwitchStatus ENABLED / FOCUSED / PRESSED / DISABLED
    *  FOCUSED 인 경우 바깥쪽 테두리 그려줌
    */
    status: SwitchStatus = SwitchStatus.ENABLED,

    /**
     *  스위치 선택 여부
     */
    isSelected: Boolean = true,

    /**
     *  Switch Button 배경 색상
     */
    switchButtonBackground: Color = ColorExtensions.getFill(DT.Color).interaction.primary,
    /**
     * switchButtonBackground 의 Icon 안쪽 색상
     */
    switchIconBackground: Color = ColorExtensions.getFill(DT.Color).interaction.enabledOn,
    /**
     *  switchButtonBackground 의 Icon 색상
     */
    switchIconCheckColor: Color = ColorExtensions.getIcon(DT.Color).primary,
) {

    // size 에 따른 switch 버튼 크기
    val switchButtonDimensions = when (size) {
        // Track padding and minimum size come from the dimension set chosen by size.
        KEComponentSize.LARGE -> SwitchButtonDimensions.LG
        KEComponentSize.SMALL -> SwitchButtonDimensions.SM
    }


    // Switch Button 안쪽 원의 사이즈
    val checkCircleSize = when (size) {
        // Circle size for each size. It sets how far the thumb travels, while SwitchIcon sets the
        // drawn size.
        KEComponentSize.LARGE -> DT.Size.size20
        KEComponentSize.SMALL -> DT.Size.size16
    }

    // 선택 상태에 따른 아이콘 이동 애니메이션
    val iconOffsetX by animateDpAsState(
        targetValue = if (isSelected) switchButtonDimensions.minWidth - checkCircleSize - 4.dp else 0.dp, // On 시 오른쪽 여백 4.dp 고려
        animationSpec = tween(durationMillis = 200),
        label = "Switch ${if (isSelected) "On" else "Off"}"
    )


    // 접근성 : 선택 상태 설명과 Role
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(isSelected) {
        { // switch 환경의 접근성 의미 정의
            this.contentDescription = if (isSelected) "선택됨" else "선택안됨"
            this.role = Role.Switch
        }
    }

    // Modifier order sets the geometry. The focus border wraps the outer padding. size() comes
    // after that padding, so the full element is minWidth plus twice horizontalPadding wide. clip
    // and background then draw the pill track. The second padding insets the thumb area inside the
    // track. The semantics lambda is remembered by isSelected, so it is rebuilt only when
    // selection changes.
    Box(
        modifier = modifier
            // 접근성 의미 적용
            .semantics(
                mergeDescendants = false,
                properties = semantics
            )
            // Focused 상태일 때 바깥쪽 테두리 추가 - 테두리 색상은 switchButtonBackground와 동일
            .then(
                if (status == SwitchStatus.FOCUSED) {
                    // The focus ring uses the track color and sits outside the outer padding,
                    // leaving a gap between ring and track.
                    Modifier.border(
                        width = 1.dp,
                        color = switchButtonBackground,
                        shape = CircleShape
                    )
                } else {
                    // An empty modifier keeps the chain unchanged when not focused.
                    Modifier
                }
            )
            // 바깥쪽 여백
            .padding(
                horizontal = switchButtonDimensions.horizontalPadding,
                vertical = switchButtonDimensions.verticalPadding
            )
            // 스위치 버튼 크기
            .size(
                width = switchButtonDimensions.minWidth,
                height = switchButtonDimensions.minHeight
            )
            // 스위치버튼 알약 모양과 보여지는 배경
            .clip(CircleShape)
            .background(switchButtonBackground, CircleShape)
            .padding(
                // Pressed 상태에서는 안쪽 가로 패딩을 2dp 늘림
                horizontal = if (status == SwitchStatus.PRESSED) {
                    // Pressing adds 2.dp of inner padding on each side, moving the thumb's start
                    // point inward by 2.dp. Together with the 4.dp smaller check in SwitchIcon,
                    // this gives the pressed look.
                    switchButtonDimensions.horizontalPadding + 2.dp
                } else switchButtonDimensions.horizontalPadding,
                vertical = switchButtonDimensions.verticalPadding
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 버튼 상태 및 선택여부에 따른 Check 아이콘
        SwitchIcon(
            modifier = Modifier
                .offset(x = iconOffsetX)
                .align(alignment = Alignment.CenterStart),
            size = size,
            status = status,
            switchIconBackground = switchIconBackground,
            switchIconCheckColor = switchIconCheckColor,
        )
    }
}

/**
 * Draws the button with its defaults: LARGE, ENABLED, selected, and the primary track colors.
 */
@PreviewLightDark
@Composable
private fun SwitchButtonPreview() {
    SwitchButton()
}

/**
 * KEDSComposeUI: 스위치 버튼 내부의 토글 아이콘
 *
 * 구성:
 * - switchIconBackground : 원안의 백그라운드 색상
 * - switchIconCheckColor : 원안의 체크마크 색상
 */
@Composable
private fun SwitchIcon(
    modifier: Modifier = Modifier,
    size: KEComponentSize = KEComponentSize.LARGE,
    status: SwitchStatus = SwitchStatus.ENABLED,
    switchIconBackground: Color = ColorExtensions.getFill(DT.Color).interaction.enabledOn,  // 토글 아이콘 내부 백그라운드
    switchIconCheckColor: Color = ColorExtensions.getIcon(DT.Color).primary,  // 체크마크 색상
    /**
     * contentDescription: 접근성 설명
     */
    contentDescription: String? = null
) {
    // 체크표시 아이콘 사이즈 설정
    val checkSize = when (size) {
        // Large thumb: normally size20, and 4.dp smaller while pressed. With the inner padding
        // change in SwitchButton, the thumb appears to shrink toward its center.
        KEComponentSize.LARGE -> if (status == SwitchStatus.PRESSED) {
            DT.Size.size20 - 4.dp // Pressed 상태에서는 4dp 작게
        } else {
            DT.Size.size20
        }

        // Small thumb follows the same rule based on size16.
        KEComponentSize.SMALL -> if (status == SwitchStatus.PRESSED) {
            DT.Size.size16 - 4.dp // Pressed 상태에서는 4dp 작게
        } else {
            DT.Size.size16
        }
    }

    // 체크 마크 아이콘
    Icon(
        painter = painterResource(R.drawable.kds_icons_check),
        contentDescription = contentDescription,
        modifier = modifier
            .size(checkSize)
            .background(color = switchIconBackground, shape = CircleShape)
            .padding(1.dp), // 토글 아이콘 패딩 1dp
        tint = switchIconCheckColor
    )
}

/**
 * KEDSComposeUI 스위치 버튼 - 상태와 선택 여부에 따른 버튼 배경색, 아이콘 배경색, 체크마크 색상 반환
 *
 * @param status 스위치의 현재 상태 (ENABLED, FOCUSED, PRESSED, DISABLED)
 * @param isSelected 선택 여부 (true: 선택됨, false: 선택되지 않음)
 * @return Triple<Color, Color, Color> (버튼 배경색, 아이콘 배경색, 체크마크 색상)
 */
private fun getSwitchButtonColorsByStatus(
    status: SwitchStatus,
    isSelected: Boolean
): Triple<Color, Color, Color> {
    // The thumb background is enabledOn in all six branches, so the thumb color never changes. The
    // track is primary when selected and not disabled, enabledSwitchBasic when unselected, and the
    // disabled fill for both DISABLED cases. The check has a contrasting color only when selected
    // and ENABLED, FOCUSED or DISABLED. In every other case it uses enabledOn, the thumb's own
    // color, so the check blends into the thumb.
    return when (status) {
        // FOCUSED shares the ENABLED colors; focus shows only as the outer ring drawn in
        // SwitchButton.
        SwitchStatus.ENABLED, SwitchStatus.FOCUSED -> {
            if (isSelected) {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.primary,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getIcon(DT.Color).primary
                )
            } else {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.enabledSwitchBasic,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn
                )
            }
        }

        // Both disabled branches share the disabled track. Only the check color tells them apart:
        // the disabled icon color when selected, and the thumb color when not.
        SwitchStatus.DISABLED -> {
            if (isSelected) {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.disabled,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getIcon(DT.Color).disabled
                )
            } else {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.disabled,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn
                )
            }
        }

        // While pressed, the check takes the thumb color even when selected, so the check blends
        // into the thumb until release.
        SwitchStatus.PRESSED -> {
            if (isSelected) {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.primary,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn
                )
            } else {
                Triple(
                    ColorExtensions.getFill(DT.Color).interaction.enabledSwitchBasic,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn,
                    ColorExtensions.getFill(DT.Color).interaction.enabledOn
                )
            }
        }
    }
}

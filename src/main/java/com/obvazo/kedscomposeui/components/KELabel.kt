/*
 * Draws a label as an outer Row that holds a rounded Surface and, optionally, a tooltip icon
 * beside it. The Surface contains an optional leading icon, the label text with an optional
 * suffix, and an optional red dot. The size value selects the icon size, the spacing and the
 * red-dot offset, and it also selects the font style unless a style is given. Whether the
 * background is transparent decides the padding and the corner radius. The inner row merges its
 * children into one accessibility node, and the preview renders six sample configurations.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * 아이콘, 라벨 텍스트, 필수 표시, 레드닷, 툴팁 등을 포함하는 커스터마이징 가능한 라벨 컴포넌트
 *
 * @param modifier Modifier 컴포넌트의 레이아웃 설정
 * @param label 메인 라벨 텍스트
 * @param labelAlignment 텍스트 정렬 방식
 * @param backgroundColor 컴포넌트 배경색
 * @param contentColor 아이콘, 텍스트의 색상
 * @param size 라벨 크기 (SMALL, MEDIUM, LARGE)
 * @param style 커스텀 FontStyle (null일 경우 size에 따라 자동 적용)
 * @param icon 라벨 앞에 표시할 아이콘
 * @param suffixLabel 라벨 뒤에 이어서 표시할 텍스트 (예: 필수 표시)
 * @param suffixLabelColor 추가 텍스트 색상
 * @param hasRedDot 상태 표시용 레드닷
 * @param accessibilityLabel 접근성을 위한 레이블
 * @param showTooltip 툴팁 아이콘 표시 여부
 * @param tooltipIconVerticalAlign 툴팁 아이콘 정렬 방식
 * @param tooltipPosition 툴팁 위치
 * @param tooltipContent 툴팁에 표시할 컨텐츠
 */
@Composable
fun KELabel(
    modifier: Modifier = Modifier,
    label: String,
    labelAlignment: TextAlign? = TextAlign.Left,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = ColorExtensions.getText(colorTokens = DT.Color).label,
    size: LabelSize = LabelSize.MEDIUM,
    style: DT.FontStyle? = null,
    icon: ImageVector? = null,
    suffixLabel: String? = null,
    suffixLabelColor: Color? = null,
    hasRedDot: Boolean = false,
    accessibilityLabel: String? = null,
    showTooltip: Boolean = false,
    tooltipIconVerticalAlign: Alignment.Vertical? = null,
    tooltipPosition: TooltipPosition? = null,
    tooltipContent: (@Composable () -> Unit)? = null,
) {
    // A non-null style replaces only the font; size still drives the icon size, the spacing, the
    // icon padding and the red-dot offset.
    val labelStyle: DT.FontStyle = style ?: when (size) {
        LabelSize.SMALL -> FontStyleExtension.getFontStyles(designTokens = DT).bodyXsBold
        LabelSize.MEDIUM -> FontStyleExtension.getFontStyles(designTokens = DT).bodySmBold
        LabelSize.LARGE -> FontStyleExtension.getFontStyles(designTokens = DT).bodyMdBold
    }
    val captionTopPadding = (labelStyle.size.value * 0.5f / 2).dp
    val tooltipTopPadding = 0.dp
    // The same size is also passed to the tooltip as its icon width and height, so a tooltip icon
    // matches the leading icon of the label.
    val iconSize = when (size) {
        LabelSize.SMALL -> DT.Size.size20
        LabelSize.MEDIUM -> DT.Size.size24
        LabelSize.LARGE -> DT.Size.size28
    }
    val iconSpace = when (size) {
        LabelSize.SMALL -> DT.Size.size1
        LabelSize.MEDIUM -> DT.Size.size2
        LabelSize.LARGE -> DT.Size.size4
    }
    // Only a value equal to Color.Transparent counts as transparent; then the padding is zero and
    // the corner radius is size0, so the text sits flush with its surroundings.
    val isTransparent = backgroundColor == Color.Transparent
    // There are four padding cases: transparent gives 0/0, a filled label without an icon gives
    // 8dp horizontal and 2dp vertical, a filled SMALL label with an icon gives 6/4, and MEDIUM or
    // LARGE with an icon gives 8/4.
    val paddingValues = if (isTransparent) {
        PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp,
        )
    } else {
        if (icon == null) {
            PaddingValues(
                horizontal = 8.dp,
                vertical = 2.dp,
            )
        } else {
            when (size) {
                LabelSize.SMALL -> PaddingValues(
                    horizontal = 6.dp,
                    vertical = 4.dp,
                )
                LabelSize.MEDIUM,
                LabelSize.LARGE,
                -> PaddingValues(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                )
            }
        }
    }

    // The inner row aligns the dot to the top, so this offset moves the 6dp dot down toward the
    // text; each size step adds 1dp.
    val redDotTopOffset = when (size) {
        LabelSize.SMALL -> 3.5.dp
        LabelSize.MEDIUM -> 4.5.dp
        LabelSize.LARGE -> 5.5.dp
    }

    // The caller's modifier is not applied here but on the Surface, so a background or width
    // affects only the label and never the tooltip icon next to it.
    Row(
        modifier = Modifier.padding(all = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets the Surface shrink when the row is width-constrained,
        // which leaves room for the tooltip, yet it never stretches to fill the spare width.
        Surface(
            modifier = modifier
                .weight(1f, fill = false),
            shape = RoundedCornerShape(
                size = if (isTransparent) DT.Size.size0 else DT.Radius.Global.sm,
            ),
            color = backgroundColor,
        ) {
            // The children are centred when there is no icon and start-aligned when there is one,
            // with iconSpace between every pair of children; the row aligns them to the top, but
            // the text overrides this and centres vertically.
            Row(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .semantics(
                        mergeDescendants = true,
                    ) {
                        // When accessibilityLabel is null the description is an empty string;
                        // otherwise the non-null parts are joined with spaces, so "Hint", "Name"
                        // and "(opt)" give "Hint Name (opt)", and a null suffix is dropped.
                        contentDescription = accessibilityLabel?.let { listOfNotNull(it, label, suffixLabel).joinToString(" ") } ?: ""
                    },
                horizontalArrangement = Arrangement.spacedBy(
                    space = iconSpace,
                    alignment = if (icon == null) Alignment.CenterHorizontally else Alignment.Start,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // 아이콘
                if (icon != null) {
                    // The icon has no description of its own because the merged row supplies the
                    // description; it is tinted with the text colour.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = iconSize)
                            .align(Alignment.Top),
                        tint = contentColor,
                    )
                }

                // 라벨
                Text(
                    text = buildAnnotatedString {
                        // The label span carries the full label style, while the Text below also
                        // receives the same style and contentColor as its base.
                        withStyle(style = labelStyle.toTextStyle().toSpanStyle()) {
                            append(label)
                        }

                        // The suffix is appended only when it is non-null, after a single space;
                        // an empty suffix still adds that space.
                        suffixLabel?.let {
                            append(" ")
                            // The suffix colour falls back to contentColor, and the font weight is
                            // forced to Bold whatever the weight of the label style.
                            withStyle(
                                style = labelStyle.toTextStyle()
                                    .toSpanStyle()
                                    .copy(
                                        color = suffixLabelColor?.let { color -> color } ?: contentColor,
                                        fontWeight = FontWeight.Bold,
                                    ),
                            ) {
                                append(it)
                            }
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    textAlign = labelAlignment,
                    style = labelStyle.toTextStyle(),
                )

                // 레드닷
                if (hasRedDot) {
                    // This gap is added on top of the row's spacedBy spacing on both sides of the
                    // Spacer, so the distance from the text to the dot is 4dp plus twice
                    // iconSpace, for example 4 + 2×2 = 8dp for MEDIUM.
                    Spacer(modifier = Modifier.width(width = 4.dp))
                    // The dot is offset first, then clipped to a circle and filled with the
                    // negative icon colour; it is marked disabled in semantics and does not merge
                    // its own descendants.
                    Box(
                        modifier = Modifier
                            .size(size = 6.dp)
                            .offset(
                                y = redDotTopOffset,
                            ).clip(shape = CircleShape)
                            .background(color = ColorExtensions.getIcon(colorTokens = DT.Color).negative)
                            .align(Alignment.Top)
                            .semantics(
                                mergeDescendants = false,
                            ) { disabled() },
                    )
                }
            }
        }

        // The tooltip sits outside the Surface with a 4dp start gap. Its vertical alignment
        // defaults to CenterVertically and its position to TOP_CENTER, and a null tooltipContent
        // yields an empty content lambda.
        if (showTooltip) {
            KETooltip(
                modifier = Modifier
                    .padding(
                        top = tooltipTopPadding,
                        start = 4.dp,
                    ).align(tooltipIconVerticalAlign ?: Alignment.CenterVertically),
                position = tooltipPosition ?: TooltipPosition.TOP_CENTER,
                iconCustomWidth = iconSize,
                iconCustomHeight = iconSize,
                content = { tooltipContent?.invoke() },
            )
        }
    }
}

/**
 * Preview 함수
 */
@Preview(
    showBackground = true,
    name = "Label Examples",
)
@Composable
fun KELabelPreview() {
    // Each sample is separated by a 16dp Spacer inside a white, 16dp-padded Column aligned to the
    // start.
    Column(
        modifier = Modifier
            .padding(all = 16.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. 간단한 라벨
        KELabel(
            label = "기본 라벨",
            size = LabelSize.MEDIUM,
        )

        // The second sample fixes the width at 200dp, and because the icon is present the content
        // starts at the left instead of being centred.
        Spacer(modifier = Modifier.height(16.dp))

        // 2. 아이콘 포함 라벨
        KELabel(
            modifier = Modifier.width(200.dp),
            label = "아이콘 라벨",
            backgroundColor = ColorExtensions.getFill(colorTokens = DT.Color).surface.preferred,
            size = LabelSize.MEDIUM,
            icon = Icons.Default.Info,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 3. 필수 라벨
        KELabel(
            label = "필수 입력",
            size = LabelSize.LARGE,
            suffixLabel = "(선택)",
            hasRedDot = true,
        )

        // The fourth sample relies on the default tooltip position and alignment, with a plain
        // transparent label.
        Spacer(modifier = Modifier.height(16.dp))

        // 4. 툴팁이 있는 라벨
        KELabel(
            label = "툴팁 라벨",
            size = LabelSize.LARGE,
            showTooltip = true,
            tooltipContent = {
                Text(text = "툴팁 위치 확인")
            },
        )

        // The fifth sample keeps MEDIUM size with no icon, so its filled background uses the 8dp
        // by 2dp padding.
        Spacer(modifier = Modifier.height(16.dp))

        // 5. 커스텀 스타일
        KELabel(
            label = "커스텀 스타일",
            backgroundColor = ColorExtensions.getFill(colorTokens = DT.Color).surface.preferred,
            contentColor = ColorExtensions.getText(colorTokens = DT.Color).body,
        )

        // The last sample enables every option at once: background, icon, suffix, red dot and
        // tooltip, all at LARGE size.
        Spacer(modifier = Modifier.height(16.dp))

        // 6. 전체 옵션
        KELabel(
            label = "전체 옵션",
            backgroundColor = ColorExtensions.getFill(colorTokens = DT.Color).surface.preferred,
            contentColor = ColorExtensions.getText(colorTokens = DT.Color).body,
            size = LabelSize.LARGE,
            icon = Icons.Default.Phone,
            suffixLabel = "(주의)",
            hasRedDot = true,
            showTooltip = true,
            tooltipContent = {
                Text(
                    text = "모든 기능이 활용된 예시",
                )
            },
        )
    }
}

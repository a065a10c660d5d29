/*
 * Draws a one-line divider in Compose, either horizontal or vertical and either solid or dashed.
 * The public KEDivider turns its color choice into a design-token color and a dashed flag, and
 * adds inner padding when vertical. It then passes everything to one of two private Canvas
 * composables. Each of those sizes its canvas to the stroke width and draws along the center,
 * either as one line or as repeated short segments. The preview functions at the end render each
 * variant for the IDE preview pane.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.DT
import kotlin.math.roundToInt

/**
 * 범용 Divider 컴포넌트
 * 수평/수직 방향, 다양한 색상, 실선/점선 지원
 *
 * 사용 예제:
 * KEDivider() // 기본값: 수평, PRIMARY_LINE
 * KEDivider(color = KEDividerColor.PRIMARY_DASH) // 점선
 * KEDivider(orientation = KEDividerOrientation.VERTICAL) // 수직
 */
@Composable
fun KEDivider(
    modifier: Modifier = Modifier,
    color: KEDividerColor = KEDividerColor.PRIMARY_LINE,
    orientation: KEDividerOrientation = KEDividerOrientation.HORIZONTAL,
    strokeWidthDp: Dp = 1.dp,
    dashLengthDp: Dp = 3.dp,
    gapLengthDp: Dp = 3.dp
) {
    // The two primary entries share one color, so the line versus dash choice never changes the
    // hue. Each other entry maps to its own border token.
    val dividerColor = when (color) {
        KEDividerColor.PRIMARY_LINE,
        KEDividerColor.PRIMARY_DASH -> DT.Color.border.dividerPrimary
        KEDividerColor.HIGHLIGHT -> DT.Color.border.dividerHighlight
        KEDividerColor.HIGHLIGHT_BLUE -> DT.Color.border.dividerHighlightBlue
        KEDividerColor.TOP -> DT.Color.border.dividerTop
    }

    // Dashing comes only from PRIMARY_DASH, so HIGHLIGHT, HIGHLIGHT_BLUE and TOP always draw solid
    // lines.
    val isDashed = color == KEDividerColor.PRIMARY_DASH

    // The caller's modifier is applied first, so its size, such as the previews' height(15.dp),
    // sets the box that the line is centered in.
    Box(
        modifier = modifier
            .then(
                if (orientation == KEDividerOrientation.VERTICAL) {
                    // Vertical dividers get size8 on the left and right and size2 on the top and
                    // bottom. This keeps space between the line and its neighbors in a Row and
                    // shortens the line from the box height.
                    Modifier.padding(
                        start = DT.Size.size8,
                        top = DT.Size.size2,
                        end = DT.Size.size8,
                        bottom = DT.Size.size2
                    )
                } else {
                    // Horizontal dividers add no padding and span the full width given by the
                    // caller.
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the vertical branch passes a modifier, because the horizontal divider already fills
        // the width internally.
        if (orientation == KEDividerOrientation.HORIZONTAL) {
            KEHorizontalDivider(
                color = dividerColor,
                isDashed = isDashed,
                strokeWidthDp = strokeWidthDp,
                dashLengthDp = dashLengthDp,
                gapLengthDp = gapLengthDp
            )
        } else {
            KEVerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center),
                color = dividerColor,
                isDashed = isDashed,
                strokeWidthDp = strokeWidthDp,
                dashLengthDp = dashLengthDp,
                gapLengthDp = gapLengthDp
            )
        }
    }
}

/**
 * 수평 Divider 컴포넌트
 *
 * ## 사용 예제
 * ```
 * // 일반
 * KEHorizontalDivider()
 *
 * // 점선
 * KEHorizontalDivider(isDashed = true)
 * ```
 *
 * @param modifier Modifier
 * @param color Divider 색상
 * @param isDashed 점선 여부
 * @param strokeWidthDp 선 두께 (Dp)
 * @param dashLengthDp 점선 길이 (Dp)
 * @param gapLengthDp 점선 간격 (Dp)
 * */
@Composable
private fun KEHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = DT.Color.border.dividerPrimary,
    isDashed: Boolean = false,
    strokeWidthDp: Dp = 1.dp,
    dashLengthDp: Dp = 3.dp,
    gapLengthDp: Dp = 3.dp
) {
    // Pixel values depend on the current screen density, so they are recomputed on each
    // composition.
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidthDp.toPx() }
    val dashPx = with(density) { dashLengthDp.toPx() }
    val gapPx = with(density) { gapLengthDp.toPx() }

    val pathEffect = if (isDashed) {
        PathEffect.dashPathEffect(floatArrayOf(dashPx, gapPx), 0f)
    } else null

    // The canvas is exactly one stroke tall, so a line drawn at height / 2 with that stroke width
    // fills the canvas from top to bottom.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(strokeWidthDp)
    ) {
        if (isDashed) {
            // Dash and gap lengths are rounded to whole pixels here, so each dash starts on an
            // integer x.
            val dashLengthInt = with(density) { dashLengthDp.toPx() }.roundToInt()
            val gapLengthInt = with(density) { gapLengthDp.toPx() }.roundToInt()

            var startX = 0f
            // Dashes are laid left to right until a start point reaches the width. For example,
            // with 3dp dash and gap at density 2.625, each becomes 8px and the step is 16px. A
            // 100px width then gets dashes starting at 0, 16 and so on up to 96, and the last one
            // ends at 104, past the width.
            while (startX < size.width) {
                drawLine(
                    color = color,
                    start = Offset(startX, size.height / 2),
                    end = Offset(startX + dashLengthInt, size.height / 2),
                    strokeWidth = strokeWidthPx
                )
                startX += dashLengthInt + gapLengthInt
            }
        } else {
            // The solid case is one line across the full width at the vertical center.
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = strokeWidthPx
            )
        }
    }
}

@Preview(showBackground = true, name = "Horizontal Divider Preview")
@Composable
fun HorizontalDividerPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("위쪽 텍스트")
        Spacer(modifier = Modifier.height(8.dp))
        // The default arguments give a solid line in the primary divider color.
        KEHorizontalDivider()

        Spacer(modifier = Modifier.height(8.dp))
        Text("아래쪽 텍스트")
        Spacer(modifier = Modifier.height(8.dp))
        KEHorizontalDivider(isDashed = true)
    }
}

/**
 * 수직 Divider 컴포넌트
 */
@Composable
private fun KEVerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = DT.Color.border.dividerPrimary,
    isDashed: Boolean = false,
    strokeWidthDp: Dp = 1.dp,
    dashLengthDp: Dp = 3.dp,
    gapLengthDp: Dp = 3.dp
) {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidthDp.toPx() }

    // The canvas is one stroke wide, so a line at width / 2 fills its width. The height comes from
    // the caller's modifier chain.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(strokeWidthDp)
    ) {
        if (isDashed) {
            // Unlike the horizontal version, dash and gap stay as fractional pixels, so dash ends
            // can fall between pixels.
            val dashPx = with(density) { dashLengthDp.toPx() }
            val gapPx = with(density) { gapLengthDp.toPx() }

            // Dashes run top to bottom. At density 2 with 3dp lengths, the step is 12px. A 30px
            // height gives dashes starting at 0, 12 and 24, and the last one runs from 24 to 30.
            var startY = 0f
            while (startY < size.height) {
                drawLine(
                    color = color,
                    start = Offset(size.width / 2, startY),
                    end = Offset(size.width / 2, startY + dashPx),
                    strokeWidth = strokeWidthPx
                )
                startY += dashPx + gapPx
            }
        } else {
            // The solid case is one line down the full height at the horizontal center.
            drawLine(
                color = color,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = strokeWidthPx
            )
        }
    }
}

@Preview(showBackground = true, name = "Vertical Divider Preview")
@Composable
fun VerticalDividerPreview() {
    // Shows a solid and a dashed vertical divider between two texts.
    Column(
        modifier = Modifier
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text("왼쪽 텍스트")
            Spacer(modifier = Modifier.width(8.dp))
            // The height(10.dp) set here comes before the internal fillMaxHeight in the chain, so
            // the line is 10dp tall rather than the full Row height.
            KEVerticalDivider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(10.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text("오른쪽 텍스트")
        }
        Row(modifier = Modifier.padding(16.dp)) {
            Text("왼쪽 텍스트")
            Spacer(modifier = Modifier.width(8.dp))
            KEVerticalDivider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(10.dp),
                isDashed = true
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text("오른쪽 텍스트")
        }
    }
}

/**
 * Shows every color option in the horizontal orientation, with the dashed one last.
 */
@Preview(showBackground = true, name = "KEDivider HORIZONTAL Preview")
@Composable
fun KEDividerHorizontalPreview() {
    Column {
        Text(" - HORIZONTAL : primary")
        KEDivider()

        Text(" - HORIZONTAL : highlight")
        KEDivider(color = KEDividerColor.HIGHLIGHT)

        Text(" - HORIZONTAL : highlight_blue")
        KEDivider(color = KEDividerColor.HIGHLIGHT_BLUE)

        Text(" - HORIZONTAL : top")
        KEDivider(color = KEDividerColor.TOP)

        // A Spacer has no content, so 8dp of padding on every side gives it 16dp of empty height
        // between the solid and dashed examples.
        Spacer(modifier = Modifier.padding(8.dp))

        Text(" - HORIZONTAL : primary : dash")
        KEDivider(color = KEDividerColor.PRIMARY_DASH)
    }
}

/**
 * Shows each color in vertical orientation, each between two texts in its own Row.
 */
@Preview(showBackground = true, name = "KEDivider VERTICAL Preview")
@Composable
fun KEDividerVerticalPreview() {
    Column {
        Row() {
            Text("VERTICAL : primary")
            // Combined with the vertical padding inside KEDivider, the 15dp height leaves a
            // visible line shorter than 15dp.
            KEDivider(
                modifier = Modifier
                    .height(15.dp)
                    .align(Alignment.CenterVertically),
                orientation = KEDividerOrientation.VERTICAL
            )
            Text("VERTICAL : primary")
        }

        Row() {
            Text("VERTICAL : highlight")
            KEDivider(
                modifier = Modifier
                    .height(15.dp)
                    .align(Alignment.CenterVertically),
                color = KEDividerColor.HIGHLIGHT,
                orientation = KEDividerOrientation.VERTICAL
            )
            Text("VERTICAL : highlight")
        }

        Row() {
            Text("VERTICAL : highlight_blue")
            KEDivider(
                modifier = Modifier
                    .height(15.dp)
                    .align(Alignment.CenterVertically),
                color = KEDividerColor.HIGHLIGHT_BLUE,
                orientation = KEDividerOrientation.VERTICAL
            )
            Text("VERTICAL : highlight_blue")
        }

        // TOP uses a taller 35dp box than the other rows.
        Row() {
            Text("VERTICAL : top")
            KEDivider(
                modifier = Modifier
                    .height(35.dp)
                    .align(Alignment.CenterVertically),
                color = KEDividerColor.TOP,
                orientation = KEDividerOrientation.VERTICAL
            )
            Text("VERTICAL : top")
        }

        Row() {
            Text("VERTICAL : primary : dash")
            KEDivider(
                modifier = Modifier
                    .height(15.dp)
                    .align(Alignment.CenterVertically),
                color = KEDividerColor.PRIMARY_DASH,
                orientation = KEDividerOrientation.VERTICAL
            )
            Text("VERTICAL : primary")
        }
    }
}

/*
 * Renders a result card: KEResultBox chooses either a status-colored icon, title and description
 * block (ResultBoxLayout) or a fixed not-found page (ResultBox404Layout), and places it inside
 * ResultBoxFull's shadowed, rounded card with up to two equal-width buttons beneath. A null title
 * or description falls back to the ResultBoxIcon's defaults. Status and size then set the colors,
 * icon size, text styles and spacing inside ResultBoxLayout. A positive status paired with the
 * positive icon replaces the static icon with a one-shot Lottie check in KEResultBoxPositiveIcon.
 * The public composables share nothing but their parameters, so each one can also be used on its
 * own, as the previews do.
 */
package com.obvazo.kedscomposeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentDimensions
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

@Composable
fun KEResultBox(
    modifier: Modifier = Modifier,
    resultIcon: ResultBoxIcon = ResultBoxIcons.positive,
    title: String? = null,
    description: String? = null,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
    status: ResultBoxStatus = ResultBoxStatus.POSITVE,
    size: KEComponentSize = KEComponentSize.SMALL,
    variant: ResultBoxVariant = ResultBoxVariant.BASIC
) {
    // Only null falls back to the icon's defaults. An empty or blank title is kept and passed
    // down, and ResultBoxLayout's isNullOrBlank check then hides it. So "" removes the title,
    // while null shows the default one; the same holds for the description.
    val resolvedTitle = title ?: resultIcon.defaultTitle
    val resolvedDescription = description ?: resultIcon.defaultDescription

    // This lambda is always passed non-null, so ResultBoxFull always takes the size24 bottom
    // padding branch, even when both buttons are null and nothing is emitted. The caller's
    // `modifier` reaches ResultBoxLayout, not the card, so it does not affect the card's shadow or
    // background. The PAGE404 variant shows ResultBox404Layout with its own texts instead.
    ResultBoxFull(content = {
        if (variant == ResultBoxVariant.PAGE404) {
            // In this branch resultIcon, the resolved texts, status and size are all ignored. Only
            // the caller's modifier and the button lambda still affect what appears.
            ResultBox404Layout(modifier = modifier)
        } else {
            ResultBoxLayout(
                modifier = modifier,
                resultIcon = resultIcon,
                title = resolvedTitle,
                description = resolvedDescription,
                status = status,
                size = size
            )
        }
    }, buttonLayout = {
        if (primaryButtonComponent != null || secondaryButtonComponent != null) {
            // Either button alone is enough to emit the row. ResultBoxButtonLayout skips the
            // missing one, and the remaining button takes the full row width through its weight.
            ResultBoxButtonLayout(
                primaryButtonComponent = primaryButtonComponent,
                secondaryButtonComponent = secondaryButtonComponent
            )
        }
    })
}

@Preview(showBackground = true)
@Composable
fun KEResultBoxPreview() {
    // Because variant is PAGE404, the title, description, status and LARGE size given here never
    // render. The preview shows the not-found layout with its default texts plus both buttons.
    KEResultBox(
        resultIcon = ResultBoxIcons.positive,
        title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
        description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
        primaryButtonComponent = ButtonComponent.PrimaryButton(
            title = "홈으로 돌아가기",
            size = KEComponentSize.SMALL,
            onClick = {}
        ),
        secondaryButtonComponent = ButtonComponent.SecondaryButton(
            title = "이전으로 가기",
            size = KEComponentSize.SMALL,
            onClick = {}
        ),
        status = ResultBoxStatus.POSITVE,
        size = KEComponentSize.LARGE,
        variant = ResultBoxVariant.PAGE404,
    )

}


/**
 * Card shell: the content sits in a full-width box with size24 top padding, and the optional
 * buttonLayout follows it. Arrangement.spacedBy inserts the size24 gap only when buttonLayout
 * actually emits a child. Passing null drops the button slot and raises the content's bottom
 * padding from size24 to size32. When buttons are present, their row supplies its own size32
 * bottom padding instead.
 */
@Composable
fun ResultBoxFull(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    buttonLayout: (@Composable () -> Unit)? = null
) {
    // Modifiers apply from the outside in. The caller's modifier comes first, then the two shadows
    // with different elevation and color are layered, and then the canvas fill is drawn with 24dp
    // rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 10.dp,
                ambientColor = Color(0x0A000000),
                spotColor = Color(0x0A000000)
            )
            .shadow(
                elevation = 25.dp,
                ambientColor = Color(0x1A000000),
                spotColor = Color(0x1A000000)
            )
            .background(
                color = DT.Color.fill.canvas.primary,
                shape = RoundedCornerShape(24.dp)
            ),
        verticalArrangement = Arrangement.spacedBy(DT.Size.size24),
        horizontalAlignment = Alignment.Start
    ) {
        // Content area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DT.Size.size24,
                    bottom = if (buttonLayout == null) DT.Size.size32 else DT.Size.size24
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }

        // Button layout
        if (buttonLayout != null) {
            buttonLayout()
        }
    }
}

/**
 * Places up to two buttons in one row with a size16 gap and size20 side insets. Secondary is
 * emitted before primary, so when both are present the secondary button sits at the start edge.
 */
@Composable
private fun ResultBoxButtonLayout(
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DT.Size.size20,
                end = DT.Size.size20,
                bottom = DT.Size.size32
            ),
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size16),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons carry weight(1f). Two buttons therefore split the row width, minus the
        // size16 gap, equally, and a single button fills the whole row.
        secondaryButtonComponent?.let { component ->
            ButtonComponentRender(
                modifier = Modifier.weight(1f),
                buttonComponent = component,
                layout = KEComponentLayout.COMPACT
            )
        }

        primaryButtonComponent?.let { component ->
            ButtonComponentRender(
                modifier = Modifier.weight(1f),
                buttonComponent = component,
                layout = KEComponentLayout.COMPACT
            )
        }
    }
}


/**
 * Builds the icon, title and description column for one result. Status picks the three colors
 * through ResultBoxColor, and size picks the icon dimensions, title style and item spacing. A null
 * or blank text is dropped entirely rather than leaving an empty row.
 */
@Composable
fun ResultBoxLayout(
    modifier: Modifier = Modifier,
    resultIcon: ResultBoxIcon,
    title: String? = null,
    description: String? = null,
    status: ResultBoxStatus = ResultBoxStatus.POSITVE,
    size: KEComponentSize = KEComponentSize.SMALL
) {
    val iconColor = ResultBoxColor.iconColorFromStatus(status)
    val titleColor = ResultBoxColor.titleColorFromStatus(status)
    val descriptionColor = ResultBoxColor.descriptionColorFromStatus(status)

    // Only minWidth and minHeight of these dimensions are read, and only for the static icon
    // below. The animated icon takes its size from KEResultBoxPositiveIcon's own 48dp/60dp table,
    // so changing one table does not change the other.
    val dimension = when (size) {
        KEComponentSize.SMALL -> KEComponentDimensions(
            48.dp,
            48.dp,
            48.dp,
            48.dp,
            7.dp,
            7.dp,
        )

        KEComponentSize.LARGE -> KEComponentDimensions(
            60.dp,
            60.dp,
            60.dp,
            60.dp,
            9.dp,
            9.dp,
        )
    }

    val titleTextStyle = when (size) {
        KEComponentSize.SMALL -> DT.fontStyles.compactSubtitleSm.toTextStyle()
        KEComponentSize.LARGE -> DT.fontStyles.compactSubtitleLg.toTextStyle()
    }

    // Both sizes map to bodyXs, so size changes only the description's spacing, not its type
    // style.
    val descriptionTextStyle = when (size) {
        KEComponentSize.SMALL -> DT.fontStyles.bodyXs.toTextStyle()
        KEComponentSize.LARGE -> DT.fontStyles.bodyXs.toTextStyle()
    }

    // Calculate spacing based on size
    val itemSpacing = when (size) {
        // This gap sits between icon, title and description. The texts' own 1dp and 2dp top
        // padding adds to it.
        KEComponentSize.SMALL -> DT.Size.size4
        KEComponentSize.LARGE -> DT.Size.size8
    }

    // The caller's modifier is extended with size20 side padding, so any width it sets includes
    // those insets. The column overrides the TopStart alignment with its own align(Center).
    Box(
        modifier = modifier
            .padding(
                start = DT.Size.size20,
                end = DT.Size.size20
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Column children default to Start, but each child overrides that with CenterHorizontally,
        // so the icon and both texts stay centered.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The animated check is chosen by comparing only the icon field with the positive
            // preset, not the whole ResultBoxIcon. Any other status, such as NEGATIVE with the
            // positive icon as in the previews, gets the static icon tinted with the status color.
            if (status == ResultBoxStatus.POSITVE && resultIcon.icon == ResultBoxIcons.positive.icon) {
                KEResultBoxPositiveIcon(
                    size = size,
                    animated = true,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else {
                // With contentDescription null, accessibility services skip the icon and read only
                // the title and description.
                Icon(
                    painter = painterResource(id = resultIcon.iconResId),
                    contentDescription = null,
                    tint = iconColor,
                    modifier = Modifier
                        .size(dimension.minWidth, dimension.minHeight)
                        .align(Alignment.CenterHorizontally)
                )
            }

            // Title
            if (!title.isNullOrBlank()) {
                // The 335dp cap makes long titles wrap into centered lines on wide screens.
                // heading() marks the title as a heading for accessibility navigation.
                Text(
                    text = title, modifier = Modifier
                        .padding(top = 1.dp)
                        .align(Alignment.CenterHorizontally)
                        .widthIn(max = 335.dp)
                        .semantics {
                            heading()
                        },
                    color = titleColor,
                    textAlign = TextAlign.Center,
                    style = titleTextStyle
                )
            }

            // Description
            if (!description.isNullOrBlank()) {
                // The description uses the same 335dp cap as the title. Without heading semantics,
                // it is read as plain text after the title.
                Text(
                    text = description, modifier = Modifier
                        .padding(top = 2.dp)
                        .align(Alignment.CenterHorizontally)
                        .widthIn(max = 335.dp),
                    color = descriptionColor,
                    textAlign = TextAlign.Center,
                    style = descriptionTextStyle
                )
            }
        }
    }
}


/**
 * Draws the positive result mark at 48dp for SMALL or 60dp for LARGE. It shows either a one-shot
 * Lottie check animation or the static positive drawable tinted with the positive icon color.
 */
@Composable
fun KEResultBoxPositiveIcon(
    size: KEComponentSize,
    animated: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Set icon size based on KEComponentSize
    val iconSize = when (size) {
        KEComponentSize.SMALL -> 48.dp
        KEComponentSize.LARGE -> 60.dp
    }

    // Inner size (not used for drawing)
    val clipSize = when (size) {
        KEComponentSize.SMALL -> 34.dp
        KEComponentSize.LARGE -> 42.dp
    }

    // The outer box is fixed to iconSize, so the surrounding layout keeps its size while the
    // Lottie composition is still loading and nothing is drawn yet.
    Box(
        modifier = modifier.size(iconSize),
        contentAlignment = Alignment.Center
    ) {
        // ResultBoxLayout always passes true, so only a direct caller passing false reaches the
        // static branch.
        if (animated) {
            // Animated state: play the check animation once
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.resultbox_checked)
            )

            // iterations = 1 plays the check once and then holds the last frame. restartOnPlay
            // matters only when isPlaying switches from false to true, and that never happens here
            // because isPlaying keeps its default.
            val progress by animateLottieCompositionAsState(
                composition = composition,
                iterations = 1,
                restartOnPlay = false
            )

            // Passing progress as a lambda lets the animation read the changing value at draw
            // time, instead of recomposing this function on every frame.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(iconSize)
            )
        } else {
            // Static state: plain positive icon
            Icon(
                painter = painterResource(id = ResultBoxIcons.positive.iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = DT.Color.icon.positive
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ResultBoxLayoutPreview() {
    // Shows all four statuses at both sizes. Every case uses the positive icon, so only cases 1
    // and 5 (POSITVE) play the Lottie check. The other cases show the static icon tinted for their
    // status.
    Column(
        modifier = Modifier
            .padding(DT.Size.size12)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(), // Enable scroll
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. ResultBox SMALL / POSITVE
        PreviewSection(
            title = "1. ResultBox SMALL / POSITVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.POSITVE,
                size = KEComponentSize.SMALL
            )
        }

        // 2. ResultBox SMALL / NETURAL_NEGATIVE
        PreviewSection(
            title = "2. ResultBox SMALL / NETURAL_NEGATIVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.NETURAL_NEGATIVE,
                size = KEComponentSize.SMALL
            )
        }

        // 3. ResultBox SMALL / NEGATIVE
        PreviewSection(
            title = "3. ResultBox SMALL / NEGATIVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.NEGATIVE,
                size = KEComponentSize.SMALL
            )
        }

        // 4. ResultBox SMALL / DISABLED
        PreviewSection(
            title = "4. ResultBox SMALL / DISABLED"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.DISABLED,
                size = KEComponentSize.SMALL
            )
        }

        // 5. ResultBox LARGE / POSITVE
        PreviewSection(
            title = "5. ResultBox LARGE / POSITVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.POSITVE,
                size = KEComponentSize.LARGE
            )
        }

        // 6. ResultBox LARGE / NETURAL_NEGATIVE
        PreviewSection(
            title = "6. ResultBox LARGE / NETURAL_NEGATIVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.NETURAL_NEGATIVE,
                size = KEComponentSize.LARGE
            )
        }

        // 7. ResultBox LARGE / NEGATIVE
        PreviewSection(
            title = "7. ResultBox LARGE / NEGATIVE"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.NEGATIVE,
                size = KEComponentSize.LARGE
            )
        }

        // 8. ResultBox LARGE / DISABLED
        PreviewSection(
            title = "8. ResultBox LARGE / DISABLED"
        ) {
            ResultBoxLayout(
                resultIcon = ResultBoxIcons.positive,
                title = "Lorem ipsum dolor sit amet consectetur Sapien laoreet est turpis commodo morbi tristique",
                description = "Maximum of two sentences; a cause or solution for the resulting value must be provided",
                status = ResultBoxStatus.DISABLED,
                size = KEComponentSize.LARGE
            )
        }
    }
}


/**
 * Fixed not-found page, stacked top to bottom: an H1 heading, a body description, an illustration
 * and a flat gradient bar beneath it, separated by fixed gaps. Every text, color and the drawable
 * can be overridden, and both text colors default to the title text color. The explicit \n in the
 * default description forces a line break before the remaining text wraps.
 */
@Composable
fun ResultBox404Layout(
    modifier: Modifier = Modifier,
    title: String = "페이지를 찾을 수 없어요",
    description: String = "찾고 있는 페이지가 사라졌거나 존재하지 않는 \n주소를 입력했을 수 있어요. 새로고침 또는 주소를 다시 한번 확인해 주세요.",
    titleColor: Color = DT.Color.text.title,
    descriptionColor: Color = DT.Color.text.title,
    @DrawableRes iconResId: Int = R.drawable.kds_icons_cloud,
) {

    // The description always uses bodyMd, unlike ResultBoxLayout, which switches text styles by
    // size.
    val descriptionTextStyle =
        DT.fontStyles.bodyMd.toTextStyle()

    // As in ResultBoxLayout, the caller's modifier gets size20 side padding, and the column inside
    // is centered in the box.
    Box(
        modifier = modifier
            .padding(
                start = DT.Size.size20,
                end = DT.Size.size20
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Title
            KEHeading(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                styleLevel = KEHeadingStyleLevel.H1,
                textColor = titleColor,
                textAlign = TextAlign.Center
            )

            // Padding on an empty Spacer applies to all four sides, so this gap is 2 × size24 tall
            // and just as wide. The size80 and size40 spacers below follow the same rule and give
            // 2 × size80 and 2 × size40.
            Spacer(modifier = Modifier.padding(DT.Size.size24))
            // Subtitle
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = descriptionColor,
                textAlign = TextAlign.Center,
                style = descriptionTextStyle
            )
            // 텍스트와 이미지 사이의 간격
            Spacer(modifier = Modifier.padding(DT.Size.size80))

            // 아이콘 이미지
            Image(
                painter = painterResource(iconResId),
                contentDescription = "image description",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .padding(start = 47.dp, end = 47.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The bar below is 160 × 8dp with a 70dp corner radius, which Compose scales down to
            // half the 8dp height, giving fully rounded ends. Its gradient offsets are in pixels,
            // so the 0 to 500px span covers the bar differently on each density. For example, at
            // density 2 the bar is 320px wide, so it ends at 320/500 of the gradient: past the
            // middle color but short of the last one.
            Spacer(modifier = Modifier.padding(DT.Size.size40))

            // Shadow box
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(160.dp)
                    .height(8.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0x06BFC4C8),
                                Color(0x1193989E),
                                Color(0x06BFC4C8)
                            ),
                            start = Offset(x = 0f, y = 0f),
                            end = Offset(x = 500f, y = 0f)
                        ),
                        shape = RoundedCornerShape(70.dp)
                    )
            ) {}
        }

    }
}


@Preview
@Composable
fun ResultBox404LayoutPreview() {
    // Renders with every default, so the texts, colors and drawable shown are the ones declared in
    // ResultBox404Layout's parameter list.
    ResultBox404Layout()
}

/*
 * Renders a loading indicator chosen by a LoadingOption. Basic shows a looping Lottie animation,
 * Flight shows a Lottie flight animation with rotating captions, and Wave or Pulsate show an
 * animated placeholder box. The public KELoading entry points only dispatch: the isLoading
 * overload swaps between the indicator and the caller's content, and the isVisible overload picks
 * the rendering by option type and attaches accessibility semantics. The shimmer and pulsate
 * modifier extensions keep their own animation state through composed and paint over the node, so
 * they can also be used outside KELoading.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Chooses between the indicator and the caller's content. While isLoading is true it delegates to
 * the isVisible overload with isVisible fixed to true; otherwise it runs contentAfterLoading. The
 * default content is an empty Box carrying the same modifier, so a sized slot keeps its size after
 * loading ends. Passing null shows nothing at all.
 */
@Composable
fun KELoading(
    modifier: Modifier = Modifier,
    option: LoadingOption,
    isLoading: Boolean = true,
    accessibilityText: String? = null,
    contentAfterLoading: (@Composable () -> Unit)? = { Box(modifier) }
) {
    if (isLoading) {
        KELoading(
            option = option,
            isVisible = true,
            accessibilityText = accessibilityText,
            modifier = modifier
        )
    } else {
        contentAfterLoading?.invoke()
    }
}

/**
 * Dispatches on the concrete LoadingOption subtype, and any subtype without a branch below falls
 * into the empty else and renders nothing. When isVisible is false, an empty Box with the caller's
 * modifier is drawn instead, so the space stays reserved.
 */
@Composable
fun KELoading(
    modifier: Modifier = Modifier,
    option: LoadingOption,
    isVisible: Boolean = true,
    accessibilityText: String? = null,
) {
    if (isVisible) {
        when (option) {
            is LoadingOption.Basic -> {
                KELoadingBasic(
                    modifier = modifier.then(
                        if (accessibilityText != null) {
                            // With a caller text, the semantics are merged onto this node, adding
                            // the given description plus a fixed state description.
                            Modifier.semantics {
                                contentDescription = accessibilityText
                                stateDescription = "로딩 중"
                            }
                        } else {
                            // Without a caller text, clearAndSetSemantics drops any semantics from
                            // descendants such as the Lottie child. It exposes only a fixed
                            // description and state, so a screen reader meets a single node.
                            Modifier.clearAndSetSemantics {
                                contentDescription = "로딩 중"
                                stateDescription = "로딩 중"
                            }
                        }
                    ),
                    size = option.size,
                    isSpinnerOnly = option.isSpinnerOnly,
                )
            }

            is LoadingOption.Flight -> {
                // The list is converted to ImmutableList so KELoadingFlight receives a parameter
                // type that Compose treats as stable.
                KELoadingFlight(
                    modifier = modifier,
                    layout = option.layout,
                    textList = option.textList.toImmutableList()
                )
            }

            is LoadingOption.Wave -> {
                // The placeholder has no content of its own: its size comes entirely from the
                // caller's modifier, and shimmer paints the rounded box. Semantics follow the same
                // rule as the Basic branch.
                val shimmerModifier = modifier
                    .shimmer(isEnabled = true, cornerRadius = option.cornerRadius)
                    .then(
                        if (accessibilityText != null) {
                            Modifier.semantics {
                                contentDescription = accessibilityText
                                stateDescription = "로딩 중"
                            }
                        } else {
                            Modifier.clearAndSetSemantics {
                                contentDescription = "로딩 중"
                                stateDescription = "로딩 중"
                            }
                        }
                    )
                Box(modifier = shimmerModifier)
            }

            is LoadingOption.Pulsate -> {
                // Same shape as the Wave branch, except the pulsate modifier paints a rounded box
                // whose color cycles.
                val pulsateModifier = modifier
                    .pulsate(isEnabled = true, cornerRadius = option.cornerRadius)
                    .then(
                        if (accessibilityText != null) {
                            Modifier.semantics {
                                contentDescription = accessibilityText
                                stateDescription = "로딩 중"
                            }
                        } else {
                            Modifier.clearAndSetSemantics {
                                contentDescription = "로딩 중"
                                stateDescription = "로딩 중"
                            }
                        }
                    )
                Box(modifier = pulsateModifier)
            }

            else -> {}
        }
    } else {
        Box(modifier = modifier)
    }
}

/**
 * Hides by drawing at alpha 0 rather than removing the node, so layout still measures and places
 * it. kotlin.run only wraps the then call.
 */
fun Modifier.visible(visible: Boolean): Modifier = kotlin.run {
    then(
        if (visible) Modifier.alpha(1f) else Modifier.alpha(0f)
    )
}

/* Loading Basic */

@Composable
private fun KELoadingBasic(
    modifier: Modifier = Modifier,
    size: LoadingBasicSize,
    isSpinnerOnly: Boolean = false,
) {
    // rememberLottieComposition returns a state whose value stays null until the raw resource is
    // parsed. LottieAnimation draws nothing while the value is null.
    val compositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_basic)
    )

    val spinnerCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_basic_spinner)
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        if (isSpinnerOnly) {
            // Int.MAX_VALUE iterations keeps the animation looping for as long as it is shown. The
            // drawn size comes from the LoadingBasicSize value; the outer modifier only positions
            // the animation inside the centered Box.
            LottieAnimation(
                composition = spinnerCompositionResult.value,
                iterations = Int.MAX_VALUE,
                modifier = Modifier.size(size.dp),
            )
        } else {
            LottieAnimation(
                composition = compositionResult.value,
                iterations = Int.MAX_VALUE,
                modifier = Modifier.size(size.dp),
            )
        }
    }
}

/* Loading Flight */

@Composable
private fun KELoadingFlight(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    textList: ImmutableList<String>? = null,
) {
    // Unlike Basic, playback here is driven manually through a LottieAnimatable so a clip range
    // can be applied. The composition is null until the raw resource loads.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_flight_2)
    )
    // Limits playback to frames up to 119, so each loop ends at frame 119 at most.
    val clipSpec = LottieClipSpec.Frame(max = 119)
    val lottieAnimatable = rememberLottieAnimatable()

    // Keyed on composition. The first run sees null and does nothing. The effect restarts once the
    // composition loads, and animate then suspends while it loops the clipped range.
    LaunchedEffect(composition) {
        composition?.let {
            lottieAnimatable.animate(
                it,
                iterations = Int.MAX_VALUE,
                clipSpec = clipSpec
            )
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading progress inside a lambda lets the animation redraw each frame from the
        // animatable without recomposing the Column.
        LottieAnimation(
            composition = composition,
            progress = { lottieAnimatable.progress },
            modifier = Modifier.size(95.dp, 100.dp),
        )

        Spacer(modifier = Modifier.height(DT.Size.size36))

        // WIDE picks the wide subtitle style; every other layout, including the default COMPACT,
        // uses the compact one.
        val textStyle = if (layout == KEComponentLayout.WIDE) {
            FontStyleExtension.getFontStyles(DT).wideSubtitleSm
        } else {
            FontStyleExtension.getFontStyles(DT).compactSubtitleSm
        }

        // The Column centers its children vertically, so a change in caption height would move the
        // animation above it. The 40dp minimum absorbs that change for captions up to that height.
        val textHeight = 40.dp

        // A null or empty list shows no caption, a single entry is shown statically, and two or
        // more entries rotate.
        textList?.let { textList ->
            if (textList.isNotEmpty()) {
                if (textList.size == 1) {
                    Text(
                        text = textList[0],
                        color = ColorExtensions.getText(DT.Color).body,
                        textAlign = TextAlign.Center,
                        style = textStyle.toTextStyle(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = textHeight),
                    )
                } else {
                    // Holds which caption is shown. It is remembered without a key, so it survives
                    // a new textList and is reduced modulo the current size wherever it is read.
                    var index by remember { mutableStateOf(0) }

                    // Rotate through the texts every 4 seconds
                    LaunchedEffect(textList) {
                        // The first caption stays for 4000 ms before the first step. With three
                        // texts, the index goes 0, 1, 2, 0 every 4 s. The loop runs until the
                        // effect leaves composition or textList changes, either of which cancels
                        // it.
                        delay(4000)
                        while (true) {
                            index = (index + 1) % (textList.size)
                            delay(4000)
                        }
                    }

                    // Captured here because transitionSpec is not a composable context, and
                    // initialOffsetY needs the density to turn 20dp into pixels.
                    val density = LocalDensity.current

                    // Each index change starts a 400 ms transition: the new caption slides up from
                    // 20dp below while fading in, as the old one fades out in place.
                    AnimatedContent(
                        targetState = index,
                        transitionSpec = {
                            slideInVertically(
                                animationSpec = tween(400),
                                initialOffsetY = { with(density) { 20.dp.roundToPx() } }
                            ) + fadeIn(tween(400)) togetherWith fadeOut(tween(400))
                        },
                        label = "textAnimation",
                    ) { index ->
                        LaunchedEffect(index) {
                        }
                        // The lambda's index is the target state for this slot and shadows the
                        // outer variable. The modulo keeps it in range if textList shrinks while
                        // index holds a larger value; for example, index 2 with a new two-item
                        // list reads item 0. The polite live region lets screen readers announce
                        // each new caption, with its text as the only description.
                        Text(
                            text = textList[index % textList.size],
                            color = ColorExtensions.getText(DT.Color).body,
                            textAlign = TextAlign.Center,
                            style = textStyle.toTextStyle(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = textHeight)
                                .semantics {
                                    liveRegion = LiveRegionMode.Polite
                                }
                                .clearAndSetSemantics {
                                    liveRegion = LiveRegionMode.Polite
                                    contentDescription = textList[index % textList.size]
                                }
                        )
                    }
                }
            }
        }
    }
}

/* Extension */

fun Modifier.shimmer(
    isEnabled: Boolean = true,
    colors: List<Color> = KELoadingDefaults.waveColors,
    backgroundColor: Color = KELoadingDefaults.waveBackgroundColor,
    cornerRadius: Dp = 4.dp,
    shimmerThicknessRatio: Float = 0.5f,
    durationMillis: Int = 1000,
    delay: Int = 500,
): Modifier = if (!isEnabled) {
    // When disabled, the receiver is returned unchanged, so no transition is created.
    this
} else {
    // composed gives each modified element its own remembered infinite transition, so every
    // shimmer keeps its own timing.
    composed {
        // Progress runs linearly from 0 to 100 over durationMillis after a pause of delay ms, then
        // restarts at 0. The tween applies the delay on every iteration, so the defaults give a
        // 1000 ms sweep every 1500 ms, and progress sits at 0 during the pause.
        val progress by rememberInfiniteTransition(label = "").animateFloat(
            initialValue = 0f,
            targetValue = 100f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis, delay, LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "",
        )
        // Paints the background round rect at full size first, then a second round rect of the
        // same size filled with a horizontal gradient positioned by progress.
        drawWithContent {
            val radius = CornerRadius(cornerRadius.toPx())
            drawRoundRect(color = backgroundColor, cornerRadius = radius)
            // Sweep a gradient band across the width as progress goes from 0 to 100
            val bandWidth = size.width * shimmerThicknessRatio
            // Maps progress so the band starts fully off the left edge and ends at the right edge:
            // at 0, start is -bandWidth, and at 100, start is the width. With width 120 and ratio
            // 0.5, the band is 60 wide, and at progress 50 start = 180 * 0.5 - 60 = 30, so the
            // band covers 30 to 90 and is centred.
            val start = (size.width + bandWidth) * progress / 100f - bandWidth
            drawRoundRect(
                brush = Brush.horizontalGradient(colors, startX = start, endX = start + bandWidth),
                cornerRadius = radius,
            )
        }
    }
}

/**
 * Animates one fill color between initialColor and targetColor. Reverse plays forward and then
 * back, so with 700 ms one full pulse takes 1400 ms. When disabled, the receiver is returned
 * untouched; otherwise composed gives each element its own transition.
 */
fun Modifier.pulsate(
    isEnabled: Boolean = true,
    cornerRadius: Dp = 4.dp,
    initialColor: Color = KELoadingDefaults.pulsateInitialColor,
    targetColor: Color = KELoadingDefaults.pulsateTargetColor,
    durationMillis: Int = 700,
): Modifier = if (!isEnabled) {
    this
} else {
    composed {
        val color by rememberInfiniteTransition(label = "").animateColor(
            initialValue = initialColor,
            targetValue = targetColor,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "",
        )
        // Fills the whole node with the current color as a rounded rectangle, and redraws as the
        // color state changes.
        drawWithContent {
            drawRoundRect(color = color, cornerRadius = CornerRadius(cornerRadius.toPx()))
        }
    }
}

/* Preview */

@Preview
@Composable
fun LoadingFlightPreview() {
    // Previews the rotating captions at full size. The third entry contains a newline, which
    // exercises a two-line caption against the 40dp minimum height.
    KELoading(
        modifier = Modifier.fillMaxSize(),
        option = LoadingOption.Flight(
            textList = listOf(
                "in progress",
                "Creating a Reservation",
                "Checking Passenger/\nReservation Information",
            ),
        ),
    )
}

@Preview
@Composable
fun KELoadingPreview() {
    // Lays out each option type for visual comparison: two rows of Wave placeholders, a row of
    // Pulsate squares, Basic with and without the spinner-only mode, then Flight in the compact
    // layout.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            KELoading(
                modifier = Modifier.size(120.dp, 40.dp),
                option = LoadingOption.Wave(),
            )

            Spacer(modifier = Modifier.width(20.dp))

            KELoading(
                modifier = Modifier.size(120.dp, 40.dp),
                option = LoadingOption.Wave(),
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            KELoading(
                modifier = Modifier.size(120.dp, 40.dp),
                option = LoadingOption.Wave(),
            )

            Spacer(modifier = Modifier.width(20.dp))

            KELoading(
                modifier = Modifier.size(120.dp, 40.dp),
                option = LoadingOption.Wave(),
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            KELoading(
                modifier = Modifier.size(100.dp, 100.dp),
                option = LoadingOption.Pulsate(),
            )

            Spacer(modifier = Modifier.width(20.dp))

            KELoading(
                modifier = Modifier.size(100.dp, 100.dp),
                option = LoadingOption.Pulsate(),
            )

            Spacer(modifier = Modifier.width(20.dp))

            KELoading(
                modifier = Modifier.size(100.dp, 100.dp),
                option = LoadingOption.Pulsate(),
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        // Basic sizes itself from LoadingBasicSize, so no modifier is passed here.
        KELoading(
            option = LoadingOption.Basic(
                size = LoadingBasicSize.SM,
                isSpinnerOnly = true
            ),
        )

        Spacer(modifier = Modifier.height(40.dp))

        KELoading(
            option = LoadingOption.Basic(
                size = LoadingBasicSize.SM,
                isSpinnerOnly = false
            ),
        )

        Spacer(modifier = Modifier.height(40.dp))

        KELoading(
            option = LoadingOption.Flight(
                layout = KEComponentLayout.COMPACT,
                textList = listOf(
                    "in progress",
                    "Creating a Reservation",
                    "Checking Passenger/\nReservation Information",
                )
            ),
        )
    }
}

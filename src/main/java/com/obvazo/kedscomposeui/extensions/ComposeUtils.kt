/*
 * Gathers standalone Compose UI helpers along with Calendar and JSON utilities. The composables
 * cover animation (expand/collapse and an endless spin), an icon with optional click handling,
 * reading the status bar inset, and bolding a search term. Extension functions read or reset
 * Calendar date parts, and a Modifier extension draws lines along chosen edges. Loading airport
 * data takes two steps: loadJSONFromAssets returns the asset text or null, and the caller passes a
 * non-null result to parseJsonToAirportList. The functions keep no shared state.
 */
package com.obvazo.kedscomposeui.extensions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.obvazo.kedscomposeui.components.AirportList
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import java.io.IOException
import java.util.Calendar

@Composable
fun AnimatedExpandCollapse(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    durationMillis: Int = 300,
    content: @Composable () -> Unit
) {
    // Enter fades in from fully transparent while the height expands, both with a decelerating
    // curve. Exit fades and shrinks with FastOutSlowIn. Each half runs for the same
    // durationMillis, which defaults to 300 ms.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(durationMillis, easing = LinearOutSlowInEasing),
            initialAlpha = 0f,
        ) + expandVertically(
            animationSpec = tween(durationMillis, easing = LinearOutSlowInEasing),
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis, easing = FastOutSlowInEasing),
            targetAlpha = 0f
        ) + shrinkVertically(
            animationSpec = tween(durationMillis, easing = FastOutSlowInEasing),
        )
    ) { content() }
}


/**
 * Changes the receiver in place to midnight of its current date in its own time zone. It returns
 * Unit, so it cannot be chained.
 */
fun Calendar.initCalendarTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.year() = get(Calendar.YEAR)

/**
 * Calendar.MONTH is zero-based, so January reads 0 and this returns 1, giving a range of 1 to 12.
 */
fun Calendar.month() = get(Calendar.MONTH) + 1

fun Calendar.day() = get(Calendar.DAY_OF_MONTH)

fun Modifier.drawLineOnDirection(
    lineColor: Color,
    lineWidth: Dp,
    directions: Set<LineDirection>,
    density: Density
): Modifier = this.then(
    Modifier.drawBehind {
        // With density 2.0, a 1.dp line gives lineWidthPx 2 and halfLineWidthPx 1.
        val lineWidthPx = with(density) { lineWidth.toPx() }
        // Strokes are centred on their path, so moving each line inward by half its width keeps
        // the whole stroke inside the bounds instead of half outside.
        val halfLineWidthPx = lineWidthPx / 2
        // Each direction draws its own line, so lines on adjacent edges overlap at the corners. An
        // empty set draws nothing.
        directions.forEach { direction ->
            when (direction) {
                LineDirection.LEFT -> {
                    drawLine(
                        color = lineColor,
                        start = Offset(x = halfLineWidthPx, y = 0f),
                        end = Offset(x = halfLineWidthPx, y = size.height),
                        strokeWidth = lineWidthPx
                    )
                }
                LineDirection.TOP -> {
                    drawLine(
                        color = lineColor,
                        start = Offset(x = 0f, y = halfLineWidthPx),
                        end = Offset(x = size.width, y = halfLineWidthPx),
                        strokeWidth = lineWidthPx
                    )
                }
                // Measured inward from the right edge: in a 100 px wide box, a 2 px line is drawn
                // at x = 99.
                LineDirection.RIGHT -> {
                    drawLine(
                        color = lineColor,
                        start = Offset(x = size.width - halfLineWidthPx, y = 0f),
                        end = Offset(x = size.width - halfLineWidthPx, y = size.height),
                        strokeWidth = lineWidthPx
                    )
                }
                LineDirection.BOTTOM -> {
                    drawLine(
                        color = lineColor,
                        start = Offset(x = 0f, y = size.height - halfLineWidthPx),
                        end = Offset(x = size.width, y = size.height - halfLineWidthPx),
                        strokeWidth = lineWidthPx
                    )
                }
                else -> {}
            }
        }
    }
)

/**
 * Reads the whole asset as text, and use closes the stream and reader even when reading throws.
 * Any IOException, such as a missing file, is printed and becomes null, so callers must check for
 * null before parsing.
 */
fun loadJSONFromAssets(context: Context, fileName: String): String? {
    return try {
        context.assets.open(fileName).use { inputStream ->
            inputStream.bufferedReader().use { it.readText() }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Nothing is caught here, so Gson parse errors on malformed JSON reach the caller.
 */
fun parseJsonToAirportList(json: String): AirportList {
    return Gson().fromJson(json, AirportList::class.java)
}


@Composable
fun RotatingLoadingScreen(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    backgroundColor: Color = Color.Transparent,
    contentDescription: String? = null,
    isVisible: Boolean = true
) {
    // Returning before the transition is remembered means hiding the screen discards the animation
    // state. Showing it again restarts the spin from 0 degrees.
    if (!isVisible) return

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Linear easing with Restart gives a steady one turn per second. Since 0 and 360 degrees look
    // the same, the jump at each restart is invisible.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The image is always 150 dp whatever modifier is passed. The rotation happens in the
            // graphics layer, so layout is unaffected.
            Image(
                painter = painterResource(id = resId),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(150.dp)
                    .graphicsLayer(rotationZ = rotationAngle)
            )
        }
    }
}


@Composable
fun KEIcons(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    size: Dp = DT.Size.size24,
    tint: Color = Color.Unspecified,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // When onClick is null, no clickable is added, so the icon has no ripple or click semantics.
    // The clickable comes after size, so the touch area matches the icon size.
    val clickableModifier = onClick?.let {
        Modifier.clickable { it() }
    } ?: Modifier

    // The default tint, Color.Unspecified, leaves the drawable's own colours untouched.
    Icon(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = modifier
            .size(size)
            .then(clickableModifier),
        tint = tint
    )
}


@Composable
fun getStatusBarHeight(): Dp {
    // Only the top padding of the status bar insets is returned.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    return statusBarPadding.calculateTopPadding()
}

// Bolds every case-insensitive occurrence of highlightText within labelText.
@Composable
fun getAnnotatedString(
    labelText: String,
    highlightText: String?,
    color: Color = ColorExtensions.getText(DT.Color).body
): AnnotatedString {
    return buildAnnotatedString {
        val boldStyle = SpanStyle(color = color, fontWeight = FontWeight.Bold)
        // A null or empty highlight returns the label unstyled. An empty pattern would match at
        // every position without moving startIndex forward, so the loop below would never end.
        if (highlightText.isNullOrEmpty()) {
            append(labelText)
        } else {
            var startIndex = 0
            // Example: with label "New York" and highlight "york", index is 4. "New " is appended,
            // then "York" is bolded using the label's own casing, startIndex becomes 8, and the
            // next search returns -1.
            var index = labelText.indexOf(highlightText, startIndex, ignoreCase = true)
            while (index != -1) {
                append(labelText.substring(startIndex, index))
                withStyle(boldStyle) {
                    append(labelText.substring(index, index + highlightText.length))
                }
                // The search resumes after each match, so matches never overlap: in "aaa" with
                // "aa", only the first two characters are bolded.
                startIndex = index + highlightText.length
                index = labelText.indexOf(highlightText, startIndex, ignoreCase = true)
            }
            // Appends any text after the last match. This is skipped when the label ends with a
            // match.
            if (startIndex < labelText.length) {
                append(labelText.substring(startIndex))
            }
        }
    }
}

/*
 * Applies the KE font scale to content: it restores the saved percent once, saves the percent
 * whenever the scale changes, and provides the scale together with a density that ignores system
 * font scaling.
 */
package com.obvazo.kedscomposeui.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun KEFontScaleHost(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scale = KEFontScaleManager.scale

    LaunchedEffect(Unit) {
        FontScaleStorage.loadPercent(context)?.let(KEFontScaleManager::setPercent)
    }

    LaunchedEffect(scale) {
        FontScaleStorage.savePercent(context, KEFontScaleManager.percent)
    }

    // Keeps the pixel density but pins fontScale at 1, so sp text ignores the system font size; it
    // is recreated only when the density changes.
    val scaledDensity = remember(density.density) { Density(density.density, 1f) }

    CompositionLocalProvider(
        LocalDensity provides scaledDensity,
        LocalKEFontScale provides scale,
        content = content
    )
}

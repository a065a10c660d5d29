/*
 * Exposes the current KE font scale to composables and yields 1 when no provider is present.
 */
package com.obvazo.kedscomposeui.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalKEFontScale: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 1f }

package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable

/**
 * Provides card brand icons.
 * Consumers can implement this interface to use their own icons.
 */
interface CardIconProvider {
    /**
     * Renders an icon for a card type.
     *
     * @param iconName The name of the icon to render.
     */
    @Composable
    fun CardIcon(iconName: String)
}

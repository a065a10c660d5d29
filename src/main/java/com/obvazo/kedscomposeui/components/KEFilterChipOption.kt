/*
 * Describes one selectable chip: id, label, style (LINED by default), optional leading icon and
 * isAll flag.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.vector.ImageVector

data class KEFilterChipOption(
    val id: String,
    val label: String,
    val style: KEFilterChipStyle = KEFilterChipStyle.LINED,
    val leadingIcon: ImageVector? = null,
    val isAll: Boolean = false,
)

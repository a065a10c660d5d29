package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Internal functional type for @Composable RowScope.() -> Unit lambda expressions.
 */
private typealias KEButtonLambda6Type = @Composable RowScope.() -> Unit

/**
 * This is a lambda expression for the content of a Button.
 */
private val KEButtonLambda6: KEButtonLambda6Type = {
    Text(text = "Set Enable / Disable")
}

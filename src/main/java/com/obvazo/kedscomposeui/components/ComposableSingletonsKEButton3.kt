/*
 * Holds a row-scoped composable whose only content is the fixed text "Set Enable / Disable".
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsKEButton3 {
    @JvmField
    var lambda2: @Composable RowScope.() -> Unit = {
        Text("Set Enable / Disable")
    }
}

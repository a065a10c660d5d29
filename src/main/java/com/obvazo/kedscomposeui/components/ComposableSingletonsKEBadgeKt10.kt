/*
 * Renders a fixed sample tooltip message in the body text color and small body font.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles

internal object ComposableSingletonsKEBadgeKt {

    /**
     * As operator invoke, the object is called like a composable: ComposableSingletonsKEBadgeKt().
     */
    @Composable
    operator fun invoke() {
        val textStyle = DT.fontStyles.bodySm.toTextStyle()
            Text(
                text = "This is a sample message for the tooltip.",
                color = DT.Color.text.body,
                style = textStyle
            )

    }
}

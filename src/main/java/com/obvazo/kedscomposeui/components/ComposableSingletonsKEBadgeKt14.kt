/*
 * Builds the same sample tooltip text as the Kt12 and Kt13 objects. The bodySm style goes through
 * FontStyleExtension.toTextStyle, and the body colour is read inside a with(ColorExtensions)
 * block.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

// Sample tooltip content.
internal object ComposableSingletonsKEBadgeKt14 {
  val content: @Composable () -> Unit = {
    val style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() }
    Text(text = "This is a sample message for the tooltip.",
      color = with(ColorExtensions) { DT.Color.text.body },
      style = style)
  }
}

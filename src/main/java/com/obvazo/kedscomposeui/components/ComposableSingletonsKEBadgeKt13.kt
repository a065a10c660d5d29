/*
 * Shows the same sample tooltip text, colour and bodySm style as ComposableSingletonsKEBadgeKt12.
 * It is wired in as the tooltip content of the medium badge in ComposableSingletonsKEBadgeKt11.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

// Sample tooltip content.
internal object ComposableSingletonsKEBadgeKt13 {
  val content: @Composable () -> Unit = {
    val style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() }
    Text(text = "This is a sample message for the tooltip.",
      color = with(ColorExtensions) { DT.Color.text.body },
      style = style)
  }
}

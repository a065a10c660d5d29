/*
 * Shows one line of sample tooltip text in the body text colour, using the bodySm font style
 * turned into a TextStyle through FontStyleExtension. The first badge in
 * ComposableSingletonsKEBadgeKt11 uses it as its tooltip content.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

// Sample tooltip content.
internal object ComposableSingletonsKEBadgeKt12 {
  val content: @Composable () -> Unit = {
    val style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() }
    Text(text = "This is a sample message for the tooltip.",
      color = with(ColorExtensions) { DT.Color.text.body },
      style = style)
  }
}

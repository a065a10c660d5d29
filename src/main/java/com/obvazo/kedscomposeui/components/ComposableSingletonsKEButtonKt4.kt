/*
 * Lays out three horizontal rows of KEButton examples, each spacing its children by DT.Size.size8
 * and centring them vertically. The first two rows each pair a compact CTA KEButton, LARGE then
 * SMALL, with a Material Button whose click flips a remembered Boolean that drives that KEButton's
 * enabled flag. The third row places a CTA and a SECONDARY large button side by side.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

internal object ComposableSingletonsKEButtonKt4 {
  @Composable
  operator fun invoke() {
    Row(horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
        verticalAlignment = Alignment.CenterVertically) {
      // Each row remembers its own flag, so toggling one row leaves the other row's button
      // unchanged, and the value survives recomposition.
      var mainEnabled by remember { mutableStateOf(true) }
      KEButton(
        text = "Large",
        onClick = {},
        enabled = mainEnabled,
        layout = KEComponentLayout.COMPACT,
        size = KEComponentSize.LARGE,
        type = KEButtonType.CTA
      )
      // A click flips the flag, so true becomes false and the KEButton above recomposes as
      // disabled; a second click enables it again.
      Button(
        onClick = {
          mainEnabled = !mainEnabled
        },
        content = ComposableSingletonsKEButtonKt.lambda_1
      )
    }
    Row(horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
        verticalAlignment = Alignment.CenterVertically) {
      var mainEnabled2 by remember { mutableStateOf(true) }
      KEButton(
        text = "Small",
        onClick = {},
        enabled = mainEnabled2,
        layout = KEComponentLayout.COMPACT,
        size = KEComponentSize.SMALL,
        type = KEButtonType.CTA
      )
      Button(
        onClick = {
          mainEnabled2 = !mainEnabled2
        },
        content = ComposableSingletonsKEButtonKt.lambda_2
      )
    }
    Row(horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
        verticalAlignment = Alignment.CenterVertically) {
      // Both buttons carry weight 1f inside the Row, so each takes half of the row's width.
      KEButton(
        text = "CTA Large",
        onClick = {},
        fillMaxWidth = true,
        layout = KEComponentLayout.COMPACT,
        size = KEComponentSize.LARGE,
        type = KEButtonType.CTA,
        modifier = Modifier.weight(1f)
      )
      KEButton(
        text = "Secondary Large",
        onClick = {},
        fillMaxWidth = true,
        layout = KEComponentLayout.COMPACT,
        size = KEComponentSize.LARGE,
        type = KEButtonType.SECONDARY,
        modifier = Modifier.weight(1f)
      )
    }
  }
}

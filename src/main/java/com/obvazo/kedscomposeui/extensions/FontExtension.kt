/*
 * Groups three weights of one bundled font into a single Compose FontFamily, so text in this
 * family resolves to light, regular or bold by its FontWeight.
 */
package com.obvazo.kedscomposeui.extensions

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.obvazo.kedscomposeui.R

object FontExtension {
    val hanjinGroupSansFamily = FontFamily(
        Font(R.font.hanjingroupsans_light_a, FontWeight.Light),    // 가벼움
        Font(R.font.hanjingroupsans_regular_a, FontWeight.Normal), // 보통
        Font(R.font.hanjingroupsans_bold_a, FontWeight.Bold)       // 두꺼움
    )
}

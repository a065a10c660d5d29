/*
 * Shows one Material 3 Text whose string comes from a StringDecoder call, recomputed on each
 * recomposition.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.StringDecoder

internal object TextLambda {
    @Composable
    fun content() {
        Text(text = StringDecoder.decodeBytesFirst(byteArrayOf(), -1700936979, 1179379140, 1191472507, false))
    }
}

/*
 * Holds one composable that draws an ActionButton of the text button type, passing null for
 * onClick and both icons, with its title and button text each taken from a StringDecoder call.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import unnamed.ActionButton
import unnamed.ResourceIds
import unnamed.StringDecoder

internal object ActionLambda {
    /**
     * Nothing is remembered, so each recomposition runs both decoder calls again.
     */
    @Composable
    fun content() {
        // The first parameter keeps its default value
        ActionButton(
            leadingIcon = null,
            onClick = null,
            title = StringDecoder.decodeBytesFourth(114916548, 991606834, -382367395, byteArrayOf(59), false),
            buttonText = StringDecoder.decodeBytesThird(549432143, 2021323992, byteArrayOf(-12), -1050920613, false),
            buttonType = ResourceIds.ButtonType.text,
            trailingIcon = null,
        )
    }
}

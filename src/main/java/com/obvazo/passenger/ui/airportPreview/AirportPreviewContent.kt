/*
 * Reads the current values of several Compose state holders at render time and passes them, with a
 * fixed text style and the previous/next callbacks, to AirportPreviewText. Because the reads
 * happen inside the composable, a change to any of those holders recomposes this call with the new
 * values, while the style and callbacks stay as given at construction.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import unnamed.AirportPreviewTab
import unnamed.AirportPreviewText
import unnamed.StringDecoder

class AirportPreviewContent(
    private val style: TextStyle,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val tab: State<AirportPreviewTab>,
    private val direction: MutableState<String>,
    private val flag: MutableState<Boolean>,
    private val padding: MutableState<Dp>,
    private val index: MutableIntState,
) {

    @Composable
    fun render() {

        val tab = this.tab.value
        // Text supplied directly by the tab takes priority; the tab's string resource is looked up
        // only when that text is null.
        val text = tab.text() ?: stringResource(id = tab.resourceId())
        val direction = this.direction.value
        // Start alignment is used only when the direction value equals the decoded string; any
        // other value, including an empty one, centres the text.
        val textAlign = if (direction == StringDecoder.decodeText5(1511018866, byteArrayOf(), -1087949415, false)) {
            TextAlign.Start
        } else {
            TextAlign.Center
        }
        val flag = this.flag.value
        val padding = this.padding.value
        val index = this.index.intValue

        AirportPreviewText(
            text = text,
            textAlign = textAlign,
            flag = flag,
            padding = padding,
            index = index,
            style = style,
            onPrevious = onPrevious,
            onNext = onNext
        )
    }
}

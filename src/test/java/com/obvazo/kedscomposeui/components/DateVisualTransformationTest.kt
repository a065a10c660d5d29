/*
 * Checks that DateVisualTransformation turns typed digits into a dot-separated date and maps
 * cursor positions between the raw and the shown text in both directions.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateVisualTransformationTest {

    @Test
    fun typedDigitsShowAsDottedDateAndTheCursorFollows() {
        // The raw input "2024-12-319" is shown as "2024.12.31". Original offset 6 maps to shown
        // offset 7, and shown offset 5 maps back to original offset 4.
        val shown = DateVisualTransformation().filter(AnnotatedString("2024-12-319"))
        assertEquals("2024.12.31", shown.text.text)
        assertEquals(7, shown.offsetMapping.originalToTransformed(6))
        assertEquals(4, shown.offsetMapping.transformedToOriginal(5))
        // A five-character input shows only the dot after the year.
        assertEquals("2024.1", DateVisualTransformation().filter(AnnotatedString("20241")).text.text)
    }

    @Test
    fun aSeventhDigitShowsAfterTheMonth() {
        assertEquals("2024.12.3", DateVisualTransformation().filter(AnnotatedString("2024123")).text.text)
    }
}

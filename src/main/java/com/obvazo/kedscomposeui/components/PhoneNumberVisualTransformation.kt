/*
 * Displays input with dashes after the third and seventh characters, so 01234567890 shows as
 * 012-3456-7890, while the stored text stays without dashes; filter returns the dashed text with
 * an offset mapping that moves cursor positions between both forms.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder()
        for (i in 0 until text.length) {
            builder.append(text[i])
            if (i == 2 || i == 6) {
                builder.append("-")
            }
        }
        return TransformedText(builder.toAnnotatedString(), phoneOffsetMapping)
    }

    private val phoneOffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                // Original offsets 3-6 sit past one dash and 7-11 past two, so offset 7 maps to 9;
                // any offset beyond 11 maps to 13.
                offset <= 2 -> offset
                offset <= 6 -> offset + 1
                offset <= 11 -> offset + 2
                else -> 13
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 3 -> offset
                offset <= 8 -> offset - 1
                offset <= 13 -> offset - 2
                else -> 11
            }
        }
    }
}

/*
 * Shows a text field's digits as a dotted year.month.day date while the stored text stays
 * unchanged. filter keeps at most eight digits, puts a dot after the fourth and sixth digit when
 * they exist, and returns the result with an offset mapping that moves the cursor across the
 * inserted dots.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * 날짜 포맷팅 Visual Transformation
 *
 * 숫자만 입력받아 yyyy.mm.dd 형식으로 자동 변환합니다.
 *
 * ## 입력 예시
 * - "20241231" → "2024.12.31"
 * - "202412" → "2024.12"
 * - "2024" → "2024."
 */
class DateVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
            .filter { it.isDigit() }
            .take(8)

        val formatted = when {
            trimmed.length >= 8 -> {
                val year = trimmed.substring(0, 4)
                val month = trimmed.substring(4, 6)
                val day = trimmed.substring(6, 8)
                "$year.$month.$day"
            }
            trimmed.length >= 6 -> {
                val year = trimmed.substring(0, 4)
                val month = trimmed.substring(4, 6)
                // Seven digits leave a lone day digit after the second dot, so 2024123 becomes
                // 2024.12.3.
                if (trimmed.length > 6) "$year.$month.${trimmed.substring(6)}" else "$year.$month"
            }
            // Four digits already get a trailing dot, so 2024 becomes 2024. and 20241 becomes
            // 2024.1.
            trimmed.length >= 4 -> {
                val year = trimmed.substring(0, 4)
                val rest = trimmed.substring(4)
                "$year.$rest"
            }
            else -> trimmed
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 4 -> offset
                    // Original offsets 5 and 6 sit after the first dot, so offset 5 maps to 6.
                    offset <= 6 -> offset + 1
                    offset <= 8 -> offset + 2
                    else -> formatted.length
                }.coerceAtMost(formatted.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 4 -> offset
                    // Transformed offsets 5 to 7 skip the first dot, so offset 5 maps to 4, and
                    // results never exceed the digit count.
                    offset <= 7 -> offset - 1
                    offset <= 10 -> offset - 2
                    else -> 8
                }.coerceAtMost(trimmed.length)
            }
        }

        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}

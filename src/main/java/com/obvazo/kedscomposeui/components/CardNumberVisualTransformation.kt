package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a card number with every digit but the last four drawn as [mask]; the value itself is
 * unchanged, so offsets map one to one.
 */
class CardNumberVisualTransformation(private val mask: Char) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val maskedLength = text.text.length - 4
        val masked = text.text.mapIndexed { index, c -> if (index < maskedLength) mask else c }.joinToString("")
        return TransformedText(AnnotatedString(masked), OffsetMapping.Identity)
    }
}

/** The card brand of a card number, from its leading digits (BIN ranges). */
internal fun getCardType(input: String): CardType {
    val digits = input.filter { it.isDigit() }
    val prefix2 = digits.take(2).toIntOrNull() ?: -1
    val prefix3 = digits.take(3).toIntOrNull() ?: -1
    val prefix4 = digits.take(4).toIntOrNull() ?: -1
    return when {
        digits.startsWith("4") -> CardType.VISA
        prefix2 in 51..55 || prefix4 in 2221..2720 -> CardType.MASTER
        prefix4 in 3528..3589 -> CardType.JCB
        prefix3 in 300..305 || prefix2 == 36 || prefix2 == 38 -> CardType.DINERS_CLUB
        digits.startsWith("6011") || prefix2 == 65 || prefix3 in 644..649 -> CardType.DISCOVER
        digits.startsWith("1") -> CardType.UATP
        else -> CardType.UNKNOWN
    }
}

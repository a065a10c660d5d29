/*
 * Bundles the settings for each input type: a length cap, keyboard options, an optional
 * per-character filter and a visual transformation. A visual transformation changes only how the
 * text is displayed, not the text value itself. Any setting a constant leaves out falls back to no
 * filter and no transformation.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

enum class InputType(
    val maxLength: Int,
    val keyboardOptions: KeyboardOptions,
    val charFilter: ((Char) -> Boolean)? = null,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    /**
     * Int.MAX_VALUE as maxLength puts no practical limit on length.
     */
    DEFAULT(
        maxLength = Int.MAX_VALUE,
        keyboardOptions = KeyboardOptions.Default,
    ),
    /**
     * With no char filter, any character passes; autocorrect is off and each character is
     * displayed as the ⬤ glyph.
     */
    PASSWORD(
        maxLength = Int.MAX_VALUE,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        ),
        visualTransformation = PasswordVisualTransformation('⬤')
    ),
    /**
     * Digits only, at most 11; PhoneNumberVisualTransformation formats them for display.
     */
    PHONE_NUMBER(
        maxLength = 11,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        charFilter = { it.isDigit() },
        visualTransformation = PhoneNumberVisualTransformation()
    ),

    /**
     * At most 16 digits; CardNumberVisualTransformation is given the same ⬤ glyph as PASSWORD.
     */
    CARD_NUMBER(
        maxLength = 16,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        charFilter = { it.isDigit() },
        visualTransformation = CardNumberVisualTransformation('⬤')
    ),
    /**
     * At most four digits, with no visual transformation, so they are shown as typed.
     */
    FLIGHT_NUMBER(
        maxLength = 4,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        charFilter = { it.isDigit() }
    ),
    /**
     * At most eight digits, formatted for display by DateVisualTransformation.
     */
    DATE_NUMBER(
        maxLength = 8,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        charFilter = { it.isDigit() },
        visualTransformation = DateVisualTransformation()
    )
}

/*
 * Takes the card number from the engine's field list and reports how many digits it has.
 */
package com.quariro.mobile.data;

import android.content.Context;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

/** A payment card read from the engine's result. */
public class CreditCardRecognizeResult {
    public static final int FIELD_CARD_NUMBER = 801;

    private String cardNumber = "";

    public CreditCardRecognizeResult(IZMobileReaderResult result, Context context) {
        if (result.fields == null) return;
        for (IZMobileReaderResultField field : result.fields) {
            // A later matching field overwrites an earlier one. Without any match the number stays
            // empty, and its length is 0.
            if (field.field == FIELD_CARD_NUMBER && field.text != null) cardNumber = field.text;
        }
    }

    /** Digits in the card number. */
    public int getCardNumberLength(Context context) {
        // Non-digits are dropped before counting, so "1234 5678-9012 3456" counts 16.
        return cardNumber.replaceAll("[^0-9]", "").length();
    }
}

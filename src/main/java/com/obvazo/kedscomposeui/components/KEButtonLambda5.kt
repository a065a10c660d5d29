package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Internal functional type for @Composable Unit lambda expressions.
 */
private typealias KEButtonLambda5 = @Composable () -> Unit

/**
 * Preview content showing wide CTA buttons in both sizes and a row of two weighted buttons.
 */
private val KEButtonLambda5: KEButtonLambda5 = {
    // [Full Width] Both size of buttons(LARGE, SMALL)
    
    KEButton(
        text = "Large",
        buttonType = KEButtonType.CTA,
        layout = KEComponentLayout.WIDE,
        size = KEComponentSize.LARGE,
        onClick = {},
    )

    KEButton(
        text = "Small",
        buttonType = KEButtonType.CTA,
        layout = KEComponentLayout.WIDE,
        size = KEComponentSize.SMALL,
        onClick = {},
    )

    // [Full Width row - gap:8] CTA(LARGE) & Secondary(LARGE)
    
    Row(
        horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons take weight 1f, so each gets half of the row width left after the spacedBy
        // gap. Unequal weights split it by ratio: 2f and 1f would give two thirds and one third.
        KEButton(
            text = "CTA Large",
            modifier = Modifier.weight(1f),
            buttonType = KEButtonType.CTA,
            layout = KEComponentLayout.WIDE,
            size = KEComponentSize.LARGE,
            isWeighted = true,
            onClick = {},
        )

        // This button repeats the weight, layout, size and isWeighted values of the CTA button, so
        // the two differ only in buttonType and text.
        KEButton(
            text = "Secondary Large",
            modifier = Modifier.weight(1f),
            buttonType = KEButtonType.SECONDARY,
            layout = KEComponentLayout.WIDE,
            size = KEComponentSize.LARGE,
            isWeighted = true,
            onClick = {},
        )
    }
}

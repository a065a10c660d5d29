/*
 * Builds the preview content for KESelectBox as composable values. Five of them only point at
 * KESelectBoxLambda values, and three build a select box inline over four or three sample options.
 * Each inline preview keeps its own remembered selection, which starts at null, so picking an
 * option in one preview leaves the others unchanged. lambda-9 puts previews under numbered titles
 * through PreviewSection, inside a padded column that scrolls vertically.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview content for KESelectBox; lambda-9 lays the other previews out in sections.
object `ComposableSingletons$KESelectBoxKt` {
    /**
     * Lambdas 1 through 5 only forward to the KESelectBoxLambda value with the same number.
     */
    internal val `lambda-1`: @Composable () -> Unit = KESelectBoxLambda1
    internal val `lambda-2`: @Composable () -> Unit = KESelectBoxLambda2
    internal val `lambda-3`: @Composable () -> Unit = KESelectBoxLambda3
    internal val `lambda-4`: @Composable () -> Unit = KESelectBoxLambda4
    internal val `lambda-5`: @Composable () -> Unit = KESelectBoxLambda5

    /**
     * remember keeps the chosen option across recompositions, and onOptionSelected writes the pick
     * back so the box can show it; the Error state is paired with an errorMessage.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        var selectedOption by remember { mutableStateOf<String?>(null) }
        KESelectBox(
            "Label",
            selectedOption,
            options = listOf("Option 1", "Option 2", "Option 3", "Option 4"),
            onOptionSelected = { selectedOption = it },
            state = KESelectBoxState.Error,
            errorMessage = "This is an error message"
        )
    }

    /**
     * Uses the same selection wiring as the error preview, but with the Disabled state and no
     * error message.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        var selectedOption by remember { mutableStateOf<String?>(null) }
        KESelectBox(
            "Label",
            selectedOption,
            options = listOf("Option 1", "Option 2", "Option 3", "Option 4"),
            onOptionSelected = { selectedOption = it },
            state = KESelectBoxState.Disabled
        )
    }

    /**
     * Long label and option strings, plus isRequired and a long description, show how the box lays
     * out text wider than the field.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        var selectedOption by remember { mutableStateOf<String?>(null) }
        KESelectBox(
            "Very Long Label Text That Might Need Ellipsis",
            selectedOption,
            options = listOf(
                "Very long option text that might need ellipsis 1",
                "Very long option text that might need ellipsis 2",
                "Very long option text that might need ellipsis 3"
            ),
            onOptionSelected = { selectedOption = it },
            isRequired = true,
            description = "This is a very long description text that might need to wrap to multiple lines"
        )
    }

    /**
     * Padding comes before verticalScroll, so the 16 dp inset stays outside the scrolling area
     * instead of scrolling with the content.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            PreviewSection(title = "1. Normal State", content = `lambda-1`)
            PreviewSection(title = "2. Selected State", content = `lambda-2`)
            // Section numbers follow display order, not lambda numbers: from here on each section
            // shows the lambda one higher than its title number.
            PreviewSection(title = "3. Required & Tooltip", content = `lambda-4`)
            PreviewSection(title = "4. With Description", content = `lambda-5`)
            PreviewSection(title = "5. Error State", content = `lambda-6`)
            PreviewSection(title = "6. Disabled State", content = `lambda-7`)
            PreviewSection(title = "7. Long Text", content = `lambda-8`)
        }
    }
}

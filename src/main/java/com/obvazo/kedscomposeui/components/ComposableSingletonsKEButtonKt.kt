/*
 * Holds ten composable lambdas that draw fixed samples of the button components: KEButton in
 * primary and secondary types, active and inactive states, wide and compact layouts, small and
 * large sizes, with and without icons or loading; KETextButton; KESelectOptionButton; and plain
 * Material3 Buttons styled with DT tokens. Most wrap their content in KETheme, but lambda7 and
 * lambda8 do not, so any theme must come from their caller. Four lambdas (1, 2, 5 and 6) have a
 * RowScope receiver, which lets lambda7 pass lambda5 and lambda6 straight into a Material3
 * Button's content slot. The only state is the remembered loading flags in lambda2 and lambda7,
 * each held by the Row that declares it.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.DT.Size
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Each member is an internal lambda value with no parameters, so a caller can drop it into any
 * composable slot whose function type matches.
 */
object ComposableSingletonsKEButtonKt {
    /**
     * Secondary buttons, all ACTIVE and WIDE: one at default size, one SMALL inside a Row, one
     * LARGE with a long label and both icons, and one SMALL with only a trailing icon.
     */
    internal val lambda1: @Composable  RowScope.() -> Unit = {
        KETheme() {
            // spacedBy puts its gap only between children, so the Spacers at the top and bottom
            // add one extra gap, plus their own height, at each end of the column.
            Column(
                verticalArrangement = Arrangement.spacedBy(Size.size16),
                modifier = Modifier.padding(16.dp)
            ) {

                Spacer(modifier = Modifier.height(DT.Size.size0))

                KEButton(
                    text = "Large",
                    state = KEButtonState.ACTIVE,
                    layout = KEComponentLayout.WIDE,
                    type = KEButtonType.SECONDARY
                )

                // With only one child, the Row's spacedBy gap never applies; the Row just wraps
                // the small button.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Size.size8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    KEButton(
                        text = "Small",
                        state = KEButtonState.ACTIVE,
                        layout = KEComponentLayout.WIDE,
                        size = KEComponentSize.SMALL,
                        type = KEButtonType.SECONDARY
                    )
                }

                // A long repeated label together with both icon slots, so the text has to share
                // the button's width with two icons.
                KEButton(
                    text = "Large Trailing Icon Large Trailing Icon Large ",
                    state = KEButtonState.ACTIVE,
                    layout = KEComponentLayout.WIDE,
                    size = KEComponentSize.LARGE,
                    type = KEButtonType.SECONDARY,
                    leadingIconRes = KEIconKits.strings,
                    trailingIconRes = KEIconKits.new_tab
                )

                // leadingIconRes is passed as null on purpose, which leaves only the trailing
                // icon.
                KEButton(
                    text = "Small Trailing Icon",
                    state = KEButtonState.ACTIVE,
                    layout = KEComponentLayout.WIDE,
                    size = KEComponentSize.SMALL,
                    type = KEButtonType.SECONDARY,
                    leadingIconRes = null,
                    trailingIconRes = KEIconKits.new_tab
                )

                Spacer(modifier = Modifier.height(DT.Size.size0))
            }
        }
    }

    /**
     * Matches lambda1's layout, but the large buttons are INACTIVE while the small one stays
     * ACTIVE and takes a loading flag.
     */
    internal val lambda2: @Composable  RowScope.() -> Unit = {
        KETheme() {
            Column(
                verticalArrangement = Arrangement.spacedBy(Size.size16),
                modifier = Modifier.padding(16.dp)
            ) {

                Spacer(modifier = Modifier.height(DT.Size.size0))
                KEButton(
                    text = "Large",
                    state = KEButtonState.INACTIVE,
                    layout = KEComponentLayout.WIDE,
                    type = KEButtonType.SECONDARY
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Size.size8),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // remember keeps this flag across recompositions of the Row, but nothing in
                    // lambda2 writes it, so the small button is always composed with isLoading
                    // true.
                    var isLoadingSmall by remember { mutableStateOf(true) }
                    KEButton(
                        text = "Small",
                        state = KEButtonState.ACTIVE,
                        layout = KEComponentLayout.WIDE,
                        size = KEComponentSize.SMALL,
                        type = KEButtonType.SECONDARY,
                        isLoading = isLoadingSmall,
                    )
                }

                KEButton(
                    text = "Large Trailing Icon Large Trailing Icon Large ",
                    state = KEButtonState.INACTIVE,
                    layout = KEComponentLayout.WIDE,
                    size = KEComponentSize.LARGE,
                    type = KEButtonType.SECONDARY,
                    leadingIconRes = KEIconKits.strings,
                    trailingIconRes = KEIconKits.new_tab
                )


                KEButton(
                    text = "Small Trailing Icon",
                    state = KEButtonState.INACTIVE,
                    layout = KEComponentLayout.WIDE,
                    size = KEComponentSize.SMALL,
                    type = KEButtonType.SECONDARY,
                    leadingIconRes = null,
                    trailingIconRes = KEIconKits.new_tab
                )
                Spacer(modifier = Modifier.height(DT.Size.size0))
            }
        }
    }

    /**
     * A plain Material3 Button, not a KEButton; only its Text takes a DT style, and onClick does
     * nothing.
     */
    internal val lambda3: @Composable () -> Unit = {
        KETheme() {
            Button(
                onClick = { },
                enabled = true
            ) {
                Text(style = DT.Font.label, text = "KEBtn")
            }
        }
    }

    /**
     * Same as lambda3 except that enabled is false, so Material3 uses its disabled colors and
     * ignores clicks; the label also differs.
     */
    internal val lambda4: @Composable () -> Unit = {
        KETheme() {
            Button(
                onClick = { },
                enabled = false
            ) {
                Text(style = DT.Font.label, text = "KEBtn Large")
            }
        }
    }

    /**
     * Text buttons: two with defaults, then two Rows that each pair an icon variant with an
     * INACTIVE one. Only the small icon variant sets textSize, so every other button here relies
     * on KETextButton's defaults for the arguments it leaves out.
     */
    internal val lambda5: @Composable  RowScope.() -> Unit = {
        KETheme() {
            Column(
                verticalArrangement = Arrangement.spacedBy(Size.size16),
                modifier = Modifier.padding(16.dp)
            ) {
                KETextButton(text = "Large ")
                KETextButton(text = "Small ")
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Size.size4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    KETextButton(
                        text = "Large Trailing Icon ",
                        leadingIconRes = KEIconKits.strings,
                        trailingIconRes = KEIconKits.new_tab
                    )
                    KETextButton(
                        text = "Large",
                        state = KEButtonState.INACTIVE
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Size.size4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    KETextButton(
                        text = "Small Trailing Icon ",
                        textSize = KEComponentSize.SMALL,
                        leadingIconRes = KEIconKits.strings,
                        trailingIconRes = KEIconKits.new_tab
                    )
                    KETextButton(
                        text = "Small",
                        state = KEButtonState.INACTIVE
                    )
                }
            }
        }
    }

    /**
     * Primary buttons, each with state set to ACTIVE: a default one, a Row holding a COMPACT and a
     * SMALL button separated by the Size.size40 gap, and one with both icons.
     */
    internal val lambda6: @Composable  RowScope.() -> Unit = {
        KETheme() {
            Column(
                verticalArrangement = Arrangement.spacedBy(Size.size8),
                modifier = Modifier.padding(16.dp)
            ) {
                KEButton(
                    text = "Large",
                    type = KEButtonType.PRIMARY,
                    state = KEButtonState.ACTIVE
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Size.size40)
                ) {
                    KEButton(
                        text = "Medium",
                        layout = KEComponentLayout.COMPACT,
                        type = KEButtonType.PRIMARY,
                        state = KEButtonState.ACTIVE
                    )
                    KEButton(
                        text = "Small",
                        size = KEComponentSize.SMALL,
                        type = KEButtonType.PRIMARY,
                        state = KEButtonState.ACTIVE
                    )
                }

                KEButton(
                    text = "Large Trailing Icon", type = KEButtonType.PRIMARY,
                    leadingIconRes = KEIconKits.strings,
                    trailingIconRes = KEIconKits.new_tab,
                    state = KEButtonState.ACTIVE
                )
            }
        }
    }

    /**
     * Each Row pairs a KEButton with a Material3 Button that flips that Row's loading flag. Unlike
     * most of the lambdas, it emits several top-level nodes with no wrapping layout and no
     * KETheme, so how they are arranged depends on the caller's container.
     */
    internal val lambda7: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Starts true and belongs to this Row's composition. When the neighbouring Button's
            // onClick writes it, the KEButton is recomposed with the new isLoading value.
            var isLoading by remember { mutableStateOf(true) }

            KEButton(
                text = "Large",
                layout = KEComponentLayout.WIDE,
                type = KEButtonType.SECONDARY,
                isLoading = isLoading,
                onClick = { },
            )

            // Toggles the loading state of the button beside it
            Button(
                onClick = { isLoading = !isLoading },
                content = lambda5
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This flag is separate from the large row's flag, so each row's toggle affects only
            // its own button.
            var isLoadingSmall by remember { mutableStateOf(true) }
            KEButton(
                text = "Small",
                layout = KEComponentLayout.WIDE,
                size = KEComponentSize.SMALL,
                type = KEButtonType.SECONDARY,
                isLoading = isLoadingSmall,
                onClick = { },
            )

            // lambda6 becomes this toggle's content, so the whole primary-button sample is drawn
            // inside it; the toggle in the row above uses lambda5 the same way.
            Button(
                onClick = { isLoadingSmall = !isLoadingSmall },
                content = lambda6
            )
        }

        KEButton(
            text = "Large Trailing Icon Large Trailing Icon Large ",
            layout = KEComponentLayout.WIDE,
            size = KEComponentSize.LARGE,
            type = KEButtonType.SECONDARY,
            leadingIconRes = R.drawable.kds_icons_setting,
            trailingIconRes = R.drawable.kds_icons_new_tab,
            onClick = { },
        )

        KEButton(
            text = "Small Trailing Icon",
            layout = KEComponentLayout.WIDE,
            size = KEComponentSize.SMALL,
            type = KEButtonType.SECONDARY,
            trailingIconRes = R.drawable.kds_icons_new_tab,
            onClick = { },
        )
    }


    /**
     * Two KESelectOptionButton instances share one options list, which is rebuilt on each
     * composition. The second adds COMPACT layout and an explicit isError false, and both onSelect
     * handlers discard the choice.
     */
    internal val lambda8: @Composable () -> Unit = {
        Text(text = "Using KESelectOptionButton")

        val options = listOf("Option 1", "Option 2")

        KESelectOptionButton(
            text = "Large Select",
            options = options,
            onSelect = {  }
        )

        KESelectOptionButton(
            text = "Large Select",
            options = options,
            layout = KEComponentLayout.COMPACT,
            isError = false,
            onSelect = {  }
        )
    }


    /**
     * A single ACTIVE secondary button with isLoading fixed to true and no onClick argument.
     */
    internal val lambda9: @Composable () -> Unit = {
        KETheme {
            KEButton(
                text = "Hello",
                state = KEButtonState.ACTIVE,
                layout = KEComponentLayout.WIDE,
                type = KEButtonType.SECONDARY,
                isLoading = true,
            )
        }
    }

    internal val lambda10: @Composable () -> Unit = {
        KETheme {
            // In the modifier chain, padding comes before background, so the 16 dp top gap stays
            // outside the warning color. size then fixes the box that the background fills, and
            // contentPadding replaces the Button's default inner padding.
            Button(
                onClick = { },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(DT.BackgroundColor.warning)
                    .size(DT.Size.size28),
                shape = RoundedCornerShape(DT.Size.size2),
                contentPadding = PaddingValues(DT.PaddingValues.padding4)
            ) {
                // The explicit color and style on the Text take precedence over the content color
                // that the Button supplies.
                Text(
                    text = "3",
                    color = DT.FontColor.negative,
                    style = DT.Font.labelSmall
                )
            }
        }
    }
}

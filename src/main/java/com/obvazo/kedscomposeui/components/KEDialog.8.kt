package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

@Composable
private fun DialogButtonLayout(
    modifier: Modifier = Modifier,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    buttonType: ButtonType = ButtonType.NONE,
    primaryButtonComponent: ButtonComponent? = null,
    secondaryButtonComponent: ButtonComponent? = null,
) {
    // Wide layouts place two buttons in a row instead of stacking them
    val resolvedButtonType = if (layout == KEComponentLayout.WIDE && buttonType == ButtonType.TWO_VERTICAL) {
        ButtonType.TWO
    } else {
        buttonType
    }

    when (resolvedButtonType) {
        // Nothing is drawn, even when button components are passed.
        ButtonType.NONE -> {
            // do nothing
        }

        ButtonType.ONE -> {
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Only the primary button is shown here; a secondary one is ignored.
                primaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
            }
        }

        ButtonType.TWO -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The secondary button comes first, so it sits to the left of the primary one.
                secondaryButtonComponent?.let {
                    ButtonComponentRender(
                        buttonComponent = it,
                        modifier = if (layout == KEComponentLayout.COMPACT) {
                            // In COMPACT both buttons share the row width equally; in other
                            // layouts each keeps its own width.
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        },
                        layout = layout,
                    )
                }

                // This spacer is always added, so a missing button still leaves a size16 gap in
                // the row.
                Spacer(
                    modifier = Modifier.width(DT.Size.size16),
                )

                primaryButtonComponent?.let {
                    ButtonComponentRender(
                        buttonComponent = it,
                        modifier = if (layout == KEComponentLayout.COMPACT) {
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        },
                        layout = layout,
                    )
                }
            }
        }

        ButtonType.TWO_VERTICAL -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(DT.Size.size4),
                horizontalAlignment = Alignment.Start,
            ) {
                primaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
                // Column spacing also surrounds this spacer, so the two buttons end up three times
                // DT.Size.size4 apart.
                Spacer(
                    modifier = Modifier.height(DT.Size.size4),
                )
                secondaryButtonComponent?.let { ButtonComponentRender(buttonComponent = it, layout = layout) }
            }
        }
    }
}

@Composable
internal fun ButtonComponentRender(
    modifier: Modifier = Modifier,
    buttonComponent: ButtonComponent,
    layout: KEComponentLayout,
) {
    // The layout and full-width flag are written into the component before each Render call, so it
    // keeps whatever layout was passed last; full width applies only to COMPACT.
    buttonComponent.layout = layout
    buttonComponent.isFullWidth = layout == KEComponentLayout.COMPACT
    buttonComponent.Render(modifier)
}

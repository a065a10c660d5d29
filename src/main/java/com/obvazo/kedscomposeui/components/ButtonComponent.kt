package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Layout, size, type and the width flag are var, so they can be changed on an instance after
 * creation, while title and onClick stay fixed.
 */
sealed class ButtonComponent {
    abstract var layout: KEComponentLayout
    abstract var size: KEComponentSize
    abstract var type: KEButtonType
    abstract var isFullWidth: Boolean
    abstract val title: String
    abstract val onClick: () -> Unit

    @Composable
    abstract fun Render(modifier: Modifier)

    /**
     * The defaults give a compact, large, full-width CTA button, so only title and onClick are
     * required; onClick also takes part in data class equality, compared by reference.
     */
    data class PrimaryButton(
        override val title: String,
        override var layout: KEComponentLayout = KEComponentLayout.COMPACT,
        override var type: KEButtonType = KEButtonType.CTA,
        override var size: KEComponentSize = KEComponentSize.LARGE,
        override var isFullWidth: Boolean = true,
        override val onClick: () -> Unit
    ) : ButtonComponent() {

        @Composable
        override fun Render(modifier: Modifier) {
            KEButton(
                title = title,
                modifier = modifier,
                onClick = onClick,
                type = type,
                layout = layout,
                size = size,
                isFullWidth = isFullWidth
            )
        }
    }

    data class SecondaryButton(
        override val title: String,
        override var layout: KEComponentLayout = KEComponentLayout.COMPACT,
        override var type: KEButtonType = KEButtonType.SECONDARY,
        override var size: KEComponentSize = KEComponentSize.LARGE,
        override var isFullWidth: Boolean = true,
        override val onClick: () -> Unit
    ) : ButtonComponent() {

        @Composable
        override fun Render(modifier: Modifier) {
            KEButton(
                title = title,
                modifier = modifier,
                onClick = onClick,
                type = type,
                layout = layout,
                size = size,
                isFullWidth = isFullWidth
            )
        }
    }
}

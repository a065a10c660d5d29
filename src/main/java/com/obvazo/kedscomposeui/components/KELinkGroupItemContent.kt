/*
 * Draws one lazy-grid cell of a link group: the grid's index picks a LinkGroupInfo, whose label,
 * logo image and click action go to LinkGroupLogo along with the shared layout and configuration.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

internal class KELinkGroupItemContent(
    private val items: List<LinkGroupInfo>,
    private val layout: KEComponentLayout,
    private val configuration: Configuration
): @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]

        // Keying by the item ties remembered state to the item rather than to its position in the
        // grid.
        key(item) {
            LinkGroupLogo(
                text = item.linkLable,
                imageId = item.logoImageId,
                layout = layout,
                configuration = configuration,
                onClick = { item.onClick() },
            )
        }
    }
}

/*
 * Bundles an icon asset with default title and description text, and exposes the asset's resource
 * id.
 */
package com.obvazo.kedscomposeui.components

import com.obvazo.kedscomposeui.constants.IconAsset

data class ResultBoxIcon (
    val icon: IconAsset,
    val defaultTitle: String,
    val defaultDescription: String
) {
    val iconResId: Int get() = icon.resId
}

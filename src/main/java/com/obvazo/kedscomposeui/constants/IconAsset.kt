package com.obvazo.kedscomposeui.constants

/**
 * Data class representing an icon asset.
 *
 * @property resId Drawable resource ID
 */
public data class IconAsset(
    val resId: Int,
)
